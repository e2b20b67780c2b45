package com.zenronix.pfsc.external;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.zenronix.pfsc.external.aisino.api.BillItemInfoDownloadExtService;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.external.api.bo.JdexpressTokenVO;
import com.zenronix.pfsc.external.aisino.api.bo.BillItemInfoExtReqBO;
import com.zenronix.pfsc.external.utils.YptAesUtil;
import com.zenronix.pfsc.external.zjpt.api.ZjptPayBillUpService;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceRspBO;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The outside-system adapters of 011 as the program wires them, against a local HTTP server that
 * plays NC, ZJPT and the Aisino platform.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class OutsideAdaptersTest {

    private static final String PASS_KEY = "0123456789abcdef";

    /** request bodies the outside server received, by path */
    private static final Map<String, String> RECEIVED = new ConcurrentHashMap<>();

    private static final HttpServer OUTSIDE = start();

    private static HttpServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                RECEIVED.put(path, body);
                String reply;
                try {
                    reply = reply(path, body);
                } catch (Exception e) {
                    reply = "";
                }
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(reply.isEmpty() ? 400 : 200, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** NC accepts only well-formed JSON; ZJPT answers the decrypted pay bills encrypted; Aisino answers a code. */
    private static String reply(String path, String body) throws Exception {
        if (path.startsWith("/nc/")) {
            new ObjectMapper().readTree(body);
            return "{\"ufinterface\":{\"sendresult\":{\"resultcode\":\"1\",\"resultdescription\":\"ok\",\"billpk\":\"NC-1\"}}}";
        }
        if (path.equals("/zjpt/payBillUp")) {
            JSONArray bills = JSON.parseArray(YptAesUtil.decode(body, PASS_KEY, "0"));
            JSONArray result = new JSONArray();
            for (int i = 0; i < bills.size(); i++) {
                JSONObject status = new JSONObject();
                status.put("serialNoErp", bills.getJSONObject(i).getString("serialNoErp"));
                status.put("status", "2");
                result.add(status);
            }
            return YptAesUtil.encode(result.toJSONString(), PASS_KEY, "0");
        }
        return "{\"returnCode\":\"0000\",\"returnMessage\":\"ok\"}";
    }

    @DynamicPropertySource
    static void outsideUrls(DynamicPropertyRegistry registry) {
        String base = "http://127.0.0.1:" + OUTSIDE.getAddress().getPort();
        registry.add("OUTSIDE_URL", () -> base);
        registry.add("zjpt_pass_key", () -> PASS_KEY);
    }

    @AfterAll
    static void stop() {
        OUTSIDE.stop(0);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ZjptPayBillUpService zjptPayBillUpService;

    @Autowired
    private BillItemInfoDownloadExtService billItemInfoDownloadExtService;

    @Autowired
    private BusiJdExpressService busiJdExpressService;

    @LocalServerPort
    private int port;

    @Test
    void collectionBillGoesToNcAsJsonAndTheReplyComesBack() throws Exception {
        String bill = "{\"id\":20210001,\"orderId\":1,\"billHead\":{\"billdate\":\"2021-03-01 10:00:00\",\"billmaker\":\"B2B\","
                + "\"scomment\":\"收款单 \\\"A\\\"\",\"money\":12.50,\"objtype\":0,\"customer\":\"A100\"},"
                + "\"item\":[{\"customer\":\"A100\",\"money_cr\":12.50}]}";
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String rsp = rest.postForObject("/fsc/nc/collectionbillup", new HttpEntity<>(bill, headers), String.class);

        JsonNode sent = new ObjectMapper().readTree(RECEIVED.get("/nc/collection"));
        assertThat(sent.path("billhead").path("billdate").asText()).isEqualTo("2021-03-01 10:00:00");
        assertThat(sent.path("billhead").path("scomment").asText()).isEqualTo("收款单 \"A\"");
        assertThat(JSON.parseObject(rsp).getString("respCode")).isEqualTo("1");
        assertThat(JSON.parseObject(rsp).getString("billpk")).isEqualTo("NC-1");
    }

    @Test
    void payBillIsSentEncryptedAndTheEncryptedReplyIsRead() {
        ZjptPayBillUpReqBO bill = new ZjptPayBillUpReqBO();
        bill.setDataSource("MRP");
        bill.setSerialNoErp("P2021001");
        bill.setAmt(new BigDecimal("12.5"));
        bill.setPayeeAccName("收款方");
        bill.setIsforindividual("0");
        ZjptPayBillUpServiceReqBO reqBO = new ZjptPayBillUpServiceReqBO();
        reqBO.setZjptPayBillUpReqBOS(Collections.singletonList(bill));

        ZjptPayBillUpServiceRspBO rspBO = zjptPayBillUpService.payBillUp(reqBO);

        assertThat(RECEIVED.get("/zjpt/payBillUp")).doesNotContain("P2021001");
        assertThat(rspBO.getZjptPayBillUpRspBOS()).hasSize(1);
        assertThat(rspBO.getZjptPayBillUpRspBOS().get(0).getSerialNoErp()).isEqualTo("P2021001");
        assertThat(rspBO.getZjptPayBillUpRspBOS().get(0).getStatus()).isEqualTo("2");
    }

    @Test
    void invoiceItemDownloadGoesToTheConfiguredAddress() {
        billItemInfoDownloadExtService.billItemInfoExt(new BillItemInfoExtReqBO());

        assertThat(RECEIVED).containsKey("/aisino/items");
    }

    @Test
    void jdExpressAnswersWaybillNumbersAndTheRangeCheckAsCodeAndMessage() {
        busiJdExpressService.setEsbUrl("http://127.0.0.1:" + port + "/fsc/mock/jdExpress/v1");
        JdexpressTokenVO token = new JdexpressTokenVO();
        token.setCustCode("010K000001");
        token.setAppKey("key");
        token.setAppSecret("secret");
        token.setToken("token");

        assertThat(busiJdExpressService.applyBillCode(3, token)).hasSize(3);
        assertThat(busiJdExpressService.rangeCheck("JDVA0001", "北京市朝阳区", token).split("-")[0]).isEqualTo("100");
    }
}
