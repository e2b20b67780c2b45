/*
 * Request object for recording a platform usage fee against a payment order: it adds the payment
 * order number, date and amount, the receiving company type, supplier ID, materials class,
 * operating unit number and a free-text mark to whatever PfscExtReqBaseBO already carries. Fields
 * are plain properties with no checks, so callers must fill the ones they need.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.enums.CompanyType;

import java.math.BigDecimal;
import java.util.Date;

public class PayAddPlatfUseFeeReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serialization ID; changing it makes instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 841071532664477480L;
    /**
     * 付款单编号
     */
    private String payOrderNo;
    /**
     * 付款单日期
     */
    private Date orderDate;

    /**
     * 付款单金额
     */
    private BigDecimal payMoney;

    /**
     * 收款主体类型 细分到具体公司
     */
    private CompanyType companyType;
    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 物资大类
     */
    private String materialsClass;

    /**
     * 操作单位编号(采购单位)
     */
    private Long operUnitNo;

    /**
     * 描述
     */
    private String mark;

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Date is mutable and the reference is stored as given, so changing the passed Date afterwards
     * also changes this request's order date.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Static helper that only exposes the serialization constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getMaterialsClass() {
        return materialsClass;
    }

    public void setMaterialsClass(String materialsClass) {
        this.materialsClass = materialsClass;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public CompanyType getCompanyType() {
        return companyType;
    }

    public void setCompanyType(CompanyType companyType) {
        this.companyType = companyType;
    }
}
