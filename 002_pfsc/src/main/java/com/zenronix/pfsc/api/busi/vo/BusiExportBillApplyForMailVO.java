/*
 * Export row for mailing a bill application. It adds a serial number and the sender's address,
 * name and phone to PurchaseNoListVO, and callSuper = true makes equals and hashCode include the
 * parent's fields.
 */
package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportBillApplyForMailVO extends PurchaseNoListVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private Integer serialNumber;
    private String senderAddrDesc;
    private String senderName;
    private String senderTel;
}
