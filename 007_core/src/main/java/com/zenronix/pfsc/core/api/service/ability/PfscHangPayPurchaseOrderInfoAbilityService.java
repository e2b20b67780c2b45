/*
 * Declares two operations on purchase order payment information, processHang and
 * processCancelHang.
 */
package com.zenronix.pfsc.core.api.service.ability;

import com.zenronix.pfsc.api.busi.bo.ProcessCancelHangReqBO;
import com.zenronix.pfsc.api.busi.bo.ProcessHangReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.HSF}, version = "1.0.0")
public interface PfscHangPayPurchaseOrderInfoAbilityService {

    PfscExtRspBaseBO processHang(ProcessHangReqBO processHangReqBO);

    // Takes its own request type, separate from processHang's. Both methods answer with the shared
    // extended base response.
    PfscExtRspBaseBO processCancelHang(ProcessCancelHangReqBO processCancelHangReqBO);
}
