/*
 * Request for adding payment information, holding payer and payee accounts, amount, status,
 * contact and company details, plus attached sale-order requests; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:增加支付信息服务请求参数
 */
@Data
public class AddApplyPayInfoFscReqBo extends ReqInfo {
    private String payno;
    private String paySerialNo;
    private String unionPaySerialNo;
    private Long operatorId;
    private Long supplierId;
    private Long payableno;
    /**
     * Amount paid, held as a BigDecimal so decimal values stay exact.
     */
    private BigDecimal payAmt;
    private String payStatus;
    private String source;
    private String payAcctNo;
    private String receiptAcctNo;
    private Long ssn;
    private String remark;
    private String contactNo;
    private String contactName;
    private String supplierName;
    private String recAcctName;
    private String openBankName;
    private String payMathod;
    private Long companyId;
    private Long branchCompany;
    private String payInfoType;
    private String payInfoDays;
    private Date payInitTime;
    /**
     * Sale-order requests tied to this payment; the field stays null until it is set.
     */
    private List<AddSaleOrderInfoReqBO> addSaleOrderInfoReqBOList;

    private static final long serialVersionUID = 1L;
}
