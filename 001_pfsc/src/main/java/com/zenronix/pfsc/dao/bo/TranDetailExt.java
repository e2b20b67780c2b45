/*
 * Extends the transaction-detail entity with paging, an amount cap, date bounds, payer and
 * receiver organization, account and service-type values, main and sub account numbers and a
 * business-type list, all plain mutable properties. Each setter assigns its argument unchanged and
 * every added field starts null. The object therefore needs no particular order of calls and holds
 * only what callers put in.
 */
package com.zenronix.pfsc.dao.bo;

import com.zenronix.pfsc.core.dao.po.TranDetail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class TranDetailExt extends TranDetail {
    /**
     * Read only by Java serialization: changing it makes previously serialized instances fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = 2550848727827197823L;

    private Integer rowIndex;//本次查询的起始行
    private Integer pageSize;//本次查询的数量
    /**
     * A BigDecimal whose equals treats 5.0 and 5.00 as different; use compareTo when checking
     * amounts against this cap.
     */
    private BigDecimal maxTranAmount;
    /**
     * endTranDate and the tranDateStart/tranDateEnd pair below are separate fields. Setting
     * tranDateEnd leaves endTranDate null, and no code here keeps them consistent.
     */
    private Date endTranDate;
    private Long payOrgId;
    private String payOrgName;
    private String payAcctName;
    /**
     * Each service type is held twice, as an Integer code and as text in the matching Descr field.
     * The two are set independently, so assigning a new payServiceType leaves payServiceTypeDescr
     * as it was; the same holds on the receiving side.
     */
    private Integer payServiceType;
    private String payServiceTypeDescr;
    private Long recvOrgId;
    private String recvOrgName;
    private String recvAcctName;
    private Integer recvServiceType;
    private String recvServiceTypeDescr;
    private String mainAcctNo;
    private List<String> businessTypeList;//业务类型列表
    private Date tranDateStart;//起始交易日期
    private Date tranDateEnd;//截止交易日期
    private String subAcctNo;//子账户编号


    public BigDecimal getMaxTranAmount() {
        return maxTranAmount;
    }

    public void setMaxTranAmount(BigDecimal maxTranAmount) {
        this.maxTranAmount = maxTranAmount;
    }

    public Date getEndTranDate() {
        return endTranDate;
    }

    public void setEndTranDate(Date endTranDate) {
        this.endTranDate = endTranDate;
    }

    public Integer getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getPayOrgId() {
        return payOrgId;
    }

    public void setPayOrgId(Long payOrgId) {
        this.payOrgId = payOrgId;
    }

    public String getPayOrgName() {
        return payOrgName;
    }

    public void setPayOrgName(String payOrgName) {
        this.payOrgName = payOrgName;
    }

    public String getPayAcctName() {
        return payAcctName;
    }

    public void setPayAcctName(String payAcctName) {
        this.payAcctName = payAcctName;
    }

    public Integer getPayServiceType() {
        return payServiceType;
    }

    public void setPayServiceType(Integer payServiceType) {
        this.payServiceType = payServiceType;
    }

    public String getPayServiceTypeDescr() {
        return payServiceTypeDescr;
    }

    public void setPayServiceTypeDescr(String payServiceTypeDescr) {
        this.payServiceTypeDescr = payServiceTypeDescr;
    }

    public Long getRecvOrgId() {
        return recvOrgId;
    }

    public void setRecvOrgId(Long recvOrgId) {
        this.recvOrgId = recvOrgId;
    }

    public String getRecvOrgName() {
        return recvOrgName;
    }

    public void setRecvOrgName(String recvOrgName) {
        this.recvOrgName = recvOrgName;
    }

    public String getRecvAcctName() {
        return recvAcctName;
    }

    public void setRecvAcctName(String recvAcctName) {
        this.recvAcctName = recvAcctName;
    }

    public Integer getRecvServiceType() {
        return recvServiceType;
    }

    public void setRecvServiceType(Integer recvServiceType) {
        this.recvServiceType = recvServiceType;
    }

    public String getRecvServiceTypeDescr() {
        return recvServiceTypeDescr;
    }

    public void setRecvServiceTypeDescr(String recvServiceTypeDescr) {
        this.recvServiceTypeDescr = recvServiceTypeDescr;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public List<String> getBusinessTypeList() {
        return businessTypeList;
    }

    /**
     * The list reference is kept, not copied, so later changes to the caller's list show here.
     * Null and an empty list stay distinct.
     */
    public void setBusinessTypeList(List<String> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    public Date getTranDateStart() {
        return tranDateStart;
    }

    public void setTranDateStart(Date tranDateStart) {
        this.tranDateStart = tranDateStart;
    }

    public Date getTranDateEnd() {
        return tranDateEnd;
    }

    public void setTranDateEnd(Date tranDateEnd) {
        this.tranDateEnd = tranDateEnd;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    /**
     * Uses a bracket form, TranDetailExt [...], with strings unquoted. The parent's text is
     * appended straight after the tranDateEnd value with no separator and before the closing ']'.
     * A null end date therefore reads tranDateEnd=null, followed directly by the parent output.
     */
    @Override
    public String toString() {
        return "TranDetailExt [rowIndex=" + rowIndex + ", pageSize=" + pageSize + ", maxTranAmount=" + maxTranAmount
                + ", endTranDate=" + endTranDate + ", payOrgId=" + payOrgId + ", payOrgName=" + payOrgName
                + ", payAcctName=" + payAcctName + ", payServiceType=" + payServiceType + ", payServiceTypeDescr="
                + payServiceTypeDescr + ", recvOrgId=" + recvOrgId + ", recvOrgName=" + recvOrgName + ", recvAcctName="
                + recvAcctName + ", recvServiceType=" + recvServiceType + ", recvServiceTypeDescr="
                + recvServiceTypeDescr + ", mainAcctNo=" + mainAcctNo + ", businessTypeList=" + businessTypeList
                + ", tranDateStart=" + tranDateStart + ", tranDateEnd=" + tranDateEnd + super.toString() + "]";
    }


}
