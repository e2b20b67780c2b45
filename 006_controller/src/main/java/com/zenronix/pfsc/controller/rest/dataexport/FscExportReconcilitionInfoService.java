/*
 * Builds a reconciliation import template as a legacy .xls workbook and streams it to the HTTP
 * response as a download. The workbook has one sheet, and its only content is a header row of
 * three titles in a grey, bold, centred style. Users fill in rows below that header. Any failure
 * is logged and swallowed, so the caller receives no error signal.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class FscExportReconcilitionInfoService {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscExportReconcilitionInfoService.class);

    public void downloadTemplate(HttpServletResponse response) {
        List<String> titles = new ArrayList<>();
        titles.add("供应商");
        titles.add("外部订单号");
        titles.add("电商可结算金额");

        // Try-with-resources closes the workbook after writing. The output stream belongs to the
        // response and is flushed and closed explicitly below.
        try(HSSFWorkbook workBook = new HSSFWorkbook()) {
            ServletOutputStream out = response.getOutputStream();
            // The file name is the fixed prefix plus a 14-digit timestamp, with its bytes
            // reinterpreted as ISO-8859-1 because the Content-disposition header carries Latin-1
            // characters.
            String fileName = new String(("对账模板表导出" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())).getBytes(), "ISO-8859-1");
            response.setHeader("Content-disposition", "attachment; filename=" + fileName + ".xls");
            HSSFSheet sheet = workBook.createSheet("导入对账订单模板");
            HSSFRow row = sheet.createRow(0);
            // The width applies to every column and is measured in character widths, so the three
            // titles are not squeezed.
            sheet.setDefaultColumnWidth(20);
            HSSFCellStyle cellStyle = workBook.createCellStyle();
            cellStyle.setFillForegroundColor(IndexedColors.GREY_40_PERCENT.getIndex());
            cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            cellStyle.setAlignment(HorizontalAlignment.CENTER);
            cellStyle.setVerticalAlignment(VerticalAlignment.CENTER);
            cellStyle.setBorderRight(BorderStyle.THIN);
            HSSFCellStyle cellStyle2 = workBook.createCellStyle();
            HSSFDataFormat dataFormat = workBook.createDataFormat();
            cellStyle2.setDataFormat(dataFormat.getFormat("@"));
            HSSFFont font = workBook.createFont();
            font.setFontName("宋体");
            font.setFontHeightInPoints((short)11);
            font.setBold(true);
            cellStyle.setFont(font);

            // Cell index follows list order, so the titles land in columns A, B and C, and adding
            // a title to the list adds a column.
            for (int i = 0; i < titles.size(); ++i) {
                HSSFCell hssfCell = row.createCell(i);
                hssfCell.setCellValue(titles.get(i));
                hssfCell.setCellStyle(cellStyle);
            }

            workBook.write(out);
            out.flush();
            out.close();
        } catch (Exception e) {
            LOGGER.error("下载对账订单模板服务异常", e);
        }
    }
}
