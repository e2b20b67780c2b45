// Stand-in for the logistics centre (ULC) services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.logistics.api.impl;

import com.zenronix.logistics.api.UlcOrderCancelAbilityService;
import com.zenronix.logistics.api.UlcOrderCreateAbilityService;
import com.zenronix.logistics.api.UlcOrderTrackQueryAbilityService;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCancelAbilityRspBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityAddressReqDataBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderCreateAbilityRspBo;
import com.zenronix.logistics.api.bo.UlcOrderTrackQueryAbilityReqBo;
import com.zenronix.logistics.api.bo.UlcOrderTrackQueryAbilityRspBo;
import com.zenronix.logistics.common.general.UlcOrderTraceInfoDataBo;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the logistics centre (ULC): a logistics order is a row of ulc_order (addresses in
 * ulc_order_address); its mail number is made from the express company and the row id (e.g.
 * CHINA_POST → "EMS" + 10 digits); every state change adds a trace row to ulc_order_trace.
 */
@Service
public class UlcOrderAbilityServiceImpl implements UlcOrderCreateAbilityService, UlcOrderCancelAbilityService, UlcOrderTrackQueryAbilityService {

    private static final String STATUS_CREATED = "1";
    private static final String STATUS_CANCELLED = "9";

    private final JdbcTemplate jdbcTemplate;

    public UlcOrderAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    private Map<String, Object> order(String outLogisticsOrderId) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT * FROM ulc_order WHERE out_logistics_order_id = ?", outLogisticsOrderId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private void trace(String outLogisticsOrderId, String statusDesc, String signDesc) {
        jdbcTemplate.update("INSERT INTO ulc_order_trace (out_logistics_order_id, status_time, status_desc, sign_desc) VALUES (?, NOW(), ?, ?)",
                outLogisticsOrderId, statusDesc, signDesc);
    }

    @Override
    @Transactional
    public UlcOrderCreateAbilityRspBo dealUlcOrderCreate(UlcOrderCreateAbilityReqBo reqBO) {
        UlcOrderCreateAbilityRspBo rspBO = new UlcOrderCreateAbilityRspBo();
        if (!StringUtils.hasText(reqBO.getOutLogisticsOrderId())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("外部物流单号不能为空");
            return rspBO;
        }
        Map<String, Object> existing = order(reqBO.getOutLogisticsOrderId());
        if (existing != null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("外部物流单号[" + reqBO.getOutLogisticsOrderId() + "]已下单，运单号" + existing.get("mail_no"));
            return rspBO;
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO ulc_order (out_logistics_order_id, out_order_id, org_code, busi_code, company_id,"
                    + " product_code, ext_value1, ext_value2, ext_value3, status, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
                    Statement.RETURN_GENERATED_KEYS);
            Object[] values = {reqBO.getOutLogisticsOrderId(), reqBO.getOutOrderId(), reqBO.getOrgCode(), reqBO.getBusiCode(), reqBO.getCompanyId(),
                    reqBO.getProductCode(), reqBO.getExtValue1(), reqBO.getExtValue2(), reqBO.getExtValue3(), STATUS_CREATED};
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps;
        }, keyHolder);
        long id = keyHolder.getKey().longValue();
        String mailNo = ("CHINA_POST".equals(reqBO.getCompanyId()) ? "EMS" : "ULC") + String.format("%010d", id);
        jdbcTemplate.update("UPDATE ulc_order SET mail_no = ? WHERE id = ?", mailNo, id);
        if (reqBO.getAddressList() != null) {
            for (UlcOrderCreateAbilityAddressReqDataBo address : reqBO.getAddressList()) {
                jdbcTemplate.update("INSERT INTO ulc_order_address (out_logistics_order_id, type, user_name, phone, province, city, county, address_detail)"
                                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", reqBO.getOutLogisticsOrderId(), address.getType(), address.getUserName(),
                        address.getPhone(), address.getProvince(), address.getCity(), address.getCounty(), address.getAddressDetail());
            }
        }
        trace(reqBO.getOutLogisticsOrderId(), "已下单", "运单号" + mailNo);
        rspBO.setMailNo(mailNo);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    @Transactional
    public UlcOrderCancelAbilityRspBo dealCancel(UlcOrderCancelAbilityReqBo reqBO) {
        UlcOrderCancelAbilityRspBo rspBO = new UlcOrderCancelAbilityRspBo();
        Map<String, Object> order = StringUtils.hasText(reqBO.getOutLogisticsOrderId()) ? order(reqBO.getOutLogisticsOrderId()) : null;
        if (order == null || STATUS_CANCELLED.equals(order.get("status"))) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("物流单[" + reqBO.getOutLogisticsOrderId() + "]不存在或已取消");
            return rspBO;
        }
        jdbcTemplate.update("UPDATE ulc_order SET status = ? WHERE id = ?", STATUS_CANCELLED, order.get("id"));
        trace(reqBO.getOutLogisticsOrderId(), "已取消", null);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public UlcOrderTrackQueryAbilityRspBo dealUlcOrderTrackQuery(UlcOrderTrackQueryAbilityReqBo reqBO) {
        UlcOrderTrackQueryAbilityRspBo rspBO = new UlcOrderTrackQueryAbilityRspBo();
        Map<String, Object> order = StringUtils.hasText(reqBO.getOutLogisticsOrderId()) ? order(reqBO.getOutLogisticsOrderId()) : null;
        if (order == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("物流单[" + reqBO.getOutLogisticsOrderId() + "]不存在");
            return rspBO;
        }
        rspBO.setTraceList(jdbcTemplate.query("SELECT status_time, status_desc, sign_desc FROM ulc_order_trace WHERE out_logistics_order_id = ?"
                + " ORDER BY status_time, id", new BeanPropertyRowMapper<>(UlcOrderTraceInfoDataBo.class), reqBO.getOutLogisticsOrderId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
