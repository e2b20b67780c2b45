/*
 * One order row of the general sale order query: order and inspection ids as Strings, status, pay
 * type and pay status as codes paired with display texts, the order's
 * BusiQuerySaleOrderInfoItemRspBO item lines, and a flat copy of the sale order record's fields.
 * Because the ids here are Strings while the item lines use Long, matching items to their order
 * needs a conversion.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class BusiQuerySaleOrderInfoOrderRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 验收单ID
     */
    private String inspectionId;
    private String orderStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    /**
     * Item lines use Long orderId and inspectionId, unlike this row's String ids.
     */
    private List<BusiQuerySaleOrderInfoItemRspBO> itemInfos;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * Kept as String, so it takes no numeric check when set.
     */
    private String outDays;
    /**
     * 付款类型描述
     */
    private String payTypeStr;
    /**
     * 支付状态Str
     */
    private String payStatusStr;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 账期（yyyyMM）
     */
    private Date billDate;
    // 销售订单（SaleOrderInfo）的字段
    private BigDecimal orderAmt;
    /**
     * Kept alongside orderAmt as a second amount for the same order.
     */
    private BigDecimal orderAmtOld;
    private BigDecimal orderDealServiceFee;
    /**
     * Order timestamps in order: creation, inspection, inspection completion, latest pay date,
     * order date, pay time and receipt date, each nullable.
     */
    private Date createTime;
    private Date inspectionCompleteTime;
    private Date inspectionTime;
    private Date latestPayDate;
    private Date orderDate;
    private Date payTime;
    private Date recvDate;
    private Long branchCompany;
    /**
     * Same name and type as the operUnitNo filter on BusiQuerySaleOrderInfoDlzqReqBO.
     */
    private Long operUnitNo;
    private Long parentOrderId;
    private Long payOrderId;
    private Long payOrderIdYear;
    private Long planUserId;
    private Long professionalDepartId;
    private Long purchaseNo;
    private Long purchaseOrderId;
    private Long purchaseProjectId;
    private Long purchaserId;
    private Long purchaserOrgId;
    private Long saleCompanyId;
    private Long serviceDepartId;
    private Long supplierNo;
    private String applyNo;
    private String billConfirm;
    private String busiModel;
    private String contactName;
    private String contractType;
    private String erpOrder;
    private String erpOrderNo;
    private String isPayFlag;
    private String operUnitName;
    private String orderCategory;
    private String payOrderCode;
    /**
     * Code whose display text is payStatusStr near the top of the class.
     */
    private String payStatus;
    private String payno;
    private String purchaseCode;
    private String purchaseName;
    private String purchaserName;
    private String purchaserOrgName;
    private String remark;
    private String saleCompanyName;
    private String saleContractCode;
    private String saleOrderCode;
    private String saleOrderName;
    /**
     * Code whose display text is sourceDescr near the top of the class.
     */
    private String source;
    private String stockOrgId;
    private String stockOrgName;
    private String supplierName;
    private String useDepartmentId;
    private String useDepartmentName;
}
