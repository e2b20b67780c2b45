/*
 * Carries query criteria for orders sent by an outside caller: order source and codes, order and
 * receive time windows, a seller id and a purchaseNo, a select-all flag or an explicit list of
 * chosen orders, a grouping mode, a version number, and limits on order count, order amount and
 * payable amount. It extends PfscExtReqBaseBO, so that base's fields travel with it too. Each
 * field is a plain property behind a getter and setter, with no validation, defaults or
 * cross-field checks. Keeping each start before its end, and each lower bound below its upper one,
 * is left to the code that reads it. Ids and counts use wrapper types, so absent values are null,
 * not zero.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 对外发票接口接收
 */
public class BusiNotificationExReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serial id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7137076501351321837L;
    
    /**
     * 订单来源
     */
    private String source;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;

    /**
     * Stored as given, next to purchaseOrderCode; both may be set at once, and nothing here says
     * which one takes priority.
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
     * Long wrapper rather than long, so an omitted value stays null instead of 0, and readers must
     * null-check it before unboxing.
     */
    private Long purchaseNo;

    /**
     * 是否全选入参
     */
    private String selectAllFlag;

    /**
     * 已选择订单对象
     */
    private List<OrderInfoVO> orderInfos;

    /**
     * 根据分组方式（groupWay）查询返回分组结果。
     * 当传分组后的组对象时，可根据分组查询此值时返回的结果来做传值。
     */
    private String groupWay;

    /**
     * Integer wrapper with no bound check here, so null, zero or negative values are all stored
     * unchanged.
     */
    private Integer maxOrderNumber;
    /**
     * 版本号
     */
    private Integer versionNo;

    /**
     * 采购销售类型
     */
    private String purchaseSaleType;

    /**
     * Amount limit kept as text rather than BigDecimal and not parsed here, so a non-numeric
     * string is stored as given, and any comparison needs the reader to parse it first.
     */
    private String maxOrderAmt;

    /**
     * 是否冻结校验
     */
    private String reconcilitionStatus;

    /**
     * 应付金额下限
     */
    private String minPayableAmt;

    /**
     * 应付金额上限
     */
    private String maxPayableAmt;

    public String getPurchaseSaleType() {
        return purchaseSaleType;
    }

    public void setPurchaseSaleType(String purchaseSaleType) {
        this.purchaseSaleType = purchaseSaleType;
    }

    /**
     * Because it is static, Jackson and bean introspection do not treat it as a property, so it is
     * not written into JSON output.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getReconcilitionStatus() {
        return reconcilitionStatus;
    }

    public void setReconcilitionStatus(String reconcilitionStatus) {
        this.reconcilitionStatus = reconcilitionStatus;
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
     * Stores and returns the caller's list reference without copying, so a change made through
     * either side shows up in this request.
     */
    public List<OrderInfoVO> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfoVO> orderInfos) {
        this.orderInfos = orderInfos;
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

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * Like maxOrderAmt, both payable bounds are strings, and nothing here checks that the lower
     * one does not exceed the upper one.
     */
    public String getMinPayableAmt() {
        return minPayableAmt;
    }

    public void setMinPayableAmt(String minPayableAmt) {
        this.minPayableAmt = minPayableAmt;
    }

    public String getMaxPayableAmt() {
        return maxPayableAmt;
    }

    public void setMaxPayableAmt(String maxPayableAmt) {
        this.maxPayableAmt = maxPayableAmt;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class, because super.toString() is not called,
        // so PfscExtReqBaseBO's fields are left out. Dates print through Date.toString rather than
        // the JSON pattern.
        return "BusiNotificationExReqBO{" +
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
                ", orderInfos=" + orderInfos +
                ", groupWay='" + groupWay + '\'' +
                ", maxOrderNumber=" + maxOrderNumber +
                ", versionNo=" + versionNo +
                ", purchaseSaleType='" + purchaseSaleType + '\'' +
                ", maxOrderAmt='" + maxOrderAmt + '\'' +
                ", reconcilitionStatus='" + reconcilitionStatus + '\'' +
                ", minPayableAmt='" + minPayableAmt + '\'' +
                ", maxPayableAmt='" + maxPayableAmt + '\'' +
                '}';
    }
}
