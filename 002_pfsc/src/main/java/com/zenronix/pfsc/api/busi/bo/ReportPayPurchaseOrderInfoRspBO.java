/*
 * Response object for one purchase order's payment report: order and supplier identifiers, order
 * date and BigDecimal amounts, with accessors generated by Lombok @Data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class ReportPayPurchaseOrderInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 247464714449424974L;

    private String orderId;
    private Long inspectionId;
    private Date orderDate;
    /**
     * supplierNo and supplierNoStr are independent fields, and nothing here keeps them consistent.
     */
    private Long supplierNo;
    private String supplierNoStr;
    private String supplierName;
    private BigDecimal orderAmt;
    private BigDecimal overdraftAmt;
    private BigDecimal overdraftBalance;
    private BigDecimal mustAmt;
    private List<Long> inspectionIdList;

}
