/*
 * Starts the whole application on a port fixed before the context exists, seeds an entry total
 * with one entry, and links that entry through its notification number to a pay order, a project
 * account and an invoice. It then asks the export provider for that total's in-summary bill and
 * downloads the answered URL over plain HTTP. The file is opened as an old-format Excel workbook
 * with Apache POI. The test checks that the apply number sits in row index 1, cell index 1 of the
 * first sheet.
 */
package com.zenronix.pfsc.core;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.RestTestBase;
import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;
import com.zenronix.pfsc.core.api.service.ability.PfscExportInSummaryBillAbilityService;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * In-summary bill of an entry total exported to a stored Excel file, through the core HSF provider; the file
 * is fetched from the answered address (built from the settings, so the program runs on a fixed free port).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class CoreExportProvidersTest {

    private static final int PORT = RestTestBase.freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // With DEFINED_PORT, this value becomes the real listening port, so the address built from
        // the settings points at the running server.
        registry.add("server.port", () -> PORT);
    }

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private PfscExportInSummaryBillAbilityService inSummary;

    @Test
    void inSummaryBillIsExportedToAFile() throws Exception {
        // Same per-run key scheme as the other tests, here kept as a local because there is a
        // single test.
        long n = System.nanoTime() % 1_000_000_000L * 10;
        String applyNo = "CWZ" + n;
        jdbc.update("INSERT INTO umc_account (account_id, account_name, is_shadow_account) VALUES (?, '采购项目丙', 0)", n + 3);
        // The total is found by APPLY_NO; its PURCHASE_ID n+2 and COMPANY_ID n+1 are repeated on
        // the entry below so the two rows agree.
        jdbc.update("INSERT INTO d_entry_total_info (APPLY_NO, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, SOURCE, DOCUMENTATION_DATE, COMPANY_ID) VALUES (?, ?, 100, 13, 113, '1', NOW(), ?)",
                applyNo, n + 2, n + 1);
        // The entry's NOTIFICATION_NO "CTZ"+n is the link to the pay order and invoice inserted
        // next.
        jdbc.update("INSERT INTO d_entry_info (ENTRY_NO, ENTRY_DATE, PURCHASE_ID, NOT_TAX_AMT, TAX, AMT, STATUS, SOURCE, APPLY_NO, OPR_COMPANY_ID, NOTIFICATION_NO)"
                + " VALUES (?, NOW(), ?, 100, 13, 113, '02', '1', ?, ?, ?)", "CRK" + n, n + 2, applyNo, n + 1, "CTZ" + n);
        // PURCHASE_PROJECT_ID n+3 points at the account row seeded first.
        jdbc.update("INSERT INTO d_pay_purchase_order_info (ORDER_ID, INSPECTION_ID, NOTIFICATION_NO, PURCHASE_ORDER_CODE, PURCHASE_PROJECT_ID) VALUES (?, ?, ?, ?, ?)",
                n, n, "CTZ" + n, "PO-" + n, n + 3);
        jdbc.update("INSERT INTO d_pay_invoice_info (NOTIFICATION_NO, INVOICE_NO, INVOICE_CODE, AMT, NOT_TAX_AMT, TAX_AMT) VALUES (?, ?, 'C1', 113, 100, 13)", "CTZ" + n, "INV" + n);
        FscExportReceiptInfoCombRspBO rsp = inSummary.exportData(
                JSON.parseObject("{\"applyNo\":\"" + applyNo + "\",\"source\":\"1\",\"pageNo\":1,\"pageSize\":10}", FscExportInSummaryBillCombReqBO.class));
        // as(...) puts the provider's own description into the failure message when the code is
        // not "0000".
        assertThat(rsp.getRespCode()).as(rsp.getRespDesc()).isEqualTo("0000");
        // Blocking GET of the answered URL; the body stays a stream so POI reads it directly.
        HttpResponse<InputStream> file = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(rsp.getUrl())).build(), HttpResponse.BodyHandlers.ofInputStream());
        // HSSFWorkbook reads only the binary .xls format; try-with-resources closes the workbook.
        try (HSSFWorkbook book = new HSSFWorkbook(file.body())) {
            assertThat(book.getSheetAt(0).getRow(1).getCell(1).toString()).isEqualTo(applyNo);
        }
    }
}
