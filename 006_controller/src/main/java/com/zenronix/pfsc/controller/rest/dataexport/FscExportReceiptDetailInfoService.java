/*
 * Builds a landscape A4 PDF of an inbound-receipt summary for one summary number and streams it to
 * the HTTP response while keeping a byte copy, which it then uploads to file storage under a name
 * supplied by the attachment-name service. exportReceiptDetailInfoPDF checks the request, sets up
 * fonts and two writers on one Document, and fetches the rows from
 * BusiExportReceiptDetailInfoService. It then adds a title table, a header line, a column header,
 * one table per receipt row and a totals table, in that order. Failures before the upload go
 * through failedMsg, which swaps the download for an HTML page that shows the message in an alert
 * and goes back a page, while upload failures are only logged.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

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
import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.BusiExportReceiptDetailInfoService;
import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptDetailInfoRsqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowReceiptDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoRowVO;
import com.zenronix.pfsc.common.PDFShowPageFooterEvent;
import com.zenronix.pfsc.controller.utils.FscFileUtils;
import com.zenronix.pfsc.enums.YuanGuangBillType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.JavaScriptUtils;

/**
 * 入库单
 */
@Component
public class FscExportReceiptDetailInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscExportReceiptDetailInfoService.class);

    /**
     * Returns the receipt rows, the totals, the documentation date and the company id used to fill
     * the PDF and name the upload.
     */
    @Autowired
    private BusiExportReceiptDetailInfoService busiExportReceiptDetailInfoService;

    /**
     * Supplies the storage file name for the uploaded copy, keyed by bill type, summary number and
     * company.
     */
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;

    public void exportReceiptDetailInfoPDF(HttpServletResponse response, BusiExportListReceiptInfoReqBO reqBO){
        // The guard avoids building the reqBO string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("reqBO=" + reqBO);
        }

        // The summary number is required because it is printed in the header line and used as the
        // bill number when naming the uploaded file.
        if (reqBO.getApplyNo() == null) {
            log.error("汇总单号[applyNo]不能为空。reqBO=" + reqBO);
            failedMsg(response, "汇总单号[applyNo]不能为空");
            return;
        }

        // PageSize.A4.rotate():A4旋转90度形成横向的A4纸  参数：左、右、上、下
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);//设置边界
        // 创建字体器，用于设置标题字体样式
        BaseFont baseFont = null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is an iText CJK font, used here without
            // embedding (false) so the Chinese labels render; any failure ends the export with an
            // error page before any PDF output exists.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);//设置中文字体格式
        } catch (Exception e) {
            log.error("定义字体出错。reqBO=" + reqBO, e);
            failedMsg(response, "定义字体出错");
            return ;
        }
        // 创建标题字体样式
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // 创建表格字体样式
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        // 创建注脚字体样式
        Font footerFont = new Font(baseFont, 10, Font.BOLD);

        // The column header and detail tables use this count, and the totals table uses the same
        // five, so their columns line up when the separate tables are stacked.
        int COLUMNS = 5;

        // Download headers are set before the writers take the output stream; failedMsg resets an
        // uncommitted response, which drops these headers in favour of its HTML page.
        response.setHeader("Content-Disposition","attachment;filename=receiptPDF.pdf");
        response.setContentType("application/x-download");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {

            // Two writers listen to the same Document, so every element added later goes both to
            // the client stream and to baos, whose bytes are uploaded at the end; the page-number
            // footer event is registered on the response writer.
            PdfWriter writer =PdfWriter.getInstance(document, response.getOutputStream());
            PdfWriter.getInstance(document, baos);
            // 在页脚添加页码
            PDFShowPageFooterEvent event = new PDFShowPageFooterEvent(PageSize.A4.rotate(), footerFont, footerFont);
            writer.setPageEvent(event);//引用页码事件类
        } catch (Exception e) {
            log.error("把pdf写到输出流出错。reqBO=" + reqBO, e);
            failedMsg(response, "把pdf写到输出流出错。");
            return;
        }

        // open must come after the writers are attached and before any element is added.
        document.open();

        // 获取入库数据
        BusiExportReceiptDetailInfoRsqBO rspBO = null;
        try {
            rspBO = busiExportReceiptDetailInfoService.exportReceiptDetailInfo(reqBO);
            // "0000" is the success code; a null result or any other code ends the export with the
            // service's description, or with a fixed message when there is no result.
            if (rspBO == null || !"0000".equals(rspBO.getRespCode()) ) {
                failedMsg(response, rspBO == null?"查询入库数据失败,":rspBO.getRespDesc());
                return;
            }
        } catch (Exception e) {
            log.error("查询无数据，请检查。reqBO=" + reqBO, e);
            failedMsg(response, "查询无数据，请检查");
            return;
        }

        List<BusiExportRowReceiptDetailInfoRspBO> rows = rspBO.getRows();//入库单数据

        // 第一个表格 标题，向document中添加标题
        PdfPTable titleTable1 = new PdfPTable(1);
        PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售入库单", titleFont));
        titleCell1.setColspan(1);
        titleCell1.setBorder(0);
        titleCell1.setFixedHeight(30f); //设置固定行高
        titleCell1.setHorizontalAlignment(Element.ALIGN_CENTER);//设置水平居中
        titleCell1.setVerticalAlignment(Element.ALIGN_MIDDLE);//设置垂直居中
        titleTable1.addCell(titleCell1);
        try {
            document.add(titleTable1);
        } catch (DocumentException e) {
            log.error("pdf追加table出错。reqBO=" + reqBO, e);
            failedMsg(response, "pdf追加table出错。"); return;
        }

        // 第二个表格 入库汇总单 金额 单位  标题，向document中添加标题
        PdfPTable table1 = new PdfPTable(7);
        // The same cell object is reused for every column of this line: text, span and alignment
        // are set before each addCell, so any setting that differs from the previous column is set
        // again. The first cell has no phrase and acts as a blank spacer.
        PdfPCell cell1 = new PdfPCell();
        cell1.setColspan(0);//合并单元格数
        //加空白行
        cell1.setBorder(0);
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);//设置垂直居中
        table1.addCell(cell1);
        cell1.setPhrase(new Phrase("入库汇总单：" + reqBO.getApplyNo(), contentFont));
        cell1.setColspan(2);
        cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(cell1);
        // The documentation date from the query result sits between the summary number and the
        // amount-unit label.
        cell1.setPhrase(new Phrase(rspBO.getDocumentationDate(), contentFont));
        cell1.setColspan(3);
        cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(cell1);
        cell1.setPhrase(new Phrase("金额单位：元", contentFont));
        cell1.setColspan(2);
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table1.addCell(cell1);
        try {
            document.add(table1);
        } catch (DocumentException e) {
            log.error("pdf追加table出错。reqBO=" + reqBO, e);
            failedMsg(response, "pdf追加table出错。"); return;
        }

        // The header columns are sequence number, receipt number, invoice, goods amount and tax,
        // matching the three invoice cells added per line in each detail table.
        PdfPTable headTable = new PdfPTable(COLUMNS);

        PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
        headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("入库单单号", contentFont));
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("发票", contentFont));
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("货款", contentFont));
        headTable.addCell(headCell);
        headCell.setPhrase(new Phrase("税金", contentFont));
        headTable.addCell(headCell);

        try {
            document.add(headTable);
        } catch (DocumentException e) {
            log.error("pdf追加table出错。reqBO=" + reqBO, e);
            failedMsg(response, "pdf追加table出错。"); return;
        }

        // Sequence numbers start at 1 and rise once per receipt row, however many invoice lines
        // that row has.
        int count=1;
        for(BusiExportRowReceiptDetailInfoRspBO row: rows){
            //动态生成table
            List<PayInvoiceInfoRowVO> invoiceInfoList = row.getInvoiceInfoList();

            // Each invoice line is 12pt high (an 8pt line with its padding), and the first two cells span
            // all invoice lines. For example, 3 invoices give a rowspan of 3 and a fixed height of 36pt.
            // Without invoices the row still takes one line of 12pt.
            int fixedHeight = Math.max(invoiceInfoList.size(), 1) * 12;
            Float fixedHeightF = (float)fixedHeight;

            // Each receipt row gets its own table so that its first two cells can span exactly
            // that row's invoice lines.
            PdfPTable detailTable = new PdfPTable(COLUMNS);
            PdfPCell detailCell = new PdfPCell(new Phrase(""+count++, contentFont));
            detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            // The sequence cell and the receipt-number cell both span every invoice line, which
            // leaves the last three columns to be filled with one invoice per line.
            detailCell.setRowspan(Math.max(invoiceInfoList.size(), 1));
            detailCell.setFixedHeight(fixedHeightF); //设置固定行高
            detailTable.addCell(detailCell);

            detailCell.setPhrase(new Phrase(row.getEntryNo(), contentFont));
            detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            detailCell.setRowspan(Math.max(invoiceInfoList.size(), 1));
            detailCell.setFixedHeight(fixedHeightF); //设置固定行高
            detailTable.addCell(detailCell);

            for(PayInvoiceInfoRowVO payInvoiceInfo : invoiceInfoList){
                detailCell.setPhrase(new Phrase(payInvoiceInfo.getInvoiceNo(), contentFont));
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                // The rowspan is reset to 1 because the reused cell still carries the span set for
                // the first two columns; without this each invoice cell would also span several
                // lines.
                detailCell.setRowspan(1);
                detailCell.setFixedHeight(12f); //设置固定行高
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(payInvoiceInfo.getNotTaxAmt(), contentFont));
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailCell.setRowspan(1);
                detailCell.setFixedHeight(12f); //设置固定行高
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(payInvoiceInfo.getTaxAmt(), contentFont));
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailCell.setRowspan(1);
                detailCell.setFixedHeight(12f); //设置固定行高
                detailTable.addCell(detailCell);
            }
            // With no invoices the two leading cells fill only two of the five columns, so
            // completeRow pads the line with default cells before the table is added.
            if (invoiceInfoList.isEmpty()) {
                detailTable.completeRow();
            }

            try {
                document.add(detailTable);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。reqBO=" + reqBO, e);
                failedMsg(response, "pdf追加table出错。"); return;
            }
        }

        // 合计行
        PdfPTable table2 = new PdfPTable(5);
        // The label spans the first three columns, so the two sums fall under the goods-amount and
        // tax columns; the reused cell's colspan is set back to 1 for them.
        PdfPCell cell21 = new PdfPCell(new Phrase("合计：", contentFont));
        cell21.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);//设置垂直居中
        cell21.setColspan(3);
        table2.addCell(cell21);
        cell21.setPhrase(new Phrase(rspBO.getNotTaxAmtSum(), contentFont));
        cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell21.setColspan(1);
        table2.addCell(cell21);
        cell21.setPhrase(new Phrase(rspBO.getTaxAmtSum(), contentFont));
        cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell21.setColspan(1);
        table2.addCell(cell21);
        try {
            document.add(table2);
        } catch (DocumentException e) {
            log.error("pdf追加table出错。reqBO=" + reqBO, e);
            failedMsg(response, "pdf追加table出错。"); return;
        }

        // Closing the document finishes the PDF in both outputs; baos holds a complete file only
        // after this call, so the upload must come after it.
        document.close();
        // 上传PDF到OSS
        InputStream inputStream = null;
        try {
            // The in-memory copy is turned into a stream for the upload; if no stream comes back,
            // the upload is skipped.
            inputStream = FscFileUtils.outputStreamToInputStream(baos);
            if (null != inputStream) {
                BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
                // The file name is requested with the entry bill type, the summary number, the
                // company id from the query result and a .pdf suffix.
                nameReqBO.setBillTypeCode(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY.getCode());
                nameReqBO.setBillNo(reqBO.getApplyNo());
                nameReqBO.setCompanyId(rspBO.getCompanyId());
                nameReqBO.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);
                String newFileName = FileProcessing.uploadFileByInputStream(nameRspBO.getAttachmentName(),
                        inputStream, "", "PAY", false);
                // Only success is logged here; an empty returned name is not treated as an error.
                if (StringUtils.hasText(newFileName)) {
                    log.debug("上传文件" + nameRspBO.getAttachmentName()+ "到OSS成功");
                }
            }
        } catch (Exception e) {
            // Any failure while naming or uploading is logged and swallowed, so the client keeps
            // the PDF already written to the response.
            log.error("上传文件到OSS失败:" + e.getMessage());
        } finally {
            // The stream is closed in finally whether or not the upload succeeded.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    log.error("关闭输入流出错:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Replaces the response body with an HTML page that shows msg in a JavaScript alert, then
     * navigates back, and also places the message in a textarea.
     */
    private void failedMsg(HttpServletResponse response, String msg) {
        // reset is only allowed on an uncommitted response; once committed, the headers and any
        // output already sent stay as they are.
        if (!response.isCommitted()) {
            response.reset();
        }
        response.setContentType("text/html;charset=utf-8");
        try {
            // 转义后再嵌入脚本和页面
            String jsMsg = JavaScriptUtils.javaScriptEscape(msg);
            // A null message gives a null htmlMsg, which String.format writes as the text null.
            String htmlMsg = msg == null ? null : HtmlUtils.htmlEscape(msg);
            msg = String.format("<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>",jsMsg, htmlMsg);
            response.getWriter().print(msg);
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
