package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 集成接口 -> 物资汇总单 -> 明细
 */
@Data
public class BusiTransferEntryTotalItemVO implements Serializable {
    private static final long serialVersionUID = 5969350075429015716L;

    /** 物资分类 */
    private String wzfl;

    /** 是否入库 */
    private String sfrk;

    /** 仓库分类 */
    private String ckfl;

    /** 货物支出金额 */
    private BigDecimal hwzcje;

    /** 货物支出税率 */
    private BigDecimal hwzcsl;

    /** 货物支出税额 */
    private BigDecimal hwzcse;

    /** 货物支出是否抵扣 */
    private String hwzcsfdk;

    /** 货物支出价税合计 */
    private BigDecimal hwzcjshj;

    /** 运费支出金额 */
    private BigDecimal yfzcje;

    /** 运费支出税率 */
    private BigDecimal yfzcsl;

    /** 运费支出税额 */
    private BigDecimal yfzcse;

    /** 运费支出是否抵扣 */
    private String yfzcsf;

    /** 运费支出价税合计 */
    private BigDecimal yfzcjshj;

    /** 关税 */
    private BigDecimal gs;

    /** 杂费 */
    private BigDecimal zf;

    /** 其他费用 */
    private BigDecimal qtfy;

    /** 金额小计 */
    private BigDecimal jexj;

    /** 合计大写 */
    private String hjdx;

    /** 采购合同编号 */
    private String cghtbh;

    /** 供货单位 */
    private String ghdw;

    /** 本次冲销预付款 */
    private BigDecimal bccxyfk;

    /** 材料类别 */
    private String cllb;

    /** 预付款余额 */
    private BigDecimal yfkye;

    /** 本次使用预付款余额 */
    private BigDecimal bcsyyfkye;

    /** 保证金扣款金额 */
    private BigDecimal bzjkkje;

    /** 本次应付金额 */
    private BigDecimal bcyfje;

    /** 本次采购金额 */
    private BigDecimal bccgje;
}
