/*
 * Holds one order's summary fields with ERP numbers and upstream statuses; Lombok generates every
 * accessor.
 */
package com.zenronix.pfsc.core.api.vo.busi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OrderInfoVO11 implements Serializable {

    private String orderId;//单据编号

    private Date orderCreateDate;//单据创建时间

    private BigDecimal orderAmt;//商品总金额

    private String erpOrder;//ERP单据编码

    private String erpOrderNo;//erp单号

    private String stockOrgName;//入库单位

    private String useDepartmentName;//需求单位

    private Long orderCreatorId;//创建人编号

    private String orderCreator;//创建人姓名

    private String purchaserName;//采购员姓名

    private String supplierName;//供应商名称

    private String applyNo;//合同编号

    private Integer upstreamReconciliationStatus;

    private String upstreamNotificationStatus;
}
