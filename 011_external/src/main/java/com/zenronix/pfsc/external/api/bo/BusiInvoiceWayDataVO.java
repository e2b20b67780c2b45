/*
 * Mailing result for one notification number. It carries its own result code and message next to
 * the courier, waybill, dispatch time and delivery state, all held as Strings.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 集成接口 -> 发票邮寄信息 -> 出参数据
 */
@Data
public class BusiInvoiceWayDataVO implements Serializable {
    private static final long serialVersionUID = 5197282391120005061L;

    /** 开票通知单号 */
    private String notificationNo;

    /** 结果码 */
    private String resultCode;

    /** 结果描述 */
    private String resultMsg;

    /** 快递单号 */
    private String postId;

    /** 运单号 */
    private String deliveryId;

    /** 快递公司 */
    private String postCompany;

    /** 发货时间 */
    private String postTime;

    /** 配送状态 */
    private String state;
}
