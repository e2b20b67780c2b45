/*
 * Builds a printable pay application as an Excel or PDF file, uploads it, and returns its URL.
 * exportData checks the application number and loads its data through
 * BusiExportApplyPayInfoService. It then lays the data out as header lines of label/value pairs
 * plus a titled table, either itemized payables or approver signatures. exportExcel or exportPdf
 * renders these lists into one byte buffer, and the result is uploaded under a timestamped name.
 * Errors come back as code 18000 with a message rather than as exceptions.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.itextpdf.text.Document;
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
import com.zenronix.pfsc.api.comb.FscExportApplyPayInfoCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombReqBo;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombRspBo;
import com.zenronix.pfsc.utils.DateUtil;
import com.zenronix.pfsc.utils.FileUploadUtil;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款申请单打印/导出：入参 outstockNo 为付款申请单号，按 docType 生成 EXCEL 或 PDF 上传文件服务器，返回地址。
 * 电力专区、煤炭专区、询比价的申请单列出应付明细，其他来源为付款申请审批单及审批人签字栏
 */
@Service
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportApplyPayInfoCombService")
public class FscExportApplyPayInfoCombServiceImpl implements FscExportApplyPayInfoCombService {

    private final Logger LOGGER = LoggerFactory.getLogger(getClass());

    @Autowired
    private BusiExportApplyPayInfoService busiExportApplyPayInfoService;

    @PostMapping("exportData")
    @Override
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {
        LOGGER.info("进入付款申请单打印/导出 comb服务:" + reqBo);
        FscExportOutStockInfoCombRspBo retBo = new FscExportOutStockInfoCombRspBo();
        // A missing or empty number returns 18000 at once, with no query.
        if (StringUtils.isEmpty(reqBo.getOutstockNo())) {
            retBo.setRespCode("18000");
            retBo.setRespDesc("入参对象属性'outstockNo'(付款申请单号)不能为空");
            return retBo;
        }
        BusiExportApplyPayInfoRspBO rspBO;
        try {
            BusiExportApplyPayInfoReqBO busiReqBO = new BusiExportApplyPayInfoReqBO();
            BeanUtils.copyProperties(reqBo, busiReqBO);
            // The application number is parsed as a Long id. A non-numeric value throws
            // NumberFormatException, which the catch below reports as a failed query with code
            // 18000.
            busiReqBO.setId(Long.valueOf(reqBo.getOutstockNo()));
            rspBO = busiExportApplyPayInfoService.queryForExport(busiReqBO);
        } catch (Exception e) {
            LOGGER.error("查询付款申请数据失败", e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("查询付款申请数据失败," + e.getMessage());
            return retBo;
        }

        // Each head entry is four cells: label, value, label, value. titles is the table header
        // and rows its body, and both renderers expect every row to be as long as titles.
        List<String[]> head = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        String[] titles;
        BusiExportApplyPayInfo4DlzqRspBO dlzq = rspBO.getDlzqRspBO();
        // When the itemized response is present, the payable-detail layout is used. Otherwise the
        // approval-form layout is built from dzcs.
        if (dlzq != null) {
            head.add(new String[]{"付款申请单号", dlzq.getPayNo(), "申请时间", dlzq.getApplyDate()});
            head.add(new String[]{"单位", dlzq.getCompanyName(), "申请人", dlzq.getOperName()});
            head.add(new String[]{"收款单位", dlzq.getSupplierName(), "付款类型", dlzq.getPayTypeName()});
            head.add(new String[]{"开户行", dlzq.getRecOpenBankName(), "账号", dlzq.getRecAcctNo()});
            head.add(new String[]{"币种", dlzq.getCurrency(), "备注", dlzq.getRemark()});
            // Ten columns, which matches the item rows and the total row below.
            titles = new String[]{"序号", "应付编号", "订单编号", "框架协议编号", "付款类型", "订单金额", "结算金额", "应付金额", "已付金额", "本次支付金额"};
            int seq = 1;
            for (BusiExportApplyPayInfo4DlzqItemRspBO item : dlzq.getItems()) {
                rows.add(new String[]{String.valueOf(seq++), item.getPayableNo(), item.getPurchaseOrderCode(), item.getPlaAgreementCode(), item.getPayTypeName(),
                        item.getPurchaseOrderMoney(), item.getSettleAmt(), item.getPayableAmt(), item.getPaidAmt(), item.getAmt()});
            }
            // The total row keeps ten cells: "合计" first, five blanks, then the totals under
            // settled, payable, paid and current amounts.
            rows.add(new String[]{"合计", "", "", "", "", "", dlzq.getSettleAmt(), dlzq.getPayableAmt(), dlzq.getPaidAmt(), dlzq.getAmt()});
        } else {
            BusiExportApplyPayInfo4DzcsRspBO dzcs = rspBO.getDzcsRspBO();
            // Dates are shown as, for example, "2023-05-08", and a null date as an empty cell.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            head.add(new String[]{"单位", dzcs.getCompanyName(), "部门", dzcs.getOrgName()});
            head.add(new String[]{"付款申请单号", dzcs.getPayNo(), "申请日期", dzcs.getApplyDate() == null ? "" : format.format(dzcs.getApplyDate())});
            head.add(new String[]{"供应商", dzcs.getSupplierName(), "合同编号", dzcs.getContractNo()});
            // Amounts that are not text go through text(), so null shows as empty and numbers use
            // String.valueOf.
            head.add(new String[]{"申请金额(元)", text(dzcs.getApplyAmt()), "预计用款日期", dzcs.getExpectPaidDate() == null ? "" : format.format(dzcs.getExpectPaidDate())});
            head.add(new String[]{"已收发票金额(元)", text(dzcs.getRecInvoiceAmt()), "支付方式", dzcs.getPayMethod()});
            head.add(new String[]{"收款单位", dzcs.getReciever(), "开户行", dzcs.getRecOpenBankName()});
            head.add(new String[]{"账号", dzcs.getRecAcctNo(), "金额(元)", text(dzcs.getAmt())});
            head.add(new String[]{"金额(大写)", dzcs.getAmtUpper(), "备注", dzcs.getRemark()});
            // Six signature columns with one row of approver names beneath them.
            titles = new String[]{"经办人", "项目经理", "部门负责人", "经营管理部", "分管领导", "总经理"};
            rows.add(new String[]{dzcs.getOperName(), dzcs.getProjectManagerName(), dzcs.getDepartmentManagerName(),
                    dzcs.getOperatorManagerName(), dzcs.getDevisionBossName(), dzcs.getCheifManagerName()});
        }

        // Both renderers write into this one buffer, which is then turned into the upload stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String updateType;
        try {
            // 只有 "EXCEL" 生成 .xls，其他（含空）生成 PDF
            if ("EXCEL".equals(reqBo.getDocType())) {
                updateType = ".xls";
                exportExcel(head, titles, rows, baos);
            } else {
                updateType = ".pdf";
                exportPdf(head, titles, rows, baos);
            }
            // The name is a 14-digit yyyyMMddHHmmss timestamp, then the application number, then
            // the extension, so repeated exports of the same application get different names.
            String fileName = DateUtil.dateToStr(new Date(), "yyyyMMddHHmmss") + reqBo.getOutstockNo() + updateType;
            // The URL stays unset unless the upload succeeds. Any rendering or upload exception is
            // caught below as code 18000.
            retBo.setUrl(FileUploadUtil.uploadFileToOss(FscCommonUtils.outputStreamToInputStream(baos), fileName));
        } catch (Exception e) {
            LOGGER.error("付款申请单导出失败", e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("付款申请单导出失败:" + e.getMessage());
            return retBo;
        }
        retBo.setRespCode("0000");
        retBo.setRespDesc("上传成功");
        return retBo;
    }

    /**
     * Sheet layout: row 0 holds the title, the head lines follow, one row is left blank, then the
     * column titles and the body. For five head lines and two items, the blank is row 6, titles
     * row 7, items rows 8–9 and the total row 10. try-with-resources closes the workbook after it
     * is written to the buffer.
     */
    private void exportExcel(List<String[]> head, String[] titles, List<String[]> rows, ByteArrayOutputStream baos) throws Exception {
        try (HSSFWorkbook workbook = new HSSFWorkbook()) {
            HSSFSheet sheet = workbook.createSheet("付款申请单");
            // Default width of 14 characters for every column, since widths are not set per
            // column.
            sheet.setDefaultColumnWidth(14);
            int index = 0;
            sheet.createRow(index++).createCell(0).setCellValue("付款申请单");
            for (String[] line : head) {
                fillRow(sheet.createRow(index++), line);
            }
            index++;
            fillRow(sheet.createRow(index++), titles);
            for (String[] line : rows) {
                fillRow(sheet.createRow(index++), line);
            }
            workbook.write(baos);
        }
    }

    /**
     * Writes values left to right from column 0, turning null into an empty string so every cell
     * gets text.
     */
    private void fillRow(HSSFRow row, String[] values) {
        for (int i = 0; i < values.length; i++) {
            row.createCell(i).setCellValue(values[i] == null ? "" : values[i]);
        }
    }

    /**
     * Renders a borderless one-column title, a borderless four-column head grid and a bordered
     * table whose width is titles.length. All text uses one CJK base font at 14pt bold for the
     * title and 8pt for the rest.
     */
    private void exportPdf(List<String[]> head, String[] titles, List<String[]> rows, ByteArrayOutputStream baos) throws Exception {
        // "STSong-Light" with the "UniGB-UCS2-H" encoding is an iText CJK font, and false means it
        // is not embedded in the file.
        BaseFont baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        // Landscape A4. The negative left and right margins widen the usable width, with 15pt at
        // the top and 40pt at the bottom.
        Document document = new Document(PageSize.A4.rotate(), -60f, -60f, 15f, 40f);
        PdfWriter writer = PdfWriter.getInstance(document, baos);
        // The footer helper gets the writer before the document is opened.
        FscCommonUtils.setFooter(writer, baseFont, 10, PageSize.A4);
        document.open();
        PdfPTable titleTable = new PdfPTable(1);
        PdfPCell titleCell = new PdfPCell(new Phrase("付款申请单", titleFont));
        titleCell.setBorder(0);
        titleCell.setFixedHeight(30);
        titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        titleTable.addCell(titleCell);
        document.add(titleTable);
        // PdfPTable starts a new row after every four cells, so each four-value head entry fills
        // exactly one line.
        PdfPTable headTable = new PdfPTable(4);
        for (String[] line : head) {
            for (String value : line) {
                PdfPCell cell = new PdfPCell(new Phrase(value == null ? "" : value, contentFont));
                cell.setBorder(0);
                cell.setFixedHeight(20);
                headTable.addCell(cell);
            }
        }
        document.add(headTable);
        // The column count comes from titles, so 10 columns for the itemized layout and 6 for the
        // signature layout.
        PdfPTable table = new PdfPTable(titles.length);
        addCells(table, titles, contentFont);
        for (String[] line : rows) {
            addCells(table, line, contentFont);
        }
        document.add(table);
        // Closing finishes the PDF into the buffer, so it has to happen before the caller uploads
        // the bytes.
        document.close();
    }

    /**
     * Body cells keep their default borders, are centered both ways, and have a minimum rather
     * than fixed height of 20, so long values can make a row taller.
     */
    private void addCells(PdfPTable table, String[] values, Font font) {
        for (String value : values) {
            PdfPCell cell = new PdfPCell(new Phrase(value == null ? "" : value, font));
            cell.setMinimumHeight(20);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cell);
        }
    }

    /**
     * Null becomes an empty string, and anything else its String.valueOf text.
     */
    private String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
