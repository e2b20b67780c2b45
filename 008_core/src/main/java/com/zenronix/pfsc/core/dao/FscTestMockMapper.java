/*
 * Reads the list of mock records that match the given example object.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.bo.FscTestMockPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface FscTestMockMapper {


    List<FscTestMockPo> getMockInfo(FscTestMockPo vo);
}
