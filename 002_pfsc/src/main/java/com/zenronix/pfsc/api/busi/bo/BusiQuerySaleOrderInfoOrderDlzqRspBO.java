/*
 * One order row of the Dlzq sale order query, holding order and inspection ids as Strings, status
 * and source display texts, and its BusiQuerySaleOrderInfoItemDlzqRspBO item lines. It also
 * carries purchaser, plan user, department and branch company data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiQuerySaleOrderInfoOrderDlzqRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 验收单ID
     */
    private String inspectionId;
    /**
     * Only the display text of the order status is carried here, with no matching status code
     * field.
     */
    private String orderStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * Item lines of this order; their orderId and inspectionId are Strings too, so they match this
     * row's ids without conversion.
     */
    private List<BusiQuerySaleOrderInfoItemDlzqRspBO> itemInfos;
    /**
     * 采购员姓名
     */
    private String purchaserName;
    /**
     * 采购员ID
     */
    private Long purchaserId;
    /**
     * Same name as the planUserName filter on BusiQuerySaleOrderInfoDlzqReqBO.
     */
    private String planUserName;
    /**
     * Display text for the professional department, whose id is held in professionalDepartId.
     */
    private String professionalDepartDescr;
    /**
     * 专业部门ID
     */
    private Long professionalDepartId;
    /**
     * 业务部门
     */
    private String serviceDepartDescr;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    /**
     * Name only; this class holds no branch company id.
     */
    private String branchCompanyName;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
}
