/*
 * Request bean holding authType and authRemark next to bill number, type and remark, all as
 * strings.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class InvoiceReturnAuthApplyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String authType;
    /**
     * 单据编号
     */
    private String billNo;
    private String type;
    /**
     * 备注
     */
    private String remark;
    private String authRemark;
}
