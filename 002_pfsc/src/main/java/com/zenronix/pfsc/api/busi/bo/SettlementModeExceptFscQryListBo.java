/*
 * One row of a settlement mode exception list: the settlement mode and its supplier, filing and
 * business mode, the audit fields, and the exception org. It is the element type of the list
 * inside SettlementModeExceptFscQryListReqBo, so any field added here widens every entry that
 * request can carry.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.util.Date;
import java.io.Serializable;

@Data
public class SettlementModeExceptFscQryListBo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 备案ID
     */
    private Long contractId;
    /**
     * 结算方式子类
     */
    private String subType;
    /**
     * 结算方式ID
     */
    private Long settlementModeId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 业务模式
     */
    private String busiMode;
    /**
     * 备案号
     */
    private String contractCode;
    /**
     * 是否结算例外
     */
    private Integer isExcept;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 创建者账号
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
     * 备注
     */
    private String remark;
    /**
     * 删除标识
     */
    private Integer isDelete;
    /**
     * Detail id for this exception entry, separate from settlementModeId above.
     */
    private Long exceptDetailId;
    /**
     * The exception org id and name below form a pair, but each is set on its own.
     */
    private Long exceptOrgId;
    private String exceptOrgName;
}
