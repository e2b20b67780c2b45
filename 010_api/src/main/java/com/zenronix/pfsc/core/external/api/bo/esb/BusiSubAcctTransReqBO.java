/*
 * Request for a transfer between sub-accounts under one main account. It names the main account,
 * the change category, the outgoing and incoming accounts, the amount, and an optional summary and
 * requester serial number. The class only stores these values: names and summary may be left
 * empty, and no check ties the accounts or the category together.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiSubAcctTransReqBO implements Serializable {
    /**
     * Serialization id fixed at 1 keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主账户账号
     */
    private String zhuzhanghao;
    /**
     * 主账户名称(可以不填)
     */
    private String zhuzhmc;
    /**
     * 账户变更类别：3-交易转账 ；4-划拨资金):
     */
    private String tiaozlb;
    /**
     * 转出账号
     */
    private String zhuanczh;
    /**
     * 转出账户名称(可以不填)
     */
    private String zhuanczhmc;
    /**
     * 转入账号
     */
    private String zhuanrzh;
    /**
     * 转入账号名称(可以不填)
     */
    private String zhuanrzhmc;
    /**
     * 交易金额
     */
    private BigDecimal jiaoyije;
    /**
     * 摘要(可以不填)
     */
    private String zhaiyao;
    /**
     * 请求端流水号(可选域：YES300微信销户标识)(可以不填)
     */
    private String consumerSeqNo;

    public String getConsumerSeqNo() {
        return consumerSeqNo;
    }

    public void setConsumerSeqNo(String consumerSeqNo) {
        this.consumerSeqNo = consumerSeqNo;
    }

    public String getZhuzhanghao() {
        return zhuzhanghao;
    }

    public void setZhuzhanghao(String zhuzhanghao) {
        this.zhuzhanghao = zhuzhanghao;
    }

    public String getZhuzhmc() {
        return zhuzhmc;
    }

    public void setZhuzhmc(String zhuzhmc) {
        this.zhuzhmc = zhuzhmc;
    }

    public String getTiaozlb() {
        return tiaozlb;
    }

    /**
     * The category is text, 3 for a trade transfer or 4 for an allocation per the field comment;
     * other values are stored too.
     */
    public void setTiaozlb(String tiaozlb) {
        this.tiaozlb = tiaozlb;
    }

    public String getZhuanczh() {
        return zhuanczh;
    }

    public void setZhuanczh(String zhuanczh) {
        this.zhuanczh = zhuanczh;
    }

    public String getZhuanczhmc() {
        return zhuanczhmc;
    }

    public void setZhuanczhmc(String zhuanczhmc) {
        this.zhuanczhmc = zhuanczhmc;
    }

    public String getZhuanrzh() {
        return zhuanrzh;
    }

    public void setZhuanrzh(String zhuanrzh) {
        this.zhuanrzh = zhuanrzh;
    }

    public String getZhuanrzhmc() {
        return zhuanrzhmc;
    }

    public void setZhuanrzhmc(String zhuanrzhmc) {
        this.zhuanrzhmc = zhuanrzhmc;
    }

    public BigDecimal getJiaoyije() {
        return jiaoyije;
    }

    /**
     * The amount is a BigDecimal, so cents are exact; sign and scale are not checked, so a zero or
     * negative amount is stored unchanged.
     */
    public void setJiaoyije(BigDecimal jiaoyije) {
        this.jiaoyije = jiaoyije;
    }

    public String getZhaiyao() {
        return zhaiyao;
    }

    public void setZhaiyao(String zhaiyao) {
        this.zhaiyao = zhaiyao;
    }

    @Override
    public String toString() {
        // Prints all ten fields; the amount uses BigDecimal.toString, and unset fields print as
        // null.
        return "BusiSubAcctTransReqBO [zhuzhanghao=" + zhuzhanghao + ", zhuzhmc=" + zhuzhmc + ", tiaozlb=" + tiaozlb
                + ", zhuanczh=" + zhuanczh + ", zhuanczhmc=" + zhuanczhmc + ", zhuanrzh=" + zhuanrzh + ", zhuanrzhmc="
                + zhuanrzhmc + ", jiaoyije=" + jiaoyije + ", zhaiyao=" + zhaiyao + ", consumerSeqNo=" + consumerSeqNo
                + "]";
    }


}
