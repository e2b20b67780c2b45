package com.zenronix.umcext.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the member centre extension (UMC-ext) class of the same name.
 * 账套信息
 */
@Data
public class UmcEnterpriseAccountBO implements Serializable {
    private static final long serialVersionUID = 5959760732999951552L;

    /** 账套ID */
    private Long accountId;

    /** 账套名称 */
    private String accountName;

    /** 上级账套ID */
    private Long parentAccountId;

    /** 上级账套名称 */
    private String parentAccountName;

    /** 所属机构ID */
    private Long orgId;

    /** 所属机构名称 */
    private String purchaseOrgName;

    /** 服务部门名称 */
    private String serviceDepartName;

    /** 是否影子账套 1是 */
    private Integer isShadowAccount;
}
