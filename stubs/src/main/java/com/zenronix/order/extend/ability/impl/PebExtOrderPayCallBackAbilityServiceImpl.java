package com.zenronix.order.extend.ability.impl;

import com.zenronix.order.extend.ability.saleorder.PebExtOrderPayCallBackAbilityService;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackRspBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in for the order centre's pay callback: each callback is a row of uoc_order_pay_callback
 * and the order's pay state (last pay type, serial number, voucher) is kept in uoc_order_pay_state.
 * The same serial number reported twice for one order is answered as already done.
 */
@Service
public class PebExtOrderPayCallBackAbilityServiceImpl implements PebExtOrderPayCallBackAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public PebExtOrderPayCallBackAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    @Transactional
    public PebExtOrderPayCallBackRspBO payCallBack(PebExtOrderPayCallBackReqBO reqBO) {
        PebExtOrderPayCallBackRspBO rspBO = new PebExtOrderPayCallBackRspBO();
        if (reqBO.getOrderId() == null || reqBO.getPayType() == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("订单ID和支付类型不能为空");
            return rspBO;
        }
        Integer done = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM uoc_order_pay_callback WHERE order_id = ? AND pay_serial_number <=> ?",
                Integer.class, reqBO.getOrderId(), reqBO.getPaySerialNumber());
        jdbcTemplate.update("INSERT INTO uoc_order_pay_callback (order_id, pay_serial_number, pay_type, deal_type, cancel_reason, pay_voucher_no,"
                        + " create_time) VALUES (?, ?, ?, ?, ?, ?, NOW())", reqBO.getOrderId(), reqBO.getPaySerialNumber(), reqBO.getPayType(),
                reqBO.getDealType(), reqBO.getCancelReason(), reqBO.getPayVoucherNo());
        if (done != null && done > 0) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("该流水已回调");
            return rspBO;
        }
        jdbcTemplate.update("INSERT INTO uoc_order_pay_state (order_id, pay_type, deal_type, pay_serial_number, pay_voucher_no, update_time)"
                        + " VALUES (?, ?, ?, ?, ?, NOW()) ON DUPLICATE KEY UPDATE pay_type = VALUES(pay_type), deal_type = VALUES(deal_type),"
                        + " pay_serial_number = VALUES(pay_serial_number), pay_voucher_no = VALUES(pay_voucher_no), update_time = NOW()",
                reqBO.getOrderId(), reqBO.getPayType(), reqBO.getDealType(), reqBO.getPaySerialNumber(), reqBO.getPayVoucherNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
