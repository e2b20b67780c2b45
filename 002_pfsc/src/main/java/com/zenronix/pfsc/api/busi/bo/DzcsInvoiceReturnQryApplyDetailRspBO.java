/*
 * Response bean with the applicant's contact fields, type code and description, remarks and a list
 * of detail items, each holding its original, red and blue invoices.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class DzcsInvoiceReturnQryApplyDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String authRemark;
    private String createMail;
    private String createOrg;
    private String createPhone;
    /**
     * 申请人
     */
    private String createUser;
    private String returnRemark;
    private String type;
    private String typeDescr;
    private List<DzcsInvoiceReturnQryApplyDetailItemRspBO> detailItemList;
}
