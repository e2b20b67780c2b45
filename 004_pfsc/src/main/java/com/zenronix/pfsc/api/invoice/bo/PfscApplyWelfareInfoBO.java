/*
 * Describes one welfare cash or points entry tied to an invoice application, with Lombok @Data
 * supplying accessors and equality.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 发票申请时关联的福利礼金/积分BO
 */
@Data
public class PfscApplyWelfareInfoBO implements Serializable{
    private static final long serialVersionUID = 925804771682571932L;

    /**
     * Kept as a String, like quantity and totalAmt, so this class does no date or number parsing
     * or validation.
     */
    private String createTime;
    //物品名称
    private String welfareName;
    //福利类型
    private String welfareType;
    //数量
    private String quantity;
    //金额
    private String totalAmt;

}
