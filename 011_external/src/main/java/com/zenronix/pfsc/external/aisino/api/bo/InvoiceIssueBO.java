/*
 * Holds one invoice-issue request as a flat set of string, date and numeric fields, each bound by
 * Jackson to a JSON key spelled exactly like the field. Lombok's @Data supplies getters, setters,
 * equals, hashCode and toString, so callers fill an instance through setters and pass it to a
 * Jackson mapper; nothing here sets defaults or validates values.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class InvoiceIssueBO implements Serializable {

    /**
     * The fixed UID keeps Java serialization compatible when fields change; altering it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1283289592690470281L;


    @JsonProperty("FPQQLSH")
    private String FPQQLSH;
    @JsonProperty("DSPTBM")
    private String DSPTBM;
    @JsonProperty("NSRSBH")
    private String NSRSBH;
    @JsonProperty("NSRMC")
    private String NSRMC;
    @JsonProperty("FJH")
    private String FJH;
    @JsonProperty("NSRDZDAH")
    private String NSRDZDAH;
    @JsonProperty("SWJG_DM")
    private String SWJG_DM;
    @JsonProperty("DKBZ")
    private String DKBZ;

    @JsonProperty("SGBZ")
    private String SGBZ;
    @JsonProperty("PYDM")
    private String PYDM;
    @JsonProperty("KPXM")
    private String KPXM;
    @JsonProperty("BMB_BBH")
    private String BMB_BBH;
    /**
     * 销货方信息
     */
    @JsonProperty("XHF_NSRSBH")
    private String XHF_NSRSBH;
    @JsonProperty("XHFMC")
    private String XHFMC;
    @JsonProperty("XHF_DZ")
    private String XHF_DZ;
    @JsonProperty("XHF_DH")
    private String XHF_DH;
    @JsonProperty("XHF_YHZH")
    private String XHF_YHZH;
    /**
     * 购货方信息
     */
    @JsonProperty("GHFMC")
    private String GHFMC;
    @JsonProperty("GHF_NSRSBH")
    private String GHF_NSRSBH;
    @JsonProperty("GHF_DZ")
    private String GHF_DZ;
    @JsonProperty("GHF_SF")
    private String GHF_SF;
    @JsonProperty("GHF_GDDH")
    private String GHF_GDDH;
    @JsonProperty("GHF_SJ")
    private String GHF_SJ;
    @JsonProperty("GHF_EMAIL")
    private String GHF_EMAIL;

    @JsonProperty("GHFQYLX")
    private String GHFQYLX;
    @JsonProperty("GHF_YHZH")
    private String GHF_YHZH;
    /**
     * 行业分类
     */
    @JsonProperty("HY_DM")
    private String HY_DM;
    @JsonProperty("HY_MC")
    private String HY_MC;
    /**
     * 开票人员
     */
    @JsonProperty("KPY")
    private String KPY;
    @JsonProperty("SKY")
    private String SKY;
    @JsonProperty("FHR")
    private String FHR;
    /**
     * Jackson writes a java.util.Date as epoch milliseconds by default, unless the mapper is
     * configured with a text date format.
     */
    @JsonProperty("KPRQ")
    private Date KPRQ;
    @JsonProperty("KPLX")
    private String KPLX;
    /**
     * 原发票代码和号码
     */
    @JsonProperty("YFP_DM")
    private String YFP_DM;
    @JsonProperty("YFP_HM")
    private String YFP_HM;
    @JsonProperty("TSCHBZ")
    private String TSCHBZ;

    @JsonProperty("CZDM")
    private String CZDM;
    @JsonProperty("QD_BZ")
    private String QD_BZ;
    @JsonProperty("QDXMMC")
    private String QDXMMC;
    /**
     * 发票冲红原因
     */
    @JsonProperty("CHYY")
    private String CHYY;
    /**
     * Amounts are boxed Double, so an unset amount stays null rather than 0.0, and Jackson writes
     * it as JSON null or omits it depending on the mapper's inclusion setting.
     */
    @JsonProperty("KPHJJE")
    private Double KPHJJE;
    @JsonProperty("HJBHSJE")
    private Double HJBHSJE;
    @JsonProperty("HJSE")
    private Double HJSE;
    @JsonProperty("BZ")
    private String BZ;
}
