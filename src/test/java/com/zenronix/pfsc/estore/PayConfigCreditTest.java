/*
 * Covers pay configurations with their details and exceptions, pay types, settlement modes and
 * credit-line use through the service endpoints, checking both the answers and the rows in the
 * d_pay_config* and d_settlement_mode* tables. The local post helper puts the service prefix in
 * front of each path, fails the test on any status other than 200 and parses the body; calls that
 * need another prefix or an unparsed body go through rest directly. Rows are seeded with
 * JdbcTemplate under ids taken from System.nanoTime so that runs in a shared database don't
 * collide. Several tests depend on earlier calls in the same method, such as a credit use that
 * comes before the return which finds its account.
 */
package com.zenronix.pfsc.estore;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 支付方式与结算模式配置, 授信额度: pay types of a pay configuration are kept and listed with their names;
 * a settlement mode is listed with its names until it is deleted (flagged); deleting by the parent flags that parent's
 * details / exceptions only, an unknown parent is refused; using
 * credit moves the used quota and balance of the pay-configuration exception and is recorded with its amount.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class PayConfigCreditTest {

    /**
     * Prefix of the business services; each call appends the service name and method.
     */
    private static final String SVC = "/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Refusals such as code 8888 still pass through here because they arrive with status 200; the
     * status check names the path and body so that a failed call shows what the server answered.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> rsp = rest.postForEntity(SVC + path, body, String.class);
        assertThat(rsp.getStatusCodeValue()).as(path + " " + rsp.getBody()).isEqualTo(200);
        return JSONObject.parseObject(rsp.getBody());
    }

    @Test
    void payTypeIsAddedAndListedWithItsChannelName() {
        // A fresh configuration id means the list below can only hold the pay type added here.
        long configId = System.nanoTime() % 1_000_000_000L;
        JSONObject add = new JSONObject();
        add.put("payConfigId", configId);
        // Channel '4' and payment '2' are answered in the list with their names, and those names
        // are what the test checks.
        add.put("payChannels", "4");
        add.put("payMent", "2");
        post("BusiAddPayTypeConfigService/addPayTypeConfig", add);
        JSONObject query = new JSONObject();
        query.put("payConfigId", configId);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        JSONArray rows = post("BusiPayTypeConfigQryListService/payTypeConfigQryList", query).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("payChannelsStr")).isEqualTo("支付宝");
        assertThat(rows.getJSONObject(0).getString("payMentStr")).isEqualTo("支付宝扫码支付");
    }

    @Test
    void payConfigIsKeptListedAndUpdatedWithItsFollowingDetails() {
        JSONObject config = new JSONObject();
        config.put("payBusiType", "1");
        config.put("paySubClass", "0");
        config.put("paySubType", "1");
        config.put("payType", "2");
        config.put("payConfigMode", "0");
        config.put("isHaveExcept", 0);
        config.put("overdraftQuota", new BigDecimal("1000"));
        config.put("username", "王五");
        // addPayConfig answers the new id, and the two details below are hung under it.
        Long configId = JSONObject.parseObject(rest.postForEntity("/cnnc/estore/fsc/addPayConfig", config, String.class).getBody()).getLong("payConfigId");
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // Detail base, with IS_EXCEPT 1, takes the configuration's new quota in the update below,
        // while base+1, with IS_EXCEPT 0, keeps its 100.
        jdbc.update("INSERT INTO d_pay_config_detail (PAY_CONFIG_DETAIL_ID, PAY_CONFIG_ID, IS_EXCEPT, OVERDRAFT_QUOTA) VALUES (?, ?, 1, 1000), (?, ?, 0, 100)",
                base, configId, base + 1, configId);

        JSONObject query = new JSONObject();
        query.put("pageNo", 1);
        // A page size of 500 lets the new configuration be found among others in a shared
        // database; the row is picked by id, not by position.
        query.put("pageSize", 500);
        JSONObject row = JSONObject.parseObject(rest.postForEntity("/cnnc/estore/fsc/payConfigQryList", query, String.class).getBody())
                .getJSONArray("rows").stream().map(o -> (JSONObject) o).filter(o -> configId.equals(o.getLong("payConfigId")))
                .findFirst().orElseThrow(AssertionError::new);
        assertThat(row.getString("payBusiType")).isEqualTo("1");
        assertThat(row.getString("payBusiTypeStr")).isEqualTo("平台协议订单业务");
        assertThat(row.getString("payTypeStr")).isEqualTo("按账期支付");
        assertThat(row.getBigDecimal("overdraftQuota")).isEqualByComparingTo("1000");
        query.put("paySubType", "0"); // a filter the configuration does not match
        // With paySubType '0' the body must not contain the id at all.
        assertThat(rest.postForEntity("/cnnc/estore/fsc/payConfigQryList", query, String.class).getBody()).doesNotContain(String.valueOf(configId));

        JSONObject update = new JSONObject();
        update.put("payConfigId", configId);
        update.put("overdraftQuota", new BigDecimal("2000"));
        // A successful update is answered by its message text, not by a code.
        assertThat(post("BusiUpdatePayConfigService/updatePayConfig", update).getString("message")).isEqualTo("保存成功");
        assertThat(jdbc.queryForObject("SELECT OVERDRAFT_QUOTA FROM d_pay_config WHERE PAY_CONFIG_ID = ?", BigDecimal.class, configId)).isEqualByComparingTo("2000");
        // the details that follow the configuration take the new quota; the exception keeps its own
        assertThat(jdbc.queryForObject("SELECT OVERDRAFT_QUOTA FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", BigDecimal.class, base)).isEqualByComparingTo("2000");
        // The same update also sets that detail's BALANCE to the new quota, 2000.
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", BigDecimal.class, base)).isEqualByComparingTo("2000");
        assertThat(jdbc.queryForObject("SELECT OVERDRAFT_QUOTA FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", BigDecimal.class, base + 1)).isEqualByComparingTo("100");

        // an update that leaves the quota out keeps it
        update.remove("overdraftQuota");
        assertThat(post("BusiUpdatePayConfigService/updatePayConfig", update).getString("message")).isEqualTo("保存成功");
        // After the update without overdraftQuota, the configuration still reads 2000.
        assertThat(jdbc.queryForObject("SELECT OVERDRAFT_QUOTA FROM d_pay_config WHERE PAY_CONFIG_ID = ?", BigDecimal.class, configId)).isEqualByComparingTo("2000");
        // an update without the configuration's id saves nothing and says so
        assertThat(post("BusiUpdatePayConfigService/updatePayConfig", new JSONObject().fluentPut("overdraftQuota", 3000)).getString("code")).isEqualTo("8888");
    }

    @Test
    void detailUpdateSavesTheSubmittedFields() {
        long id = System.nanoTime() % 1_000_000_000L * 10;
        // The seed has 30 days, remark 旧, quota 100, nothing used and balance 100.
        jdbc.update("INSERT INTO d_pay_config_detail (PAY_CONFIG_DETAIL_ID, DAYS, REMARK, OVERDRAFT_QUOTA, USED_QUOTA, BALANCE) VALUES (?, 30, '旧', 100, 0, 100)", id);
        // CONCAT_WS joins the four fields with spaces and ROUND drops the decimals, so a row reads
        // e.g. '45 新 100 100'.
        String row = "SELECT CONCAT_WS(' ', DAYS, REMARK, ROUND(OVERDRAFT_QUOTA), ROUND(BALANCE)) FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?";
        JSONObject update = new JSONObject().fluentPut("payConfigDetailId", id).fluentPut("days", 45).fluentPut("remark", "新");
        assertThat(post("BusiUpdatePayConfigDetailService/updatePayConfigDetail", update).getString("message")).isEqualTo("保存成功");
        // Leaving overdraftQuota out keeps both quota and balance at 100 while days and remark
        // change.
        assertThat(jdbc.queryForObject(row, String.class, id)).isEqualTo("45 新 100 100");
        update.put("days", 60);
        update.put("overdraftQuota", new BigDecimal("200"));
        post("BusiUpdatePayConfigDetailService/updatePayConfigDetail", update);
        // With USED_QUOTA at 0, raising the quota to 200 brings the balance to 200 as well.
        assertThat(jdbc.queryForObject(row, String.class, id)).isEqualTo("60 新 200 200");
        // without an id, or with an unknown one, nothing is saved and the answer says so
        assertThat(post("BusiUpdatePayConfigDetailService/updatePayConfigDetail", new JSONObject().fluentPut("days", 45)).getString("code")).isEqualTo("8888");
        // fluentPut changes update in place, so this sends the same fields under id+1, for which
        // no row exists.
        assertThat(post("BusiUpdatePayConfigDetailService/updatePayConfigDetail", update.fluentPut("payConfigDetailId", id + 1)).getString("code")).isEqualTo("8888");
    }

    @Test
    void detailQueryAnswersAFailedLookupAsFailed() {
        long id = System.nanoTime() % 1_000_000_000L * 10;
        // The parameters make exceptId id match one row (30 days) and exceptId id+1 match two rows
        // (40 and 50 days).
        jdbc.update("INSERT INTO d_pay_config_detail (PAY_CONFIG_DETAIL_ID, EXCEPT_ID, DAYS, IS_DELETE) VALUES (?, ?, 30, 0), (?, ?, 40, 0), (?, ?, 50, 0)",
                id, id, id + 1, id + 1, id + 2, id + 1);
        JSONObject one = post("BusiPayConfigDetailQryDetailService/payConfigDetailQryDetail", new JSONObject().fluentPut("exceptId", id));
        // Code and days joined must read '0000' followed by 30.
        assertThat(one.getString("code") + one.getInteger("days")).isEqualTo("000030");
        // two rows match: the lookup fails and says so
        JSONObject two = post("BusiPayConfigDetailQryDetailService/payConfigDetailQryDetail", new JSONObject().fluentPut("exceptId", id + 1));
        assertThat(two.getString("code")).isEqualTo("8888");
        // The combined lookup of detail or configuration fails the same way on the duplicate.
        assertThat(post("BusiPayConfigDetailQryDetailService/qryPayConfigDetailOrPayConfig", new JSONObject().fluentPut("exceptId", id + 1)).getString("code")).isEqualTo("8888");
    }

    @Test
    void creditOrderListShowsCodeAndAmount() {
        long order = System.nanoTime() % 1_000_000_000L * 10;
        // The order is pushed with payType '0' and the sale order code XS plus the order id, and
        // the credit list looks it up by that code.
        post("BusiPushSaleOrderInfoService/add", JSONObject.parseObject("{\"orderInfo\":{\"orderId\":" + order + ",\"inspectionId\":" + (order + 1) + ",\"purchaseOrderId\":" + (order + 2)
                + ",\"source\":\"2\",\"payType\":\"0\",\"saleOrderCode\":\"XS" + order + "\",\"orderAmt\":1234.5},\"itemList\":[{\"itemNo\":1,\"skuName\":\"打印纸\",\"quantity\":1,\"amount\":1234.5}]}"));
        JSONObject query = new JSONObject();
        query.put("saleOrderCode", "XS" + order);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        ResponseEntity<String> rsp = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleOrderInfoCreditListService/querySaleOrderInfoCreditList", query, String.class);
        JSONObject row = JSONObject.parseObject(rsp.getBody()).getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("saleOrderCode")).isEqualTo("XS" + order);
        assertThat(row.getBigDecimal("orderAmt")).isEqualByComparingTo("1234.5");
        // A freshly pushed order is listed as 未提交.
        assertThat(row.getString("orderStatusDescr")).isEqualTo("未提交");
    }

    @Test
    void creditUseMovesQuotaAndBalanceAndIsRecorded() {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        // The exception starts with quota 100, nothing used and balance 100.
        jdbc.update("INSERT INTO d_pay_config_detail (PAY_CONFIG_DETAIL_ID, OVERDRAFT_QUOTA, USED_QUOTA, BALANCE) VALUES (?, 100, 0, 100)", base);
        JSONObject use = new JSONObject();
        use.put("changeType", "0");
        use.put("orderCode", "DD" + base);
        use.put("accountId", base + 1);
        use.put("payConfigDetailId", base);
        // A use is a negative change: -30 moves USED_QUOTA from 0 to 30 and BALANCE from 100 to
        // 70.
        use.put("changeInfo", new BigDecimal("-30"));
        assertThat(post("BusiAddCreditLineService/addCreditLine", use).getString("code")).isEqualTo("0000");
        Map<String, Object> detail = jdbc.queryForMap("SELECT USED_QUOTA, BALANCE FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", base);
        assertThat((BigDecimal) detail.get("USED_QUOTA")).isEqualByComparingTo("30");
        assertThat((BigDecimal) detail.get("BALANCE")).isEqualByComparingTo("70");

        // a return (type 3) of the same order finds the account and exception of the order's first record
        JSONObject back = new JSONObject();
        back.put("changeType", "3");
        back.put("orderCode", "DD" + base);
        back.put("changeInfo", new BigDecimal("10"));
        // The return sends no account or detail id, and +10 raises the balance from 70 to 80.
        post("BusiAddCreditLineService/addCreditLine", back);
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", BigDecimal.class, base)).isEqualByComparingTo("80");

        // more than the balance is refused and changes nothing
        use.put("changeInfo", new BigDecimal("-500"));
        // -500 is more than the balance of 80; the refusal comes back as a message inside a 200
        // answer.
        assertThat(post("BusiAddCreditLineService/addCreditLine", use).getString("message")).isEqualTo("授信余额不足！");
        assertThat(jdbc.queryForObject("SELECT BALANCE FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", BigDecimal.class, base)).isEqualByComparingTo("80");

        JSONObject sum = new JSONObject();
        sum.put("payConfigDetailId", base);
        // distinctAndSumChangeInfo answers a bare array rather than a page, so it is parsed
        // directly: one account with -30 + 10 = -20, since the refused -500 left no record.
        JSONArray byAccount = JSONArray.parseArray(rest.postForEntity(SVC + "BusiCreditLineDetailQryService/distinctAndSumChangeInfo", sum, String.class).getBody());
        assertThat(byAccount).hasSize(1);
        assertThat(byAccount.getJSONObject(0).getBigDecimal("changeInfo")).isEqualByComparingTo("-20");
        sum.put("pageNo", 1);
        sum.put("pageSize", 10);
        // The record query pages this detail's records, and each of them carries the one order
        // code used above.
        assertThat(post("BusiCreditLineDetailQryService/creditLineDetailQryRecord", sum).getJSONArray("rows"))
                .extracting(r -> ((JSONObject) r).getString("orderCode")).containsOnly("DD" + base);
    }

    @Test
    void concurrentCreditUsesOfOneDetailAllCount() throws Exception {
        long base = System.nanoTime() % 1_000_000_000L * 10;
        jdbc.update("INSERT INTO d_pay_config_detail (PAY_CONFIG_DETAIL_ID, OVERDRAFT_QUOTA, USED_QUOTA, BALANCE) VALUES (?, 100, 0, 100)", base);
        // Ten threads share twenty uses of -1 against one detail, so requests overlap on the same
        // row.
        ExecutorService pool = Executors.newFixedThreadPool(10);
        List<Callable<JSONObject>> uses = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Each use gets its own order code, e.g. base 1234567890 and i 5 give DC12345678905.
            JSONObject use = new JSONObject().fluentPut("changeType", "0").fluentPut("orderCode", "DC" + base + i).fluentPut("accountId", base + 1)
                    .fluentPut("payConfigDetailId", base).fluentPut("changeInfo", new BigDecimal("-1"));
            uses.add(() -> post("BusiAddCreditLineService/addCreditLine", use));
        }
        // invokeAll returns only after every use has finished, so the balance is read after all
        // twenty.
        pool.invokeAll(uses);
        pool.shutdown();
        Map<String, Object> detail = jdbc.queryForMap("SELECT USED_QUOTA, BALANCE FROM d_pay_config_detail WHERE PAY_CONFIG_DETAIL_ID = ?", base);
        // All twenty must count, giving USED_QUOTA 20 and BALANCE 80; the test fails if any
        // overlapping update is lost.
        assertThat((BigDecimal) detail.get("USED_QUOTA")).isEqualByComparingTo("20");
        assertThat((BigDecimal) detail.get("BALANCE")).isEqualByComparingTo("80");
    }

    @Test
    void merchantOfTheOrganisationIsAnsweredFromItsShippedConfiguration() {
        // Org 1 answers busiCode FSC and merchant id 1, though the test seeds no rows for it.
        JSONObject merchant = JSONObject.parseObject(rest.postForEntity("/fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayMerchantInfoService/qryPayMerchantInfo",
                new JSONObject().fluentPut("orgId", 1), String.class).getBody());
        assertThat(merchant.getString("busiCode")).isEqualTo("FSC");
        assertThat(merchant.getLong("merchantId")).isEqualTo(1L);
    }

    @Test
    void settlementModeIsListedWithItsNamesUntilDeleted() {
        // The same number serves as both the mode id and the supplier number.
        long supplier = System.nanoTime() % 1_000_000_000L;
        // SUB_TYPE '0', BUSI_MODE '1' and IS_EXCEPT 1 are answered with the names asserted below.
        jdbc.update("INSERT INTO d_settlement_mode (SETTLEMENT_MODE_ID, SUPPLIER_NO, SUB_TYPE, BUSI_MODE, IS_EXCEPT, IS_DELETE) VALUES (?, ?, '0', '1', 1, 0)", supplier, supplier);
        JSONObject query = new JSONObject();
        query.put("supplierNo", supplier);
        query.put("pageNo", 1);
        query.put("pageSize", 10);
        JSONArray rows = post("BusiSettlementModeQryListService/settlementModeQryList", query).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("subTypeStr")).isEqualTo("第三方电商合同");
        assertThat(rows.getJSONObject(0).getString("busiModeStr")).isEqualTo("撮合模式");
        assertThat(rows.getJSONObject(0).getString("isExceptStr")).isEqualTo("是");

        JSONObject del = new JSONObject();
        del.put("settlementModeId", supplier);
        // Deleting sets IS_DELETE to 1 and keeps the row; the list then answers no rows for the
        // supplier.
        assertThat(post("BusiDelSettlementModeService/delSettlementMode", del).getString("code")).isEqualTo("0000");
        assertThat(post("BusiSettlementModeQryListService/settlementModeQryList", query).getJSONArray("rows")).isNullOrEmpty();
        assertThat(jdbc.queryForObject("SELECT IS_DELETE FROM d_settlement_mode WHERE SETTLEMENT_MODE_ID = ?", Integer.class, supplier)).isEqualTo(1);
    }

    @Test
    void detailsAndExceptionsAreDeletedByTheirParentOnly() {
        // The same body is posted twice, giving two parents, a and b.
        JSONObject config = JSONObject.parseObject("{\"payBusiType\":\"1\",\"payType\":\"2\",\"isHaveExcept\":0,\"overdraftQuota\":1000}");
        Long a = JSONObject.parseObject(rest.postForEntity("/cnnc/estore/fsc/addPayConfig", config, String.class).getBody()).getLong("payConfigId");
        Long b = JSONObject.parseObject(rest.postForEntity("/cnnc/estore/fsc/addPayConfig", config, String.class).getBody()).getLong("payConfigId");
        // Two details go under a and one under b.
        for (Long parent : new Long[] {a, a, b}) {
            post("BusiAddPayConfigDetailService/addPayConfigDetail", new JSONObject().fluentPut("payConfigId", parent).fluentPut("isExcept", 0).fluentPut("overdraftQuota", 100));
        }
        // Deleting by a flags both of a's details and leaves b's single detail live.
        assertThat(post("BusiDelPayConfigDetailService/delPayConfigDetailByPayConfigId", new JSONObject().fluentPut("payConfigId", a)).getString("message")).isEqualTo("删除成功");
        String live = "SELECT COUNT(*) FROM d_pay_config_detail WHERE PAY_CONFIG_ID = ? AND IS_DELETE = 0";
        assertThat(jdbc.queryForObject(live, Integer.class, a)).isZero();
        assertThat(jdbc.queryForObject(live, Integer.class, b)).isEqualTo(1);

        long mode = System.nanoTime() % 1_000_000_000L * 10;
        // mode gets exceptions for orgs 1 and 2, and mode+1 one for org 1.
        jdbc.update("INSERT INTO d_settlement_mode_except (SETTLEMENT_MODE_ID, EXCEPT_ORG_ID, IS_DELETE) VALUES (?, 1, 0), (?, 2, 0), (?, 1, 0)", mode, mode, mode + 1);
        assertThat(post("BusiDelSettlementModeExceptService/delSettlementModeExceptBySettlementModeId", new JSONObject().fluentPut("settlementModeId", mode)).getString("message")).isEqualTo("删除成功");
        // Ordered by mode id, the list reads mode's two flagged rows and then mode+1's live one.
        assertThat(jdbc.queryForList("SELECT IS_DELETE FROM d_settlement_mode_except WHERE SETTLEMENT_MODE_ID IN (?, ?) ORDER BY SETTLEMENT_MODE_ID", Integer.class, mode, mode + 1)).containsExactly(1, 1, 0);
        // mode+2 has no exceptions, and the raw body carries the refusal text 状态变更失败.
        assertThat(rest.postForEntity(SVC + "BusiDelSettlementModeExceptService/delSettlementModeExceptBySettlementModeId",
                new JSONObject().fluentPut("settlementModeId", mode + 2), String.class).getBody()).contains("状态变更失败");
    }
}
