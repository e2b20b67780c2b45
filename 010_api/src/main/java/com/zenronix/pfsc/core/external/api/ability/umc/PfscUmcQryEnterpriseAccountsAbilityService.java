/*
 * Declares a paged query of registered enterprise accounts, returning FscUmcEnterpriseAccountBO
 * rows inside a FscSupplierPageRspBo, plus a lookup of org IDs for a project.
 */
package com.zenronix.pfsc.core.external.api.ability.umc;

import com.zenronix.pfsc.core.external.api.bo.base.FscSupplierPageRspBo;
import com.zenronix.pfsc.core.external.api.bo.esb.FscUmcEnterpriseAccountBO;
import com.zenronix.pfsc.core.external.api.bo.esb.FscUmcQryEnterpriseAccountsReqBO;

import java.util.List;

/**
 * 注册用户查询
 **/
public interface PfscUmcQryEnterpriseAccountsAbilityService {

    /**
     * 注册用户查询
     */
    public FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> qryEnterpriseAccounts(FscUmcQryEnterpriseAccountsReqBO pageReq);


    public List<Long> qryOrgIdList(Long projectId);
}
