/*
 * Extends the SubAcctInfo business object with extra query and display fields: row index and page
 * size, organization and project ids, main and sub account number lists, ignored service types,
 * bank balance and checking data. Lombok generates every accessor.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also call the SubAcctInfo versions, so two objects that differ only in
 * inherited fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SubAcctInfoExt extends SubAcctInfo {

    private Integer rowIndex;
    private Integer pageSize;
    /**
     * 上级机构id
     */
    private Long superiorOrgId;
    /**
     * 账户来源
     */
    private String source;

    private String mainAcctName;
    /**
     * 开户行
     */
    private String openBank;

    private String matchSubAcctName;

    /**
     * 添加的机构id集合
     */
    private List<Long> multiOrgIds;

    /**
     * 忽略的服务类型集合
     */
    private List<Integer> ignoreServiceTypes;

    /**
     * 主账号列表
     */
    private List<String> mainAcctNos;

    /**
     * 子账号列表
     */
    private List<String> subAcctNos;

    /**
     * 银行余额
     */
    private BigDecimal balanceBank;

    /**
     * 对账备注
     */
    private String checkingRemark;

    /**
     * 对账时间
     */
    private Date checkingDate;

    private String orderBy;

    private List<Long> projectIdList;

}
