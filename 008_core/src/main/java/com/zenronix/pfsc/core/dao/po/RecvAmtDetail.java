/*
 * Holds one record's values as a mutable bean with seventeen private fields, each read and written
 * only through its own getter and setter, with no checks, so any field may be null. equals,
 * hashCode and toString all read the fields through the getters and cover every field in
 * declaration order. Because equals and hashCode use the same fields, instances that compare equal
 * also hash alike. equals also asks the other object's canEqual, so a subclass that overrides it
 * can refuse equality with this type in both directions. No field access is synchronized.
 */
package com.zenronix.pfsc.core.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class RecvAmtDetail {
  private Long seqNo;
  private String recvableNo;
  /**
   * BigDecimal equality depends on scale as well as value, so an amount of 5.0 and one of 5.00
   * make two otherwise identical instances unequal.
   */
  private BigDecimal amount;
  private Long operUnitNo;
  private Long supplierNo;
  private Long purchaseNo;
  private Long purchaseProjectId;
  private String payAcctNo;
  private String recAcctNo;
  private Long docNum;
  private Long orderId;
  private Long loginId;
  /**
   * The setter stores the caller's Date reference as it is. Mutating that Date afterwards changes
   * this object's equality, hash and printed form.
   */
  private Date createDate;
  private Long advRecvSeq;
  private String payOrderNo;
  /**
   * Same scale rule as amount: 12.50 and 12.5 compare unequal in equals.
   */
  private BigDecimal orderAmt;
  private Long inspectionId;

  public Long getSeqNo() {
    return seqNo;
  }

  public String getRecvableNo() {
    return recvableNo;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public Long getOperUnitNo() {
    return operUnitNo;
  }

  public Long getSupplierNo() {
    return supplierNo;
  }

  public Long getPurchaseNo() {
    return purchaseNo;
  }

  public Long getPurchaseProjectId() {
    return purchaseProjectId;
  }

  public String getPayAcctNo() {
    return payAcctNo;
  }

  public String getRecAcctNo() {
    return recAcctNo;
  }

  public Long getDocNum() {
    return docNum;
  }

  public Long getOrderId() {
    return orderId;
  }

  public Long getLoginId() {
    return loginId;
  }

  public Date getCreateDate() {
    return createDate;
  }

  public Long getAdvRecvSeq() {
    return advRecvSeq;
  }

  public String getPayOrderNo() {
    return payOrderNo;
  }

  public BigDecimal getOrderAmt() {
    return orderAmt;
  }

  public Long getInspectionId() {
    return inspectionId;
  }

  /**
   * Each setter overwrites its field with no check, and null is accepted. Changing a field of an
   * instance already held in a HashSet or used as a HashMap key changes its hashCode, and the
   * collection can no longer find the entry.
   */
  public void setSeqNo(final Long seqNo) {
    this.seqNo = seqNo;
  }

  public void setRecvableNo(final String recvableNo) {
    this.recvableNo = recvableNo;
  }

  public void setAmount(final BigDecimal amount) {
    this.amount = amount;
  }

  public void setOperUnitNo(final Long operUnitNo) {
    this.operUnitNo = operUnitNo;
  }

  public void setSupplierNo(final Long supplierNo) {
    this.supplierNo = supplierNo;
  }

  public void setPurchaseNo(final Long purchaseNo) {
    this.purchaseNo = purchaseNo;
  }

  public void setPurchaseProjectId(final Long purchaseProjectId) {
    this.purchaseProjectId = purchaseProjectId;
  }

  public void setPayAcctNo(final String payAcctNo) {
    this.payAcctNo = payAcctNo;
  }

  public void setRecAcctNo(final String recAcctNo) {
    this.recAcctNo = recAcctNo;
  }

  public void setDocNum(final Long docNum) {
    this.docNum = docNum;
  }

  public void setOrderId(final Long orderId) {
    this.orderId = orderId;
  }

  public void setLoginId(final Long loginId) {
    this.loginId = loginId;
  }

  /**
   * No defensive copy is made, so caller and bean share one mutable Date.
   */
  public void setCreateDate(final Date createDate) {
    this.createDate = createDate;
  }

  public void setAdvRecvSeq(final Long advRecvSeq) {
    this.advRecvSeq = advRecvSeq;
  }

  public void setPayOrderNo(final String payOrderNo) {
    this.payOrderNo = payOrderNo;
  }

  public void setOrderAmt(final BigDecimal orderAmt) {
    this.orderAmt = orderAmt;
  }

  public void setInspectionId(final Long inspectionId) {
    this.inspectionId = inspectionId;
  }

  /**
   * Compares field by field in declaration order and returns false at the first mismatch. Each
   * field counts as matching when both sides are null or when the non-null side's equals accepts
   * the other. Two fresh instances with every field null are therefore equal.
   */
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof RecvAmtDetail)) {
      return false;
    } else {
      RecvAmtDetail other = (RecvAmtDetail) o;
      // Asks the other object, not this one, whether it accepts a RecvAmtDetail. A subclass that
      // narrows canEqual then makes equality fail both ways, which keeps equals symmetric.
      if (!other.canEqual(this)) {
        return false;
      } else {
        Object this$seqNo = this.getSeqNo();
        Object other$seqNo = other.getSeqNo();
        // This is the null-safe test repeated for every field: if this side is null, it fails only
        // when the other side is non-null; otherwise it delegates to the value's equals.
        if (this$seqNo == null ? other$seqNo != null : !this$seqNo.equals(other$seqNo)) {
          return false;
        } else {
          Object this$recvableNo = this.getRecvableNo();
          Object other$recvableNo = other.getRecvableNo();
          if (this$recvableNo == null ? other$recvableNo != null : !this$recvableNo.equals(other$recvableNo)) {
            return false;
          } else {
            Object this$amount = this.getAmount();
            Object other$amount = other.getAmount();
            // BigDecimal.equals is used, not compareTo, so values that differ only in scale fail
            // here.
            if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
              return false;
            } else {
              Object this$operUnitNo = this.getOperUnitNo();
              Object other$operUnitNo = other.getOperUnitNo();
              if (this$operUnitNo == null ? other$operUnitNo != null : !this$operUnitNo.equals(other$operUnitNo)) {
                return false;
              } else {
                Object this$supplierNo = this.getSupplierNo();
                Object other$supplierNo = other.getSupplierNo();
                if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo)) {
                  return false;
                } else {
                  Object this$purchaseNo = this.getPurchaseNo();
                  Object other$purchaseNo = other.getPurchaseNo();
                  if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo)) {
                    return false;
                  } else {
                    Object this$purchaseProjectId = this.getPurchaseProjectId();
                    Object other$purchaseProjectId = other.getPurchaseProjectId();
                    if (this$purchaseProjectId == null ? other$purchaseProjectId != null : !this$purchaseProjectId.equals(other$purchaseProjectId)) {
                      return false;
                    } else {
                      Object this$payAcctNo = this.getPayAcctNo();
                      Object other$payAcctNo = other.getPayAcctNo();
                      if (this$payAcctNo == null ? other$payAcctNo != null : !this$payAcctNo.equals(other$payAcctNo)) {
                        return false;
                      } else {
                        Object this$recAcctNo = this.getRecAcctNo();
                        Object other$recAcctNo = other.getRecAcctNo();
                        if (this$recAcctNo == null ? other$recAcctNo != null : !this$recAcctNo.equals(other$recAcctNo)) {
                          return false;
                        } else {
                          Object this$docNum = this.getDocNum();
                          Object other$docNum = other.getDocNum();
                          if (this$docNum == null ? other$docNum != null : !this$docNum.equals(other$docNum)) {
                            return false;
                          } else {
                            Object this$orderId = this.getOrderId();
                            Object other$orderId = other.getOrderId();
                            if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
                              return false;
                            } else {
                              Object this$loginId = this.getLoginId();
                              Object other$loginId = other.getLoginId();
                              if (this$loginId == null ? other$loginId != null : !this$loginId.equals(other$loginId)) {
                                return false;
                              } else {
                                Object this$createDate = this.getCreateDate();
                                Object other$createDate = other.getCreateDate();
                                // Date.equals compares the millisecond instants, so two dates from
                                // the same day at different times do not match.
                                if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
                                  return false;
                                } else {
                                  Object this$advRecvSeq = this.getAdvRecvSeq();
                                  Object other$advRecvSeq = other.getAdvRecvSeq();
                                  if (this$advRecvSeq == null ? other$advRecvSeq != null : !this$advRecvSeq.equals(other$advRecvSeq)) {
                                    return false;
                                  } else {
                                    Object this$payOrderNo = this.getPayOrderNo();
                                    Object other$payOrderNo = other.getPayOrderNo();
                                    if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo)) {
                                      return false;
                                    } else {
                                      Object this$orderAmt = this.getOrderAmt();
                                      Object other$orderAmt = other.getOrderAmt();
                                      if (this$orderAmt == null ? other$orderAmt != null : !this$orderAmt.equals(other$orderAmt)) {
                                        return false;
                                      } else {
                                        Object this$inspectionId = this.getInspectionId();
                                        Object other$inspectionId = other.getInspectionId();
                                        if (this$inspectionId == null ? other$inspectionId != null : !this$inspectionId.equals(other$inspectionId)) {
                                          return false;
                                        }

                                        // Reached only when all seventeen fields matched.
                                        return true;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns true for any RecvAmtDetail, including subclasses, unless a subclass overrides it.
   * equals calls it on the argument so that both sides must agree before fields are compared.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof RecvAmtDetail;
  }

  /**
   * Folds the fields in the same order equals checks them: result starts at 1 and each field gives
   * result = result * 59 + h, where h is the field's hashCode or 43 for null.
   */
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $seqNo = this.getSeqNo();
    // Worked start with every field null: 1 * 59 + 43 = 102 after seqNo, then 102 * 59 + 43 = 6061
    // after recvableNo, and so on.
    result = result * 59 + ($seqNo == null ? 43 : $seqNo.hashCode());
    Object $recvableNo = this.getRecvableNo();
    result = result * 59 + ($recvableNo == null ? 43 : $recvableNo.hashCode());
    Object $amount = this.getAmount();
    // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
    // scale-sensitive equals above.
    result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
    Object $operUnitNo = this.getOperUnitNo();
    result = result * 59 + ($operUnitNo == null ? 43 : $operUnitNo.hashCode());
    Object $supplierNo = this.getSupplierNo();
    result = result * 59 + ($supplierNo == null ? 43 : $supplierNo.hashCode());
    Object $purchaseNo = this.getPurchaseNo();
    result = result * 59 + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
    Object $purchaseProjectId = this.getPurchaseProjectId();
    result = result * 59 + ($purchaseProjectId == null ? 43 : $purchaseProjectId.hashCode());
    Object $payAcctNo = this.getPayAcctNo();
    result = result * 59 + ($payAcctNo == null ? 43 : $payAcctNo.hashCode());
    Object $recAcctNo = this.getRecAcctNo();
    result = result * 59 + ($recAcctNo == null ? 43 : $recAcctNo.hashCode());
    Object $docNum = this.getDocNum();
    result = result * 59 + ($docNum == null ? 43 : $docNum.hashCode());
    Object $orderId = this.getOrderId();
    result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
    Object $loginId = this.getLoginId();
    result = result * 59 + ($loginId == null ? 43 : $loginId.hashCode());
    Object $createDate = this.getCreateDate();
    result = result * 59 + ($createDate == null ? 43 : $createDate.hashCode());
    Object $advRecvSeq = this.getAdvRecvSeq();
    result = result * 59 + ($advRecvSeq == null ? 43 : $advRecvSeq.hashCode());
    Object $payOrderNo = this.getPayOrderNo();
    result = result * 59 + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
    Object $orderAmt = this.getOrderAmt();
    result = result * 59 + ($orderAmt == null ? 43 : $orderAmt.hashCode());
    Object $inspectionId = this.getInspectionId();
    result = result * 59 + ($inspectionId == null ? 43 : $inspectionId.hashCode());
    // The int arithmetic overflows and wraps silently across seventeen multiplications by 59, so
    // negative results are normal.
    return result;
  }

  /**
   * Lists every field as name=value in declaration order. A null field prints as the text null,
   * BigDecimal values print through their own toString, and createDate prints through
   * Date.toString in the JVM's default time zone.
   */
  public String toString() {
    return "RecvAmtDetail(seqNo=" + this.getSeqNo() + ", recvableNo=" + this.getRecvableNo() + ", amount=" + this.getAmount() + ", operUnitNo=" + this.getOperUnitNo() + ", supplierNo=" + this.getSupplierNo() + ", purchaseNo=" + this.getPurchaseNo() + ", purchaseProjectId=" + this.getPurchaseProjectId() + ", payAcctNo=" + this.getPayAcctNo() + ", recAcctNo=" + this.getRecAcctNo() + ", docNum=" + this.getDocNum() + ", orderId=" + this.getOrderId() + ", loginId=" + this.getLoginId() + ", createDate=" + this.getCreateDate() + ", advRecvSeq=" + this.getAdvRecvSeq() + ", payOrderNo=" + this.getPayOrderNo() + ", orderAmt=" + this.getOrderAmt() + ", inspectionId=" + this.getInspectionId() + ")";
  }
}
