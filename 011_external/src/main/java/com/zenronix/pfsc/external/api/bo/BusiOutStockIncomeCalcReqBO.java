/*
 * Serializable request for the outbound income carry-forward call: header strings (source sequence
 * id, unit, user code, flow id, summary), a list of BusiOutStockIncomeCalcDetailReqBO rows and two
 * attachment lists, one for Excel and one for PDF entries. The attachment lists reuse the
 * BusiTransferPayIncomeCalc attachment types. The setters keep the caller's list references
 * without copying.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 集成接口 -> 出库收入结转 -> 入参
 **/
public class BusiOutStockIncomeCalcReqBO implements Serializable {

    /**
     * Fixed stream id for this layout; changing it makes requests serialized earlier unreadable,
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2982060403749899671L;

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
    // 收入结转清单
    List<BusiOutStockIncomeCalcDetailReqBO> items;
    // EXCEL附件
    private List<BusiTransferPayIncomeCalcExcelAttachReqBO> excelAttachItems;
    // PDF附件
    private List<BusiTransferPayIncomeCalcPdfAttachReqBO> pdfAttachItems;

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
     * Returns the live row list; it is null unless setItems was called, so callers iterating it
     * must check it first.
     */
    public List<BusiOutStockIncomeCalcDetailReqBO> getItems() {
        return items;
    }

    public void setItems(List<BusiOutStockIncomeCalcDetailReqBO> items) {
        this.items = items;
    }

    /**
     * Excel and PDF attachments travel in separate lists; either may be null or empty
     * independently of the other.
     */
    public List<BusiTransferPayIncomeCalcExcelAttachReqBO> getExcelAttachItems() {
        return excelAttachItems;
    }

    public void setExcelAttachItems(List<BusiTransferPayIncomeCalcExcelAttachReqBO> excelAttachItems) {
        this.excelAttachItems = excelAttachItems;
    }

    public List<BusiTransferPayIncomeCalcPdfAttachReqBO> getPdfAttachItems() {
        return pdfAttachItems;
    }

    public void setPdfAttachItems(List<BusiTransferPayIncomeCalcPdfAttachReqBO> pdfAttachItems) {
        this.pdfAttachItems = pdfAttachItems;
    }

    @Override
    public String toString() {
        // Quotes string fields and expands all three lists through List.toString, so the output
        // length grows with the number of rows and attachments.
        return "BusiOutStockIncomeCalcReqBO{" + "seqid='" + seqid + '\'' + ", ssdw='" + ssdw + '\'' + ", yhdm='" + yhdm + '\'' + ", flowid='" + flowid + '\'' + ", summary='" + summary + '\'' +
               ", items=" + items + ", excelAttachItems=" + excelAttachItems + ", pdfAttachItems=" + pdfAttachItems + '}';
    }
}
