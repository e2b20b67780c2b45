/*
 * Carries optional filter values for advance-receipt lookups alongside the paging state inherited
 * from Pagination; callers set only the filters they need and leave the rest null.
 */
package com.zenronix.pfsc.dao.vo;
import com.zenronix.pfsc.dao.po.Pagination;

import java.util.Date;

/**
 * Query filter for advance receipts, paged through Pagination. Every field may be null, and
 * toString prints a null field as "null".
 */
public class AdvanceRecQueryVO extends Pagination {
    /**
     * Kept as a plain string; no parsing or validation happens in this class.
     */
    private String source;
    private Long payOrgId;
    private String jiaoylsh;
    private Long orgId;
    private String recSubAcct;//子账号
    /**
     * Lower and upper bounds of a posting-date range; the two are stored independently and nothing
     * here checks that the start comes before the end.
     */
    private Date postDateStart;
    private Date postDateEnd;
    
    private Long accountId;

    public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public Long getPayOrgId() {
		return payOrgId;
	}
	public void setPayOrgId(Long payOrgId) {
		this.payOrgId = payOrgId;
	}
	public String getJiaoylsh() {
		return jiaoylsh;
	}
	public void setJiaoylsh(String jiaoylsh) {
		this.jiaoylsh = jiaoylsh;
	}
	public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getRecSubAcct() {
        return recSubAcct;
    }

    public void setRecSubAcct(String recSubAcct) {
        this.recSubAcct = recSubAcct;
    }

    public Date getPostDateStart() {
        return postDateStart;
    }

    public void setPostDateStart(Date postDateStart) {
        this.postDateStart = postDateStart;
    }

    public Date getPostDateEnd() {
        return postDateEnd;
    }

    public void setPostDateEnd(Date postDateEnd) {
        this.postDateEnd = postDateEnd;
    }
    
    

    public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Prints only the fields declared here and does not call super.toString(), so page settings
	 * from Pagination never appear in the output, unlike AdvanceReceiveVO, which appends its
	 * parent's text.
	 */
	@Override
    public String toString() {
        return "AdvanceRecQueryVO [source=" + source + ", payOrgId=" + payOrgId
                + ", jiaoylsh=" + jiaoylsh + ", orgId=" + orgId
                + ", recSubAcct=" + recSubAcct + ", postDateStart="
                + postDateStart + ", postDateEnd=" + postDateEnd + ", accountId=" + accountId + "]";
    }
}
