/*
 * Builds an empty one-sheet import template for batch check-and-sign of invoicing notices and
 * streams it to the client as an .xls attachment. The sheet gets two yellow title rows, each
 * merged across columns A and B, followed by a header row naming the sequence-number column and
 * the notice-number column. Errors while writing are only logged, and the workbook is closed
 * whether or not the write succeeds.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.zenronix.pfsc.common.ExcelFile;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.IndexedColors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description: 开票通知单核对签收导入模板
 */
@Component
public class FscExportCheckSignTemplateService {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscExportCheckSignTemplateService.class);
    private static final String MSIE = "msie";
    /**
     * This single name is used three times: as the sheet name, as the text of the second title row
     * and as the download file name.
     */
    private String sheetNames[] = {"开票通知单批量核对签收导入模板"};

    /**
     * 模板下载
     */
    public void downloadData(HttpServletRequest request, HttpServletResponse response) {

        ExcelFile excel = new ExcelFile(false);
        int sheetIdx = 0;
        //创建一个Excel表 开始一行一行的填充
        //先填充第一行数据----------------------------------
        excel.createSheet(sheetNames[sheetIdx]);
        //Excel表中第一行内容
        String headTitles[] = {"电子超市"};

        // The array holds one format string per cell of the row. With a single title cell only
        // column A gets a format, and the A–B merge below widens that cell.
        String[] cellFormat = new String[headTitles.length];
        //前景色 IndexedColors.YELLOW.index   黑体字号
        //对齐 CV 水平垂直居中    后面显示边框
        excel.setArrayValueByNames(cellFormat, "S,CV,"+IndexedColors.YELLOW.index+",黑体:18", "A");
        //将A列到这一行最后的单元格全部设置为剧中显示并且设置前景色和边框
        excel.setCellsFormat(sheetIdx, cellFormat);

        excel.addRow(sheetIdx, headTitles, 24);


        //合并单元格 A-B
        excel.mergeCell(sheetIdx, 0, "A", 0, "B");


        //创建第二行---------------------------------
        headTitles = new String[]{sheetNames[sheetIdx]};

        cellFormat = new String[headTitles.length];
        //对齐 CV 水平垂直居中    后面显示边框
        excel.setArrayValueByNames(cellFormat, "S,CV,"+IndexedColors.YELLOW.index+",黑体:18", "A");
        //将A列到这一行最后的单元格全部设置为剧中显示并且设置前景色和边框
        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.addRow(sheetIdx, headTitles, 24);


        //合并单元格 A-B
        excel.mergeCell(sheetIdx, 1, "A", 1, "B");

        //填充模版表头内容
        headTitles = new String[]{"序号", "开票通知单号码"};
        //设置单元格格式
        cellFormat = new String[headTitles.length];
        // Uses the same alignment as the title rows but no fill colour and a smaller font, and is
        // set for both header columns A and B.
        excel.setArrayValueByNames(cellFormat, "S,CV,,黑体:12", new String[]{"A", "B"});
        excel.setCellsFormat(sheetIdx, cellFormat);
        //设置列宽
        excel.setColumnWidth(sheetIdx, "A", 10);
        excel.setColumnWidth(sheetIdx, "B", 40);

        //向excel对象中添加数据
        excel.addRow(sheetIdx, headTitles, 16);


        try {
            response.setContentType("application/x-download;charset=utf-8");
            String filename;
            String head = request.getHeader("User-Agent");
            // IE gets a URL-encoded file name. Other browsers get the UTF-8 bytes re-read as
            // ISO-8859-1, so the bytes pass through the header unchanged. A missing User-Agent
            // header leaves head null, and the resulting exception is caught below.
            if (head.toLowerCase().contains(MSIE)) {//IE
                filename = URLEncoder.encode(sheetNames[sheetIdx], "utf-8");
            } else {
                filename = new String(sheetNames[sheetIdx].getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
            }
            response.setHeader("Content-Disposition", "attachment;filename=" + filename + ".xls");
            //将excel数据写入流中，用于下载
            excel.saveAsOutStream(response.getOutputStream());
            LOGGER.debug("成功导出Excel数据供下载");
        } catch (Exception e) {
            // The caller gets no error response here; the failure shows only in the log.
            LOGGER.error("导出Excel数据失败", e);
        } finally {
            //关闭这个Excel
            excel.close();
        }

    }

}
