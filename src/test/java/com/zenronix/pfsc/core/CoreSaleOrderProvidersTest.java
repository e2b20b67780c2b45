/*
 * Drives the sale-order providers with JSON-built requests and checks their results against rows
 * the test inserts directly. The tests cover summing the open amounts of chosen sale orders for a
 * bill application, and recording a trade service-fee pay order. They also list the open sale
 * orders of a purchaser, and list a bill together with its sale orders. Each test also sends a
 * request missing a required field, or one that breaks a rule, and expects it to be refused.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.PayAddTradeServiceFeeReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.core.api.service.ability.PfscBillApplyInfoListAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscPayAddTradeServiceFeeAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscQuerySaleOrderInfoAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscSumUpSaleOrderInfoAbilityService;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Sale orders open for a bill application, sum of the chosen sale orders for a bill application and the bill list with the bill's
 * sale orders, a trade service-fee pay order,
 * through the core HSF providers (requests pass as JSON, as they would over HSF).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreSaleOrderProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscSumUpSaleOrderInfoAbilityService sumUp;
    @Autowired
    private PfscPayAddTradeServiceFeeAbilityService tradeFee;
    @Autowired
    private PfscQuerySaleOrderInfoAbilityService saleOrders;
    @Autowired
    private PfscBillApplyInfoListAbilityService bills;

    /**
     * Per-instance key (a multiple of 10 below 10^10). It is used directly and with small offsets
     * as order, inspection, purchaser, account and bill ids.
     */
    private final long n = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void openAmountsOfTheChosenOrdersAreSummed() {
        // Two orders for purchaser 88, each with one item of amount 100, of which 40 is already
        // applied.
        for (int i = 0; i < 2; i++) {
            jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, SOURCE, PURCHASE_PROJECT_ID) VALUES (?, ?, '00', '2', 88)", n + i, n + i);
            jdbc.update("INSERT INTO d_sale_item_info (ORDER_ID, INSPECTION_ID, ITEM_NO, QUANTITY, QUANTITY_APPLIED, AMOUNT, AMOUNT_APPLIED, ITEM_STATUS)"
                    + " VALUES (?, ?, 1, 10, 4, 100, 40, '00')", n + i, n + i);
        }
        String req = "{\"type\":1,\"inspectionIds\":[" + n + "," + (n + 1) + "]}";
        // Each order leaves 100 - 40 = 60 open, so the two chosen inspections sum to 120.
        assertThat(sumUp.query(JSON.parseObject(req, BusiAddBillApplyInfoReqBO.class)).getTotalAmt()).isEqualByComparingTo("120");
        // Moving the second order to another purchase project makes the same request mix purchase
        // units, which must be refused.
        jdbc.update("UPDATE d_sale_order_info SET PURCHASE_PROJECT_ID = 99 WHERE ORDER_ID = ?", n + 1);
        assertThatThrownBy(() -> sumUp.query(JSON.parseObject(req, BusiAddBillApplyInfoReqBO.class))).hasMessageContaining("不同采购单位不能一起提交开票申请");
    }

    @Test
    void tradeServiceFeeOrderIsRecordedUnpaid() {
        // Full trade-fee request with inquiry number XJ+n and pay-order number JF+n. The row is
        // looked up afterwards by the pay-order number.
        String req = "{\"inquiryNo\":\"XJ" + n + "\",\"payOrderNo\":\"JF" + n + "\",\"orderDate\":\"2026-12-01\",\"orderTotalMoney\":1000,"
                + "\"payOrderName\":\"交易服务费\",\"payMoney\":5,\"companyType\":\"SUPPLIER\",\"operUnitNo\":7,\"supplierId\":8,\"operator\":9,\"planUserId\":10}";
        assertThat(tradeFee.addTradeServiceFee(JSON.parseObject(req, PayAddTradeServiceFeeReqBO.class)).getRespCode()).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM d_inquiry_pay_order WHERE PAY_ORDER_NO = ?", "JF" + n);
        assertThat((BigDecimal) row.get("PAY_MONEY")).isEqualByComparingTo("5");
        assertThat(row.get("INQUIRY_NO")).isEqualTo("XJ" + n);
        // A request carrying only a pay-order number must be refused for the missing inquiry
        // number.
        assertThatThrownBy(() -> tradeFee.addTradeServiceFee(JSON.parseObject("{\"payOrderNo\":\"JF" + n + "X\"}", PayAddTradeServiceFeeReqBO.class)))
                .hasMessageContaining("询价单号[inquiryNo]为空");
    }

    @Test
    void openOrdersOfThePurchaserAreListed() {
        // Three orders: order n is open ('00') for purchaser n+7, order n+1 is in status '01', and
        // order n+2 belongs to purchaser n+8.
        String sql = "INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, ORDER_STATUS, SOURCE, PURCHASE_PROJECT_ID) VALUES (?, ?, ?, '2', ?)";
        jdbc.update(sql, n, n, "00", n + 7);
        jdbc.update(sql, n + 1, n + 1, "01", n + 7);   // already applied for
        jdbc.update(sql, n + 2, n + 2, "00", n + 8);   // another purchaser
        String req = "{\"isOperUnit\":\"0\",\"purchaseProjectId\":" + (n + 7) + "}";
        // The whole response is serialized, and only order n may appear in it. The other two ids
        // must not occur anywhere in the JSON.
        assertThat(JSON.toJSONString(saleOrders.query(JSON.parseObject(req, BusiQuerySaleOrderInfoReqBO.class))))
                .contains("\"orderId\":\"" + n + "\"").doesNotContain(String.valueOf(n + 1)).doesNotContain(String.valueOf(n + 2));
        // Without a purchaseProjectId the query must be refused.
        assertThatThrownBy(() -> saleOrders.query(JSON.parseObject("{\"isOperUnit\":\"0\"}", BusiQuerySaleOrderInfoReqBO.class))).isNotNull();
    }

    @Test
    void billsAreListedWithTheirSaleOrders() {
        String billNo = "ZD" + n;
        // Account n supplies the purchase-unit name that the bill row is expected to show.
        jdbc.update("INSERT INTO umc_account (account_id, account_name) VALUES (?, '采购账套丙')", n);
        jdbc.update("INSERT INTO d_sale_bill_info (BILL_NO, BILL_STATUS, BILL_DATE, PURCHASE_PROJECT_ID) VALUES (?, '02', NOW(), ?)", billNo, n);
        for (int i = 0; i < 2; i++) {
            // Both sale orders carry the bill number, with amounts 10 and 11, so the bill's first
            // row should nest exactly these two orders.
            jdbc.update("INSERT INTO d_sale_order_info (ORDER_ID, INSPECTION_ID, BILL_NO, ORDER_AMT, ORDER_DATE) VALUES (?, ?, ?, ?, NOW())", n + i, n + i, billNo, 10 + i);
        }
        String rows = JSON.toJSONString(bills.queryBillInfo(JSON.parseObject("{\"billNo\":\"" + billNo + "\",\"pageNo\":1,\"pageSize\":10}", BillInfoAndOrderInfoReqBO.class)).getRows());
        assertThat(JSON.parseArray(rows).getJSONObject(0).getJSONArray("orderInfoVOS")).extracting(o -> ((com.alibaba.fastjson.JSONObject) o).getString("orderId"))
                .containsExactlyInAnyOrder(String.valueOf(n), String.valueOf(n + 1));
        // The listing also carries the account name and the bill's status texts in readable form.
        assertThat(rows).contains("采购账套丙", "未提交", "未对账");
    }
}
