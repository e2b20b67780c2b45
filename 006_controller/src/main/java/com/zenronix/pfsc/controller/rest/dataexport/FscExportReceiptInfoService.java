/*
 * Builds a landscape A4 PDF of purchase acceptance and warehouse-entry receipts for one summary
 * number, streams it to the HTTP response and then uploads the same bytes to object storage under
 * a looked-up attachment name. exportList first fetches the receipts listed under the summary,
 * then fetches each one's head and rows and lays them out as a stack of tables, one page group per
 * receipt. The Document is bound to two PdfWriters, so every table added goes both to the response
 * stream and to an in-memory buffer, which is complete and uploaded only after close. Each failure
 * before close ends the export; all but one go through failedMsg, which replaces the response with
 * a small HTML alert page.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.BusiExportListReceiptInfoService;
import com.zenronix.pfsc.api.busi.BusiExportReceiptInfoService;
import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiExportHeadReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoRsqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowReceiptInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 1、查询物资采购验收入库单信息
 * 2、根据验收入库单信息，创建pdf文档
 */
@Component
public class FscExportReceiptInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscExportReceiptInfoService.class);

    /**
     * Supplies the detail query for a single receipt: its head and item rows, plus a response code
     * checked below.
     */
    @Autowired
    private BusiExportReceiptInfoService busiExportReceiptInfoService;
    /**
     * Supplies the list of receipts under a summary number; each list entry becomes one receipt in
     * the PDF.
     */
    @Autowired
    private BusiExportListReceiptInfoService busiExportListReceiptInfoService;
    /**
     * Looks up the attachment name used as the storage file name for the upload.
     */
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;

    /**
     * Writes either a PDF download or an HTML error page into response and returns nothing, so
     * callers learn the outcome only from the response and the log. Precondition: applyNo must be
     * non-null; an empty string passes this check and reaches the list query.
     */
    public void exportList(HttpServletResponse response, BusiExportListReceiptInfoReqBO reqBO) {
        // The level check skips building the request string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("reqBO=" + reqBO);
        }
        //查询汇总单下入库单列表
        if (reqBO.getApplyNo() == null) {
            log.error("汇总单号[applyNo]不能为空。" + "reqBO=" + reqBO);
            failedMsg(response, "汇总单号[applyNo]不能为空");
            return;
        }
        List<BusiExportListReceiptInfoRsqBO> busiExportListReceiptInfoRsqBO = null;
        // The list's size sets how many receipts, and so page groups, the PDF holds, and its first
        // element later supplies the company id for the upload.
        busiExportListReceiptInfoRsqBO = busiExportListReceiptInfoService.exportListReceiptInfo(reqBO);
        // An empty list ends the export before any PDF header is set.
        if (busiExportListReceiptInfoRsqBO.isEmpty()) {
            log.error("查询无数据，请检查。" + "reqBO=" + reqBO);
            failedMsg(response, "查询无数据，请检查");
            return;
        }

        //创建Document对象,设置纸张的大小，设定页边距
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);
        //设置字体
        BaseFont baseFont = null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is an iText CJK font, needed so the
            // Chinese labels render, and is not embedded (false). A failure here happens before
            // any header is set, so failedMsg fully replaces the response.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.error("定义字体出错。" + "reqBO=" + reqBO);
            failedMsg(response, "定义字体出错");
            return;
        }
        // Also passed to the footer event as both of its fonts.
        Font titleFont = new Font(baseFont, 14, Font.BOLD);

        //列数
        int COLUMNS = 22;

        // Headers are set before the writers exist; if a later step fails while the response is
        // uncommitted, failedMsg resets them to the HTML error type.
        response.setHeader("Content-Disposition", "attachment;filename=" + "receiptPDF.pdf");// 设置文件名
        response.setContentType("application/x-download");
        PdfWriter writer = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The first writer streams straight into the response; the second, whose return value
            // is not kept, mirrors the same document into baos for the upload.
            writer = PdfWriter.getInstance(document, response.getOutputStream());
            PdfWriter.getInstance(document, baos);
            //自定写事件监听器用来输出 “第几页”
            PDFShowPageFooterEvent event = new PDFShowPageFooterEvent(PageSize.A4.rotate(), titleFont, titleFont);
            // The page footer event is registered on the response writer only.
            writer.setPageEvent(event);

        } catch (Exception e) {
            log.error("把pdf写到输出流出错。" + "reqBO=" + reqBO);
            failedMsg(response, "把pdf写到输出流出错。");
            return;
        }
        // Opened only after both writers are attached; every table is added after this point.
        document.open();
        // Each receipt in the summary list becomes its own page group; an empty list ended the
        // export above.
        for (int i = 0; i < busiExportListReceiptInfoRsqBO.size(); i++) {
            // Spring BeanUtils copies same-named readable properties from the list entry into a
            // fresh detail request, so the list entry's fields decide which receipt is fetched.
            BusiExportReceiptInfoReqBO busiExportReceiptInfoReqBO = new BusiExportReceiptInfoReqBO();
            BeanUtils.copyProperties(busiExportListReceiptInfoRsqBO.get(i), busiExportReceiptInfoReqBO);
            //查询单个验收入库单信息
            BusiExportReceiptInfoRspBO rspBO = null;
            try {
                rspBO = busiExportReceiptInfoService.exportReceiptInfo(busiExportReceiptInfoReqBO);
                if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                    // By this point PdfWriter may already have written to the response stream;
                    // failedMsg drops those bytes while the response is not yet committed.
                    failedMsg(response, rspBO == null ? "查询入库数据失败," : rspBO.getRespDesc());
                    return;
                }
            } catch (Exception e) {
                // An exception from the detail query, as distinct from a failure code, is logged
                // with its stack trace and reported as no data.
                log.error("查询无数据，请检查。" + "reqBO=" + reqBO, e);
                failedMsg(response, "查询无数据，请检查");
                return;
            }

            //pdf要展示的数据
            BusiExportHeadReceiptInfoRspBO head = rspBO.getHead();
            List<BusiExportRowReceiptInfoRspBO> rows = rspBO.getRows();

            //正文字体
            Font contentFont = null;
            // When the head's source is "4", body text is 10pt and the signature row at the end is
            // added; any other value, including null, gives 8pt text and no signature row.
            if ("4".equals(head.getSource())) {
                //正文字体
                contentFont = new Font(baseFont, 10, Font.NORMAL);
            } else {
                contentFont = new Font(baseFont, 8, Font.NORMAL);
            }

            //第一行 标题
            PdfPTable titleTablex = new PdfPTable(3);
            PdfPCell titleCellx = new PdfPCell();
            titleCellx.setPhrase(new Phrase(head.getCompanyName(), contentFont));
            titleCellx.setRowspan(1);
            titleCellx.setColspan(1);
            titleCellx.setBorder(0);
            titleCellx.setFixedHeight(8f);
            // Numeric alignments are iText Element constants: 0 left, 1 centre, 2 right, 5 middle,
            // 6 bottom.
            titleCellx.setHorizontalAlignment(1);
            titleCellx.setVerticalAlignment(5);
            titleTablex.addCell(titleCellx);

            // A null phrase leaves this cell empty while keeping the other settings of the cell
            // before it, here the 8-point fixed height.
            titleCellx.setPhrase(null);
            titleTablex.addCell(titleCellx);

            titleCellx.setPhrase(new Phrase("物资采购验收入库单", titleFont));
            titleCellx.setRowspan(1);
            titleCellx.setColspan(1);
            titleCellx.setBorder(0);
            titleCellx.setFixedHeight(20f);
            titleCellx.setHorizontalAlignment(1);
            titleCellx.setVerticalAlignment(6);
            titleTablex.addCell(titleCellx);
            titleCellx.setPhrase(null);
            titleTablex.addCell(titleCellx);

            titleCellx.setPhrase(new Phrase(head.getEntryDate(), contentFont));
            titleCellx.setRowspan(1);
            titleCellx.setColspan(1);
            titleCellx.setBorder(0);
            titleCellx.setFixedHeight(8f);
            titleCellx.setHorizontalAlignment(1);
            titleCellx.setVerticalAlignment(5);
            titleTablex.addCell(titleCellx);
            titleCellx.setPhrase(null);
            titleTablex.addCell(titleCellx);
            try {
                document.add(titleTablex);
            } catch (DocumentException e) {

                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }


            //第二行 入库单号
            PdfPTable table1 = new PdfPTable(6);
            PdfPCell cell11 = new PdfPCell();
            cell11.setColspan(0);
            cell11.setBorder(0);
            cell11.setHorizontalAlignment(2);
            cell11.setVerticalAlignment(2);
            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("入库单号：" + head.getEntryNo(), contentFont));
            cell11.setColspan(2);
            cell11.setHorizontalAlignment(0);
            table1.addCell(cell11);
            cell11.setPhrase(new Phrase("入库汇总单号：" + reqBO.getApplyNo(), contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("单位：元", contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            try {
                document.add(table1);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }

            //第三行 供应商及合同号
            PdfPTable table2 = new PdfPTable(COLUMNS);
            // Supplier row: label 1 + name 12 + contract label 1 + notification number 8 = 22
            // columns.
            PdfPCell cell21 = new PdfPCell(new Phrase("厂商名称", contentFont));

            cell21.setColspan(1);
            cell21.setHorizontalAlignment(1);
            cell21.setVerticalAlignment(5);
            table2.addCell(cell21);

            // Concatenating with "" turns a null purchase name into the text "null" instead of
            // failing; the notification number below works the same way.
            cell21.setPhrase(new Phrase("" + head.getPurchaseName(), contentFont));
            cell21.setColspan(12);
            table2.addCell(cell21);
            cell21.setPhrase(new Phrase("合同号", contentFont));
            cell21.setColspan(1);
            table2.addCell(cell21);
            cell21.setPhrase(new Phrase("" + head.getNotificationNo(), contentFont));
            cell21.setColspan(8);
            table2.addCell(cell21);
            try {
                document.add(table2);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }


            //第四行 需用单位
            PdfPTable table3 = new PdfPTable(COLUMNS);
            // Same 1/12/1/8 layout as the supplier row, but both value cells are written empty.
            PdfPCell cell31 = new PdfPCell(new Phrase("需用单位", contentFont));
            cell31.setColspan(1);
            cell31.setHorizontalAlignment(1);
            cell31.setVerticalAlignment(5);
            table3.addCell(cell31);
            cell31.setPhrase(new Phrase("", contentFont));
            cell31.setColspan(12);
            table3.addCell(cell31);
            cell31.setPhrase(new Phrase("合同号", contentFont));
            cell31.setColspan(1);
            table3.addCell(cell31);
            cell31.setPhrase(new Phrase("", contentFont));
            cell31.setColspan(8);
            table3.addCell(cell31);

            try {
                document.add(table3);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }

            //第五行 表头
            PdfPTable headTable = new PdfPTable(COLUMNS);

            // Column header for the item rows; each detail row repeats these exact colspans so the
            // columns line up across separate tables.
            PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));

            headCell.setColspan(1);
            headCell.setHorizontalAlignment(1);
            headCell.setVerticalAlignment(5);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("发票号码", contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("物资名称", contentFont));
            headCell.setColspan(8);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("规格 ", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("型号 ", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("单位", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("数量", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("单价", contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("货款", contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("税率", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);
            headCell.setPhrase(new Phrase("税金", contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);
            try {
                document.add(headTable);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }
            //第六行 表详情数据
            int count = 1;
            for (BusiExportRowReceiptInfoRspBO row : rows) {
                // Each item row is added to the document as its own one-row table, so a failure
                // partway leaves the earlier rows already written.
                PdfPTable detailTable = new PdfPTable(COLUMNS);

                PdfPCell detailCell = new PdfPCell(new Phrase("" + count++, contentFont));

                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(1);
                detailCell.setVerticalAlignment(5);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getInvoiceNo(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(1);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getItemName(), contentFont));
                detailCell.setColspan(8);
                detailCell.setHorizontalAlignment(0);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getSpec(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(1);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getModel(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(1);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getUnitName(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(1);
                detailTable.addCell(detailCell);
                // Quantity and tax rate go through "" + ..., so a null prints as "null"; the other
                // row fields are passed to Phrase as they are.
                detailCell.setPhrase(new Phrase("" + row.getQuantity(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(1);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getPurchaseUnitPrice(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(2);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getNotTaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(2);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase("" + row.getTaxPercent(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(2);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getTaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(2);
                detailTable.addCell(detailCell);
                try {
                    document.add(detailTable);
                } catch (DocumentException e) {
                    log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                    failedMsg(response, "pdf追加table出错。");
                    return;
                }
            }

            //第七行
            PdfPTable table5 = new PdfPTable(COLUMNS);
            // Subtotal row: the label spans 17 columns, matching 序号 through 单价 (1+2+8+1+1+1+1+2),
            // so the pre-tax sum falls under 货款, an empty cell under 税率 and the tax sum under 税金.
            PdfPCell cell51 = new PdfPCell(new Phrase("成本小计", contentFont));
            cell51.setColspan(17);
            cell51.setHorizontalAlignment(1);
            cell51.setVerticalAlignment(5);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase(head.getSumNotTaxAmt(), contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(2);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(1);
            cell51.setHorizontalAlignment(2);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase(head.getSumTaxAmt(), contentFont));
            cell51.setColspan(2);
            table5.addCell(cell51);
            try {
                document.add(table5);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }

            //第八行
            PdfPTable table6 = new PdfPTable(COLUMNS);
            // Total row: the same 17-column label, then head.getSum() across the last 5 columns,
            // covering the amount, rate and tax columns.
            PdfPCell cell61 = new PdfPCell(new Phrase("成本合计", contentFont));
            cell61.setColspan(17);
            cell61.setHorizontalAlignment(1);
            cell61.setVerticalAlignment(5);
            table6.addCell(cell61);
            cell61.setPhrase(new Phrase(head.getSum(), contentFont));
            cell61.setColspan(5);
            table6.addCell(cell61);
            try {
                document.add(table6);
            } catch (DocumentException e) {
                log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                failedMsg(response, "pdf追加table出错。");
                return;
            }
            if ("4".equals(head.getSource())) {
                // Nine-column borderless row with a 30-point fixed height: a blank cell, a
                // reviewer label with no value over 6 columns, and the creator's name over 2.
                PdfPTable table7 = new PdfPTable(9);
                PdfPCell cell71 = new PdfPCell(new Phrase("", contentFont));
                cell71.setColspan(1);
                cell71.setBorder(0);
                cell71.setFixedHeight(30f);
                cell71.setHorizontalAlignment(0);
                cell71.setVerticalAlignment(5);
                table7.addCell(cell71);
                cell71.setPhrase(new Phrase("审核人：", contentFont));
                cell71.setColspan(6);
                table7.addCell(cell71);
                cell71.setPhrase(new Phrase("制单人：" + head.getCreateUserName(), contentFont));
                cell71.setColspan(2);
                table7.addCell(cell71);
                try {
                    document.add(table7);
                } catch (DocumentException e) {
                    log.error("pdf追加table出错。" + "reqBO=" + reqBO);
                    // This path differs from the others: it does not reset the response or call
                    // failedMsg, but switches the content type and prints plain text, catching
                    // only IOException.
                    response.setContentType("text/html;charset=utf-8");
                    try {
                        response.getWriter().print("生成pdf出错");
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    return;
                }
            }

            //判断是否是最后一次循环并且是不是添加最后一页
            if (busiExportListReceiptInfoRsqBO.size() == i + 1) {
                break;
            }

            document.newPage();

        }
        // Reached only when every receipt was added, since each failure returned earlier; close()
        // finishes the PDF in both writers, and baos is complete only after this call.
        document.close();

        // 将pdf生成的输出流转为输入流
        InputStream inputStream = null;
        try {
            // Runs after the PDF has already gone to the response; any exception here, including a
            // null name response, is logged and swallowed, so the download is unaffected.
            inputStream = FscFileUtils.outputStreamToInputStream(baos);
            if (null != inputStream) {
                BusiGetYuanGuangAttachmentNameReqBO reqBO1 = new BusiGetYuanGuangAttachmentNameReqBO();
                reqBO1.setBillTypeCode(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY_DETAIL.getCode());
                reqBO1.setBillNo(reqBO.getApplyNo());
                // The list is non-empty here, because an empty list returned earlier.
                reqBO1.setCompanyId(busiExportListReceiptInfoRsqBO.get(0).getCompanyId());
                reqBO1.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO rspBO1 = busiGetYuanGuangAttachmentNameService.query(reqBO1);
                // 使用查询到的附件名称作为oss的文件名称
                String retProc = FileProcessing.uploadFileByInputStream(rspBO1.getAttachmentName(), inputStream, "", "PAY", false);
                // A non-empty result is logged as success; an empty or null result is neither
                // logged nor treated as a failure.
                if (StringUtils.hasText(retProc)) {
                    log.debug("上传文件" + rspBO1.getAttachmentName() + "到OSS成功");
                }
            }
        } catch (Exception e) {
            log.error("上传文件到OSS失败:" + e.getMessage());
        } finally {
            // Runs whether the upload succeeded or threw; a close failure is only logged.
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
     * Turns the response into an HTML page whose script shows msg in an alert and navigates back.
     * reset() runs only while the response is uncommitted, clearing headers and any buffered PDF
     * bytes; once it is committed, the content type set below has no effect and the HTML follows
     * whatever was already sent.
     */
    private void failedMsg(HttpServletResponse response, String msg) {
        if (!response.isCommitted()) {
            response.reset();
        }
        // 告诉浏览器用什么编码打开文件
        response.setContentType("text/html;charset=utf-8");
        try {
            // The same text fills both placeholders, e.g. "定义字体出错" appears once inside alert(...)
            // and once inside the textarea.
            msg = String.format("<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>", msg, msg);
            // 输出流
            response.getWriter().print(msg);
        } catch (IOException | IllegalStateException e) {
            // Both IOException and an IllegalStateException from getWriter are printed and
            // swallowed, so callers simply return after this call.
            e.printStackTrace();
        }
    }

}
