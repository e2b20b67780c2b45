/*
 * Dispatches each form post on its method parameter to a handler that reads and writes the tables
 * top_einvoice_req and top_einvoice_serial, then wraps the handler's result in a method-named
 * response or returns its error_response string as is. No app_key, timestamp, session or sign
 * parameter is read, so an unsigned call is answered, unlike the Taobao router, which checks the
 * signature and refuses a call without a valid one.
 */
package com.zenronix.taobao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the Taobao open platform's e-invoice APIs (the router the SDK's DefaultTaobaoClient posts
 * to), reached through the setting IFC_EINVOICE_CALL_SERVICE_URL. It answers the methods the program's
 * e-invoice adapters call, as form posts, with {@code {"<method>_response":{...}}} or
 * {@code {"error_response":{...}}}:
 * <ul>
 * <li>alibaba.einvoice.createreq: keeps the blue or red e-invoice request in its table top_einvoice_req; a
 * serial number already used by the seller is refused, and so is a red request whose blue invoice (by its
 * code and number) was not issued by the platform or was already reversed;</li>
 * <li>alibaba.einvoice.red.createreq: files the red request of an issued blue invoice (by its serial number
 * or code and number), its amounts and lines those of the blue one negated;</li>
 * <li>alibaba.einvoice.create.result.get: the results of the seller's requests of a serial number (or
 * platform order number); a request still waiting is issued when its result is asked for: it gets its
 * invoice number, code and check code, or fails when an enterprise buyer's tax number is not 15, 18 or 20
 * digits and capitals;</li>
 * <li>alibaba.einvoice.create.results.increment.get: the seller's results changed in a time range, paged;</li>
 * <li>alibaba.einvoice.serialno.generate / .batch.generate: serial numbers generated from its table
 * top_einvoice_serial (a batch is ten).</li>
 * </ul>
 */
@RestController
public class TopEinvoiceStandInController {

    private static final String CREATING = "creating";

    private static final String SUCCESS = "create_success";

    private static final String FAILED = "create_failed";

    private static final int BATCH_SIZE = 10;

    /** keeps a blue or red e-invoice request as received, waiting to be issued */
    private static final String INSERT_REQ = "INSERT INTO top_einvoice_req (payee_register_no, serial_no, platform_code, platform_tid, invoice_type, "
            + "invoice_kind, business_type, payee_name, payer_name, payer_register_no, invoice_amount, sum_price, sum_tax, "
            + "invoice_items, normal_invoice_code, normal_invoice_no, status, modified_time) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @PostMapping(value = "/stub/top/router/rest", produces = "application/json;charset=UTF-8")
    @Transactional(rollbackFor = Exception.class)
    public String rest(@RequestParam Map<String, String> p) {
        String method = p.get("method");
        Object content;
        if ("alibaba.einvoice.createreq".equals(method)) {
            content = createreq(p);
        } else if ("alibaba.einvoice.red.createreq".equals(method)) {
            content = redCreatereq(p);
        } else if ("alibaba.einvoice.create.result.get".equals(method)) {
            content = resultGet(p);
        } else if ("alibaba.einvoice.create.results.increment.get".equals(method)) {
            content = incrementGet(p);
        } else if ("alibaba.einvoice.serialno.generate".equals(method)) {
            content = new JSONObject().fluentPut("serial_no", newSerialNo());
        } else if ("alibaba.einvoice.serialno.batch.generate".equals(method)) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < BATCH_SIZE; i++) {
                list.add(newSerialNo());
            }
            content = new JSONObject().fluentPut("serial_no_list", list);
        } else {
            return error("22", "Invalid method", "isv.invalid-method", "不支持的接口[" + method + "]");
        }
        if (content instanceof String) {
            return (String) content;
        }
        return new JSONObject().fluentPut(method.replace('.', '_') + "_response", content).toJSONString();
    }

    private Object createreq(Map<String, String> p) {
        String payee = p.get("payee_register_no");
        if (exists(payee, p.get("serial_no"))) {
            return error("15", "Remote service error", "isv.serial-no-duplicate", "开票流水号[" + p.get("serial_no") + "]已使用");
        }
        if ("red".equals(p.get("invoice_type"))) {
            String refusal = reverse(payee, "invoice_code = ? AND invoice_no = ?", p.get("normal_invoice_code"), p.get("normal_invoice_no"));
            if (refusal != null) {
                return refusal;
            }
        }
        jdbcTemplate.update(INSERT_REQ, payee, p.get("serial_no"), p.get("platform_code"), p.get("platform_tid"), p.get("invoice_type"),
                p.get("invoice_kind"), p.get("business_type"), p.get("payee_name"), p.get("payer_name"), p.get("payer_register_no"),
                p.get("invoice_amount"), p.get("sum_price"), p.get("sum_tax"), p.get("invoice_items"),
                p.get("normal_invoice_code"), p.get("normal_invoice_no"), CREATING);
        return new JSONObject().fluentPut("is_success", true);
    }

    private Object redCreatereq(Map<String, String> p) {
        String payee = p.get("payee_register_no");
        if (exists(payee, p.get("red_serial_no"))) {
            return error("15", "Remote service error", "isv.serial-no-duplicate", "开票流水号[" + p.get("red_serial_no") + "]已使用");
        }
        String condition = p.get("blue_serial_no") != null ? "serial_no = ?" : "invoice_code = ? AND invoice_no = ?";
        Object[] args = p.get("blue_serial_no") != null ? new Object[] {p.get("blue_serial_no")}
                : new Object[] {p.get("invoice_code"), p.get("invoice_no")};
        String refusal = reverse(payee, condition, args);
        if (refusal != null) {
            return refusal;
        }
        Map<String, Object> b = rows(payee, condition + " AND invoice_type = 'blue'", args).get(0);
        JSONArray items = JSON.parseArray((String) b.get("invoice_items"));
        for (Object o : items == null ? new JSONArray() : items) {
            JSONObject item = (JSONObject) o;
            for (String k : new String[] {"quantity", "sum_price", "tax", "amount"}) {
                if (item.getString(k) != null) {
                    item.put(k, negate(item.getString(k)));
                }
            }
        }
        jdbcTemplate.update(INSERT_REQ, payee, p.get("red_serial_no"), b.get("platform_code"), b.get("platform_tid"), "red", b.get("invoice_kind"),
                b.get("business_type"), b.get("payee_name"), b.get("payer_name"), b.get("payer_register_no"),
                negate((String) b.get("invoice_amount")), negate((String) b.get("sum_price")), negate((String) b.get("sum_tax")),
                items == null ? null : items.toJSONString(), b.get("invoice_code"), b.get("invoice_no"), CREATING);
        return new JSONObject().fluentPut("is_success", true);
    }

    /**
     * Marks the issued blue invoice found by the condition as reversed; the refusal when there is none or
     * it was reversed already.
     */
    private String reverse(String payee, String condition, Object... args) {
        List<Map<String, Object>> blue = rows(payee, condition + " AND invoice_type = 'blue' AND status = '" + SUCCESS + "'", args);
        if (blue.isEmpty()) {
            return error("15", "Remote service error", "isv.blue-invoice-not-exist", "原蓝票不存在或未开具");
        }
        if (((Number) blue.get(0).get("red_flag")).intValue() != 0) {
            return error("15", "Remote service error", "isv.blue-invoice-reversed", "原蓝票已冲红");
        }
        jdbcTemplate.update("UPDATE top_einvoice_req SET red_flag = 1, modified_time = NOW() WHERE id = ?", blue.get(0).get("id"));
        return null;
    }

    private Object resultGet(Map<String, String> p) {
        String payee = p.get("payee_register_no");
        List<Map<String, Object>> reqs = p.get("serial_no") != null
                ? rows(payee, "serial_no = ?", p.get("serial_no"))
                : rows(payee, "platform_tid = ?", p.get("platform_tid"));
        JSONArray list = new JSONArray();
        for (Map<String, Object> req : reqs) {
            if (CREATING.equals(req.get("status"))) {
                issue(req);
                req = rows(payee, "id = ?", req.get("id")).get(0);
            }
            list.add(result(req));
        }
        return new JSONObject().fluentPut("invoice_result_list", new JSONObject().fluentPut("invoice_result", list));
    }

    private void issue(Map<String, Object> req) {
        Object type = req.get("business_type");
        String taxNo = (String) req.get("payer_register_no");
        if (type != null && ((Number) type).intValue() == 1 && (taxNo == null || !taxNo.matches("[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}"))) {
            jdbcTemplate.update("UPDATE top_einvoice_req SET status = ?, biz_error_msg = ?, modified_time = NOW() WHERE id = ?",
                    FAILED, "购买方纳税人识别号[" + taxNo + "]不正确", req.get("id"));
            return;
        }
        long id = ((Number) req.get("id")).longValue();
        StringBuilder antiFake = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            antiFake.append(ThreadLocalRandom.current().nextInt(10));
        }
        // Issuing here gives an invoice code that changes only with the two-digit year, an invoice
        // number that is the request's row id padded to eight digits (row 42 gives 00000042), and
        // a check code of 20 random digits, whereas on the platform these come from the tax
        // system.
        jdbcTemplate.update("UPDATE top_einvoice_req SET status = ?, invoice_code = ?, invoice_no = ?, anti_fake_code = ?, "
                        + "invoice_time = NOW(), modified_time = NOW() WHERE id = ?",
                SUCCESS, "03300" + new SimpleDateFormat("yy").format(new Date()) + "00111", String.format("%08d", id),
                antiFake.toString(), id);
    }

    private Object incrementGet(Map<String, String> p) {
        StringBuilder condition = new StringBuilder("modified_time >= ? AND modified_time <= ?");
        List<Object> args = new ArrayList<>();
        args.add(p.get("start_modified"));
        args.add(p.get("end_modified"));
        if (p.get("status") != null) {
            condition.append(" AND status = ?");
            args.add(p.get("status"));
        }
        long pageNo = p.get("page_no") == null ? 1 : Long.parseLong(p.get("page_no"));
        long pageSize = p.get("page_size") == null ? 10 : Long.parseLong(p.get("page_size"));
        List<Map<String, Object>> all = rows(p.get("payee_register_no"), condition.toString(), args.toArray());
        JSONArray list = new JSONArray();
        for (int i = (int) ((pageNo - 1) * pageSize); i < all.size() && i < pageNo * pageSize; i++) {
            list.add(result(all.get(i)));
        }
        return new JSONObject().fluentPut("invoice_result_list", new JSONObject().fluentPut("invoice_result", list))
                .fluentPut("total_count", all.size());
    }

    private JSONObject result(Map<String, Object> req) {
        JSONObject r = new JSONObject(true);
        for (String k : new String[] {"platform_code", "platform_tid", "serial_no", "status", "invoice_type", "payee_register_no",
                "payee_name", "payer_name", "payer_register_no", "invoice_amount", "invoice_items", "invoice_code", "invoice_no",
                "anti_fake_code", "normal_invoice_code", "normal_invoice_no", "biz_error_msg"}) {
            r.put(k, req.get(k));
        }
        r.put("invoice_kind", req.get("invoice_kind") == null ? 0 : req.get("invoice_kind"));
        Date time = (Date) req.get("invoice_time");
        if (time != null) {
            r.put("invoice_date", new SimpleDateFormat("yyyy-MM-dd").format(time));
            r.put("invoice_time", new SimpleDateFormat("HH:mm:ss").format(time));
        }
        return r;
    }

    private String newSerialNo() {
        KeyHolder key = new GeneratedKeyHolder();
        jdbcTemplate.update(c -> c.prepareStatement("INSERT INTO top_einvoice_serial (create_time) VALUES (NOW())", new String[] {"id"}), key);
        String serialNo = "TOP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%010d", key.getKey().longValue());
        jdbcTemplate.update("UPDATE top_einvoice_serial SET serial_no = ? WHERE id = ?", serialNo, key.getKey().longValue());
        return serialNo;
    }

    private boolean exists(String payee, String serialNo) {
        return !rows(payee, "serial_no = ?", serialNo).isEmpty();
    }

    private List<Map<String, Object>> rows(String payee, String condition, Object... args) {
        Object[] all = new Object[args.length + 1];
        all[0] = payee;
        System.arraycopy(args, 0, all, 1, args.length);
        return jdbcTemplate.queryForList("SELECT * FROM top_einvoice_req WHERE payee_register_no = ? AND " + condition + " ORDER BY id", all);
    }

    private static String negate(String amount) {
        return amount == null ? null : new BigDecimal(amount).negate().toPlainString();
    }

    private static String error(String code, String msg, String subCode, String subMsg) {
        return new JSONObject(true).fluentPut("error_response", new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg)
                .fluentPut("sub_code", subCode).fluentPut("sub_msg", subMsg)).toJSONString();
    }
}
