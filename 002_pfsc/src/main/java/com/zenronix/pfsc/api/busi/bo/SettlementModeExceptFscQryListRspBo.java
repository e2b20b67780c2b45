/*
 * One row returned by the special settlement exception list query: the settlement mode fields,
 * audit data and exception org, with display text kept beside two coded fields. Rows of this type
 * fill the list in SettlementModeExceptFscQryRspBo.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 特殊结算委托单列表查询 响应参数
 */
@Data
public class SettlementModeExceptFscQryListRspBo extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Display text for subType. It is kept in its own field so the raw code stays available
     * alongside it.
     */
    private String subTypeStr;
    /**
     * Display text for busiMode, filled independently of it.
     */
    private String busiModeStr;
    /**
     * 结算方式子类
     */
    private String subType;
    /**
     * 业务模式
     */
    private String busiMode;
    /**
     * 结算方式ID
     */
    private Long settlementModeId;
    /**
     * 供应商编号
     */
    private Long supplierNo;
    /**
     * 供应商名称
     */
    private String supplierName;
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
     * 删除标识
     */
    private Integer isDelete;
    private Long exceptDetailId;
    private Long exceptOrgId;
    private String exceptOrgName;
}
