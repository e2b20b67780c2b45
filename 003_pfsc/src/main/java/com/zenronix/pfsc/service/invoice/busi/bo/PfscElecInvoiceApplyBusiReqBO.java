/*
 * Carries one order into the apply business service. The push flow fills orderStatus and applyNo
 * from the save step's response for the replaced order, so both may be null on a first push.
 * bkFlag is text here, so a numeric flag such as 0 arrives as "0". The remaining fields describe
 * the applicant and the memo.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票申请提交业务服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyBusiReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 9018166764357078543L;

    /**
     * 销售订单编号
     */
    private String orderId;

    /**
     * 供应商编号
     */
    private String supplierId;

    /**
     * 供应商店铺编号
     */
    private String supplierShopId;

    /**
     * 订单当前开票状态
     */
    private Integer orderStatus;

    /**
     * 订单当前开票申请单号
     */
    private Long applyNo;

    /**
     * 补开标识 0-补开
     */
    private String bkFlag;

    /**
     * 申请人ID
     */
    private String userId;

    /**
     * 申请人名称
     */
    private String userName;

    /**
     * 申请人单位ID
     */
    private String userDeptId;

    /**
     * 申请人单位名称
     */
    private String userDeptName;

    /**
     * 开票备注
     */
    private String invoiceMemo;
}
