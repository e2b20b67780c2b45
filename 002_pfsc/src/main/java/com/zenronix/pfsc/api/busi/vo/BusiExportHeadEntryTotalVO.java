/*
 * Carries one header-and-total row for an export, with every value, the amounts included, held as
 * a String so it arrives already formatted; Lombok @Data supplies the accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiExportHeadEntryTotalVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 单据日期
     */
    private String documentationDate;
    /**
     * 申请单号
     */
    private String applyNo;
    /**
     * 不含税金额
     */
    private String notTaxAmt;
    /**
     * 税额
     */
    private String tax;
    /**
     * 金额
     */
    private String amt;
    /**
     * A second text field for the total, kept beside amt; no code here links the two, so each must
     * be set on its own.
     */
    private String amtUpper;
    private String economiContent;
    /**
     * 备注
     */
    private String remark;
}
