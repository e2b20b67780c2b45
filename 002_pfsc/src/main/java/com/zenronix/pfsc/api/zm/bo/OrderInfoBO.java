package com.zenronix.pfsc.api.zm.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 单据创建时间
     */
    private String orderCreateDate;
    private String upstreamNotificationStatus;
    /**
     * 通知状态
     */
    private Integer upstreamReconciliationStatus;
    private String orderCreatorOrg;
    /**
     * ERP单据编码
     */
    private String erpOrder;
}
