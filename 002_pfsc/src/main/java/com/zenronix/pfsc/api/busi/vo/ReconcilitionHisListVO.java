package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReconcilitionHisListVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String reconciliationStatusName;
    /**
     * 订单id
     */
    private String orderId;
}
