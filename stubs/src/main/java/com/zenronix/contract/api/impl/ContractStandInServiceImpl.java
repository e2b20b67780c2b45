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

    private static final String CONTRACT_SQL = "SELECT contract_id, contract_code, contract_name, contract_type, contract_status, supplier_id"
            + " FROM contract_info";

    private final JdbcTemplate jdbcTemplate;

    public ContractStandInServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    private static QueryContractSupplierInfoRspBO supplierRsp(List<QryContractOrderInfoRspBO> rows) {
        QueryContractSupplierInfoRspBO rspBO = new QueryContractSupplierInfoRspBO();
        if (rows.isEmpty()) {
            rspBO.setCode("8888");
            rspBO.setMessage("未查询到合同");
            return rspBO;
        }
        rspBO.setContractId(rows.get(0).getContractId());
        rspBO.setContractCode(rows.get(0).getContractCode());
        rspBO.setContractName(rows.get(0).getContractName());
        rspBO.setCode("0000");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @Override
    public QueryContractSupplierInfoRspBO queryContratSupplierByContractId(QueryContractSupplierInfoReqBO reqBO) {
        return supplierRsp(reqBO.getContractId() == null ? Collections.emptyList()
                : jdbcTemplate.query(CONTRACT_SQL + " WHERE contract_id = ?", new BeanPropertyRowMapper<>(QryContractOrderInfoRspBO.class),
                reqBO.getContractId()));
    }

    @Override
    public QueryContractSupplierInfoRspBO queryContratSupplierByEnterPurchaserId(QueryContractSupplierInfoReqBO reqBO) {
        if (reqBO.getEnterPurchaserId() == null) {
            return supplierRsp(Collections.emptyList());
        }
        StringBuilder sql = new StringBuilder(CONTRACT_SQL).append(" WHERE enter_purchaser_id = ? AND contract_status = ?");
        List<Object> args = new ArrayList<>();
        args.add(reqBO.getEnterPurchaserId());
        args.add(CONTRACT_STATUS_EFFECTIVE);
        if (reqBO.getCategoryType() != null) {
            sql.append(" AND category_type = ?");
            args.add(reqBO.getCategoryType());
        }
        sql.append(" ORDER BY effective_date DESC, contract_id DESC");
        return supplierRsp(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(QryContractOrderInfoRspBO.class), args.toArray()));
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
        int total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM contract_info" + where, Integer.class, args.toArray());
        StringBuilder sql = new StringBuilder(CONTRACT_SQL).append(where).append(" ORDER BY effective_date DESC, contract_id DESC");
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo();
        int pageSize = reqBO.getPageSize() == null || reqBO.getPageSize() < 1 ? 0 : reqBO.getPageSize();
        if (pageSize > 0) {
            sql.append(" LIMIT ?, ?");
            args.add((long) (pageNo - 1) * pageSize);
            args.add(pageSize);
        }
        RspPage<QryContractOrderInfoRspBO> page = new RspPage<>();
        page.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(QryContractOrderInfoRspBO.class), args.toArray()));
        page.setRecordsTotal(total);
        page.setPageNo(pageNo);
        page.setTotal(pageSize > 0 ? (total + pageSize - 1) / pageSize : (total > 0 ? 1 : 0));
        page.setCode("0000");
        page.setMessage("成功");
        return page;
    }
}
