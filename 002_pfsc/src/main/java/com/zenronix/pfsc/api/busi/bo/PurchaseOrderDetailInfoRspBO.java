/*
 * Response describing one purchase order against an inspection: its code, plan name, the
 * inspection id and the receiving date. That date is a java.util.Date, which carries a time of day
 * as well as the day.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;

@Data
public class PurchaseOrderDetailInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购单号
     */
    private String purchaseOrderCode;
    /**
     * 验收单ID
     */
    private Long inspectionId;
    /**
     * 收货日期
     */
    private Date recvDate;
    /**
     * 采购计划名称
     */
    private String purchaseOrderName;
}
