// Stand-in for the payment centre services (company service, not on Maven Central); data in its own tables, see schema.sql.
package com.zenronix.payment.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.payment.pay.ability.PayProAbleQueryOrderStatusAbilityService;
import com.zenronix.payment.pay.ability.PayProBillDetailListQryAbilityService;
import com.zenronix.payment.pay.ability.PayProBillResultDataQryAbilityService;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.PayProRelPayMethodQueryAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityRspBo;
import com.zenronix.payment.pay.ability.bo.PayProBillDetailListQryAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProBillDetailListQryAbilityRspBo;
import com.zenronix.payment.pay.ability.bo.PayProBillResultDataQryAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProBillResultDataQryAbilityRspBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayMethodQueryReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayMethodQueryRspBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPaymentDataBo;
import com.zenronix.payment.pay.common.base.bo.PayProPageRspBo;
import com.zenronix.payment.pay.common.base.bo.PayProRspPageBo;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.util.HtmlUtils;

/**
 * Stand-in for the payment centre: pay orders are rows of pay_pro_order (amounts in fen, status
 * NOTPAY / SUCCESS / REFUND), refunds rows of pay_pro_refund, the payment institutions open to a
 * merchant rows of pay_pro_merchant_ins. An order is paid at the pay page (PayCenterPayStandInController), which sets
 * its row to SUCCESS (with pay_notify_trans_id and pay_time); the reconciliation queries are computed from these rows.
 */
@Service
public class PayProAbilityServiceImpl implements PayProOrderAbilityService, PayProRefundAbilityService, PayProAbleQueryOrderStatusAbilityService,
        PayProRelPayMethodQueryAbilityService, PayProBillResultDataQryAbilityService, PayProBillDetailListQryAbilityService {

    static final String NOTPAY = "NOTPAY";
    static final String SUCCESS = "SUCCESS";
    static final String REFUND = "REFUND";

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final JdbcTemplate jdbcTemplate;

    /** the pay page (PayCenterPayStandInController) that the answered form posts to */
    @Value("${OUTSIDE_URL}/payment/pay")
    private String payPageUrl;

    public PayProAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    private Map<String, Object> order(String outOrderId) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT * FROM pay_pro_order WHERE out_order_id = ?", outOrderId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    @Transactional
    public PayProOrderAbilityServiceRspBo dealOrder(PayProOrderAbilityServiceReqBo reqBO) {
        PayProOrderAbilityServiceRspBo rspBO = new PayProOrderAbilityServiceRspBo();
        long totalFee;
        try {
            totalFee = Long.parseLong(reqBO.getTotalFee().trim());
        } catch (RuntimeException e) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("金额不合法：" + reqBO.getTotalFee());
            return rspBO;
        }
        if (!StringUtils.hasText(reqBO.getOutOrderId()) || !StringUtils.hasText(reqBO.getBusiCode()) || totalFee <= 0) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("外部订单号、业务编码不能为空，金额须大于0");
            return rspBO;
        }
        Map<String, Object> order = order(reqBO.getOutOrderId());
        if (order != null && !NOTPAY.equals(order.get("pay_status"))) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("订单[" + reqBO.getOutOrderId() + "]已支付");
            return rspBO;
        }
        if (order == null) {
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbcTemplate.update(con -> {
                PreparedStatement ps = con.prepareStatement("INSERT INTO pay_pro_order (out_order_id, busi_code, merchant_id, total_fee, detail_name,"
                        + " remark, notify_url, redirect_url, req_way, pay_method, create_ip_address, create_oper_id, create_oper_id_name, pay_status,"
                        + " refund_fee, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, NOW())", Statement.RETURN_GENERATED_KEYS);
                Object[] values = {reqBO.getOutOrderId(), reqBO.getBusiCode(), reqBO.getMerchantId(), totalFee, reqBO.getDetailName(), reqBO.getRemark(),
                        reqBO.getNotifyUrl(), reqBO.getRedirectUrl(), reqBO.getReqWay(), reqBO.getPayMethod(), reqBO.getCreateIpAddress(),
                        reqBO.getCreateOperId(), reqBO.getCreateOperIdName(), NOTPAY};
                for (int i = 0; i < values.length; i++) {
                    ps.setObject(i + 1, values[i]);
                }
                return ps;
            }, keyHolder);
            order = jdbcTemplate.queryForMap("SELECT * FROM pay_pro_order WHERE order_id = ?", keyHolder.getKey().longValue());
        }
        String orderId = String.valueOf(order.get("order_id"));
        String payUrl = (String) order.get("redirect_url");
        JSONObject busiRspData = new JSONObject(true);
        busiRspData.put("htmlBody", "<form id=\"payForm\" action=\"" + HtmlUtils.htmlEscape(payPageUrl) + "\" method=\"post\">"
                + "<input type=\"hidden\" name=\"payOrderId\" value=\"" + orderId + "\"/>"
                + "<input type=\"hidden\" name=\"totalFee\" value=\"" + order.get("total_fee") + "\"/></form>");
        rspBO.setOrderId(orderId);
        rspBO.setPayOrderId(orderId);
        rspBO.setPayFee(String.valueOf(order.get("total_fee")));
        rspBO.setRemark((String) order.get("remark"));
        rspBO.setUrl(payUrl);
        rspBO.setBusiRspData(busiRspData.toJSONString());
        rspBO.setPayNotifyTransId((String) order.get("pay_notify_trans_id"));
        rspBO.setTradeTime(new SimpleDateFormat(TIME_FORMAT).format((Date) order.get("create_time")));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Refunds part or all of a paid order; the order turns REFUND once fully refunded.
     */
    @Override
    @Transactional
    public PayProRefundAbilityRspBo dealRefund(PayProRefundAbilityReqBo reqBO) {
        PayProRefundAbilityRspBo rspBO = new PayProRefundAbilityRspBo();
        Map<String, Object> order = StringUtils.hasText(reqBO.getOriOutOrderId()) ? order(reqBO.getOriOutOrderId()) : null;
        if (order == null || !SUCCESS.equals(order.get("pay_status"))) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("原订单[" + reqBO.getOriOutOrderId() + "]不存在或未支付");
            return rspBO;
        }
        long refundFee;
        try {
            refundFee = Long.parseLong(reqBO.getRefundFee().trim());
        } catch (RuntimeException e) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("退款金额不合法：" + reqBO.getRefundFee());
            return rspBO;
        }
        long totalFee = ((Number) order.get("total_fee")).longValue();
        long refunded = ((Number) order.get("refund_fee")).longValue();
        if (refundFee <= 0 || refunded + refundFee > totalFee) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("退款金额超过可退金额" + (totalFee - refunded));
            return rspBO;
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO pay_pro_refund (refund_out_order_id, ori_out_order_id, busi_code, refund_fee,"
                    + " refund_reason, notify_url, busi_req_data, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, NOW())", Statement.RETURN_GENERATED_KEYS);
            Object[] values = {reqBO.getRefundOutOrderId(), reqBO.getOriOutOrderId(), reqBO.getBusiCode(), refundFee, reqBO.getRefundReason(),
                    reqBO.getNotifyUrl(), reqBO.getBusiReqData()};
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps;
        }, keyHolder);
        long refundId = keyHolder.getKey().longValue();
        String refundTransId = "R" + refundId;
        jdbcTemplate.update("UPDATE pay_pro_refund SET refund_trans_id = ? WHERE refund_id = ?", refundTransId, refundId);
        jdbcTemplate.update("UPDATE pay_pro_order SET refund_fee = refund_fee + ?, pay_status = ? WHERE order_id = ?", refundFee,
                refunded + refundFee == totalFee ? REFUND : SUCCESS, order.get("order_id"));
        rspBO.setRefundTransId(refundTransId);
        rspBO.setTradeTime(new SimpleDateFormat(TIME_FORMAT).format(new Date()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PayProAbleQueryOrderStatusAbilityRspBo queryStatus(PayProAbleQueryOrderStatusAbilityReqBo reqBO) {
        PayProAbleQueryOrderStatusAbilityRspBo rspBO = new PayProAbleQueryOrderStatusAbilityRspBo();
        Map<String, Object> order = StringUtils.hasText(reqBO.getOriOrderId()) ? order(reqBO.getOriOrderId()) : null;
        if (order == null || (reqBO.getBusiCode() != null && !reqBO.getBusiCode().equals(order.get("busi_code")))) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("订单[" + reqBO.getOriOrderId() + "]不存在");
            return rspBO;
        }
        String payStatus = (String) order.get("pay_status");
        rspBO.setPayStatus(payStatus);
        rspBO.setPayStatusMsg(SUCCESS.equals(payStatus) ? "已支付" : REFUND.equals(payStatus) ? "已退款" : "未支付");
        rspBO.setPayNotifyTransId((String) order.get("pay_notify_trans_id"));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public PayProRelPayMethodQueryRspBo queryRelPayMethod(PayProRelPayMethodQueryReqBo reqBO) {
        PayProRelPayMethodQueryRspBo rspBO = new PayProRelPayMethodQueryRspBo();
        rspBO.setPaymentIns(jdbcTemplate.query("SELECT payment_ins_id FROM pay_pro_merchant_ins WHERE busi_code = ? AND merchant_id = ?"
                + " ORDER BY payment_ins_id", new BeanPropertyRowMapper<>(PayProRelPaymentDataBo.class), reqBO.getBusiCode(), reqBO.getMerchantId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * One row per day with paid orders: the centre's count and fee against the count and fee of
     * the orders the institution confirmed (those with a pay_notify_trans_id).
     */
    @Override
    public PayProPageRspBo<PayProBillResultDataQryAbilityRspBo> queryData(PayProBillResultDataQryAbilityReqBo reqBO) {
        List<Object> args = new ArrayList<>();
        String where = dateRange("pay_time", reqBO.getStartDate(), reqBO.getEndDate(), args);
        List<PayProBillResultDataQryAbilityRspBo> rows = jdbcTemplate.query("SELECT DATE_FORMAT(pay_time, '%Y-%m-%d') AS bill_date,"
                        + " COUNT(*) AS pay_center_pay_count, SUM(total_fee) AS pay_center_pay_fee,"
                        + " SUM(CASE WHEN pay_notify_trans_id IS NULL THEN 0 ELSE 1 END) AS payment_ins_pay_count,"
                        + " SUM(CASE WHEN pay_notify_trans_id IS NULL THEN 0 ELSE total_fee END) AS payment_ins_pay_fee"
                        + " FROM pay_pro_order WHERE pay_status IN ('SUCCESS', 'REFUND') AND pay_time IS NOT NULL" + where
                        + " GROUP BY DATE_FORMAT(pay_time, '%Y-%m-%d') ORDER BY bill_date",
                new BeanPropertyRowMapper<>(PayProBillResultDataQryAbilityRspBo.class), args.toArray());
        for (PayProBillResultDataQryAbilityRspBo row : rows) {
            row.setCountBillResult(row.getPayCenterPayCount().equals(row.getPaymentInsPayCount()) ? "一致" : "不一致");
            row.setFeeBillResult(row.getPayCenterPayFee().equals(row.getPaymentInsPayFee()) ? "一致" : "不一致");
        }
        return page(rows, rows.size(), 1, rows.size());
    }

    /**
     * Paid orders and refunds in the date range, newest first.
     */
    @Override
    public PayProPageRspBo<PayProBillDetailListQryAbilityRspBo> qryDetailList(PayProBillDetailListQryAbilityReqBo reqBO) {
        List<Object> args = new ArrayList<>();
        // a refund number asks for refunds only; the order and transaction filters apply to both kinds of rows
        String payWhere = dateRange("o.pay_time", reqBO.getStartDate(), reqBO.getEndDate(), args)
                + equal("o.out_order_id", reqBO.getPayOutOrderId(), args) + equal("o.pay_notify_trans_id", reqBO.getTransactionId(), args)
                + (StringUtils.hasText(reqBO.getRefundOutOrderId()) ? " AND 1 = 0" : "");
        String refundWhere = dateRange("r.create_time", reqBO.getStartDate(), reqBO.getEndDate(), args)
                + equal("r.refund_out_order_id", reqBO.getRefundOutOrderId(), args) + equal("r.ori_out_order_id", reqBO.getPayOutOrderId(), args)
                + equal("r.refund_trans_id", reqBO.getTransactionId(), args);
        String union = "SELECT DATE_FORMAT(o.pay_time, '%Y-%m-%d') AS bill_date, o.out_order_id AS pay_out_order_id, NULL AS refund_out_order_id,"
                + " DATE_FORMAT(o.create_time, '%Y-%m-%d %H:%i:%s') AS order_date, CAST(o.total_fee AS CHAR) AS pay_order_fee,"
                + " o.pay_notify_trans_id AS transaction_id, DATE_FORMAT(o.pay_time, '%Y-%m-%d %H:%i:%s') AS pay_trans_date,"
                + " DATE_FORMAT(o.pay_time, '%Y-%m-%d %H:%i:%s') AS payed_date, DATE_FORMAT(o.pay_time, '%Y-%m-%d %H:%i:%s') AS trade_time,"
                + " CAST(o.total_fee AS CHAR) AS pay_center_fee, o.pay_method AS pay_type, o.pay_time AS sort_time"
                + " FROM pay_pro_order o WHERE o.pay_time IS NOT NULL" + payWhere
                + " UNION ALL SELECT DATE_FORMAT(r.create_time, '%Y-%m-%d'), r.ori_out_order_id, r.refund_out_order_id,"
                + " DATE_FORMAT(r.create_time, '%Y-%m-%d %H:%i:%s'), CAST(r.refund_fee AS CHAR), r.refund_trans_id,"
                + " DATE_FORMAT(r.create_time, '%Y-%m-%d %H:%i:%s'), DATE_FORMAT(r.create_time, '%Y-%m-%d %H:%i:%s'),"
                + " DATE_FORMAT(r.create_time, '%Y-%m-%d %H:%i:%s'), CAST(r.refund_fee AS CHAR), NULL, r.create_time"
                + " FROM pay_pro_refund r WHERE 1 = 1" + refundWhere;
        int total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM (" + union + ") t", Integer.class, args.toArray());
        String sql = "SELECT * FROM (" + union + ") t ORDER BY sort_time DESC";
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo();
        int pageSize = reqBO.getPageSize() == null || reqBO.getPageSize() < 1 ? Math.max(total, 1) : reqBO.getPageSize();
        sql += " LIMIT ?, ?";
        args.add((long) (pageNo - 1) * pageSize);
        args.add(pageSize);
        List<PayProBillDetailListQryAbilityRspBo> rows = jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(PayProBillDetailListQryAbilityRspBo.class),
                args.toArray());
        return page(rows, total, pageNo, pageSize);
    }

    private static String equal(String column, String value, List<Object> args) {
        if (!StringUtils.hasText(value)) {
            return "";
        }
        args.add(value);
        return " AND " + column + " = ?";
    }

    private static String dateRange(String column, String startDate, String endDate, List<Object> args) {
        StringBuilder where = new StringBuilder();
        if (StringUtils.hasText(startDate)) {
            where.append(" AND ").append(column).append(" >= ?");
            args.add(startDate.trim().substring(0, Math.min(10, startDate.trim().length())) + " 00:00:00");
        }
        if (StringUtils.hasText(endDate)) {
            where.append(" AND ").append(column).append(" <= ?");
            args.add(endDate.trim().substring(0, Math.min(10, endDate.trim().length())) + " 23:59:59");
        }
        return where.toString();
    }

    private static <T> PayProPageRspBo<T> page(List<T> rows, int total, int pageNo, int pageSize) {
        PayProRspPageBo<T> data = new PayProRspPageBo<>();
        data.setRows(rows);
        data.setRecordsTotal(total);
        data.setPageNo(pageNo);
        data.setTotal(pageSize < 1 ? 0 : (total + pageSize - 1) / pageSize);
        PayProPageRspBo<T> rspBO = new PayProPageRspBo<>();
        rspBO.setData(data);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
