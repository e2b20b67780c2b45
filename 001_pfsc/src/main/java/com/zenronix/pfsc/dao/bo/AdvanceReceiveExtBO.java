/*
 * Carries one receipt record's amounts, accounts, dates, status and ids, together with a key list,
 * a match status and a post-date range, as a standalone serializable bean with no parent class.
 * Every field starts null, setters assign without checks, and getters return the stored object
 * itself. Lists and dates are therefore shared with callers rather than copied. No code here links
 * postDateBegin and postDateEnd to postDate, or checks that the begin date comes before the end
 * date.
 */
package com.zenronix.pfsc.dao.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Description:
 * 银行收款对象
 */
public class AdvanceReceiveExtBO implements Serializable {

    /**
     * Compared on deserialization; a different value makes earlier serialized instances of this
     * class unreadable with InvalidClassException.
     */
    private static final long serialVersionUID = -6883288033980072925L;

    private Long seq;

    private String source;

    private String transferBankName;

    private String transferAcct;

    private String transferAcctName;

    private String recBankName;

    private String recAcct;

    /**
     * tranAmt, writeoffAmt and unWriteoffAmt are independent fields. Setting tranAmt to 100 and
     * writeoffAmt to 30 leaves unWriteoffAmt null until a caller sets it, because no code here
     * derives one amount from the others.
     */
    private BigDecimal tranAmt;

    private BigDecimal writeoffAmt;

    private Date postDate;

    private Date createDate;

    private String remark;

    private Long recOrgId;

    private Long docNum;

    /**
     * status is a String and matchStatus below is an Integer; they are separate fields, and
     * setting one never changes the other.
     */
    private String status;

    private BigDecimal unWriteoffAmt;

    /**
     * 银行收款主键集合
     * */
    private List<Long> seqList;

    private Integer matchStatus;


    private Date postDateBegin;


    private Date postDateEnd;



    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTransferBankName() {
        return transferBankName;
    }

    public void setTransferBankName(String transferBankName) {
        this.transferBankName = transferBankName;
    }

    public String getTransferAcct() {
        return transferAcct;
    }

    public void setTransferAcct(String transferAcct) {
        this.transferAcct = transferAcct;
    }

    public String getTransferAcctName() {
        return transferAcctName;
    }

    public void setTransferAcctName(String transferAcctName) {
        this.transferAcctName = transferAcctName;
    }

    public String getRecBankName() {
        return recBankName;
    }

    public void setRecBankName(String recBankName) {
        this.recBankName = recBankName;
    }

    public String getRecAcct() {
        return recAcct;
    }

    public void setRecAcct(String recAcct) {
        this.recAcct = recAcct;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public BigDecimal getWriteoffAmt() {
        return writeoffAmt;
    }

    public void setWriteoffAmt(BigDecimal writeoffAmt) {
        this.writeoffAmt = writeoffAmt;
    }

    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getRecOrgId() {
        return recOrgId;
    }

    public void setRecOrgId(Long recOrgId) {
        this.recOrgId = recOrgId;
    }

    public Long getDocNum() {
        return docNum;
    }

    public void setDocNum(Long docNum) {
        this.docNum = docNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getUnWriteoffAmt() {
        return unWriteoffAmt;
    }

    public void setUnWriteoffAmt(BigDecimal unWriteoffAmt) {
        this.unWriteoffAmt = unWriteoffAmt;
    }

    public List<Long> getSeqList() {
        return seqList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so adding to that list afterwards changes
     * seqList here. Null and an empty list are both accepted and stay distinct.
     */
    public void setSeqList(List<Long> seqList) {
        this.seqList = seqList;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public Date getPostDateBegin() {
        return postDateBegin;
    }

    /**
     * The range bounds are independent of postDate and of each other, so a begin date later than
     * the end date is stored as given.
     */
    public void setPostDateBegin(Date postDateBegin) {
        this.postDateBegin = postDateBegin;
    }

    public Date getPostDateEnd() {
        return postDateEnd;
    }

    public void setPostDateEnd(Date postDateEnd) {
        this.postDateEnd = postDateEnd;
    }

    /**
     * The text has no parent part and closes with a single '}' character. seqList prints through
     * List.toString, so keys 1 and 2 appear as seqList=[1, 2], and a null list as seqList=null.
     */
    @Override
    public String toString() {
        return "AdvanceReceiveExtBO{" +
                "seq=" + seq +
                ", source='" + source + '\'' +
                ", transferBankName='" + transferBankName + '\'' +
                ", transferAcct='" + transferAcct + '\'' +
                ", transferAcctName='" + transferAcctName + '\'' +
                ", recBankName='" + recBankName + '\'' +
                ", recAcct='" + recAcct + '\'' +
                ", tranAmt=" + tranAmt +
                ", writeoffAmt=" + writeoffAmt +
                ", postDate=" + postDate +
                ", createDate=" + createDate +
                ", remark='" + remark + '\'' +
                ", recOrgId=" + recOrgId +
                ", docNum=" + docNum +
                ", status='" + status + '\'' +
                ", unWriteoffAmt=" + unWriteoffAmt +
                ", seqList=" + seqList +
                ", matchStatus=" + matchStatus +
                ", postDateBegin=" + postDateBegin +
                ", postDateEnd=" + postDateEnd +
                '}';
    }
}
