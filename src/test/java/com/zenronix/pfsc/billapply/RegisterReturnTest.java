package com.zenronix.pfsc.billapply;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.api.busi.RegisterReturnCancelBusiService;
import com.zenronix.pfsc.api.busi.RegisterReturnCheckBusiService;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCancelBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCheckBusiServiceReqBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * P36 退票登记: a return may be registered only for an invoiced notice whose orders had an after-sale; an
 * uncommitted registration (d_register_return) can be cancelled once.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class RegisterReturnTest {

    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RegisterReturnCancelBusiService cancelService;

    @Autowired
    private RegisterReturnCheckBusiService checkService;

    private long base;
    private String notificationNo;

    @BeforeEach
    void notice() {
        base = System.nanoTime() % 1_000_000_000L * 10;
        notificationNo = "TP" + base;
        jdbc.update("INSERT INTO d_bill_notification_info (NOTIFICATION_NO, SOURCE, INVOICE_STATUS, AMT) VALUES (?, '2', '02', 100)", notificationNo);
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO) VALUES (?, ?, ?)", base, base, notificationNo);
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> rsp = rest.postForEntity(path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    @Test
    void anUncommittedRegistrationIsCancelledOnce() {
        String billNo = "TD" + base;
        jdbc.update("INSERT INTO d_register_return (BILL_NO, NOTIFICATION_NO, STATUS) VALUES (?, ?, '0')", billNo, notificationNo);
        JSONObject req = new JSONObject();
        req.put("billNo", billNo);
        post(SVC + "RegisterReturnCancelBusiService/cancelRegisterReturn", req);
        assertThat(jdbc.queryForObject("SELECT STATUS FROM d_register_return WHERE BILL_NO = ?", String.class, billNo)).isEqualTo("2");

        RegisterReturnCancelBusiReqBO again = new RegisterReturnCancelBusiReqBO();
        again.setBillNo(billNo);
        assertThatThrownBy(() -> cancelService.cancelRegisterReturn(again)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("只有未提交的退票登记单才允许取消");
    }

    @Test
    void aReturnNeedsAnInvoicedNoticeWithAnAfterSale() {
        RegisterReturnCheckBusiServiceReqBO req = new RegisterReturnCheckBusiServiceReqBO();
        req.setNotificationNo(notificationNo);
        assertThatThrownBy(() -> checkService.checkRegReturn(req)).hasMessageContaining("无售后记录");

        jdbc.update("INSERT INTO d_after_sale (SEQ, INSPECTION_ID, ORDER_ID) VALUES (?, ?, ?)", base, base, base);
        JSONObject ok = post(SVC + "RegisterReturnCheckBusiService/checkRegReturn", req);
        assertThat(ok.getString("respDesc")).isEqualTo("校验通过");

        jdbc.update("UPDATE d_bill_notification_info SET INVOICE_STATUS = '01' WHERE NOTIFICATION_NO = ?", notificationNo);
        assertThatThrownBy(() -> checkService.checkRegReturn(req)).isInstanceOf(PfscExtBusinessException.class)
                .hasMessageContaining("不是已开票");
    }
}
