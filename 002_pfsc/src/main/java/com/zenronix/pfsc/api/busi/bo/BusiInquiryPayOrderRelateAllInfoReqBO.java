/*
 * Paged query input for the invoicing-page application list. It adds filters to the inherited
 * paging fields: status and type codes held as Strings, order and application numbers, a supplier
 * id, a materials class, and two date ranges. Every filter is a nullable reference with no
 * default, and this class never checks or combines values itself. The accessors only store and
 * return fields, so how each filter narrows the results is up to the code that reads this object.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import java.util.Date;

/**
 * 开票管理页开票申请单查询入参
 */
public class BusiInquiryPayOrderRelateAllInfoReqBO extends PfscExtReqPageBaseBO {

	/**
	 * Fixed so serialized requests stay compatible; changing it breaks deserialization of
	 * instances written earlier.
	 */
	private static final long serialVersionUID = 1038726154181888675L;

	/**
	 * 付款状态 1 部分付款；2全部付款
	 */
	private String paymentStatus;
	/**
	 * 采购订货单号
	 */
	private String inquiryNo;
	/**
	 * 核准状态 1 待申请；2待审核；3已完成
	 */
	private String approvalStatus;
	/**
	 * 支付密码
	 */
	private String payPass;
	/**
	 * 供应商id
	 */
	private Long supplierId;
	/**
	 * 物资分类名称
	 */
	private String materialsClass;
	/**
	 * 申请单号
	 */
	private String applyNo;
	/**
	 * 开票状态 1 已申请；2申请中；3开票中;4已开票
	 */
	private String billStatus;
	/**
	 * 发票类型 1 增值税专用发票；2 增值税普通发票；3 增值税电子普通；4 增值税电子专用发票
	 */
	private String invoiceType;
	/**
	 * 发票分类 1 纸质发票；2 电子发票
	 */
	private String invoiceClasses;
    /**
     * 申请日期-开始时间
     */
    private Date applyDateStart;
    /**
     * 申请日期-结束时间
     */
    private Date applyDateEnd;
    /**
     * 订货开始时间
     */
    private Date orderDateBegin;
    /**
     * 订货结束时间
     */
    private Date orderDateEnd;

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getInquiryNo() {
		return inquiryNo;
	}

	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = inquiryNo;
	}

	public String getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public String getPayPass() {
		return payPass;
	}

	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}

	/**
	 * supplierId is a boxed Long, so an unset supplier reads as null; compare values with equals,
	 * not ==.
	 */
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

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	/**
	 * billStatus, like the other codes here, travels as text, so status 4 is the string "4" rather
	 * than a number.
	 */
	public String getBillStatus() {
		return billStatus;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceClasses() {
		return invoiceClasses;
	}

	public void setInvoiceClasses(String invoiceClasses) {
		this.invoiceClasses = invoiceClasses;
	}

    /**
     * applyDateStart and applyDateEnd form one range and orderDateBegin and orderDateEnd another;
     * this class accepts either bound alone, both or neither, and does not check that a start
     * precedes its end.
     */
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

    public Date getOrderDateBegin() {
        return orderDateBegin;
    }

    public void setOrderDateBegin(Date orderDateBegin) {
        this.orderDateBegin = orderDateBegin;
    }

    public Date getOrderDateEnd() {
        return orderDateEnd;
    }

    public void setOrderDateEnd(Date orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }
}
