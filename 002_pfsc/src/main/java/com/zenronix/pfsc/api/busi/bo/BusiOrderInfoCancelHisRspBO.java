/*
 * Holds one order record as a data object: identifiers, party names, timestamps, money amounts,
 * status codes with their display text, and a list of item records, on top of the paged response
 * type it extends. Values go in through the setters and come out through the getters, and Jackson
 * also uses these accessors when it writes or reads JSON, so every Date field follows one fixed
 * pattern and time zone. No method validates, derives or links one field to another; each setter
 * stores exactly what it is given. The equals, hashCode and toString methods walk every field
 * declared here in declaration order, so all three must be kept in step when a field is added or
 * removed.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The base is parameterised with BusiQuerySaleOrderInfoOrderRspBO, while itemInfos below holds
 * BusiQuerySaleOrderInfoItemRspBO, so the two record kinds travel in separate places and replacing
 * one leaves the other untouched. Every field declared here starts as null except count, which
 * starts at 0. Two freshly constructed instances are therefore equal to each other and have the
 * same hashCode until a setter changes one of them.
 */
public class BusiOrderInfoCancelHisRspBO extends PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> {
    /**
     * Boxed Long, so null is a distinct "not set" state. In equals, null matches only another
     * null, and a value such as 5 never matches null. The same holds for every other object-typed
     * field in this class.
     */
    private Long parentOrderId;
    private Long orderId;
    /**
     * The setter keeps the caller's list itself, so later adds or removes on that list show up
     * here and change both equals and hashCode. An instance used as a key in a HashMap or HashSet
     * therefore stops being found after the list is changed. List equality is order-sensitive: [1,
     * 2] and [2, 1] are not equal.
     */
    private List<Long> orderIds;
    private Long inspectionId;
    /**
     * Jackson writes recvDate as "yyyy-MM-dd HH:mm:ss" in GMT+8, whatever the server's default
     * zone, so an instant at midnight UTC comes out with hour 08. On reading, a string in this
     * pattern is taken as a GMT+8 time. The annotation affects only JSON; toString still prints
     * the Date in the JVM's own format.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recvDate;
    /**
     * This uses the same pattern and zone as every other Date field here. HH is the 24-hour clock,
     * so half past two in the afternoon GMT+8 is written as 14:30:00, not 02:30:00. Changing the
     * pattern on one field alone would leave the JSON with mixed date formats.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDate;
    /**
     * The pattern stops at seconds, so the milliseconds of a Date are lost in JSON. A Date holding
     * ...:05.750 is written as ...:05 and read back as ...:05.000, and equals, which compares the
     * full millisecond value, then reports the round-tripped object as different from the
     * original.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date inspectionTime;
    /**
     * Stored independently of inspectionTime. Nothing in the class requires this value to be later
     * than inspectionTime, so the two can hold any pair of instants, including one null and one
     * set.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date inspectionCompleteTime;
    /**
     * supplierNo and supplierName are separate fields that nothing here keeps in step. Two
     * instances with the same number but different names are unequal, and setting one field leaves
     * the other unchanged.
     */
    private Long supplierNo;
    private String supplierName;
    /**
     * BigDecimal equality depends on scale, so 10.0 and 10.00 are unequal in equals and hash
     * differently, even though compareTo treats them as the same number. Whatever scale the caller
     * passes in is kept unchanged, because no rounding or rescaling happens here.
     */
    private BigDecimal orderAmt;
    /**
     * Held separately from orderAmt. No code in this class copies, compares or derives one amount
     * from the other, so each must be set on its own.
     */
    private BigDecimal orderAmtOld;
    /**
     * This is a text form stored next to orderAmt, not computed from it. Setting orderAmt leaves
     * this string as it was, so the two can disagree, and equals and toString report both as they
     * stand.
     */
    private String orderAmtStr;
    /**
     * purchaseNo, purchaseName and purchaseCode are three independent fields. Nothing here looks
     * one up from another or checks that they belong together.
     */
    private Long purchaseNo;
    private String purchaseName;
    private String purchaseCode;
    private Long purchaserId;
    /**
     * orderStatus and orderStatusStr are separate strings. The same pairing of a code field and a
     * "Str" field appears for payType and payTypeStr and for payStatus and payStatusStr. Nothing
     * here maps one member of a pair to the other, so each must be set explicitly.
     */
    private String orderStatus;
    private String applyNo;
    private String purchaserName;
    /**
     * The number and name of the operating unit are held apart, in the same way as the supplier
     * and purchaser fields above, and both take part in equals.
     */
    private Long operUnitNo;
    private String operUnitName;
    private Long purchaseProjectId;
    private String purchaseProjectName;
    private Long purchaseOrderId;
    private String source;
    private String saleOrderCode;
    private String saleOrderName;
    private String remark;
    /**
     * These four Long fields are each nullable and compared with Long.equals. A value of 0 is not
     * treated as equal to null, so 0 and an unset field make two instances unequal.
     */
    private Long professionalDepartId;
    private Long serviceDepartId;
    private Long branchCompany;
    private Long planUserId;
    private String saleContractCode;
    private String billNo;
    /**
     * payType holds the code and payTypeStr holds a text; they are set independently, and neither
     * setter touches the other field.
     */
    private String payType;
    private String payTypeStr;
    private String erpOrder;
    private String erpOrderNo;
    /**
     * stockOrgId is text, unlike most identifiers here, which are Long. Comparison is therefore
     * character by character: "007" and "7" are unequal, and a trailing space also makes two
     * values differ. useDepartmentId below behaves the same way.
     */
    private String stockOrgId;
    private String stockOrgName;
    private String useDepartmentId;
    private String useDepartmentName;
    private String billConfirm;
    private String contactName;
    private BigDecimal orderDealServiceFee;
    /**
     * payOrderId, payOrderCode and payOrderIdYear are stored independently. No code here checks
     * that the code or year matches the id.
     */
    private Long payOrderId;
    private String payOrderCode;
    /**
     * This is a String, not a boolean, so it can hold any text or null. The getter is named
     * getIsPayFlag, so Jackson's JSON property name for it is "isPayFlag".
     */
    private String isPayFlag;
    private String purchaserOrgName;
    private Long purchaserOrgId;
    private String contractType;
    private Long payOrderIdYear;
    private String busiModel;
    private String payStatus;
    private String payStatusStr;
    private String orderCategory;
    private String payBusiType;
    /**
     * This amount is kept beside orderAmt without any link between them. Its scale is also
     * preserved as given, which affects equals in the same way as for orderAmt.
     */
    private BigDecimal purchaseOrderAmt;
    /**
     * Same JSON pattern and GMT+8 zone as the other Date fields, so this date is also written to
     * the second and loses any milliseconds.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date latestPayDate;
    /**
     * The getter is getPayno, so Jackson maps this field to the property "payno" with a lower-case
     * n. Jackson matches names case-sensitively by default, so an input key "payNo" would not set
     * it.
     */
    private String payno;
    private Long saleCompanyId;
    private String saleCompanyName;
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    /**
     * A free-form string. There is no range or format check, so "25" or "abc" is stored as given.
     */
    private String hour;
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date payTime;
    /**
     * orderDateStart and orderDateEnd are separate Dates. The class does not require start to be
     * earlier than end, and either may be null on its own.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDateStart;
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDateEnd;
    /**
     * A boxed Integer, so null and 0 are different states. In equals a null does not match 0, and
     * in hashCode a null adds 43 while 0 adds 0.
     */
    private Integer outDays;
    private BigDecimal totalAmt;
    /**
     * This is the only primitive field. It cannot be null and defaults to 0, equals compares it
     * with !=, and hashCode adds its raw value instead of a per-object hash.
     */
    private int count;
    private BigDecimal allAmt;
    /**
     * Unlike the Date fields, shipTime and inspectionTimeEnd are strings, so the JSON date pattern
     * does not apply to them. Whatever text is set is written out as is and compared character by
     * character.
     */
    private String shipTime;
    private String inspectionTimeEnd;
    private String orderWayStr;
    private String orderStatusStr;
    /**
     * receiveAmt through ncMustAmt are separate BigDecimal amounts. No code here sums them or
     * derives one from another, and each keeps the scale it was given.
     */
    private BigDecimal receiveAmt;
    private BigDecimal backAmt;
    private BigDecimal creditAmt;
    private BigDecimal creditBackAmt;
    private BigDecimal creditMustAmt;
    private BigDecimal mustAmt;
    private BigDecimal ncMustAmt;
    /**
     * Both are plain strings, stored and compared as text with no format check.
     */
    private String orderAccount;
    private String mustOverAccount;
    /**
     * This field has no access modifier, so other classes in this package can assign it directly
     * without going through setItemInfos. As with orderIds, whatever list is placed here is held
     * by reference.
     */
    List<BusiQuerySaleOrderInfoItemRspBO> itemInfos;

    /**
     * Each getter returns the stored field directly and never substitutes a default, so a field
     * that was never set comes back as null, except count, which comes back as 0.
     */
    public Long getParentOrderId() {
        return this.parentOrderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes through it alter this
     * object's equals and hashCode results.
     */
    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public Long getInspectionId() {
        return this.inspectionId;
    }

    /**
     * Date is mutable, and the stored object itself is returned. Calling setTime on the result
     * changes recvDate here as well, along with this object's hashCode. The other Date getters
     * share this behaviour.
     */
    public Date getRecvDate() {
        return this.recvDate;
    }

    public Date getOrderDate() {
        return this.orderDate;
    }

    public Date getInspectionTime() {
        return this.inspectionTime;
    }

    public Date getInspectionCompleteTime() {
        return this.inspectionCompleteTime;
    }

    public Long getSupplierNo() {
        return this.supplierNo;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot change this object's
     * amount. This differs from the Date and List getters.
     */
    public BigDecimal getOrderAmt() {
        return this.orderAmt;
    }

    public BigDecimal getOrderAmtOld() {
        return this.orderAmtOld;
    }

    public String getOrderAmtStr() {
        return this.orderAmtStr;
    }

    public Long getPurchaseNo() {
        return this.purchaseNo;
    }

    public String getPurchaseName() {
        return this.purchaseName;
    }

    public String getPurchaseCode() {
        return this.purchaseCode;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getApplyNo() {
        return this.applyNo;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Long getOperUnitNo() {
        return this.operUnitNo;
    }

    public String getOperUnitName() {
        return this.operUnitName;
    }

    public Long getPurchaseProjectId() {
        return this.purchaseProjectId;
    }

    public String getPurchaseProjectName() {
        return this.purchaseProjectName;
    }

    public Long getPurchaseOrderId() {
        return this.purchaseOrderId;
    }

    public String getSource() {
        return this.source;
    }

    public String getSaleOrderCode() {
        return this.saleOrderCode;
    }

    public String getSaleOrderName() {
        return this.saleOrderName;
    }

    /**
     * Because this overrides an accessor declared on a supertype, code holding the object through
     * the base type reads this class's remark field. The same value is used by equals, hashCode
     * and toString here.
     */
    @Override
    public String getRemark() {
        return this.remark;
    }

    public Long getProfessionalDepartId() {
        return this.professionalDepartId;
    }

    public Long getServiceDepartId() {
        return this.serviceDepartId;
    }

    public Long getBranchCompany() {
        return this.branchCompany;
    }

    public Long getPlanUserId() {
        return this.planUserId;
    }

    public String getSaleContractCode() {
        return this.saleContractCode;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getPayTypeStr() {
        return this.payTypeStr;
    }

    public String getErpOrder() {
        return this.erpOrder;
    }

    public String getErpOrderNo() {
        return this.erpOrderNo;
    }

    public String getStockOrgId() {
        return this.stockOrgId;
    }

    public String getStockOrgName() {
        return this.stockOrgName;
    }

    public String getUseDepartmentId() {
        return this.useDepartmentId;
    }

    public String getUseDepartmentName() {
        return this.useDepartmentName;
    }

    public String getBillConfirm() {
        return this.billConfirm;
    }

    public String getContactName() {
        return this.contactName;
    }

    public BigDecimal getOrderDealServiceFee() {
        return this.orderDealServiceFee;
    }

    public Long getPayOrderId() {
        return this.payOrderId;
    }

    public String getPayOrderCode() {
        return this.payOrderCode;
    }

    public String getIsPayFlag() {
        return this.isPayFlag;
    }

    public String getPurchaserOrgName() {
        return this.purchaserOrgName;
    }

    public Long getPurchaserOrgId() {
        return this.purchaserOrgId;
    }

    public String getContractType() {
        return this.contractType;
    }

    public Long getPayOrderIdYear() {
        return this.payOrderIdYear;
    }

    public String getBusiModel() {
        return this.busiModel;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getPayStatusStr() {
        return this.payStatusStr;
    }

    public String getOrderCategory() {
        return this.orderCategory;
    }

    public String getPayBusiType() {
        return this.payBusiType;
    }

    public BigDecimal getPurchaseOrderAmt() {
        return this.purchaseOrderAmt;
    }

    public Date getLatestPayDate() {
        return this.latestPayDate;
    }

    public String getPayno() {
        return this.payno;
    }

    public Long getSaleCompanyId() {
        return this.saleCompanyId;
    }

    public String getSaleCompanyName() {
        return this.saleCompanyName;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getHour() {
        return this.hour;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public Date getOrderDateStart() {
        return this.orderDateStart;
    }

    public Date getOrderDateEnd() {
        return this.orderDateEnd;
    }

    public Integer getOutDays() {
        return this.outDays;
    }

    public BigDecimal getTotalAmt() {
        return this.totalAmt;
    }

    /**
     * Never null; returns 0 until setCount is called.
     */
    public int getCount() {
        return this.count;
    }

    public BigDecimal getAllAmt() {
        return this.allAmt;
    }

    public String getShipTime() {
        return this.shipTime;
    }

    public String getInspectionTimeEnd() {
        return this.inspectionTimeEnd;
    }

    public String getOrderWayStr() {
        return this.orderWayStr;
    }

    public String getOrderStatusStr() {
        return this.orderStatusStr;
    }

    public BigDecimal getReceiveAmt() {
        return this.receiveAmt;
    }

    public BigDecimal getBackAmt() {
        return this.backAmt;
    }

    public BigDecimal getCreditAmt() {
        return this.creditAmt;
    }

    public BigDecimal getCreditBackAmt() {
        return this.creditBackAmt;
    }

    public BigDecimal getCreditMustAmt() {
        return this.creditMustAmt;
    }

    public BigDecimal getMustAmt() {
        return this.mustAmt;
    }

    public BigDecimal getNcMustAmt() {
        return this.ncMustAmt;
    }

    public String getOrderAccount() {
        return this.orderAccount;
    }

    public String getMustOverAccount() {
        return this.mustOverAccount;
    }

    /**
     * Returns null if no list was ever set, so callers that iterate the result must handle that
     * case. Otherwise the returned list is the stored one.
     */
    public List<BusiQuerySaleOrderInfoItemRspBO> getItemInfos() {
        return this.itemInfos;
    }

    /**
     * None of the setters validates its argument. Every object-typed setter accepts null and
     * simply overwrites the field.
     */
    public void setParentOrderId(final Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the given list without copying it, so the caller and this object share one list from
     * then on.
     */
    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setInspectionId(final Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    /**
     * Keeps the caller's Date object. A later setTime on that object by the caller changes
     * recvDate here too.
     */
    public void setRecvDate(final Date recvDate) {
        this.recvDate = recvDate;
    }

    public void setOrderDate(final Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setInspectionTime(final Date inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setInspectionCompleteTime(final Date inspectionCompleteTime) {
        this.inspectionCompleteTime = inspectionCompleteTime;
    }

    public void setSupplierNo(final Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * The amount is stored at the scale it arrives with. Passing 10 and later 10.00 changes the
     * result of equals even though the numeric value is the same.
     */
    public void setOrderAmt(final BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderAmtOld(final BigDecimal orderAmtOld) {
        this.orderAmtOld = orderAmtOld;
    }

    public void setOrderAmtStr(final String orderAmtStr) {
        this.orderAmtStr = orderAmtStr;
    }

    public void setPurchaseNo(final Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setPurchaseCode(final String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOperUnitNo(final Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setOperUnitName(final String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public void setPurchaseProjectId(final Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public void setPurchaseProjectName(final String purchaseProjectName) {
        this.purchaseProjectName = purchaseProjectName;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setSaleOrderCode(final String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public void setSaleOrderName(final String saleOrderName) {
        this.saleOrderName = saleOrderName;
    }

    /**
     * Overrides the supertype's setter, so a caller setting the remark through the base type
     * writes to this class's field.
     */
    @Override
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setProfessionalDepartId(final Long professionalDepartId) {
        this.professionalDepartId = professionalDepartId;
    }

    public void setServiceDepartId(final Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    public void setBranchCompany(final Long branchCompany) {
        this.branchCompany = branchCompany;
    }

    public void setPlanUserId(final Long planUserId) {
        this.planUserId = planUserId;
    }

    public void setSaleContractCode(final String saleContractCode) {
        this.saleContractCode = saleContractCode;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    public void setPayType(final String payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setErpOrder(final String erpOrder) {
        this.erpOrder = erpOrder;
    }

    public void setErpOrderNo(final String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public void setStockOrgId(final String stockOrgId) {
        this.stockOrgId = stockOrgId;
    }

    public void setStockOrgName(final String stockOrgName) {
        this.stockOrgName = stockOrgName;
    }

    public void setUseDepartmentId(final String useDepartmentId) {
        this.useDepartmentId = useDepartmentId;
    }

    public void setUseDepartmentName(final String useDepartmentName) {
        this.useDepartmentName = useDepartmentName;
    }

    public void setBillConfirm(final String billConfirm) {
        this.billConfirm = billConfirm;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setOrderDealServiceFee(final BigDecimal orderDealServiceFee) {
        this.orderDealServiceFee = orderDealServiceFee;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderCode(final String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public void setIsPayFlag(final String isPayFlag) {
        this.isPayFlag = isPayFlag;
    }

    public void setPurchaserOrgName(final String purchaserOrgName) {
        this.purchaserOrgName = purchaserOrgName;
    }

    public void setPurchaserOrgId(final Long purchaserOrgId) {
        this.purchaserOrgId = purchaserOrgId;
    }

    public void setContractType(final String contractType) {
        this.contractType = contractType;
    }

    public void setPayOrderIdYear(final Long payOrderIdYear) {
        this.payOrderIdYear = payOrderIdYear;
    }

    public void setBusiModel(final String busiModel) {
        this.busiModel = busiModel;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusStr(final String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setOrderCategory(final String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setPayBusiType(final String payBusiType) {
        this.payBusiType = payBusiType;
    }

    public void setPurchaseOrderAmt(final BigDecimal purchaseOrderAmt) {
        this.purchaseOrderAmt = purchaseOrderAmt;
    }

    public void setLatestPayDate(final Date latestPayDate) {
        this.latestPayDate = latestPayDate;
    }

    public void setPayno(final String payno) {
        this.payno = payno;
    }

    public void setSaleCompanyId(final Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    public void setSaleCompanyName(final String saleCompanyName) {
        this.saleCompanyName = saleCompanyName;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setHour(final String hour) {
        this.hour = hour;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setOrderDateStart(final Date orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public void setOrderDateEnd(final Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public void setOutDays(final Integer outDays) {
        this.outDays = outDays;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Any int is accepted, including negative values and 0.
     */
    public void setCount(final int count) {
        this.count = count;
    }

    public void setAllAmt(final BigDecimal allAmt) {
        this.allAmt = allAmt;
    }

    public void setShipTime(final String shipTime) {
        this.shipTime = shipTime;
    }

    public void setInspectionTimeEnd(final String inspectionTimeEnd) {
        this.inspectionTimeEnd = inspectionTimeEnd;
    }

    public void setOrderWayStr(final String orderWayStr) {
        this.orderWayStr = orderWayStr;
    }

    public void setOrderStatusStr(final String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public void setReceiveAmt(final BigDecimal receiveAmt) {
        this.receiveAmt = receiveAmt;
    }

    public void setBackAmt(final BigDecimal backAmt) {
        this.backAmt = backAmt;
    }

    public void setCreditAmt(final BigDecimal creditAmt) {
        this.creditAmt = creditAmt;
    }

    public void setCreditBackAmt(final BigDecimal creditBackAmt) {
        this.creditBackAmt = creditBackAmt;
    }

    public void setCreditMustAmt(final BigDecimal creditMustAmt) {
        this.creditMustAmt = creditMustAmt;
    }

    public void setMustAmt(final BigDecimal mustAmt) {
        this.mustAmt = mustAmt;
    }

    public void setNcMustAmt(final BigDecimal ncMustAmt) {
        this.ncMustAmt = ncMustAmt;
    }

    public void setOrderAccount(final String orderAccount) {
        this.orderAccount = orderAccount;
    }

    public void setMustOverAccount(final String mustOverAccount) {
        this.mustOverAccount = mustOverAccount;
    }

    /**
     * Replaces the list reference. Passing null makes getItemInfos return null.
     */
    public void setItemInfos(final List<BusiQuerySaleOrderInfoItemRspBO> itemInfos) {
        this.itemInfos = itemInfos;
    }

    /**
     * Two instances are equal only if the other object passes the type checks below and every
     * declared field matches pairwise. Object fields use their own equals, nulls match only nulls,
     * and count uses a numeric compare. Checks run in declaration order and stop at the first
     * difference.
     */
    @Override
    public boolean equals(final Object o) {
        // Returning at once on the same reference skips the field-by-field walk, and it keeps
        // x.equals(x) true.
        if (o == this) {
            return true;
        }
        // The instanceof test is false for null, so equals(null) returns false here without any
        // field access. An object of another type also stops here.
        if (!(o instanceof BusiOrderInfoCancelHisRspBO)) {
            return false;
        }
        BusiOrderInfoCancelHisRspBO other = (BusiOrderInfoCancelHisRspBO) o;
        // The other object is asked whether it accepts this one. A subclass that overrides
        // canEqual to accept only its own type makes this return false, so a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field follows the same pattern. If both values are null, the check moves on. If
        // only this side is null, the result is false. Otherwise the check defers to this side's
        // equals, which returns false when the other side is null; for example, 5 against null
        // fails.
        Object this$parentOrderId = getParentOrderId();
        Object other$parentOrderId = other.getParentOrderId();
        if (this$parentOrderId == null) {
            if (other$parentOrderId != null) {
                return false;
            }
        } else if (!this$parentOrderId.equals(other$parentOrderId)) {
            return false;
        }
        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null) {
            if (other$orderId != null) {
                return false;
            }
        } else if (!this$orderId.equals(other$orderId)) {
            return false;
        }
        // List.equals compares size and then each element in order with the element's own equals,
        // so the same ids in a different order are unequal.
        Object this$orderIds = getOrderIds();
        Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null) {
            if (other$orderIds != null) {
                return false;
            }
        } else if (!this$orderIds.equals(other$orderIds)) {
            return false;
        }
        Object this$inspectionId = getInspectionId();
        Object other$inspectionId = other.getInspectionId();
        if (this$inspectionId == null) {
            if (other$inspectionId != null) {
                return false;
            }
        } else if (!this$inspectionId.equals(other$inspectionId)) {
            return false;
        }
        // Date.equals compares the millisecond values, so two Dates one millisecond apart are
        // unequal even though JSON would print them identically.
        Object this$recvDate = getRecvDate();
        Object other$recvDate = other.getRecvDate();
        if (this$recvDate == null) {
            if (other$recvDate != null) {
                return false;
            }
        } else if (!this$recvDate.equals(other$recvDate)) {
            return false;
        }
        Object this$orderDate = getOrderDate();
        Object other$orderDate = other.getOrderDate();
        if (this$orderDate == null) {
            if (other$orderDate != null) {
                return false;
            }
        } else if (!this$orderDate.equals(other$orderDate)) {
            return false;
        }
        Object this$inspectionTime = getInspectionTime();
        Object other$inspectionTime = other.getInspectionTime();
        if (this$inspectionTime == null) {
            if (other$inspectionTime != null) {
                return false;
            }
        } else if (!this$inspectionTime.equals(other$inspectionTime)) {
            return false;
        }
        Object this$inspectionCompleteTime = getInspectionCompleteTime();
        Object other$inspectionCompleteTime = other.getInspectionCompleteTime();
        if (this$inspectionCompleteTime == null) {
            if (other$inspectionCompleteTime != null) {
                return false;
            }
        } else if (!this$inspectionCompleteTime.equals(other$inspectionCompleteTime)) {
            return false;
        }
        Object this$supplierNo = getSupplierNo();
        Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null) {
            if (other$supplierNo != null) {
                return false;
            }
        } else if (!this$supplierNo.equals(other$supplierNo)) {
            return false;
        }
        Object this$supplierName = getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null) {
            if (other$supplierName != null) {
                return false;
            }
        } else if (!this$supplierName.equals(other$supplierName)) {
            return false;
        }
        // BigDecimal.equals also compares scale: 1.5 and 1.50 fail this check.
        Object this$orderAmt = getOrderAmt();
        Object other$orderAmt = other.getOrderAmt();
        if (this$orderAmt == null) {
            if (other$orderAmt != null) {
                return false;
            }
        } else if (!this$orderAmt.equals(other$orderAmt)) {
            return false;
        }
        Object this$orderAmtOld = getOrderAmtOld();
        Object other$orderAmtOld = other.getOrderAmtOld();
        if (this$orderAmtOld == null) {
            if (other$orderAmtOld != null) {
                return false;
            }
        } else if (!this$orderAmtOld.equals(other$orderAmtOld)) {
            return false;
        }
        Object this$orderAmtStr = getOrderAmtStr();
        Object other$orderAmtStr = other.getOrderAmtStr();
        if (this$orderAmtStr == null) {
            if (other$orderAmtStr != null) {
                return false;
            }
        } else if (!this$orderAmtStr.equals(other$orderAmtStr)) {
            return false;
        }
        Object this$purchaseNo = getPurchaseNo();
        Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null) {
            if (other$purchaseNo != null) {
                return false;
            }
        } else if (!this$purchaseNo.equals(other$purchaseNo)) {
            return false;
        }
        Object this$purchaseName = getPurchaseName();
        Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null) {
            if (other$purchaseName != null) {
                return false;
            }
        } else if (!this$purchaseName.equals(other$purchaseName)) {
            return false;
        }
        Object this$purchaseCode = getPurchaseCode();
        Object other$purchaseCode = other.getPurchaseCode();
        if (this$purchaseCode == null) {
            if (other$purchaseCode != null) {
                return false;
            }
        } else if (!this$purchaseCode.equals(other$purchaseCode)) {
            return false;
        }
        Object this$purchaserId = getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null) {
            if (other$purchaserId != null) {
                return false;
            }
        } else if (!this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        Object this$orderStatus = getOrderStatus();
        Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null) {
            if (other$orderStatus != null) {
                return false;
            }
        } else if (!this$orderStatus.equals(other$orderStatus)) {
            return false;
        }
        Object this$applyNo = getApplyNo();
        Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null) {
            if (other$applyNo != null) {
                return false;
            }
        } else if (!this$applyNo.equals(other$applyNo)) {
            return false;
        }
        Object this$purchaserName = getPurchaserName();
        Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null) {
            if (other$purchaserName != null) {
                return false;
            }
        } else if (!this$purchaserName.equals(other$purchaserName)) {
            return false;
        }
        Object this$operUnitNo = getOperUnitNo();
        Object other$operUnitNo = other.getOperUnitNo();
        if (this$operUnitNo == null) {
            if (other$operUnitNo != null) {
                return false;
            }
        } else if (!this$operUnitNo.equals(other$operUnitNo)) {
            return false;
        }
        Object this$operUnitName = getOperUnitName();
        Object other$operUnitName = other.getOperUnitName();
        if (this$operUnitName == null) {
            if (other$operUnitName != null) {
                return false;
            }
        } else if (!this$operUnitName.equals(other$operUnitName)) {
            return false;
        }
        Object this$purchaseProjectId = getPurchaseProjectId();
        Object other$purchaseProjectId = other.getPurchaseProjectId();
        if (this$purchaseProjectId == null) {
            if (other$purchaseProjectId != null) {
                return false;
            }
        } else if (!this$purchaseProjectId.equals(other$purchaseProjectId)) {
            return false;
        }
        Object this$purchaseProjectName = getPurchaseProjectName();
        Object other$purchaseProjectName = other.getPurchaseProjectName();
        if (this$purchaseProjectName == null) {
            if (other$purchaseProjectName != null) {
                return false;
            }
        } else if (!this$purchaseProjectName.equals(other$purchaseProjectName)) {
            return false;
        }
        Object this$purchaseOrderId = getPurchaseOrderId();
        Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null) {
            if (other$purchaseOrderId != null) {
                return false;
            }
        } else if (!this$purchaseOrderId.equals(other$purchaseOrderId)) {
            return false;
        }
        Object this$source = getSource();
        Object other$source = other.getSource();
        if (this$source == null) {
            if (other$source != null) {
                return false;
            }
        } else if (!this$source.equals(other$source)) {
            return false;
        }
        Object this$saleOrderCode = getSaleOrderCode();
        Object other$saleOrderCode = other.getSaleOrderCode();
        if (this$saleOrderCode == null) {
            if (other$saleOrderCode != null) {
                return false;
            }
        } else if (!this$saleOrderCode.equals(other$saleOrderCode)) {
            return false;
        }
        Object this$saleOrderName = getSaleOrderName();
        Object other$saleOrderName = other.getSaleOrderName();
        if (this$saleOrderName == null) {
            if (other$saleOrderName != null) {
                return false;
            }
        } else if (!this$saleOrderName.equals(other$saleOrderName)) {
            return false;
        }
        // getRemark is used here, so the remark compared is the one returned by this class's
        // override.
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null) {
            if (other$remark != null) {
                return false;
            }
        } else if (!this$remark.equals(other$remark)) {
            return false;
        }
        Object this$professionalDepartId = getProfessionalDepartId();
        Object other$professionalDepartId = other.getProfessionalDepartId();
        if (this$professionalDepartId == null) {
            if (other$professionalDepartId != null) {
                return false;
            }
        } else if (!this$professionalDepartId.equals(other$professionalDepartId)) {
            return false;
        }
        Object this$serviceDepartId = getServiceDepartId();
        Object other$serviceDepartId = other.getServiceDepartId();
        if (this$serviceDepartId == null) {
            if (other$serviceDepartId != null) {
                return false;
            }
        } else if (!this$serviceDepartId.equals(other$serviceDepartId)) {
            return false;
        }
        Object this$branchCompany = getBranchCompany();
        Object other$branchCompany = other.getBranchCompany();
        if (this$branchCompany == null) {
            if (other$branchCompany != null) {
                return false;
            }
        } else if (!this$branchCompany.equals(other$branchCompany)) {
            return false;
        }
        Object this$planUserId = getPlanUserId();
        Object other$planUserId = other.getPlanUserId();
        if (this$planUserId == null) {
            if (other$planUserId != null) {
                return false;
            }
        } else if (!this$planUserId.equals(other$planUserId)) {
            return false;
        }
        Object this$saleContractCode = getSaleContractCode();
        Object other$saleContractCode = other.getSaleContractCode();
        if (this$saleContractCode == null) {
            if (other$saleContractCode != null) {
                return false;
            }
        } else if (!this$saleContractCode.equals(other$saleContractCode)) {
            return false;
        }
        Object this$billNo = getBillNo();
        Object other$billNo = other.getBillNo();
        if (this$billNo == null) {
            if (other$billNo != null) {
                return false;
            }
        } else if (!this$billNo.equals(other$billNo)) {
            return false;
        }
        Object this$payType = getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null) {
            if (other$payType != null) {
                return false;
            }
        } else if (!this$payType.equals(other$payType)) {
            return false;
        }
        Object this$payTypeStr = getPayTypeStr();
        Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null) {
            if (other$payTypeStr != null) {
                return false;
            }
        } else if (!this$payTypeStr.equals(other$payTypeStr)) {
            return false;
        }
        Object this$erpOrder = getErpOrder();
        Object other$erpOrder = other.getErpOrder();
        if (this$erpOrder == null) {
            if (other$erpOrder != null) {
                return false;
            }
        } else if (!this$erpOrder.equals(other$erpOrder)) {
            return false;
        }
        Object this$erpOrderNo = getErpOrderNo();
        Object other$erpOrderNo = other.getErpOrderNo();
        if (this$erpOrderNo == null) {
            if (other$erpOrderNo != null) {
                return false;
            }
        } else if (!this$erpOrderNo.equals(other$erpOrderNo)) {
            return false;
        }
        Object this$stockOrgId = getStockOrgId();
        Object other$stockOrgId = other.getStockOrgId();
        if (this$stockOrgId == null) {
            if (other$stockOrgId != null) {
                return false;
            }
        } else if (!this$stockOrgId.equals(other$stockOrgId)) {
            return false;
        }
        Object this$stockOrgName = getStockOrgName();
        Object other$stockOrgName = other.getStockOrgName();
        if (this$stockOrgName == null) {
            if (other$stockOrgName != null) {
                return false;
            }
        } else if (!this$stockOrgName.equals(other$stockOrgName)) {
            return false;
        }
        Object this$useDepartmentId = getUseDepartmentId();
        Object other$useDepartmentId = other.getUseDepartmentId();
        if (this$useDepartmentId == null) {
            if (other$useDepartmentId != null) {
                return false;
            }
        } else if (!this$useDepartmentId.equals(other$useDepartmentId)) {
            return false;
        }
        Object this$useDepartmentName = getUseDepartmentName();
        Object other$useDepartmentName = other.getUseDepartmentName();
        if (this$useDepartmentName == null) {
            if (other$useDepartmentName != null) {
                return false;
            }
        } else if (!this$useDepartmentName.equals(other$useDepartmentName)) {
            return false;
        }
        Object this$billConfirm = getBillConfirm();
        Object other$billConfirm = other.getBillConfirm();
        if (this$billConfirm == null) {
            if (other$billConfirm != null) {
                return false;
            }
        } else if (!this$billConfirm.equals(other$billConfirm)) {
            return false;
        }
        Object this$contactName = getContactName();
        Object other$contactName = other.getContactName();
        if (this$contactName == null) {
            if (other$contactName != null) {
                return false;
            }
        } else if (!this$contactName.equals(other$contactName)) {
            return false;
        }
        Object this$orderDealServiceFee = getOrderDealServiceFee();
        Object other$orderDealServiceFee = other.getOrderDealServiceFee();
        if (this$orderDealServiceFee == null) {
            if (other$orderDealServiceFee != null) {
                return false;
            }
        } else if (!this$orderDealServiceFee.equals(other$orderDealServiceFee)) {
            return false;
        }
        Object this$payOrderId = getPayOrderId();
        Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null) {
            if (other$payOrderId != null) {
                return false;
            }
        } else if (!this$payOrderId.equals(other$payOrderId)) {
            return false;
        }
        Object this$payOrderCode = getPayOrderCode();
        Object other$payOrderCode = other.getPayOrderCode();
        if (this$payOrderCode == null) {
            if (other$payOrderCode != null) {
                return false;
            }
        } else if (!this$payOrderCode.equals(other$payOrderCode)) {
            return false;
        }
        Object this$isPayFlag = getIsPayFlag();
        Object other$isPayFlag = other.getIsPayFlag();
        if (this$isPayFlag == null) {
            if (other$isPayFlag != null) {
                return false;
            }
        } else if (!this$isPayFlag.equals(other$isPayFlag)) {
            return false;
        }
        Object this$purchaserOrgName = getPurchaserOrgName();
        Object other$purchaserOrgName = other.getPurchaserOrgName();
        if (this$purchaserOrgName == null) {
            if (other$purchaserOrgName != null) {
                return false;
            }
        } else if (!this$purchaserOrgName.equals(other$purchaserOrgName)) {
            return false;
        }
        Object this$purchaserOrgId = getPurchaserOrgId();
        Object other$purchaserOrgId = other.getPurchaserOrgId();
        if (this$purchaserOrgId == null) {
            if (other$purchaserOrgId != null) {
                return false;
            }
        } else if (!this$purchaserOrgId.equals(other$purchaserOrgId)) {
            return false;
        }
        Object this$contractType = getContractType();
        Object other$contractType = other.getContractType();
        if (this$contractType == null) {
            if (other$contractType != null) {
                return false;
            }
        } else if (!this$contractType.equals(other$contractType)) {
            return false;
        }
        Object this$payOrderIdYear = getPayOrderIdYear();
        Object other$payOrderIdYear = other.getPayOrderIdYear();
        if (this$payOrderIdYear == null) {
            if (other$payOrderIdYear != null) {
                return false;
            }
        } else if (!this$payOrderIdYear.equals(other$payOrderIdYear)) {
            return false;
        }
        Object this$busiModel = getBusiModel();
        Object other$busiModel = other.getBusiModel();
        if (this$busiModel == null) {
            if (other$busiModel != null) {
                return false;
            }
        } else if (!this$busiModel.equals(other$busiModel)) {
            return false;
        }
        Object this$payStatus = getPayStatus();
        Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null) {
            if (other$payStatus != null) {
                return false;
            }
        } else if (!this$payStatus.equals(other$payStatus)) {
            return false;
        }
        Object this$payStatusStr = getPayStatusStr();
        Object other$payStatusStr = other.getPayStatusStr();
        if (this$payStatusStr == null) {
            if (other$payStatusStr != null) {
                return false;
            }
        } else if (!this$payStatusStr.equals(other$payStatusStr)) {
            return false;
        }
        Object this$orderCategory = getOrderCategory();
        Object other$orderCategory = other.getOrderCategory();
        if (this$orderCategory == null) {
            if (other$orderCategory != null) {
                return false;
            }
        } else if (!this$orderCategory.equals(other$orderCategory)) {
            return false;
        }
        Object this$payBusiType = getPayBusiType();
        Object other$payBusiType = other.getPayBusiType();
        if (this$payBusiType == null) {
            if (other$payBusiType != null) {
                return false;
            }
        } else if (!this$payBusiType.equals(other$payBusiType)) {
            return false;
        }
        Object this$purchaseOrderAmt = getPurchaseOrderAmt();
        Object other$purchaseOrderAmt = other.getPurchaseOrderAmt();
        if (this$purchaseOrderAmt == null) {
            if (other$purchaseOrderAmt != null) {
                return false;
            }
        } else if (!this$purchaseOrderAmt.equals(other$purchaseOrderAmt)) {
            return false;
        }
        Object this$latestPayDate = getLatestPayDate();
        Object other$latestPayDate = other.getLatestPayDate();
        if (this$latestPayDate == null) {
            if (other$latestPayDate != null) {
                return false;
            }
        } else if (!this$latestPayDate.equals(other$latestPayDate)) {
            return false;
        }
        Object this$payno = getPayno();
        Object other$payno = other.getPayno();
        if (this$payno == null) {
            if (other$payno != null) {
                return false;
            }
        } else if (!this$payno.equals(other$payno)) {
            return false;
        }
        Object this$saleCompanyId = getSaleCompanyId();
        Object other$saleCompanyId = other.getSaleCompanyId();
        if (this$saleCompanyId == null) {
            if (other$saleCompanyId != null) {
                return false;
            }
        } else if (!this$saleCompanyId.equals(other$saleCompanyId)) {
            return false;
        }
        Object this$saleCompanyName = getSaleCompanyName();
        Object other$saleCompanyName = other.getSaleCompanyName();
        if (this$saleCompanyName == null) {
            if (other$saleCompanyName != null) {
                return false;
            }
        } else if (!this$saleCompanyName.equals(other$saleCompanyName)) {
            return false;
        }
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null) {
            if (other$createTime != null) {
                return false;
            }
        } else if (!this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$hour = getHour();
        Object other$hour = other.getHour();
        if (this$hour == null) {
            if (other$hour != null) {
                return false;
            }
        } else if (!this$hour.equals(other$hour)) {
            return false;
        }
        Object this$payTime = getPayTime();
        Object other$payTime = other.getPayTime();
        if (this$payTime == null) {
            if (other$payTime != null) {
                return false;
            }
        } else if (!this$payTime.equals(other$payTime)) {
            return false;
        }
        Object this$orderDateStart = getOrderDateStart();
        Object other$orderDateStart = other.getOrderDateStart();
        if (this$orderDateStart == null) {
            if (other$orderDateStart != null) {
                return false;
            }
        } else if (!this$orderDateStart.equals(other$orderDateStart)) {
            return false;
        }
        Object this$orderDateEnd = getOrderDateEnd();
        Object other$orderDateEnd = other.getOrderDateEnd();
        if (this$orderDateEnd == null) {
            if (other$orderDateEnd != null) {
                return false;
            }
        } else if (!this$orderDateEnd.equals(other$orderDateEnd)) {
            return false;
        }
        Object this$outDays = getOutDays();
        Object other$outDays = other.getOutDays();
        if (this$outDays == null) {
            if (other$outDays != null) {
                return false;
            }
        } else if (!this$outDays.equals(other$outDays)) {
            return false;
        }
        Object this$totalAmt = getTotalAmt();
        Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null) {
            if (other$totalAmt != null) {
                return false;
            }
        } else if (!this$totalAmt.equals(other$totalAmt)) {
            return false;
        }
        // count is primitive, so there is no null branch; two instances with counts 0 and 1 differ
        // at this point.
        if (getCount() != other.getCount()) {
            return false;
        }
        Object this$allAmt = getAllAmt();
        Object other$allAmt = other.getAllAmt();
        if (this$allAmt == null) {
            if (other$allAmt != null) {
                return false;
            }
        } else if (!this$allAmt.equals(other$allAmt)) {
            return false;
        }
        Object this$shipTime = getShipTime();
        Object other$shipTime = other.getShipTime();
        if (this$shipTime == null) {
            if (other$shipTime != null) {
                return false;
            }
        } else if (!this$shipTime.equals(other$shipTime)) {
            return false;
        }
        Object this$inspectionTimeEnd = getInspectionTimeEnd();
        Object other$inspectionTimeEnd = other.getInspectionTimeEnd();
        if (this$inspectionTimeEnd == null) {
            if (other$inspectionTimeEnd != null) {
                return false;
            }
        } else if (!this$inspectionTimeEnd.equals(other$inspectionTimeEnd)) {
            return false;
        }
        Object this$orderWayStr = getOrderWayStr();
        Object other$orderWayStr = other.getOrderWayStr();
        if (this$orderWayStr == null) {
            if (other$orderWayStr != null) {
                return false;
            }
        } else if (!this$orderWayStr.equals(other$orderWayStr)) {
            return false;
        }
        Object this$orderStatusStr = getOrderStatusStr();
        Object other$orderStatusStr = other.getOrderStatusStr();
        if (this$orderStatusStr == null) {
            if (other$orderStatusStr != null) {
                return false;
            }
        } else if (!this$orderStatusStr.equals(other$orderStatusStr)) {
            return false;
        }
        Object this$receiveAmt = getReceiveAmt();
        Object other$receiveAmt = other.getReceiveAmt();
        if (this$receiveAmt == null) {
            if (other$receiveAmt != null) {
                return false;
            }
        } else if (!this$receiveAmt.equals(other$receiveAmt)) {
            return false;
        }
        Object this$backAmt = getBackAmt();
        Object other$backAmt = other.getBackAmt();
        if (this$backAmt == null) {
            if (other$backAmt != null) {
                return false;
            }
        } else if (!this$backAmt.equals(other$backAmt)) {
            return false;
        }
        Object this$creditAmt = getCreditAmt();
        Object other$creditAmt = other.getCreditAmt();
        if (this$creditAmt == null) {
            if (other$creditAmt != null) {
                return false;
            }
        } else if (!this$creditAmt.equals(other$creditAmt)) {
            return false;
        }
        Object this$creditBackAmt = getCreditBackAmt();
        Object other$creditBackAmt = other.getCreditBackAmt();
        if (this$creditBackAmt == null) {
            if (other$creditBackAmt != null) {
                return false;
            }
        } else if (!this$creditBackAmt.equals(other$creditBackAmt)) {
            return false;
        }
        Object this$creditMustAmt = getCreditMustAmt();
        Object other$creditMustAmt = other.getCreditMustAmt();
        if (this$creditMustAmt == null) {
            if (other$creditMustAmt != null) {
                return false;
            }
        } else if (!this$creditMustAmt.equals(other$creditMustAmt)) {
            return false;
        }
        Object this$mustAmt = getMustAmt();
        Object other$mustAmt = other.getMustAmt();
        if (this$mustAmt == null) {
            if (other$mustAmt != null) {
                return false;
            }
        } else if (!this$mustAmt.equals(other$mustAmt)) {
            return false;
        }
        Object this$ncMustAmt = getNcMustAmt();
        Object other$ncMustAmt = other.getNcMustAmt();
        if (this$ncMustAmt == null) {
            if (other$ncMustAmt != null) {
                return false;
            }
        } else if (!this$ncMustAmt.equals(other$ncMustAmt)) {
            return false;
        }
        Object this$orderAccount = getOrderAccount();
        Object other$orderAccount = other.getOrderAccount();
        if (this$orderAccount == null) {
            if (other$orderAccount != null) {
                return false;
            }
        } else if (!this$orderAccount.equals(other$orderAccount)) {
            return false;
        }
        Object this$mustOverAccount = getMustOverAccount();
        Object other$mustOverAccount = other.getMustOverAccount();
        if (this$mustOverAccount == null) {
            if (other$mustOverAccount != null) {
                return false;
            }
        } else if (!this$mustOverAccount.equals(other$mustOverAccount)) {
            return false;
        }
        // This is the last field checked. The lists must contain equal elements in the same order,
        // and null matches only null.
        Object this$itemInfos = getItemInfos();
        Object other$itemInfos = other.getItemInfos();
        if (this$itemInfos == null) {
            if (other$itemInfos != null) {
                return false;
            }
        } else if (!this$itemInfos.equals(other$itemInfos)) {
            return false;
        }
        // Reached only when every field above matched.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        // Returns true for an instance of this class or any subclass. A subclass that adds its own
        // fields would override this so that instances of this class are not treated as equal to
        // it.
        return other instanceof BusiOrderInfoCancelHisRspBO;
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields and the same order as equals, so two equal objects always
        // get the same value. Each step multiplies the running result by 59 and adds the field's
        // hash, with 43 used for a null field.
        int PRIME = 59;
        // Worked start: if parentOrderId and orderId are both null, the result goes 1 to 1*59+43 =
        // 102, then to 102*59+43 = 6061.
        int result = 1;
        Object $parentOrderId = getParentOrderId();
        // int multiplication overflows and wraps around without error once many fields are folded
        // in, so the final value is often negative. It is still deterministic for the same field
        // values.
        result = (result * PRIME) + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
        Object $orderId = getOrderId();
        result = (result * PRIME) + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderIds = getOrderIds();
        result = (result * PRIME) + ($orderIds == null ? 43 : $orderIds.hashCode());
        Object $inspectionId = getInspectionId();
        result = (result * PRIME) + ($inspectionId == null ? 43 : $inspectionId.hashCode());
        Object $recvDate = getRecvDate();
        result = (result * PRIME) + ($recvDate == null ? 43 : $recvDate.hashCode());
        Object $orderDate = getOrderDate();
        result = (result * PRIME) + ($orderDate == null ? 43 : $orderDate.hashCode());
        Object $inspectionTime = getInspectionTime();
        result = (result * PRIME) + ($inspectionTime == null ? 43 : $inspectionTime.hashCode());
        Object $inspectionCompleteTime = getInspectionCompleteTime();
        result = (result * PRIME) + ($inspectionCompleteTime == null ? 43 : $inspectionCompleteTime.hashCode());
        Object $supplierNo = getSupplierNo();
        result = (result * PRIME) + ($supplierNo == null ? 43 : $supplierNo.hashCode());
        Object $supplierName = getSupplierName();
        result = (result * PRIME) + ($supplierName == null ? 43 : $supplierName.hashCode());
        // BigDecimal.hashCode depends on scale as well as value, so 10.0 and 10.00 give different
        // hashes, which matches how equals treats them.
        Object $orderAmt = getOrderAmt();
        result = (result * PRIME) + ($orderAmt == null ? 43 : $orderAmt.hashCode());
        Object $orderAmtOld = getOrderAmtOld();
        result = (result * PRIME) + ($orderAmtOld == null ? 43 : $orderAmtOld.hashCode());
        Object $orderAmtStr = getOrderAmtStr();
        result = (result * PRIME) + ($orderAmtStr == null ? 43 : $orderAmtStr.hashCode());
        Object $purchaseNo = getPurchaseNo();
        result = (result * PRIME) + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        Object $purchaseName = getPurchaseName();
        result = (result * PRIME) + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        Object $purchaseCode = getPurchaseCode();
        result = (result * PRIME) + ($purchaseCode == null ? 43 : $purchaseCode.hashCode());
        Object $purchaserId = getPurchaserId();
        result = (result * PRIME) + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $orderStatus = getOrderStatus();
        result = (result * PRIME) + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        Object $applyNo = getApplyNo();
        result = (result * PRIME) + ($applyNo == null ? 43 : $applyNo.hashCode());
        Object $purchaserName = getPurchaserName();
        result = (result * PRIME) + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $operUnitNo = getOperUnitNo();
        result = (result * PRIME) + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
        Object $operUnitName = getOperUnitName();
        result = (result * PRIME) + ($operUnitName == null ? 43 : $operUnitName.hashCode());
        Object $purchaseProjectId = getPurchaseProjectId();
        result = (result * PRIME) + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
        Object $purchaseProjectName = getPurchaseProjectName();
        result = (result * PRIME) + ($purchaseProjectName == null ? 43 : $purchaseProjectName.hashCode());
        Object $purchaseOrderId = getPurchaseOrderId();
        result = (result * PRIME) + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        Object $source = getSource();
        result = (result * PRIME) + ($source == null ? 43 : $source.hashCode());
        Object $saleOrderCode = getSaleOrderCode();
        result = (result * PRIME) + ($saleOrderCode == null ? 43 : $saleOrderCode.hashCode());
        Object $saleOrderName = getSaleOrderName();
        result = (result * PRIME) + ($saleOrderName == null ? 43 : $saleOrderName.hashCode());
        Object $remark = getRemark();
        result = (result * PRIME) + ($remark == null ? 43 : $remark.hashCode());
        Object $professionalDepartId = getProfessionalDepartId();
        result = (result * PRIME) + ($professionalDepartId == null ? 43 : $professionalDepartId.hashCode());
        Object $serviceDepartId = getServiceDepartId();
        result = (result * PRIME) + ($serviceDepartId == null ? 43 : $serviceDepartId.hashCode());
        Object $branchCompany = getBranchCompany();
        result = (result * PRIME) + ($branchCompany == null ? 43 : $branchCompany.hashCode());
        Object $planUserId = getPlanUserId();
        result = (result * PRIME) + ($planUserId == null ? 43 : $planUserId.hashCode());
        Object $saleContractCode = getSaleContractCode();
        result = (result * PRIME) + ($saleContractCode == null ? 43 : $saleContractCode.hashCode());
        Object $billNo = getBillNo();
        result = (result * PRIME) + ($billNo == null ? 43 : $billNo.hashCode());
        Object $payType = getPayType();
        result = (result * PRIME) + ($payType == null ? 43 : $payType.hashCode());
        Object $payTypeStr = getPayTypeStr();
        result = (result * PRIME) + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        Object $erpOrder = getErpOrder();
        result = (result * PRIME) + ($erpOrder == null ? 43 : $erpOrder.hashCode());
        Object $erpOrderNo = getErpOrderNo();
        result = (result * PRIME) + ($erpOrderNo == null ? 43 : $erpOrderNo.hashCode());
        Object $stockOrgId = getStockOrgId();
        result = (result * PRIME) + ($stockOrgId == null ? 43 : $stockOrgId.hashCode());
        Object $stockOrgName = getStockOrgName();
        result = (result * PRIME) + ($stockOrgName == null ? 43 : $stockOrgName.hashCode());
        Object $useDepartmentId = getUseDepartmentId();
        result = (result * PRIME) + ($useDepartmentId == null ? 43 : $useDepartmentId.hashCode());
        Object $useDepartmentName = getUseDepartmentName();
        result = (result * PRIME) + ($useDepartmentName == null ? 43 : $useDepartmentName.hashCode());
        Object $billConfirm = getBillConfirm();
        result = (result * PRIME) + ($billConfirm == null ? 43 : $billConfirm.hashCode());
        Object $contactName = getContactName();
        result = (result * PRIME) + ($contactName == null ? 43 : $contactName.hashCode());
        Object $orderDealServiceFee = getOrderDealServiceFee();
        result = (result * PRIME) + ($orderDealServiceFee == null ? 43 : $orderDealServiceFee.hashCode());
        Object $payOrderId = getPayOrderId();
        result = (result * PRIME) + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payOrderCode = getPayOrderCode();
        result = (result * PRIME) + ($payOrderCode == null ? 43 : $payOrderCode.hashCode());
        Object $isPayFlag = getIsPayFlag();
        result = (result * PRIME) + ($isPayFlag == null ? 43 : $isPayFlag.hashCode());
        Object $purchaserOrgName = getPurchaserOrgName();
        result = (result * PRIME) + ($purchaserOrgName == null ? 43 : $purchaserOrgName.hashCode());
        Object $purchaserOrgId = getPurchaserOrgId();
        result = (result * PRIME) + ($purchaserOrgId == null ? 43 : $purchaserOrgId.hashCode());
        Object $contractType = getContractType();
        result = (result * PRIME) + ($contractType == null ? 43 : $contractType.hashCode());
        Object $payOrderIdYear = getPayOrderIdYear();
        result = (result * PRIME) + ($payOrderIdYear == null ? 43 : $payOrderIdYear.hashCode());
        Object $busiModel = getBusiModel();
        result = (result * PRIME) + ($busiModel == null ? 43 : $busiModel.hashCode());
        Object $payStatus = getPayStatus();
        result = (result * PRIME) + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $payStatusStr = getPayStatusStr();
        result = (result * PRIME) + ($payStatusStr == null ? 43 : $payStatusStr.hashCode());
        Object $orderCategory = getOrderCategory();
        result = (result * PRIME) + ($orderCategory == null ? 43 : $orderCategory.hashCode());
        Object $payBusiType = getPayBusiType();
        result = (result * PRIME) + ($payBusiType == null ? 43 : $payBusiType.hashCode());
        Object $purchaseOrderAmt = getPurchaseOrderAmt();
        result = (result * PRIME) + ($purchaseOrderAmt == null ? 43 : $purchaseOrderAmt.hashCode());
        Object $latestPayDate = getLatestPayDate();
        result = (result * PRIME) + ($latestPayDate == null ? 43 : $latestPayDate.hashCode());
        Object $payno = getPayno();
        result = (result * PRIME) + ($payno == null ? 43 : $payno.hashCode());
        Object $saleCompanyId = getSaleCompanyId();
        result = (result * PRIME) + ($saleCompanyId == null ? 43 : $saleCompanyId.hashCode());
        Object $saleCompanyName = getSaleCompanyName();
        result = (result * PRIME) + ($saleCompanyName == null ? 43 : $saleCompanyName.hashCode());
        Object $createTime = getCreateTime();
        result = (result * PRIME) + ($createTime == null ? 43 : $createTime.hashCode());
        Object $hour = getHour();
        result = (result * PRIME) + ($hour == null ? 43 : $hour.hashCode());
        Object $payTime = getPayTime();
        result = (result * PRIME) + ($payTime == null ? 43 : $payTime.hashCode());
        Object $orderDateStart = getOrderDateStart();
        result = (result * PRIME) + ($orderDateStart == null ? 43 : $orderDateStart.hashCode());
        Object $orderDateEnd = getOrderDateEnd();
        result = (result * PRIME) + ($orderDateEnd == null ? 43 : $orderDateEnd.hashCode());
        Object $outDays = getOutDays();
        result = (result * PRIME) + ($outDays == null ? 43 : $outDays.hashCode());
        Object $totalAmt = getTotalAmt();
        result = (result * PRIME) + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        // count is added as its raw value: 0 adds 0 and 7 adds 7, while an unset object field adds
        // 43.
        result = (result * PRIME) + getCount();
        Object $allAmt = getAllAmt();
        result = (result * PRIME) + ($allAmt == null ? 43 : $allAmt.hashCode());
        Object $shipTime = getShipTime();
        result = (result * PRIME) + ($shipTime == null ? 43 : $shipTime.hashCode());
        Object $inspectionTimeEnd = getInspectionTimeEnd();
        result = (result * PRIME) + ($inspectionTimeEnd == null ? 43 : $inspectionTimeEnd.hashCode());
        Object $orderWayStr = getOrderWayStr();
        result = (result * PRIME) + ($orderWayStr == null ? 43 : $orderWayStr.hashCode());
        Object $orderStatusStr = getOrderStatusStr();
        result = (result * PRIME) + ($orderStatusStr == null ? 43 : $orderStatusStr.hashCode());
        Object $receiveAmt = getReceiveAmt();
        result = (result * PRIME) + ($receiveAmt == null ? 43 : $receiveAmt.hashCode());
        Object $backAmt = getBackAmt();
        result = (result * PRIME) + ($backAmt == null ? 43 : $backAmt.hashCode());
        Object $creditAmt = getCreditAmt();
        result = (result * PRIME) + ($creditAmt == null ? 43 : $creditAmt.hashCode());
        Object $creditBackAmt = getCreditBackAmt();
        result = (result * PRIME) + ($creditBackAmt == null ? 43 : $creditBackAmt.hashCode());
        Object $creditMustAmt = getCreditMustAmt();
        result = (result * PRIME) + ($creditMustAmt == null ? 43 : $creditMustAmt.hashCode());
        Object $mustAmt = getMustAmt();
        result = (result * PRIME) + ($mustAmt == null ? 43 : $mustAmt.hashCode());
        Object $ncMustAmt = getNcMustAmt();
        result = (result * PRIME) + ($ncMustAmt == null ? 43 : $ncMustAmt.hashCode());
        Object $orderAccount = getOrderAccount();
        result = (result * PRIME) + ($orderAccount == null ? 43 : $orderAccount.hashCode());
        Object $mustOverAccount = getMustOverAccount();
        result = (result * PRIME) + ($mustOverAccount == null ? 43 : $mustOverAccount.hashCode());
        Object $itemInfos = getItemInfos();
        // The list hash folds in each element's hash in order, so changing the list contents or
        // order after the object is stored in a hash-based collection changes this value.
        result = (result * PRIME) + ($itemInfos == null ? 43 : $itemInfos.hashCode());
        // The result depends on every field's current value. The object must not be changed while
        // a HashMap or HashSet holds it, or it can no longer be found there.
        return result;
    }

    /**
     * Lists each field as name=value in declaration order, with null shown as "null". The class
     * name is written as a literal, so a subclass that inherits this method prints the same name.
     */
    @Override
    public String toString() {
        // Date fields print through Date.toString in the JVM's default zone, not the JSON pattern.
        // BigDecimal may print in exponent form, so 1E+3 stays as "1E+3". Lists print through
        // their own toString, which includes each nested item's toString.
        return "BusiOrderInfoCancelHisRspBO(parentOrderId=" + getParentOrderId() + ", orderId=" + getOrderId() + ", orderIds=" + getOrderIds() + ", inspectionId=" + getInspectionId() + ", recvDate=" + getRecvDate() + ", orderDate=" + getOrderDate() + ", inspectionTime=" + getInspectionTime() + ", inspectionCompleteTime=" + getInspectionCompleteTime() + ", supplierNo=" + getSupplierNo() + ", supplierName=" + getSupplierName() + ", orderAmt=" + getOrderAmt() + ", orderAmtOld=" + getOrderAmtOld() + ", orderAmtStr=" + getOrderAmtStr() + ", purchaseNo=" + getPurchaseNo() + ", purchaseName=" + getPurchaseName() + ", purchaseCode=" + getPurchaseCode() + ", purchaserId=" + getPurchaserId() + ", orderStatus=" + getOrderStatus() + ", applyNo=" + getApplyNo() + ", purchaserName=" + getPurchaserName() + ", operUnitNo=" + getOperUnitNo() + ", operUnitName=" + getOperUnitName() + ", purchaseProjectId=" + getPurchaseProjectId() + ", purchaseProjectName=" + getPurchaseProjectName() + ", purchaseOrderId=" + getPurchaseOrderId() + ", source=" + getSource() + ", saleOrderCode=" + getSaleOrderCode() + ", saleOrderName=" + getSaleOrderName() + ", remark=" + getRemark() + ", professionalDepartId=" + getProfessionalDepartId() + ", serviceDepartId=" + getServiceDepartId() + ", branchCompany=" + getBranchCompany() + ", planUserId=" + getPlanUserId() + ", saleContractCode=" + getSaleContractCode() + ", billNo=" + getBillNo() + ", payType=" + getPayType() + ", payTypeStr=" + getPayTypeStr() + ", erpOrder=" + getErpOrder() + ", erpOrderNo=" + getErpOrderNo() + ", stockOrgId=" + getStockOrgId() + ", stockOrgName=" + getStockOrgName() + ", useDepartmentId=" + getUseDepartmentId() + ", useDepartmentName=" + getUseDepartmentName() + ", billConfirm=" + getBillConfirm() + ", contactName=" + getContactName() + ", orderDealServiceFee=" + getOrderDealServiceFee() + ", payOrderId=" + getPayOrderId() + ", payOrderCode=" + getPayOrderCode() + ", isPayFlag=" + getIsPayFlag() + ", purchaserOrgName=" + getPurchaserOrgName() + ", purchaserOrgId=" + getPurchaserOrgId() + ", contractType=" + getContractType() + ", payOrderIdYear=" + getPayOrderIdYear() + ", busiModel=" + getBusiModel() + ", payStatus=" + getPayStatus() + ", payStatusStr=" + getPayStatusStr() + ", orderCategory=" + getOrderCategory() + ", payBusiType=" + getPayBusiType() + ", purchaseOrderAmt=" + getPurchaseOrderAmt() + ", latestPayDate=" + getLatestPayDate() + ", payno=" + getPayno() + ", saleCompanyId=" + getSaleCompanyId() + ", saleCompanyName=" + getSaleCompanyName() + ", createTime=" + getCreateTime() + ", hour=" + getHour() + ", payTime=" + getPayTime() + ", orderDateStart=" + getOrderDateStart() + ", orderDateEnd=" + getOrderDateEnd() + ", outDays=" + getOutDays() + ", totalAmt=" + getTotalAmt() + ", count=" + getCount() + ", allAmt=" + getAllAmt() + ", shipTime=" + getShipTime() + ", inspectionTimeEnd=" + getInspectionTimeEnd() + ", orderWayStr=" + getOrderWayStr() + ", orderStatusStr=" + getOrderStatusStr() + ", receiveAmt=" + getReceiveAmt() + ", backAmt=" + getBackAmt() + ", creditAmt=" + getCreditAmt() + ", creditBackAmt=" + getCreditBackAmt() + ", creditMustAmt=" + getCreditMustAmt() + ", mustAmt=" + getMustAmt() + ", ncMustAmt=" + getNcMustAmt() + ", orderAccount=" + getOrderAccount() + ", mustOverAccount=" + getMustOverAccount() + ", itemInfos=" + getItemInfos() + ")";
    }
}
