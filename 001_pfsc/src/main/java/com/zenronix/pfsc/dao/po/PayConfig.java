/*
 * Row of a payment configuration keyed by payConfigId, with creator and last-updater audit
 * columns.
 */
package com.zenronix.pfsc.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 支付配置 (d_pay_config)
 */
@Data
public class PayConfig {

    private Long payConfigId;
    /**
     * isDelete and isHaveExcept are Integer, not int, so they can be null when unset and must be
     * checked before unboxing.
     */
    private Integer isDelete;
    private Integer isHaveExcept;
    private BigDecimal overdraftQuota;
    private Long createUserId;
    private String createUserName;
    private Date createTime;
    private String payBusiType;
    private String paySubClass;
    private String paySubType;
    private String payConfigMode;
    private String payType;
    private Date updateTime;
    private Long updateUserId;
    private String updateUserName;
}
