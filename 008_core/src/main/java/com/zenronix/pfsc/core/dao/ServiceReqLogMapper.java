package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.dao.po.ServiceReqLog;

import org.springframework.stereotype.Repository;

/**
 * Mapper for the service request log, keyed by a single string xid.
 */
@Repository
public interface ServiceReqLogMapper {
    /**
     * delete by primary key
     * @param xid primaryKey
     * @return deleteCount
     */
    int deleteByPrimaryKey(String xid);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insert(ServiceReqLog record);

    /**
     * insert record to table
     * @param record the record
     * @return insert count
     */
    int insertSelective(ServiceReqLog record);

    /**
     * select by primary key
     * @param xid primary key
     * @return object by primary key
     */
    ServiceReqLog selectByPrimaryKey(String xid);

    /**
     * update record selective
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKeySelective(ServiceReqLog record);

    /**
     * update record
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKey(ServiceReqLog record);
}
