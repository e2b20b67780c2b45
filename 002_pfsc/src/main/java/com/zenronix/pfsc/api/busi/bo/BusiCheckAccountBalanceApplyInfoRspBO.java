/*
 * Serializable row describing one apply item used in a balance check: business type, amount, apply
 * date, business number and a display description. It serves as the row type of
 * BusiCheckAccountBalanceApplyInfoPageRspBO and does not extend the base response class.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiCheckAccountBalanceApplyInfoRspBO implements Serializable {
    private static final long serialVersionUID = -1855225228733451819L;
    /**
     * 业务类型 ，字典表字段（采购单/合同预付/账户调整/保证金抵扣）
     */
    private String businessType;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 申请时间（请款创建时间）applyDate
     */
    private Date applyDate;
    /**
     * 业务编号
     */
    private String serviceNo;
    /**
     * 业务描述(采购单位-请款单号 ，请款单-账户，合同预付展示合影关联请款单的采购单位-请款单号 ，保证金加抵扣业务加编号，其他项空)
     */
    private String businessTypeDesrc;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * BigDecimal keeps exact decimal amounts. Its equals also compares scale, so 1.0 and 1.00 are
     * not equal, while compareTo treats them as the same value.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it changes this item's date.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    /**
     * The property name here is businessTypeDesrc, while the adjustment detail row uses
     * businessTypeDescr, so code that maps between the two must name each one as written.
     */
    public String getBusinessTypeDesrc() {
        return businessTypeDesrc;
    }

    public void setBusinessTypeDesrc(String businessTypeDesrc) {
        this.businessTypeDesrc = businessTypeDesrc;
    }

    @Override
    public String toString() {
        // The Date field prints through Date.toString, which renders it in the JVM's default time
        // zone.
        return "BusiCheckAccountBalanceApplyInfoRspBO{" +
                "businessType='" + businessType + '\'' +
                ", amt=" + amt +
                ", applyDate=" + applyDate +
                ", serviceNo='" + serviceNo + '\'' +
                ", businessTypeDesrc='" + businessTypeDesrc + '\'' +
                '}';
    }
}
