/*
 * Runs the reconciliation flow against two seeded purchase orders of 100 and 50. An import of
 * externally settled amounts returns a version number, and registering that version compares each
 * row with its order by external order id. The test then checks each order's reconciliation
 * status, submits the agreed order for invoicing, and reads the version back through the history
 * list, the agreement tab and the Excel data. A separate test shows that one invalid row blocks
 * the whole import. Import must come before registering, because registering and everything after
 * it are keyed by the version the import hands back.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceRspBO;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;
import com.zenronix.pfsc.core.api.service.ability.PfscReconciliationHisAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionAbiltiyService;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionDetailImportRedisAddAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionHisItemAbilityService;
import com.zenronix.pfsc.core.api.service.ability.PfscReconcilitionSubmitInvoiceAbiltiyService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reconciliation import, register and submit for invoicing, and its history, through the core
 * HSF providers: imported rows (d_reconcilition_his_temp) against the purchase orders (d_pay_purchase_order_info).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreReconciliationProvidersTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscReconcilitionDetailImportRedisAddAbilityService importService;
    @Autowired
    private PfscReconcilitionAbiltiyService reconcile;
    @Autowired
    private PfscReconcilitionSubmitInvoiceAbiltiyService submit;
    @Autowired
    private PfscReconcilitionHisItemAbilityService hisItems;
    @Autowired
    private PfscReconciliationHisAbilityService his;

    /**
     * Not multiplied here. Order ids are built as n*10+1 and n*10+2 instead, and the company id
     * and purchase number use n itself.
     */
    private final long n = System.nanoTime() % 1_000_000_000L;
    /**
     * Per-run external order id prefix. The seeded orders and the imported rows use ext+1 and
     * ext+2, so the import matches only this run's orders.
     */
    private final String ext = "CER" + n + "-";

    /**
     * Runs before every test and seeds order ext+1 for 100 and order ext+2 for 50, both under
     * supplier number 6 and purchase number n.
     */
    @BeforeEach
    void orders() {
        String sql = "INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, EXT_ORDER_ID, ORDER_AMT, ORDER_STATUS, SUPPLIER_NO,"
                + " PURCHASE_NO, BUSI_MODEL, SOURCE) VALUES (?, 1, '', ?, ?, '00', 6, ?, '1', '2')";
        jdbc.update(sql, n * 10 + 1, ext + 1, new BigDecimal("100"), n);
        jdbc.update(sql, n * 10 + 2, ext + 2, new BigDecimal("50"), n);
    }

    /**
     * Builds one import row. A null amount leaves the settled amount unset, which the refusal test
     * uses to trigger a validation message.
     */
    private ReconcilitionDetailImportRedisAddItemReqBO row(String extOrderId, String amt) {
        ReconcilitionDetailImportRedisAddItemReqBO row = new ReconcilitionDetailImportRedisAddItemReqBO();
        row.setSupplierName("京东");
        row.setExtOrderId(extOrderId);
        row.setOutAmt(amt == null ? null : new BigDecimal(amt));
        return row;
    }

    /**
     * Imports 100 against the 100 order and 60 against the 50 order, so one row agrees and one
     * does not. It then registers the version for company n under the given reconciler name and
     * returns the version number.
     */
    private Integer importAndRegister() {
        List<ReconcilitionDetailImportRedisAddItemReqBO> rows = new ArrayList<>();
        rows.add(row(ext + 1, "100"));
        rows.add(row(ext + 2, "60"));
        ReconcilitionDetailImportAddReqBO imp = new ReconcilitionDetailImportAddReqBO();
        imp.setReconcilitionDetailImportRedisAddReqBOList(rows);
        ReconcilitionDetailImportAddRspBO imported = importService.addReconcilitionDetailImportRedis(imp);
        assertThat(imported.getRespCode()).isEqualTo("0000");
        BusiReconcilitionRepBO req = new BusiReconcilitionRepBO();
        // The version number returned by the import is the only link between the imported rows and
        // the registration.
        req.setVersionNo(String.valueOf(imported.getVersionNo()));
        req.setIsProfessionalOrgExt("1");
        req.setCompanyId(n);
        req.setName("对账员");
        assertThat(reconcile.registerReconcilition(req).getRespCode()).isEqualTo("0000");
        return imported.getVersionNo();
    }

    @Test
    void importedRowsAreReconciledAndTheAgreedOrderIsSubmittedForInvoicing() {
        Integer version = importAndRegister();
        // The matching order is expected in status "1" and the 60-versus-50 order in status "2".
        assertThat(jdbc.queryForObject("SELECT RECONCILITION_STATUS FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, n * 10 + 1)).isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT RECONCILITION_STATUS FROM d_pay_purchase_order_info WHERE ORDER_ID = ?", String.class, n * 10 + 2)).isEqualTo("2");
        ReconcilitionSubmitInvoiceReqBO req = new ReconcilitionSubmitInvoiceReqBO();
        // The batch number is the import version. Only the agreed order is expected in the
        // submission: count 1, amount 100, supplier 6.
        req.setBatchNo(String.valueOf(version));
        ReconcilitionSubmitInvoiceRspBO rsp = submit.submitInvoice(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getAmountCount()).isEqualTo(1);
        assertThat(rsp.getAmountPrice()).isEqualByComparingTo("100");
        assertThat(rsp.getSupplierNo()).isEqualTo("6");
    }

    @Test
    void importRowsWithMissingFieldsAreRefusedRowByRow() {
        List<ReconcilitionDetailImportRedisAddItemReqBO> rows = new ArrayList<>();
        rows.add(row(ext + 1, "100"));
        // A row with an empty external id and no amount must produce one combined message for that
        // row.
        rows.add(row("", null));
        ReconcilitionDetailImportAddReqBO imp = new ReconcilitionDetailImportAddReqBO();
        imp.setReconcilitionDetailImportRedisAddReqBOList(rows);
        ReconcilitionDetailImportAddRspBO rsp = importService.addReconcilitionDetailImportRedis(imp);
        // The whole import is refused with code 18059, and the valid first row is not written to
        // the temp table either.
        assertThat(rsp.getRespCode()).isEqualTo("18059");
        assertThat(rsp.getValidateMessages()).containsExactly(" 外部订单号不能为空、 电商可结算金额不能为空");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM d_reconcilition_his_temp WHERE EXT_ORDER_ID = ?", Integer.class, ext + 1)).isZero();
    }

    @Test
    void historyListsTheVersionAndItsAgreementTab() {
        Integer version = importAndRegister();
        ReconcilitionHisListRepBO list = new ReconcilitionHisListRepBO();
        list.setVersionNo(String.valueOf(version));
        // isTempTable "0" reads the registered history rather than the import staging rows, and
        // both rows of the version are listed.
        list.setIsTempTable("0");
        assertThat(hisItems.queryReconcilitionHisList(list).getRows()).extracting("extOrderId").containsExactlyInAnyOrder(ext + 1, ext + 2);

        ReconciliationReqBo tab = new ReconciliationReqBo();
        // Tab 1 is expected to hold only the agreed order, along with the reconciler name given at
        // registration.
        tab.setTabId(1);
        tab.setVersionNo(version);
        tab.setCompanyId(n);
        ReconciliationRspVo agreement = his.getReceiptInfoByTabId(tab);
        assertThat(agreement.getRows()).extracting("extOrderId").containsExactly(ext + 1);
        assertThat(agreement.getReconciliationName()).isEqualTo("对账员");

        // the Excel data of the version, limited by the reconciliation date range
        ReconciliationReqBo excel = new ReconciliationReqBo();
        excel.setVersionNo(version);
        excel.setCompanyId(n);
        // An end date one day (86,400,000 ms) ahead includes today's registration with both status
        // texts. An end date one day back must return nothing.
        excel.setReconciliationrDateEnd(new Date(System.currentTimeMillis() + 86_400_000L));
        assertThat(his.getHisExcel(excel).getRows()).extracting("reconciliStatusName").containsExactlyInAnyOrder("对账一致", "对账不一致");
        excel.setReconciliationrDateEnd(new Date(System.currentTimeMillis() - 86_400_000L));
        assertThat(his.getHisExcel(excel).getRows()).isEmpty();
    }
}
