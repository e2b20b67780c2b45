/*
 * Request submitting proof of an offline payment: payee name, bank and account, a voucher and its
 * name, a remark, the payment time and a list of FscPayVoucherBO attachments. Getters and setters
 * for the scalar fields are hand-written, so @Data fills in only the fscPayVoucherBOS accessors
 * plus equals, hashCode and toString. Equality ignores inherited fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscOfflinePaySubmitReqBO extends PfscExtReqBaseBO {
    /**
     * Fixed serialization version; alter it only if older serialized forms need not be read.
     */
    private static final long serialVersionUID = -1470696865521014290L;
    /**
     * 付款单号
     */
    private String payNo;

    /**
     * 收款人名称
     */
    private String recAcctName;

    /**
     * 收款人银行名称
     */
    private String openBankName;


    /**
     * 收款人银行账号
     */
    private String receiptAcctNo;

    /**
     * 线下凭证
     */
    private String payVoucher;

    /**
     * 线下凭证名称
     */
    private String payVoucherName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 付款时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date payDate;

    /**
     * 附件信息
     */
    private List<FscPayVoucherBO> fscPayVoucherBOS;


    public String getPayNo() {
        return this.payNo;
    }

    public String getRecAcctName() {
        return this.recAcctName;
    }

    public String getOpenBankName() {
        return this.openBankName;
    }

    /**
     * The account number is kept as a string, so leading zeros and long digit runs survive
     * unchanged.
     */
    public String getReceiptAcctNo() {
        return this.receiptAcctNo;
    }

    public String getPayVoucher() {
        return this.payVoucher;
    }

    public String getPayVoucherName() {
        return this.payVoucherName;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Jackson renders and parses this Date with the pattern yyyy-MM-dd HH:mm:ss interpreted in
     * GMT+8, so the wall-clock text is eight hours ahead of a UTC rendering of the same instant.
     */
    public Date getPayDate() {
        return this.payDate;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setRecAcctName(final String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public void setOpenBankName(final String openBankName) {
        this.openBankName = openBankName;
    }

    public void setReceiptAcctNo(final String receiptAcctNo) {
        this.receiptAcctNo = receiptAcctNo;
    }

    public void setPayVoucher(final String payVoucher) {
        this.payVoucher = payVoucher;
    }

    public void setPayVoucherName(final String payVoucherName) {
        this.payVoucherName = payVoucherName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setPayDate(final Date payDate) {
        this.payDate = payDate;
    }
}
