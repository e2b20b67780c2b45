/*
 * Holds one invoice line item for the external invoicing service, serialisable both as Java and as
 * JSON. Each field's @JsonProperty pins its JSON key to the exact upper-case field name, rather
 * than the lower-cased name Jackson would derive from the Lombok getter. Money values (unit price,
 * deduction, amount, tax) are Double, while quantity, tax rate and the coded flags stay strings.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class BillItemBO implements Serializable {
    /**
     * A fixed version id keeps Java-serialised instances compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 8550973468480800281L;
    /**
     * 项目名称
     */
    @JsonProperty(value = "XMMC")
    private String XMMC;
    /**
     * 项目单位
     */
    @JsonProperty(value = "XMDW")
    private String XMDW;
    /**
     * 规格型号
     */
    @JsonProperty(value = "GGXH")
    private String GGXH;
    /**
     * 项目数量
     */
    @JsonProperty(value = "XMSL")
    private String XMSL;
    /**
     * 1：含税，0：不含税
     */
    @JsonProperty(value = "HSBZ")
    private String HSBZ;
    /**
     * 0：正常行，1：折扣行，2：被折扣
     */
    @JsonProperty(value = "FPHXZ")
    private String FPHXZ;
    /**
     * 项目单价
     */
    @JsonProperty(value = "XMDJ")
    private Double XMDJ;
    /**
     * 商品编码
     */
    @JsonProperty(value = "SPBM")
    private String SPBM;
    /**
     * 自行编码
     */
    @JsonProperty(value = "ZXBM")
    private String ZXBM;
    /**
     * 优惠政策标识(0 不使用,1 使用)
     */
    @JsonProperty(value = "YHZCBS")
    private String YHZCBS;
    /**
     * 零税率标识，空：非零税率，0：出口零税率，1：免税，2：不征收，3普通零税率
     */
    @JsonProperty(value = "LSLBS")
    private String LSLBS;
    /**
     * 税率标识为1时左侧的说明。例如：免税、不征税。
     */
    @JsonProperty(value = "ZZSTSGL")
    private String ZZSTSGL;
    /**
     * 扣除额，差额征税开票，该栏位适用。含税（不含税）销售额为1000，扣除额为300，开票金额为700
     */
    @JsonProperty(value = "KCE")
    private Double KCE;
    /**
     * 项目金额(折扣行为负数)
     */
    @JsonProperty(value = "XMJE")
    private Double XMJE;
    /**
     * 税率
     */
    @JsonProperty(value = "SL")
    private String SL;
    /**
     * 税额(折扣行为负数)
     */
    @JsonProperty(value = "SE")
    private Double SE;
    /**
     * 税务编码
     */
    @JsonProperty(value = "SWBM")
    private String SWBM;
}
