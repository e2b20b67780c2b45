/*
 * Filter and paging input for the account query. inAccountIds narrows the remote fetch, and
 * notInAccounts is removed afterwards. A null or below-one pageNo or pageSize falls back to
 * defaults.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 会员中心账套分页查询入参
 */
@Data
public class FscUmcQryEnterpriseAccountsAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3153079220887195056L;

    /** 只查这些账套 */
    private List<Long> inAccountIds;

    /** 排除这些账套 */
    private List<Long> notInAccounts;

    /** 页码 */
    private Integer pageNo;

    /** 每页条数 */
    private Integer pageSize;
}
