/*
 * Request describing one special return: its code, order and inspection ids, sale order code,
 * purchaser and supplier numbers (held as Long) and names, BigDecimal order amount and remark.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AddSpecialReturnInfoFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String sprcialRetuCode;
    private Long orderId;
    private Long inspectionId;
    private String saleOrderCode;
    private Long purchaseNo;
    private String purchaseName;
    private BigDecimal orderAmt;
    private Long supplierNo;
    private String supplierName;
    private String remark;
}
