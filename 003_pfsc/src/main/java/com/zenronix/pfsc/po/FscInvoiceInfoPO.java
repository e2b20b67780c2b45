/*
 * Holds one invoice record's fields as a serializable data object; Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so fields added here need no hand-written
 * accessors.
 */
package com.zenronix.pfsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscInvoiceInfoPO implements Serializable {
    /**
     * Keep this value fixed when fields change, or previously serialized instances will fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 5965442216914120601L;
    private Long applyNo;
    private String serialNo;
    private String invoiceCode;
    private String invoiceNo;
    private String status;
    private String filePath;
    /**
     * Amounts use BigDecimal so decimal values are not rounded the way float or double would round
     * them.
     */
    private BigDecimal amt;
    private String ciphertext;
    private String fileDataType;
    private String antiFakeCode;
    private String deviceNo;
    private Date invoiceTime;
    private Integer redFlag;
    private String mailTicketNo;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private String remark;
    private Integer notifyStatus;
    private Integer invoiceKind;
    private String invoiceType;
    private String normalInvoiceNo;
    private String normalInvoiceCode;
    private String fileOssPath;
    private String orderBy;
}
