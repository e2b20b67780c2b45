/*
 * Declares organization, project, account and supplier lookups. Several of them come in list and
 * array forms of the same query.
 */
package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;

import java.util.List;
import java.util.Map;

public interface FscOrganizationInfoFromUmcService {

    /**
     * 根据组织机构ID查询组织机构名称
     * @param orgId 组织机构ID
     * @return 组织机构名称
     */
    String queryOrgName(Long orgId);

    /**
     * The list and array overloads run the same name lookup, so callers can keep their own
     * collection type.
     */
    List<String> queryOrgNames(List<Long> orgIds);
    String[] queryOrgNames(Long[] orgIds);
    
    /**
     * 根据组织机构ID查询该组织机构及其子组织机构列表
     * @param orgId 组织机构ID
     * @return 该组织机构及其子组织机构列表
     */
    List<Long> getChildrenOrgIds(Long orgId);

    /**
     * Returns a single ProjectInfoBO for one project ID.
     */
    ProjectInfoBO queryProjectInfo(Long projectId);
    /**
     * Takes one account ID and returns one Long.
     */
    Long queryParentAccountId(Long accountId);
	String querySupplierName(Long supplierId);
	String[] querySuppliesName(Long[] supplierIds);
    List<String> querySuppliesName(List<Long> supplierIds);
    /**
     * Keys the supplier details by supplier ID, so callers can look each one up directly.
     */
    Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supplierIds);
    String queryServiceDepartName(Long accountId);
    /**
     * Batch form of queryServiceDepartName, with results keyed by account ID.
     */
    Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds);
    Long queryBranchCompanyByAccountId(Long accountId);
    
    /**
	 * 根据项目服务部id获取项目信息
	 * @param servDepartIds 项目服务部id
	 * @return 项目信息
	 */
	List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> servDepartIds);

}
