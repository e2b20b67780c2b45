/*
 * Declares a user search contract, exposed over HSF as version 1.0.0 in group PFSC_GROUP_DEV.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.pfsc.api.invoice.bo.QueryUserReqBO;
import com.zenronix.pfsc.api.invoice.bo.QueryUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 描述：查询符合查询条件的用户列表
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface QueryUserListService {

    /**
     * Filter criteria travel in the request object, and the matches come back as one page of
     * QueryUserRspBO entries rather than a full list.
     */
    RspPage<QueryUserRspBO> selectRoleInfo(QueryUserReqBO queryUserReqBO);

}
