/*
 * Billing-detail response for a supplier's invoice application, paged over
 * BusiQueryDetailBillApplyInfoOrderRspBO order rows. Its header values are the taxpayer number,
 * invoice name and type, amount, order count and sub-user name, with the amount kept as an exact
 * BigDecimal.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 供方发起开票申请-查询出账详情接口 响应参数
 */
@Data
public class BusiQueryDetailBillApplyInfoApplyRspBO extends PfscExtRspPageBaseBO<BusiQueryDetailBillApplyInfoOrderRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 开票名称
     */
    private String invoceName;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 订单笔数字段
     */
    private Integer orderCount;
    private String subUserName;
}
