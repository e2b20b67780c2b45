/*
 * Serializable response of four strings for the outbound goods carry-forward call. seqid shares
 * its name with the request's field, and nothing here checks rspcode or rspmsg, so both may be
 * null.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

public class BusiOutStockGoodsTraRspBO implements Serializable {

    private static final long serialVersionUID = -875352127762402890L;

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
        // Prints all four fields unquoted, so a null field and the text "null" look the same.
        return "BusiOutStockGoodsTraRspBO [" + "seqid=" + seqid + ", cwdjid=" + cwdjid + ", rspcode=" + rspcode + ", rspmsg=" + rspmsg + "]";
    }
}
