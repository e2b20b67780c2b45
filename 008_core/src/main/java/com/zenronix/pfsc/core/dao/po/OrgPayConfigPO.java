/*
 * Holds an organization id paired with its merchant id and sub-account number; @Data generates the
 * accessors.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

@Data
public class OrgPayConfigPO {
    /**
     * 用款方组织id
     */
    private Long orgId;
    /**
     * 用款方商户id
     */
    private String merId;
    /**
     * 用款方子账号id
     */
    private String subAcctNo;

}
