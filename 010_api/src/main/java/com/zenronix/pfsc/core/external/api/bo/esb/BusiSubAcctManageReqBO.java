/*
 * Request for sub-account management. The caller sets the main account and the sub-account
 * identifiers, and, when a new sub-account is to be opened, also its name, interest flag, interest
 * withdrawal period, rate and account category. Which fields are required depends on whether an
 * account number is given, as the field comments describe, but the class enforces none of those
 * rules: every setter stores its value unchanged and every getter returns it. Six spare string
 * fields carry extra values, and date and time are kept as strings.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 开子账户
 */
public class BusiSubAcctManageReqBO implements Serializable {
    /**
     * Serialization id fixed at 1, so the serialized form stays readable across recompiles as long
     * as the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主账户号，非必填，没有获取上一节点的主账户信息
     */
    private String zhuzhanghao;
    /**
     * 收款人名称(电子凭证收款人名称必传)
     */
    private String shoukgnm;
    /**
     * 子账户顺序号 ,账户号为空时非必填10；为不为空必填0,长度1-10,位数字
     */
    private String zizhsxh;
    /**
     * 子账户号账户号为空时非必填*；为不为空必填 待校验子账户状态可用,长度20或者35
     */
    private String zizhanghao;
    /**
     * 子账户名称,账户号为空时不填 ,未开子账号-511；为空必填；不为空不填,长度0-60位
     */
    private String zizhmc;
    /**
     * 计息标志(是否需要计息：N-不计息,Y-计息),账户号为空时调接口必填；其余不填,长度1,位字母
     */
    private String jixibj;
    /**
     * 利息支取标志(利息支取标志：M-按月支取,Q-按季支取,H-按半年支取,Y-按年支取),账户号为空时调接口必填；其余不填,长度1,位字母
     */
    private String jixizq;
    /**
     * 计息利率calInterestTag==Y时必填,长度2,4,位小数
     */
    private BigDecimal jixilv;
    /**
     * 账户类别(账户类别：1-总账户，2-带收款人，3-不带收款人),账户号为空时调接口必填；其余不填,1位字母
     */
    private String touzhibz;
    /**
     * 业务发生日期
     */
    private String tranDate;
    /**
     * 业务发生时间
     */
    private String tranTimestamp;
    /**
     * 请求端流水号(YES300微信销户标识)
     */
    private String consumerSeqNo;
    /**
     * 保留域1
     */
    private String beizhu1;
    /**
     * 保留域2
     */
    private String beizhu2;
    /**
     * 保留域3
     */
    private String beizhu3;
    /**
     * 保留域4
     */
    private String beizhu4;
    /**
     * 保留域5
     */
    private String beizhu5;
    /**
     * 保留域6
     */
    private String beizhu6;

    public String getZhuzhanghao() {
        return zhuzhanghao;
    }

    public void setZhuzhanghao(String zhuzhanghao) {
        this.zhuzhanghao = zhuzhanghao;
    }

    public String getShoukgnm() {
        return shoukgnm;
    }

    public void setShoukgnm(String shoukgnm) {
        this.shoukgnm = shoukgnm;
    }

    public String getZizhsxh() {
        return zizhsxh;
    }

    /**
     * Takes the sequence number as a string, so leading zeros survive; the digit-only content and
     * the 1 to 10 length are not checked here.
     */
    public void setZizhsxh(String zizhsxh) {
        this.zizhsxh = zizhsxh;
    }

    public String getZizhanghao() {
        return zizhanghao;
    }

    public void setZizhanghao(String zizhanghao) {
        this.zizhanghao = zizhanghao;
    }

    public String getZizhmc() {
        return zizhmc;
    }

    /**
     * No rule is applied here: the caller decides whether a name is sent, based on whether an
     * account number is present.
     */
    public void setZizhmc(String zizhmc) {
        this.zizhmc = zizhmc;
    }

    public String getJixibj() {
        return jixibj;
    }

    public void setJixibj(String jixibj) {
        this.jixibj = jixibj;
    }

    public String getJixizq() {
        return jixizq;
    }

    /**
     * Holds a single-letter code such as M, Q, H or Y, as listed on the field; any other string is
     * accepted unchanged.
     */
    public void setJixizq(String jixizq) {
        this.jixizq = jixizq;
    }

    public BigDecimal getJixilv() {
        return jixilv;
    }

    /**
     * The rate is a BigDecimal, so decimal places are kept exactly; it is expected only when the
     * interest flag is Y, which nothing here checks.
     */
    public void setJixilv(BigDecimal jixilv) {
        this.jixilv = jixilv;
    }

    public String getTouzhibz() {
        return touzhibz;
    }

    public void setTouzhibz(String touzhibz) {
        this.touzhibz = touzhibz;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTranTimestamp() {
        return tranTimestamp;
    }

    public void setTranTimestamp(String tranTimestamp) {
        this.tranTimestamp = tranTimestamp;
    }

    public String getConsumerSeqNo() {
        return consumerSeqNo;
    }

    public void setConsumerSeqNo(String consumerSeqNo) {
        this.consumerSeqNo = consumerSeqNo;
    }

    public String getBeizhu1() {
        return beizhu1;
    }

    public void setBeizhu1(String beizhu1) {
        this.beizhu1 = beizhu1;
    }

    public String getBeizhu2() {
        return beizhu2;
    }

    public void setBeizhu2(String beizhu2) {
        this.beizhu2 = beizhu2;
    }

    public String getBeizhu3() {
        return beizhu3;
    }

    public void setBeizhu3(String beizhu3) {
        this.beizhu3 = beizhu3;
    }

    public String getBeizhu4() {
        return beizhu4;
    }

    public void setBeizhu4(String beizhu4) {
        this.beizhu4 = beizhu4;
    }

    public String getBeizhu5() {
        return beizhu5;
    }

    public void setBeizhu5(String beizhu5) {
        this.beizhu5 = beizhu5;
    }

    public String getBeizhu6() {
        return beizhu6;
    }

    public void setBeizhu6(String beizhu6) {
        this.beizhu6 = beizhu6;
    }

    @Override
    public String toString() {
        // Prints every field, including the six spare ones, in declaration order; the rate prints
        // through BigDecimal.toString, and unset fields print as null.
        return "BusiSubAcctManageReqBO [zhuzhanghao=" + zhuzhanghao + ", shoukgnm=" + shoukgnm + ", zizhsxh=" + zizhsxh
                + ", zizhanghao=" + zizhanghao + ", zizhmc=" + zizhmc + ", jixibj=" + jixibj + ", jixizq=" + jixizq
                + ", jixilv=" + jixilv + ", touzhibz=" + touzhibz + ", tranDate=" + tranDate + ", tranTimestamp="
                + tranTimestamp + ", consumerSeqNo=" + consumerSeqNo + ", beizhu1=" + beizhu1 + ", beizhu2=" + beizhu2
                + ", beizhu3=" + beizhu3 + ", beizhu4=" + beizhu4 + ", beizhu5=" + beizhu5 + ", beizhu6=" + beizhu6
                + "]";
    }
}
