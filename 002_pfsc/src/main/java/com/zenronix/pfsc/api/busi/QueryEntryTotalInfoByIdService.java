/*
 * Plain service contract with no Feign or HTTP mappings, looking up a single entry-total record by
 * id.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoByIdRspBO;

public interface QueryEntryTotalInfoByIdService {

    /**
     *@Description 根据id查询单条记录
     */
    public QueryEntryTotalInfoByIdRspBO queryById(QueryEntryTotalInfoByIdReqBO reqBO);

}
