/*
 * Serializable response for the outbound income carry-forward call with the same four string
 * fields as the goods carry-forward response: sequence id, finance document id, response code and
 * message. Values are stored as received; none is parsed or validated.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

public class BusiOutStockIncomeCalcRspBO implements Serializable {

    private static final long serialVersionUID = -2769633841584915404L;

    // 来源系统序列号
    private String seqid;
    // 返回的财务单据ID
    private String cwdjid;
    // 错误码
    private String rspcode;
    // 错误信息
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
        // Prints the four fields in declaration order without quotes.
        return "BusiOutStockIncomeCalcRspBO [" + "seqid=" + seqid + ", cwdjid=" + cwdjid + ", rspcode=" + rspcode + ", rspmsg=" + rspmsg + "]";
    }
}
