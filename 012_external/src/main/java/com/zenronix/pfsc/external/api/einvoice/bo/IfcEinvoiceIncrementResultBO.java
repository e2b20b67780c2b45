/*
 * Holds one e-invoice result record in String fields only. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString. Amounts, dates and codes therefore stay as text, with no
 * parsing or validation in this class.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class IfcEinvoiceIncrementResultBO implements Serializable {
    /**
     * This fixed serialVersionUID lets serialized instances keep deserializing across field
     * changes, as long as the value itself is left as is.
     */
    private static final long serialVersionUID = -4854247760831722965L;

    private String antiFakeCode;
    private String bizErrorCode;
    private String bizErrorMsg;
    private String ciphertext;
    private String deviceNo;
    private String erpTid;
    private String fileDataType;
    private String filePath;
    private String invoiceAmount;
    private String invoiceCode;
    private String invoiceDate;
    private String invoiceItems;
    private String invoiceNo;
    private String invoiceType;
    private String payeeName;
    private String payeePhone;
    private String payeeRegisterNo;
    private String payerName;
    private String platformCode;
    private String platformTid;
    private String qrCode;
    private String serialNo;
    private String status;

}
