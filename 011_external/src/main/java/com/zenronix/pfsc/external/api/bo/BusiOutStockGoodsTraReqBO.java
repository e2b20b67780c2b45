/*
 * Serializable request for the outbound goods carry-forward call, combining header strings (source
 * sequence id, unit, user code, flow id, summary) with a list of BusiOutStockGoodsTraDetailReqBO
 * rows and a list of BusiOutStockGoodsTraFileReqBO attachments. The list setters keep the caller's
 * reference, so later changes the caller makes to that list are visible through the getters.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 集成接口 -> 出库商品结转 -> 入参
 **/
public class BusiOutStockGoodsTraReqBO implements Serializable {

    private static final long serialVersionUID = -8548030892327216489L;

    // 来源系统序列号
    private String seqid;
    // 所属单位
    private String ssdw;
    // 用户代码
    private String yhdm;
    // 流水号
    private String flowid;
    // 摘要
    private String summary;
    // 出库商品结转清单
    List<BusiOutStockGoodsTraDetailReqBO> items;
    // 附件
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

    /**
     * Returns the live list, not a copy; it is null when no rows were set, and iterating a null
     * list throws NullPointerException.
     */
    public List<BusiOutStockGoodsTraDetailReqBO> getItems() {
        return items;
    }

    public void setItems(List<BusiOutStockGoodsTraDetailReqBO> items) {
        this.items = items;
    }

    public List<BusiOutStockGoodsTraFileReqBO> getAttachItems() {
        return attachItems;
    }

    public void setAttachItems(List<BusiOutStockGoodsTraFileReqBO> attachItems) {
        this.attachItems = attachItems;
    }

    @Override
    public String toString() {
        // Prints string fields in single quotes inside braces; both lists expand through
        // List.toString, so each row and attachment appears through its own toString.
        return "BusiOutStockGoodsTraReqBO{" + "seqid='" + seqid + '\'' + ", ssdw='" + ssdw + '\'' + ", yhdm='" + yhdm + '\'' + ", flowid='" + flowid + '\'' + ", summary='" + summary + '\'' + ", items=" +
               items + ", attachItems=" + attachItems + '}';
    }
}
