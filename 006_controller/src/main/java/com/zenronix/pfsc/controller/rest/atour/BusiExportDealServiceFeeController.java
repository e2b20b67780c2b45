/*
 * Builds a landscape A4 PDF for one platform service fee document and its purchase orders, and
 * streams it into the HTTP response as a download. It first reads the fee document's details, then
 * reads its order rows by the same payOrderId. It then creates a CJK font and writes a centered
 * title, ten two-column label/value tables and an eight-column header. After the header comes one
 * table per order row. Each caught failure ends the request by sending an HTML page built by
 * failedMsg instead. The response headers and the page-footer writer must be set up before
 * document.open(), and document.close() finishes the file.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.api.deal.QueryPayOrderInfoDetailService;
import com.zenronix.pfsc.api.deal.QueryPayPurchaseOrderInfoListService;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailRspBO;
import com.zenronix.pfsc.common.PDFShowPageFooterEvent;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台服务费详情导出
 */
@RestController
@RequestMapping("/atour/estore/fsc")
public class BusiExportDealServiceFeeController {

    private static final Logger log = LoggerFactory.getLogger(BusiExportDealServiceFeeController.class);
    /**
     * Supplies the fee document's header fields (supplier, code, times, status, amounts, deduction
     * info) shown in the label/value section.
     */
    @Autowired
    private QueryPayOrderInfoDetailService fscQueryPayOrderInfoDetailService;
    /**
     * Supplies the purchase order rows that fill the detail table under the header.
     */
    @Autowired
    private QueryPayPurchaseOrderInfoListService fscQueryPayPurchaseOrderInfoListService;

    @RequestMapping(value = "/deal/exportDealServiceFeeController", method = RequestMethod.GET)
    public void export(HttpServletResponse response, PayOrderInfoDetailReqBO reqBO) throws Exception {

        // payOrderId is required before any service call; without it the request ends with a
        // message and nothing else runs.
        if (reqBO.getPayOrderId() == null) {
            failedMsg(response, "平台服务费单据ID[PayOrderId]不能为空");
            return;
        }

        // A null result and a thrown exception both stop the export, each with its own message.
        PayOrderInfoDetailRspBO rspBO = null;
        try {
            // 查询平台服务费详情
            rspBO = fscQueryPayOrderInfoDetailService.queryPayOrderInfoDetail(reqBO);
            if (rspBO == null) {
                failedMsg(response, "平台服务费导出失败");
                return;
            }

        } catch (Exception e) {

            failedMsg(response, "查询无数据，请检查");

            return;
        }
        // The order list is fetched with the same payOrderId, so the rows rendered below belong to
        // the fee document read above; each element of rows becomes one table in the PDF.
        QueryPayPurchaseOrderInfoReqBO fscQueryPayPurchaseOrderInfoReqBO = new QueryPayPurchaseOrderInfoReqBO();
        fscQueryPayPurchaseOrderInfoReqBO.setPayOrderId(reqBO.getPayOrderId());
        QueryPayPurchaseOrderInfoRspBO rspList = fscQueryPayPurchaseOrderInfoListService.queryPayPurchaseOrderInfoList(fscQueryPayPurchaseOrderInfoReqBO);
        List<PayPurchaseOrderInfoBO> rows = rspList.getRows();

        // With STSong-Light and UniGB-UCS2-H, iText uses its built-in Asian font resources so
        // Chinese text renders. The false argument means the font is not embedded in the file.
        BaseFont baseFont = null;
        try {
            // 定义字体
            //此处使用内置中文字体，这样子不需要导入额外的字体包也可以保存到pdf中，不会出现中文乱码了
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {

            failedMsg(response, "定义字体出错");

            return;
        }     Font titleFont = new Font(baseFont, 14, Font.BOLD);     Font contentFont =  null;
                                         // Labels, values and order cells all use the 10pt normal
                                         // font; the title, and both fonts given to the footer
                                         // event, use the 14pt bold one.
                                         contentFont = new Font(baseFont, 10, Font.NORMAL);
        // Two columns hold a label/value pair. Eight columns fit the order table: seven headings
        // where the purchase unit spans two (1+1+1+2+1+1+1 = 8).
        int COLUMNS = 2;
        int COLUMNS2 = 8;
        // One formatter serves the creation time, the deduction time and every order date in this
        // request.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 定义纸张大小，A4纸横向
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);
        // The file name is the fee document's code plus .pdf; the attachment disposition makes the
        // browser save the file rather than show it.
        response.setHeader("Content-Disposition","attachment;filename=" + rspBO.getPayOrderCode() + ".pdf");
        response.setContentType("application/x-download");
        // 产生PDF文件
        try {
            // 产生pdf
            PdfWriter writer = PdfWriter.getInstance(document, response.getOutputStream());
            // 自定义页脚事件
            PDFShowPageFooterEvent event = new PDFShowPageFooterEvent(PageSize.A4.rotate(), titleFont, titleFont);
            // The footer event is registered before document.open() so it receives the page events
            // of every page, including the first.
            writer.setPageEvent(event);
        } catch (Exception e) {
            failedMsg(response, "把pdf写到输出流出错。");
            return;
        }

        // 创建新的页面
        document.open();
        // A one-column borderless table holds the title. The same cell object is reused with a
        // null phrase to add a blank spacer row below it.
        PdfPTable titleTablex =  new PdfPTable(1);// 一行一列
        // 定义表格
        PdfPCell titleCellx = new PdfPCell();
        titleCellx.setPhrase(new Phrase("平台服务费详情", titleFont));
        titleCellx.setRowspan(1);// 单元格跨一行
        titleCellx.setColspan(1);// 单元格跨一列
        titleCellx.setBorder(0);
        titleCellx.setFixedHeight(20);
        // Alignment values are Element constants; here 1 is Element.ALIGN_CENTER.
        titleCellx.setHorizontalAlignment(1);// 水平居中
        // 6 is Element.ALIGN_BOTTOM.
        titleCellx.setVerticalAlignment(6);
        titleTablex.addCell(titleCellx);
        // 追加一行空白单元格
        titleCellx.setPhrase(null);
        // addCell keeps a copy of the cell's settings at the time of the call, so clearing the
        // phrase above leaves the title row intact and changes only this second row.
        titleTablex.addCell(titleCellx);
        // 添加表格到文档
        try {
            document.add(titleTablex);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        // Each header field is a separate borderless two-column table added on its own. The label
        // is right-aligned (2, Element.ALIGN_RIGHT) and the value left-aligned (0,
        // Element.ALIGN_LEFT), so each pair meets at the page's center line.
        PdfPTable table1 = new PdfPTable(COLUMNS);
        PdfPCell cell11 = new PdfPCell();
        cell11.setFixedHeight(20);
        cell11.setBorder(0);
        cell11.setColspan(1);
        cell11.setPhrase(new Phrase("供应商：", contentFont));
        cell11.setHorizontalAlignment(2);
        table1.addCell(cell11);

        // The same cell is reconfigured for the value column; the repeated setters restate its
        // layout before the second addCell.
        cell11.setBorder(0);
        cell11.setColspan(1);
        cell11.setFixedHeight(20);
        cell11.setPhrase(new Phrase(rspBO.getSupplierName(), contentFont));
        cell11.setHorizontalAlignment(0);
        table1.addCell(cell11);
        try {
            document.add(table1);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table2 = new PdfPTable(COLUMNS);
        PdfPCell cell21 = new PdfPCell();
        cell21.setBorder(0);
        cell21.setColspan(1);
        cell21.setFixedHeight(20);
        cell21.setPhrase(new Phrase("平台服务费单据编号：", contentFont));
        cell21.setHorizontalAlignment(2);

        table2.addCell(cell21);

        cell21.setBorder(0);
        cell21.setColspan(1);
        cell21.setFixedHeight(20);
        cell21.setPhrase(new Phrase(rspBO.getPayOrderCode(), contentFont));
        cell21.setHorizontalAlignment(0);
        table2.addCell(cell21);

        try {
            document.add(table2);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table3 = new PdfPTable(COLUMNS);
        PdfPCell cell31 = new PdfPCell();
        cell31.setBorder(0);
        cell31.setColspan(1);
        cell31.setFixedHeight(20);
        cell31.setPhrase(new Phrase("平台服务费单据生成时间：", contentFont));
        cell31.setHorizontalAlignment(2);
        table3.addCell(cell31);
        // "-" stands in when the creation time is null, so a missing time renders as a dash rather
        // than stopping the export.
        String str3 = "-";
        try {
            // Only a non-null time is formatted; a formatting exception ends the request with the
            // time-conversion message.
            if (null != rspBO.getCreateTime()) {
                str3 = sdf.format(rspBO.getCreateTime());
            }
        } catch (Exception e) {
            failedMsg(response, "时间转换出错。");
            return;
        }

        cell31.setBorder(0);
        cell31.setColspan(1);
        cell31.setFixedHeight(20);
        cell31.setPhrase(new Phrase(str3, contentFont));
        cell31.setHorizontalAlignment(0);
        table3.addCell(cell31);
        try {
            document.add(table3);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table4 = new PdfPTable(COLUMNS);
        PdfPCell cell41 = new PdfPCell();
        cell41.setBorder(0);
        cell41.setColspan(1);
        cell41.setFixedHeight(20);
        cell41.setPhrase(new Phrase("平台服务费单据状态：", contentFont));
        cell41.setHorizontalAlignment(2);
        table4.addCell(cell41);
        cell41.setBorder(0);
        cell41.setColspan(1);
        cell41.setFixedHeight(20);
        cell41.setPhrase(new Phrase(rspBO.getPayOrderStatusStr(), contentFont));
        cell41.setHorizontalAlignment(0);
        table4.addCell(cell41);

        try {
            document.add(table4);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table5 = new PdfPTable(COLUMNS);
        PdfPCell cell51 = new PdfPCell();
        cell51.setBorder(0);
        cell51.setColspan(1);
        cell51.setFixedHeight(20);
        cell51.setPhrase(new Phrase("订单数量：", contentFont));
        cell51.setHorizontalAlignment(2);
        table5.addCell(cell51);
        cell51.setBorder(0);
        cell51.setColspan(1);
        cell51.setFixedHeight(20);
        // A null order count shows "-"; otherwise the number is printed via toString.
        cell51.setPhrase(new Phrase(rspBO.getOrderCount() == null ? "-" : rspBO.getOrderCount().toString(), contentFont));
        cell51.setHorizontalAlignment(0);
        table5.addCell(cell51);
        try {
            document.add(table5);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table6 = new PdfPTable(COLUMNS);
        PdfPCell cell61 = new PdfPCell();
        cell61.setBorder(0);
        cell61.setColspan(1);
        cell61.setFixedHeight(20);
        cell61.setPhrase(new Phrase("单据金额：", contentFont));
        cell61.setHorizontalAlignment(2);
        table6.addCell(cell61);
        cell61.setBorder(0);
        cell61.setColspan(1);
        cell61.setFixedHeight(20);
        // Amounts are rounded to two decimals half-up. For example, 12.345 becomes 12.35, 12.344
        // becomes 12.34 and 8 becomes 8.00; a null amount shows "-".
        cell61.setPhrase(new Phrase(rspBO.getDocumentAmount() == null ? "-" : rspBO.getDocumentAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont));
        cell61.setHorizontalAlignment(0);
        table6.addCell(cell61);
        try {
            document.add(table6);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table7 = new PdfPTable(COLUMNS);
        PdfPCell cell71 = new PdfPCell();
        cell71.setBorder(0);
        cell71.setColspan(1);
        cell71.setFixedHeight(20);
        cell71.setPhrase(new Phrase("减免金额：", contentFont));
        cell71.setHorizontalAlignment(2);
        table7.addCell(cell71);
        cell71.setBorder(0);
        cell71.setColspan(1);
        cell71.setFixedHeight(20);
        // The deduction amount follows the same rule: two decimals half-up, or "-" when null.
        cell71.setPhrase(new Phrase(rspBO.getDeductionAmount() == null ? "-" : rspBO.getDeductionAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont));
        cell71.setHorizontalAlignment(0);
        table7.addCell(cell71);
        try {
            document.add(table7);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table8 = new PdfPTable(COLUMNS);
        PdfPCell cell81 = new PdfPCell();
        cell81.setBorder(0);
        cell81.setColspan(1);
        cell81.setFixedHeight(20);
        cell81.setPhrase(new Phrase("实际金额：", contentFont));
        cell81.setHorizontalAlignment(2);
        table8.addCell(cell81);
        cell81.setBorder(0);
        cell81.setColspan(1);
        cell81.setFixedHeight(20);
        // The actual amount also shows two decimals half-up, or "-" when null.
        cell81.setPhrase(new Phrase(rspBO.getActualAmount() == null ? "-" : rspBO.getActualAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont));
        cell81.setHorizontalAlignment(0);
        table8.addCell(cell81);
        try {
            document.add(table8);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table9 = new PdfPTable(COLUMNS);
        PdfPCell cell91 = new PdfPCell();
        cell91.setBorder(0);
        cell91.setColspan(1);
        cell91.setFixedHeight(20);
        cell91.setPhrase(new Phrase("优惠操作人：", contentFont));
        cell91.setHorizontalAlignment(2);
        table9.addCell(cell91);
        cell91.setBorder(0);
        cell91.setColspan(1);
        cell91.setFixedHeight(20);
        cell91.setPhrase(new Phrase(rspBO.getDeductionUserName(), contentFont));
        cell91.setHorizontalAlignment(0);
        table9.addCell(cell91);
        try {
            document.add(table9);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }

        PdfPTable table10 = new PdfPTable(COLUMNS);
        PdfPCell cell101 = new PdfPCell();
        cell101.setBorder(0);
        cell101.setColspan(1);
        cell101.setFixedHeight(20);
        cell101.setPhrase(new Phrase("优惠操作时间：", contentFont));
        cell101.setHorizontalAlignment(2);
        table10.addCell(cell101);
        // Same dash default and guarded formatting as the creation time, applied to the deduction
        // time.
        String str101 = "-";
        try {
            if (null != rspBO.getDeductionTime()) {
                str101 = sdf.format(rspBO.getDeductionTime());
            }
        } catch (Exception e) {
            failedMsg(response, "时间转换出错。");
            return;
        }

        cell101.setBorder(0);
        cell101.setColspan(1);
        cell101.setFixedHeight(20);
        cell101.setPhrase(new Phrase(str101, contentFont));
        cell101.setHorizontalAlignment(0);
        table10.addCell(cell101);
        try {
            document.add(table10);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }
        // The column header table uses eight equal-width columns, matching each order-row table
        // below, so the columns line up across the separately added tables.
        PdfPTable headTable = new PdfPTable(COLUMNS2);
        // 定义表格
        PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
        // 单元格跨多少列
        headCell.setColspan(1);
        // 水平居中
        headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("订单编号", contentFont));
        headCell.setColspan(1);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("订单日期", contentFont));
        headCell.setColspan(1);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("采购单位 ", contentFont));
        // The purchase unit heading spans two of the eight columns; the order rows use the same
        // span for the purchase name.
        headCell.setColspan(2);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("订单金额 ", contentFont));
        headCell.setColspan(1);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("平台服务费比率", contentFont));
        headCell.setColspan(1);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("订单所需缴纳平台服务费金额", contentFont));
        headCell.setColspan(1);
        headTable.addCell(headCell);

        try {
            document.add(headTable);
        } catch (DocumentException e) {
            failedMsg(response, "pdf追加table出错。");
            return;
        }
        // The row number starts at 1 and is post-incremented, so the first order shows 1, the
        // second 2, and so on.
        int count = 1;
        for(PayPurchaseOrderInfoBO row: rows) {

            // Each order gets its own eight-column table with fixed 20pt-high cells. The cell
            // object is reused for every column, and its colspan is reset each time because the
            // purchase-name column sets it to 2.
            PdfPTable table = new PdfPTable(COLUMNS2);
            PdfPCell cell = new PdfPCell(new Phrase(""+(count++), contentFont));
            // 单元格跨多少列
            cell.setFixedHeight(20);
            cell.setColspan(1);
            // 水平居中
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
            cell.setPhrase(new Phrase(row.getPurchaseOrderCode(), contentFont));
            cell.setColspan(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            // The order date defaults to "-" and is formatted only when present; a formatting
            // error ends the request.
            String str = "-";
            try {
                if (null != row.getOrderDate()) {
                    str = sdf.format(row.getOrderDate());
                }
                } catch (Exception e) {
                failedMsg(response, "时间转换出错。");
                return;
            }
            cell.setPhrase(new Phrase(str, contentFont));
            cell.setColspan(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            cell.setPhrase(new Phrase(row.getPurchaseName(), contentFont));
            cell.setColspan(2);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            // The order amount is printed as stored via toString, without the two-decimal rounding
            // used in the header section.
            cell.setPhrase(new Phrase(row.getOrderAmt().toString(), contentFont));
            cell.setColspan(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            String orderDealServiceFeeRate =  "";
            // The rate is taken from the first item of the order only. A null first item or a null
            // rate shows "-". Otherwise it is rounded to two decimals half-up and suffixed with %,
            // so a rate of 6 shows "6.00%" and 5.555 shows "5.56%".
            if (null == row.getItemInfos().get(0) || null == row.getItemInfos().get(0).getCommDealServiceFeeRate()) {
                orderDealServiceFeeRate = "-";
            } else  {
                orderDealServiceFeeRate = row.getItemInfos().get(0).getCommDealServiceFeeRate().setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                orderDealServiceFeeRate += "%";
            }
            cell.setPhrase(new Phrase(orderDealServiceFeeRate, contentFont));
            cell.setColspan(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
            // The service fee is turned into text by concatenating it with an empty string, with
            // no rounding applied.
            cell.setPhrase(new Phrase(row.getOrderDealServiceFee()+"", contentFont));
            cell.setColspan(1);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);

            // 添加表格到文档
            try {
                document.add(table);
            } catch (DocumentException e) {
                failedMsg(response, "pdf追加table出错。");
                return;
            }
        }
        // Closing the document writes the remaining page content, and the footer event runs on the
        // last page; without it the downloaded PDF would be incomplete.
        document.close();

    }


    /**
     * Replaces the response with an HTML page whose script shows msg in an alert and then goes
     * back in the browser history; msg also appears in a textarea in the body. Each call site
     * returns right after calling it, so export stops there.
     */
    private void failedMsg(HttpServletResponse response, String msg) {
        response.setContentType("text/html;charset=utf-8");
        try {

            // Both %s placeholders receive the same msg, once for the alert and once for the
            // textarea.
            msg = String.format("<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>", msg, msg);
            response.getWriter().print(msg);

        } catch (IOException e) {
            // A failure to write the error page is only printed; the request still ends normally.
            e.printStackTrace();
        }
    }

}
