/*
 * Holds the invoice application parameters, including the nested InvoiceItem lines, through
 * setters only; the SDK's request class also offers getters, getTextParams and a check() of
 * required values, none of which this stub has.
 */
package com.taobao.api.request;

import com.taobao.api.TaobaoObject;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.AlibabaEinvoiceCreatereqResponse;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the Taobao open-platform SDK's request of API {@code alibaba.einvoice.createreq}
 * (not served by Maven Central); the fields below are its API parameters.
 */
public class AlibabaEinvoiceCreatereqRequest implements TaobaoRequest<AlibabaEinvoiceCreatereqResponse> {

    private String applyId;

    private Long businessType;

    private String distributionTid;

    private String erpTid;

    private String invoiceAmount;

    private Long invoiceKind;

    private String invoiceMemo;

    private Date invoiceTime;

    private String invoiceType;

    private String normalInvoiceCode;

    private String normalInvoiceNo;

    private String outShopName;

    private String payeeAddress;

    private String payeeBankaccount;

    private String payeeChecker;

    private String payeeName;

    private String payeeOperator;

    private String payeePhone;

    private String payeeReceiver;

    private String payeeRegisterNo;

    private String payerAddress;

    private String payerBankaccount;

    private String payerEmail;

    private String payerName;

    private String payerPhone;

    private String payerRegisterNo;

    private String platformCode;

    private String platformTid;

    private String redNoticeNo;

    private String requestRole;

    private String serialNo;

    private String sumPrice;

    private String sumTax;

    private List<InvoiceItem> invoiceItems;

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setBusinessType(Long businessType) {
        this.businessType = businessType;
    }

    public void setDistributionTid(String distributionTid) {
        this.distributionTid = distributionTid;
    }

    public void setErpTid(String erpTid) {
        this.erpTid = erpTid;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceKind(Long invoiceKind) {
        this.invoiceKind = invoiceKind;
    }

    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    public void setInvoiceTime(Date invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setNormalInvoiceCode(String normalInvoiceCode) {
        this.normalInvoiceCode = normalInvoiceCode;
    }

    public void setNormalInvoiceNo(String normalInvoiceNo) {
        this.normalInvoiceNo = normalInvoiceNo;
    }

    public void setOutShopName(String outShopName) {
        this.outShopName = outShopName;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public void setPayeeBankaccount(String payeeBankaccount) {
        this.payeeBankaccount = payeeBankaccount;
    }

    public void setPayeeChecker(String payeeChecker) {
        this.payeeChecker = payeeChecker;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeOperator(String payeeOperator) {
        this.payeeOperator = payeeOperator;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public void setPayeeReceiver(String payeeReceiver) {
        this.payeeReceiver = payeeReceiver;
    }

    public void setPayeeRegisterNo(String payeeRegisterNo) {
        this.payeeRegisterNo = payeeRegisterNo;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }

    public void setPayerBankaccount(String payerBankaccount) {
        this.payerBankaccount = payerBankaccount;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformTid(String platformTid) {
        this.platformTid = platformTid;
    }

    public void setRedNoticeNo(String redNoticeNo) {
        this.redNoticeNo = redNoticeNo;
    }

    public void setRequestRole(String requestRole) {
        this.requestRole = requestRole;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setSumTax(String sumTax) {
        this.sumTax = sumTax;
    }

    public void setInvoiceItems(List<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    @Override
    public String getApiMethodName() {
        return "alibaba.einvoice.createreq";
    }

    @Override
    public Class<AlibabaEinvoiceCreatereqResponse> getResponseClass() {
        return AlibabaEinvoiceCreatereqResponse.class;
    }

    /**
     * One invoice line of the request (sent inside invoice_items as JSON).
     */
    public static class InvoiceItem extends TaobaoObject {

        private static final long serialVersionUID = 1L;

        private String itemName;

        private String itemNo;

        private String price;

        private String quantity;

        private String rowType;

        private String specification;

        private String sumPrice;

        private String tax;

        private String taxRate;

        private String unit;

        private String amount;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRowType() {
            return rowType;
        }

        public void setRowType(String rowType) {
            this.rowType = rowType;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
