/*
 * Carries one payment order's details back from a service call, as a response object on the shared
 * extended response base. It holds the same stored values as the detail request object, plus
 * display text for coded values. Type, status, pay type and pay channel each have a ...Str
 * companion, the voucher has a name, and payOrderMonth gives the order's month as text. Each
 * accessor only stores or returns its own field, so a code and its display text are set
 * independently, and nothing here keeps them in step.
 */
package com.zenronix.pfsc.api.deal.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class PayOrderInfoDetailRspBO extends PfscExtRspBaseBO {

    /**
     * Boxed Long, so an unset ID is null rather than 0. Compare IDs with equals, not ==.
     */
    private Long    payOrderId;           //付款单ID
    private String  payOrderCode;         //付款单编码
    private String  payOrderType;         //付款单类型
    /**
     * Holds display text for payOrderType, but setting one of the two does not update the other.
     * Whoever fills the response must set both for them to match.
     */
    private String  payOrderTypeStr;      //付款单类型描述
    private String  applyNo;              //协议编号
    private Long    supplierId;           //供应商ID
    private String  supplierName;         //供应商名称
    /**
     * The setter keeps the caller's Date instance, so changing that Date afterwards changes this
     * response too. The same applies to every Date field here.
     */
    private Date    payOrderTime;         //付款单时间
    private String  payOrderStatus;       //付款单状态
    /**
     * Display text paired with payOrderStatus, which holds the raw status value. The two are
     * independent fields with no link enforced in this class.
     */
    private String  payOrderStatusStr;    //付款单状态
    /**
     * Boxed, so null means "not supplied" and stays distinct from a count of 0.
     */
    private Long    orderCount;           //结算单个数
    /**
     * BigDecimal keeps exact amounts. Use compareTo to test equality, since equals treats 5.0 and
     * 5.00 as different because of scale.
     */
    private BigDecimal documentAmount;       //原币金额
    private BigDecimal deductionAmount;      //扣减金额
    private Long    deductionUserId;      //扣减操作人id
    private String  deductionUserName;    //扣减操作人
    private Date    deductionTime;        //扣减操作日期
    /**
     * Stored as set by the caller, with no calculation from documentAmount or deductionAmount in
     * this class.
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
    /**
     * Display text for payType. It stays null unless set separately from payType.
     */
    private String  payTypeStr;           //付款类型描述
    private String  payVoucher;           //付款凭据
    private Date    payStatusConfirmTime; //付款状态确认时间
    private Long    payStatusConfirmUserId;//付款状态确认人ID
    private String  payStatusConfirmUserName;//付款状态确认人
    private String  remark;               //备注
    /**
     * Display name for payChannel, kept separately from the channel value itself.
     */
    private String  payChannelStr;        //付款方式名称
    /**
     * The month is plain text with no format imposed here, so its pattern depends on whoever sets
     * it.
     */
    private String  payOrderMonth;        //付款单生成月份
    /**
     * Display name alongside payVoucher, which holds the voucher value itself. Either can be set
     * without the other.
     */
    private String  payVoucherName;       //付款凭据名称

    /**
     * Java serialization version tag. Changing it breaks deserializing instances written under the
     * old value.
     */
    private static final long serialVersionUID = 1L;

    public String getPayVoucherName() {
        return payVoucherName;
    }

    public void setPayVoucherName(String payVoucherName) {
        this.payVoucherName = payVoucherName;
    }

    public String getPayChannelStr() {
        return payChannelStr;
    }

    public void setPayChannelStr(String payChannelStr) {
        this.payChannelStr = payChannelStr;
    }

    public String getPayOrderMonth() {
        return payOrderMonth;
    }

    public void setPayOrderMonth(String payOrderMonth) {
        this.payOrderMonth = payOrderMonth;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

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

    @Override
    public String getRemark() {
        return remark;
    }

    /**
     * Writes this class's remark field. Because the method overrides the base setter, base-typed
     * callers also write here.
     */
    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayOrderTypeStr() {
        return payOrderTypeStr;
    }

    public void setPayOrderTypeStr(String payOrderTypeStr) {
        this.payOrderTypeStr = payOrderTypeStr;
    }

    public String getPayOrderStatusStr() {
        return payOrderStatusStr;
    }

    public void setPayOrderStatusStr(String payOrderStatusStr) {
        this.payOrderStatusStr = payOrderStatusStr;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Prints exactly the stored fields that the detail request prints, in the same order and
     * format. The display-text fields, payOrderMonth, payVoucherName and base-class fields
     * therefore do not appear in the output.
     */
    @Override
    public String toString() {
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
