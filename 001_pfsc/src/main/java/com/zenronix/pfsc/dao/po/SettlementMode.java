/*
 * Describes one settlement-mode record for a supplier and its filing, with audit fields for
 * creation and update and Integer flags for exception and deletion. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString over the instance fields, so instances with
 * equal values are equal, and changing a field changes the hash.
 */
package com.zenronix.pfsc.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 结算方式表
 * </p>
 */
@Data
public class SettlementMode implements Serializable {

    /**
     * 结算方式ID
     */
    private Long settlementModeId;

    /**
     * 结算方式子类
     */
    private String subType;

    /**
     * 供应商ID
     */
    private Long supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 业务经营模式
     */
    private String busiMode;

    /**
     * 备案号
     */
    private String contractCode;

    /**
     * 备案ID
     */
    private Long contractId;

    /**
     * 是否结算例外
     */
    private Integer isExcept;

    /**
     * 新建时间
     */
    private Date createTime;

    /**
     * 新建人ID
     */
    private Long createUserId;

    /**
     * 新建人名称
     */
    private String createUserName;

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
     * 说明
     */
    private String remark;

    /**
     * 是否删除
     */
    private Integer isDelete;

    /**
     * Fixed at 1 rather than computed from the class shape, so Java serialization does not reject
     * a stream just because fields were added or removed; it must be changed when a field change
     * makes earlier streams unreadable.
     */
    private static final long serialVersionUID = 1L;

}
