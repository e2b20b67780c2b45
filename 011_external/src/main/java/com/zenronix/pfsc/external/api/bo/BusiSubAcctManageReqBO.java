/*
 * Serializable request for sub-account management, carrying main and sub-account identifiers,
 * interest settings, an investment flag, transaction date and time, a consumer sequence number and
 * six free-text remark fields. All eighteen fields are strings except the interest rate, which is
 * a BigDecimal. The class only holds values: no format, length or range is checked, and nothing
 * links the sub-account number to the main account.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 集成接口 -> 子账号管理 -> 入参
**/
public class BusiSubAcctManageReqBO implements Serializable {

    /**
     * Set to 1L; while it stays the same, older serialized instances still deserialize after
     * compatible field changes, with any added fields left null.
     */
    private static final long serialVersionUID = 1L;

    // 主账户号
    private String zhuzhanghao;
    // 户头归属单位
    private String shoukgnm;
    // 子账户序号
    private String zizhsxh;
    // 子账户号
    private String zizhanghao;
    // 子账户名称
    private String zizhmc;
    // 计息标志
    private String jixibj;
    // 计息周期
    private String jixizq;
    // 计息利率
    private BigDecimal jixilv;
    // 投资标志
    private String touzhibz;
    // 交易日期
    private String tranDate;
    // 交易时间
    private String tranTimestamp;
    // 序列号
    private String consumerSeqNo;
    // 备注1
    private String beizhu1;
    // 备注2
    private String beizhu2;
    // 备注3
    private String beizhu3;
    // 备注4
    private String beizhu4;
    // 备注5
    private String beizhu5;
    // 备注6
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

    /**
     * The sub-account sequence number is a String, so leading zeros such as 001 are kept as sent.
     */
    public String getZizhsxh() {
        return zizhsxh;
    }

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

    public void setJixizq(String jixizq) {
        this.jixizq = jixizq;
    }

    /**
     * The interest rate is the only numeric field; it is stored without rescaling, so 0.35 and
     * 0.350 are each kept exactly as set.
     */
    public BigDecimal getJixilv() {
        return jixilv;
    }

    public void setJixilv(BigDecimal jixilv) {
        this.jixilv = jixilv;
    }

    public String getTouzhibz() {
        return touzhibz;
    }

    public void setTouzhibz(String touzhibz) {
        this.touzhibz = touzhibz;
    }

    /**
     * Transaction date and time are plain strings; no date type or pattern check applies, so any
     * text is accepted.
     */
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

    /**
     * The consumer sequence number is stored as given; uniqueness is not checked here.
     */
    public String getConsumerSeqNo() {
        return consumerSeqNo;
    }

    public void setConsumerSeqNo(String consumerSeqNo) {
        this.consumerSeqNo = consumerSeqNo;
    }

    /**
     * The six remark fields beizhu1 to beizhu6 share one pattern: free text, unvalidated, and null
     * when unset.
     */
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
        // Builds one line with all eighteen fields in declaration order, unquoted, so an empty
        // string shows as nothing between the equals sign and the following comma.
        return "BusiSubAcctManageReqBO [zhuzhanghao=" + zhuzhanghao + ", shoukgnm=" + shoukgnm + ", zizhsxh=" + zizhsxh + ", zizhanghao=" + zizhanghao + ", zizhmc=" + zizhmc + ", jixibj=" + jixibj + ", jixizq=" + jixizq + ", jixilv=" + jixilv + ", touzhibz=" + touzhibz + ", tranDate=" + tranDate + ", tranTimestamp=" + tranTimestamp + ", consumerSeqNo=" + consumerSeqNo + ", beizhu1=" + beizhu1 + ", beizhu2=" + beizhu2 + ", beizhu3=" + beizhu3 + ", beizhu4=" + beizhu4 + ", beizhu5=" + beizhu5 + ", beizhu6=" + beizhu6 + "]";
    }
}
