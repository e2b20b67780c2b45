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
     * 销售订单编号
     */
    private String saleOrderCode;
    /**
     * 订单金额
     */
    private BigDecimal orderAmt;
    /**
     * 验收单ID
     */
    private String inspectionId;
    private String orderStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    private List<BusiQuerySaleOrderInfoItemRspBO> itemInfos;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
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
}
