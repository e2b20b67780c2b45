/*
 * Exports entry summary bills to an .xls download in two service steps. Request parameters become
 * a paged query, queryListPage returns entry totals, and export() turns those rows into summaries
 * that each carry a list of invoices. Each invoice becomes one sheet row: the summary's fields go
 * in columns B–F and the invoice's fields in G–K, and columns A–F are merged down across a
 * summary's invoices. A totals row follows the data. If either service call fails, or the first
 * returns null, an HTML alert page is written instead of a file.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.zenronix.pfsc.api.busi.BusiExportInSummaryBillService;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.InSummaryBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.JavaScriptUtils;

/**
 * @description:入库汇总单 数据导出
 */
@Component
public class FscExportInSummaryBillService {
    private static final Logger log = LoggerFactory.getLogger(FscExportInSummaryBillService.class);
    private String sheetNames[] = {"入库汇总单"};

    /*所有 入库汇总单数据 导出对象 和模板对应,二维数组来表示  name->名称，cell->A B C E F,outputType->out*/
    private String ivDetailOutMap[][] = {
            {"applyNo", "B", "S"}, //汇总单单号
            {"purchaseOrderCode", "C", "S"}, //订单编号
            {"purchaseName", "D", "S"}, //采购单位
            {"supplierName", "E", "S"}, //供应商
            {"invoiceTypeDescr", "F", "S"},  //发票类型
            {"invoiceNo", "G", "S"},  //发票号
            {"notTaxAmt", "H", "S"},  //发票不含税金额
            {"taxRate", "I", "S"},  //税率
            {"taxAmt", "J", "S"},  //税额
            {"amt", "K", "S"},  //价税合计金额
    };


    @Autowired
    private QueryEntryTotalInfoService queryEntryTotalInfoService;

    @Autowired
    private BusiExportInSummaryBillService busiExportInSummaryBillService;

    /**
     * 导出入库汇总单
     */
    public void exportInSummaryBill(HttpServletRequest request, HttpServletResponse response) {
        //初始化参数
        QueryEntryTotalInfoReqBO reqBo = initReqBO(request, response);

        List<EntryTotalInfoBO> respList = null;
        List<InSummaryBO> inSummaryBOList;

        // Declared outside the try so that the totals row can read its sums after the data rows
        // are written.
        BusiExportInSummaryBillRspBO busiExportInSummaryBillRspBO = null;
        try {
            log.debug("--读取入库汇总单 数据导出Excel,reqBo=" + reqBo);
            //获取 入库汇总单
            BusiEntryTotalInfoRspBO<EntryTotalInfoBO> notifiInvoiceList = queryEntryTotalInfoService.queryListPage(reqBo);
            // A null result stops the export with the alert page. A non-null result is passed on
            // to export() even if its rows are null.
            if (null == notifiInvoiceList) {
                failedMsg(response, "获取入库汇总单 数据失败");
                return;
            }
            respList = notifiInvoiceList.getRows();
            log.debug("Excel入库汇总单 导出,读取入库汇总单 返回,respList=" + respList);

        } catch (Exception e) {
            log.error("入库汇总单 导出失败", e);
            failedMsg(response, "获取入库汇总单失败,请稍后再试");
            return;
        }
        try {
            // Any exception here, including a null response from export() hitting getRows, ends in
            // the alert page and no file is produced.
            busiExportInSummaryBillRspBO = busiExportInSummaryBillService.export(respList);
            inSummaryBOList = busiExportInSummaryBillRspBO.getRows();
            log.debug("Excel入库汇总单 导出,读取入库汇总单 返回,inSummaryBOList=" + inSummaryBOList);

        } catch (Exception e) {
            log.error("入库汇总单 导出失败", e);
            failedMsg(response, "获取入库汇总单 导出数据失败,请稍后再试");
            return;
        }

        ExcelFile excel = new ExcelFile();
        int sheetIdx = 0;
        String[] cellFormat = new String[1];
        excel.createSheet(sheetNames[sheetIdx]);
        //填充标题
        String[] headerTitle =
                {
                        "序号", "汇总单单号", "订单编号", "采购单位", "供应商",
                        "发票类型", "发票号码",
                        "发票不含税金额", "税率", "税额",
                        "价税合计"
                };
        // One format slot per header column, 11 in all.
        cellFormat = new String[headerTitle.length];
        //设置单元格格式
        excel.setArrayValueByNames(cellFormat, ",C,,黑体:10");

        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.addRow(sheetIdx, headerTitle, 16);

        // These formats for A–K are set after the header row is added and before any data row is
        // added, the same set-then-add order the header uses.
        excel.setArrayValueByNames(cellFormat, "S,CV,", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K");
        excel.setCellsFormat(sheetIdx, cellFormat);
        //设置列宽
        excel.setColumnsWidth(sheetIdx, new Integer[]{10, 25, 25, 25, 25, 30, 30, 20, 10, 20, 20});

        if (inSummaryBOList != null) {
            // One array is reused for every row. Each invoice row overwrites all 11 positions (A
            // from the counter, B–K from the map), so nothing carries over between invoice rows.
            // The totals row sets only A and H–K.
            Object currRow[] = new String[headerTitle.length];
            // Row 0 holds the header, so the first data row, and the first merge, start at row 1.
            int start = 1;
            //填充行
            //遍历 入库汇总单信息
            for (int i = 0; i < inSummaryBOList.size(); i++) {
                int j = 0;
                //遍历到每一个 发票明细列表中
                for (PayInvoiceInfoVO payInvoiceInfoVO : inSummaryBOList.get(i).getPayInvoiceInfoVOs()) {
                    for (j = 0; j < ivDetailOutMap.length; j++) { //遍历所有的模板
                        String propName = ivDetailOutMap[j][0];
                        String cell = ivDetailOutMap[j][1];
                        int index = ExcelFile.cellNameToIndex(cell);
                        // The number is the summary's position plus one and repeats on every
                        // invoice row of that summary. A summary with no invoices writes no row
                        // but still uses up a number.
                        currRow[0] = (i + 1) + "";//序号
                        if (index <= 5) {
                            currRow[index] = getProp(inSummaryBOList.get(i), propName);
                        } else {
                            currRow[index] = getProp(payInvoiceInfoVO, propName);
                        }

                    }

                    excel.addRow(sheetIdx, currRow, 16);
                }
                //合并单元格
                //判断是否需要  合并单元格
                if(inSummaryBOList.get(i).getPayInvoiceInfoVOs().size()>1){
                    for (int k = 0;k<=5;k++){
                        excel.mergeCell(0,start,k, start + inSummaryBOList.get(i).getPayInvoiceInfoVOs().size()-1,k);
                    }
                }
                start=start+inSummaryBOList.get(i).getPayInvoiceInfoVOs().size();

                // Logs the array as the last invoice of this summary left it.
                log.debug("EXCEL导出数据:" + Arrays.toString(currRow));
            }
            //汇总行
            for (int j = 0; j < ivDetailOutMap.length; j++) { //遍历所有的模板
                String cell = ivDetailOutMap[j][1];
                currRow[0] = "合计";//序号
                if (cell.equals("H")) {
                    currRow[7] = busiExportInSummaryBillRspBO.getNotTaxAmtSum();
                }
                if (cell.equals("I")) {
                    currRow[8] = "————";
                }
                if (cell.equals("J")) {
                    currRow[9] = busiExportInSummaryBillRspBO.getTaxAmtSum();
                }
                if (cell.equals("K")) {
                    currRow[10] = busiExportInSummaryBillRspBO.getAmtSum();
                }
            }
            excel.addRow(sheetIdx, currRow, 16);
            // start now points just past the last data row, which is the row the totals went to.
            // For example, summaries with 3 and 1 invoices fill rows 1 to 4, so the totals land on
            // row 5. The merge spans A–G (indexes 0 to 6) on that row, which covers the cells
            // still holding the last invoice row's values.
            excel.mergeCell(0,start,0,start,6);
        }

        try {
            response.setContentType("application/x-download;charset=utf-8");
            String filename = null;
            String head = request.getHeader("User-Agent");
            // IE gets a URL-encoded name. Other browsers get the UTF-8 bytes re-read as
            // ISO-8859-1, so each byte passes through the header unchanged.
            if (head.toLowerCase().indexOf("msie") >= 0) {//IE
                filename = URLEncoder.encode(sheetNames[0], "utf-8");
            } else {
                filename = new String(sheetNames[0].getBytes("utf-8"), "ISO-8859-1");
            }
            response.setHeader("Content-Disposition", "attachment;filename=" + filename + ".xls");
            excel.saveAsOutStream(response.getOutputStream());
            log.info("成功导出Excel数据供下载");
        } catch (IOException e) {
            e.printStackTrace();
            log.error("导出Excel数据失败", e);
        }
        excel.close();
    }


    //获取指定名称的属性……
    private Object getProp(Object bean, String name) {
        // BeanUtils.getProperty returns the property's value as a String. Any failure, such as a
        // property name the bean lacks, is logged and leaves that cell null.
        Object v = null;
        try {
            v =BeanUtils.getProperty(bean,name);
            return v;
        } catch (Exception e) {
            e.printStackTrace();
            log.error("读取Bean属性到Excel数据列失败,name=" + name, e);
            return null;
        }
    }

    /**
     * Writes a page whose script shows msg in an alert and then steps the browser back. msg is
     * JavaScript-escaped inside the script and HTML-escaped in the textarea, because each context
     * needs its own escaping.
     */
    private void failedMsg(HttpServletResponse response, String msg) {
        response.setContentType("text/html;charset=utf-8");
        try {
            msg = String.format(
                    "<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>",
                    JavaScriptUtils.javaScriptEscape(msg), HtmlUtils.htmlEscape(msg));
            response.getWriter().print(msg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @description:设置参数
     */
    private QueryEntryTotalInfoReqBO initReqBO(HttpServletRequest request, HttpServletResponse response) {

        // Only parameters that are present and non-blank are set; the fields of any others stay as
        // the constructor left them.
        QueryEntryTotalInfoReqBO reqBo = new QueryEntryTotalInfoReqBO();


        String pageSize = blankString2null(request.getParameter("pageSize"));
        if (null != pageSize && !"".equals(pageSize)) {
            // Integer.parseInt runs outside any try, both here and in exportInSummaryBill, so a
            // non-numeric pageSize or pageNo throws out of the export.
            reqBo.setPageSize(Integer.parseInt(pageSize));
        }

        String pageNo = blankString2null(request.getParameter("pageNo"));
        if (null != pageNo && !"".equals(pageNo)) {
            reqBo.setPageNo(Integer.parseInt(pageNo));
        }

        reqBo.setSource(blankString2null(request.getParameter("source")));

        // Dates and ids go through helpers that write the alert page on a bad value and return
        // null, so building the request continues with that filter unset.
        reqBo.setBeginEntryDate(dateDispose(request.getParameter("beginEntryDate"), response));
        reqBo.setFinalEntryDate(dateDispose(request.getParameter("finalEntryDate"), response));
        reqBo.setPurchaseOrderCodeLike(blankString2null(request.getParameter("purchaseOrderCodeLike")));
        reqBo.setPurchaseOrderNameLike(blankString2null(request.getParameter("purchaseOrderNameLike")));
        reqBo.setApplyNo(blankString2null(request.getParameter("applyNo")));
        reqBo.setPurchaseId(longDispose(request.getParameter("purchaseId"), response));
        reqBo.setDocumentationId(longDispose(request.getParameter("documentationId"), response));
        reqBo.setCompanyId(longDispose(request.getParameter("companyId"), response));

        return reqBo;
    }

    /**
     * 前台如果传送空字符串 后台应用null值查询更为妥当
     * 当空字符串转换为null
     */
    private String blankString2null(String param) {
        // hasText is false for null, empty and whitespace-only input, so "  " becomes null. Other
        // text comes back untrimmed, so " a " stays " a ".
        if (!StringUtils.hasText(param)) {
            return null;
        } else {
            return param;
        }
    }

    /**
     * 日期转换函数
     *
     * @param dateVal 日期字符串
     * @return 转换后日期
     */
    private Date dateDispose(String dateVal, HttpServletResponse response) {
        Date date = null;
        try {
            if (!StringUtils.hasText(dateVal)) {
                return null;
            } else {
                // The input must be year-month-day separated by dashes; a new formatter is created
                // on every call.
                date = new SimpleDateFormat("yyyy-MM-dd").parse(dateVal);
            }
        } catch (Exception e) {

            failedMsg(response, "字符串" + dateVal + "转日期出错");
        }
        return date;
    }


    /**
     * Long转换函数
     *
     * @param longVal Long字符串
     * @return 转换后Long字段
     */
    private Long longDispose(String longVal, HttpServletResponse response) {
        Long l = null;
        try {
            if (!StringUtils.hasText(longVal)) {
                return null;
            } else {
                // Surrounding spaces and decimals are rejected, so " 12" or "1.0" gets the alert
                // page and returns null.
                l = Long.parseLong(longVal);
            }
        } catch (Exception e) {

            failedMsg(response, "字符串" + longVal + "转Long数据类型出错");
        }
        return l;
    }
}
