/*
 * Request object for the invoice-issuing call. It carries the same order filters as
 * BusiNotificationExReqBO, except the payable-amount bounds, and adds an invoice header, a mailing
 * address, a payModel value, a purchaserId, a list of order code strings and an operUnitNo. Chosen
 * orders can be named three ways: the select-all flag with filters, a list of OrderInfoVO objects,
 * or plain order codes. Nothing here makes these exclusive. Each field is a plain property with no
 * validation or defaults, and lists and nested objects are held by reference.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 供票接口接收
 */
public class BusiNotificationReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serial id, separate from BusiNotificationExReqBO's; changing it breaks deserialization
     * of instances serialized earlier.
     */
    private static final long serialVersionUID = -5417994592988897557L;
    
    /**
     * 订单来源
     */
    private String source;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;

    /**
     * Stored as given next to purchaseOrderCode; both may be set, and nothing here ranks one above
     * the other.
     */
    private String extOrderId;

    /**
     * 下单时间开始
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date orderDateStart;
    /**
     * 下单时间结束
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date orderDateEnd;
    /**
     * 接收时间开始
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date recvDateStart;
    /**
     * 接收时间结束
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date recvDateEnd;
    /**
     * 销售方id
     */
    private Long supplierNo;

    /**
     * Long wrapper, so an unsent value stays null rather than 0.
     */
    private Long purchaseNo;

    /**
     * 是否全选入参
     */
    private String selectAllFlag;

    /**
     * 发票信息VO
     */
    private InvoiceHeaderVO invoiceInfo;

    /**
     * 已选择订单对象
     */
    private List<OrderInfoVO> orderInfos;

    /**
     * 寄送地址信息VO
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;

    /**
     * 根据分组方式（groupWay）查询返回分组结果。
     * 当传分组后的组对象时，可根据分组查询此值时返回的结果来做传值。
     */
    private String groupWay;

    /**
     * Integer wrapper with no bound check, so null, zero or negative values are stored unchanged.
     */
    private Integer maxOrderNumber;

    /**
     * Integer wrapper; null when the caller sends none.
     */
    private Integer versionNo;

    /**
     * 是否冻结校验
     */
    private String reconcilitionStatus;

    /**
     * 采购销售类型
     */
    private String purchaseSaleType;

    /**
     * Amount limit held as text and not parsed here. A value such as "12.5", or a non-numeric
     * string, is stored unchanged, and the reader must parse it.
     */
    private String maxOrderAmt;

    /**
     * 单据支付类型
     */
    private String payModel;

    /**
     * Separate field from purchaseNo; both are Long wrappers and may both be null.
     */
    private Long purchaserId;

    /**
     * 订单编号list
     */
    private List<String> orderCodes;
    /**
     * 运营平台编号
     */
    private Long operUnitNo;

    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPurchaseOrderCode() {
        return purchaseOrderCode;
    }

    public void setPurchaseOrderCode(String purchaseOrderCode) {
        this.purchaseOrderCode = purchaseOrderCode;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public Date getOrderDateStart() {
        return orderDateStart;
    }

    public void setOrderDateStart(Date orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getSelectAllFlag() {
        return selectAllFlag;
    }

    public void setSelectAllFlag(String selectAllFlag) {
        this.selectAllFlag = selectAllFlag;
    }

    /**
     * Returns the same InvoiceHeaderVO instance that was set, so edits made through it change this
     * request.
     */
    public InvoiceHeaderVO getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Shares the caller's list reference in both directions; no copy is made.
     */
    public List<OrderInfoVO> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfoVO> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public InvoiceMailAddrInfoVO getMailAddrInfo() {
        return mailAddrInfo;
    }

    public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
        this.mailAddrInfo = mailAddrInfo;
    }

    public Date getRecvDateStart() {
        return recvDateStart;
    }

    public void setRecvDateStart(Date recvDateStart) {
        this.recvDateStart = recvDateStart;
    }

    public Date getRecvDateEnd() {
        return recvDateEnd;
    }

    public void setRecvDateEnd(Date recvDateEnd) {
        this.recvDateEnd = recvDateEnd;
    }

    public String getGroupWay() {
        return groupWay;
    }

    public void setGroupWay(String groupWay) {
        this.groupWay = groupWay;
    }

    public Integer getMaxOrderNumber() {
        return maxOrderNumber;
    }

    public void setMaxOrderNumber(Integer maxOrderNumber) {
        this.maxOrderNumber = maxOrderNumber;
    }

    public String getMaxOrderAmt() {
        return maxOrderAmt;
    }

    public void setMaxOrderAmt(String maxOrderAmt) {
        this.maxOrderAmt = maxOrderAmt;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public String getReconcilitionStatus() {
        return reconcilitionStatus;
    }

    public void setReconcilitionStatus(String reconcilitionStatus) {
        this.reconcilitionStatus = reconcilitionStatus;
    }

    /**
     * Held next to orderInfos; a request may fill both, either or neither, and nothing here checks
     * that their order codes agree.
     */
    public List<String> getOrderCodes() {
        return orderCodes;
    }

    public void setOrderCodes(List<String> orderCodes) {
        this.orderCodes = orderCodes;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    @Override
    public String toString() {
        // Covers only this class's fields, not PfscExtReqBaseBO's. Nested VOs and lists print
        // through their own toString, and Dates through Date.toString rather than the JSON
        // pattern.
        return "BusiNotificationReqBO{" +
                "source='" + source + '\'' +
                ", purchaseOrderCode='" + purchaseOrderCode + '\'' +
                ", extOrderId='" + extOrderId + '\'' +
                ", orderDateStart=" + orderDateStart +
                ", orderDateEnd=" + orderDateEnd +
                ", recvDateStart=" + recvDateStart +
                ", recvDateEnd=" + recvDateEnd +
                ", supplierNo=" + supplierNo +
                ", purchaseNo=" + purchaseNo +
                ", selectAllFlag='" + selectAllFlag + '\'' +
                ", invoiceInfo=" + invoiceInfo +
                ", orderInfos=" + orderInfos +
                ", mailAddrInfo=" + mailAddrInfo +
                ", groupWay='" + groupWay + '\'' +
                ", maxOrderNumber=" + maxOrderNumber +
                ", versionNo=" + versionNo +
                ", reconcilitionStatus='" + reconcilitionStatus + '\'' +
                ", purchaseSaleType='" + purchaseSaleType + '\'' +
                ", maxOrderAmt='" + maxOrderAmt + '\'' +
                ", payModel='" + payModel + '\'' +
                ", purchaserId=" + purchaserId +
                ", orderCodes=" + orderCodes +
                ", operUnitNo=" + operUnitNo +
                '}';
    }
}
