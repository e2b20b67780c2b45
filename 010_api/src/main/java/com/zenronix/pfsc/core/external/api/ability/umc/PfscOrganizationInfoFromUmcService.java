/*
 * Declares read-only lookups of organisation, project, supplier and service-department data by
 * numeric ID, with no shared state and no required call order. Several lookups come in sets that
 * differ only in shape: one ID gives one value, an array gives an array, and a list gives a list
 * or a map keyed by ID. A project ID leads to project details, its owning company ID and its
 * service-department name. A department ID leads to its name, its owning company and its projects.
 */
package com.zenronix.pfsc.core.external.api.ability.umc;

import com.zenronix.pfsc.core.external.api.bo.umc.ProjectInfoBO;
import com.zenronix.pfsc.core.external.api.bo.umc.TsupplierInfoRspBO;

import java.util.List;
import java.util.Map;

public interface PfscOrganizationInfoFromUmcService {
    /**
     * 获取机构名称
     */
    String queryOrgName(Long orgId);

    /**
     * 获取机构名称列表
     */
    List<String> queryOrgNames(List<Long> orgIdIn);

    /**
     * 获取机构名称列表
     */
    String[] queryOrgNames(Long[] orgIdIn);

    /**
     * 获取机构子级ID（含自身）列表
     */
    List<Long> getChildrenOrgIds(Long orgId);

    /**
     * 获取项目信息
     */
    ProjectInfoBO queryProjectInfo(Long projectId);

    /**
     * 获取项目所属公司ID
     */
    Long queryParentAccountId(Long projectId);

    /**
     * 供应商名称
     */
    String querySupplierName(Long supplierId);
    /**
     * 供应商名称
     */
    String[] querySuppliesName(Long[] shopId);
    /**
     * 供应商名称
     */
    List<String> querySuppliesName(List<Long> shopId);
    /**
     * 供应商信息
     * @return key值 shopId
     */
    Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> shopId);


    /**
     * 查询直接服务部门名称
     * @param projectId 项目ID
     */
    String queryServiceDepartName(Long projectId);

    /**
     * 查询直接服务部门名称
     * @param departId 直接服务部门ID
     */
    Map<Long,String> queryServiceDepartNameByAccountIds(List<Long> departId);


    /**
     * 查询直接服务部门所属公司
     * @param departId 直接服务部门ID
     */
    Long queryBranchCompanyByAccountId(Long departId);

    /**
     * 获取统一用户中台项目详情列表
     */
    List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> serviceDepartId);

}
