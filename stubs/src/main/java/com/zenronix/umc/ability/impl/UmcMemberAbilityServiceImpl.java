// Stand-in for the member centre (UMC) user services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.umc.ability.impl;

import com.zenronix.umc.ability.UmcLogisticsRelaAbilityService;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.LogisticsRelaAbilityBO;
import com.zenronix.umc.ability.bo.UmcLogisticsRelaAbilitReqBO;
import com.zenronix.umc.ability.bo.UmcLogisticsRelaAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcMemDetailInfoAbilityBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityRspBO;
import com.zenronix.umc.ability.user.UmcQryMemByManagementAbilityService;
import com.zenronix.umc.base.UmcStandInSql;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the member centre (UMC) user services: users are rows of umc_member (their
 * organisation in umc_org), delivery addresses rows of umc_logistics_rela.
 */
@Service
public class UmcMemberAbilityServiceImpl implements UmcMemDetailQueryAbilityService, UmcQryMemByManagementAbilityService,
        UmcLogisticsRelaAbilityService {

    /** operLogisticsRela: 查询 */
    private static final String OPER_TYPE_QUERY = "5";

    /** qryMem: 按根机构查询 */
    private static final String QUERY_TYPE_ROOT_ORG = "02";

    private static final String MEMBER_SQL = "SELECT m.user_id, m.mem_name2, m.org_id, o.org_name, m.root_org_id,"
            + " m.company_id FROM umc_member m LEFT JOIN umc_org o ON o.org_id = m.org_id";

    private final JdbcTemplate jdbcTemplate;

    public UmcMemberAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public UmcMemDetailQueryAbilityRspBO memDetailQuery(UmcMemDetailQueryAbilityReqBO reqBO) {
        UmcMemDetailQueryAbilityRspBO rspBO = new UmcMemDetailQueryAbilityRspBO();
        List<UmcMemDetailInfoAbilityBO> members = reqBO.getUserIdWeb() == null ? new ArrayList<>()
                : jdbcTemplate.query(MEMBER_SQL + " WHERE m.user_id = ?", new BeanPropertyRowMapper<>(UmcMemDetailInfoAbilityBO.class), reqBO.getUserIdWeb());
        if (members.isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("用户不存在");
            return rspBO;
        }
        rspBO.setUmcMemDetailInfoAbilityRspBO(members.get(0));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UmcQryMemByManagementAbilityRspBO qryMem(UmcQryMemByManagementAbilityReqBO reqBO) {
        StringBuilder sql = new StringBuilder(MEMBER_SQL).append(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (StringUtils.hasText(reqBO.getMemName2())) {
            sql.append(" AND m.mem_name2 LIKE ?");
            args.add("%" + reqBO.getMemName2() + "%");
        }
        if (reqBO.getOrgIdWeb() != null) {
            sql.append(QUERY_TYPE_ROOT_ORG.equals(reqBO.getQueryType()) ? " AND m.root_org_id = ?" : " AND m.org_id = ?");
            args.add(reqBO.getOrgIdWeb());
        }
        sql.append(" ORDER BY m.user_id");
        sql.append(UmcStandInSql.limit(reqBO.getPageNo(), reqBO.getPageSize(), args));
        UmcQryMemByManagementAbilityRspBO rspBO = new UmcQryMemByManagementAbilityRspBO();
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(UmcMemDetailInfoAbilityBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Only the query (operType 5) is served: the addresses of userId (or memId when userId is empty).
     */
    @Override
    public UmcLogisticsRelaAbilityRspBO operLogisticsRela(UmcLogisticsRelaAbilitReqBO reqBO) {
        UmcLogisticsRelaAbilityRspBO rspBO = new UmcLogisticsRelaAbilityRspBO();
        if (!OPER_TYPE_QUERY.equals(reqBO.getOperType())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("不支持的操作类型：" + reqBO.getOperType());
            return rspBO;
        }
        Long userId = reqBO.getUserId() != null ? reqBO.getUserId() : reqBO.getMemId();
        StringBuilder sql = new StringBuilder("SELECT contact_name, contact_mobile, contact_province_id, contact_province_name,"
                + " contact_city_id, contact_city_name, contact_country_id, contact_country_name, contact_address FROM umc_logistics_rela");
        List<Object> args = new ArrayList<>();
        if (userId != null) {
            sql.append(" WHERE user_id = ?");
            args.add(userId);
        }
        sql.append(" ORDER BY id");
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(LogisticsRelaAbilityBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
