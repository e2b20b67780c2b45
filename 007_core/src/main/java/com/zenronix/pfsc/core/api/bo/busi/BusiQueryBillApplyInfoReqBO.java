/*
 * Holds filter criteria for a paged query over invoice-issuing applications, layered on the state
 * of PfscExtReqPageBaseBO. It carries a subset of the criteria in BusiQueryBillApplyInfoDlzqReqBO,
 * plus an exact invoice title, invoceName, beside the fuzzy invoceNameLike. Values go in through
 * setters and come back unchanged through getters. equals and hashCode are not overridden here, so
 * none of this class's fields take part in equality.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

public class BusiQueryBillApplyInfoReqBO extends PfscExtReqPageBaseBO {

	/**
	 * Fixed serialization identifier; changing it breaks deserialization of instances serialized
	 * under the current value.
	 */
	private static final long serialVersionUID = -1880574676051383835L;

	/**
     * 经办单位标识
     */
    private String isOperUnit;

    /**
     * 经办单位ID
     */
    private Long operUnitNo;

    /**
     * 采购单编号
     */
    private Long purchaseNo;

    /**
     * 开票申请单状态
     */
    private String billStatus;

    /**
     * 开票申请单号
     */
    private String applyNo;

    /**
     * 开票类型
     */
    private String invoiceType;
    /**
     * 发票号码开始区间
     */
    private String invoiceNoStart;
    /**
     * 发票号码结束区间
     */
    private String invoiceNoEnd;
    /**
     * 开票日期开始区间
     */
    private Date invoiceDateStart;
    /**
     * 开票日期结束区间
     */
    private Date invoiceDateEnd;
    /**
     * 发票抬头模糊搜索
     */
    private String invoceNameLike;
    
    /**
     * 发票抬头
     */
    private String invoceName;
    
    /**
     * 申请日期开始区间
     */
    private Date applyDateStart;
    /**
     * 申请日期结束区间
     */
    private Date applyDateEnd;

    /**
     * 采购项目ID
     */
    private Long purchaseProjectId;

    /**
     * 用户名搜索关键字
     */
    private String userNameLike;

    public String getApplyNo() {
		return applyNo;
	}

	/**
	 * Stored as given, so an empty string and null remain different values to whatever reads this
	 * request.
	 */
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getInvoiceNoStart() {
		return invoiceNoStart;
	}

	public void setInvoiceNoStart(String invoiceNoStart) {
		this.invoiceNoStart = invoiceNoStart;
	}

	public String getInvoiceNoEnd() {
		return invoiceNoEnd;
	}

	/**
	 * invoceName and invoceNameLike are independent fields; both can be set at once, and this
	 * class does not choose between them.
	 */
	public String getInvoceName() {
		return invoceName;
	}

	public void setInvoceName(String invoceName) {
		this.invoceName = invoceName;
	}

	public void setInvoiceNoEnd(String invoiceNoEnd) {
		this.invoiceNoEnd = invoiceNoEnd;
	}

	public Date getInvoiceDateStart() {
		return invoiceDateStart;
	}

	/**
	 * The Date is kept as the same object, so later changes to it by the caller show up in this
	 * request.
	 */
	public void setInvoiceDateStart(Date invoiceDateStart) {
		this.invoiceDateStart = invoiceDateStart;
	}

	public Date getInvoiceDateEnd() {
		return invoiceDateEnd;
	}

	public void setInvoiceDateEnd(Date invoiceDateEnd) {
		this.invoiceDateEnd = invoiceDateEnd;
	}

	public String getInvoceNameLike() {
		return invoceNameLike;
	}

	public void setInvoceNameLike(String invoceNameLike) {
		this.invoceNameLike = invoceNameLike;
	}

	public String getIsOperUnit() {
        return isOperUnit;
    }

    public void setIsOperUnit(String isOperUnit) {
        this.isOperUnit = isOperUnit;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Long getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(Long purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public Date getApplyDateStart() {
        return applyDateStart;
    }

    public void setApplyDateStart(Date applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public Date getApplyDateEnd() {
        return applyDateEnd;
    }

    public void setApplyDateEnd(Date applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    /**
     * Like every getter here, returns the field exactly as stored, null included.
     */
    public Long getPurchaseProjectId() {

        return purchaseProjectId;
    }

    public void setPurchaseProjectId(Long purchaseProjectId) {
        this.purchaseProjectId = purchaseProjectId;
    }

    public String getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(String userNameLike) {
        this.userNameLike = userNameLike;
    }

	@Override
	public String toString() {
		// Reads the fields directly rather than through getters and includes invoceName;
		// superclass fields are left out because super.toString() is not called, and null values
		// print as "null".
		return "BusiQueryBillApplyInfoReqBO [isOperUnit=" + isOperUnit + ", operUnitNo=" + operUnitNo + ", purchaseNo="
				+ purchaseNo + ", billStatus=" + billStatus + ", applyNo=" + applyNo + ", invoiceType=" + invoiceType
				+ ", invoiceNoStart=" + invoiceNoStart + ", invoiceNoEnd=" + invoiceNoEnd + ", invoiceDateStart="
				+ invoiceDateStart + ", invoiceDateEnd=" + invoiceDateEnd + ", invoceNameLike=" + invoceNameLike
				+ ", invoceName=" + invoceName + ", applyDateStart=" + applyDateStart + ", applyDateEnd=" + applyDateEnd
				+ ", purchaseProjectId=" + purchaseProjectId + ", userNameLike=" + userNameLike + "]";
	}
}
