/*
 * Carries the reply to the goods-handover call: a sequence id, an id field and a return code with
 * its message, all plain strings set and read without checks.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;

public class BusiOutStockGoodsTraRspBO implements Serializable{

	private static final long serialVersionUID = -875352127762402890L;
    /**
     * 序列id
     */
	private String seqid;
	//查询服务cwdjid:未抹账服务编号，skt_id：收款通知书编号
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

	/**
	 * rspcode is a free string; this class defines no success value to compare it against.
	 */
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

	/**
	 * Prints all four fields in brackets; a field never set shows as "null".
	 */
	@Override
	public String toString() {
		return "BusiOutStockGoodsTraRspBO [seqid=" + seqid + ", cwdjid=" + cwdjid + ", rspcode=" + rspcode
				+ ", rspmsg=" + rspmsg + "]";
	}

}
