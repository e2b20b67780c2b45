/*
 * Returns one page of sub-accounts whose filter depends on the operator's channel. It first
 * resolves the operator's org and company from the user id and copies the request into a
 * SubAcctInfoExt filter. Company channels (11–19) scope the filter by a derived superior org, by
 * org for channel 11, and by project for channel 12; org channels (21–29) scope it by the account
 * org, its child orgs and related purchase orgs. The mapper then counts and fetches the page. Each
 * row becomes a response item with project name, virtual flag and, for channel 12, a service
 * department name.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountListRspBO;
import com.zenronix.pfsc.api.busi.BusiProSubAccountListService;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.dao.po.Pagination;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiProSubAccountListServiceImpl implements BusiProSubAccountListService {
    private static final Logger logger = LoggerFactory.getLogger(BusiProSubAccountListServiceImpl.class);

    private SubAcctInfoMapper mapper;

    /**
     * orgService and organizationInfoService share a type; here orgService serves child-org and
     * service-department-name lookups, and organizationInfoService serves project lookups.
     */
    private OrganizationInfoService orgService;

    private SubAccountRespInitService subAccountRespInitAtomService;

    private OrganizationInfoService organizationInfoService;

    private UserInfoService userInfoService;

    private FscUmcQryEnterpriseAccountsAbilityService pfscUmcQryEnterpriseAccountsAbilityService;

    @Autowired
    public BusiProSubAccountListServiceImpl(SubAcctInfoMapper mapper, OrganizationInfoService orgService, SubAccountRespInitService subAccountRespInitAtomService, OrganizationInfoService organizationInfoService, UserInfoService userInfoService, FscUmcQryEnterpriseAccountsAbilityService pfscUmcQryEnterpriseAccountsAbilityService) {
        this.mapper = mapper;
        this.orgService = orgService;
        this.subAccountRespInitAtomService = subAccountRespInitAtomService;
        this.organizationInfoService = organizationInfoService;
        this.userInfoService = userInfoService;
        this.pfscUmcQryEnterpriseAccountsAbilityService = pfscUmcQryEnterpriseAccountsAbilityService;
    }

    @Override
    public BusiSubAccountListRspBO listSubAccount(BusiSubAccountInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("子账号列表查询入参:" + reqBO);
        }

        BusiSubAccountListRspBO rspBO = new BusiSubAccountListRspBO();

        Long acctOrgId = reqBO.getAcctOrgId();
        Long superiorOrgId = reqBO.getSuperiorOrgId();
        Long companyId = reqBO.getCompanyId();
        Long operUnitNo = reqBO.getOperUnitNo();

        // 通过userId查询账户用户信息以及操作人所属企业号
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        // When the user lookup returns null, the orgId and companyId already in the request are
        // kept. Otherwise both are overwritten, and the local companyId is refreshed so the
        // company-channel check below uses the looked-up value.
        if (null != userDetailInfoBO) {
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
            companyId = reqBO.getCompanyId();
        }
        // 操作人所属机构号
        Long oprOrgId = reqBO.getOrgId();
        if (oprOrgId == null) {
            throw new BusinessException("18998", "无法识别操作员所在的机构号");
        }

        Integer channelType = reqBO.getChannelType();

        // 分页参数
        Pagination<SubAcctInfoExt> pageInfo = new Pagination<SubAcctInfoExt>();
        pageInfo.setPage(reqBO.getPageNo());
        pageInfo.setPageSize(reqBO.getPageSize());

        // 查询参数
        SubAcctInfoExt record = new SubAcctInfoExt();
        // After the copy, orgId and companyType are replaced with the account-side values, because
        // the request's orgId now holds the operator's org rather than the org owning the
        // sub-accounts.
        BeanUtils.copyProperties(reqBO, record);
        record.setOrgId(reqBO.getAcctOrgId());
        record.setCompanyType(reqBO.getAcctCompanyType());

        BusiSubAccountListRspBO resp = new BusiSubAccountListRspBO();
        /*
         * 根据操作渠道设置查询参数
         */
        if (channelType > 10 && channelType < 20) { // 1x 代表公司渠道
            if (companyId == null) {
                throw new BusinessException("18998", "请求中找不到公司机构号(companyId)");
            }

            // The superior org filter comes from judgeOperUnitNo(operUnitNo, companyId), and it
            // replaces any superiorOrgId sent in the request.
            superiorOrgId = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
            record.setSuperiorOrgId(superiorOrgId);
            // Channel 11 filters on sub-accounts owned by the derived org itself. Channel 12
            // instead filters by project with the default service type, and other 1x values keep
            // only the superior-org filter.
            if (channelType == 11) {
                record.setOrgId(superiorOrgId);
            } else if (channelType == 12) {
                if (null != reqBO.getServiceDepartId()) {
                    // Each ProjectInfoBO's accountId is taken as a project id for the service
                    // department. A null or empty lookup leaves projectIdList unset, so only
                    // projectId narrows the query.
                    List<ProjectInfoBO> projectInfoBOList = organizationInfoService.queryProjectInfoByServDepartId(Collections.singletonList(reqBO.getServiceDepartId()));
                    if (!CollectionUtils.isEmpty(projectInfoBOList)) {
                        List<Long> projectIdList = new ArrayList<>();
                        for (ProjectInfoBO accountInfoBO : projectInfoBOList) {
                            projectIdList.add(accountInfoBO.getAccountId());
                        }
                        record.setProjectIdList(projectIdList);
                    }
                }
                record.setProjectId(reqBO.getProjectId());
                record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
            }
        } else if (channelType > 20 && channelType < 30) { // 2x 代表机构渠道
            // A missing account org falls back to the operator's org, and the request fails only
            // when both are null.
            if (acctOrgId == null) {
                acctOrgId = reqBO.getOrgId();
                if (acctOrgId == null) {
                    throw new BusinessException("18998", "机构号(acctOrgId)必须输入");
                }
            }
            record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
            record.setOrgId(acctOrgId);
            List<Long> childrenOrgIds = orgService.getChildrenOrgIds(acctOrgId);
            // 查询配送中心所属专业公司的采购单位机构，其子账号一并查询出来
            List<Long> purchaseOrgIds = pfscUmcQryEnterpriseAccountsAbilityService.qryOrgIdList(acctOrgId);
            if (purchaseOrgIds != null && purchaseOrgIds.size() > 0) {
                // The purchase-org ids are appended straight into the list returned by
                // getChildrenOrgIds, and that combined list becomes multiOrgIds.
                childrenOrgIds.addAll(purchaseOrgIds);
                logger.debug("搜索配送中心所属该专业公司的采购单位机构集合：" + purchaseOrgIds.toString());
            }
            record.setMultiOrgIds(childrenOrgIds);
            // 如果查询参数中有机构层级集合则不需要设子账号机构号
            if (childrenOrgIds != null && childrenOrgIds.size() > 0) {
                record.setOrgId(null);
            }
            // The superior org defaults to the operator's org when the request copy did not supply
            // one.
            if (StringUtils.isEmpty(record.getSuperiorOrgId())) {
                record.setSuperiorOrgId(oprOrgId);
            }
        } else {
            throw new BusinessException("18998", "未知的操作渠道类型channelType");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("子账号查询参数" + record);
        }

        // 查询子账户数量
        int tot = mapper.selectCountWihtMainAcct(record);
        pageInfo.setTotalCount(tot);
        // 查询子账户列表
        int rowIndex = pageInfo.getRowIndex();
        record.setPageSize(pageInfo.getPageSize());
        record.setRowIndex(rowIndex);
        // Rows come back sorted by sub-account name, so pages are stable across requests.
        record.setOrderBy("SUB_ACCT_NAME ASC");
        List<SubAcctInfoExt> ls = mapper.selectWihtMainAcct(record);

        // 返回
        resp.setTotal(pageInfo.getPageCount());
        resp.setRecordsTotal(pageInfo.getTotalCount());
        resp.setRows(new ArrayList<BusiSubAccountInfoRspBO>());
        resp.setPageNo(pageInfo.getPage());
        Map<Long, String> serviceDepartNameMap = new HashMap<Long, String>();

        // Only for channel 12, the page's project ids are de-duplicated through a set and resolved
        // in one call to a map from project id to service-department name.
        if (channelType == 12) {

            Set<Long> accountIdsSet = new HashSet<>();
            for (SubAcctInfoExt subAcctInfoExt : ls) {
                accountIdsSet.add(subAcctInfoExt.getProjectId());
            }
            serviceDepartNameMap = orgService.queryServiceDepartNameByAccountIds(new ArrayList<>(accountIdsSet));
        }

        for (SubAcctInfoExt inf : ls) {
            BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();

            // The project lookup runs once per row. A null result leaves projectDescr and virtual
            // unset.
            ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(inf.getProjectId());
            if (null != projectInfoBO) {
                respBo.setProjectDescr(projectInfoBO.getAccountName());
                respBo.setVirtual(projectInfoBO.getIsShadowAccount());
            }
            // The item is added to the response before initRespBo fills it, and because the list
            // holds the same reference, the fields set afterwards still appear in the result.
            resp.getRows().add(respBo);

            subAccountRespInitAtomService.initRespBo(inf, respBo);

            // For channels other than 12 the map stays empty, so the department description is
            // never set. For channel 12, a row whose project has no entry gets null.
            if (null != serviceDepartNameMap && !serviceDepartNameMap.isEmpty()) {
                logger.debug("调用会员中心查询服务部门结果：" + JSON.toJSONString(serviceDepartNameMap));
                respBo.setServiceDepartDescr(serviceDepartNameMap.get(inf.getProjectId()));
            }
        }
        return resp;
    }
}
