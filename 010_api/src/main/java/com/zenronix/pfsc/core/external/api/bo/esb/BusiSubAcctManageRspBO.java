/*
 * Response for sub-account management, adding the returned sub-account and main-account details to
 * the fields inherited from FscSupplierBaseRspBo. All values, including dates, rate and status
 * codes, are kept as strings, so callers compare codes such as sub-account status 0 or 1 as text
 * rather than as numbers. Several names differ from the matching request fields, for example
 * zizhanghmc against zizhmc and jixibz against jixibj, so any mapping between the two must pair
 * them by hand.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import com.zenronix.pfsc.core.external.api.bo.base.FscSupplierBaseRspBo;

public class BusiSubAcctManageRspBO extends FscSupplierBaseRspBo {
    /**
     * Serialization id fixed at 1, which keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 子账户名称
     */
    private String zizhanghmc;
    /**
     * 计息利率
     */
    private String jixlv;
    /**
     * 账户参考信息
     */
    private String zhujfhxx;
    /**
     * 子账户状态：0-正常，1-销户
     */
    private String zizhanghzt;
    /**
     * 更新日期
     */
    private String gengxinrq;
    /**
     * 子账户顺序号
     */
    private String zizhsxh;
    /**
     * 利息支取周期：Y-年，H-半年，Q-季,M-月
     */
    private String jixizq;
    /**
     * 建立日期
     */
    private String jianlirq;
    /**
     * 计息标志：Y-计息,N-不计息
     */
    private String jixibz;
    /**
     * 主账户分行代码
     */
    private String zhujfhdm;
    /**
     * 账户名称
     */
    private String zhanghumc;
    /**
     * 主账户账号
     */
    private String zhuzhanghao;
    /**
     * 币种
     */
    private String bizhong;
    /**
     * 单位代码
     */
    private String danweidm;
    /**
     * 收款人姓名
     */
    private String shoukgnm;
    /**
     * 账户种类
     */
    private String touzhibz;
    /**
     * 子账户号
     */
    private String zizhanghao;
    /**
     * 主装户分行状态：0:待验证1:待启用2:启用3:关停
     */
    private String zhujfhzt;

    public String getZizhanghmc() {
        return zizhanghmc;
    }

    public void setZizhanghmc(String zizhanghmc) {
        this.zizhanghmc = zizhanghmc;
    }

    public String getJixlv() {
        return jixlv;
    }

    /**
     * The rate arrives as a string here, unlike the BigDecimal rate in the request, so numeric use
     * needs an explicit parse such as new BigDecimal, which throws on non-numeric text.
     */
    public void setJixlv(String jixlv) {
        this.jixlv = jixlv;
    }

    public String getZhujfhxx() {
        return zhujfhxx;
    }

    public void setZhujfhxx(String zhujfhxx) {
        this.zhujfhxx = zhujfhxx;
    }

    public String getZizhanghzt() {
        return zizhanghzt;
    }

    /**
     * The status code is stored as given; this class does not restrict it to the two listed
     * values.
     */
    public void setZizhanghzt(String zizhanghzt) {
        this.zizhanghzt = zizhanghzt;
    }

    public String getGengxinrq() {
        return gengxinrq;
    }

    public void setGengxinrq(String gengxinrq) {
        this.gengxinrq = gengxinrq;
    }

    public String getZizhsxh() {
        return zizhsxh;
    }

    public void setZizhsxh(String zizhsxh) {
        this.zizhsxh = zizhsxh;
    }

    public String getJixizq() {
        return jixizq;
    }

    public void setJixizq(String jixizq) {
        this.jixizq = jixizq;
    }

    /**
     * Creation and update dates are plain strings in whatever format the sender supplies, so any
     * date parsing must handle that format.
     */
    public String getJianlirq() {
        return jianlirq;
    }

    public void setJianlirq(String jianlirq) {
        this.jianlirq = jianlirq;
    }

    public String getJixibz() {
        return jixibz;
    }

    public void setJixibz(String jixibz) {
        this.jixibz = jixibz;
    }

    public String getZhujfhdm() {
        return zhujfhdm;
    }

    public void setZhujfhdm(String zhujfhdm) {
        this.zhujfhdm = zhujfhdm;
    }

    public String getZhanghumc() {
        return zhanghumc;
    }

    public void setZhanghumc(String zhanghumc) {
        this.zhanghumc = zhanghumc;
    }

    public String getZhuzhanghao() {
        return zhuzhanghao;
    }

    public void setZhuzhanghao(String zhuzhanghao) {
        this.zhuzhanghao = zhuzhanghao;
    }

    public String getBizhong() {
        return bizhong;
    }

    public void setBizhong(String bizhong) {
        this.bizhong = bizhong;
    }

    /**
     * Unit code and currency are stored unchanged and unvalidated.
     */
    public String getDanweidm() {
        return danweidm;
    }

    public void setDanweidm(String danweidm) {
        this.danweidm = danweidm;
    }

    public String getShoukgnm() {
        return shoukgnm;
    }

    public void setShoukgnm(String shoukgnm) {
        this.shoukgnm = shoukgnm;
    }

    public String getTouzhibz() {
        return touzhibz;
    }

    public void setTouzhibz(String touzhibz) {
        this.touzhibz = touzhibz;
    }

    public String getZizhanghao() {
        return zizhanghao;
    }

    public void setZizhanghao(String zizhanghao) {
        this.zizhanghao = zizhanghao;
    }

    public String getZhujfhzt() {
        return zhujfhzt;
    }

    /**
     * Main-account branch status is a text code from 0 to 3, as listed on the field; no range
     * check is done.
     */
    public void setZhujfhzt(String zhujfhzt) {
        this.zhujfhzt = zhujfhzt;
    }

    @Override
    public String toString() {
        // Appends super.toString() at the end, so whatever the superclass prints follows this
        // class's own fields in the same text.
        return "BusiSubAcctManageRspBO [zizhanghmc=" + zizhanghmc + ", jixlv=" + jixlv + ", zhujfhxx=" + zhujfhxx
                + ", zizhanghzt=" + zizhanghzt + ", gengxinrq=" + gengxinrq + ", zizhsxh=" + zizhsxh + ", jixizq="
                + jixizq + ", jianlirq=" + jianlirq + ", jixibz=" + jixibz + ", zhujfhdm=" + zhujfhdm + ", zhanghumc="
                + zhanghumc + ", zhuzhanghao=" + zhuzhanghao + ", bizhong=" + bizhong + ", danweidm=" + danweidm
                + ", shoukgnm=" + shoukgnm + ", touzhibz=" + touzhibz + ", zizhanghao=" + zizhanghao + ", zhujfhzt="
                + zhujfhzt + ", toString()=" + super.toString() + "]";
    }

}
