/*
 * Runs the e-store batch jobs and the after-sale service inside the full program against the test
 * database, seeding rows with JDBC and asserting on them afterwards. Each test first makes this
 * node master through the static masterFlag and resets it afterwards, as the jobs run on the
 * master node. Ids are offsets from a base taken from nanoTime, so each test selects its rows by
 * supplier or inspection id. The monthly test also reads the created pay order back through the
 * detail, list and credit-list services over HTTP.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.pfsc.api.busi.BusiAfterSaleService;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleHeadReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAfterSaleReqBO;
import com.zenronix.pfsc.job.CreateDealServiceFeeMonthJob;
import com.zenronix.pfsc.job.CreateDealServiceFeeYearJob;
import com.zenronix.pfsc.job.PayCheckingInfoJob;
import com.zenronix.pfsc.job.PayTimeoutCheckJob;
import com.zenronix.pfsc.service.atom.IAmMasterAppService;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 售后消息登记, 联动优势对账与缴费超时, 月度/年度交易服务费缴费单: the batch jobs run on the
 * master node through their services; an after-sale message puts the purchase and sale orders into after-sale and
 * waits for processing (BatchStepsTest); last month's accepted orders not yet charged get one service-fee pay order per supplier.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class EstoreJobsTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private org.springframework.boot.test.web.client.TestRestTemplate rest;

    @Autowired
    private BusiAfterSaleService busiAfterSaleService;

    /**
     * Jobs are injected and their execute methods are called directly instead of waiting for a
     * schedule.
     */
    @Autowired
    private PayCheckingInfoJob payCheckingInfoJob;

    @Autowired
    private CreateDealServiceFeeMonthJob createDealServiceFeeMonthJob;

    @Autowired
    private CreateDealServiceFeeYearJob createDealServiceFeeYearJob;

    @Autowired
    private PayTimeoutCheckJob payTimeoutCheckJob;

    @BeforeEach
    void master() {
        // masterFlag is static, so the value outlives the test; the after-each hook sets it back
        // to false for later tests in the same context.
        ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", true);
    }

    @AfterEach
    void notMaster() {
        ReflectionTestUtils.setField(IAmMasterAppService.class, "masterFlag", false);
    }

    /**
     * Sale order is base, acceptance base + 1 and purchase order base + 2; the head moves purchase
     * 100 to 80 and sale 90 to saleAmt2, and the single detail returns −20 purchase and −18 sale.
     */
    private BusiAfterSaleReqBO afterSale(long base, String saleAmt2) {
        BusiAfterSaleHeadReqBO head = new BusiAfterSaleHeadReqBO();
        head.setInspectionId(base + 1);
        head.setPurchaseOrderId(base + 2);
        head.setSaleOrderId(base);
        head.setRemark("退货");
        head.setPurchaseOrderAmt1(new BigDecimal("100"));
        head.setPurchaseOrderAmt2(new BigDecimal("80"));
        head.setSaleOrderAmt1(new BigDecimal("90"));
        head.setSaleOrderAmt2(new BigDecimal(saleAmt2));
        BusiAfterSaleDetailReqBO detail = new BusiAfterSaleDetailReqBO();
        detail.setPurchaseAmount(new BigDecimal("-20"));
        detail.setSaleAmount(new BigDecimal("-18"));
        detail.setPurchaseQuantity(BigDecimal.ONE);
        detail.setSaleQuantity(BigDecimal.ONE);
        detail.setPurchaseItemNo(1L);
        detail.setSaleItemNo(1L);
        BusiAfterSaleReqBO req = new BusiAfterSaleReqBO();
        req.setHead(head);
        req.setDetails(Collections.singletonList(detail));
        return req;
    }

    @Test
    void afterSaleMessageIsRegisteredAndWaitsForProcessing() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Both orders are seeded in status 00 under the inspection id the message names.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, ORDER_AMT) VALUES (?, ?, '00', 100)", base + 2, base + 1);
        jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, ORDER_AMT) VALUES (?, ?, '00', 90)", base, base + 1);

        // the new amounts must equal the old ones plus the returned detail amounts
        assertThatThrownBy(() -> busiAfterSaleService.process(afterSale(base, "75"))).hasMessageContaining("不相等");
        // 90 − 18 = 72 is accepted where 75 was refused; purchase 100 − 20 = 80 holds in both
        // calls.
        busiAfterSaleService.process(afterSale(base, "72"));

        // Both orders end in status 08, and the after-sale row is kept with its detail and
        // PROCESS_STATUS 00 for the later processing step.
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_pay_purchase_order_info WHERE INSPECTION_ID = ?", String.class, base + 1)).isEqualTo("08");
        assertThat(jdbc.queryForObject("SELECT ORDER_STATUS FROM d_sale_order_info WHERE INSPECTION_ID = ?", String.class, base + 1)).isEqualTo("08");
        Long seq = jdbc.queryForObject("SELECT SEQ FROM d_after_sale WHERE INSPECTION_ID = ?", Long.class, base + 1);
        assertThat(jdbc.queryForObject("SELECT SALE_AMOUNT FROM d_after_sale_detail WHERE REF_SEQ = ?", BigDecimal.class, seq)).isEqualByComparingTo("-18");
        assertThat(jdbc.queryForObject("SELECT PROCESS_STATUS FROM d_after_sale WHERE SEQ = ?", String.class, seq)).isEqualTo("00");
    }

    @Test
    void unionSettlementJobRunsWithoutWriting() {
        // The settlement row count is taken before the job and compared after: the job must finish
        // and add or remove nothing.
        Integer settled = jdbc.queryForObject("SELECT COUNT(*) FROM d_union_settle_info", Integer.class);
        payCheckingInfoJob.execute();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_union_settle_info", Integer.class)).isEqualTo(settled);
    }

    @Test
    void lastMonthsUnchargedOrdersGetOneServiceFeePayOrderPerSupplier() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        String order = "INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, SUPPLIER_NO, SUPPLIER_NAME, IS_PAY_FLAG, ORDER_DEAL_SERVICE_FEE, INSPECTION_TIME, ORDER_STATUS)"
                + " VALUES (?, ?, ?, '供应商丙', ?, ?, DATE_SUB(CURDATE(), INTERVAL ? DAY), '00')";
        String purchase = "INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, ORDER_DEAL_SERVICE_FEE, ORDER_AMT, ORDER_DATE) VALUES (?, ?, ?, 100, NOW())";
        // Going back today's day of month plus 3 days always lands in last month: on the 5th that
        // is 8 days, 3 days before last month's last day, and no month is shorter than 28 days.
        long lastMonth = java.time.LocalDate.now().getDayOfMonth() + 3;
        for (int i = 1; i <= 2; i++) {
            // Orders 1 and 2 of supplier base are unpaid (IS_PAY_FLAG 0), with fees 10 and 20, and
            // accepted last month.
            jdbc.update(order, base + i, base + i, base, "0", 10 * i, lastMonth);
            jdbc.update(purchase, base + 10 + i, base + i, 10 * i);   // the purchase order of the same acceptance
        }
        jdbc.update(order, base + 3, base + 3, base, "0", 5, 0);   // accepted this month: next month's bill
        jdbc.update(order, base + 4, base + 4, base, "1", 5, lastMonth);   // already charged

        createDealServiceFeeMonthJob.execute();

        java.util.Map<String, Object> payOrder = jdbc.queryForMap("SELECT * FROM d_pay_order_info WHERE SUPPLIER_ID = ?", base);
        // 10 + 20 = 30 over 2 orders, so orders 3 and 4 are left out.
        assertThat((BigDecimal) payOrder.get("DOCUMENT_AMOUNT")).isEqualByComparingTo("30");
        assertThat(payOrder.get("ORDER_COUNT")).isEqualTo(2L);
        assertThat((String) payOrder.get("PAY_ORDER_CODE")).contains("-FWF-");
        // Orders 1 and 2 become charged and linked to the new pay order; 3 keeps flag 0 and no
        // link, and 4 keeps its flag without getting a link.
        assertThat(jdbc.queryForList("SELECT CONCAT(INSPECTION_ID - ?, ':', IS_PAY_FLAG, ':', IFNULL(PAY_ORDER_ID, '-')) FROM d_sale_order_info WHERE SUPPLIER_NO = ? ORDER BY INSPECTION_ID",
                String.class, base, base)).containsExactly("1:1:" + payOrder.get("PAY_ORDER_ID"), "2:1:" + payOrder.get("PAY_ORDER_ID"), "3:0:-", "4:1:-");

        // the pay order's detail with its status name
        com.alibaba.fastjson.JSONObject detail = com.alibaba.fastjson.JSONObject.parseObject(rest.postForEntity(
                "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoDetailService/queryPayOrderInfoDetail",
                java.util.Collections.singletonMap("payOrderId", payOrder.get("PAY_ORDER_ID")), String.class).getBody());
        // The detail reports the supplier name and an actualAmount equal to the 30 of
        // DOCUMENT_AMOUNT.
        assertThat(detail.getString("supplierName")).isEqualTo("供应商丙");
        assertThat(detail.getString("payOrderStatusStr")).isEqualTo("处理中");
        assertThat(detail.getBigDecimal("actualAmount")).isEqualByComparingTo("30");
        // the pay-order list shows its code, supplier and amounts
        com.alibaba.fastjson.JSONObject listed = com.alibaba.fastjson.JSONObject.parseObject(rest.postForEntity(
                "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoListService/queryPayOrderInfoList",
                new com.alibaba.fastjson.JSONObject().fluentPut("pageNo", 1).fluentPut("pageSize", 1000), String.class).getBody())
                .getJSONArray("rows").stream().map(r -> (com.alibaba.fastjson.JSONObject) r)
                .filter(r -> payOrder.get("PAY_ORDER_ID").equals(r.getLong("payOrderId"))).findFirst().orElseThrow(AssertionError::new);
        // The list is read 1000 rows at a time and searched by id because other runs leave pay
        // orders behind; if the new one is absent, AssertionError is thrown.
        assertThat(listed.getString("payOrderCode") + ":" + listed.getString("supplierName")).isEqualTo(payOrder.get("PAY_ORDER_CODE") + ":供应商丙");
        assertThat(listed.getBigDecimal("documentAmount")).isEqualByComparingTo("30");

        // the pay order's sale orders (the credit view lists the sale orders the program keeps)
        java.util.Map<String, Object> byPayOrder = new java.util.HashMap<>();
        // Filtered by payOrderId, the credit list must hold exactly the two sale orders the job
        // linked.
        byPayOrder.put("payOrderId", payOrder.get("PAY_ORDER_ID"));
        byPayOrder.put("pageNo", 1);
        byPayOrder.put("pageSize", 10);
        com.alibaba.fastjson.JSONArray rows = com.alibaba.fastjson.JSONObject.parseObject(rest.postForEntity(
                "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleOrderInfoCreditListService/querySaleOrderInfoCreditList", byPayOrder, String.class).getBody())
                .getJSONArray("rows");
        assertThat(rows).extracting(r -> ((com.alibaba.fastjson.JSONObject) r).getLong("inspectionId")).containsExactlyInAnyOrder(base + 1, base + 2);
    }

    @Test
    void lastYearsOrdersWithoutAYearlyPayOrderGetOneYearlyPayOrderPerSupplier() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Every order is already charged monthly under PAY_ORDER_ID 7; only the fee,
        // PAY_ORDER_ID_YEAR and the acceptance date vary.
        String order = "INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, SUPPLIER_NO, SUPPLIER_NAME, IS_PAY_FLAG, PAY_ORDER_ID, ORDER_DEAL_SERVICE_FEE, PAY_ORDER_ID_YEAR, INSPECTION_TIME)"
                + " VALUES (?, ?, ?, '供应商丁', '1', 7, ?, ?, DATE_SUB(MAKEDATE(YEAR(CURDATE()), 1), INTERVAL ? DAY))";
        // Dates count back from January 1 of this year: 1 and 300 days back fall in last year, −1
        // is January 2 of this year, and order 4 already has yearly pay order 99.
        jdbc.update(order, base + 1, base + 1, base, 10, null, 1);
        jdbc.update(order, base + 2, base + 2, base, 20, null, 300);
        jdbc.update(order, base + 3, base + 3, base, 5, null, -1);   // accepted this year: next year's bill
        jdbc.update(order, base + 4, base + 4, base, 5, 99, 1);   // already charged for the year

        createDealServiceFeeYearJob.execute();

        java.util.Map<String, Object> payOrder = jdbc.queryForMap("SELECT * FROM d_pay_order_info WHERE SUPPLIER_ID = ?", base);
        assertThat(payOrder.get("PAY_ORDER_TYPE")).isEqualTo("1");
        // 10 + 20 = 30 from orders 1 and 2, the only ones of last year without a yearly pay order.
        assertThat((BigDecimal) payOrder.get("DOCUMENT_AMOUNT")).isEqualByComparingTo("30");
        assertThat(payOrder.get("PAY_ORDER_YEAR")).isEqualTo(String.valueOf(java.time.LocalDate.now().getYear() - 1));
        // the monthly pay order id stays; the yearly one goes into PAY_ORDER_ID_YEAR
        assertThat(jdbc.queryForList("SELECT CONCAT(INSPECTION_ID - ?, ':', PAY_ORDER_ID, ':', IFNULL(PAY_ORDER_ID_YEAR, '-')) FROM d_sale_order_info WHERE SUPPLIER_NO = ? ORDER BY INSPECTION_ID",
                String.class, base, base)).containsExactly("1:7:" + payOrder.get("PAY_ORDER_ID"), "2:7:" + payOrder.get("PAY_ORDER_ID"), "3:7:-", "4:7:99");
    }

    @Test
    void paymentsInProgressPastTheirChannelsLimitAreSetBackToUnpaid() {
        // The rows share a per-test prefix so the LIKE query below sees only these four.
        String base = "JF" + System.nanoTime();
        String insert = "INSERT INTO d_inquiry_pay_order (PAY_ORDER_NO, PAYMENT_STATUS, PAY_PASS, PAY_START_TIME) VALUES (?, '02', ?, DATE_SUB(NOW(), INTERVAL ? MINUTE))";
        // All four are in status 02 and started the given minutes ago: B2CBANK at 31 and 29,
        // B2BBANK at 600 and 2881.
        jdbc.update(insert, base + "A", "B2CBANK", 31);
        jdbc.update(insert, base + "B", "B2CBANK", 29);
        jdbc.update(insert, base + "C", "B2BBANK", 600);
        jdbc.update(insert, base + "D", "B2BBANK", 2881);
        payTimeoutCheckJob.execute();
        // Only A and D go back to 01, so the B2CBANK limit lies between 29 and 31 minutes and the
        // B2BBANK limit between 600 and 2881.
        assertThat(jdbc.queryForList("SELECT CONCAT(PAY_ORDER_NO, ':', PAYMENT_STATUS) FROM d_inquiry_pay_order WHERE PAY_ORDER_NO LIKE ? ORDER BY PAY_ORDER_NO", String.class, base + "%"))
                .containsExactly(base + "A:01", base + "B:02", base + "C:02", base + "D:01");
    }
}
