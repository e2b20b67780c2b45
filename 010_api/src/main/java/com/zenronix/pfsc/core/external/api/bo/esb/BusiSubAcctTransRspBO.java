/*
 * Result of a sub-account transfer. On top of the inherited FscSupplierBaseRspBo fields, it holds
 * the bank booking date and time, the request and response serial numbers, the currency, the
 * amount, and both account numbers and names. Values are only held and printed. Dates and times
 * stay strings as returned, while the amount is a BigDecimal.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import com.zenronix.pfsc.core.external.api.bo.base.FscSupplierBaseRspBo;

import java.math.BigDecimal;

public class BusiSubAcctTransRspBO extends FscSupplierBaseRspBo {
    /**
     * Serialization id fixed at 1, keeping the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 银行交易日期
     */
    private String accountDate;
    /**
     * 银行交易时间
     */
    private String tranTimestamp;
    /**
     * 请求端流水号
     */
    private String reqSeqNo;
    /**
     * 响应端流水号
     */
    private String rspSeqNo;
    /**
     * 币种
     */
    private String ccy;
    /**
     * 交易金额
     */
    private BigDecimal tranAmt;
    /**
     * 转出账号
     */
    private String fromAcctNo;
    /**
     * 转出账户名称
     */
    private String fromAcctName;
    /**
     * 转入账号
     */
    private String toAcctNo;
    /**
     * 转入账户名称
     */
    private String toAcctName;

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public String getTranTimestamp() {
        return tranTimestamp;
    }

    public void setTranTimestamp(String tranTimestamp) {
        this.tranTimestamp = tranTimestamp;
    }

    public String getReqSeqNo() {
        return reqSeqNo;
    }

    /**
     * Request-side and response-side serial numbers are separate strings, and nothing here links
     * them.
     */
    public void setReqSeqNo(String reqSeqNo) {
        this.reqSeqNo = reqSeqNo;
    }

    public String getRspSeqNo() {
        return rspSeqNo;
    }

    public void setRspSeqNo(String rspSeqNo) {
        this.rspSeqNo = rspSeqNo;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    /**
     * The amount is kept as a BigDecimal, so compare it with the requested amount using compareTo,
     * since equals also compares scale: 10.0 and 10.00 are not equal.
     */
    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getFromAcctNo() {
        return fromAcctNo;
    }

    public void setFromAcctNo(String fromAcctNo) {
        this.fromAcctNo = fromAcctNo;
    }

    public String getFromAcctName() {
        return fromAcctName;
    }

    public void setFromAcctName(String fromAcctName) {
        this.fromAcctName = fromAcctName;
    }

    public String getToAcctNo() {
        return toAcctNo;
    }

    public void setToAcctNo(String toAcctNo) {
        this.toAcctNo = toAcctNo;
    }

    public String getToAcctName() {
        return toAcctName;
    }

    public void setToAcctName(String toAcctName) {
        this.toAcctName = toAcctName;
    }

    @Override
    public String toString() {
        // Lists this class's fields first and then super.toString(), so whatever the superclass
        // prints is included in the same line.
        return "BusiSubAcctTransRspBO [accountDate=" + accountDate + ", tranTimestamp=" + tranTimestamp + ", reqSeqNo="
                + reqSeqNo + ", rspSeqNo=" + rspSeqNo + ", ccy=" + ccy + ", tranAmt=" + tranAmt + ", fromAcctNo="
                + fromAcctNo + ", fromAcctName=" + fromAcctName + ", toAcctNo=" + toAcctNo + ", toAcctName="
                + toAcctName + ", toString()=" + super.toString() + "]";
    }

}
