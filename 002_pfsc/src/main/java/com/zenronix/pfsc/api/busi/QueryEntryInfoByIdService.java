/*
 * Plain service contract with no Feign or HTTP mappings, for fetching one entry record by id.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryInfoByIdRspBO;

public interface QueryEntryInfoByIdService {

    /**
     *@Description 根据id查询单条记录
     */
    public QueryEntryInfoByIdRspBO queryById(QueryEntryInfoByIdReqBO reqBO);

}
