// Stand-in for the member centre (UMC) organisation services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.umc.ability.impl;

import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgAbilityReqPageBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQrySysOrgServDepartAbilityRspBO;
import com.zenronix.umc.ability.org.UmcEnterpriseOrgQueryAbilityService;
import com.zenronix.umc.ability.org.UmcQrySysOrgServDepartAbilityService;
import com.zenronix.umc.base.UmcStandInSql;
import com.zenronix.umc.base.bo.UmcRspListBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the member centre (UMC) organisation services: organisations are rows of table
 * umc_org (with their service department in umc_service_depart); queries read them.
 */
@Service
public class UmcOrgAbilityServiceImpl implements UmcEnterpriseOrgQueryAbilityService, UmcQrySysOrgServDepartAbilityService {

    private static final String ORG_SQL = "SELECT o.org_id, o.org_name, d.service_depart_name FROM umc_org o"
            + " LEFT JOIN umc_service_depart d ON d.service_depart_id = o.service_depart_id";

    private final JdbcTemplate jdbcTemplate;

    public UmcOrgAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public UmcEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcEnterpriseOrgQueryAbilityReqBO reqBO) {
        UmcEnterpriseOrgDetailAbilityRspBO rspBO = new UmcEnterpriseOrgDetailAbilityRspBO();
        List<UmcEnterpriseOrgAbilityBO> orgs = reqBO.getOrgIdWeb() == null ? new ArrayList<>()
                : jdbcTemplate.query(ORG_SQL + " WHERE o.org_id = ?", new BeanPropertyRowMapper<>(UmcEnterpriseOrgAbilityBO.class), reqBO.getOrgIdWeb());
        if (orgs.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("机构不存在");
            return rspBO;
        }
        rspBO.setUmcEnterpriseOrgAbilityBO(orgs.get(0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Filters are combined: orgIdWeb, orgIds, parentIdWeb (direct children) and billDay (账单日).
     */
    @Override
    public UmcRspListBO<UmcEnterpriseOrgAbilityBO> queryEnterpriseOrgList(UmcEnterpriseOrgAbilityReqPageBO reqBO) {
        StringBuilder sql = new StringBuilder(ORG_SQL).append(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (reqBO.getOrgIdWeb() != null) {
            sql.append(" AND o.org_id = ?");
            args.add(reqBO.getOrgIdWeb());
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrgIds())) {
            sql.append(" AND o.org_id IN (").append(UmcStandInSql.marks(reqBO.getOrgIds())).append(")");
            args.addAll(reqBO.getOrgIds());
        }
        if (reqBO.getParentIdWeb() != null) {
            sql.append(" AND o.parent_id = ?");
            args.add(reqBO.getParentIdWeb());
        }
        if (reqBO.getBillDay() != null) {
            sql.append(" AND o.bill_day = ?");
            args.add(reqBO.getBillDay());
        }
        sql.append(" ORDER BY o.org_id");
        sql.append(UmcStandInSql.limit(reqBO.getPageNo(), reqBO.getPageSize(), args));
        UmcRspListBO<UmcEnterpriseOrgAbilityBO> rspBO = new UmcRspListBO<>();
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(UmcEnterpriseOrgAbilityBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> qrySysOrgServDepart(UmcQrySysOrgServDepartAbilityReqBO reqBO) {
        StringBuilder sql = new StringBuilder("SELECT service_depart_name FROM umc_service_depart");
        List<Object> args = new ArrayList<>();
        if (reqBO.getServiceDepartId() != null) {
            sql.append(" WHERE service_depart_id = ?");
            args.add(reqBO.getServiceDepartId());
        }
        UmcRspListBO<UmcQrySysOrgServDepartAbilityRspBO> rspBO = new UmcRspListBO<>();
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(UmcQrySysOrgServDepartAbilityRspBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
