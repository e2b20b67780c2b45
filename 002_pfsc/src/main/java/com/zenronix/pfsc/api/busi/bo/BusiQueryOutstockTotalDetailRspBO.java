/*
 * Summary outbound detail response, paged over BusiQueryOutstockTotalDetailShowRspBO rows. Its
 * header gives the company name, performance project manager, contract sum, summary number,
 * source, reporting org ID, preparer ID, creation date, and the untaxed and tax amounts. The money
 * values are exact BigDecimal.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiQueryOutstockTotalDetailRspBO extends PfscExtRspPageBaseBO<BusiQueryOutstockTotalDetailShowRspBO> {
    private static final long serialVersionUID = 1L;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 履约项目经理
     */
    private String userName;
    /**
     * 合同金额
     */
    private BigDecimal sumAmt;
    /**
     * 汇总单号
     */
    private String totalNo;
    /**
     * 来源
     */
    private String source;
    /**
     * 填报单位ID
     */
    private Long orgId;
    /**
     * 制单人ID
     */
    private Long userId;
    /**
     * 制单日期
     */
    private Date createDate;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
}
