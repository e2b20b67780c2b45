/*
 * Looks up the given external order ids in uoc_order with one IN query and fills five maps keyed
 * by external order id; a null or empty list gives five empty maps without querying.
 */
package com.zenronix.pfsc.external.service.impl;

import com.zenronix.pfsc.core.external.api.bo.uoc.FscUnacceptedOrderInfoBO;
import com.zenronix.pfsc.external.api.FscOrderInfoFromUocService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the order centre (UOC) lookup of orders by external (supplier) order id: the order
 * centre's orders are rows of uoc_order (external order id, order id, create time, supplier, company).
 * Orders the order centre does not know are left out of the maps.
 */
@Service
public class FscOrderInfoFromUocServiceImpl implements FscOrderInfoFromUocService {

    private final JdbcTemplate jdbcTemplate;

    public FscOrderInfoFromUocServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public FscUnacceptedOrderInfoBO getUnacceptedOrder(List<String> orderIdList) {
        FscUnacceptedOrderInfoBO bo = new FscUnacceptedOrderInfoBO();
        Map<String, java.util.Date> createTimeMap = new HashMap<>();
        Map<String, String> orderIdMap = new HashMap<>();
        Map<String, Integer> supplierIdMap = new HashMap<>();
        Map<String, String> supplierNameMap = new HashMap<>();
        Map<String, Long> companyIdMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(orderIdList)) {
            String marks = String.join(",", java.util.Collections.nCopies(orderIdList.size(), "?"));
            jdbcTemplate.query("SELECT ext_order_id, order_id, create_time, supplier_id, supplier_name, company_id FROM uoc_order"
                    + " WHERE ext_order_id IN (" + marks + ")", rs -> {
                String extOrderId = rs.getString("ext_order_id");
                orderIdMap.put(extOrderId, rs.getString("order_id"));
                createTimeMap.put(extOrderId, rs.getTimestamp("create_time"));
                supplierIdMap.put(extOrderId, rs.getObject("supplier_id", Integer.class));
                supplierNameMap.put(extOrderId, rs.getString("supplier_name"));
                companyIdMap.put(extOrderId, rs.getObject("company_id", Long.class));
            }, orderIdList.toArray());
        }
        bo.setCreateTimeMap(createTimeMap);
        bo.setOrderIdMap(orderIdMap);
        bo.setSupplierIdMap(supplierIdMap);
        bo.setSupplierNameMap(supplierNameMap);
        bo.setCompanyIdMap(companyIdMap);
        return bo;
    }
}
