/*
 * Data-access interface resolving an organisation's merchant configuration, where orgId and
 * payType, bound by name, select one returned record.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.OrgMerchantConfigPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description:机构商户配置接口
 */
@Repository
public interface OrgMerchantConfigMapper {

    OrgMerchantConfigPO selectByOrgId(@Param("orgId") Long orgId, @Param("payType") String payType);
}
