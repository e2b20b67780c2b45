/*
 * Paged request for the special settlement exception list. It holds single values for settlement
 * mode, supplier, filing, business mode and exception org, plus a list of full row objects. Paging
 * fields come from PfscExtReqPageBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 特殊结算委托单列表查询 请求参数
 */
@Data
public class SettlementModeExceptFscQryListReqBo extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * A batch of rows with the same shape as the single fields below. It may be null or empty, and
     * nothing in this class reconciles it with those fields.
     */
    private List<SettlementModeExceptFscQryListBo> settlementModeExceptFscQryListBoList;
    private Long exceptDetailId;
    /**
     * 结算方式ID
     */
    private Long settlementModeId;
    private Long exceptOrgId;
    private String exceptOrgName;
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
     * 备案号
     */
    private String contractCode;
    /**
     * 备案ID
     */
    private Long contractId;
    /**
     * 业务模式
     */
    private String busiMode;
}
