/*
 * Declares a one-operation remote contract, published through @TempServiceInfo for HSF calls in
 * group PFSC_GROUP_DEV at version 1.0.0, that saves a user.
 */
package com.zenronix.pfsc.api.invoice.service;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.pfsc.api.invoice.bo.AddUserReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(
version = "1.0.0",
group = "PFSC_GROUP_DEV",
invokeTypes = {ServiceInvokeType.HSF}
)
public interface AddUserService {

    // Has no return value, so the declared way to report failure is ZTBusinessException.
    void save(AddUserReqBO addUserReqBO) throws ZTBusinessException;
}
