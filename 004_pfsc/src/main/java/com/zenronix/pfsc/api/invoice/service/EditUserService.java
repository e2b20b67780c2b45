/*
 * Declares a one-operation remote contract, published for HSF calls in group PFSC_GROUP_DEV at
 * version 1.0.0, that edits a user.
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
public interface EditUserService {

    // Takes the same AddUserReqBO type as AddUserService.save, so adding and editing share one
    // request shape.
    void edit(AddUserReqBO addUserReqBO) throws ZTBusinessException;
}
