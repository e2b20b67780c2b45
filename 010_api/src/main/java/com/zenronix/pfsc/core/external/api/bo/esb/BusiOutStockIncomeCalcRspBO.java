/*
 * Response object for the income calculation result notice, carrying the request serial number, a
 * voucher number and a return code with its message; it only holds and prints these four strings.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;

/**
 * 财务明细收益计算结果通知 返回bo
 */
public class BusiOutStockIncomeCalcRspBO implements Serializable {

    /**
     * Fixed serialization id keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = -2769633841584915404L;

    //流水号
    private String seqid;
    //凭证单号
    private String cwdjid;
    //返回码
    private String rspcode;
    //返回描述
    private String rspmsg;

    public String getSeqid() {
        return seqid;
    }

    public void setSeqid(String seqid) {
        this.seqid = seqid;
    }

    public String getCwdjid() {
        return cwdjid;
    }

    public void setCwdjid(String cwdjid) {
        this.cwdjid = cwdjid;
    }

    public String getRspcode() {
        return rspcode;
    }

    public void setRspcode(String rspcode) {
        this.rspcode = rspcode;
    }

    public String getRspmsg() {
        return rspmsg;
    }

    public void setRspmsg(String rspmsg) {
        this.rspmsg = rspmsg;
    }

    @Override
    public String toString() {
        // Prints all four fields in bracket form, and any unset field appears as null.
        return "BusiOutStockIncomeCalcRspBO [seqid=" + seqid + ", cwdjid=" + cwdjid + ", rspcode=" + rspcode + ", rspmsg=" + rspmsg + "]";
    }
}
