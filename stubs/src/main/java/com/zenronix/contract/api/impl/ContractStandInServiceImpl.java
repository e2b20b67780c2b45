// Stand-in for the contract centre services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.contract.api.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.contract.api.order.service.QryContractOrderInfoService;
import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoReqBO;
import com.zenronix.contract.api.supplier.bo.QueryContractSupplierInfoRspBO;
import com.zenronix.contract.api.supplier.service.QueryContractSupplierService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the contract centre: contracts are rows of contract_info (code, supplier, 入驻采购方,
 * category, type, status, effective date). A supplier's contract is its newest one of the category
 * whose status is 生效 (4).
 */
@Service
public class ContractStandInServiceImpl implements QueryContractSupplierService, QryContractOrderInfoService {

    /** 合同状态：生效 */
    private static final int CONTRACT_STATUS_EFFECTIVE = 4;

    private final JdbcTemplate jdbcTemplate;

    public ContractStandInServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    private QueryContractSupplierInfoRspBO supplierContract(String where, Object... args) {
        List<QueryContractSupplierInfoRspBO> rows = jdbcTemplate.query("SELECT contract_id, contract_code FROM contract_info" + where,
                new BeanPropertyRowMapper<>(QueryContractSupplierInfoRspBO.class), args);
        if (rows.isEmpty()) {
            QueryContractSupplierInfoRspBO rspBO = new QueryContractSupplierInfoRspBO();
            rspBO.setCode("8888");
            rspBO.setMessage("未查询到合同");
            return rspBO;
        }
        QueryContractSupplierInfoRspBO rspBO = rows.get(0);
        rspBO.setCode("0000");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @Override
    public QueryContractSupplierInfoRspBO queryContratSupplierByContractId(QueryContractSupplierInfoReqBO reqBO) {
        return supplierContract(" WHERE contract_id = ?", reqBO.getContractId());
    }

    @Override
    public QueryContractSupplierInfoRspBO queryContratSupplierByEnterPurchaserId(QueryContractSupplierInfoReqBO reqBO) {
        if (reqBO.getCategoryType() == null) {
            return supplierContract(" WHERE enter_purchaser_id = ? AND contract_status = ? ORDER BY effective_date DESC, contract_id DESC",
                    reqBO.getEnterPurchaserId(), CONTRACT_STATUS_EFFECTIVE);
        }
        return supplierContract(" WHERE enter_purchaser_id = ? AND contract_status = ? AND category_type = ? ORDER BY effective_date DESC, contract_id DESC",
                reqBO.getEnterPurchaserId(), CONTRACT_STATUS_EFFECTIVE, reqBO.getCategoryType());
    }

    @Override
    public RspPage<QryContractOrderInfoRspBO> selectListByCondition(QryContractOrderInfoReqBO reqBO) {
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (reqBO.getContractType() != null) {
            where.append(" AND contract_type = ?");
            args.add(reqBO.getContractType());
        }
        if (!CollectionUtils.isEmpty(reqBO.getContractStatusList())) {
            where.append(" AND contract_status IN (").append(String.join(", ", Collections.nCopies(reqBO.getContractStatusList().size(), "?"))).append(")");
            args.addAll(reqBO.getContractStatusList());
        }
        if (reqBO.getSupplierId() != null) {
            where.append(" AND supplier_id = ?");
            args.add(reqBO.getSupplierId());
        }
        RspPage<QryContractOrderInfoRspBO> page = new RspPage<>();
        page.setRows(jdbcTemplate.query("SELECT contract_code FROM contract_info" + where + " ORDER BY effective_date DESC, contract_id DESC",
                new BeanPropertyRowMapper<>(QryContractOrderInfoRspBO.class), args.toArray()));
        page.setRecordsTotal(page.getRows().size());
        page.setPageNo(1);
        page.setTotal(page.getRows().isEmpty() ? 0 : 1);
        page.setCode("0000");
        page.setMessage("成功");
        return page;
    }
}
