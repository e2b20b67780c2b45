/*
 * Account (project) details that carry both ids and display names for the owning organization and
 * the parent account. isShadowAccountStr holds a text form of the flag, and this class does not
 * derive that text itself.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 账套（项目）信息，由会员中心账套信息复制
 */
@Data
public class ProjectInfoBO implements Serializable {
    private static final long serialVersionUID = 3901850715894789148L;

    /** 账套ID */
    private Long accountId;

    /** 账套名称 */
    private String accountName;

    /** 是否影子账套 1是 */
    private Integer isShadowAccount;

    /** 是否影子账套描述 */
    private String isShadowAccountStr;

    /** 所属机构ID */
    private Long orgId;

    /** 采购机构名称 */
    private String purchaseOrgName;

    /** 上级账套ID */
    private Long parentAccountId;

    /** 上级账套名称 */
    private String parentAccountName;
}
