package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;

import java.util.List;
import java.util.Map;

/**
 * @Description 组织机构相关接口
 **/
public interface OrganizationInfoService {
    /**
     * 查询组织名称
     * @param orgId
     * @return
     */
    String queryOrgName(Long orgId);

    /**
     * 批量查询组织名称
     * @param orgIds
     * @return
     */
    List<String> queryOrgNames(List<Long> orgIds);

    /**
     * 批量查询组织名称
     * @param orgIds
     * @return
     */
    String[] queryOrgNames(Long[] orgIds);

    /**
     * 查询orgId下的所有下级orgId
     * @param orgId
     * @return
     */
    List<Long> getChildrenOrgIds(Long orgId);

    /**
     * 查询项目信息
     * @param projectId
     * @return
     */
    ProjectInfoBO queryProjectName(Long projectId);

    /**
     * 获取accountId关联的父账户信息
     * @param accountId
     * @return
     */
    PurchaseUnitInfo queryParentAccount(Long accountId);

    /**
     * 获取accountId关联的父账户ID
     * @param accountId
     * @return
     */
    Long queryParentAccountId(Long accountId);

    /**
     * 获取supplierId对应的供应商名称
     * @param supplierId
     * @return
     */
    String querySupplierName(Long supplierId);

    /**
     * 获取supplierIds对应的供应商名称
     * @param supplierIds
     * @return
     */
    String[] querySuppliesName(Long[] supplierIds);

    /**
     * 获取supplierIds对应的供应商名称
     * @param supplierIds
     * @return
     */
    List<String> querySuppliesName(List<Long> supplierIds);

    /**
     * 获取supplierIds对应的供应商信息
     * @param supplierIds
     * @return
     */
    Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supplierIds);

    /**
     * 根据子账户信息获取支付方账户对应的组织机构名称
     * @param payerSubAcctInfo
     * @return
     */
    String obtainOrgNameBySubAcct(SubAcctInfoExt payerSubAcctInfo);

    /**
     * 根据预收款信息获取账户对应的组织机构名称
     * @param advanceReceive
     * @return
     */
    String obtainOrgNameByAdvanceReceive(AdvanceReceive advanceReceive);

    /**
     * 获取服务部门名称
     * @param accountId
     * @return
     */
    String queryServiceDepartName(Long accountId);

    /**
     * 批量获取服务部门名称
     * @param accountIds
     * @return
     */
    Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds);

    /**
     * 由account查找所属分公司ID
     * @param account
     * @return
     */
    Long queryBranchCompanyByAccountId(Long account);

    /**
     * 由服务部门查项目
     * @param servDepartIds
     * @return
     */
    List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> servDepartIds);
}
