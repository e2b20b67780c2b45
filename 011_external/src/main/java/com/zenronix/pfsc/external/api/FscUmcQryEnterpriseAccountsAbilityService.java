/*
 * Declares an enterprise-account query that returns a page wrapper, plus an organization ID list
 * lookup.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.FscSupplierPageRspBo;
import com.zenronix.pfsc.external.api.bo.FscUmcEnterpriseAccountBO;
import com.zenronix.pfsc.external.api.bo.FscUmcQryEnterpriseAccountsAbilityReqBO;

import java.util.List;

/**
 * 查询企业账户能力服务
 */
public interface  FscUmcQryEnterpriseAccountsAbilityService {

    /**
     * The result is an FscSupplierPageRspBo whose items are FscUmcEnterpriseAccountBO.
     */
    FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> qryEnterpriseAccounts(FscUmcQryEnterpriseAccountsAbilityReqBO umcQryEnterpriseAccountsAbilityReqBO);

    /**
     * 查询组织id开始以下的所有组织id
     * @param orgId 组织id
     * @return 查询结果
     */
    List<Long> qryOrgIdList(Long orgId);
}
