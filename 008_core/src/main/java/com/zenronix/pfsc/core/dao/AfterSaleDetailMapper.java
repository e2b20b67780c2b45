/*
 * Inserts after-sale detail rows, either whole or selectively, and lists them by the criteria in
 * an AfterSaleDetailVO.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.core.dao.po.AfterSaleDetail;
import com.zenronix.pfsc.core.dao.vo.AfterSaleDetailVO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface AfterSaleDetailMapper {
    int insert(AfterSaleDetail record);

    int insertSelective(AfterSaleDetail record);

    List<AfterSaleDetail> selectList(AfterSaleDetailVO record);

}
