/*
 * Holds one invoice detail record as a mutable bean with a plain getter and setter for each of its
 * nineteen fields: order id, invoice party and bank data, consignee contact, two dates, two
 * amounts, remark, invoice code, invoice id and image path. equals compares the nineteen fields
 * one by one in declaration order and stops at the first mismatch. hashCode folds the same fields
 * in the same order, so two objects that are equal always hash alike. canEqual keeps equals
 * symmetric when a subclass narrows matching, and toString prints every field.
 */
package com.zenronix.pfsc.api.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, and each field type here (String, Date, BigDecimal) is itself
 * serializable, so the whole record can be serialized as it stands.
 */
public class QueryInvoiceListDetailBo implements Serializable {
    private String orderid;
    private String invoiceType;
    private String companyName;
    private String invoiceAddress;
    private String invoiceTaxNo;
    private String invoiceTel;
    private String invoiceBankName;
    private String invoiceBankNo;
    private String consigneeName;
    private String mobile;
    private String addressName;
    /**
     * Dates are mutable and the getters return the stored object itself, so a caller who changes
     * the returned Date changes this record, its equality and its hash.
     */
    private Date invoiceDate;
    /**
     * Kept as a BigDecimal, so equals later compares it with BigDecimal.equals, which counts scale
     * as well as value.
     */
    private BigDecimal invoiceNakedAmount;
    /**
     * Unlike invoiceNakedAmount this is a String, so equals compares its text: "100" and "100.00"
     * make two records unequal.
     */
    private String invoiceNakedMaxAmount;
    private String remark;
    private Date invoiceTime;
    private String invoiceCode;
    private String invoiceId;
    private String invoiceImgPath;

    /**
     * Getters return the stored reference unchanged, with no copy and no default for null.
     */
    public String getOrderid() {
        return orderid;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoiceTaxNo() {
        return invoiceTaxNo;
    }

    public String getInvoiceTel() {
        return invoiceTel;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public String getInvoiceBankNo() {
        return invoiceBankNo;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddressName() {
        return addressName;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public BigDecimal getInvoiceNakedAmount() {
        return invoiceNakedAmount;
    }

    public String getInvoiceNakedMaxAmount() {
        return invoiceNakedMaxAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Date getInvoiceTime() {
        return invoiceTime;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceImgPath() {
        return invoiceImgPath;
    }

    /**
     * Setters store whatever they receive, null included, with no checks. equals and hashCode
     * treat null as an ordinary value.
     */
    public void setOrderid(final String orderid) {
        this.orderid = orderid;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceAddress(final String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setInvoiceTaxNo(final String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
    }

    public void setInvoiceTel(final String invoiceTel) {
        this.invoiceTel = invoiceTel;
    }

    public void setInvoiceBankName(final String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public void setInvoiceBankNo(final String invoiceBankNo) {
        this.invoiceBankNo = invoiceBankNo;
    }

    public void setConsigneeName(final String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setAddressName(final String addressName) {
        this.addressName = addressName;
    }

    public void setInvoiceDate(final Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNakedAmount(final BigDecimal invoiceNakedAmount) {
        this.invoiceNakedAmount = invoiceNakedAmount;
    }

    public void setInvoiceNakedMaxAmount(final String invoiceNakedMaxAmount) {
        this.invoiceNakedMaxAmount = invoiceNakedMaxAmount;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setInvoiceTime(final Date invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceId(final String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceImgPath(final String invoiceImgPath) {
        this.invoiceImgPath = invoiceImgPath;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) {
            return true;
        }
        // Also rejects null, because instanceof is false for null, and any object that is not this
        // class or a subclass of it.
        if (!(o instanceof QueryInvoiceListDetailBo)) {
            return false;
        }
        final QueryInvoiceListDetailBo other = (QueryInvoiceListDetailBo) o;
        // Asks the other object, not this one, whether it accepts this type. If a subclass
        // overrides canEqual to demand its own type, then a.equals(b) and b.equals(a) are both
        // false, rather than only one of them.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each labelled block below handles one field. If both values are null, or this value is
        // non-null and equals the other, the break skips to the next field. Every other case, such
        // as this null and the other non-null, falls through to return false.
        final Object this$orderid = this.getOrderid();
        final Object other$orderid = other.getOrderid();
        orderidCheck: {
            if (this$orderid == null) {
                if (other$orderid == null) {
                    break orderidCheck;
                }
            } else if (this$orderid.equals(other$orderid)) {
                break orderidCheck;
            }
            return false;
        }
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        invoiceTypeCheck: {
            if (this$invoiceType == null) {
                if (other$invoiceType == null) {
                    break invoiceTypeCheck;
                }
            } else if (this$invoiceType.equals(other$invoiceType)) {
                break invoiceTypeCheck;
            }
            return false;
        }
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        companyNameCheck: {
            if (this$companyName == null) {
                if (other$companyName == null) {
                    break companyNameCheck;
                }
            } else if (this$companyName.equals(other$companyName)) {
                break companyNameCheck;
            }
            return false;
        }
        final Object this$invoiceAddress = this.getInvoiceAddress();
        final Object other$invoiceAddress = other.getInvoiceAddress();
        invoiceAddressCheck: {
            if (this$invoiceAddress == null) {
                if (other$invoiceAddress == null) {
                    break invoiceAddressCheck;
                }
            } else if (this$invoiceAddress.equals(other$invoiceAddress)) {
                break invoiceAddressCheck;
            }
            return false;
        }
        final Object this$invoiceTaxNo = this.getInvoiceTaxNo();
        final Object other$invoiceTaxNo = other.getInvoiceTaxNo();
        invoiceTaxNoCheck: {
            if (this$invoiceTaxNo == null) {
                if (other$invoiceTaxNo == null) {
                    break invoiceTaxNoCheck;
                }
            } else if (this$invoiceTaxNo.equals(other$invoiceTaxNo)) {
                break invoiceTaxNoCheck;
            }
            return false;
        }
        final Object this$invoiceTel = this.getInvoiceTel();
        final Object other$invoiceTel = other.getInvoiceTel();
        invoiceTelCheck: {
            if (this$invoiceTel == null) {
                if (other$invoiceTel == null) {
                    break invoiceTelCheck;
                }
            } else if (this$invoiceTel.equals(other$invoiceTel)) {
                break invoiceTelCheck;
            }
            return false;
        }
        final Object this$invoiceBankName = this.getInvoiceBankName();
        final Object other$invoiceBankName = other.getInvoiceBankName();
        invoiceBankNameCheck: {
            if (this$invoiceBankName == null) {
                if (other$invoiceBankName == null) {
                    break invoiceBankNameCheck;
                }
            } else if (this$invoiceBankName.equals(other$invoiceBankName)) {
                break invoiceBankNameCheck;
            }
            return false;
        }
        final Object this$invoiceBankNo = this.getInvoiceBankNo();
        final Object other$invoiceBankNo = other.getInvoiceBankNo();
        invoiceBankNoCheck: {
            if (this$invoiceBankNo == null) {
                if (other$invoiceBankNo == null) {
                    break invoiceBankNoCheck;
                }
            } else if (this$invoiceBankNo.equals(other$invoiceBankNo)) {
                break invoiceBankNoCheck;
            }
            return false;
        }
        final Object this$consigneeName = this.getConsigneeName();
        final Object other$consigneeName = other.getConsigneeName();
        consigneeNameCheck: {
            if (this$consigneeName == null) {
                if (other$consigneeName == null) {
                    break consigneeNameCheck;
                }
            } else if (this$consigneeName.equals(other$consigneeName)) {
                break consigneeNameCheck;
            }
            return false;
        }
        final Object this$mobile = this.getMobile();
        final Object other$mobile = other.getMobile();
        mobileCheck: {
            if (this$mobile == null) {
                if (other$mobile == null) {
                    break mobileCheck;
                }
            } else if (this$mobile.equals(other$mobile)) {
                break mobileCheck;
            }
            return false;
        }
        final Object this$addressName = this.getAddressName();
        final Object other$addressName = other.getAddressName();
        addressNameCheck: {
            if (this$addressName == null) {
                if (other$addressName == null) {
                    break addressNameCheck;
                }
            } else if (this$addressName.equals(other$addressName)) {
                break addressNameCheck;
            }
            return false;
        }
        // Date.equals compares the millisecond instants, so two distinct Date objects for the same
        // moment match.
        final Object this$invoiceDate = this.getInvoiceDate();
        final Object other$invoiceDate = other.getInvoiceDate();
        invoiceDateCheck: {
            if (this$invoiceDate == null) {
                if (other$invoiceDate == null) {
                    break invoiceDateCheck;
                }
            } else if (this$invoiceDate.equals(other$invoiceDate)) {
                break invoiceDateCheck;
            }
            return false;
        }
        // BigDecimal.equals counts scale, so an amount of 10.0 on one record and 10.00 on the
        // other fails here, even though the numbers are the same.
        final Object this$invoiceNakedAmount = this.getInvoiceNakedAmount();
        final Object other$invoiceNakedAmount = other.getInvoiceNakedAmount();
        invoiceNakedAmountCheck: {
            if (this$invoiceNakedAmount == null) {
                if (other$invoiceNakedAmount == null) {
                    break invoiceNakedAmountCheck;
                }
            } else if (this$invoiceNakedAmount.equals(other$invoiceNakedAmount)) {
                break invoiceNakedAmountCheck;
            }
            return false;
        }
        // Plain String comparison, so it is case- and whitespace-sensitive, and different
        // spellings of the same amount do not match.
        final Object this$invoiceNakedMaxAmount = this.getInvoiceNakedMaxAmount();
        final Object other$invoiceNakedMaxAmount = other.getInvoiceNakedMaxAmount();
        invoiceNakedMaxAmountCheck: {
            if (this$invoiceNakedMaxAmount == null) {
                if (other$invoiceNakedMaxAmount == null) {
                    break invoiceNakedMaxAmountCheck;
                }
            } else if (this$invoiceNakedMaxAmount.equals(other$invoiceNakedMaxAmount)) {
                break invoiceNakedMaxAmountCheck;
            }
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        remarkCheck: {
            if (this$remark == null) {
                if (other$remark == null) {
                    break remarkCheck;
                }
            } else if (this$remark.equals(other$remark)) {
                break remarkCheck;
            }
            return false;
        }
        final Object this$invoiceTime = this.getInvoiceTime();
        final Object other$invoiceTime = other.getInvoiceTime();
        invoiceTimeCheck: {
            if (this$invoiceTime == null) {
                if (other$invoiceTime == null) {
                    break invoiceTimeCheck;
                }
            } else if (this$invoiceTime.equals(other$invoiceTime)) {
                break invoiceTimeCheck;
            }
            return false;
        }
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        invoiceCodeCheck: {
            if (this$invoiceCode == null) {
                if (other$invoiceCode == null) {
                    break invoiceCodeCheck;
                }
            } else if (this$invoiceCode.equals(other$invoiceCode)) {
                break invoiceCodeCheck;
            }
            return false;
        }
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        invoiceIdCheck: {
            if (this$invoiceId == null) {
                if (other$invoiceId == null) {
                    break invoiceIdCheck;
                }
            } else if (this$invoiceId.equals(other$invoiceId)) {
                break invoiceIdCheck;
            }
            return false;
        }
        // The last field needs no label. Its outcome is the outcome of equals, so reaching a match
        // here means all nineteen fields matched.
        final Object this$invoiceImgPath = this.getInvoiceImgPath();
        final Object other$invoiceImgPath = other.getInvoiceImgPath();
        if (this$invoiceImgPath == null) {
            if (other$invoiceImgPath == null) {
                return true;
            }
        } else if (this$invoiceImgPath.equals(other$invoiceImgPath)) {
            return true;
        }
        return false;
    }

    /**
     * True for this class and for any subclass. equals calls it on the other object, so a subclass
     * can narrow matching by overriding it. Being protected, it is reachable only from this
     * package and from subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryInvoiceListDetailBo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals checks them, multiplies by 59 and
        // then adds the field's hash, or 43 when the field is null. int overflow simply wraps.
        // With orderid and invoiceType both null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        // Because each step multiplies before it adds, reordering these lines changes the hash of
        // most objects, while equality stays the same. Keep the field set identical to the one in
        // equals so that equal objects still hash alike.
        final Object $orderid = this.getOrderid();
        result = result * PRIME + (($orderid == null) ? 43 : $orderid.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + (($invoiceType == null) ? 43 : $invoiceType.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + (($companyName == null) ? 43 : $companyName.hashCode());
        final Object $invoiceAddress = this.getInvoiceAddress();
        result = result * PRIME + (($invoiceAddress == null) ? 43 : $invoiceAddress.hashCode());
        final Object $invoiceTaxNo = this.getInvoiceTaxNo();
        result = result * PRIME + (($invoiceTaxNo == null) ? 43 : $invoiceTaxNo.hashCode());
        final Object $invoiceTel = this.getInvoiceTel();
        result = result * PRIME + (($invoiceTel == null) ? 43 : $invoiceTel.hashCode());
        final Object $invoiceBankName = this.getInvoiceBankName();
        result = result * PRIME + (($invoiceBankName == null) ? 43 : $invoiceBankName.hashCode());
        final Object $invoiceBankNo = this.getInvoiceBankNo();
        result = result * PRIME + (($invoiceBankNo == null) ? 43 : $invoiceBankNo.hashCode());
        final Object $consigneeName = this.getConsigneeName();
        result = result * PRIME + (($consigneeName == null) ? 43 : $consigneeName.hashCode());
        final Object $mobile = this.getMobile();
        result = result * PRIME + (($mobile == null) ? 43 : $mobile.hashCode());
        final Object $addressName = this.getAddressName();
        result = result * PRIME + (($addressName == null) ? 43 : $addressName.hashCode());
        final Object $invoiceDate = this.getInvoiceDate();
        result = result * PRIME + (($invoiceDate == null) ? 43 : $invoiceDate.hashCode());
        // BigDecimal.hashCode also depends on scale, which keeps it in line with equals treating
        // 10.0 and 10.00 as different.
        final Object $invoiceNakedAmount = this.getInvoiceNakedAmount();
        result = result * PRIME + (($invoiceNakedAmount == null) ? 43 : $invoiceNakedAmount.hashCode());
        final Object $invoiceNakedMaxAmount = this.getInvoiceNakedMaxAmount();
        result = result * PRIME + (($invoiceNakedMaxAmount == null) ? 43 : $invoiceNakedMaxAmount.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + (($remark == null) ? 43 : $remark.hashCode());
        final Object $invoiceTime = this.getInvoiceTime();
        result = result * PRIME + (($invoiceTime == null) ? 43 : $invoiceTime.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + (($invoiceCode == null) ? 43 : $invoiceCode.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + (($invoiceId == null) ? 43 : $invoiceId.hashCode());
        // Every setter changes the hash. An instance put in a HashSet or used as a HashMap key and
        // then modified will no longer be found there.
        final Object $invoiceImgPath = this.getInvoiceImgPath();
        result = result * PRIME + (($invoiceImgPath == null) ? 43 : $invoiceImgPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field as name=value in declaration order. Null fields print as
        // "null", and Date and BigDecimal print through their own toString.
        return "QueryInvoiceListDetailBo(orderid=" + this.getOrderid() + ", invoiceType=" + this.getInvoiceType() +
                ", companyName=" + this.getCompanyName() + ", invoiceAddress=" + this.getInvoiceAddress() +
                ", invoiceTaxNo=" + this.getInvoiceTaxNo() + ", invoiceTel=" + this.getInvoiceTel() +
                ", invoiceBankName=" + this.getInvoiceBankName() + ", invoiceBankNo=" + this.getInvoiceBankNo() +
                ", consigneeName=" + this.getConsigneeName() + ", mobile=" + this.getMobile() + ", addressName=" +
                this.getAddressName() + ", invoiceDate=" + this.getInvoiceDate() + ", invoiceNakedAmount=" +
                this.getInvoiceNakedAmount() + ", invoiceNakedMaxAmount=" + this.getInvoiceNakedMaxAmount() +
                ", remark=" + this.getRemark() + ", invoiceTime=" + this.getInvoiceTime() + ", invoiceCode=" +
                this.getInvoiceCode() + ", invoiceId=" + this.getInvoiceId() + ", invoiceImgPath=" +
                this.getInvoiceImgPath() + ")";
    }
}
