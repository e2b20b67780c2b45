// Stand-in for the member centre extension (UMC-ext) invoice title and address services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.umcext.ability.impl;

import com.zenronix.umc.base.UmcStandInSql;
import com.zenronix.umcext.ability.address.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityRspBO;
import com.zenronix.umcext.ability.invoice.UmcQryAccountInvoiceListAbilityService;
import com.zenronix.umcext.ability.invoice.bo.UmcAccountInvoiceAbilityBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryAccountInvoiceListAbilityReqBO;
import com.zenronix.umcext.ability.invoice.bo.UmcQryAccountInvoiceListAbilityRspBO;
import com.zenronix.umcext.common.UmcInvoiceAddressBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stand-in for the member centre extension (UMC-ext) invoice services: invoice titles of a 账套 are
 * rows of umc_account_invoice, invoice mailing addresses rows of umc_invoice_address.
 */
@Service
public class UmcExtInvoiceAbilityServiceImpl implements UmcQryAccountInvoiceListAbilityService, UmcQryInvoiceAddressListAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UmcExtInvoiceAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public UmcQryAccountInvoiceListAbilityRspBO qryAccountInvoiceList(UmcQryAccountInvoiceListAbilityReqBO reqBO) {
        UmcQryAccountInvoiceListAbilityRspBO rspBO = new UmcQryAccountInvoiceListAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (CollectionUtils.isEmpty(reqBO.getAccountIds())) {
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        StringBuilder sql = new StringBuilder("SELECT i.invoice_id, i.account_id, a.account_name, i.invoice_title, i.taxpayer_id,"
                + " i.address, i.phone, i.bank, i.account, i.status, i.del_status FROM umc_account_invoice i"
                + " LEFT JOIN umc_account a ON a.account_id = i.account_id WHERE i.account_id IN (")
                .append(UmcStandInSql.marks(reqBO.getAccountIds())).append(")");
        List<Object> args = new ArrayList<>(reqBO.getAccountIds());
        if (StringUtils.hasText(reqBO.getInvoiceType())) {
            sql.append(" AND i.invoice_type = ?");
            args.add(reqBO.getInvoiceType());
        }
        sql.append(" ORDER BY i.invoice_id");
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(UmcAccountInvoiceAbilityBO.class), args.toArray()));
        return rspBO;
    }

    @Override
    public UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressList(UmcQryInvoiceAddressListAbilityReqBO reqBO) {
        UmcQryInvoiceAddressListAbilityRspBO rspBO = new UmcQryInvoiceAddressListAbilityRspBO();
        rspBO.setRows(reqBO.getAccountId() == null ? new ArrayList<>()
                : jdbcTemplate.query("SELECT company_name, contact_name AS contact_name_web, province_id, province_name,"
                + " city_id, city_name, county_id, county_name, town_id, town_name, addr_desc, tel, special_plane, post_code"
                + " FROM umc_invoice_address WHERE account_id = ? ORDER BY address_id",
                new BeanPropertyRowMapper<>(UmcInvoiceAddressBO.class), reqBO.getAccountId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
