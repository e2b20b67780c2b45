/*
 * One account row in a paged account query result. Every field is a wrapper type, so any of them
 * may be null when the source leaves it out.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 会员中心账套信息
 */
@Data
public class FscUmcEnterpriseAccountBO implements Serializable {
    private static final long serialVersionUID = 6806622596003805787L;

    /** 账套ID */
    private Long accountId;

    /** 账套名称 */
    private String accountName;

    /** 是否影子账套 1是 */
    private Integer isShadowAccount;

    /** 所属机构名称 */
    private String orgName;

    /** 上级账套名称 */
    private String parentAccountName;
}
