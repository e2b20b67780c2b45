/*
 * Plain contract for Xbj bill-detail queries, with no Feign mapping. All three methods take one
 * shared request BO. Two return application detail split by fee kind, and one returns invoice
 * detail.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoInvoiceXbjRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoXbjReqBO;

/**
 * 供方发起开票申请-查询出账详情接口
 *
 */
public interface BusiQueryDetailBillApplyInfoXbjService {

    /**
     * Application detail for the platform-use fee.
     */
    BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO queryApplyForPlatfUseFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO);

    /**
     * Application detail for the trade-service fee.
     */
    BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO queryApplyForTradeServiceFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO);

    /**
     * Invoice-side detail, sharing the request type above.
     */
    BusiQueryDetailBillApplyInfoInvoiceXbjRspBO queryInvoice(BusiQueryDetailBillApplyInfoXbjReqBO reqBO);

}
