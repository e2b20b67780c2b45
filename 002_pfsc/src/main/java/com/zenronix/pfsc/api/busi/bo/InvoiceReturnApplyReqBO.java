/*
 * Request bean with a bill number, type, remark, courier company and ticket, applicant contact
 * fields and a list of invoice numbers.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class InvoiceReturnApplyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * Free-text string; this class limits neither its values nor its length.
     */
    private String type;
    /**
     * 备注
     */
    private String remark;
    private String mailCompany;
    /**
     * 快递单号
     */
    private String mailTicketNo;
    /**
     * 申请人
     */
    private String createUser;
    private String createPhone;
    private String createOrg;
    /**
     * 以逗号分隔的多个发票号码
     */
    private List<String> invoiceNos;
}
