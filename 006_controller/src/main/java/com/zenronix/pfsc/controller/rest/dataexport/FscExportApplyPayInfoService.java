/*
 * Builds a landscape A4 PDF of one payment application and streams it to the HTTP response as a
 * download. export validates the id, queries BusiExportApplyPayInfoService and picks a layout.
 * When the dlzq part is present, writeDlzq prints header pairs, an item table and totals;
 * otherwise writeDzcs prints a form and a signature row. addPair, addCell and text turn nulls into
 * empty cells and format amounts and dates. Any check that fails before the PDF starts sends an
 * HTML alert page through failedMsg instead.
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
import com.zenronix.pfsc.api.busi.BusiExportApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfo4DlzqItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfo4DlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfo4DzcsRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportApplyPayInfoRspBO;
import com.zenronix.pfsc.common.PDFShowPageFooterEvent;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 付款登记详情页打印付款申请: 按付款申请单号(id)查询打印数据，生成PDF写入响应。
 * 电力专区、煤炭专区、询比价的申请单打印应付明细列表，其他来源打印付款申请审批单。
 */
@Component
public class FscExportApplyPayInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscExportApplyPayInfoService.class);

    @Autowired
    private BusiExportApplyPayInfoService busiExportApplyPayInfoService;

    /**
     * Every early exit happens before getOutputStream is called, because failedMsg writes through
     * getWriter and a servlet response cannot use both. Exceptions raised while building the PDF
     * propagate to the caller as DocumentException or IOException.
     */
    public void export(HttpServletResponse response, BusiExportApplyPayInfoReqBO reqBO) throws DocumentException, IOException {
        log.debug("reqBO=" + reqBO);
        // A missing id ends with an HTML alert rather than an empty PDF.
        if (reqBO.getId() == null) {
            failedMsg(response, "付款申请单号[id]不能为空");
            return;
        }

        BusiExportApplyPayInfoRspBO rspBO;
        // Any failure of the query, checked or unchecked, becomes an alert that includes the
        // exception message.
        try {
            rspBO = busiExportApplyPayInfoService.queryForExport(reqBO);
        } catch (Exception e) {
            log.error("查询付款申请打印数据失败。reqBO=" + reqBO, e);
            failedMsg(response, "查询付款申请打印数据失败," + e.getMessage());
            return;
        }
        // The result is usable only if at least one of its two parts is set; an empty wrapper
        // counts as no data.
        if (rspBO == null || (rspBO.getDlzqRspBO() == null && rspBO.getDzcsRspBO() == null)) {
            failedMsg(response, "查询无数据，请检查");
            return;
        }

        // 支持中文的字体
        BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        // Title is 14 bold, body 9 normal and footer 10 bold, all built on the same CJK base font
        // so Chinese labels render.
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        Font contentFont = new Font(baseFont, 9, Font.NORMAL);
        Font footerFont = new Font(baseFont, 10, Font.BOLD);

        // The dlzq part wins when both parts are present, matching the layout chosen below.
        String payNo = rspBO.getDlzqRspBO() != null ? rspBO.getDlzqRspBO().getPayNo() : rspBO.getDzcsRspBO().getPayNo();
        // The file name falls back to the id when payNo is null; for example, payNo P01 gives
        // P01.pdf.
        response.setHeader("Content-Disposition", "attachment;filename=" + (payNo == null ? reqBO.getId() : payNo) + ".pdf");
        response.setContentType("application/x-download");

        // Landscape A4 with left and right margins of -60 widens the usable area past the page
        // edges, so the tables, which take a share of that width, come out wider; the top margin
        // is 15 and the bottom margin 40.
        Document document = new Document(PageSize.A4.rotate(), -60, -60, 15, 40);
        PdfWriter writer = PdfWriter.getInstance(document, response.getOutputStream());
        // Registered before open so the event is already in place for the first page; it receives
        // the same rotated page size as the document.
        writer.setPageEvent(new PDFShowPageFooterEvent(PageSize.A4.rotate(), footerFont, footerFont));
        document.open();

        // One-column borderless table used only to center the title over the full width.
        PdfPTable titleTable = new PdfPTable(1);
        PdfPCell titleCell = new PdfPCell(new Phrase("付款申请单", titleFont));
        titleCell.setBorder(PdfPCell.NO_BORDER);
        titleCell.setFixedHeight(30);
        titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        titleTable.addCell(titleCell);
        document.add(titleTable);

        // The else branch is reached only when the dzcs part is set, as the earlier null check
        // guarantees.
        if (rspBO.getDlzqRspBO() != null) {
            writeDlzq(document, rspBO.getDlzqRspBO(), contentFont);
        } else {
            writeDzcs(document, rspBO.getDzcsRspBO(), contentFont);
        }
        // Closing completes the PDF and writes its remaining bytes to the response stream.
        document.close();
    }

    /**
     * 专区(电力、煤炭、询比价)付款申请: 表头信息 + 应付明细 + 合计
     */
    private void writeDlzq(Document document, BusiExportApplyPayInfo4DlzqRspBO bo, Font font) throws DocumentException {
        // Four columns fit two label/value pairs per row, so these ten pairs fill exactly five
        // rows.
        PdfPTable head = new PdfPTable(4);
        addPair(head, "付款申请单号：", bo.getPayNo(), font);
        addPair(head, "申请时间：", bo.getApplyDate(), font);
        addPair(head, "单位：", bo.getCompanyName(), font);
        addPair(head, "申请人：", bo.getOperName(), font);
        addPair(head, "收款单位：", bo.getSupplierName(), font);
        addPair(head, "付款类型：", bo.getPayTypeName(), font);
        addPair(head, "开户行：", bo.getRecOpenBankName(), font);
        addPair(head, "账号：", bo.getRecAcctNo(), font);
        addPair(head, "币种：", bo.getCurrency(), font);
        addPair(head, "备注：", bo.getRemark(), font);
        document.add(head);

        // Ten titles give ten columns, and every item below adds exactly ten cells, so each item
        // fills one row.
        String[] titles = {"序号", "应付编号", "订单编号", "框架协议编号", "付款类型", "订单金额", "结算金额", "应付金额", "已付金额", "本次支付金额"};
        PdfPTable table = new PdfPTable(titles.length);
        for (String title : titles) {
            addCell(table, title, font, 1);
        }
        // Sequence numbers start at 1 and count only the printed items.
        int count = 1;
        // A null item list still prints the header row and the totals row.
        if (bo.getItems() != null) {
            for (BusiExportApplyPayInfo4DlzqItemRspBO item : bo.getItems()) {
                addCell(table, String.valueOf(count++), font, 1);
                addCell(table, item.getPayableNo(), font, 1);
                addCell(table, item.getPurchaseOrderCode(), font, 1);
                addCell(table, item.getPlaAgreementCode(), font, 1);
                addCell(table, item.getPayTypeName(), font, 1);
                // Item amounts are already strings and are printed as given, while the totals
                // below go through text() for two-decimal rounding.
                addCell(table, item.getPurchaseOrderMoney(), font, 1);
                addCell(table, item.getSettleAmt(), font, 1);
                addCell(table, item.getPayableAmt(), font, 1);
                addCell(table, item.getPaidAmt(), font, 1);
                addCell(table, item.getAmt(), font, 1);
            }
        }
        // The label spans 6 columns, from 序号 through 订单金额; since 6 + 4 = 10, the four totals sit
        // under the last four amount columns.
        addCell(table, "合计", font, 6);
        addCell(table, text(bo.getSettleAmt()), font, 1);
        addCell(table, text(bo.getPayableAmt()), font, 1);
        addCell(table, text(bo.getPaidAmt()), font, 1);
        addCell(table, text(bo.getAmt()), font, 1);
        document.add(table);
    }

    /**
     * 其他来源的付款申请审批单: 申请信息 + 收款信息 + 审批人签字栏
     */
    private void writeDzcs(Document document, BusiExportApplyPayInfo4DzcsRspBO bo, Font font) throws DocumentException {
        // Sixteen pairs in four columns fill eight rows; values passed through text() are rounded
        // or formatted there when they are BigDecimal or Date.
        PdfPTable table = new PdfPTable(4);
        addPair(table, "单位：", bo.getCompanyName(), font);
        addPair(table, "部门：", bo.getOrgName(), font);
        addPair(table, "付款申请单号：", bo.getPayNo(), font);
        addPair(table, "申请日期：", text(bo.getApplyDate()), font);
        addPair(table, "供应商：", bo.getSupplierName(), font);
        addPair(table, "合同编号：", bo.getContractNo(), font);
        addPair(table, "申请金额(元)：", text(bo.getApplyAmt()), font);
        addPair(table, "预计用款日期：", text(bo.getExpectPaidDate()), font);
        addPair(table, "已收发票金额(元)：", text(bo.getRecInvoiceAmt()), font);
        addPair(table, "支付方式：", bo.getPayMethod(), font);
        addPair(table, "收款单位：", bo.getReciever(), font);
        addPair(table, "开户行：", bo.getRecOpenBankName(), font);
        addPair(table, "账号：", bo.getRecAcctNo(), font);
        addPair(table, "金额(元)：", text(bo.getAmt()), font);
        addPair(table, "金额(大写)：", bo.getAmtUpper(), font);
        addPair(table, "备注：", bo.getRemark(), font);
        document.add(table);

        // Titles and names must keep the same order and length: with six columns the titles fill
        // the first row and the names the second, so each name sits under its title.
        String[] signTitles = {"经办人", "项目经理", "部门负责人", "经营管理部", "分管领导", "总经理"};
        String[] signNames = {bo.getOperName(), bo.getProjectManagerName(), bo.getDepartmentManagerName(),
                bo.getOperatorManagerName(), bo.getDevisionBossName(), bo.getCheifManagerName()};
        PdfPTable signTable = new PdfPTable(signTitles.length);
        for (String title : signTitles) {
            addCell(signTable, title, font, 1);
        }
        for (String name : signNames) {
            addCell(signTable, name, font, 1);
        }
        document.add(signTable);
    }

    /**
     * A right-aligned label and a left-aligned value form one pair, borderless and fixed at 20
     * points high; a null value prints as an empty cell, so the column count stays aligned.
     */
    private void addPair(PdfPTable table, String label, String value, Font font) {
        PdfPCell labelCell = new PdfPCell(new Phrase(label, font));
        labelCell.setBorder(PdfPCell.NO_BORDER);
        labelCell.setFixedHeight(20);
        labelCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(labelCell);
        PdfPCell valueCell = new PdfPCell(new Phrase(value == null ? "" : value, font));
        valueCell.setBorder(PdfPCell.NO_BORDER);
        valueCell.setFixedHeight(20);
        valueCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.addCell(valueCell);
    }

    /**
     * Bordered, centered cell spanning colspan columns; a minimum height rather than a fixed one
     * lets long text grow the row, and null prints as empty.
     */
    private void addCell(PdfPTable table, String value, Font font, int colspan) {
        PdfPCell cell = new PdfPCell(new Phrase(value == null ? "" : value, font));
        cell.setColspan(colspan);
        cell.setMinimumHeight(20);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    /**
     * Returns empty for null, a BigDecimal rounded half-up to two decimals in plain notation
     * (12.345 gives 12.35, 1E+3 gives 1000.00), a Date as yyyy-MM-dd, and toString for anything
     * else.
     */
    private String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        if (value instanceof Date) {
            // A new SimpleDateFormat on each call, since that class is not thread-safe and a
            // Spring component is shared across requests.
            return new SimpleDateFormat("yyyy-MM-dd").format((Date) value);
        }
        return value.toString();
    }

    /**
     * Sends an HTML page that shows msg in a browser alert and in a textarea, then goes back in
     * history; the content type is switched to HTML so the browser renders the page rather than
     * downloading it.
     */
    private void failedMsg(HttpServletResponse response, String msg) {
        response.setContentType("text/html;charset=utf-8");
        try {
            msg = String.format("<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>", msg, msg);
            response.getWriter().print(msg);
        } catch (IOException e) {
            // A write failure is only logged, and the caller still returns normally.
            log.error("输出错误信息失败", e);
        }
    }
}
