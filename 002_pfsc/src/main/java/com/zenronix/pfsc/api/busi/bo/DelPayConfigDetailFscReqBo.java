/*
 * Request bean that carries a payment configuration id, one detail id or a list of them, and the
 * detail's payment terms, quota, balance and audit fields; Lombok generates all accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

/**
 * 根据付款配置详情id删除付款配置详情 请求参数
 */
@Data
public class DelPayConfigDetailFscReqBo extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Long payConfigId;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    /**
     * Batch form of payConfigDetailId; nothing in this class decides which of the two is used, so
     * both may arrive filled.
     */
    private List<Long> payConfigDetailIds;
    private String payBusiType;
    private String paySubClass;
    private String paySubType;
    private Long exceptId;
    private String exceptName;
    /**
     * 是否结算例外
     */
    private Integer isExcept;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * Ratios and quotas are BigDecimal, so decimal fractions keep their exact value and scale.
     */
    private BigDecimal dwnPaymentRatio;
    private BigDecimal checkPaymentRatio;
    private Integer days;
    private BigDecimal overdraftQuota;
    private BigDecimal usedQuota;
    /**
     * 账户余额
     */
    private BigDecimal balance;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 更新人ID
     */
    private Long updateUserId;
    /**
     * 更新人名称
     */
    private String updateUserName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 删除标识
     */
    private Integer isDelete;
}
