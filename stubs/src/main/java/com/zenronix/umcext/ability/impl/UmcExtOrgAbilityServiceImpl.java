// Stand-in for the member centre extension (UMC-ext) organisation and credit services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.umcext.ability.impl;

import com.zenronix.umcext.ability.org.UmcACompanyInfoDetailAbilityService;
import com.zenronix.umcext.ability.org.UmcOrgAmountDeductAbilityService;
import com.zenronix.umcext.ability.org.UmcYdEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceReqBO;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceRspBO;
import com.zenronix.umcext.ability.org.bo.UmcOrgAmountDeductAbilityReqBO;
import com.zenronix.umcext.ability.org.bo.UmcOrgAmountDeductAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in for the member centre extension (UMC-ext) organisation services: organisations are rows
 * of umc_org (codes, extension JSON, bank account); used credit per organisation and credit type
 * is kept in umc_org_amount, each change logged in umc_org_amount_log.
 */
@Service
public class UmcExtOrgAbilityServiceImpl implements UmcYdEnterpriseOrgQueryAbilityService, UmcZhEnterpriseOrgQueryAbilityService,
        UmcACompanyInfoDetailAbilityService, UmcOrgAmountDeductAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UmcExtOrgAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public UmcYdEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcYdEnterpriseOrgQueryAbilityReqBO reqBO) {
        UmcYdEnterpriseOrgDetailAbilityRspBO rspBO = new UmcYdEnterpriseOrgDetailAbilityRspBO();
        List<UmcYdEnterpriseOrgAbilityBO> rows = reqBO.getOrgIdWeb() == null ? java.util.Collections.emptyList()
                : jdbcTemplate.query("SELECT org_code, org_type_nc FROM umc_org WHERE org_id = ?",
                new BeanPropertyRowMapper<>(UmcYdEnterpriseOrgAbilityBO.class), reqBO.getOrgIdWeb());
        if (rows.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("机构不存在");
            return rspBO;
        }
        rspBO.setUmcEnterpriseOrgAbilityBO(rows.get(0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcZhEnterpriseOrgDetailAbilityRspBO queryEnterpriseOrgByDetail(UmcZhEnterpriseOrgQueryAbilityReqBO reqBO) {
        UmcZhEnterpriseOrgDetailAbilityRspBO rspBO = new UmcZhEnterpriseOrgDetailAbilityRspBO();
        List<UmcZhEnterpriseOrgAbilityBO> rows = reqBO.getOrgIdWeb() == null ? java.util.Collections.emptyList()
                : jdbcTemplate.query("SELECT ext_json FROM umc_org WHERE org_id = ?",
                new BeanPropertyRowMapper<>(UmcZhEnterpriseOrgAbilityBO.class), reqBO.getOrgIdWeb());
        if (rows.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("机构不存在");
            return rspBO;
        }
        rspBO.setUmcEnterpriseOrgAbilityBO(rows.get(0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcACompanyInfoDetailAbilityServiceRspBO getDetailACompanyInfo(UmcACompanyInfoDetailAbilityServiceReqBO reqBO) {
        UmcACompanyInfoDetailAbilityServiceRspBO rspBO = new UmcACompanyInfoDetailAbilityServiceRspBO();
        List<Map<String, Object>> rows = reqBO.getCompanyId() == null ? java.util.Collections.emptyList()
                : jdbcTemplate.queryForList("SELECT bank_account FROM umc_org WHERE org_id = ?", reqBO.getCompanyId());
        if (rows.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("公司不存在");
            return rspBO;
        }
        rspBO.setBankAccount((String) rows.get(0).get("bank_account"));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Adds amount (negative for a return, e.g. operType 3 返还授信) to the organisation's used credit of
     * the balance type and logs the change.
     */
    @Override
    @Transactional
    public UmcOrgAmountDeductAbilityRspBO editOrgAmount(UmcOrgAmountDeductAbilityReqBO reqBO) {
        UmcOrgAmountDeductAbilityRspBO rspBO = new UmcOrgAmountDeductAbilityRspBO();
        BigDecimal amount;
        try {
            amount = new BigDecimal(reqBO.getAmount().trim());
        } catch (RuntimeException e) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("金额不合法：" + reqBO.getAmount());
            return rspBO;
        }
        if (reqBO.getOrgId() == null || reqBO.getBalanceType() == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("机构ID和额度类型不能为空");
            return rspBO;
        }
        jdbcTemplate.update("INSERT INTO umc_org_amount (org_id, balance_type, used_amount) VALUES (?, ?, ?)"
                + " ON DUPLICATE KEY UPDATE used_amount = used_amount + VALUES(used_amount)", reqBO.getOrgId(), reqBO.getBalanceType(), amount);
        jdbcTemplate.update("INSERT INTO umc_org_amount_log (org_id, balance_type, oper_type, amount, create_time) VALUES (?, ?, ?, ?, NOW())",
                reqBO.getOrgId(), reqBO.getBalanceType(), reqBO.getOperType(), amount);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
