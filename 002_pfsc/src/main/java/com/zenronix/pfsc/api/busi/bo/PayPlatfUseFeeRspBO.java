/*
 * Platform use fee response that holds only text. It carries the operating unit and supplier names
 * plus payPassDesc, paymentStatusDesc, orderStatusDesc, mailStatusDesc and companyTypeDesc. None
 * of the raw codes behind those descriptions are carried here.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class PayPlatfUseFeeRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 运营单位名称
     */
    private String operUnitName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 付款单状态描述
     */
    private String payPassDesc;
    /**
     * 线上付款类型描述
     */
    private String paymentStatusDesc;
    /**
     * 付款单状态描述
     */
    private String orderStatusDesc;
    /**
     * 邮件明细
     */
    private String mailStatusDesc;
    /**
     * 供应商名称
     */
    private String companyTypeDesc;
}
