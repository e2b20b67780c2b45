/*
 * Response row for a payment configuration detail looked up by split-account relation code. Each
 * coded field (payBusiType, paySubClass, paySubType, payType, isOverdraft) has a matching Str
 * field that holds its display text. The BigDecimal fields hold the down-payment and check-payment
 * ratios, the overdraft quota, the used quota and the balance. Flags such as isExcept and isDelete
 * are boxed Integers, so they are null until set.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;

/**
 * 类说明：分账关系编码查询付款明细配置 响应参数
 */
@Data
public class PayConfigDetailFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private Integer days;
    private String code;
    private String message;
    private String payBusiTypeStr;
    private String paySubClassStr;
    private String paySubTypeStr;
    /**
     * 付款类型描述
     */
    private String payTypeStr;
    private String isOverdraft;
    private String isOverdraftStr;
    /**
     * 集合参数
     */
    private Long payConfigDetailId;
    /**
     * Holds several detail IDs next to the single payConfigDetailId; stays null until set.
     */
    private List<Long> payConfigDetailIds;
    private Long payConfigId;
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
    private BigDecimal dwnPaymentRatio;
    private BigDecimal checkPaymentRatio;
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
     * 删除标识
     */
    private Integer isDelete;
}
