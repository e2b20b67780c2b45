/*
 * Carries one payment order's full set of values into a service call, as a request object built on
 * the shared extended request base. Each field is a private slot with a getter and setter that
 * store and return the value as given, with no checks or conversion, so a field left unset stays
 * null. Besides the single-order fields, payOrderIds lets one request name several payment orders
 * at once. No member reads another, so fields can be set in any order. toString is the only method
 * that reads them together.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Common request fields come from PfscExtReqBaseBO, and every field declared here is added on top
 * of them.
 */
public class PayOrderInfoDetailReqBO extends PfscExtReqBaseBO {

    /**
     * IDs are boxed Long rather than long, so an absent ID is null instead of 0 and must be
     * null-checked before unboxing. Comparing two Long IDs with == tests identity rather than
     * value once they fall outside the small cached range, so use equals.
     */
    private Long    payOrderId;           //付款单ID
    private String  payOrderCode;         //付款单编码
    /**
     * Type and status are plain strings, and this class accepts any value for them, including null
     * or an empty string. A caller cannot rely on the object itself to reject an unknown code.
     */
    private String  payOrderType;         //付款单类型
    private String  applyNo;              //协议编号
    private Long    supplierId;           //供应商ID
    private String  supplierName;         //供应商名称
    /**
     * java.util.Date is mutable, and the setter keeps the caller's own instance. If the caller
     * later changes that Date, this object's time changes too, and the same holds for every Date
     * field below.
     */
    private Date    payOrderTime;         //付款单时间
    private String  payOrderStatus;       //付款单状态
    /**
     * Boxed so that null means "not supplied" and stays distinct from a count of 0.
     */
    private Long    orderCount;           //结算单个数
    /**
     * BigDecimal keeps exact decimal amounts. Compare amounts with compareTo rather than equals,
     * because equals also checks scale: 1.0 and 1.00 are equal by compareTo but not by equals.
     */
    private BigDecimal documentAmount;       //原币金额
    private BigDecimal deductionAmount;      //扣减金额
    private Long    deductionUserId;      //扣减操作人id
    private String  deductionUserName;    //扣减操作人
    private Date    deductionTime;        //扣减操作日期
    /**
     * Nothing in this class derives this value from documentAmount and deductionAmount. It holds
     * only what the caller sets, so the three amounts can disagree if callers fill them
     * inconsistently.
     */
    private BigDecimal actualAmount;         //实际结算金额
    private Date    createTime;           //生成日期
    private Date    confirmTime;          //确认付款时间
    private Long    confirmUserId;        //确认付款人ID
    private String  confirmUserName;      //确认付款人
    private Date    payRegisterTime;      //付款登记时间
    private Long    payRegisterUserId;    //付款登记人ID
    private String  payRegisterUserName;  //付款登记人
    private String  payChannel;           //付款方式
    private String  payType;              //付款类型
    private String  payVoucher;           //付款凭据
    private Date    payStatusConfirmTime; //付款状态确认时间
    private Long    payStatusConfirmUserId;//付款状态确认人ID
    private String  payStatusConfirmUserName;//付款状态确认人
    private String  remark;               //备注

    /**
     * The list of payment order IDs for batch use. The setter keeps the caller's list reference
     * and the getter returns that same list, so an element added through either side is seen by
     * both. The field is null until set, which differs from an empty list.
     */
    private List<Long> payOrderIds;

    /**
     * Fixed version tag for Java serialization. Changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public List<Long> getPayOrderIds() {
        return payOrderIds;
    }

    /**
     * Stores the reference as given. Passing null clears the list, and no defensive copy is taken.
     */
    public void setPayOrderIds(List<Long> payOrderIds) {
        this.payOrderIds = payOrderIds;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    /**
     * Accepts null, which leaves the single order ID unset.
     */
    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getPayOrderType() {
        return payOrderType;
    }

    public void setPayOrderType(String payOrderType) {
        this.payOrderType = payOrderType;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Date getPayOrderTime() {
        return payOrderTime;
    }

    public void setPayOrderTime(Date payOrderTime) {
        this.payOrderTime = payOrderTime;
    }

    public String getPayOrderStatus() {
        return payOrderStatus;
    }

    public void setPayOrderStatus(String payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    public Long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Long orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getDocumentAmount() {
        return documentAmount;
    }

    public void setDocumentAmount(BigDecimal documentAmount) {
        this.documentAmount = documentAmount;
    }

    public BigDecimal getDeductionAmount() {
        return deductionAmount;
    }

    /**
     * No sign or range check is applied, so a negative or oversized deduction is stored as given.
     */
    public void setDeductionAmount(BigDecimal deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public Long getDeductionUserId() {
        return deductionUserId;
    }

    public void setDeductionUserId(Long deductionUserId) {
        this.deductionUserId = deductionUserId;
    }

    public String getDeductionUserName() {
        return deductionUserName;
    }

    public void setDeductionUserName(String deductionUserName) {
        this.deductionUserName = deductionUserName;
    }

    public Date getDeductionTime() {
        return deductionTime;
    }

    public void setDeductionTime(Date deductionTime) {
        this.deductionTime = deductionTime;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Long getConfirmUserId() {
        return confirmUserId;
    }

    public void setConfirmUserId(Long confirmUserId) {
        this.confirmUserId = confirmUserId;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public Date getPayRegisterTime() {
        return payRegisterTime;
    }

    public void setPayRegisterTime(Date payRegisterTime) {
        this.payRegisterTime = payRegisterTime;
    }

    public Long getPayRegisterUserId() {
        return payRegisterUserId;
    }

    public void setPayRegisterUserId(Long payRegisterUserId) {
        this.payRegisterUserId = payRegisterUserId;
    }

    public String getPayRegisterUserName() {
        return payRegisterUserName;
    }

    public void setPayRegisterUserName(String payRegisterUserName) {
        this.payRegisterUserName = payRegisterUserName;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayVoucher() {
        return payVoucher;
    }

    public void setPayVoucher(String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public Date getPayStatusConfirmTime() {
        return payStatusConfirmTime;
    }

    public void setPayStatusConfirmTime(Date payStatusConfirmTime) {
        this.payStatusConfirmTime = payStatusConfirmTime;
    }

    public Long getPayStatusConfirmUserId() {
        return payStatusConfirmUserId;
    }

    public void setPayStatusConfirmUserId(Long payStatusConfirmUserId) {
        this.payStatusConfirmUserId = payStatusConfirmUserId;
    }

    public String getPayStatusConfirmUserName() {
        return payStatusConfirmUserName;
    }

    public void setPayStatusConfirmUserName(String payStatusConfirmUserName) {
        this.payStatusConfirmUserName = payStatusConfirmUserName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Builds a single-line text of the scalar fields in declaration order. String fields are
     * wrapped in single quotes, while IDs, counts, dates and amounts print through their own
     * toString. A null String prints as 'null' and other nulls as bare null.
     */
    @Override
    public String toString() {
        // Base-class fields are not printed, because super.toString is never called here. Log
        // lines from this object show only the fields listed below.
        return "PayOrderInfoPO{" +
                "payOrderId=" + payOrderId +
                ", payOrderCode='" + payOrderCode + '\'' +
                ", payOrderType='" + payOrderType + '\'' +
                ", applyNo='" + applyNo + '\'' +
                ", supplierId=" + supplierId +
                ", supplierName='" + supplierName + '\'' +
                ", payOrderTime=" + payOrderTime +
                ", payOrderStatus='" + payOrderStatus + '\'' +
                ", orderCount=" + orderCount +
                ", documentAmount=" + documentAmount +
                ", deductionAmount=" + deductionAmount +
                ", deductionUserId=" + deductionUserId +
                ", deductionUserName='" + deductionUserName + '\'' +
                ", deductionTime=" + deductionTime +
                ", actualAmount=" + actualAmount +
                ", createTime=" + createTime +
                ", confirmTime=" + confirmTime +
                ", confirmUserId=" + confirmUserId +
                ", confirmUserName='" + confirmUserName + '\'' +
                ", payRegisterTime=" + payRegisterTime +
                ", payRegisterUserId=" + payRegisterUserId +
                ", payRegisterUserName='" + payRegisterUserName + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", payType='" + payType + '\'' +
                ", payVoucher='" + payVoucher + '\'' +
                ", payStatusConfirmTime=" + payStatusConfirmTime +
                ", payStatusConfirmUserId=" + payStatusConfirmUserId +
                ", payStatusConfirmUserName='" + payStatusConfirmUserName + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
