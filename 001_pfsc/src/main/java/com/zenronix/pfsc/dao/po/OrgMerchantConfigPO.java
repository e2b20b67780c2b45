/*
 * Row returned by OrgMerchantConfigMapper.selectByOrgId, giving an organisation's merchant id for
 * one pay type.
 */
package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * 机构商户配置 (d_org_merchant_config)
 */
@Data
public class OrgMerchantConfigPO {

    private String busiCode;
    private Long merchantId;
    private Long orgId;
    private String payType;
}
