/*
 * Serves two member-center lookups. qryEnterpriseAccounts fetches the whole id list in one unpaged
 * call, drops excluded ids, pages what remains locally, and fetches details only for the ids on
 * the requested page. A failed remote call returns code 18004. qryOrgIdList walks the organization
 * tree breadth-first with one remote call per organization visited.
 */
package com.zenronix.pfsc.external.service.impl;

import com.zenronix.pfsc.external.api.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.pfsc.external.api.bo.FscSupplierPageRspBo;
import com.zenronix.pfsc.external.api.bo.FscUmcEnterpriseAccountBO;
import com.zenronix.pfsc.external.api.bo.FscUmcQryEnterpriseAccountsAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountWithOrgServDepartAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcEnterpriseAccountAbilityBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 调用会员服务查询账套：账套列表（含影子账套标志、所属机构、上级账套）按 inAccountIds 限定、排除 notInAccounts 后分页；
 * 机构及其下全部机构的ID
 */
@Service
public class FscUmcQryEnterpriseAccountsAbilityServiceImpl implements FscUmcQryEnterpriseAccountsAbilityService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscUmcQryEnterpriseAccountsAbilityServiceImpl.class);

    @Autowired
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;
    @Autowired
    private UmcQryEnterpriseAccountWithOrgServDepartAbilityService umcQryEnterpriseAccountWithOrgServDepartAbilityService;
    @Autowired
    private UmcEnterpriseOrgQueryAbilityService umcEnterpriseOrgQueryAbilityService;

    @Override
    public FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> qryEnterpriseAccounts(FscUmcQryEnterpriseAccountsAbilityReqBO reqBO) {
        FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> rspBO = new FscSupplierPageRspBo<>();
        UmcQryEnterpriseAccountListNoPageAbilityReqBO listReqBO = new UmcQryEnterpriseAccountListNoPageAbilityReqBO();
        listReqBO.setInAccountIds(reqBO.getInAccountIds());
        // Only inAccountIds is passed on. Exclusion and paging are applied here after the full
        // list comes back.
        UmcQryEnterpriseAccountListNoPageAbilityRspBO listRspBO = umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountListNoPage(listReqBO);
        // On failure the page numbers stay 0 and rows stays null.
        if (listRspBO == null || !"0000".equals(listRspBO.getRespCode())) {
            rspBO.setRespCode("18004");
            rspBO.setRespDesc("调用会员查询账套服务失败");
            return rspBO;
        }
        // A set makes each exclusion check constant time. A null exclusion list excludes nothing,
        // and duplicates in it are harmless.
        Set<Long> notIn = reqBO.getNotInAccounts() == null ? new HashSet<>() : new HashSet<>(reqBO.getNotInAccounts());
        List<Long> accountIds = new ArrayList<>();
        // Kept ids stay in the order the list service returned them, and that order fixes what
        // each page holds.
        for (UmcEnterpriseAccountAbilityBO account : listRspBO.getRows()) {
            if (!notIn.contains(account.getAccountId())) {
                accountIds.add(account.getAccountId());
            }
        }
        // A missing or below-one pageSize puts all ids on one page. The max with 1 keeps the later
        // page-count division from dividing by zero when no ids remain. A missing or below-one
        // pageNo becomes 1.
        int pageSize = reqBO.getPageSize() == null || reqBO.getPageSize() < 1 ? Math.max(accountIds.size(), 1) : reqBO.getPageSize();
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo();
        // Both ends are clamped to the list size, so a page past the end yields an empty sublist
        // instead of an exception. With 23 ids, pageSize 10 and pageNo 3, from is 20 and the end
        // is 23, giving three ids. pageNo 5 gives from 23 and an empty page.
        int from = Math.min((pageNo - 1) * pageSize, accountIds.size());
        List<Long> pageIds = accountIds.subList(from, Math.min(from + pageSize, accountIds.size()));
        List<FscUmcEnterpriseAccountBO> rows = new ArrayList<>();
        // An empty page skips the detail call and returns empty rows, with the counts still filled
        // in.
        if (!pageIds.isEmpty()) {
            UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO detailReqBO = new UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO();
            detailReqBO.setAccountIds(new ArrayList<>(pageIds));
            UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO detailRspBO = umcQryEnterpriseAccountWithOrgServDepartAbilityService
                    .qryEnterpriseAccountWithOrgServDepart(detailReqBO);
            // A detail failure throws away the counts already computed and returns only code
            // 18004.
            if (detailRspBO == null || !"0000".equals(detailRspBO.getRespCode())) {
                rspBO.setRespCode("18004");
                rspBO.setRespDesc("调用会员查询账套服务失败");
                return rspBO;
            }
            if (!CollectionUtils.isEmpty(detailRspBO.getRows())) {
                // Rows follow the order and contents the detail service returns. A page id it does
                // not return produces no row.
                for (UmcEnterpriseAccountBO account : detailRspBO.getRows()) {
                    FscUmcEnterpriseAccountBO row = new FscUmcEnterpriseAccountBO();
                    row.setAccountId(account.getAccountId());
                    row.setAccountName(account.getAccountName());
                    row.setIsShadowAccount(account.getIsShadowAccount());
                    row.setOrgName(account.getPurchaseOrgName());
                    row.setParentAccountName(account.getParentAccountName());
                    rows.add(row);
                }
            }
        }
        rspBO.setRows(rows);
        rspBO.setPageNo(pageNo);
        // recordsTotal counts ids after exclusion, not the raw list size.
        rspBO.setRecordsTotal(accountIds.size());
        // This is ceiling division: 23 ids at pageSize 10 gives (23 + 9) / 10 = 3 pages, and no
        // ids gives 0.
        rspBO.setTotal((accountIds.size() + pageSize - 1) / pageSize);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        LOGGER.debug("调用会员查询账套出参：" + rspBO);
        return rspBO;
    }

    /**
     * 从 orgId 起逐层向下查询子机构，返回 orgId 及其下全部机构的ID
     */
    @Override
    public List<Long> qryOrgIdList(Long orgId) {
        // The LinkedHashSet keeps discovery order with the root first, and its add result tells
        // whether an id is new.
        Set<Long> orgIds = new LinkedHashSet<>();
        // A null root returns an empty list without any remote call.
        if (orgId == null) {
            return new ArrayList<>();
        }
        List<Long> level = new ArrayList<>();
        level.add(orgId);
        orgIds.add(orgId);
        // Each pass queries the children of every id on the current level and queues only newly
        // seen ones as the next level. The walk stops when a level adds nothing. For example, if 1
        // has children 2 and 3 and 2 has child 4, calls for 1, 2, 3 and 4 give [1, 2, 3, 4].
        while (!level.isEmpty()) {
            List<Long> next = new ArrayList<>();
            for (Long parentId : level) {
                UmcEnterpriseOrgAbilityReqPageBO reqPageBO = new UmcEnterpriseOrgAbilityReqPageBO();
                reqPageBO.setParentIdWeb(parentId);
                UmcRspListBO<UmcEnterpriseOrgAbilityBO> rsp = umcEnterpriseOrgQueryAbilityService.queryEnterpriseOrgList(reqPageBO);
                // A null response or null rows counts as no children, so a failed call silently
                // cuts off that branch.
                if (rsp != null && rsp.getRows() != null) {
                    for (UmcEnterpriseOrgAbilityBO org : rsp.getRows()) {
                        // Ids already collected are not queued again, so a repeated or cyclic
                        // parent link cannot make the walk loop forever.
                        if (orgIds.add(org.getOrgId())) {
                            next.add(org.getOrgId());
                        }
                    }
                }
            }
            level = next;
        }
        return new ArrayList<>(orgIds);
    }
}
