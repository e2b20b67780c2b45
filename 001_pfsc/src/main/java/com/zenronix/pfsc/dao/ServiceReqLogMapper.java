/*
 * Keeps request log rows keyed by a String reqId through MyBatis, with insert, full or selective
 * update, delete and single-row lookup by that key.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.ServiceReqLog;

import org.springframework.stereotype.Repository;

@Repository
public interface ServiceReqLogMapper {
    int deleteByPrimaryKey(String reqId);

    int insert(ServiceReqLog record);

    int insertSelective(ServiceReqLog record);

    ServiceReqLog selectByPrimaryKey(String reqId);

    int updateByPrimaryKeySelective(ServiceReqLog record);

    int updateByPrimaryKey(ServiceReqLog record);
}
