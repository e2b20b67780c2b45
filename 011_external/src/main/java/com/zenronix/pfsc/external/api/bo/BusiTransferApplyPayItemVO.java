package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 集成接口 -> 付款审批单 -> 明细
 */
@Data
public class BusiTransferApplyPayItemVO implements Serializable {
    private static final long serialVersionUID = 145620991209686052L;

    /** 采购合同编号 */
    private String cghtbh;

    /** 结算单位 */
    private String jsdw;

    /** 销售合同编号 */
    private String xshtbh;

    /** 销售合同累计收款金额 */
    private BigDecimal xshtljskje;

    /** 销售合同累计收款百分比 */
    private BigDecimal xshtljskbfb;

    /** 采购合同编号编号 */
    private String cghtbhbh;

    /** 采购合同编号金额 */
    private BigDecimal cghtbhje;

    /** 采购合同编号到期日 */
    private String cghtbhdqr;

    /** 采购合同累计付款金额 */
    private BigDecimal cghtljfkje;

    /** 采购合同累计付款百分比 */
    private BigDecimal cghtljfkbfb;

    /** 采购合同累计保证金扣款金额 */
    private BigDecimal cghtljbzjkkje;

    /** 采购合同余额 */
    private BigDecimal cghtye;

    /** 开户行 */
    private String khh;

    /** 银行账号 */
    private String yhzh;

    /** 付款性质 */
    private String fkxz;

    /** 本次付款百分比 */
    private BigDecimal bcfkbfb;

    /** 现金 */
    private BigDecimal xj;

    /** 银行存款 */
    private BigDecimal yhck;

    /** 票据 */
    private BigDecimal pj;

    /** 其他货币资金 */
    private BigDecimal qthbzj;

    /** 付款金额（外币） */
    private BigDecimal fkjebwb;

    /** 付款金额（人民币） */
    private BigDecimal fkjermb;

    /** 汇率 */
    private BigDecimal hl;

    /** 汇差额(本币) */
    private BigDecimal pjce;
}
