// Stand-in for the member centre extension (UMC-ext) station and supplier services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.umcext.ability.impl;

import com.zenronix.umc.base.UmcStandInSql;
import com.zenronix.umc.perf.common.UmcSupplierInfoBO;
import com.zenronix.umcext.ability.member.UmcExtQryMemByManagementAbilityService;
import com.zenronix.umcext.ability.member.bo.UmcExtMemberStationBO;
import com.zenronix.umcext.ability.member.bo.UmcExtQryMemByManagementStationAbilityReqBO;
import com.zenronix.umcext.ability.member.bo.UmcExtQryMemByManagementStationAbilityRspBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoListAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the member centre extension (UMC-ext) station and supplier services: the stations a
 * user holds are rows of umc_member_station, suppliers rows of umc_supplier.
 */
@Service
public class UmcExtMemberSupplierAbilityServiceImpl implements UmcExtQryMemByManagementAbilityService, UmcQrySupplierInfoDetailAbilityService,
        UmcQrySupplierInfoListAbilityService {

    private static final String SUPPLIER_SQL = "SELECT supplier_id, supplier_name, supplier_code, outside_online_retailers_power, link_man, tel,"
            + " phone_number, addr_desc FROM umc_supplier";

    private final JdbcTemplate jdbcTemplate;

    public UmcExtMemberSupplierAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public UmcExtQryMemByManagementStationAbilityRspBO qryMemByStationInfo(UmcExtQryMemByManagementStationAbilityReqBO reqBO) {
        UmcExtQryMemByManagementStationAbilityRspBO rspBO = new UmcExtQryMemByManagementStationAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (CollectionUtils.isEmpty(reqBO.getStationIds())) {
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        List<Object> args = new ArrayList<>(reqBO.getStationIds());
        String sql = "SELECT m.mem_nick_name FROM umc_member_station s JOIN umc_member m ON m.user_id = s.user_id"
                + " WHERE s.station_id IN (" + UmcStandInSql.marks(reqBO.getStationIds()) + ") ORDER BY s.station_id, m.user_id"
                + UmcStandInSql.limit(reqBO.getPageNo(), reqBO.getPageSize(), args);
        rspBO.setRows(jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(UmcExtMemberStationBO.class), args.toArray()));
        return rspBO;
    }

    @Override
    public UmcQrySupplierInfoDetailAbilityRspBO qrySupplierInfoDetail(UmcQrySupplierInfoDetailAbilityReqBO reqBO) {
        List<UmcQrySupplierInfoDetailAbilityRspBO> rows = reqBO.getSupplierId() == null ? new ArrayList<>()
                : jdbcTemplate.query(SUPPLIER_SQL + " WHERE supplier_id = ?", new BeanPropertyRowMapper<>(UmcQrySupplierInfoDetailAbilityRspBO.class),
                reqBO.getSupplierId());
        if (rows.isEmpty()) {
            UmcQrySupplierInfoDetailAbilityRspBO rspBO = new UmcQrySupplierInfoDetailAbilityRspBO();
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("供应商不存在");
            return rspBO;
        }
        UmcQrySupplierInfoDetailAbilityRspBO rspBO = rows.get(0);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Without supplierIds every supplier is listed.
     */
    @Override
    public UmcQrySupplierInfoListAbilityRspBO qrySupplierInfoList(UmcQrySupplierInfoListAbilityReqBO reqBO) {
        StringBuilder sql = new StringBuilder(SUPPLIER_SQL);
        List<Object> args = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getSupplierIds())) {
            sql.append(" WHERE supplier_id IN (").append(UmcStandInSql.marks(reqBO.getSupplierIds())).append(")");
            args.addAll(reqBO.getSupplierIds());
        }
        sql.append(" ORDER BY supplier_id").append(UmcStandInSql.limit(reqBO.getPageNo(), reqBO.getPageSize(), args));
        UmcQrySupplierInfoListAbilityRspBO rspBO = new UmcQrySupplierInfoListAbilityRspBO();
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(UmcSupplierInfoBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
