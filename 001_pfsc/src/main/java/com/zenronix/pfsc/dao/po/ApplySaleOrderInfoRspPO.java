/*
 * Holds one sales-order record together with its purchase order, project, supplier, payment,
 * inspection and parent-order references. It only carries state, with no logic of its own. Lombok
 * @Data supplies the accessors, equals, hashCode and toString. Both dates are bound from request
 * parameters and written to JSON in the same yyyy-MM-dd HH:mm:ss text form.
 */
package com.zenronix.pfsc.dao.po;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * The field OrderStatus starts with a capital letter, so Lombok still names its accessors
 * getOrderStatus and setOrderStatus.
 */
@Data
public class ApplySaleOrderInfoRspPO implements Serializable {
    // 销售单编码
    private String saleOrderCode;

    //销售单日期
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderDate;

    //接收时间
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recvDate;

    //供应商名称
    private String supplierName;

    //订单金额
    private BigDecimal orderAmt;

    //结算方式
    private String payType;

    //付款状态
    private String payStatus;

    // 订购单名称
    private String purchaseName;

    // 订购人姓名
    private String purchaserName;

    // 订单状态
    private String OrderStatus;

    // 订购单项目id
    private Long purchaseProjectId;

    // 订购单项目名称
    private String purchaseProjectName;

    // 订购单编号
    private Long purchaseNo;

    // 订购人联系方式
    private String contactName;

    // 订购单id
    private Long purchaseOrderId;

    // 销售单父id
    private Long parentOrderId;

    // 销售单id
    private Long orderId;

    // 验收单id
    private Long inspectionId;





}
