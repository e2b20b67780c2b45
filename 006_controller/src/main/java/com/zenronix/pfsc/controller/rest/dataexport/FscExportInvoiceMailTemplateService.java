/*
 * Produces an upload template for invoices awaiting mailing: a single-sheet ExcelFile whose only
 * row is the header 发票编号 in column A, streamed to the response as an .xls attachment. The
 * attachment name comes from FscFileUtils.processFilename applied to the request and a fixed base
 * name.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.zenronix.pfsc.common.ExcelFile;
import com.zenronix.pfsc.controller.utils.FscFileUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class FscExportInvoiceMailTemplateService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscExportInvoiceMailTemplateService.class);

    private String[] sheetNames = new String[]{"发票信息"};

    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        ExcelFile excel = new ExcelFile();

        int sheetIndex = 0;
        excel.createSheet(sheetNames[sheetIndex]);   // 发票信息

        String[] titles = new String[]{"发票编号"};

        String[] cellFormat = new String[1];
        // Column A gets the same "S,," format string the notification export applies to its
        // columns A and E to G.
        excel.setArrayValueByNames(cellFormat, "S,,", new String[]{"A"});
        excel.setCellsFormat(sheetIndex, cellFormat);
        excel.setColumnsWidth(sheetIndex, new Integer[]{14});
        excel.addRow(sheetIndex, titles, 14);

        String filename = FscFileUtils.processFilename(request, "待邮寄发票");
        try {
            response.setHeader("Content-Disposition", "attachment;filename=" + filename + ".xls");
            response.setContentType("application/x-download");
            excel.saveAsOutStream(response.getOutputStream());
        } catch (IOException e) {
            LOGGER.error("导出失败", e);
        }
        // close runs after both the successful write and a logged IOException.
        excel.close();

    }


}
