/*
 * Builds a goods-handover request: header strings plus a list of detail rows
 * (BusiOutStockGoodsTraDetailReqBO) and a list of attachments. Callers fill it through setters,
 * and values pass through unchanged with no checks.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;
import java.util.List;

public class BusiOutStockGoodsTraReqBO implements Serializable{

	/**
	 * Java serialization writes the two list fields as well, so the lists placed here and their
	 * elements must also be serializable.
	 */
	private static final long serialVersionUID = -8548030892327216489L;
	/**
     * 序列id
     */
	private String seqid;
	//所属单位
	private String ssdw;
	//用户代码
	private String yhdm;
	//流程id
	private String flowid;
	//交接摘要
	private String summary;
	//交接明细
	List<BusiOutStockGoodsTraDetailReqBO> items;
	//附件
	private List<BusiOutStockGoodsTraFileReqBO> attachItems;


	public String getSeqid() {
		return seqid;
	}

	public void setSeqid(String seqid) {
		this.seqid = seqid;
	}

	public String getSsdw() {
		return ssdw;
	}

	public void setSsdw(String ssdw) {
		this.ssdw = ssdw;
	}

	public String getYhdm() {
		return yhdm;
	}

	public void setYhdm(String yhdm) {
		this.yhdm = yhdm;
	}

	public String getFlowid() {
		return flowid;
	}

	public void setFlowid(String flowid) {
		this.flowid = flowid;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public List<BusiOutStockGoodsTraDetailReqBO> getItems() {
		return items;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later adds or removes by the caller show up
	 * here; null is kept as null. The items field has no private modifier, so code in this package
	 * can also set it directly.
	 */
	public void setItems(List<BusiOutStockGoodsTraDetailReqBO> items) {
		this.items = items;
	}

	public List<BusiOutStockGoodsTraFileReqBO> getAttachItems() {
		return attachItems;
	}

	public void setAttachItems(List<BusiOutStockGoodsTraFileReqBO> attachItems) {
		this.attachItems = attachItems;
	}

	/**
	 * Each list prints through its own toString, so every detail row appears in its bracketed form
	 * nested inside these braces.
	 */
	@Override
	public String toString() {
		return "BusiOutStockGoodsTraReqBO{" +
				"seqid='" + seqid + '\'' +
				", ssdw='" + ssdw + '\'' +
				", yhdm='" + yhdm + '\'' +
				", flowid='" + flowid + '\'' +
				", summary='" + summary + '\'' +
				", items=" + items +
				", attachItems=" + attachItems +
				'}';
	}

}
