/*
 * Declares a remote user lookup by numeric ID, exposed over HSF as version 1.0.0 in group
 * PFSC_GROUP_DEV.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.zenronix.pfsc.api.invoice.bo.GetUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 根据ID 查询用户
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface GetUserByIdService {

    GetUserRspBO getUserById(Long userId);
}
