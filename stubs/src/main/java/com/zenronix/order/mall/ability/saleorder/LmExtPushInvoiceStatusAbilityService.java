package com.zenronix.order.mall.ability.saleorder;

import com.zenronix.order.mall.bo.saleorder.LmExtPushInvoiceStatusReqBO;
import com.zenronix.order.mall.bo.saleorder.LmExtPushInvoiceStatusRspBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order centre's invoice-status push service (not served by Maven Central).
 * Inside the one program {@link Local} serves it: it records the last pushed e-invoice status of
 * each order in its own table {@code uoc_lm_invoice_status}.
 */
public interface LmExtPushInvoiceStatusAbilityService {

    LmExtPushInvoiceStatusRspBO dealInvoiceStatus(LmExtPushInvoiceStatusReqBO reqBO);

    /**
     * The program's own order-centre side of the push.
     */
    @Service
    class Local implements LmExtPushInvoiceStatusAbilityService {

        private final JdbcTemplate jdbcTemplate;

        public Local(JdbcTemplate jdbcTemplate) {
            this.jdbcTemplate = jdbcTemplate;
        }

        @Override
        public LmExtPushInvoiceStatusRspBO dealInvoiceStatus(LmExtPushInvoiceStatusReqBO reqBO) {
            LmExtPushInvoiceStatusRspBO rspBO = new LmExtPushInvoiceStatusRspBO();
            if (reqBO == null || reqBO.getOrderId() == null || reqBO.getSuccess() == null) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("订单ID[orderId]与开票结果[success]不能为空");
                return rspBO;
            }
            jdbcTemplate.update("INSERT INTO uoc_lm_invoice_status (order_id, success, fail_msg, url, push_time) "
                            + "VALUES (?, ?, ?, ?, NOW()) ON DUPLICATE KEY UPDATE success = VALUES(success), "
                            + "fail_msg = VALUES(fail_msg), url = VALUES(url), push_time = VALUES(push_time)",
                    reqBO.getOrderId(), reqBO.getSuccess() ? 1 : 0, reqBO.getFailMsg(), reqBO.getUrl());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
    }
}
