/*
 * Request for a balance query, built on PfscExtReqBaseBO. It carries the address to call, lists of
 * main and sub account numbers, and a flag about returning sub-account details. Callers fill it
 * through setters, and nothing here checks the values, so null or empty lists pass through
 * unchanged.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

/**
 * @description: 查询账户余额入参BO
 */
public class BusiAccountBalanceCheckingReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 2724201645916089452L;

    /**
     * 是否需要返回子账户信息
     */
    private String copyFromSubAcctInfo = "1";

    /**
     * 要请求的地址
     */
    private String url;


    /**
     * 账户编号
     */
    private List<String> mainAcctNos;

    /**
     * 子编号
     */
    private List<String> subAcctNos;

    public String getCopyFromSubAcctInfo() {
        return copyFromSubAcctInfo;
    }

    public void setCopyFromSubAcctInfo(String copyFromSubAcctInfo) {
        this.copyFromSubAcctInfo = copyFromSubAcctInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getMainAcctNos() {
        return mainAcctNos;
    }

    public void setMainAcctNos(List<String> mainAcctNos) {
        this.mainAcctNos = mainAcctNos;
    }

    public List<String> getSubAcctNos() {
        return subAcctNos;
    }

    public void setSubAcctNos(List<String> subAcctNos) {
        this.subAcctNos = subAcctNos;
    }

    @Override
    public String toString() {
        // Puts the parent's toString first so the base request fields appear before this class's
        // own fields; each list prints through its own toString.
        return super.toString() +
                "BusiAccountBalanceCheckingReqBO{" +
                "copyFromSubAcctInfo='" + copyFromSubAcctInfo + '\'' +
                ", url='" + url + '\'' +
                ", mainAcctNos=" + mainAcctNos +
                ", subAcctNos=" + subAcctNos +
                '}';
    }
}
