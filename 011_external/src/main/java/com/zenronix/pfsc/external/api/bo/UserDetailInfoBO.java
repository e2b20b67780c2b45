/*
 * User details: the user's name in memName2 and the ids of the organization and company the user
 * belongs to.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户信息，由会员中心用户详情复制
 */
@Data
public class UserDetailInfoBO implements Serializable {
    private static final long serialVersionUID = 7700231245146104526L;

    /** 用户姓名 */
    private String memName2;

    /** 所属机构ID */
    private Long orgId;

    /** 所属公司ID */
    private Long companyId;
}
