/*
 * Builds a printable outbound stock order as either an .xls workbook or a landscape A4 PDF,
 * uploads it and returns the resulting URL. exportData checks that an order number is present,
 * copies the request into a lookup request and calls busiExportOutstockInfoService for a head
 * record and a list of detail rows. When that call returns "0000", the rows are laid out on a
 * 22-column grid: exportExcel does this with merged POI cells, and the PDF branch does it with one
 * iText table per line. Both formats write into one shared ByteArrayOutputStream, which is turned
 * into an input stream and handed to FileUploadUtil under a timestamped name. Each failure ends
 * with respCode "18000" and a message, and success sets "0000" together with the URL.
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
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowOutstockInfoRspBO;
import com.zenronix.pfsc.api.comb.FscExportOutStockInfoCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombReqBo;
import com.zenronix.pfsc.api.comb.bo.FscExportOutStockInfoCombRspBo;
import com.zenronix.pfsc.core.config.FscProperties;
import com.zenronix.pfsc.utils.DateUtil;
import com.zenronix.pfsc.utils.FileUploadUtil;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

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
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库单查询 出库单详情页打印/导出出库单
 */

@Service
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportOutStockInfoCombService")
public class FscExportOutStockInfoCombServiceImpl implements FscExportOutStockInfoCombService {

    /**
     * Created per instance through getClass(), so log lines carry this implementation's class
     * name.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(getClass());
    /**
     * The only collaborator exportData calls. It supplies the head (company, dates, parties,
     * totals) and the detail rows for the order.
     */
    @Autowired
    private BusiExportOutstockInfoService busiExportOutstockInfoService;
    @Autowired
    private BusiExportListOutstockInfoService busiExportListOutstockInfoService;
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;
    @Resource
    FileClient fileClient;
    @Autowired
    private FscProperties fscProperties;

    private static final String BASE_UPLOAD_PATH="fsc";

    /**
     * Every path returns a response object and none rethrows. An empty order number returns before
     * any lookup, lookup and build failures return "18000", and an upload returns "0000" with the
     * URL.
     */
    @PostMapping("exportData")
    @Override
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {
        LOGGER.info("进入出库单查询出库单详情页打印/导出出库单 comb服务:"+reqBo);

        FscExportOutStockInfoCombRspBo retBo = new FscExportOutStockInfoCombRspBo();

        // StringUtils.isEmpty treats both null and "" as empty, so either one stops the request
        // here without calling the lookup service.
        if(StringUtils.isEmpty(reqBo.getOutstockNo())) {
            LOGGER.error("入参对象属性'outstockNo'不能为空");
            retBo.setRespCode("18000");
            retBo.setRespDesc("入参对象属性'outstockNo'不能为空");
            return retBo;
        }

        BusiExportOutstockInfoReqBO busiExportOutstockInfoReqBO = new BusiExportOutstockInfoReqBO();
        // Spring's BeanUtils copies only the properties whose names and types match on both beans.
        // Any request field the lookup BO does not declare is dropped.
        BeanUtils.copyProperties(reqBo, busiExportOutstockInfoReqBO);
        BusiExportOutstockInfoRspBO rspBO = busiExportOutstockInfoService.exportOutstockInfo(busiExportOutstockInfoReqBO);

        // A null response and a non-"0000" code both go to the else branch at the end, so nothing
        // is generated for them.
        if(null != rspBO && "0000".equals(rspBO.getRespCode())) {
            // Receives the finished workbook or PDF bytes from whichever branch runs, and is read
            // back only after that branch is complete.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();


            BusiExportHeadOutstockInfoRspBO head = rspBO.getHead();
            List<BusiExportRowOutstockInfoRspBO> rows = rspBO.getRows();

            // Set in both branches and used only as the extension of the uploaded file name.
            String updateType;
            // The match is exact and case-sensitive, and equals on the literal tolerates null. Any
            // other docType, including a missing one, produces a PDF.
            if("EXCEL".equals(reqBo.getDocType())) {
                updateType = ".xls";
                // The total grid width, the same 22 columns the PDF branch uses, so both formats
                // share the column split.
                int LENGTH = 22 ;
                String sheetName = "物资销售出库单";
                String fileName  = reqBo.getOutstockNo();
                String[] headers = {"序号","物资名称","规格型号","单位","数量","成本","单价","货款","税率","税金"};
                // These are the per-header widths fed to the merge arithmetic in exportExcel. They
                // sum to 21 yet fill all 22 columns, because the first entry ends up spanning
                // columns 0..1.
                int[] headColumnSize = {1,6,2,1,1,2,2,2,2,2};
                // Each name is looked up in a map keyed by the declared field names of the row BO,
                // in the same order as headers. A name with no matching field gives a blank cell,
                // not an error.
                String[] fieldNames = {"seq","skuName","specModel","unitName","quantity","amt","saleUnitPrice","untaxAmt","taxRate","taxAmt"};

                // Errors inside exportExcel are printed, not returned, so this branch always goes
                // on to the upload step with whatever bytes were written.
                exportExcel(fileName, sheetName, headers, headColumnSize, rows, head, fieldNames, LENGTH, baos);

            }else {
                updateType = ".pdf";
                //定义字体
                BaseFont baseFont = null;
                try {
                    // STSong-Light with the UniGB-UCS2-H encoding is iText's built-in Simplified
                    // Chinese font, which the labels need. The false flag leaves it unembedded. If
                    // it cannot be created, no PDF is started.
                    baseFont = BaseFont.createFont("STSong-Light","UniGB-UCS2-H",false);
                }catch (Exception e) {
                    LOGGER.error("定义字体出错："+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("定义字体出错："+e);
                    return retBo;
                }
                // Only the document title uses the 14pt bold font. Every other text, the company
                // name included, is 8pt.
                Font titleFont = new Font(baseFont,14,Font.BOLD);
                Font contentFont = new Font(baseFont,8,Font.NORMAL);


                // Every table below except table1 has this many columns, and the colspans of each
                // row add up to exactly 22 so every row is complete. For example, the header row
                // is 1+8+2+1+1+2+2+2+1+2.
                int COLUMNS = 22;//表格列数
                //初始化文档
                Document document = new Document(PageSize.A4.rotate(), -75f, -75f, 15f, 40f);
                //初始化文档流
                PdfWriter writer = null;
                try {
                    // iText requires the writer to be bound to the document and stream before
                    // document.open(). That is why setFooter and open come after this call.
                    writer = PdfWriter.getInstance(document,baos);
                }catch (Exception e) {
                    LOGGER.error("把pdf写到输出流出错 ："+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("把pdf写到输出流出错 ："+e);
                    return retBo;
                }
                //设置页脚
                FscCommonUtils.setFooter(writer, baseFont, 10, PageSize.A4);
                //打开文档
                document.open();

                // The three header lines are single-column, borderless tables: company name, then
                // the fixed title, then the outstock date.
                PdfPTable titleTable = new PdfPTable(1);
                PdfPCell titleCell = new PdfPCell(new Phrase(head.getCompanyName(), contentFont));
                titleCell.setColspan(1);
                titleCell.setBorder(0);
                titleCell.setFixedHeight(30);
                titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                titleTable.addCell(titleCell);
                try {
                    document.add(titleTable);
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                PdfPTable titleTable1 = new PdfPTable(1);
                PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售出库单", titleFont));
                titleCell1.setColspan(1);
                titleCell1.setBorder(0);
                titleCell1.setFixedHeight(30);
                titleCell1.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                titleCell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                titleTable1.addCell(titleCell1);
                try {
                    document.add(titleTable1);
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                PdfPTable titleTable2 = new PdfPTable(1);
                // The date is used as the head supplies it, with no formatting done here.
                PdfPCell titleCell2 = new PdfPCell(new Phrase(head.getOutstockDate(), contentFont));
                titleCell2.setColspan(1);
                titleCell2.setBorder(0);
                titleCell2.setFixedHeight(20);
                titleCell2.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                titleCell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                titleTable2.addCell(titleCell2);
                try {
                    document.add(titleTable2);
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                // iText's addCell stores a copy of the given PdfPCell. That lets one cell object
                // be reused, with its phrase and colspan changed between calls, to produce
                // distinct cells. Every table below relies on this.
                PdfPTable table1 = new PdfPTable(4);
                PdfPCell cell11 = new PdfPCell();
                cell11.setColspan(0);
                cell11.setBorder(0);
                cell11.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                cell11.setVerticalAlignment(Element.ALIGN_RIGHT);
                table1.addCell(cell11);
                // Order number and money-unit text each span 2 of the table's 4 columns.
                cell11.setPhrase(new Phrase("出库单号："+head.getOutstockNo(), contentFont));
                cell11.setColspan(2);
                table1.addCell(cell11);
                cell11.setPhrase(new Phrase("金额单位：元", contentFont));
                cell11.setColspan(2);
                table1.addCell(cell11);

                try {
                    document.add(table1);
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                // Supplier row: a 1-column label, a 12-column name, a 1-column contract label and
                // an 8-column contract number (1+12+1+8 = 22).
                PdfPTable table2 = new PdfPTable(COLUMNS);
                PdfPCell cell21 = new PdfPCell(new Phrase("厂商名称", contentFont));
                cell21.setColspan(1);
                cell21.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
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
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                // The requisitioning-unit row uses the same 1/12/1/8 split. It repeats the
                // contract label with an empty value, as the Excel layout does in its row 5.
                PdfPTable table3 = new PdfPTable(COLUMNS);
                PdfPCell cell31 = new PdfPCell(new Phrase("需用单位", contentFont));
                cell31.setColspan(1);
                cell31.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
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
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                // In the PDF the item name spans 8 columns and the tax rate spans 1, while the
                // Excel layout gives them 6 and 2. The other widths are the same in both formats.
                PdfPTable headTable = new PdfPTable(COLUMNS);
                PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
                headCell.setColspan(1);
                headCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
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
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                // Each detail row is its own 22-column table added on its own. An add failure part
                // way through returns "18000" and abandons the partly written document.
                for(BusiExportRowOutstockInfoRspBO row : rows) {
                    PdfPTable detailTable = new PdfPTable(COLUMNS);
                    // Seq, tax rate and tax amount are concatenated with "", which turns a null
                    // value into the text "null". The other fields are passed straight to Phrase.
                    PdfPCell detailCell = new PdfPCell(new Phrase(""+row.getSeq(), contentFont));
                    detailCell.setColspan(1);
                    detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                    detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getSkuName(), contentFont));
                    detailCell.setColspan(8);
                    detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getSpecModel(), contentFont));
                    detailCell.setColspan(2);
                    detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getUnitName(), contentFont));
                    detailCell.setColspan(1);
                    detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getQuantity(), contentFont));
                    detailCell.setColspan(1);
                    detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getAmt(), contentFont));
                    detailCell.setColspan(2);
                    detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getSaleUnitPrice(), contentFont));
                    detailCell.setColspan(2);
                    detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(row.getUntaxAmt(), contentFont));
                    detailCell.setColspan(2);
                    detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                    detailTable.addCell(detailCell);
                    detailCell.setPhrase(new Phrase(""+row.getTaxRate(), contentFont));
                    detailCell.setColspan(1);
                    detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                    detailTable.addCell(detailCell);detailCell.setPhrase(new Phrase(""+row.getTaxAmt(), contentFont));
                    detailCell.setColspan(2);
                    detailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                    detailTable.addCell(detailCell);

                    try {
                        document.add(detailTable);
                    }catch (DocumentException e) {
                        LOGGER.error("pdf追加table出错:"+e);
                        retBo.setRespCode("18000");
                        retBo.setRespDesc("pdf追加table出错:"+e);
                        return retBo;
                    }
                }

                // The subtotal columns line up with the header spans. The label covers 13 columns
                // (seq 1 + name 8 + spec 2 + unit 1 + qty 1), then come cost 2, a blank under
                // price 2, the untaxed total under goods 2, a blank under rate 1 and the tax total
                // under tax 2.
                PdfPTable table5 = new PdfPTable(COLUMNS);
                PdfPCell cell51 = new PdfPCell(new Phrase("成本小计", contentFont));
                cell51.setColspan(13);
                cell51.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table5.addCell(cell51);
                cell51.setPhrase(new Phrase(""+head.getSumCost(), contentFont));
                cell51.setColspan(2);
                cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                table5.addCell(cell51);
                cell51.setPhrase(new Phrase("", contentFont));
                cell51.setColspan(2);
                cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                table5.addCell(cell51);
                cell51.setPhrase(new Phrase(""+head.getSumUntaxAmt(), contentFont));
                cell51.setColspan(2);
                cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                table5.addCell(cell51);
                cell51.setPhrase(new Phrase("", contentFont));
                cell51.setColspan(1);
                cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                table5.addCell(cell51);
                cell51.setPhrase(new Phrase(""+head.getSumTaxAmt(), contentFont));
                cell51.setColspan(2);
                table5.addCell(cell51);
                try {
                    document.add(table5);
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }

                // Grand-total row: a 13-column label, the cost sum under cost, the invoice-total
                // label under price, and the invoice total spread across the remaining 5 columns
                // (goods, rate and tax).
                PdfPTable table6 = new PdfPTable(COLUMNS);
                PdfPCell cell61 = new PdfPCell(new Phrase("成本合计",contentFont));
                cell61.setColspan(13);
                cell61.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);
                table6.addCell(cell61);
                cell61.setPhrase(new Phrase(head.getSum(), contentFont));
                cell61.setColspan(2);
                cell61.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                table6.addCell(cell61);
                cell61.setPhrase(new Phrase("发票合计", contentFont));
                cell61.setColspan(2);
                cell61.setHorizontalAlignment(Element.ALIGN_RIGHT);// 居右
                table6.addCell(cell61);
                cell61.setPhrase(new Phrase(head.getSumAmt(), contentFont));
                cell61.setColspan(5);
                cell61.setHorizontalAlignment(Element.ALIGN_CENTER);// 居中
                table6.addCell(cell61);

                try {
                    document.add(table6);
                }catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:"+e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:"+e);
                    return retBo;
                }
                //关闭文档
                document.close();
            }

            //附件上传；
            InputStream inputStream = null;
            try {
                // When the converter returns null, the upload is skipped and retBo goes back with
                // no respCode or URL set.
                inputStream = FscCommonUtils.outputStreamToInputStream(baos);
                if (null != inputStream) {
                    // The name is a 14-digit yyyyMMddHHmmss timestamp, then the order number, then
                    // the extension. Order "CK01" exported as PDF becomes those 14 digits followed
                    // by "CK01.pdf", so repeat exports of one order get distinct names down to the
                    // second.
                    String fileName = DateUtil.dateToStr(new Date(), "yyyyMMddHHmmss") + reqBo.getOutstockNo() + updateType;
                    String ossurl = FileUploadUtil.uploadFileToOss(inputStream, fileName);

                    retBo.setUrl(ossurl);
                    LOGGER.debug("文件上传成功，保存到路径(" + retBo.getUrl() + ")中");
                    retBo.setRespCode("0000");
                    retBo.setRespDesc("上传成功");
                }
            } catch (Exception e) {
                // The return runs after the finally block below, so the stream is still closed on
                // an upload failure.
                LOGGER.error("上传文件到OSS失败:"+e.getMessage());
                retBo.setRespCode("18000");
                retBo.setRespDesc("上传文件到OSS失败:"+e.getMessage());
                return retBo;
            } finally {
                // A close failure here replaces the "0000" code with "18000", even though the URL
                // has already been set on retBo.
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        LOGGER.error("关闭输入流出错:" + e.getMessage());
                        retBo.setRespCode("18000");
                        retBo.setRespDesc("上传文件到OSS失败:"+e.getMessage());
                    }
                }
            }
            return retBo;
        }else {
            // A null lookup response gets a fixed message. Otherwise the lookup service's own
            // respDesc is logged and passed back to the caller.
            LOGGER.error(rspBO==null?"查询出库数据失败,":rspBO.getRespDesc());
            retBo.setRespCode("18000");
            retBo.setRespDesc(rspBO==null?"查询出库数据失败,":rspBO.getRespDesc());
            return retBo;
        }

    }

    /**
     *
     * @param fileName 文件名
     * @param sheetName 表格名
     * @param headers   表格列名
     * @param headColumnSize   表格列合并个数数组
     * @param dataSet   表数据
     * @param head   表头信息
     * @param fieldNames 字段名
     * @param LENGTH  总列数
     * @param baos 输出流
     */
    private void  exportExcel(String fileName, String sheetName, String[] headers, int[] headColumnSize,
                             Collection<BusiExportRowOutstockInfoRspBO> dataSet, BusiExportHeadOutstockInfoRspBO head, String[] fieldNames, final int LENGTH, ByteArrayOutputStream baos) {
        // Lays out the grid: rows 0-6 for the header block and column titles, one row per data
        // item from row 7, then a subtotal row and a total row. It writes the workbook into baos,
        // and any failure is only printed.
        LOGGER.debug("###############################start");
        // 声明一个工作薄
        HSSFWorkbook workbook = new HSSFWorkbook();
        // 生成一个标题样式
        HSSFCellStyle titleStyle = getTitleStyle(workbook);
        // 生成一个数据集样式
        HSSFCellStyle dataStyle = getDataStyle(workbook);
        // 生成一个表格
        HSSFSheet sheet = workbook.createSheet(sheetName);
        // 设置表格默认列宽度为6个字符
        sheet.setDefaultColumnWidth(6);
        // Rows 0-6 are created up front with all LENGTH cells styled. This makes the later getCell
        // calls non-null and lets borders show across every merged span. Only row 1, the title,
        // gets titleStyle.
        HSSFCell titleCell = null;
        //创建表头区域的单元格
        for (int i = 0; i <= 6; i++) {
            HSSFRow titleRow = sheet.createRow(i);
            for (int j = 0; j <= LENGTH - 1; j++) {
                titleCell = titleRow.createCell(j);
                if(i==1) {
                    titleCell.setCellStyle(titleStyle);
                }else {
                    titleCell.setCellStyle(dataStyle);
                }

            }
        }

        // Rows 0-2 (company, title, date) each merge across the full width, 0..LENGTH-1.
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, LENGTH-1));
        HSSFRow titleRow = sheet.getRow(0);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue(head.getCompanyName());


        sheet.addMergedRegion(new CellRangeAddress(1, 1, 0, LENGTH-1));
        titleRow = sheet.getRow(1);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("物资销售出库单");


        sheet.addMergedRegion(new CellRangeAddress(2, 2, 0, LENGTH-1));
        titleRow = sheet.getRow(2);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue(head.getOutstockDate());

        // Row 3 is split into an empty area 0-11, the order number across 12-16 and the money unit
        // across 17-21.
        sheet.addMergedRegion(new CellRangeAddress(3, 3, 0, 11));
        titleRow = sheet.getRow(3);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("");

        sheet.addMergedRegion(new CellRangeAddress(3, 3, 12, 16));
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue("出库单号："+head.getOutstockNo());

        sheet.addMergedRegion(new CellRangeAddress(3, 3, 17, LENGTH-1));
        titleCell = titleRow.getCell(17);
        titleCell.setCellValue("金额单位：元");


        // Rows 4 and 5 share one layout: a label merged over 0-1, a value over 2-11, a lone label
        // cell at 12 and a value over 13-21.
        sheet.addMergedRegion(new CellRangeAddress(4, 4, 0, 1));
        titleRow = sheet.getRow(4);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("厂商名称");

        sheet.addMergedRegion(new CellRangeAddress(4, 4, 2, 11));
        titleCell = titleRow.getCell(2);
        titleCell.setCellValue(head.getSupplierName());

        titleCell = titleRow.getCell(12);
        titleCell.setCellValue("合同号");

        sheet.addMergedRegion(new CellRangeAddress(4, 4, 13, LENGTH-1));
        titleCell = titleRow.getCell(13);
        titleCell.setCellValue(head.getContractNumber());

        sheet.addMergedRegion(new CellRangeAddress(5, 5, 0, 1));
        titleRow = sheet.getRow(5);
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("需用单位");

        sheet.addMergedRegion(new CellRangeAddress(5, 5, 2, 11));
        titleCell = titleRow.getCell(2);
        titleCell.setCellValue(head.getPurchaseName());

        titleCell = titleRow.getCell(12);
        titleCell.setCellValue("合同号");

        sheet.addMergedRegion(new CellRangeAddress(5, 5, 13, LENGTH-1));
        titleCell = titleRow.getCell(13);
        titleCell.setCellValue("");


        //生成head表格字段
        HSSFRow row = sheet.getRow(6);
        // End indices are inclusive and start from the previous end + 1, except the first column,
        // which starts at 0. With widths {1,6,2,1,1,2,...} the spans are 0-1, 2-7, 8-9, 10, 11,
        // 12-13 and so on up to 20-21.
        int mergeIndexStart=0;
        int mergeIndexEnd=0;
        for (short i = 0; i < headers.length; i++) {
            mergeIndexStart = mergeIndexEnd ==0 ?0:mergeIndexEnd+1;
            mergeIndexEnd+=headColumnSize[i];
            HSSFCell cell = row.getCell(mergeIndexStart);
            cell.setCellStyle(dataStyle);
            HSSFRichTextString text = new HSSFRichTextString(headers[i]);
            cell.setCellValue(text);

            // Width-1 columns give start == end and are left unmerged, since a one-cell merged
            // region is not needed. Here that is unit (10) and quantity (11).
            if(mergeIndexEnd>mergeIndexStart) {
                CellRangeAddress region = new CellRangeAddress(6,6,mergeIndexStart,mergeIndexEnd);
                sheet.addMergedRegion(region);
            }
        }

        // 遍历集合数据，产生数据行
        Iterator<BusiExportRowOutstockInfoRspBO> it = dataSet.iterator();
        // Starts at the header row, and because index is incremented before createRow, the first
        // data row is row 7.
        int index = 6;
        while (it.hasNext()) {
            index++;
            // Data rows are created fresh, and all 22 cells are styled before any values are
            // placed, so merged cells keep their borders.
            row = sheet.createRow(index);
            HSSFCell cell=null;
            for (int columnstart = 0; columnstart <= LENGTH-1 ; columnstart++) {
                cell = row.createCell(columnstart);
                cell.setCellStyle(dataStyle);
            }
            BusiExportRowOutstockInfoRspBO t = it.next();
            // A field value is read straight from the reflected map and turned into text, so
            // numbers and dates appear in their toString form.
            Map<String, Object> dataMap = ObjectToMapUtil(t);
            // 按字段名从反射得到的属性值中取值
            mergeIndexStart = 0;
            mergeIndexEnd =0;
            for (short i = 0; i < headers.length; i++) {
                mergeIndexStart = mergeIndexEnd ==0 ?0:mergeIndexEnd+1;
                mergeIndexEnd+=headColumnSize[i];
                cell = row.getCell(mergeIndexStart);
                cell.setCellStyle(dataStyle);
                HSSFRichTextString text = new HSSFRichTextString(convertNullToString(dataMap.get(fieldNames[i])));
                cell.setCellValue(text);

                if(mergeIndexEnd>mergeIndexStart) {
                    CellRangeAddress region = new CellRangeAddress(index,index,mergeIndexStart,mergeIndexEnd);
                    sheet.addMergedRegion(region);
                }
            }
        }

        // After the loop, index points at the last data row. For 3 rows (7-9) the subtotal lands
        // on row 10 and the total on row 11, and an empty data set puts the subtotal on row 7.
        index++;
        for (int i = 0; i <= 1; i++) {
            titleRow = sheet.createRow(index+i);
            for (int j = 0; j <= LENGTH - 1; j++) {
                titleCell = titleRow.createCell(j);
                titleCell.setCellStyle(dataStyle);
            }
        }
        titleRow = sheet.getRow(index);
        // The summary merges follow the header spans: 0-11 covers seq through quantity, 12-13
        // cost, 14-15 price (left blank), 16-17 goods, 18-19 tax rate (blank) and 20-21 tax.
        sheet.addMergedRegion(new CellRangeAddress(index, index, 0, 11));
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("成本小计");

        sheet.addMergedRegion(new CellRangeAddress(index, index, 12, 13));
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue(head.getSumCost());

        sheet.addMergedRegion(new CellRangeAddress(index, index, 14, 15));
        titleCell = titleRow.getCell(14);
        titleCell.setCellValue("");

        sheet.addMergedRegion(new CellRangeAddress(index, index, 16, 17));
        titleCell = titleRow.getCell(16);
        titleCell.setCellValue(head.getSumUntaxAmt());

        sheet.addMergedRegion(new CellRangeAddress(index, index, 18, 19));
        titleCell = titleRow.getCell(18);
        titleCell.setCellValue("");

        sheet.addMergedRegion(new CellRangeAddress(index, index, 20, 21));
        titleCell = titleRow.getCell(20);
        titleCell.setCellValue(head.getSumTaxAmt());

        index++;
        titleRow = sheet.getRow(index);
        sheet.addMergedRegion(new CellRangeAddress(index, index, 0, 11));
        titleCell = titleRow.getCell(0);
        titleCell.setCellValue("成本合计");

        // The total row puts the cost total under the cost column, the invoice-total label under
        // price, and the invoice total across 16-21.
        sheet.addMergedRegion(new CellRangeAddress(index, index, 12, 13));
        titleCell = titleRow.getCell(12);
        titleCell.setCellValue(head.getSum());

        sheet.addMergedRegion(new CellRangeAddress(index, index, 14, 15));
        titleCell = titleRow.getCell(14);
        titleCell.setCellValue("发票合计");

        sheet.addMergedRegion(new CellRangeAddress(index, index, 16, 21));
        titleCell = titleRow.getCell(16);
        titleCell.setCellValue(head.getSumAmt());

        String fileType = ".xls";
        String encodedfileName = null;
        try {
            encodedfileName = new String(fileName.getBytes("UTF-8"), "ISO8859-1");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // The workbook is serialised into the caller's stream. The finally block closes the
            // workbook whether or not the write succeeded.
            workbook.write(baos);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LOGGER.debug("###############################end");
    }

    /**
     * 生成标题样式
     * @param workbook 工作薄
     * @return 标题样式
     */
    public static HSSFCellStyle getTitleStyle(HSSFWorkbook workbook) {
        // 生成一个标题样式
        HSSFCellStyle titleStyle = workbook.createCellStyle();
        // 设置这些样式
        titleStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.WHITE.getIndex());
        // A solid fill pattern is needed for the white foreground colour to be drawn. The same
        // pairing appears in getDataStyle.
        titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        titleStyle.setBorderBottom(BorderStyle.THIN);
        titleStyle.setBorderLeft(BorderStyle.THIN);
        titleStyle.setBorderRight(BorderStyle.THIN);
        titleStyle.setBorderTop(BorderStyle.THIN);
        // Only horizontal centring is set, whereas the data style also centres vertically.
        titleStyle.setAlignment(HorizontalAlignment.CENTER);
        // 生成一个字体
        HSSFFont titleFont = workbook.createFont();
        titleFont.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        // The title is 10pt, while the data cells use 6pt.
        titleFont.setFontHeightInPoints((short) 10);
        // 把字体应用到当前的样式
        titleStyle.setFont(titleFont);
        return titleStyle;
    }

    /**
     * 生成数据样式
     * @param workbook 工作薄
     * @return 数据样式
     */
    public static HSSFCellStyle getDataStyle(HSSFWorkbook workbook) {
        // One instance is created per workbook and shared by every non-title cell. Sharing keeps
        // the .xls within its limit on distinct cell styles.
        HSSFCellStyle dataSetStyle = workbook.createCellStyle();
        // 设置这些样式
        dataSetStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.WHITE.getIndex());
        dataSetStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        dataSetStyle.setBorderBottom(BorderStyle.THIN);
        dataSetStyle.setBorderLeft(BorderStyle.THIN);
        dataSetStyle.setBorderRight(BorderStyle.THIN);
        dataSetStyle.setBorderTop(BorderStyle.THIN);
        dataSetStyle.setAlignment(HorizontalAlignment.CENTER);
        dataSetStyle.setVerticalAlignment(VerticalAlignment.CENTER);
        // 生成一个字体
        HSSFFont dataSetFont = workbook.createFont();
        // At 6pt the text fits the default column width of six characters set on the sheet.
        dataSetFont.setFontHeightInPoints((short) 6);
        dataSetFont.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        // 把字体应用到当前的样式
        dataSetStyle.setFont(dataSetFont);
        return dataSetStyle;
    }


    /**
     * Collects the fields declared on the object's own runtime class, not inherited ones, keyed by
     * field name with their raw values. If reflection fails part way, the trace is printed and the
     * entries gathered so far are returned.
     */
    private static Map<String, Object> ObjectToMapUtil(Object obj) {
        Map<String,Object>  reMap = new HashMap<String,Object>();
        try {
            Field[] fields = obj.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field subField = obj.getClass().getDeclaredField(fields[i].getName());
                // Needed because the fields read here are typically private, and get would
                // otherwise throw.
                subField.setAccessible(true);
                Object o = subField.get(obj);
                reMap.put(fields[i].getName(), o);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return reMap;
    }

    /**
     * Null becomes an empty string and anything else uses String.valueOf. A missing map key
     * therefore shows as a blank cell, not as "null".
     */
    private String convertNullToString(Object obj) {
        if(obj==null) {
            return "";
        }else {
            return String.valueOf(obj);
        }
    }
}
