/*
 * Request object for a financial-detail income calculation push. It holds a header of serial
 * number, unit, user code, operation flag and summary, plus three lists: detail rows, Excel
 * attachments and PDF attachments. It is a plain JavaBean with no logic: callers fill it through
 * the setters before sending and read it through the getters. Nothing is validated or defaulted,
 * so any field, including each list, can be null.
 */
package com.zenronix.pfsc.core.external.api.bo.esb;

import java.io.Serializable;
import java.util.List;

/**
 * 财务明细收益计算推送 发送bo
 */
public class BusiOutStockIncomeCalcReqBO implements Serializable {


    /**
     * Fixed serialization id, so instances serialized before a recompile still deserialize; change
     * it only when the serialized form must stop being compatible.
     */
    private static final long serialVersionUID = -2982060403749899671L;

    //流水号
    private String seqid;
    //所属单位
    private String ssdw;
    //用户代码
    private String yhdm;
    //0：新增     1：变更     2：删除
    private String flowid;
    //摘要
    private String summary;

    //YMBH 行业代码 到层末级明细
    List<BusiOutStockIncomeCalcDetailReqBO> items;
    //excel附件列表
    private List<BusiTransferPayIncomeCalcExcelAttachReqBO> excelAttachItems;
    //pdf附件列表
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

    public List<BusiOutStockIncomeCalcDetailReqBO> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference as is, with no copy, so later changes to that list show
     * up in this request and in what getItems returns.
     */
    public void setItems(List<BusiOutStockIncomeCalcDetailReqBO> items) {
        this.items = items;
    }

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
        // Lists print through their own toString, which includes each element's toString, so large
        // detail lists make long log lines; a null field prints as null.
        return "BusiOutStockIncomeCalcReqBO{" +
                "seqid='" + seqid + '\'' +
                ", ssdw='" + ssdw + '\'' +
                ", yhdm='" + yhdm + '\'' +
                ", flowid='" + flowid + '\'' +
                ", summary='" + summary + '\'' +
                ", items=" + items +
                ", excelAttachItems=" + excelAttachItems +
                ", pdfAttachItems=" + pdfAttachItems +
                '}';
    }
}
