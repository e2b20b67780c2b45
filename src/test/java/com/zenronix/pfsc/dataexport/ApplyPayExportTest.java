package com.zenronix.pfsc.dataexport;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 导出应付 申请付款 (/fsc/export/exportApplyPayInfo): the payment application named by outstockNo is exported with its
 * payables as Excel or PDF and stored in the file service.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "PFSC_DB_NAME=${PFSC_TEST_DB:pfsc_test}")
class ApplyPayExportTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${plugin.file.local-dir}")
    private String fileDir;

    private JSONObject export(Object payNo, String docType) {
        JSONObject req = new JSONObject().fluentPut("outstockNo", payNo).fluentPut("docType", docType);
        return JSONObject.parseObject(rest.postForEntity("/fsc/export/exportApplyPayInfo", req, String.class).getBody());
    }

    private Path stored(JSONObject rsp) {
        assertThat(rsp.getString("respCode")).as(rsp.toJSONString()).isEqualTo("0000");
        String url = rsp.getString("url");
        return Paths.get(fileDir, url.substring(url.indexOf('/', "http://".length()) + 1));
    }

    @Test
    void applicationIsExportedWithItsPayablesAsExcelAndPdf() throws Exception {
        long payNo = System.nanoTime() % 1_000_000_000L;
        jdbc.update("INSERT INTO d_apply_pay_info (PAYNO, SOURCE, PAY_AMT, APPLY_DATE, RECEIPT_ACCT_NO) VALUES (?, '4', 170, NOW(), '6222000011')", payNo);
        for (int i = 1; i <= 2; i++) {
            String payable = "DH" + payNo + i;
            jdbc.update("INSERT INTO d_payable_detail (PAYABLE_NO, ORDER_ID, PAY_TYPE, PAYABLE_AMT, PAID_AMT) VALUES (?, ?, '02', ?, 0)", payable, i, 100 * i);
            jdbc.update("INSERT INTO d_apply_detail (APPLY_NO, PAYABLE_NO, AMT) VALUES (?, ?, ?)", String.valueOf(payNo), payable, 60 * i);
        }
        StringBuilder text = new StringBuilder();
        try (InputStream in = Files.newInputStream(stored(export(payNo, "EXCEL"))); HSSFWorkbook book = new HSSFWorkbook(in)) {
            for (Row row : book.getSheetAt(0)) {
                for (Cell cell : row) {
                    text.append(cell.toString()).append('|');
                }
            }
        }
        assertThat(text).contains("DH" + payNo + "1|").contains("DH" + payNo + "2|").contains("180.00").contains("6222000011");

        PdfReader pdf = new PdfReader(stored(export(payNo, "PDF")).toString());
        assertThat(PdfTextExtractor.getTextFromPage(pdf, 1)).contains(String.valueOf(payNo)).contains("300.00");
        pdf.close();

        assertThat(export(null, "EXCEL").getString("respDesc")).contains("'outstockNo'(付款申请单号)不能为空");
    }
}
