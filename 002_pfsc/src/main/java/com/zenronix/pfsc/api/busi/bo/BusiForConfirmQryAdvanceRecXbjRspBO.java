/*
 * Holds one received amount with its transfer, write-off and unwritten-off amounts and its
 * receiving-account details, on top of the common response fields from PfscExtRspBaseBO. compareTo
 * orders rows so that a sort puts higher matchStatus values first and, within equal matchStatus,
 * higher supplierNameSort values first. Both sort keys start at 0, so a row whose keys were never
 * set sorts with the zero group.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class BusiForConfirmQryAdvanceRecXbjRspBO extends PfscExtRspBaseBO implements Comparable<BusiForConfirmQryAdvanceRecXbjRspBO> {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 14453555623L;

    private Long seq;
    private String transferAcctName;
    private Date postDate;
    private BigDecimal tranAmt;
    private BigDecimal writeoffAmt;
    /**
     * Stored separately from tranAmt and writeoffAmt and never derived from them here, so whoever
     * fills the object must keep the three consistent.
     */
    private BigDecimal unWriteoffAmt;
    private String jiaoylsh;
    private String recOrgName;
    private String recAcct;
    private String recSubAcct;

    /**
     * Defaults to 0 rather than null so compareTo can unbox it without a setter call; setting it
     * to null makes compareTo throw NullPointerException.
     */
    private Integer matchStatus = 0;//匹配状态
    /**
     * Secondary sort key, also defaulting to 0 for the same reason; consulted only when two rows
     * have equal matchStatus.
     */
    private Integer supplierNameSort = 0;

    private String  recType;
    private String  recTypeName;

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    public String getRecTypeName() {
        return recTypeName;
    }

    public void setRecTypeName(String recTypeName) {
        this.recTypeName = recTypeName;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getTransferAcctName() {
        return transferAcctName;
    }

    public void setTransferAcctName(String transferAcctName) {
        this.transferAcctName = transferAcctName;
    }

    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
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

    public BigDecimal getUnWriteoffAmt() {
        return unWriteoffAmt;
    }

    public void setUnWriteoffAmt(BigDecimal unWriteoffAmt) {
        this.unWriteoffAmt = unWriteoffAmt;
    }

    public String getJiaoylsh() {
        return jiaoylsh;
    }

    public void setJiaoylsh(String jiaoylsh) {
        this.jiaoylsh = jiaoylsh;
    }

    public String getRecOrgName() {
        return recOrgName;
    }

    public void setRecOrgName(String recOrgName) {
        this.recOrgName = recOrgName;
    }

    public String getRecAcct() {
        return recAcct;
    }

    public void setRecAcct(String recAcct) {
        this.recAcct = recAcct;
    }

    public String getRecSubAcct() {
        return recSubAcct;
    }

    public void setRecSubAcct(String recSubAcct) {
        this.recSubAcct = recSubAcct;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public Integer getSupplierNameSort() {
        return supplierNameSort;
    }

    public void setSupplierNameSort(Integer supplierNameSort) {
        this.supplierNameSort = supplierNameSort;
    }

    /**
     * Compares obj against this rather than this against obj, which reverses natural order: with
     * this.matchStatus 1 and obj.matchStatus 0 the result is 0.compareTo(1) = -1, so this row
     * sorts ahead. Ties on matchStatus fall through to supplierNameSort, also descending. Rows
     * equal on both keys give 0, and Collections.sort keeps such rows in their input order.
     */
    @Override
    public int compareTo(BusiForConfirmQryAdvanceRecXbjRspBO obj) {
        if (obj.matchStatus.compareTo(this.matchStatus) == 0) {
            return obj.supplierNameSort.compareTo(this.supplierNameSort);
        }
        return obj.matchStatus.compareTo(this.matchStatus);
    }

    /**
     * Prefixes the base class text so inherited response fields appear before this class's own
     * fields in logs.
     */
    @Override
    public String toString() {
        return super.toString()+"BusiForConfirmQryAdvanceRecXbjRspBO{" +
                "seq=" + seq +
                ", transferAcctName='" + transferAcctName + '\'' +
                ", postDate=" + postDate +
                ", tranAmt=" + tranAmt +
                ", writeoffAmt=" + writeoffAmt +
                ", unWriteoffAmt=" + unWriteoffAmt +
                ", jiaoylsh='" + jiaoylsh + '\'' +
                ", recOrgName='" + recOrgName + '\'' +
                ", recAcct='" + recAcct + '\'' +
                ", recSubAcct='" + recSubAcct + '\'' +
                ", matchStatus=" + matchStatus +
                ", supplierNameSort=" + supplierNameSort +
                ", recType='" + recType + '\'' +
                ", recTypeName='" + recTypeName + '\'' +
                '}';
    }
}
