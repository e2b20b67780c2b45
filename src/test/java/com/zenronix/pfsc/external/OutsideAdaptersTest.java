/*
 * Boots the application on a random port and drives three outward adapters end to end: a
 * collection bill posted as JSON to /fsc/nc/collectionbillup, a pay bill handed to
 * ZjptPayBillUpService, and the express service's waybill and range-check calls aimed back at the
 * application's own /fsc/mock endpoint. Each test checks the adapter's reply and, where the
 * adapter stores something, the row it leaves behind, read through JdbcTemplate. The field n keeps
 * bill ids and serial numbers apart from rows of other tests and earlier runs.
 */
package com.zenronix.pfsc.external;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.external.zjpt.api.ZjptPayBillUpService;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceRspBO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The outside-system adapters of 011 as the program wires them, against the program's own NC and
 * fund-platform stand-ins (/stub/nc/*, /stub/zjpt/payBillUp) and JD express mock.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OutsideAdaptersTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ZjptPayBillUpService zjptPayBillUpService;

    @Autowired
    private BusiJdExpressService busiJdExpressService;

    @LocalServerPort
    private int port;

    /**
     * Recomputed for each test instance from the nanosecond clock: modulo 1,000,000,000 keeps at
     * most nine digits and the factor ten ends it in zero, e.g. 123456789 becomes 1234567890; it
     * serves as the bill id and as the suffix of the serial numbers.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void collectionBillGoesToNcAsJsonAndTheReplyComesBack() {
        // The comment carries escaped quotes so the test can prove they survive storage; the
        // request names the head billHead, yet the assertion below reads the stored CONTENT under
        // billhead, so the stored key must be lower case.
        String bill = "{\"id\":" + n + ",\"orderId\":1,\"billHead\":{\"billdate\":\"2021-03-01 10:00:00\",\"billmaker\":\"B2B\","
                + "\"scomment\":\"收款单 \\\"A\\\"\",\"money\":12.50,\"objtype\":0,\"customer\":\"A100\"},"
                + "\"item\":[{\"customer\":\"A100\",\"money_cr\":12.50}]}";
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The bill goes as a ready string with an explicit JSON content type, so the endpoint
        // receives exactly this text rather than a re-serialized object.
        String rsp = rest.postForObject("/fsc/nc/collectionbillup", new HttpEntity<>(bill, headers), String.class);

        // BILL_ID is compared as text, hence String.valueOf(n); the BILLPK of this row must equal
        // the billpk field of the reply.
        Map<String, Object> kept = jdbc.queryForMap("SELECT * FROM nc_bill WHERE BILL_TYPE = 'collection' AND BILL_ID = ?", String.valueOf(n));
        assertThat(JSON.parseObject((String) kept.get("CONTENT")).getJSONObject("billhead").getString("scomment")).isEqualTo("收款单 \"A\"");
        // respCode 1 marks acceptance; the refusal of a repeated bill comes back in the same field
        // as -31202, not as an HTTP error.
        assertThat(JSON.parseObject(rsp).getString("respCode")).isEqualTo("1");
        assertThat(JSON.parseObject(rsp).getString("billpk")).isEqualTo(kept.get("BILLPK"));
        // the same bill again is refused by NC
        String again = rest.postForObject("/fsc/nc/collectionbillup", new HttpEntity<>(bill, headers), String.class);
        assertThat(JSON.parseObject(again).getString("respCode")).isEqualTo("-31202");
    }

    @Test
    void payBillIsSentEncryptedAndTheEncryptedReplyIsRead() {
        // Only the fields the adapter needs are set; the request wraps a list of bills and the
        // reply holds one entry per bill, matched here by SerialNoErp.
        ZjptPayBillUpReqBO bill = new ZjptPayBillUpReqBO();
        bill.setDataSource("MRP");
        bill.setSerialNoErp("P" + n);
        bill.setAmt(new BigDecimal("12.5"));
        bill.setPayerAccNo("6222000011112222");
        bill.setPayeeAccNo("6217000033334444");
        bill.setPayeeAccName("收款方");
        bill.setIsforindividual("0");
        ZjptPayBillUpServiceReqBO reqBO = new ZjptPayBillUpServiceReqBO();
        reqBO.setZjptPayBillUpReqBOS(Collections.singletonList(bill));

        ZjptPayBillUpServiceRspBO rspBO = zjptPayBillUpService.payBillUp(reqBO);

        assertThat(rspBO.getZjptPayBillUpRspBOS()).hasSize(1);
        assertThat(rspBO.getZjptPayBillUpRspBOS().get(0).getSerialNoErp()).isEqualTo("P" + n);
        assertThat(rspBO.getZjptPayBillUpRspBOS().get(0).getStatus()).isEqualTo("2");
        // AMT is compared with isEqualByComparingTo, so a stored 12.50 still equals the 12.5 sent.
        assertThat(jdbc.queryForObject("SELECT AMT FROM zjpt_pay_bill WHERE SERIAL_NO_ERP = ?", BigDecimal.class, "P" + n)).isEqualByComparingTo("12.5");
        // a bill without payee is refused with its reason
        bill.setSerialNoErp("Q" + n);
        // singletonList holds this very bill, so changing it also changes what reqBO sends the
        // second time; the new serial keeps it apart from the accepted bill, and status 1 marks
        // the refusal.
        bill.setPayeeAccNo(null);
        assertThat(zjptPayBillUpService.payBillUp(reqBO).getZjptPayBillUpRspBOS().get(0).getStatus()).isEqualTo("1");
    }

    @Test
    void jdExpressAnswersWaybillNumbersAndTheRangeCheckAsCodeAndMessage() {
        // Points the service at the mock endpoint of this running application, whose port is known
        // only after startup.
        busiJdExpressService.setEsbUrl("http://127.0.0.1:" + port + "/fsc/mock/jdExpress/v1");
        JdexpressTokenVO token = new JdexpressTokenVO();
        token.setCustCode("010K000001");
        token.setAppKey("key");
        token.setAppSecret("secret");
        token.setToken("token");

        // Asking for 3 waybill numbers must return exactly three.
        assertThat(busiJdExpressService.applyBillCode(3, token)).hasSize(3);
        // Code and message come back as one string joined by hyphens; the part before the first
        // hyphen is the code, 100 here.
        assertThat(busiJdExpressService.rangeCheck("JDVA0001", "北京市朝阳区", token).split("-")[0]).isEqualTo("100");
    }
}
