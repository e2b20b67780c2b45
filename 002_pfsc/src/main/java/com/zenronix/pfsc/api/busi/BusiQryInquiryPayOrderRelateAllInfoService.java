/*
 * Declares the pay-order related-information query as a plain interface without the annotations
 * that make the other interfaces Feign clients.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiInquiryPayOrderRelateAllInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInquiryPayOrderRelateAllInfoRspBO;

/**
 * 付款单关联信息查询
 */
public interface BusiQryInquiryPayOrderRelateAllInfoService {

    BusiInquiryPayOrderRelateAllInfoRspBO queryInquiryPayOrderRelateAllInfo(BusiInquiryPayOrderRelateAllInfoReqBO reqBO);
}
