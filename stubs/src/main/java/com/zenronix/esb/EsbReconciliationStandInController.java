package com.zenronix.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the suppliers' order reconciliation interface behind the ESB, reached through the
 * settings ESB_RECONCILITION_QUERY_URL (/stub/esb/reconciliation: the orders of a supplier, ESB code
 * hsn, for a purchaser and an order-date range) and ESB_RECONCILITION_QUERY_JD_URL
 * (/stub/esb/jdOrderDetail: one order with its bill number). It answers from table
 * esb_supplier_order, the suppliers' own order book (supplier code, order number, bill number,
 * purchaser, order date, amount); an order it does not hold is answered as not found.
 */
@RestController
public class EsbReconciliationStandInController {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/esb/reconciliation", produces = "application/json;charset=UTF-8")
    public String reconciliation(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        StringBuilder sql = new StringBuilder("SELECT ORDER_ID, ORDER_AMOUNT FROM esb_supplier_order WHERE HSN = ?");
        List<Object> args = new ArrayList<>();
        args.add(req.getString("hsn"));
        if (StringUtils.hasText(req.getString("purchaseNo"))) {
            sql.append(" AND PURCHASE_NO = ?");
            args.add(req.getString("purchaseNo"));
        }
        if (StringUtils.hasText(req.getString("startDate"))) {
            sql.append(" AND ORDER_DATE >= ?");
            args.add(req.getString("startDate"));
        }
        if (StringUtils.hasText(req.getString("endDate"))) {
            sql.append(" AND ORDER_DATE <= ?");
            args.add(req.getString("endDate"));
        }
        JSONArray orders = new JSONArray();
        for (Map<String, Object> row : jdbcTemplate.queryForList(sql.append(" ORDER BY ORDER_DATE, ORDER_ID").toString(), args.toArray())) {
            JSONObject order = new JSONObject(true);
            order.put("orderId", row.get("ORDER_ID"));
            order.put("orderPrice", row.get("ORDER_AMOUNT"));
            orders.add(order);
        }
        JSONObject result = new JSONObject(true);
        result.put("total", orders.size());
        result.put("orders", orders);
        JSONObject rsp = new JSONObject(true);
        rsp.put("success", true);
        rsp.put("resultCode", "0000");
        rsp.put("resultMessage", "成功");
        rsp.put("result", result);
        return rsp.toJSONString();
    }

    @PostMapping(value = "/stub/esb/jdOrderDetail", produces = "application/json;charset=UTF-8")
    public String jdOrderDetail(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "SELECT ORDER_ID, BILL_NO, ORDER_AMOUNT FROM esb_supplier_order WHERE HSN = ? AND ORDER_ID = ?", req.getString("hsn"), req.getString("orderId"));
        JSONObject rsp = new JSONObject(true);
        rsp.put("success", !rows.isEmpty());
        rsp.put("resultCode", rows.isEmpty() ? "3001" : "0000");
        rsp.put("resultMessage", rows.isEmpty() ? "订单" + req.getString("orderId") + "不存在" : "成功");
        if (!rows.isEmpty()) {
            JSONObject detail = new JSONObject(true);
            detail.put("billNo", rows.get(0).get("BILL_NO"));
            detail.put("orderNo", rows.get(0).get("ORDER_ID"));
            detail.put("orderAmount", rows.get(0).get("ORDER_AMOUNT"));
            JSONObject result = new JSONObject();
            result.put("orderDetail", detail);
            rsp.put("result", result);
        }
        return rsp.toJSONString();
    }
}
