/*
 * Answers organisation, project, supplier and service-department lookups, most of them by
 * delegating directly to FscOrganizationInfoFromUmcService. Local logic covers three cases. It
 * resolves a parent account set, falling back to the account itself and building a purchase-unit
 * record from project data when none is stored. It derives a payer organisation name by stripping
 * the source description from a sub-account name. And it chooses between that derived name and a
 * receipt's transfer account name, depending on the sub-account's service type.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.external.api.FscOrganizationInfoFromUmcService;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 机构信息接口
 */
@Service("organizationInfoService")
public class OrganizationInfoServiceImpl implements OrganizationInfoService {
    /**
     * 日志
     */
    private static final Logger logger = LoggerFactory.getLogger(OrganizationInfoServiceImpl.class);

    private EnumsService enumsService;

    private SubAcctInfoMapper subAcctInfoMapper;

    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

    private FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService;

    /**
     * All four collaborators are set only here; no method in the class reassigns them.
     */
    @Autowired
    public OrganizationInfoServiceImpl(
            EnumsService enumsService,
            SubAcctInfoMapper subAcctInfoMapper,
            PurchaseUnitInfoMapper purchaseUnitInfoMapper,
            FscOrganizationInfoFromUmcService fscOrganizationInfoFromUmcService) {
        this.enumsService = enumsService;
        this.subAcctInfoMapper = subAcctInfoMapper;
        this.purchaseUnitInfoMapper = purchaseUnitInfoMapper;
        this.fscOrganizationInfoFromUmcService = fscOrganizationInfoFromUmcService;
    }

    /**
     * This and the other one-line lookups pass arguments and results through unchanged, so their
     * null and empty handling is whatever the external service does.
     */
    @Override
    public String queryOrgName(Long orgId) {
        return fscOrganizationInfoFromUmcService.queryOrgName(orgId);
    }

    @Override
    public List<String> queryOrgNames(List<Long> orgIds) {
        return fscOrganizationInfoFromUmcService.queryOrgNames(orgIds);
    }

    @Override
    public String[] queryOrgNames(Long[] orgIds) {
        return fscOrganizationInfoFromUmcService.queryOrgNames(orgIds);
    }

    @Override
    public List<Long> getChildrenOrgIds(Long parentOrgId) {
        return fscOrganizationInfoFromUmcService.getChildrenOrgIds(parentOrgId);
    }

    @Override
    public ProjectInfoBO queryProjectName(Long projectId) {
        return fscOrganizationInfoFromUmcService.queryProjectInfo(projectId);
    }

    @Override
    public PurchaseUnitInfo queryParentAccount(Long accountId) {
        // A null account id returns null before any remote or database call.
        if (accountId == null) {
            return null;
        }

        // 本地没有上级账套的采购单位信息时，按项目信息构造
        Long parentAccountId = queryParentAccountId(accountId);
        // The parent id is the account id itself when no parent exists, so a top-level account
        // reads its own purchase unit. Example: account 42 with no parent yields id 42 and a
        // lookup of purchase unit 42.
        PurchaseUnitInfo purchaseUnitInfo = purchaseUnitInfoMapper.selectByPrimaryKey(parentAccountId);
        if (purchaseUnitInfo == null) {
            // With no stored row, an in-memory record is built holding only the project id and the
            // account name from queryProjectName, with no sale contact number; nothing here stores
            // it. queryProjectName must return non-null here, or getAccountName throws.
            purchaseUnitInfo = new PurchaseUnitInfo();
            purchaseUnitInfo.setPurchaseProjectId(parentAccountId);
            purchaseUnitInfo.setPurchaseProjectName(this.queryProjectName(parentAccountId).getAccountName());
            purchaseUnitInfo.setSaleContactNo(null);
        }
        return purchaseUnitInfo;
    }

    @Override
    public Long queryParentAccountId(Long accountId) {
        // A null parent from the external service is treated as having no parent, and the input id
        // is returned.
        Long parentAccountId = fscOrganizationInfoFromUmcService.queryParentAccountId(accountId);
        return null == parentAccountId ? accountId : parentAccountId;
    }

    @Override
    public String querySupplierName(Long supId) {
        return fscOrganizationInfoFromUmcService.querySupplierName(supId);
    }

    @Override
    public String[] querySuppliesName(Long[] supIds) {
        return fscOrganizationInfoFromUmcService.querySuppliesName(supIds);
    }

    @Override
    public List<String> querySuppliesName(List<Long> supIds) {
        return fscOrganizationInfoFromUmcService.querySuppliesName(supIds);
    }

    @Override
    public Map<Long, TsupplierInfoRspBO> querySupplies(List<Long> supIds) {
        return fscOrganizationInfoFromUmcService.querySupplies(supIds);
    }

    @Override
    public String obtainOrgNameBySubAcct(SubAcctInfoExt subAcctInfoExt) {
        // A null input gives an empty string, not null.
        String orgName = "";
        if (subAcctInfoExt == null) {
            return orgName;
        }

        // The source code is turned into an OrderSource, whose description text comes from
        // EnumsService. The first occurrence of that text and every literal "(账套)" are then
        // removed from the sub-account name. Example: "<description>Unit A(账套)" becomes "Unit A".
        // replaceFirst treats the description as a regular expression, while replace matches
        // literally.
        String sourceDescr = enumsService.getDescr(OrderSource.getInstance(subAcctInfoExt.getSource()));
        orgName = subAcctInfoExt.getSubAcctName().replaceFirst(sourceDescr, "").replace("(账套)","");

        return orgName;
    }

    @Override
    public String obtainOrgNameByAdvanceReceive(AdvanceReceive advanceReceive) {
        String orgName = "";
        if (advanceReceive == null) {
            return orgName;
        }

        // 根据预收子账户编号查询子账户及其主账户信息
        SubAcctInfoExt subAcctInfoExt = new SubAcctInfoExt();
        // Only the sub-account number is set on the probe, so rows are matched by that number, and
        // the first row is used when several come back.
        subAcctInfoExt.setSubAcctNo(advanceReceive.getRecSubAcct());
        List<SubAcctInfoExt> subAcctInfoExtList = subAcctInfoMapper.selectWihtMainAcct(subAcctInfoExt);

        // 查询不到对应的子账户
        if (subAcctInfoExtList.isEmpty()) {
            // A missing sub-account is logged only at debug level and yields the empty string.
            logger.debug("通过银行流水获取付款单位名称失败，原因：未找到子账户。子账号=" + advanceReceive.getRecSubAcct() );
            return orgName;
        }

        subAcctInfoExt = subAcctInfoExtList.get(0);
        // For the DEFAULT service type, the name comes from the sub-account name via
        // obtainOrgNameBySubAcct. For every other type it is the transfer account name recorded on
        // the receipt.
        if (SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType())) {
            orgName = this.obtainOrgNameBySubAcct(subAcctInfoExt);
        } else {
            orgName = advanceReceive.getTransferAcctName();
        }
        return orgName;
    }

    @Override
    public String queryServiceDepartName(Long serviceDepartId) {
        return fscOrganizationInfoFromUmcService.queryServiceDepartName(serviceDepartId);
    }

    @Override
    public Map<Long, String> queryServiceDepartNameByAccountIds(List<Long> accountIds) {
        return fscOrganizationInfoFromUmcService.queryServiceDepartNameByAccountIds(accountIds);
    }

    @Override
    public Long queryBranchCompanyByAccountId(Long accountId) {
        return fscOrganizationInfoFromUmcService.queryBranchCompanyByAccountId(accountId);
    }

    @Override
    public List<ProjectInfoBO> queryProjectInfoByServDepartId(List<Long> serviceDepartIdList) {
        return fscOrganizationInfoFromUmcService.queryProjectInfoByServDepartId(serviceDepartIdList);
    }

}
