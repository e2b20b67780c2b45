/*
 * Extends AdvanceReceive with extra criteria fields, so one object carries both the entity's own
 * columns and added filter values. Every added field is a plain property whose setter stores the
 * given reference unchanged; no accessor validates, copies or derives anything. toString lists the
 * added fields and then appends the parent's text after a space, giving both layers on one line.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.core.dao.po.AdvanceReceive;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AdvanceReceiveVO extends AdvanceReceive {
    /**
     * Fixes the Java serialization version id so that adding or reordering fields here does not
     * change the computed id and break reading of previously serialized instances.
     */
    private static final long serialVersionUID = 1447610314985460695L;
    /**
     * The list fields hold whatever list the caller passes, by reference; changing that list after
     * the setter call also changes what this object carries, and a null list stays null rather
     * than becoming empty.
     */
    private List<Long> seqList;
    private List<String> recAccts;
    private List<String> recSubAccts;
    private String statusEqual;
    private String recvableNo;
    private Long orderId;
    private BigDecimal amount;
    /**
     * Free-form ordering text held as given; the class does not check its content.
     */
    private String orderBy;
    private String payFeeType;
    private Long orgId;
    /**
     * Posting-date range bounds stored independently; the start is named postDateBegin here but
     * postDateStart in AdvanceRecQueryVO, so mapping code must use each class's own name.
     */
    private Date postDateBegin;
    private Date postDateEnd;
    private List<String> payOrderNoList;
    
    /**
     * The exclude and include account-name filters are separate fields, so both may be set at
     * once; nothing here stops the same name from appearing in both.
     */
    private String excludeTransferAcctName;
    private String includeTransferAcctName;
    /**
     * Integer codes to leave out; an empty list and a null list are distinct values here, and
     * which one is passed is up to the caller.
     */
    private List<Integer> serviceTypeNotIn;
    /**
     * Boxed Integer, so it can be null; callers unboxing it into an int must check for null first
     * or a NullPointerException is thrown.
     */
    private Integer count;
    private List<Long> orderIdList;
    private String needUpdateStatus;
    //是否匹配发票
    private String receiptIsNull;
    
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getRecvableNo() {
        return recvableNo;
    }

    public void setRecvableNo(String recvableNo) {
        this.recvableNo = recvableNo;
    }

    public List<Long> getSeqList() {
        return seqList;
    }

    public void setSeqList(List<Long> seqList) {
        this.seqList = seqList;
    }

    public List<String> getRecAccts() {
        return recAccts;
    }

    public void setRecAccts(List<String> recAccts) {
        this.recAccts = recAccts;
    }

    public List<String> getRecSubAccts() {
        return recSubAccts;
    }

    public void setRecSubAccts(List<String> recSubAccts) {
        this.recSubAccts = recSubAccts;
    }

    public String getStatusEqual() {
        return statusEqual;
    }

    public void setStatusEqual(String statusEqual) {
        this.statusEqual = statusEqual;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getPayFeeType() {
        return payFeeType;
    }

    public void setPayFeeType(String payFeeType) {
        this.payFeeType = payFeeType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getPostDateBegin() {
        return postDateBegin;
    }

    public void setPostDateBegin(Date postDateBegin) {
        this.postDateBegin = postDateBegin;
    }

    public Date getPostDateEnd() {
        return postDateEnd;
    }

    public void setPostDateEnd(Date postDateEnd) {
        this.postDateEnd = postDateEnd;
    }

    public List<String> getPayOrderNoList() {
        return payOrderNoList;
    }

    public void setPayOrderNoList(List<String> payOrderNoList) {
        this.payOrderNoList = payOrderNoList;
    }
    
    

    public String getExcludeTransferAcctName() {
		return excludeTransferAcctName;
	}

	public void setExcludeTransferAcctName(String excludeTransferAcctName) {
		this.excludeTransferAcctName = excludeTransferAcctName;
	}

	public String getIncludeTransferAcctName() {
		return includeTransferAcctName;
	}

	public void setIncludeTransferAcctName(String includeTransferAcctName) {
		this.includeTransferAcctName = includeTransferAcctName;
	}


	public List<Integer> getServiceTypeNotIn() {
		return serviceTypeNotIn;
	}

	public void setServiceTypeNotIn(List<Integer> serviceTypeNotIn) {
		this.serviceTypeNotIn = serviceTypeNotIn;
	}
	

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<Long> getOrderIdList() {
		return orderIdList;
	}

	public void setOrderIdList(List<Long> orderIdList) {
		this.orderIdList = orderIdList;
	}
    
	public String getNeedUpdateStatus() {
		return needUpdateStatus;
	}

	public void setNeedUpdateStatus(String needUpdateStatus) {
		this.needUpdateStatus = needUpdateStatus;
	}

	/**
	 * String-typed fields are wrapped in single quotes and the others are not, so a null String
	 * prints as statusEqual='null' while a null list or number prints as bare null.
	 */
	@Override
    public String toString() {
        return "AdvanceReceiveVO{" +
                "seqList=" + seqList +
                ", recAccts=" + recAccts +
                ", recSubAccts=" + recSubAccts +
                ", statusEqual='" + statusEqual + '\'' +
                ", recvableNo='" + recvableNo + '\'' +
                ", orderId=" + orderId +
                ", amount=" + amount +
                ", orderBy='" + orderBy + '\'' +
                ", payFeeType='" + payFeeType + '\'' +
                ", orgId=" + orgId +
                ", postDateBegin=" + postDateBegin +
                ", postDateEnd=" + postDateEnd +
                ", payOrderNoList=" + payOrderNoList +
                ", excludeTransferAcctName='" + excludeTransferAcctName + '\'' +
                ", includeTransferAcctName='" + includeTransferAcctName + '\'' +
                ", serviceTypeNotIn=" + serviceTypeNotIn +
                ", count=" + count +
                ", orderIdList=" + orderIdList +
                ", needUpdateStatus='" + needUpdateStatus + '\'' +
                ", receiptIsNull='" + receiptIsNull + '\'' +
                '}' + " " + super.toString();
    }

	public String getReceiptIsNull() {
		return receiptIsNull;
	}

	public void setReceiptIsNull(String receiptIsNull) {
		this.receiptIsNull = receiptIsNull;
	}
	
}
