/*
 * Turns outbound-slip (出库单) data from the business services into downloadable files, writing them
 * straight into an HTTP response. exportOutstockInfo fetches one slip. It then either hands the
 * slip's head and rows to exportExcel, which builds a 22-column HSSF sheet with merged cells, or
 * draws the same layout as a stack of 22-column iText tables on landscape A4.
 * exportListOutstockInfoPDF fetches every slip under a summary number, draws each on its own page
 * of one PDF, streams that PDF to the client and uploads a buffered copy through FileProcessing.
 * Every error path calls failedMsg, which tries to replace the response with an HTML alert page.
 * getTitleStyle, getDataStyle, ObjectToMapUtil and convertNullToString are helpers used by
 * exportExcel.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.file.FileProcessing;
import com.zenronix.pfsc.api.busi.BusiExportListOutstockInfoService;
import com.zenronix.pfsc.api.busi.BusiExportOutstockInfoService;
import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiExportHeadOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoRsqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
import com.zenronix.pfsc.common.PDFShowPageFooterEvent;
import com.zenronix.pfsc.controller.utils.FscFileUtils;
import com.zenronix.pfsc.enums.YuanGuangBillType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.util.HtmlUtils;
import org.springframework.web.util.JavaScriptUtils;

/**
 * 出库单导出业务
 *
 */
@Component
public class FscExportOutstockInfoService {
    private static final Logger log = LoggerFactory.getLogger(FscExportOutstockInfoService.class);


    /**
     * Returns one slip's head and rows. Both export methods call it, the list export once per
     * slip. Each treats a null result or any respCode other than "0000" as failure.
     */
    @Autowired
    private BusiExportOutstockInfoService busiExportOutstockInfoService;

    /**
     * Supplies the entries belonging to a summary number. Each entry is later copied property by
     * property into a single-slip request.
     */
    @Autowired
    private BusiExportListOutstockInfoService busiExportListOutstockInfoService;

    /**
     * Resolves the storage name of the uploaded summary PDF from bill type, summary number,
     * company and file suffix.
     */
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;


    /**
     * 导出出库单
     * @param response
     * @param reqBO
     */
    public void exportOutstockInfo(HttpServletResponse response, BusiExportOutstockInfoReqBO reqBO){
        // Handles one slip in a fixed order: validate, fetch, then branch on docType. Every error
        // path calls failedMsg and returns at once, so nothing more is drawn after a failure. In
        // the PDF branch, PDF bytes may already be in the response by then.
        log.debug("reqBO=" + reqBO);
        String errorMsg = "";
        // Only null is rejected here; an empty slip number is passed on to the service.
        if(reqBO.getOutstockNo() == null){
            errorMsg = "出库单号[outstockNo]不能为空";
            log.error(errorMsg + "。reqBO=" + reqBO);
            failedMsg(response,errorMsg);
            return;
        }
        BusiExportOutstockInfoRspBO rspBO = null;
        try{
            // On failure the service's own respDesc becomes the text shown to the user. When the
            // result itself is null, a fixed message is used instead. This branch writes no log
            // entry, unlike the exception branch below.
            rspBO = busiExportOutstockInfoService.exportOutstockInfo(reqBO);
            if(rspBO == null || !"0000".equals(rspBO.getRespCode())){
                errorMsg = rspBO == null?"查询出库数据失败,":rspBO.getRespDesc();
                failedMsg(response,errorMsg);
                return;
            }
        }catch (Exception e){
            // Any exception from the service is reported with this one no-data message, whatever
            // its cause; the exception itself goes only to the log.
            errorMsg = "查询无数据，请检查";
            log.error(errorMsg + "。reqBO=" + reqBO, e);
            failedMsg(response,errorMsg);
            return;
        }

        // 复杂表头
        BusiExportHeadOutstockInfoRspBO head = rspBO.getHead();
        // head feeds the title block and the totals, and rows feeds the body. The Excel and PDF
        // branches read the same getters from both.
        List<BusiExportRowOutstockInfoRspBO> rows = rspBO.getRows();//以及表格数据

        // The comparison is exact and case-sensitive. Only "EXCEL" picks the sheet; any other
        // value, null included, produces a PDF.
        if("EXCEL".equals(reqBO.getDocType())){
            //EXCEL文件
            final int LENGTH = 22;
            // The sheet name must fit HSSF's sheet-name rules, which this short fixed title does.
            String sheetName = "物资销售出库单";
            String fileName = reqBO.getOutstockNo();
            // headers, headColumnSize and fieldNames are parallel arrays with one entry per body
            // column, ten in all. Changing one means changing the others at the same index.
            String[] headers = new String[]{"序号", "物资名称", "规格型号", "单位", "数量", "成本","单价","货款","税率","税金"};
            // Spans consumed by exportExcel's running column counter. Traced there: 序号 covers
            // columns 0-1, 物资名称 2-7, 规格型号 8-9, 单位 10 and 数量 11, then two columns each up to 税金 at
            // 20-21. That uses exactly the 22 columns of LENGTH.
            int[] headColumnSize = new int[]{1,6,2,1,1,2,2,2,2,2};
            // Each name must equal a field declared on the row class, because ObjectToMapUtil keys
            // its map by field name. A name without a match reads as null and becomes an empty
            // cell.
            String[] fieldNames = new String[]{"seq","skuName","specModel","unitName","quantity","amt","saleUnitPrice","untaxAmt","taxRate","taxAmt"};

            // exportExcel sets its own headers and writes the workbook itself. Its write errors
            // are only printed and never reach failedMsg.
            exportExcel(fileName,sheetName,headers,headColumnSize,rows,head,fieldNames,LENGTH,response);

        }else{
            //PDF文件
            BaseFont baseFont = null;
            try {
                // Loads a CJK base font with a horizontal Unicode encoding, not embedded, because
                // the Chinese labels below need it. If it cannot be created, the export stops
                // before any PDF header is set, so failedMsg can still show its page.
                baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            } catch (Exception e) {
                errorMsg = "定义字体出错";
                log.error(errorMsg + "。reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }
            // titleFont draws only the fixed title and is also handed to the page event;
            // contentFont draws every other cell at 8 points.
            Font titleFont = new Font(baseFont, 14, Font.BOLD);
            Font contentFont = new Font(baseFont, 8, Font.NORMAL);

            // Every table that carries data splits the page width into these 22 equal columns. The
            // colspans added to each of these tables must total 22, because iText renders a
            // PdfPTable row only once it is complete. The document below uses side margins of -75.
            // Landscape A4 is 842 pt wide, so the content box becomes 842 + 150 = 992 pt. A table
            // at iText's default 80 % width then takes 793.6 pt, leaving about 24 pt at each page
            // edge.
            final int COLUMNS = 22;	//一行总共列数

            //设置A4  横向
            //pageSize：页面尺寸
            //左边距 右边距 上边距 下边距
            Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);
            // The header is set before the writer is attached. Once the response is committed, a
            // later failedMsg call can no longer replace the PDF with its page.
            response.setHeader("Content-Disposition", "attachment;filename=" + head.getOutstockNo()+".pdf");
            // Together with the attachment disposition, this tells the client to save the file.
            // The file name comes from the head's slip number, not from the request.
            response.setContentType("application/x-download");
            try {
                // The writer sends pages to the response output stream as the document fills. The
                // page event is registered before document.open(), so it is in place from the
                // first page on.
                PdfWriter writer = PdfWriter.getInstance(document, response.getOutputStream());
                PDFShowPageFooterEvent event = new PDFShowPageFooterEvent(PageSize.A4.rotate(),titleFont,titleFont);
                writer.setPageEvent(event);
            } catch (Exception e) {
                errorMsg = "把pdf写到输出流出错";
                log.error(errorMsg + "。reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }
            // From here on, content goes to the response as pages fill. Once the response is
            // committed, failedMsg can no longer reset it, and its page cannot replace the PDF.
            document.open(); // 打开文档

            //生成表头
            PdfPTable titleTable  = new PdfPTable(1); // 1列
            // Three borderless one-column tables stack the company name, the fixed title and the
            // outstock date. Each is centred in a fixed-height row of 30, 30 and 20 pt.
            PdfPCell titleCell = new PdfPCell(new Phrase(head.getCompanyName(), contentFont));
            titleCell.setColspan(1);
            titleCell.setBorder(Rectangle.NO_BORDER);		//无边框
            titleCell.setFixedHeight(30);
            titleCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中
            titleTable .addCell(titleCell);
            try {
                // Each table is added as soon as it is built. A DocumentException stops the export
                // through failedMsg, and the document is not closed.
                document.add(titleTable);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }
            PdfPTable titleTable1  = new PdfPTable(1); // 物资销售出库单
            PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售出库单", titleFont));
            titleCell1.setColspan(1);
            titleCell1.setBorder(Rectangle.NO_BORDER);		//无边框
            titleCell1.setFixedHeight(30);
            titleCell1.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            titleCell1.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中
            titleTable1 .addCell(titleCell1);
            try {
                document.add(titleTable1);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            PdfPTable titleTable2  = new PdfPTable(1); // 出库日期
            PdfPCell titleCell2 = new PdfPCell(new Phrase(head.getOutstockDate(), contentFont));
            titleCell2.setColspan(1);
            titleCell2.setBorder(Rectangle.NO_BORDER);		//无边框
            titleCell2.setFixedHeight(20);
            titleCell2.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            titleCell2.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中
            titleTable2 .addCell(titleCell2);
            try {
                document.add(titleTable2);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            // Slip-number line. One PdfPCell is used for all three cells: addCell stores a copy,
            // so changing the phrase and colspan afterwards affects only the cell added next.
            PdfPTable table1 = new PdfPTable(4); // 1行4列，出库单号，金额单位
            PdfPCell cell11 = new PdfPCell();
            cell11.setColspan(0);
            cell11.setBorder(Rectangle.NO_BORDER);	//无边框
            // The right alignment set on this shared cell carries over to every cell added from
            // it.
            cell11.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
            cell11.setVerticalAlignment(2);

            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("出库单号："+head.getOutstockNo(), contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("金额单位：元", contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            try {
                document.add(table1);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            // Supplier line: label 1 + supplier name 12 + 合同号 label 1 + contract number 8 = 22
            // columns.
            PdfPTable table2 = new PdfPTable(COLUMNS); // 1行COLUMNS列，厂商名称
            PdfPCell cell21 = new PdfPCell(new Phrase("厂商名称", contentFont));
            cell21.setColspan(1);
            cell21.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell21.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table2.addCell(cell21);

            // The cell keeps the centring set for the label, so the value is centred too.
            cell21.setPhrase(new Phrase(head.getSupplierName(), contentFont));
            cell21.setColspan(12);
            table2.addCell(cell21);

            cell21.setPhrase(new Phrase("合同号", contentFont));
            cell21.setColspan(1);
            table2.addCell(cell21);

            cell21.setPhrase(new Phrase(head.getContractNumber(), contentFont));
            cell21.setColspan(8);
            table2.addCell(cell21);

            try {
                document.add(table2);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            // Uses the same 1 + 12 + 1 + 8 split as the supplier line, so the two rows' borders
            // line up. It shows the purchasing unit and an empty value after its 合同号 label.
            PdfPTable table3 = new PdfPTable(COLUMNS); // 需用单位
            PdfPCell cell31 = new PdfPCell(new Phrase("需用单位", contentFont));
            cell31.setColspan(1);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table3.addCell(cell31);

            cell31.setPhrase(new Phrase(head.getPurchaseName(), contentFont));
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
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }




            //将复杂表头中的每一个元素封装一个table
            PdfPTable headTable = new PdfPTable(COLUMNS); // 数据表格头
            // Column heads span 1, 8, 2, 1, 1, 2, 2, 2, 1, 2 = 22. Each detail row and the totals
            // rows use the same boundaries so their borders line up. These spans differ from the
            // Excel ones, where 物资名称 covers 6 columns and 税率 2.
            PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
            headCell.setColspan(1);
            headCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            headCell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            headTable.addCell(headCell);

            // Alignment is not reset for the following heads, so all of them stay centred like 序号.
            headCell.setPhrase(new Phrase("物资名称", contentFont));
            headCell.setColspan(8);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("规格型号 ", contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("单位", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("数量", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("成本", contentFont));
            headCell.setColspan(2);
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
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            //创建表格数据，封装成pdf能看的格式
            for (BusiExportRowOutstockInfoRspBO row : rows) {
                // Each row is its own table added on its own. A page break can therefore fall
                // between any two rows, and the column heads are not repeated on the next page.
                PdfPTable detailTable = new PdfPTable(COLUMNS);
                // seq, taxRate and taxAmt are joined with "" because Phrase takes a String, so a
                // null there prints as "null". The other getters are passed in directly and must
                // already be Strings.
                PdfPCell detailCell = new PdfPCell(new Phrase(""+row.getSeq(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getSkuName(), contentFont));
                detailCell.setColspan(8);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getSpecModel(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getUnitName(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailTable.addCell(detailCell);

                // Money and quantity columns are right-aligned. The alignment is set again before
                // each cell because the shared cell keeps whatever was set last.
                detailCell.setPhrase(new Phrase(row.getQuantity(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getSaleUnitPrice(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getUntaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(""+row.getTaxRate(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(""+row.getTaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);
                try {
                    document.add(detailTable);
                } catch (DocumentException e) {
                    errorMsg = "pdf追加table出错。";
                    log.error(errorMsg + "reqBO=" + reqBO);
                    failedMsg(response,errorMsg);
                    return;
                }
            }

            // Subtotal line. The label spans 13 columns, matching 序号 through 数量 (1 + 8 + 2 + 1 +
            // 1). Then come cost 2, an empty cell under 单价 2, untaxed amount 2, an empty cell
            // under 税率 1 and tax 2, for 22 columns.
            PdfPTable table5 = new PdfPTable(COLUMNS); // 成本小计
            PdfPCell cell51 = new PdfPCell(new Phrase("成本小计", contentFont));
            cell51.setColspan(13);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table5.addCell(cell51);

            cell51.setPhrase(new Phrase(""+head.getSumCost(), contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase(""+head.getSumUntaxAmt(), contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(1);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            // No alignment is set here; the tax total keeps the right alignment of the cell added
            // before it.
            cell51.setPhrase(new Phrase(""+head.getSumTaxAmt(), contentFont));
            cell51.setColspan(2);
            table5.addCell(cell51);

            try {
                document.add(table5);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            // Total line: label 13, grand total 2, the 发票合计 label 2, and the invoice total
            // spanning the remaining 5 columns under 货款, 税率 and 税金.
            PdfPTable table6 = new PdfPTable(COLUMNS); // 成本合计
            PdfPCell cell61 = new PdfPCell(new Phrase("成本合计", contentFont));
            cell61.setColspan(13);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table6.addCell(cell61);

            cell61.setPhrase(new Phrase(head.getSum(), contentFont));
            cell61.setColspan(2);
            cell61.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table6.addCell(cell61);


            cell61.setPhrase(new Phrase("发票合计", contentFont));
            cell61.setColspan(2);
            cell61.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table6.addCell(cell61);

            cell61.setPhrase(new Phrase(head.getSumAmt(), contentFont));
            cell61.setColspan(5);
            // Only this last value is centred; the grand total before it stays right-aligned.
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            table6.addCell(cell61);

            try {
                document.add(table6);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response,errorMsg);
                return;
            }

            // Closing writes the final page and the PDF trailer to the response. Only the path
            // without errors reaches this call.
            document.close(); // 关闭文档
        }

    }

    /**
     * Builds one PDF holding every slip under reqBO's summary number, one slip per page, and sends
     * it as outstockPDF.pdf. It then uploads the same bytes. Slip details are fetched one at a
     * time inside the page loop. A failure on a later slip therefore stops after earlier slips
     * have already been streamed, and nothing is uploaded.
     */
    public void exportListOutstockInfoPDF(HttpServletResponse response, BusiExportListOutstockInfoReqBO reqBO){
        log.info("reqBO=" + reqBO);
        String errorMsg = "";
        // Only a null summary number is rejected; an empty one is passed on to the list service.
        if(reqBO.getTotalNo() == null){
            errorMsg = "汇总单号[totalNo]不能为空";
            log.error(errorMsg + "。reqBO=" + reqBO);
            failedMsg(response,errorMsg);
            return;
        }
        List<BusiExportListOutstockInfoRsqBO> busiExportListOutstockInfoRsqBO = null;
        // The result is used without a null check. An empty list ends the export with an error
        // message before the PDF is started.
        busiExportListOutstockInfoRsqBO = busiExportListOutstockInfoService.exportListOutstockInfo(reqBO);
        // Returning here also keeps the upload step's get(0) from running on an empty list.
        if(busiExportListOutstockInfoRsqBO.isEmpty()){
            errorMsg = "查询无数据，请检查";
            log.error(errorMsg + "。reqBO=" + reqBO);
            failedMsg(response,errorMsg);
            return;
        }

        //设置A4  横向
        //pageSize：页面尺寸
        //左边距 右边距 上边距 下边距
        Document document = new Document(PageSize.A4.rotate(), -60, -60, 15, 40);
        // Side margins here are -60. That gives 842 + 120 = 962 pt of content width, and 80 % of
        // it is 769.6 pt. Tables therefore sit about 36 pt from each page edge, slightly narrower
        // than in exportOutstockInfo.
        BaseFont baseFont = null;
        try {
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            errorMsg = "定义字体出错";
            log.error(errorMsg + "。reqBO=" + reqBO);
            failedMsg(response,errorMsg);
            return;
        }
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        final int COLUMNS = 22;	//一行总共列数
        // The download name is fixed, unlike the single export, which uses the slip number.
        response.setHeader("Content-Disposition", "attachment;filename=" + "outstockPDF"+".pdf"); // 文件名
        response.setContentType("application/x-download");
        // 同一份文档同时写入响应和内存，内存中的副本用于上传OSS
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Both writers listen to the same document, so every element added reaches both
            // outputs. Only this response writer gets the page event, so whatever the event draws
            // is absent from the copy in baos.
            PdfWriter writer = PdfWriter.getInstance(document, response.getOutputStream());
            // This second writer is not kept in a variable; the document holds it as a listener.
            // baos holds a complete PDF only after document.close().
            PdfWriter.getInstance(document, baos);
            PDFShowPageFooterEvent event = new PDFShowPageFooterEvent(PageSize.A4.rotate(),titleFont,titleFont);
            writer.setPageEvent(event);
        } catch (Exception e) {
            errorMsg = "把pdf写到输出流出错";
            log.error(errorMsg + "。reqBO=" + reqBO);
            failedMsg(response,errorMsg);
            return;
        }
        // Opening the document starts both outputs at once. The per-slip fetches below happen
        // after this point, so their failures arrive when the response may already be committed.
        document.open();
        // One pass per summary entry. The index is kept so the page break at the end of the pass
        // can recognise the last entry.
        for(int i = 0;i <busiExportListOutstockInfoRsqBO.size();i++) {
            BusiExportOutstockInfoReqBO busiExportOutstockInfoReqBO = new BusiExportOutstockInfoReqBO();
            // Fills the single-slip request from the list entry. Only properties whose names and
            // types match on both classes are copied.
            BeanUtils.copyProperties(busiExportListOutstockInfoRsqBO.get(i), busiExportOutstockInfoReqBO);
            BusiExportOutstockInfoRspBO rspBO = null;
            try {
                // Uses the same success rule as exportOutstockInfo. Any failure returns without
                // closing the document or uploading.
                rspBO = busiExportOutstockInfoService.exportOutstockInfo(busiExportOutstockInfoReqBO);
                if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                    errorMsg = rspBO == null ? "查询出库数据失败," : rspBO.getRespDesc();
                    failedMsg(response, errorMsg);
                    return;
                }
            } catch (Exception e) {
                errorMsg = "查询无数据，请检查";
                // The log records the summary request, not the per-slip request that failed.
                log.error(errorMsg + "。reqBO=" + reqBO, e);
                failedMsg(response, errorMsg);
                return;
            }
            // 复杂表头
            BusiExportHeadOutstockInfoRspBO head = rspBO.getHead();
            List<BusiExportRowOutstockInfoRspBO> rows = rspBO.getRows();//以及表格数据
            final Font contentFont;
            // Source "4" selects a 10-point content font and, further down, the signature line;
            // every other source uses 8 points. The font is rebuilt for each slip, so pages in one
            // file can differ in size.
            if (head.getSource().equals("4")) {
                contentFont = new Font(baseFont, 10, Font.NORMAL);
            } else {
                contentFont = new Font(baseFont, 8, Font.NORMAL);
            }

            //生成表头
            PdfPTable titleTable = new PdfPTable(1); // 1列
            // Each slip's body uses the same tables and spans as exportOutstockInfo. Any change to
            // one layout needs the same change here for both outputs to match.
            PdfPCell titleCell = new PdfPCell(new Phrase(head.getCompanyName(), contentFont));
            titleCell.setColspan(1);
            titleCell.setBorder(Rectangle.NO_BORDER);        //无边框
            titleCell.setFixedHeight(30);
            titleCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中
            titleTable.addCell(titleCell);
            try {
                document.add(titleTable);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }
            PdfPTable titleTable1 = new PdfPTable(1); // 物资销售出库单
            PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售出库单", titleFont));
            titleCell1.setColspan(1);
            titleCell1.setBorder(Rectangle.NO_BORDER);        //无边框
            titleCell1.setFixedHeight(30);
            titleCell1.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            titleCell1.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中
            titleTable1.addCell(titleCell1);
            try {
                document.add(titleTable1);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            PdfPTable titleTable2 = new PdfPTable(1); // 出库日期
            PdfPCell titleCell2 = new PdfPCell(new Phrase(head.getOutstockDate(), contentFont));
            titleCell2.setColspan(1);
            titleCell2.setBorder(Rectangle.NO_BORDER);        //无边框
            titleCell2.setFixedHeight(20);
            titleCell2.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            titleCell2.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中
            titleTable2.addCell(titleCell2);
            try {
                document.add(titleTable2);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            // Six columns instead of four make room for the summary number between the slip number
            // and the amount unit.
            PdfPTable table1 = new PdfPTable(6); // 1行6列，出库单号，出库汇总单号，金额单位
            PdfPCell cell11 = new PdfPCell();
            cell11.setColspan(0);
            cell11.setBorder(Rectangle.NO_BORDER);    //无边框
            cell11.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
            cell11.setVerticalAlignment(2);

            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("出库单号：" + head.getOutstockNo(), contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            // The summary number comes from the request, so every page of the file shows the same
            // value.
            cell11.setPhrase(new Phrase("出库汇总单号："+reqBO.getTotalNo() , contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("金额单位：元", contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);

            try {
                document.add(table1);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            // The colspans again total 22 (1 + 12 + 1 + 8), as the iText complete-row rule
            // requires.
            PdfPTable table2 = new PdfPTable(COLUMNS); // 1行COLUMNS列，厂商名称
            PdfPCell cell21 = new PdfPCell(new Phrase("厂商名称", contentFont));
            cell21.setColspan(1);
            cell21.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell21.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table2.addCell(cell21);

            cell21.setPhrase(new Phrase(head.getSupplierName(), contentFont));
            cell21.setColspan(12);
            table2.addCell(cell21);

            cell21.setPhrase(new Phrase("合同号", contentFont));
            cell21.setColspan(1);
            table2.addCell(cell21);

            cell21.setPhrase(new Phrase(head.getContractNumber(), contentFont));
            cell21.setColspan(8);
            table2.addCell(cell21);

            try {
                document.add(table2);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            PdfPTable table3 = new PdfPTable(COLUMNS); // 需用单位
            PdfPCell cell31 = new PdfPCell(new Phrase("需用单位", contentFont));
            cell31.setColspan(1);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table3.addCell(cell31);

            cell31.setPhrase(new Phrase(head.getPurchaseName(), contentFont));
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
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }


            //将复杂表头中的每一个元素封装一个table
            PdfPTable headTable = new PdfPTable(COLUMNS); // 数据表格头
            // These head spans must stay equal to the detail and totals spans below, or their
            // borders no longer line up on the page.
            PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
            headCell.setColspan(1);
            headCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            headCell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("物资名称", contentFont));
            headCell.setColspan(8);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("规格型号 ", contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("单位", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("数量", contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("成本", contentFont));
            headCell.setColspan(2);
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
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            //创建表格数据，封装成pdf能看的格式
            for (BusiExportRowOutstockInfoRspBO row : rows) {
                // head and rows belong to the current slip only, so rows of different slips never
                // share a table.
                PdfPTable detailTable = new PdfPTable(COLUMNS);
                PdfPCell detailCell = new PdfPCell(new Phrase("" + row.getSeq(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getSkuName(), contentFont));
                detailCell.setColspan(8);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getSpecModel(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getUnitName(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getQuantity(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getSaleUnitPrice(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getUntaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase("" + row.getTaxRate(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase("" + row.getTaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 水平靠右
                detailTable.addCell(detailCell);
                try {
                    document.add(detailTable);
                } catch (DocumentException e) {
                    errorMsg = "pdf追加table出错。";
                    log.error(errorMsg + "reqBO=" + reqBO);
                    failedMsg(response, errorMsg);
                    return;
                }
            }

            // Totals come from the current slip's head, so each page shows only its own slip's
            // sums, never a sum across the summary.
            PdfPTable table5 = new PdfPTable(COLUMNS); // 成本小计
            PdfPCell cell51 = new PdfPCell(new Phrase("成本小计", contentFont));
            cell51.setColspan(13);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("" + head.getSumCost(), contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("" + head.getSumUntaxAmt(), contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(1);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("" + head.getSumTaxAmt(), contentFont));
            cell51.setColspan(2);
            table5.addCell(cell51);

            try {
                document.add(table5);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            PdfPTable table6 = new PdfPTable(COLUMNS); // 成本合计
            PdfPCell cell61 = new PdfPCell(new Phrase("成本合计", contentFont));
            cell61.setColspan(13);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER); // 水平居中
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE); // 垂直居中

            table6.addCell(cell61);

            cell61.setPhrase(new Phrase(head.getSum(), contentFont));
            cell61.setColspan(2);
            cell61.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table6.addCell(cell61);

            cell61.setPhrase(new Phrase("发票合计", contentFont));
            cell61.setColspan(2);
            cell61.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table6.addCell(cell61);

            cell61.setPhrase(new Phrase(head.getSumAmt(), contentFont));
            cell61.setColspan(5);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            table6.addCell(cell61);

            try {
                document.add(table6);
            } catch (DocumentException e) {
                errorMsg = "pdf追加table出错。";
                log.error(errorMsg + "reqBO=" + reqBO);
                failedMsg(response, errorMsg);
                return;
            }

            //=========增加签字部分
            if (head.getSource().equals("4")) {    // 单据来源为4时显示签字栏
                // Signature line on a 20-column grid: empty 1 + 部门主管 8 + outstock user 7 +
                // preparer 4 = 20. Every part keeps the cell's missing border and 30 pt height.
                PdfPTable table7 = new PdfPTable(20);
                PdfPCell cell71 = new PdfPCell(new Phrase("", contentFont));
                cell71.setColspan(1);
                cell71.setBorder(Rectangle.NO_BORDER);
                cell71.setFixedHeight(30);
                table7.addCell(cell71);

                cell71.setPhrase(new Phrase("部门主管：", contentFont));
                cell71.setColspan(8);
                table7.addCell(cell71);

                // The names are joined with string concatenation, so a null name prints as "null"
                // after the label.
                cell71.setPhrase(new Phrase("出库：" + head.getOutstockUserName(), contentFont));
                cell71.setColspan(7);
                table7.addCell(cell71);

                cell71.setPhrase(new Phrase("制单：" + head.getUserName(), contentFont));
                cell71.setColspan(4);
                table7.addCell(cell71);
                try {
                    document.add(table7);
                } catch (DocumentException e) {
                    errorMsg = "pdf追加table出错。";
                    log.error(errorMsg + "reqBO=" + reqBO);
                    failedMsg(response, errorMsg);
                    return;
                }
            }

            // A new page is requested after every slip except the last. With 3 entries, i = 0 and
            // i = 1 break, while i = 2 meets size == i + 1 and does not, so no blank trailing page
            // appears.
            if (busiExportListOutstockInfoRsqBO.size() != (i + 1)) {
                document.newPage(); // 下一个体的内容另一张纸展示
            }
        }

        // Closing finishes both outputs at once; the response is complete before the upload
        // starts.
        document.close();

        //将ByteArrayOutputStream转化成InputStream
        InputStream inputStream = null;
        try{
            // FscFileUtils turns the buffered bytes into a stream for the upload. A null stream
            // skips the upload without any log entry.
            inputStream = FscFileUtils.outputStreamToInputStream(baos);
            if (null != inputStream) {
                BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
                // The attachment name is requested for the outbound summary-detail bill type, with
                // the summary number, the first entry's company and the .pdf suffix. The first
                // entry's company is used even when entries differ.
                nameReqBO.setBillTypeCode(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND_DETAIL.getCode());
                nameReqBO.setBillNo(reqBO.getTotalNo());
                nameReqBO.setCompanyId(busiExportListOutstockInfoRsqBO.get(0).getCompanyId());
                nameReqBO.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);

                // 上传到OSS
                String newFileName = FileProcessing.uploadFileByInputStream(nameRspBO.getAttachmentName(), inputStream, "", "PAY",false);
                // The upload's returned name is checked only to write a debug log; an empty result
                // is not reported further.
                if (StringUtils.hasText(newFileName)) {
                    log.debug("上传文件" + nameRspBO.getAttachmentName() + "到OSS成功");
                }
            }

        }catch (Exception e){
            // Upload errors, including a failed name lookup, are logged by message only, without a
            // stack trace. They never reach the client, which already holds the full PDF.
            log.error("上传文件到OSS失败:" + e.getMessage());
        }finally {
            // Runs in finally, so the stream is closed even when the name lookup or the upload
            // throws.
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
     * 异常返回提示信息
     * @param response
     * @param msg
     */
    private void failedMsg(HttpServletResponse response, String msg){
        // reset() on a committed response would throw IllegalStateException, hence the check. When
        // it does run, it discards buffered bytes and headers, so no download header remains on
        // the error page.
        if (!response.isCommitted()) {
            response.reset();
        }
        // Set even when the reset was skipped; once the response is committed, this no longer
        // changes what the client receives.
        response.setContentType("text/html;charset=utf-8");
        try {
            // msg is passed as a format argument, so a % inside it is not treated as a format
            // code. It is escaped once for each place it appears: javaScriptEscape inside the
            // quoted alert string and htmlEscape inside the textarea. A quote or < in a service
            // message therefore cannot end either of them early.
            msg = String.format("<html>" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<script language='javascript'>alert(\"%s\");window.history.back();</script>" +
                    "</head>" +
                    "<body><textarea>%s</textarea></body>" +
                    "</html>", JavaScriptUtils.javaScriptEscape(msg), HtmlUtils.htmlEscape(msg));

            // getWriter() throws IllegalStateException when the output stream has already been
            // taken, as on the PDF paths. That exception is caught below and only printed.
            response.getWriter().print(msg);
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @Title: exportExcel
     * @Description: 按复杂表头和表体数据生成excel并写入响应
     * @param fileName	文件名
     * @param sheetName	excel文件的sheet名称
     * @param headers	标题
     * @param headColumnSize	复杂表头宽度
     * @param dataSet	表体数据
     * @param head	复杂表头
     * @param fieldNames 表体数据字段名称
     * @param LENGTH	 列数总数
     * @param response	响应头设置
     */
    private void exportExcel(String fileName, String sheetName, String[] headers,int[] headColumnSize, Collection<BusiExportRowOutstockInfoRspBO> dataSet,BusiExportHeadOutstockInfoRspBO head,String[] fieldNames,final int LENGTH, HttpServletResponse response) {
        // Builds the whole sheet in memory, then writes it to the response in one step. Rows 0-6
        // hold the title block and column heads, rows from 7 on hold one row per element of
        // dataSet, and two totals rows follow. The fixed merge ranges below end at column 21, so
        // they fit a LENGTH of 22 only.
        log.debug("###############################start");
        // 生成workbook
        HSSFWorkbook workbook = new HSSFWorkbook();
        // One instance of each style is shared by every cell, because HSSF workbooks cap how many
        // styles they can hold.
        HSSFCellStyle titleStyle = getTitleStyle(workbook);
        HSSFCellStyle dataStyle = getDataStyle(workbook);
        // 生成sheet
        HSSFSheet sheet = workbook.createSheet(sheetName);
        // Default width is 6 characters per column; merged areas get their width from the number
        // of columns they cover.
        sheet.setDefaultColumnWidth(6);// 列宽

        HSSFCell titleCell = null;

        //表头以及排列单元格
        for(int rowIndex = 0;rowIndex <= 6; rowIndex++){
            HSSFRow titleRow = sheet.createRow(rowIndex);
            for(int columnIndex = 0; columnIndex <= LENGTH -1 ; columnIndex ++){
                titleCell = titleRow.createCell(columnIndex);
                if(rowIndex == 1){
                    titleCell.setCellStyle(titleStyle);
                }else{
                    titleCell.setCellStyle(dataStyle);
                }
            }
        }

        //设置第0行的表头
        sheet.addMergedRegion(new CellRangeAddress(0,0,0,LENGTH - 1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        // Rows 0-2 each merge all 22 columns for company name, title and outstock date. The text
        // goes into cell 0, the top-left cell of each merge, which is the only one Excel shows.
        HSSFRow titleRow = sheet.getRow(0);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue(head.getCompanyName());//第1行

        //设置第1行的表头
        sheet.addMergedRegion(new CellRangeAddress(1,1,0,LENGTH - 1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleRow = sheet.getRow(1);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("物资销售出库单");//第2行 设置单元格内容

        //设置第2行的表头
        sheet.addMergedRegion(new CellRangeAddress(2,2,0,LENGTH - 1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleRow = sheet.getRow(2);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue(head.getOutstockDate());//第3行 设置单元格内容

        //设置第3行的表头
        sheet.addMergedRegion(new CellRangeAddress(3,3,0,11));//合并单元格(firstRow,lastRow,firstCol,lastCol)

        // Row 3 splits into columns 0-11 empty, 12-16 slip number and 17-21 amount unit. Each
        // value goes into the first cell of its merge.
        titleRow = sheet.getRow(3);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("");
        sheet.addMergedRegion(new CellRangeAddress(3,3,12,16));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue("出库单号："+head.getOutstockNo());
        sheet.addMergedRegion(new CellRangeAddress(3,3,17,LENGTH - 1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(17);
        titleCell.setCellValue("金额单位：元");


        //设置第4行的表头
        sheet.addMergedRegion(new CellRangeAddress(4,4,0,1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        // Row 4 holds the label over 0-1, the supplier over 2-11, a single 合同号 label at 12 and the
        // contract number over 13-21.
        titleRow = sheet.getRow(4);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("厂商名称");
        sheet.addMergedRegion(new CellRangeAddress(4,4,2,11));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(2);
        titleCell.setCellValue(head.getSupplierName());
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue("合同号");
        sheet.addMergedRegion(new CellRangeAddress(4,4,13,LENGTH - 1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(13);
        titleCell.setCellValue(head.getContractNumber());

        //设置第5行的表头
        sheet.addMergedRegion(new CellRangeAddress(5,5,0,1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        // Row 5 repeats row 4's layout, with the purchasing unit and an empty contract value.
        titleRow = sheet.getRow(5);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("需用单位");
        sheet.addMergedRegion(new CellRangeAddress(5,5,2,11));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(2);
        titleCell.setCellValue(head.getPurchaseName());
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue("合同号");
        sheet.addMergedRegion(new CellRangeAddress(5,5,13,LENGTH - 1));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(13);
        titleCell.setCellValue("");



        //表头
        HSSFRow row = sheet.getRow(6);//第6行
        int mergeIndexStart = 0 ;//合并开始列
        int mergeIndexEnd = 0;//合并结束列
        for (short i = 0; i < headers.length; i++) {

            // The running counter maps spans to columns. Trace with headColumnSize
            // {1,6,2,1,1,2,...}: the first pass gives start 0, end 1 (merge 0-1); the second start
            // 2, end 7; the third 8-9. 单位 gets start 10, end 10 and 数量 start 11, end 11. The rest
            // run 12-13 up to 20-21. A first span of 1 thus covers two columns, because start is 0
            // while end already counts it.
            mergeIndexStart = mergeIndexEnd == 0?0:mergeIndexEnd + 1;
            mergeIndexEnd = mergeIndexEnd + headColumnSize[i];

            HSSFCell cell = row.getCell(mergeIndexStart);//第6行，按照mergeIndexStart列1列
            cell.setCellStyle(dataStyle);
            HSSFRichTextString text = new HSSFRichTextString(headers[i]);
            cell.setCellValue(text);

            // A region is added only when it covers more than one cell, because a one-cell merge
            // is not wanted. Here 单位 and 数量 stay single cells.
            if(mergeIndexEnd>mergeIndexStart){
                CellRangeAddress region = new CellRangeAddress(6,6, mergeIndexStart,mergeIndexEnd);//第6行，按照mergeIndexStart(x)列和mergeIndexEnd列(y)
                sheet.addMergedRegion(region);//合并单元格(firstRow,lastRow,firstCol,lastCol)
            }

        }

        // 遍历集合数据，产生数据行
        Iterator<BusiExportRowOutstockInfoRspBO> it = dataSet.iterator();
        // Data rows start at row 7: index is incremented before each createRow, so the first
        // element lands just below the column heads in row 6.
        int index = 6;// 第6行
        while (it.hasNext()) {
            index++;
            row = sheet.createRow(index);
            HSSFCell cell = null;

            // All 22 cells are created and styled before filling, for the same border and non-null
            // reasons as the title rows.
            for(int columnstart = 0;columnstart <=LENGTH - 1 ;columnstart++){
                cell = row.createCell(columnstart);//创建
                cell.setCellStyle(dataStyle);
            }


            BusiExportRowOutstockInfoRspBO t = it.next();
            // Values are looked up by field name through reflection rather than through getters,
            // which ties fieldNames to the row class's declared field names.
            Map<String,Object> dataMap = ObjectToMapUtil(t);

            // The counters restart for every row, so each data row gets exactly the merges of head
            // row 6.
            mergeIndexStart = 0 ;
            mergeIndexEnd = 0;

            //填充单元格内容
            for (short i = 0; i < headers.length; i++) {

                mergeIndexStart = mergeIndexEnd == 0?0:mergeIndexEnd + 1;
                mergeIndexEnd = mergeIndexEnd + headColumnSize[i];

                cell = row.getCell(mergeIndexStart);
                cell.setCellStyle(dataStyle);
                // A null becomes an empty cell. Every value is written as rich text, so numbers
                // appear as text cells, not numeric cells.
                HSSFRichTextString text = new HSSFRichTextString(convertNullToString(dataMap.get(fieldNames[i])));
                cell.setCellValue(text);

                if(mergeIndexEnd>mergeIndexStart){
                    // Each data row adds its own 8 merged regions (序号, 物资名称, 规格型号 and the five
                    // two-column money columns); 单位 and 数量 stay single.
                    CellRangeAddress region = new CellRangeAddress(index,index, mergeIndexStart,mergeIndexEnd);
                    sheet.addMergedRegion(region);
                }
            }

        }
        // 装饰单元格
        index = index + 1;
        // index now points one row below the last data row, or at row 7 when dataSet is empty. Two
        // fully styled rows are created from there for the subtotal and the total.
        for(int rowIndex = 0;rowIndex <= 1; rowIndex++){
            titleRow = sheet.createRow(index + rowIndex);

            for(int columnIndex = 0; columnIndex <= LENGTH -1 ; columnIndex ++){
                titleCell = titleRow.createCell(columnIndex);
                titleCell.setCellStyle(dataStyle);
            }
        }

        //===设置尾
        //设置最后第1行的表头
        titleRow = sheet.getRow(index);
        // Subtotal columns line up with the heads: label over 0-11, cost 12-13, empty under 单价
        // 14-15, untaxed amount 16-17, empty under 税率 18-19, tax 20-21.
        sheet.addMergedRegion(new CellRangeAddress(index,index,0,11));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("成本小计");

        sheet.addMergedRegion(new CellRangeAddress(index,index,12,13));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue(head.getSumCost());

        sheet.addMergedRegion(new CellRangeAddress(index,index,14,15));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(14);
        titleCell.setCellValue("");

        sheet.addMergedRegion(new CellRangeAddress(index,index,16,17));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(16);
        titleCell.setCellValue(head.getSumUntaxAmt());

        sheet.addMergedRegion(new CellRangeAddress(index,index,18,19));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(18);
        titleCell.setCellValue("");

        sheet.addMergedRegion(new CellRangeAddress(index,index,20,21));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(20);
        titleCell.setCellValue(head.getSumTaxAmt());

        //设置最后第2行的表头
        index = index + 1;
        titleRow = sheet.getRow(index);
        // Total row: label over 0-11, grand total 12-13, the 发票合计 label 14-15, and the invoice
        // total merged over 16-21.
        sheet.addMergedRegion(new CellRangeAddress(index,index,0,11));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("成本合计");

        sheet.addMergedRegion(new CellRangeAddress(index,index,12,13));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue(head.getSum());

        sheet.addMergedRegion(new CellRangeAddress(index,index,14,15));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(14);
        titleCell.setCellValue("发票合计");


        sheet.addMergedRegion(new CellRangeAddress(index,index,16,21));//合并单元格(firstRow,lastRow,firstCol,lastCol)
        titleCell = titleRow.getCell(16);
        titleCell.setCellValue(head.getSumAmt());


        // 写入文件
        String encodedfileName = null;
        try {
            // The name's UTF-8 bytes are reread as ISO-8859-1 characters. A container that writes
            // header values as ISO-8859-1 then sends the original UTF-8 bytes unchanged. Java
            // always supports UTF-8, so the catch below is not reached in practice.
            encodedfileName = new String(fileName.getBytes("UTF-8"), "ISO8859-1");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String fileType = ".xls";
        // The name is quoted here, and the .xls extension matches HSSF's binary format.
        response.setHeader("Content-Disposition", "attachment;filename=\"" + encodedfileName + fileType + "\"");
        response.setContentType("application/x-download");

        try {
            // Write failures are only printed. The headers are already set, so the client may get
            // a partial file instead of failedMsg's page.
            workbook.write(response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            try {
                // Runs in finally, so the workbook is closed even when writing fails.
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        log.debug("###############################end");
    }

    /**
     *
     * @Title: getTitleStyle
     * @Description: 表头样式
     * @param workbook
     * @return
     * @return: HSSFCellStyle
     */
    public static HSSFCellStyle  getTitleStyle(HSSFWorkbook workbook){
        // 生成header style样式
        HSSFCellStyle titleStyle = workbook.createCellStyle();
        // Solid white fill with thin borders on all four sides, centred horizontally, with a
        // 10-point black font. exportExcel applies it only to row 1. Each call adds a new style
        // and font to the workbook.
        titleStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.WHITE.getIndex());
        titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        titleStyle.setBorderBottom(BorderStyle.THIN);
        titleStyle.setBorderLeft(BorderStyle.THIN);
        titleStyle.setBorderRight(BorderStyle.THIN);
        titleStyle.setBorderTop(BorderStyle.THIN);
        titleStyle.setAlignment(HorizontalAlignment.CENTER);
        HSSFFont titleFont = workbook.createFont();
        titleFont.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        titleFont.setFontHeightInPoints((short) 10);
        titleStyle.setFont(titleFont);
        return titleStyle;
    }

    /**
     *
     * @Title: getDataStyle
     * @Description: 数据样式
     * @param workbook
     * @return
     * @return: HSSFCellStyle
     */
    public static HSSFCellStyle  getDataStyle(HSSFWorkbook workbook){
        // Same fill and borders as the title style, plus vertical centring and a 6-point font.
        // exportExcel applies it to every cell except row 1. Each call adds a new style and font,
        // so exportExcel calls it once per workbook.
        HSSFCellStyle dataSetStyle = workbook.createCellStyle();
        dataSetStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.WHITE.getIndex());
        dataSetStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        dataSetStyle.setBorderBottom(BorderStyle.THIN);
        dataSetStyle.setBorderLeft(BorderStyle.THIN);
        dataSetStyle.setBorderRight(BorderStyle.THIN);
        dataSetStyle.setBorderTop(BorderStyle.THIN);
        dataSetStyle.setAlignment(HorizontalAlignment.CENTER); // 水平居中
        dataSetStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        HSSFFont dataSetFont = workbook.createFont();
        dataSetFont.setFontHeightInPoints((short)6);
        dataSetFont.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        dataSetStyle.setFont(dataSetFont);
        return dataSetStyle;
    }

    /**
     * Object 转换成Map
     * @param obj
     * @return
     */
    private static Map<String, Object> ObjectToMapUtil(Object obj){
        // Maps each field declared directly on obj's class to its current value. Inherited fields
        // are not read, and static fields are included as well. A reflection failure ends the
        // loop, and the entries gathered so far are returned.
        Map<String, Object> reMap = new HashMap<String, Object>();
        try {
            Field[] fields = obj.getClass().getDeclaredFields();
            for(int i = 0;i < fields.length;i ++){
                // Looks the field up again by name, which yields the same field as fields[i].
                Field subField = obj.getClass().getDeclaredField(fields[i].getName());
                // Lets private fields be read without getters. If access is refused, control
                // passes to the catch below.
                subField.setAccessible(true);  //设置些属性是可以访问的
                Object o = subField.get(obj);
                reMap.put(fields[i].getName(), o);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return reMap;
    }

    private String convertNullToString(Object obj){
        // Returns "" for a missing map value; anything else goes through String.valueOf, so for
        // example a BigDecimal of 12.50 becomes "12.50".
        if(obj == null){
            return "";
        }else{
            return String.valueOf(obj);
        }
    }
}
