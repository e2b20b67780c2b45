package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class BusiQrySaleOrderInfoForApplyReqBO extends PfscExtReqPageBaseBO {
    private String source;
    //采购编号
    private Long purchaseNo;
    //采购项目id
    private Long purchaseProjectId;
    //供应商
    private Long supplierNo;
    //订单日期 始
    private Date orderDateStart;
    //订单日期 终
    private Date orderDateEnd;
    //订单编号
    private Long purchaseOrderId;
    //采购单位
    private String purchaserName;
    //订单状态
    private String orderStatus;
    //采购联系人
    private String contactName;
    //订单金额 始
    private BigDecimal minOrderAmt;
    //订单金额 终
    private BigDecimal maxOrderAmt;
    //支付方式
    private String payType;
    //支付状态
    private String payStatus;
    //验收单ID
    private Long inspectionId;
}
