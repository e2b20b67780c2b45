/*
 * Serializable Lombok data bean describing one receipt change: the original and current amounts of
 * the purchear and sale orders, the effective date as a java.sql.Date, a remark and per-item
 * lines.
 */
package com.zenronix.pfsc.api.zm.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;

@Data
public class ChangeOfReceiptBO implements Serializable {

    private static final long serialVersionUID = -2972417737404669334L;
    /**
     * 质押单
     */
    private String inspectionId;
    /**
     * 销售订单
     */
    private String orderCode;
    /**
     * 采购订单原始金额
     */
    private BigDecimal purchearOriginalOrderAmt;
    /**
     * 采购订单现在金额
     */
    private BigDecimal purchearNowOrderAmt;
    /**
     * 销售订单原始金额
     */
    private BigDecimal saleOriginalOrderAmt;
    /**
     * 销售订单现在金额
     */
    private BigDecimal saleNowOrderAmt;
    /**
     * 变更生效时间
     */
    private Date changeDate;
    /**
     * 备注
     */
    private String remark;

    /**
     * One entry per item line; ChangOfReceiptItemBO is Serializable, so the list serializes with
     * this bean.
     */
    private List<ChangOfReceiptItemBO> changOfReceiptItemBOS;

}
