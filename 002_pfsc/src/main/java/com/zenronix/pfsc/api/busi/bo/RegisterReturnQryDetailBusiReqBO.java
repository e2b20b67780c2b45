/*
 * Detail-query request keyed by settlement bill code and invoice number, on top of the
 * PfscExtReqBaseBO fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

/**
 * @desc    详情查询
 *
 */
@Data
public class RegisterReturnQryDetailBusiReqBO extends PfscExtReqBaseBO {
	/**
	 * Pinned serial version; keep it unchanged when fields change.
	 */
	private static final long serialVersionUID = -3764760591838825523L;

	/**
     * 	结算单编码
     */
    private String billNo;
    /**
     * 发票号码
     */
    private String invoiceNo;


}
