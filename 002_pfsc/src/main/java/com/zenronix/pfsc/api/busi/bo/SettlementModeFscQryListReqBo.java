/*
 * Paged request for the settlement mode list. Paging inputs come from PfscExtReqPageBaseBO, and
 * the nullable wrapper fields below describe the settlement modes sought. These fields match
 * SettlementModeFscQryDetailReqBo one for one; only the base class differs.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;

/**
 * 结算委托单列表查询 请求参数
 */
@Data
public class SettlementModeFscQryListReqBo extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 结算方式ID
     */
    private Long settlementModeId;
    /**
     * 结算方式子类
     */
    private String subType;
    /**
     * 供应商编号
     */
    private Long supplierNo;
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
     * 备注
     */
    private String remark;
    /**
     * 删除标识
     */
    private Integer isDelete;
}
