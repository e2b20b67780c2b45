/*
 * Declares the remotely invoked contract for querying a list of electronic invoices, using a
 * request object from the ability package and a shared response type.
 */
package com.zenronix.pfsc.invoice;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryElecInvoiceListAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.QryElecInvoiceListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询电子发票列表接口
 */
@TempServiceInfo(version = "1.0.0", group = "PFSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface PfscQryElecInvoiceListAbilityService {

    /**
     * The response type sits in the shared invoice bo package, not in the ability bo package that
     * holds the request.
     */
    QryElecInvoiceListAbilityRspBO qryElecInvoiceList(PfscQryElecInvoiceListAbilityReqBO reqBO);

}
