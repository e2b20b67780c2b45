/*
 * Paged response listing QryOutstockDetailByNoVO rows under one outstock's header. Unlike the
 * export responses, amounts here are BigDecimal and the date is a Date. untaxAmt, taxAmt, amount
 * and writeoffAmt are independent fields, and nothing here checks that they add up. Purchaser,
 * company, supplier and branch are Long ids, not names.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.QryOutstockDetailByNoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;
import java.util.Date;
import java.math.BigDecimal;

@Data
public class BusiQryOutstockDetailListByOutstockNoRspBO extends PfscExtRspPageBaseBO<QryOutstockDetailByNoVO> {
    private static final long serialVersionUID = 1L;
    /**
     * 备案号
     */
    private String contractCode;
    /** 出库单号 */
    private String outstockNo;
    /** 出库日期 */
    private Date outstockDate;
    /** 出库类型 */
    private Integer outstockType;
    /** 采购单位 */
    private Long purchaseNo;
    /** 采购账套 */
    private Long purchaseProjectId;
    /** 来源 */
    private String source;
    /** 运营单位 */
    private Long companyOrg;
    /** 不含税金额 */
    private BigDecimal untaxAmt;
    /** 税额 */
    private BigDecimal taxAmt;
    /** 金额 */
    private BigDecimal amount;
    /** 核销金额 */
    private BigDecimal writeoffAmt;
    /** 供应商 */
    private Long supplierNo;
    /** 开票申请单号 */
    private String applyNo;
    /** 出库汇总单号 */
    private String totalNo;
    /** 状态 */
    private String status;
    /** 分公司 */
    private Long branchCompany;
}
