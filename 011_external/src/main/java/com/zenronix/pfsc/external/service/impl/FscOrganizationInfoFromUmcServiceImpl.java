/*
 * Looks up organizations, suppliers, accounts and service departments in the member center and
 * turns the answers into names, ids, maps or local BOs. Most methods follow the same steps. They
 * skip the remote call on null or empty input, then build a request BO and call one injected
 * ability service. They log the request and response as JSON at debug level and null-check both
 * the response and its payload. When nothing is found they return a fallback: an empty string, an
 * empty collection, an empty object or null. The array overloads convert to lists and delegate to
 * the list versions, and no state is kept between calls apart from the injected services.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.external.api.FscOrganizationInfoFromUmcService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityRspBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;
import com.zenronix.umc.ability.org.UmcQrySysOrgServDepartAbilityService;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.perf.common.UmcSupplierInfoBO;
import com.zenronix.umcext.ability.account.UmcQryAccountByServiceDepartAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountWithOrgServDepartAbilityService;
import com.zenronix.umcext.ability.account.UmcQryUpOrgComByAccountAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryAccountByServiceDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityRspBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoListAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 调用会员服务接口
 **/
@Service("fscOrganizationInfoFromUmcService")
public class FscOrganizationInfoFromUmcServiceImpl implements FscOrganizationInfoFromUmcService {


    private static final Logger LOGGER = LoggerFactory.getLogger(FscOrganizationInfoFromUmcServiceImpl.class);
    /**
     * Batch queries ask for page 1 with a page size of 999999, so one call is meant to return
     * every matching row; no later pages are ever requested, so rows past that size would not
     * appear in a result.
     */
    private final static Integer DEFAULT_PAGE_NO = 1;
    private final static Integer DEFAULT_PAGE_SIZE = 999999;

    /**
     * Organization query client, used for the single-name detail lookup (queryOrgName) and for the
     * paged list lookups (queryOrgNames, getChildrenOrgIds).
     */
    @Autowired
    private UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;
    /**
     * Supplier list client, shared by querySupplierName, both querySuppliesName overloads and
     * querySupplies.
     */
    @Autowired
    private UmcQrySupplierInfoListAbilityService umcQrySupplierInfoListAbilityService;
    /**
     * Account detail client; queryProjectInfo and queryParentAccountId send the same request and
     * read different parts of the reply.
     */
    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;
    /**
     * Service department client, used only by queryServiceDepartName.
     */
    @Autowired
    private UmcQrySysOrgServDepartAbilityService umcQrySysOrgServDepartAbilityService;
    /**
     * Account-with-service-department client, used only by queryServiceDepartNameByAccountIds to
     * build its id-to-name map.
     */
    @Autowired
    private UmcQryEnterpriseAccountWithOrgServDepartAbilityService umcQryEnterpriseAccountWithOrgServDepartAbilityService;
    /**
     * Client that resolves the upper organization or company for accounts, used only by
     * queryBranchCompanyByAccountId.
     */
    @Autowired
    private UmcQryUpOrgComByAccountAbilityService umcQryUpOrgComByAccountAbilityService;
    /**
     * Client that lists accounts by service department, used only by
     * queryProjectInfoByServDepartId.
     */
    @Autowired
    private UmcQryAccountByServiceDepartAbilityService umcQryAccountByServiceDepartAbilityService;

    /**
     * Resolves one organization name through the detail query and never returns null. A null id, a
     * null response, a null nested org BO or a null name all end as "".
     */
    @Override
    public String queryOrgName(Long orgId) {
        // Starts as "" so that a null id skips the call and still falls through to the common
        // return path.
        String orgName = "";
        if (null != orgId) {
            //构建入参
            UmcEnterpriseOrgQueryAbilityReqBO enterpriseOrgQueryAbilityReqBO = new UmcEnterpriseOrgQueryAbilityReqBO();
            enterpriseOrgQueryAbilityReqBO.setOrgIdWeb(orgId);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询机构名称入参：" + JSON.toJSONString(enterpriseOrgQueryAbilityReqBO));
            UmcEnterpriseOrgDetailAbilityRspBO enterpriseOrgAbilityRspBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(enterpriseOrgQueryAbilityReqBO);
            LOGGER.debug("调用会员中心服务查询机构名称返回出参：" + JSON.toJSONString(enterpriseOrgAbilityRspBO));
            // Both the response and its nested org BO must be present before the name is read; the
            // nested BO is null when the organization is not found.
            if (null != enterpriseOrgAbilityRspBO && null != enterpriseOrgAbilityRspBO.getUmcEnterpriseOrgAbilityBO()) {
                orgName = enterpriseOrgAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgName();
            }
        }
        // orgName may have been set to null by the getter above, so it is normalized here; callers
        // can concatenate the result without a null check.
        String result = (null == orgName) ? "" : orgName;
        LOGGER.debug("调用会员查询机构名称supplier出参：" + JSON.toJSONString(result));
        return result;

    }

    /**
     * Returns one name per row the member center returns, in row order, not per input id. Ids with
     * no match add nothing, so the list can be shorter than orgIds and cannot be matched back to
     * ids by position. A row whose name is null adds a null element.
     */
    @Override
    public List<String> queryOrgNames(List<Long> orgIds) {
        List<String> orgNames = new ArrayList<>();
        // A null or empty id list returns an empty list without calling the remote service.
        if (!CollectionUtils.isEmpty(orgIds)) {
            UmcEnterpriseOrgAbilityReqPageBO enterpriseOrgAbilityReqPageBO = new UmcEnterpriseOrgAbilityReqPageBO();
            //补充查询参数
            enterpriseOrgAbilityReqPageBO.setOrgIds(orgIds);
            enterpriseOrgAbilityReqPageBO.setPageNo(DEFAULT_PAGE_NO);
            enterpriseOrgAbilityReqPageBO.setPageSize(DEFAULT_PAGE_SIZE);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务批量查询机构名称入参：" + JSON.toJSONString(enterpriseOrgAbilityReqPageBO));
            UmcRspListBO<UmcEnterpriseOrgAbilityBO> enterpriseOrgAbilityBORspPageBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgList(enterpriseOrgAbilityReqPageBO);
            LOGGER.debug("调用会员中心服务批量查询机构名称返回出参：" + JSON.toJSONString(enterpriseOrgAbilityBORspPageBO));
            if (null != enterpriseOrgAbilityBORspPageBO && !CollectionUtils.isEmpty(enterpriseOrgAbilityBORspPageBO.getRows())) {
                for (UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO : enterpriseOrgAbilityBORspPageBO.getRows()) {
                    orgNames.add(umcEnterpriseOrgAbilityBO.getOrgName());
                }
            }
        }
        LOGGER.debug("调用会员批量查询机构名称supplier出参：" + JSON.toJSONString(orgNames));
        return orgNames;
    }

    /**
     * Array form of queryOrgNames. An empty array yields an empty array. A null array throws
     * NullPointerException in Arrays.stream before the list method's empty check is reached.
     */
    @Override
    public String[] queryOrgNames(Long[] orgIds) {
        List<String> orgNamesArry = queryOrgNames(Arrays.stream(orgIds).collect(Collectors.toList()));
        return orgNamesArry.toArray(new String[]{});
    }

    /**
     * Returns the given id followed by the orgId of every row found with parentIdWeb set to it.
     * For example, parent 10 with returned rows 11 and 12 gives [10, 11, 12], and with no rows
     * gives [10].
     */
    @Override
    public List<Long> getChildrenOrgIds(Long parentOrgId) {
        List<Long> orgIds = new ArrayList<>();
        // The parent is added before the null check, so a null parentOrgId returns a one-element
        // list holding null instead of an empty list.
        orgIds.add(parentOrgId);
        if (null != parentOrgId) {
            UmcEnterpriseOrgAbilityReqPageBO enterpriseOrgAbilityReqPageBO = new UmcEnterpriseOrgAbilityReqPageBO();
            enterpriseOrgAbilityReqPageBO.setParentIdWeb(parentOrgId);
            //补充查询参数
            enterpriseOrgAbilityReqPageBO.setPageNo(DEFAULT_PAGE_NO);
            enterpriseOrgAbilityReqPageBO.setPageSize(DEFAULT_PAGE_SIZE);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询子机构列表入参：" + JSON.toJSONString(enterpriseOrgAbilityReqPageBO));
            UmcRspListBO<UmcEnterpriseOrgAbilityBO> enterpriseOrgAbilityBORspPageBO = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgList(enterpriseOrgAbilityReqPageBO);
            LOGGER.debug("调用会员中心服务查询子机构列表返回出参：" + JSON.toJSONString(enterpriseOrgAbilityBORspPageBO));
            if (null != enterpriseOrgAbilityBORspPageBO && !CollectionUtils.isEmpty(enterpriseOrgAbilityBORspPageBO.getRows())) {
                for (UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO : enterpriseOrgAbilityBORspPageBO.getRows()) {
                    orgIds.add(umcEnterpriseOrgAbilityBO.getOrgId());
                }
            }
        }
        LOGGER.debug("调用会员查询子机构列表supplier出参：" + JSON.toJSONString(orgIds));
        return orgIds;
    }

    /**
     * Looks up account detail, using projecdtId as the account id, and copies it into a new
     * ProjectInfoBO. The method never returns null: a null id or a missing account gives an object
     * whose fields keep their defaults.
     */
    @Override
    public ProjectInfoBO queryProjectInfo(Long projecdtId) {
        ProjectInfoBO projectInfoBO = new ProjectInfoBO();
        //参数为空或未查到时返回空对象
        if (null != projecdtId) {
            UmcQryEnterpriseAccountDetailAbilityReqBO qryEnterpriseAccountDetailAbilityReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
            qryEnterpriseAccountDetailAbilityReqBO.setAccountId(projecdtId);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询账套信息入参：" + JSON.toJSONString(qryEnterpriseAccountDetailAbilityReqBO));
            UmcQryEnterpriseAccountDetailAbilityRspBO qryEnterpriseAccountDetailAbilityRspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(qryEnterpriseAccountDetailAbilityReqBO);
            LOGGER.debug("调用会员中心服务查询账套信息返回出参：" + JSON.toJSONString(qryEnterpriseAccountDetailAbilityRspBO));
            if (null != qryEnterpriseAccountDetailAbilityRspBO && null != qryEnterpriseAccountDetailAbilityRspBO.getUmcEnterpriseAccountBO()) {
                //复制属性
                BeanUtils.copyProperties(qryEnterpriseAccountDetailAbilityRspBO.getUmcEnterpriseAccountBO(), projectInfoBO);
            }
        }
        LOGGER.debug("调用会员查询账套信息supplier出参：" + JSON.toJSONString(projectInfoBO));
        return projectInfoBO;
    }

    /**
     * Uses the same account detail call as queryProjectInfo but reads only parentAccountId. Null
     * is returned for a null id, for a missing account, and for an account with no parent value,
     * and callers cannot tell these cases apart.
     */
    @Override
    public Long queryParentAccountId(Long accountId) {
        Long parentAccountId = null;
        if (null != accountId) {
            //构建入参
            UmcQryEnterpriseAccountDetailAbilityReqBO accountDetailBusiReqBO
                    = new UmcQryEnterpriseAccountDetailAbilityReqBO();
            //设置参数
            accountDetailBusiReqBO.setAccountId(accountId);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询父账套ID入参：" + JSON.toJSONString(accountDetailBusiReqBO));
            UmcQryEnterpriseAccountDetailAbilityRspBO accountDetailAbilityRspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(accountDetailBusiReqBO);
            LOGGER.debug("调用会员中心服务查询父账套ID返回出参：" + JSON.toJSONString(accountDetailAbilityRspBO));
            if (null != accountDetailAbilityRspBO && null != accountDetailAbilityRspBO.getUmcEnterpriseAccountBO()) {
                parentAccountId = accountDetailAbilityRspBO.getUmcEnterpriseAccountBO().getParentAccountId();
            }
        }
        LOGGER.debug("调用会员查询父账套ID的supplier出参：" + JSON.toJSONString(parentAccountId));
        return parentAccountId;
    }

    /**
     * Resolves a single supplier by sending a one-element id list to the list query and reading
     * the first row. Unlike the batch methods, no page number or size is set here. The result is
     * "" for a null id, no rows or a null name.
     */
    @Override
    public String querySupplierName(Long supId) {
        String supplierName = "";
        if (null != supId) {
            //构建入参
            UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
            // singletonList wraps the single id because the supplier service only accepts a list
            // of ids.
            qrySupplierInfoListAbilityReqBO.setSupplierIds(Collections.singletonList(supId));
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询供应商名称入参：" + JSON.toJSONString(qrySupplierInfoListAbilityReqBO));
            UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(qrySupplierInfoListAbilityReqBO);
            LOGGER.debug("调用会员中心服务查询供应商名称返回出参：" + JSON.toJSONString(qrySupplierInfoListAbilityRspBO));
            if (null != qrySupplierInfoListAbilityRspBO && !CollectionUtils.isEmpty(qrySupplierInfoListAbilityRspBO.getRows())) {
                //供应商id唯一
                supplierName = qrySupplierInfoListAbilityRspBO.getRows().get(0).getSupplierName();
            }
        }
        // A matched supplier can still have a null name, so it is normalized to "" like the other
        // single-name lookups.
        String result = (null == supplierName) ? "" : supplierName;
        LOGGER.debug("调用会员查询供应商名称supplier出参：" + JSON.toJSONString(result));
        return result;
    }

    /**
     * Array form of querySuppliesName. An empty array gives an empty array; a null array throws in
     * Arrays.stream.
     */
    @Override
    public String[] querySuppliesName(Long[] supIds) {
        List<String> suppliesName = querySuppliesName(Arrays.stream(supIds).collect(Collectors.toList()));
        return suppliesName.toArray(new String[]{});
    }

    /**
     * Returns supplier names in response row order. Unmatched ids are dropped and null names are
     * kept, so positions do not line up with supIds; querySupplies keeps the id of each supplier.
     */
    @Override
    public List<String> querySuppliesName(List<Long> supIds) {
        List<String> suppliesName = new ArrayList<>();
        // A null or empty list returns an empty list without a remote call.
        if (!CollectionUtils.isEmpty(supIds)) {
            //构建入参
            UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
            qrySupplierInfoListAbilityReqBO.setSupplierIds(supIds);
            qrySupplierInfoListAbilityReqBO.setPageNo(DEFAULT_PAGE_NO);
            qrySupplierInfoListAbilityReqBO.setPageSize(DEFAULT_PAGE_SIZE);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务批量查询供应商名称入参：" + JSON.toJSONString(qrySupplierInfoListAbilityReqBO));
            UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(qrySupplierInfoListAbilityReqBO);
            LOGGER.debug("调用会员中心服务批量查询供应商名称返回出参：" + JSON.toJSONString(qrySupplierInfoListAbilityRspBO));
            if (null != qrySupplierInfoListAbilityRspBO && !CollectionUtils.isEmpty(qrySupplierInfoListAbilityRspBO.getRows())) {
                for (UmcSupplierInfoBO umcSupplierInfoBO : qrySupplierInfoListAbilityRspBO.getRows()) {
                    suppliesName.add(umcSupplierInfoBO.getSupplierName());
                }
            }

        }
        LOGGER.debug("调用会员批量查询供应商名称supplier出参：" + JSON.toJSONString(suppliesName));
        return suppliesName;
    }

    /**
     * Builds a map from supplierId to a TsupplierInfoRspBO copied from each returned row. Ids with
     * no match are absent from the map. If two rows carry the same supplierId, the later row
     * replaces the earlier one.
     */
    @Override
    public Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supIds) {
        // The initial capacity is the input size, or 0 when the input is null or empty, and that
        // map is returned as is when the call is skipped.
        Map<Long, TsupplierInfoRspBO> suppliesMap = new HashMap<>(CollectionUtils.isEmpty(supIds) ? 0 : supIds.size());
        if (!CollectionUtils.isEmpty(supIds)) {
            //构建入参
            UmcQrySupplierInfoListAbilityReqBO qrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
            qrySupplierInfoListAbilityReqBO.setSupplierIds(supIds);
            qrySupplierInfoListAbilityReqBO.setPageNo(DEFAULT_PAGE_NO);
            qrySupplierInfoListAbilityReqBO.setPageSize(DEFAULT_PAGE_SIZE);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务批量查询供应商信息入参：" + JSON.toJSONString(qrySupplierInfoListAbilityReqBO));
            UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(qrySupplierInfoListAbilityReqBO);
            LOGGER.debug("调用会员中心服务批量查询供应商信息返回出参：" + JSON.toJSONString(qrySupplierInfoListAbilityRspBO));
            if (null != qrySupplierInfoListAbilityRspBO && !CollectionUtils.isEmpty(qrySupplierInfoListAbilityRspBO.getRows())) {
                for (UmcSupplierInfoBO umcSupplierInfoBO : qrySupplierInfoListAbilityRspBO.getRows()) {
                    TsupplierInfoRspBO tsupplierInfoRspBO = new TsupplierInfoRspBO();
                    // A new target BO per row, filled by copying matching properties, so the map
                    // holds local objects, not the member-center rows.
                    BeanUtils.copyProperties(umcSupplierInfoBO, tsupplierInfoRspBO);
                    suppliesMap.put(umcSupplierInfoBO.getSupplierId(),tsupplierInfoRspBO);
                }
            }
        }
        LOGGER.debug("调用会员批量查询供应商信息supplier出参：" + JSON.toJSONString(suppliesMap));
        return suppliesMap;
    }

    /**
     * Resolves a service department name from the first row of the list response, returning "" for
     * a null id, no rows or a null name.
     */
    @Override
    public String queryServiceDepartName(Long serviceDepartId) {
        String serviceDepartName= "";
        if (null != serviceDepartId) {
            //构建入参
            UmcQrySysOrgServDepartAbilityReqBO servDeparReqBO
                    = new UmcQrySysOrgServDepartAbilityReqBO();
            servDeparReqBO.setServiceDepartId(serviceDepartId);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询服务部门名称入参：" + JSON.toJSONString(servDeparReqBO));
            UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> servDeparRspBO = umcQrySysOrgServDepartAbilityService.qrySysOrgServDepart(servDeparReqBO);
            LOGGER.debug("调用会员中心服务查询服务部门名称返回出参：" + JSON.toJSONString(servDeparRspBO));
            if (servDeparRspBO != null && !CollectionUtils.isEmpty(servDeparRspBO.getRows())) {
                serviceDepartName = servDeparRspBO.getRows().get(0).getServiceDepartName();
            }
        }
        // serviceDepartName can be null from the row getter, so it is converted to "" before
        // returning.
        String result = (null == serviceDepartName) ? "" : serviceDepartName;
        LOGGER.debug("调用会员查询服务部门名称supplier出参：" + JSON.toJSONString(result));
        return result;
    }

    /**
     * Maps each returned accountId to its serviceDepartName. No page settings are sent with this
     * request. Accounts that are not found are missing from the map, and a found account whose
     * department name is null maps to null.
     */
    @Override
    public Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds) {
        // The capacity follows the input size, with 0 for null or empty input, matching
        // querySupplies.
        Map<Long, String> serviceDepartNameMap = new HashMap<>(CollectionUtils.isEmpty(accountIds) ? 0 : accountIds.size());
        if (!CollectionUtils.isEmpty(accountIds)) {
            //构建入参
            UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO qryEnterpriseAccountWithOrgServDepartAbilityReqBO
                    = new UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO();
            qryEnterpriseAccountWithOrgServDepartAbilityReqBO.setAccountIds(accountIds);
            //调用并打印参数
            LOGGER.debug("调用会员中心服务批量查询服务部门名称入参：" + JSON.toJSONString(qryEnterpriseAccountWithOrgServDepartAbilityReqBO));
            UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO qryEnterpriseAccountWithOrgServDepartAbilityRspBO = umcQryEnterpriseAccountWithOrgServDepartAbilityService.qryEnterpriseAccountWithOrgServDepart(qryEnterpriseAccountWithOrgServDepartAbilityReqBO);
            LOGGER.debug("调用会员中心服务批量查询服务部门名称返回出参：" + JSON.toJSONString(qryEnterpriseAccountWithOrgServDepartAbilityRspBO));
            if (qryEnterpriseAccountWithOrgServDepartAbilityRspBO != null && !CollectionUtils.isEmpty(qryEnterpriseAccountWithOrgServDepartAbilityRspBO.getRows())) {
                for (UmcEnterpriseAccountBO umcEnterpriseAccountBO : qryEnterpriseAccountWithOrgServDepartAbilityRspBO.getRows()) {
                    //账套id唯一
                    serviceDepartNameMap.put(umcEnterpriseAccountBO.getAccountId(),umcEnterpriseAccountBO.getServiceDepartName());
                }
            }
        }
        LOGGER.debug("调用会员批量查询服务部门名称supplier出参：" + JSON.toJSONString(serviceDepartNameMap));
        return serviceDepartNameMap;
    }

    /**
     * Sends a one-element account id list and returns the orgId of the first row, or null when the
     * id is null, the response is null or it has no rows.
     */
    @Override
    public Long queryBranchCompanyByAccountId(Long accountId) {
        Long orgId = null;
        if (null != accountId) {
            //构建入参
            UmcQryUpOrgComByAccountAbilityReqBO qryUpOrgComByAccountAbilityReqBO = new UmcQryUpOrgComByAccountAbilityReqBO();
            qryUpOrgComByAccountAbilityReqBO.setAccountIds(Collections.singletonList(accountId));
            //调用并打印参数
            LOGGER.debug("调用会员中心服务查询分子公司ID入参：" + JSON.toJSONString(qryUpOrgComByAccountAbilityReqBO));
            // The response type is written with its full package name because a different
            // UmcRspListBO, from the umc base package, is already imported for the organization
            // queries.
            com.zenronix.umcext.bo.base.UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO> qryUpOrgComByAccountAbilityRspBORspListBO = umcQryUpOrgComByAccountAbilityService.qryUpOrgComByAccount(qryUpOrgComByAccountAbilityReqBO);
            LOGGER.debug("调用会员中心服务查询分子公司ID返回出参：" + JSON.toJSONString(qryUpOrgComByAccountAbilityRspBORspListBO));
            if (null != qryUpOrgComByAccountAbilityRspBORspListBO && !CollectionUtils.isEmpty(qryUpOrgComByAccountAbilityRspBORspListBO.getRows())) {
                orgId = qryUpOrgComByAccountAbilityRspBORspListBO.getRows().get(0).getOrgId();
            }
        }
        LOGGER.debug("调用会员查询分子公司ID的supplier出参：" + JSON.toJSONString(orgId));
        return orgId;
    }

    /**
     * Converts each account row found for the given service departments into a ProjectInfoBO by
     * copying properties. Unlike the other methods, there is no null or empty check on the input,
     * so the request is always sent with the list as given.
     */
    @Override
    public List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> serviceDepartIdList) {
        List<ProjectInfoBO> projectInfoBOList = new ArrayList<>();
        //构建入参
        UmcQryAccountByServiceDepartAbilityReqBO qryAccountByServiceDepartAbilityReqBO = new UmcQryAccountByServiceDepartAbilityReqBO();
        qryAccountByServiceDepartAbilityReqBO.setServiceDepartIds(serviceDepartIdList);
        //调用并打印参数
        LOGGER.debug("调用会员中心服务查询账套信息列表入参：" + JSON.toJSONString(qryAccountByServiceDepartAbilityReqBO));
        // This also uses the umcext UmcRspListBO, which is why it needs the full package name
        // beside the imported one.
        com.zenronix.umcext.bo.base.UmcRspListBO<UmcEnterpriseAccountBO> umcEnterpriseAccountBORspListBO = umcQryAccountByServiceDepartAbilityService.qryAccountByServiceDepart(qryAccountByServiceDepartAbilityReqBO);
        LOGGER.debug("调用会员中心服务查询账套信息列表返回出参：" + JSON.toJSONString(umcEnterpriseAccountBORspListBO));
        if(null != umcEnterpriseAccountBORspListBO && !CollectionUtils.isEmpty(umcEnterpriseAccountBORspListBO.getRows())){
            for (UmcEnterpriseAccountBO umcEnterpriseAccountBO:umcEnterpriseAccountBORspListBO.getRows()) {
                ProjectInfoBO projectInfoBO  = new ProjectInfoBO();
                // Each row gets its own ProjectInfoBO, and only properties matching by name and
                // type are copied; this is the same mapping queryProjectInfo applies to a single
                // account.
                BeanUtils.copyProperties(umcEnterpriseAccountBO,projectInfoBO);
                projectInfoBOList.add(projectInfoBO);
            }

        }
        LOGGER.debug("调用会员查询账套信息列表supplier出参：" + JSON.toJSONString(projectInfoBOList));
        return projectInfoBOList;
    }
}
