/*
 * Builds one landscape A4 PDF for an outbound-stock summary number (`totalNo`), uploads it to
 * object storage and returns its URL. It first checks the request and fetches the list of outbound
 * records for the summary. It then fetches each record's head and line items and draws them as
 * stacked tables into one in-memory document, with each record on a new page. After closing the
 * document, it asks for an attachment name and uploads the bytes. Every failure returns code 18000
 * with a description, and success returns 0000 with the URL.
 */
package com.zenronix.pfsc.service.comb.impl;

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
import com.ohaotian.plugin.file.FileClient;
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
import com.zenronix.pfsc.api.comb.FscExportListOutStockInfoCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombReqBo;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombRspBo;
import com.zenronix.pfsc.core.config.FscProperties;
import com.zenronix.pfsc.enums.YuanGuangBillType;
import com.zenronix.pfsc.utils.FileUploadUtil;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库单查询出库单详情页打印/导出
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportListOutStockInfoCombService")
public class FscExportListOutStockInfoCombServiceImpl implements FscExportListOutStockInfoCombService {

    /**
     * Logger taken from the runtime class; every step logs through it before it sets an error
     * code.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(this.getClass());
    private static final String BASE_UPLOAD_PATH = "fsc";
    
    @Autowired
    private BusiExportOutstockInfoService busiExportOutstockInfoService;

    @Autowired
    private BusiExportListOutstockInfoService busiExportListOutstockInfoService;

    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;

    @Autowired
    private FscProperties fscProperties;

    @Resource
    FileClient fileClient;

    /**
     * Runs the whole export in one pass and returns early on the first failure; `retBo` is the
     * only result object, and each branch fills it.
     */
    @Override
    @PostMapping("exportData")
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo){
        LOGGER.info("进入出库单查询出库单详情页打印/导出 comb服务:"+reqBo);
        FscExportOutStockInfoCombRspBo retBo = new FscExportOutStockInfoCombRspBo();
        // Spring's `isEmpty` is true for both null and "", so a missing summary number stops here
        // before any service call.
        if(StringUtils.isEmpty(reqBo.getTotalNo())){
            LOGGER.error("入参对象属性'totalNo'不能为空");
            retBo.setRespCode("18000");
            retBo.setRespDesc("入参对象属性'totalNo'不能为空");
            return retBo;
        }
        BusiExportListOutstockInfoReqBO  busiExportListOutstockInfoReqBO = new BusiExportListOutstockInfoReqBO();
        // Copies properties with matching names from the request into the list query, including
        // `totalNo`, so the query is driven by the same fields the caller sent.
        BeanUtils.copyProperties(reqBo,busiExportListOutstockInfoReqBO);
        List<BusiExportListOutstockInfoRsqBO> busiExportListOutstockInfoRsqBO = busiExportListOutstockInfoService.exportListOutstockInfo(busiExportListOutstockInfoReqBO);
        // A null or empty list ends the export here, so the loop below can take element 0 without
        // a further check.
        if(CollectionUtils.isEmpty(busiExportListOutstockInfoRsqBO)){
            LOGGER.error("查询数据失败");
            retBo.setRespCode("18000");
            retBo.setRespDesc("查询数据失败");
            return retBo;
        }
        BaseFont baseFont = null;
        try {
            // The STSong-Light font with the UniGB-UCS2-H encoding is one of iText's CJK fonts; it
            // is needed so the Chinese labels and data render. The false flag means it is not
            // embedded.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e){
            LOGGER.error("定义字体出错："+e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("定义字体出错："+e);
            return retBo;
        }

        // Only the second heading line uses this 14pt bold font; all data and other labels use
        // `contentFont`, chosen per record below.
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // Each full-width table below splits its row into 22 relative columns, and the spans in
        // every such row add up to exactly 22. For example, the supplier row is 1+12+1+8. Because
        // all these tables share the same equal column widths, their cells line up vertically.
        int COLUMNS = 22;
        // Landscape A4 with margins of left −60, right −60, top 15 and bottom 40. The negative
        // side margins widen the usable area 60pt past each page edge. The 40pt bottom margin
        // leaves room for the footer.
        Document document = new Document(PageSize.A4.rotate(), -60, -60, 15, 40);

        // The whole PDF is built in memory, so the file size is bounded by available heap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PdfWriter writer = null;
        try {
            // The writer must be attached before `document.open()`, or nothing added to the
            // document reaches `baos`.
            writer = PdfWriter.getInstance(document, baos);
        } catch (Exception e){
            LOGGER.error("把pdf写到输出流出错 ："+e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("把pdf写到输出流出错 ："+e);
            return retBo;
        }
        // Registers the page footer on the writer before the document opens, so the first page
        // gets it too.
        FscCommonUtils.setFooter(writer, baseFont, 10, PageSize.A4);

        document.open();

        // `i` indexes the outbound list. The loop always runs at least once because the list was
        // checked to be non-empty, and it exits only through the `break` at the bottom or an early
        // return.
        int i = 0;
        while (true){
            BusiExportOutstockInfoReqBO busiExportOutstockInfoReqBO = new BusiExportOutstockInfoReqBO();
            // Copies the matching fields of the current list entry into the detail request for
            // that single outbound record.
            BeanUtils.copyProperties(busiExportListOutstockInfoRsqBO.get(i),busiExportOutstockInfoReqBO);
            BusiExportOutstockInfoRspBO rspBO = null;
            try {
                rspBO = busiExportOutstockInfoService.exportOutstockInfo(busiExportOutstockInfoReqBO);
                // Only code 0000 counts as success. A null response or any other code abandons the
                // whole export, and no partial PDF is uploaded.
                if(rspBO == null || !"0000".equals(rspBO.getRespCode())){
                    LOGGER.error((rspBO == null)?"查询出库数据失败,":rspBO.getRespDesc());
                    retBo.setRespCode("18000");
                    retBo.setRespDesc((rspBO == null)?"查询出库数据失败,":rspBO.getRespDesc());
                    return retBo;
                }
            }catch(Exception e){
                // When the service call itself throws, `rspBO` is still null, so the generic
                // "query outbound data failed" text is used.
                LOGGER.error((rspBO == null)?"查询出库数据失败,":rspBO.getRespDesc());
                retBo.setRespCode("18000");
                retBo.setRespDesc((rspBO == null)?"查询出库数据失败,":rspBO.getRespDesc());
                return retBo;
            }
            BusiExportHeadOutstockInfoRspBO head = rspBO.getHead();
            List<BusiExportRowOutstockInfoRspBO> rows = rspBO.getRows();

            Font contentFont;
            // Source "4" gets a 10pt body font and, further down, a signature row. Every other
            // source gets 8pt text and no signature row.
            if (head.getSource().equals("4")) {
                contentFont = new Font(baseFont, 10, Font.NORMAL);
            } else {
                contentFont = new Font(baseFont, 8, Font.NORMAL);
            }



            // First heading line: the company name, centred, borderless and 30pt high, in a
            // one-column table.
            PdfPTable titleTable = new PdfPTable(1);
            PdfPCell titleCell = new PdfPCell(new Phrase(head.getCompanyName(), contentFont));
            titleCell.setColspan(1);
            titleCell.setBorder(0);
            titleCell.setFixedHeight(30);
            titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            titleTable.addCell(titleCell);
            try {
                document.add(titleTable);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            PdfPTable titleTable1 = new PdfPTable(1);
            // Second heading line: the fixed document title in the larger bold font.
            PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售出库单", titleFont));
            titleCell1.setColspan(1);
            titleCell1.setBorder(0);
            titleCell1.setFixedHeight(30);
            titleCell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            titleCell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
            titleTable1.addCell(titleCell1);
            try {
                document.add(titleTable1);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            PdfPTable titleTable2 = new PdfPTable(1);
            // Third heading line: the outbound date, 20pt high.
            PdfPCell titleCell2 = new PdfPCell(new Phrase(head.getOutstockDate(), contentFont));
            titleCell2.setColspan(1);
            titleCell2.setBorder(0);
            titleCell2.setFixedHeight(20);
            titleCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            titleCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            titleTable2.addCell(titleCell2);
            try {
                document.add(titleTable2);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }
            // 第三块
            // 第一行
            PdfPTable table1 = new PdfPTable(6);
            // One cell object is reused for the whole row. Each `addCell` takes the cell's
            // settings at that moment, so the phrase and span are changed between adds.
            PdfPCell cell11 = new PdfPCell();
            cell11.setColspan(0);
            cell11.setBorder(0);
            cell11.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell11.setVerticalAlignment(Element.ALIGN_RIGHT);
            table1.addCell(cell11);
            // The outbound number, the summary number and the amount-unit note each span 2 of the
            // 6 columns.
            cell11.setPhrase(new Phrase("出库单号：" + head.getOutstockNo(), contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);
            // The summary number comes from the request, not from the record, so it is the same on
            // every page.
            cell11.setPhrase(new Phrase("出库汇总单号：" + reqBo.getTotalNo(), contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);
            cell11.setPhrase(new Phrase("金额单位：元", contentFont));
            cell11.setColspan(2);
            table1.addCell(cell11);
            try {
                document.add(table1);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            // 第二行
            PdfPTable table2 = new PdfPTable(COLUMNS);
            // Supplier row: a 1-column label, a 12-column name, a 1-column contract label and an
            // 8-column contract number, which adds up to 22.
            PdfPCell cell21 = new PdfPCell(new Phrase("厂商名称", contentFont));
            cell21.setColspan(1);
            cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);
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
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            // 第三行
            PdfPTable table3 = new PdfPTable(COLUMNS);
            // The demand-unit row uses the same 1/12/1/8 split. Its second contract field is
            // always printed blank.
            PdfPCell cell31 = new PdfPCell(new Phrase("需用单位", contentFont));
            cell31.setColspan(1);
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);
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
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            // 第四行
            PdfPTable headTable = new PdfPTable(COLUMNS);
            // Column headings. The spans 1+8+2+1+1+2+2+2+1+2 = 22 fix where each data column sits,
            // and the detail, subtotal and total rows below reuse them.
            PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
            headCell.setColspan(1);
            headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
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
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }
            // 第五行
            for(BusiExportRowOutstockInfoRspBO row : rows){
                PdfPTable detailTable = new PdfPTable(COLUMNS);
                // String concatenation turns the sequence number into text. A null value would
                // print as the word "null", and the same applies to the tax rate and tax amount
                // below.
                PdfPCell detailCell = new PdfPCell(new Phrase(row.getSeq()+"", contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getSkuName(), contentFont));
                detailCell.setColspan(8);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getSpecModel(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getUnitName(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailTable.addCell(detailCell);
                // Numeric fields are right-aligned, while the sequence number, name, specification
                // and unit are centred.
                detailCell.setPhrase(new Phrase(row.getQuantity(), contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                detailTable.addCell(detailCell);
                // `amt` fills the cost column, `saleUnitPrice` fills the unit-price column and
                // `untaxAmt` fills the payment column, matching the heading order above.
                detailCell.setPhrase(new Phrase(row.getAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getSaleUnitPrice(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getUntaxAmt(), contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getTaxRate()+"", contentFont));
                detailCell.setColspan(1);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                detailTable.addCell(detailCell);
                detailCell.setPhrase(new Phrase(row.getTaxAmt()+"", contentFont));
                detailCell.setColspan(2);
                detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                detailTable.addCell(detailCell);
                try {
                    document.add(detailTable);
                } catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }
            }

            // 第六行
            PdfPTable table5 = new PdfPTable(COLUMNS);
            // The 13-column label covers sequence through quantity (1+8+2+1+1). This puts
            // `sumCost` under cost, a blank under unit price, `sumUntaxAmt` under payment, a blank
            // under tax rate and `sumTaxAmt` under tax.
            PdfPCell cell51 = new PdfPCell(new Phrase("成本小计", contentFont));
            cell51.setColspan(13);
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase(head.getSumCost()+"", contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase(head.getSumUntaxAmt()+"", contentFont));
            cell51.setColspan(2);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);
            cell51.setPhrase(new Phrase("", contentFont));
            cell51.setColspan(1);
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table5.addCell(cell51);
            // No alignment is set here, so this cell keeps the right alignment left on the shared
            // cell by the previous add.
            cell51.setPhrase(new Phrase(head.getSumTaxAmt()+"", contentFont));
            cell51.setColspan(2);
            table5.addCell(cell51);
            try {
                document.add(table5);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            // 第七行：成本合计
            PdfPTable table6 = new PdfPTable(COLUMNS);
            // Grand-total row: a 13-column label, then the cost total under the cost column. The
            // invoice-total label sits under unit price, and `sumAmt` spans the remaining 5
            // columns (payment 2 + tax rate 1 + tax 2).
            PdfPCell cell61 = new PdfPCell(new Phrase("成本合计", contentFont));
            cell61.setColspan(13);
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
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
                LOGGER.error("pdf追加table出错:"+e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错:"+e);
                return retBo;
            }

            if (head.getSource().equals("4")) {
                // Signature row for source "4" only. It uses its own 20-column grid (1+8+7+4): a
                // blank lead cell, then the department head, the outbound clerk and the preparer,
                // all borderless and 30pt high.
                PdfPTable table7 = new PdfPTable(20);
                PdfPCell cell71 = new PdfPCell(new Phrase("", contentFont));
                cell71.setColspan(1);
                cell71.setBorder(0);
                cell71.setFixedHeight(30);
                table7.addCell(cell71);
                cell71.setPhrase(new Phrase("部门主管：", contentFont));
                cell71.setColspan(8);
                table7.addCell(cell71);
                cell71.setPhrase(new Phrase("出库：" + head.getOutstockUserName(), contentFont));
                cell71.setColspan(7);
                table7.addCell(cell71);
                cell71.setPhrase(new Phrase("制单：" + head.getUserName(), contentFont));
                cell71.setColspan(4);
                table7.addCell(cell71);
                try {
                    document.add(table7);
                } catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }
            }
            // A new page is started only between records, so no blank page follows the last one.
            // With 3 records: i=0 adds a page break and becomes 1, i=1 adds a page break and
            // becomes 2, and i=2 equals size−1, so the loop breaks.
            if(busiExportListOutstockInfoRsqBO.size() != (i+1)){
                document.newPage();
                i++;
            }else{
                break;
            }
        }
        // Closing the document finishes the PDF into `baos`; the bytes are complete only after
        // this call.
        document.close();
        InputStream inputStream = null;
        try {
            // If the conversion returns null, nothing is uploaded, and the response goes back with
            // no code or URL set.
            inputStream = FscCommonUtils.outputStreamToInputStream(baos);
            if(null != inputStream) {

                BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
                // The attachment name is requested using the outbound-total-detail bill type, the
                // summary number, the first record's company id and a ".pdf" suffix.
                nameReqBO.setBillTypeCode(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND_DETAIL.getCode());
                nameReqBO.setBillNo(reqBo.getTotalNo());
                nameReqBO.setCompanyId(busiExportListOutstockInfoRsqBO.get(0).getCompanyId());
                nameReqBO.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);

                // Uploads the PDF under the returned attachment name and hands back the storage
                // URL the upload reports.
                String ossurl = FileUploadUtil.uploadFileToOss(inputStream, nameRspBO.getAttachmentName());
                retBo.setUrl(ossurl);
                LOGGER.debug("文件上传成功，保存到路径(" + retBo.getUrl() + ")中");
                retBo.setRespCode("0000");
                retBo.setRespDesc("上传成功");
            }
        } catch(Exception e){
                LOGGER.error("上传文件到OSS失败:"+e.getMessage());
                retBo.setRespCode("18000");
                retBo.setRespDesc("上传文件到OSS失败:"+e.getMessage());
            } finally{
                // The stream is closed on every path. A failure while closing overwrites the
                // result with code 18000, even after a successful upload.
                if(null != inputStream){
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        LOGGER.error("关闭输入流出错:"+e.getMessage());
                        retBo.setRespCode("18000");
                        retBo.setRespDesc("上传文件到OSS失败:" + e.getMessage());
                    }
                }
        }
        // Reached on success, on upload failure, or when the conversion yields no stream; each of
        // these leaves `retBo` in the state described above.
        return retBo;
    }
}
