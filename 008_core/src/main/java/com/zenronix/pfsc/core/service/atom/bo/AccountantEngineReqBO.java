/*
 * Carries one accounting-engine posting request: business type, client ledger number, operUnit and
 * project id, source, a list of amounts, service number, remark, channel and business serial
 * numbers, posting date, and operator and organisation ids. Lombok @Data generates its accessors,
 * equals, hashCode and toString, and the class is Serializable with a fixed serialVersionUID.
 */
package com.zenronix.pfsc.core.service.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import lombok.Data;

/**
 * 记账引擎
 */
@Data
public class AccountantEngineReqBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 客户账簿编号
     */
    private String clientAcctNo;
    /**
     * 体系
     */
    private Long operUnit;
    /**
     * 项目ID
     */
    private Long projectId;
    /**
     * 来源
     */
    private String source;
    /**
     * 金额
     */
    private List<BigDecimal> amounts;
    /**
     * 服务号
     */
    private String serviceNo;
    /**
     * 备注
     */
    private String remark;
    /**
     * 渠道流水号
     */
    private String ssn;
    /**
     * 业务流水号
     */
    private String busiSsn;
    /**
     * 记账日期
     */
    private Timestamp postDate;
    /**
     * 操作人
     */
    private Long loginId;
    /**
     * 操作机构
     */
    private Long orgId;
}
