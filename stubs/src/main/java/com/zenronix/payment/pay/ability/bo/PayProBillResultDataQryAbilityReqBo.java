package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the payment centre class of the same name.
 * 对账结果查询入参：按日期汇总
 */
@Data
public class PayProBillResultDataQryAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 5929892310223199166L;

    /** 开始日期 yyyy-MM-dd */
    private String startDate;

    /** 结束日期 yyyy-MM-dd */
    private String endDate;

    /** 账单类型 */
    private String billType;
}
