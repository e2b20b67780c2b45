// Stand-in for the member centre extension (UMC-ext) 账套 services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.umcext.ability.impl;

import com.zenronix.umc.base.UmcStandInSql;
import com.zenronix.umcext.ability.account.UmcQryAccountByServiceDepartAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountWithOrgServDepartAbilityService;
import com.zenronix.umcext.ability.account.UmcQryMemEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.UmcQryOrgEffAccountAbilityService;
import com.zenronix.umcext.ability.account.UmcQryUpOrgComByAccountAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcEnterpriseAccountAbilityBO;
import com.zenronix.umcext.ability.account.bo.UmcQryAccountByServiceDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryMemEnterpriseAccountListAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryMemEnterpriseAccountListAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryOrgEffAccountAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryUpOrgComByAccountAbilityRspBO;
import com.zenronix.umcext.bo.base.UmcRspListBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the member centre extension (UMC-ext) 账套 services: a 账套 is a row of umc_account
 * (parent 账套, organisation in umc_org, service department in umc_service_depart); the users of a
 * 账套 are rows of umc_member_account.
 */
@Service
public class UmcExtAccountAbilityServiceImpl implements UmcQryAccountByServiceDepartAbilityService, UmcQryEnterpriseAccountDetailAbilityService,
        UmcQryEnterpriseAccountListAbilityService, UmcQryEnterpriseAccountWithOrgServDepartAbilityService,
        UmcQryMemEnterpriseAccountListAbilityService, UmcQryOrgEffAccountAbilityService, UmcQryUpOrgComByAccountAbilityService {

    /** 账套状态：有效 */
    private static final String ACCOUNT_STATUS_EFFECTIVE = "1";

    /** 机构类型：公司（分子公司） */
    private static final String ORG_TYPE_COMPANY = "02";

    private static final String ACCOUNT_SQL = "SELECT a.account_id, a.account_name, a.parent_account_id, p.account_name AS parent_account_name,"
            + " a.org_id, o.org_name AS purchase_org_name, d.service_depart_name, a.is_shadow_account"
            + " FROM umc_account a LEFT JOIN umc_account p ON p.account_id = a.parent_account_id"
            + " LEFT JOIN umc_org o ON o.org_id = a.org_id LEFT JOIN umc_service_depart d ON d.service_depart_id = a.service_depart_id";

    private final JdbcTemplate jdbcTemplate;

    public UmcExtAccountAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    private List<UmcEnterpriseAccountBO> accounts(String where, List<Object> args) {
        return jdbcTemplate.query(ACCOUNT_SQL + where + " ORDER BY a.account_id", new BeanPropertyRowMapper<>(UmcEnterpriseAccountBO.class), args.toArray());
    }

    private List<UmcEnterpriseAccountBO> accountsIn(String column, Collection<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return accounts(" WHERE " + column + " IN (" + UmcStandInSql.marks(ids) + ")", new ArrayList<>(ids));
    }

    private static <T> UmcRspListBO<T> list(List<T> rows) {
        UmcRspListBO<T> rspBO = new UmcRspListBO<>();
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcRspListBO<UmcEnterpriseAccountBO> qryAccountByServiceDepart(UmcQryAccountByServiceDepartAbilityReqBO reqBO) {
        return list(accountsIn("a.service_depart_id", reqBO.getServiceDepartIds()));
    }

    @Override
    public UmcQryEnterpriseAccountDetailAbilityRspBO qryEnterpriseAccountDetail(UmcQryEnterpriseAccountDetailAbilityReqBO reqBO) {
        UmcQryEnterpriseAccountDetailAbilityRspBO rspBO = new UmcQryEnterpriseAccountDetailAbilityRspBO();
        List<UmcEnterpriseAccountBO> rows = reqBO.getAccountId() == null ? new ArrayList<>()
                : accountsIn("a.account_id", java.util.Collections.singletonList(reqBO.getAccountId()));
        if (rows.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("账套不存在");
            return rspBO;
        }
        rspBO.setUmcEnterpriseAccountBO(rows.get(0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Without inAccountIds every 账套 is listed.
     */
    @Override
    public UmcQryEnterpriseAccountListNoPageAbilityRspBO qryEnterpriseAccountListNoPage(UmcQryEnterpriseAccountListNoPageAbilityReqBO reqBO) {
        StringBuilder sql = new StringBuilder("SELECT account_id, account_name FROM umc_account");
        List<Object> args = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getInAccountIds())) {
            sql.append(" WHERE account_id IN (").append(UmcStandInSql.marks(reqBO.getInAccountIds())).append(")");
            args.addAll(reqBO.getInAccountIds());
        }
        sql.append(" ORDER BY account_id");
        UmcQryEnterpriseAccountListNoPageAbilityRspBO rspBO = new UmcQryEnterpriseAccountListNoPageAbilityRspBO();
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(UmcEnterpriseAccountAbilityBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO qryEnterpriseAccountWithOrgServDepart(UmcQryEnterpriseAccountWithOrgServDepartAbilityReqBO reqBO) {
        UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO rspBO = new UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO();
        rspBO.setRows(accountsIn("a.account_id", reqBO.getAccountIds()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcQryMemEnterpriseAccountListAbilityRspBO qryMemEnterpriseAccountList(UmcQryMemEnterpriseAccountListAbilityReqBO reqBO) {
        UmcQryMemEnterpriseAccountListAbilityRspBO rspBO = new UmcQryMemEnterpriseAccountListAbilityRspBO();
        List<Object> args = new ArrayList<>();
        args.add(reqBO.getUserIdWeb());
        rspBO.setRows(reqBO.getUserIdWeb() == null ? new ArrayList<>()
                : accounts(" WHERE a.account_id IN (SELECT ma.account_id FROM umc_member_account ma WHERE ma.user_id = ?)", args));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcRspListBO<UmcEnterpriseAccountBO> qryOrgEffAccount(UmcQryOrgEffAccountAbilityReqBO reqBO) {
        if (reqBO.getOrgIdWeb() == null) {
            return list(new ArrayList<>());
        }
        List<Object> args = new ArrayList<>();
        args.add(reqBO.getOrgIdWeb());
        args.add(ACCOUNT_STATUS_EFFECTIVE);
        return list(accounts(" WHERE a.org_id = ? AND a.status = ?", args));
    }

    /**
     * Walks up from the 账套's organisation (itself included) to the first organisation of type
     * 公司; 账套 without one are left out.
     */
    @Override
    public UmcRspListBO<UmcQryUpOrgComByAccountAbilityRspBO> qryUpOrgComByAccount(UmcQryUpOrgComByAccountAbilityReqBO reqBO) {
        List<UmcQryUpOrgComByAccountAbilityRspBO> rows = new ArrayList<>();
        for (UmcEnterpriseAccountBO account : accountsIn("a.account_id", reqBO.getAccountIds())) {
            Long orgId = account.getOrgId();
            Set<Long> seen = new HashSet<>();
            while (orgId != null && seen.add(orgId)) {
                List<Map<String, Object>> org = jdbcTemplate.queryForList("SELECT org_type, parent_id FROM umc_org WHERE org_id = ?", orgId);
                if (org.isEmpty()) {
                    break;
                }
                if (ORG_TYPE_COMPANY.equals(org.get(0).get("org_type"))) {
                    UmcQryUpOrgComByAccountAbilityRspBO row = new UmcQryUpOrgComByAccountAbilityRspBO();
                    row.setOrgId(orgId);
                    rows.add(row);
                    break;
                }
                Object parentId = org.get(0).get("parent_id");
                orgId = parentId == null ? null : ((Number) parentId).longValue();
            }
        }
        return list(rows);
    }
}
