/*
 * Builds one PDF of purchase-receipt details for a summary application number and uploads it to
 * OSS, returning its URL. exportData checks applyNo, asks the list service for the receipts under
 * that number, and then calls the receipt service once per receipt for its head and detail rows.
 * Each receipt is drawn as a run of iText tables on its own landscape page. All receipts share one
 * Document, PdfWriter and byte buffer. After the document is closed, the buffer is named through
 * the attachment-name service and uploaded. Every failure ends the call at once with code 18000
 * and a message; success sets 0000 and the URL.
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
import com.zenronix.pfsc.api.comb.FscExportReceiptInfoCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;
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
 * 入库详情导出
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportReceiptInfoCombService")
public class FscExportReceiptInfoCombServiceImpl implements FscExportReceiptInfoCombService {
    private final Logger LOGGER = LoggerFactory.getLogger(getClass());

    /**
     * Fetches the head and detail rows of one receipt; it is called once per entry returned by the
     * list service.
     */
    @Autowired
    private BusiExportReceiptInfoService busiExportReceiptInfoService;

    /**
     * Returns the receipts that belong to the summary number; the first entry's companyId is also
     * used to name the uploaded file.
     */
    @Autowired
    private BusiExportListReceiptInfoService busiExportListReceiptInfoService;

    /**
     * Supplies the attachment name, which becomes the OSS file name of the upload.
     */
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;

    @Resource
    FileClient fileClient;
    @Autowired
    private FscProperties fscProperties;

    /**
     * 基础上传路径
     */
    private static final String BASE_UPLOAD_PATH = "fsc";
    /**
     * Returns a response whose code is 0000 with the OSS URL after a full render and upload, or
     * 18000 with a reason from the first step that fails; nothing is uploaded when any receipt
     * fails to load or render.
     */
    @PostMapping("exportData")
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportReceiptInfoCombReqBO reqBo) {
        LOGGER.info("进入入库汇总单详情查询，导出入库单明细comb服务："+reqBo);
        FscExportReceiptInfoCombRspBO retBo = new FscExportReceiptInfoCombRspBO();
        // Spring's isEmpty treats both null and "" as missing, so either ends the call before any
        // query runs.
        if(StringUtils.isEmpty(reqBo.getApplyNo())){
            LOGGER.error("入参对象属性：'applyNo'不能为空");
            retBo.setRespCode("18000");
            retBo.setRespDesc("入参对象属性：'applyNo'不能为空");
            return retBo;
        }

        BusiExportListReceiptInfoReqBO busiReqBo = new BusiExportListReceiptInfoReqBO();
        // copyProperties copies every property that has the same name and a compatible type, so
        // applyNo and any other matching request fields reach the list query.
        BeanUtils.copyProperties(reqBo,busiReqBo);
        List<BusiExportListReceiptInfoRsqBO> busiExportListReceiptInfoRsqBO = null;
        busiExportListReceiptInfoRsqBO = busiExportListReceiptInfoService.exportListReceiptInfo(busiReqBo);
        // Null and empty lists are both rejected here, which is what makes the get(0) call when
        // naming the upload safe.
        if(CollectionUtils.isEmpty(busiExportListReceiptInfoRsqBO)){
            LOGGER.error("物资采购验收入库单查询为空");
            retBo.setRespCode("18000");
            retBo.setRespDesc("物资采购验收入库单查询为空");
            return retBo;
        }

        // The rotated A4 page is about 842 by 595 points. Negative left and right margins widen
        // the usable width to 842 + 75 + 75 = 992 points. A PdfPTable then takes its default 80%
        // of that, about 794 points, so the 22-column grid gets more room than the normal margins
        // would allow.
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);// 左、右、上、下
        BaseFont baseFont = null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is an iText CJK font that can render the
            // Chinese labels; false means the font is not embedded. If the font cannot be created,
            // the call ends before any PDF is started.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            LOGGER.error("定义字体出错：" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("定义字体出错：" + e);
            return retBo;
        }
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // All full-width tables below use this 22-column grid, and the colspans of each row add up
        // to exactly 22. For example, a detail row is 1+2+8+1+1+1+1+2+2+1+2 = 22. A row that falls
        // short stays incomplete, so any change to one colspan must be balanced by another.
        int COLUMNS = 22;

        // 定义输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // 把document和baos写到PdfWriter中
        PdfWriter writer;
        try {
            // The writer must be bound to the buffer before document.open(), or the content would
            // not be captured in baos.
            writer = PdfWriter.getInstance(document, baos);
        } catch (Exception e) {
            LOGGER.error("把pdf写到输出流出错 ：" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("把pdf写到输出流出错 ：" + e);
            return retBo;
        }
        // The footer helper is handed the writer before the document is opened, so it is set up
        // before the first page begins.
        FscCommonUtils.setFooter(writer, baseFont,10,PageSize.A4);
        document.open();

        // The index is kept, not just the element, so the loop can tell the last receipt and skip
        // the trailing page break.
        for(int i = 0;i<busiExportListReceiptInfoRsqBO.size();i++){
            BusiExportReceiptInfoReqBO busiExportReceiptInfoReqBO = new BusiExportReceiptInfoReqBO();
            // Copies the matching fields of the listed receipt into the detail request, so the
            // detail query is keyed by whatever identifiers the list entry carries.
            BeanUtils.copyProperties(busiExportListReceiptInfoRsqBO.get(i),busiExportReceiptInfoReqBO);
            BusiExportReceiptInfoRspBO rspBO = null;
            try {
                rspBO = busiExportReceiptInfoService.exportReceiptInfo(busiExportReceiptInfoReqBO);
                //判断rspBO是否存在
                if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                    LOGGER.error(rspBO == null ? "查询入库数据失败," : rspBO.getRespDesc());
                    retBo.setRespCode("18000");
                    retBo.setRespDesc(rspBO == null ? "查询入库数据失败," : rspBO.getRespDesc());
                    return retBo;
                }
            }catch(Exception e){
                LOGGER.error("查询无数据，请检查。reqBO="+reqBo,e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("查询无数据，请检查。reqBO="+reqBo);
                return retBo;
            }

            BusiExportHeadReceiptInfoRspBO head = rspBO.getHead();
            List<BusiExportRowReceiptInfoRspBO> rows = rspBO.getRows();

            // 标题表格：公司名称、物资采购验收入库单标题、入库日期
            Font contentFont = null;
            // Source "4" gets a 10-point body font and, further down, a signature row. Every other
            // source uses 8-point text and has no signature row.
            if("4".equals(head.getSource())){
                contentFont = new Font(baseFont, 10, Font.NORMAL);
            }else{
                contentFont = new Font(baseFont, 8, Font.NORMAL);
            }

            // Single-column title block. PdfPTable.addCell copies the cell it is given, which is
            // why one PdfPCell can be changed and re-added. The earlier rows keep the settings
            // they had when they were added.
            PdfPTable titleTablex = new PdfPTable(1);
            PdfPCell titleCellx = new PdfPCell();
            // 居中表格的内容
            titleCellx.setPhrase(new Phrase(head.getCompanyName(),contentFont));
            titleCellx.setRowspan(1);
            titleCellx.setColspan(1);// 跨列数
            titleCellx.setBorder(0);// 不设置边框
            titleCellx.setFixedHeight(8f);// 行高
            titleCellx.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            titleCellx.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            titleTablex.addCell(titleCellx);
            // Re-adding the same cell with a null phrase adds an empty spacer row of the same
            // fixed height. The block therefore runs company 8pt, gap 8pt, title 20pt, gap 20pt,
            // date 8pt, gap 8pt.
            titleCellx.setPhrase(null);
            titleTablex.addCell(titleCellx);

            titleCellx.setPhrase(new Phrase("物资采购验收入库单",titleFont));
            titleCellx.setRowspan(1);
            titleCellx.setColspan(1);// 跨列数
            titleCellx.setBorder(0);// 不设置边框
            titleCellx.setFixedHeight(20f);// 行高
            titleCellx.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            titleCellx.setVerticalAlignment(Element.ALIGN_BOTTOM);// 垂直靠下
            titleTablex.addCell(titleCellx);
            titleCellx.setPhrase(null);
            titleTablex.addCell(titleCellx);

            titleCellx.setPhrase(new Phrase(head.getEntryDate(),contentFont));
            titleCellx.setRowspan(1);
            titleCellx.setColspan(1);// 跨列数
            titleCellx.setBorder(0);// 不设置边框
            titleCellx.setFixedHeight(8f);// 行高
            titleCellx.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            titleCellx.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            titleTablex.addCell(titleCellx);
            titleCellx.setPhrase(null);
            titleTablex.addCell(titleCellx);

            try {
                document.add(titleTablex);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:" + e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // 表头第一行：入库单号、入库汇总单号、单位，无边框
            PdfPTable table1 = new PdfPTable(6);
            PdfPCell cell11 = new PdfPCell();
            cell11.setColspan(0);// 跨列数
            cell11.setBorder(0);// 不设置边框
            cell11.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
            cell11.setVerticalAlignment(Element.ALIGN_RIGHT);
            table1.addCell(cell11);

            // The receipt number comes from the detail head, while the summary number on the next
            // cell comes from the caller's request.
            cell11.setPhrase(new Phrase("入库单号：" + head.getEntryNo(),contentFont));
            cell11.setColspan(2);// 跨列数
            cell11.setHorizontalAlignment(Element.ALIGN_LEFT);// 水平靠左
            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("入库汇总单号：" + reqBo.getApplyNo(),contentFont));
            cell11.setColspan(2);// 跨列数
            table1.addCell(cell11);

            cell11.setPhrase(new Phrase("单位：元",contentFont));
            cell11.setColspan(2);// 跨列数
            table1.addCell(cell11);

            try {
                document.add(table1);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:" + e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // 表头第二行：厂商名称、合同号
            PdfPTable table2 = new PdfPTable(COLUMNS);
            // 表格的数据
            PdfPCell cell21 = new PdfPCell(new Phrase("厂商名称" ,contentFont));
            cell21.setColspan(1);// 跨列数
            cell21.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            table2.addCell(cell21);

            // Prefixing "" turns a null value into the literal text "null" instead of failing; for
            // example, a missing purchase name prints as "null".
            cell21.setPhrase(new Phrase("" + head.getPurchaseName(),contentFont));
            cell21.setColspan(12);
            table2.addCell(cell21);

            cell21.setPhrase(new Phrase("合同号",contentFont));
            cell21.setColspan(1);
            table2.addCell(cell21);

            cell21.setPhrase(new Phrase("" + head.getNotificationNo(),contentFont));
            cell21.setColspan(8);
            table2.addCell(cell21);

            try {
                document.add(table2);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:" + e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // 表头第三行：需用单位、合同号
            PdfPTable table3 = new PdfPTable(COLUMNS);
            // 表格的数据
            PdfPCell cell31 = new PdfPCell(new Phrase("需用单位" ,contentFont));
            cell31.setColspan(1);// 跨列数
            cell31.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            cell31.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            table3.addCell(cell31);

            cell31.setPhrase(new Phrase("",contentFont));
            cell31.setColspan(12);
            table3.addCell(cell31);

            cell31.setPhrase(new Phrase("合同号",contentFont));
            cell31.setColspan(1);
            table3.addCell(cell31);

            cell31.setPhrase(new Phrase("",contentFont));
            cell31.setColspan(8);
            table3.addCell(cell31);

            try {
                document.add(table3);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:" + e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // 明细列标题
            PdfPTable headTable = new PdfPTable(COLUMNS);
            // 表格的数据
            PdfPCell headCell = new PdfPCell(new Phrase("序号",contentFont));
            headCell.setColspan(1);// 跨列数
            headCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("发票号码",contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("物资名称",contentFont));
            headCell.setColspan(8);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("规格 ",contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("型号 ",contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("单位",contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("数量",contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("单价",contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("货款",contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("税率",contentFont));
            headCell.setColspan(1);
            headTable.addCell(headCell);

            headCell.setPhrase(new Phrase("税金",contentFont));
            headCell.setColspan(2);
            headTable.addCell(headCell);

            try {
                document.add(headTable);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错:" + e);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // 明细行
            int count = 1;
            for(BusiExportRowReceiptInfoRspBO row:rows){
                // Each detail line is a separate 22-column table. With equal column widths its
                // cells line up under the heading table, and a page can break between any two
                // lines.
                PdfPTable flowTable = new PdfPTable(COLUMNS);
                // 表格的数据  序号
                PdfPCell flowCell = new PdfPCell(new Phrase("" + count++,contentFont));
                flowCell.setColspan(1);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
                flowCell.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
                flowTable.addCell(flowCell);
                // 表格的数据  发票号码
                flowCell.setPhrase(new Phrase(row.getInvoiceNo(),contentFont));
                flowCell.setColspan(2);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getItemName(),contentFont));
                flowCell.setColspan(8);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_LEFT);// 水平靠左
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getSpec(),contentFont));
                flowCell.setColspan(1);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getModel(),contentFont));
                flowCell.setColspan(1);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getUnitName(),contentFont));
                flowCell.setColspan(1);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
                flowTable.addCell(flowCell);

                // Quantity and tax percent are concatenated with "" so non-string or null values
                // become text. The other fields are passed to Phrase as they are.
                flowCell.setPhrase(new Phrase("" + row.getQuantity(),contentFont));
                flowCell.setColspan(1);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getPurchaseUnitPrice(),contentFont));
                flowCell.setColspan(2);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getNotTaxAmt(),contentFont));
                flowCell.setColspan(2);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase("" + row.getTaxPercent(),contentFont));
                flowCell.setColspan(1);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
                flowTable.addCell(flowCell);

                flowCell.setPhrase(new Phrase(row.getTaxAmt(),contentFont));
                flowCell.setColspan(2);// 跨列数
                flowCell.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
                flowTable.addCell(flowCell);

                try {
                    document.add(flowTable);
                } catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:" + e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                    return retBo;
                }

            }

            // 成本小计
            PdfPTable table5 = new PdfPTable(COLUMNS);
            // 表格的数据
            PdfPCell cell51 = new PdfPCell(new Phrase("成本小计",contentFont));
            cell51.setColspan(17);// 跨列数
            cell51.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            cell51.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase(head.getSumNotTaxAmt(),contentFont));
            cell51.setColspan(2);// 跨列数
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase("",contentFont));
            cell51.setColspan(1);// 跨列数
            cell51.setHorizontalAlignment(Element.ALIGN_RIGHT);// 水平靠右
            table5.addCell(cell51);

            cell51.setPhrase(new Phrase(head.getSumTaxAmt(),contentFont));
            cell51.setColspan(2);// 跨列数
            table5.addCell(cell51);

            try {
                document.add(table5);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错。reqBO="+reqBo);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // 成本合计
            PdfPTable table6 = new PdfPTable(COLUMNS);
            // 表格的数据
            PdfPCell cell61 = new PdfPCell(new Phrase("成本合计",contentFont));
            cell61.setColspan(17);// 跨列数
            cell61.setHorizontalAlignment(Element.ALIGN_CENTER);// 水平居中
            cell61.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
            table6.addCell(cell61);

            cell61.setPhrase(new Phrase(head.getSum(),contentFont));
            cell61.setColspan(5);// 跨列数
            table6.addCell(cell61);

            try {
                document.add(table6);
            } catch (DocumentException e) {
                LOGGER.error("pdf追加table出错。reqBO="+reqBo);
                retBo.setRespCode("18000");
                retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                return retBo;
            }

            // Borderless 9-column signature row, built only for source "4": a blank cell 1,
            // reviewer 6 and creator 2.
            if("4".equals(head.getSource())){
                // 审核人   制单人
                PdfPTable table7 = new PdfPTable(9);
                // 表格的数据
                PdfPCell cell71 = new PdfPCell(new Phrase("",contentFont));
                cell71.setColspan(1);// 跨列数
                cell71.setBorder(0);// 不设置边框
                cell71.setFixedHeight(30f);// 行高
                cell71.setHorizontalAlignment(Element.ALIGN_LEFT);// 水平靠左
                cell71.setVerticalAlignment(Element.ALIGN_MIDDLE);// 垂直居中
                table7.addCell(cell71);

                cell71.setPhrase(new Phrase("审核人：",contentFont));
                cell71.setColspan(6);// 跨列数
                table7.addCell(cell71);


                cell71.setPhrase(new Phrase("制单人："+head.getCreateUserName(),contentFont));
                cell71.setColspan(2);// 跨列数
                table7.addCell(cell71);
                try {
                    document.add(table7);
                } catch (DocumentException e) {
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错。reqBO="+reqBo);
                    return retBo;
                }
            }

            //换页
            if(busiExportListReceiptInfoRsqBO.size() != i+1){
                document.newPage();
            }
        }
        // close() writes out the PDF to baos; the buffer holds a complete file only after this
        // call, so it must come before the conversion below.
        document.close();

        InputStream inputStream = null;
        try {
            //baos 转为输入流
            inputStream = FscCommonUtils.outputStreamToInputStream(baos);
            if (null != inputStream) {
                BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
                nameReqBO.setBillTypeCode(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY_DETAIL.getCode());
                nameReqBO.setBillNo(reqBo.getApplyNo());
                // The company of the first listed receipt names the attachment for the whole
                // multi-receipt file; the earlier non-empty check guarantees index 0 exists.
                nameReqBO.setCompanyId(busiExportListReceiptInfoRsqBO.get(0).getCompanyId());
                nameReqBO.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);
                //上传到OSS，文件名使用附件命名规则
                String ossurl = FileUploadUtil.uploadFileToOss(inputStream, nameRspBO.getAttachmentName());
                retBo.setUrl(ossurl);
                LOGGER.debug("文件上传成功，保存到路径("+retBo.getUrl()+")中");

                retBo.setRespCode("0000");
                retBo.setRespDesc("上传成功");
            }
        } catch (Exception e) {
            LOGGER.error("上传文件到OSS失败:" + e.getMessage());
            retBo.setRespCode("18000");
            retBo.setRespDesc("上传文件到OSS失败:" + e.getMessage());
            return retBo;
        } finally {
            //关闭输入流
            if (null != inputStream) try {
                inputStream.close();
            } catch (IOException e) {
                LOGGER.error("关闭输入流出错:" + e.getMessage());

                retBo.setRespCode("18000");
                retBo.setRespDesc("上传文件到OSS失败:" + e.getMessage());
            }
        }
        // Reached after a successful upload, after a close failure, or with no code set when the
        // conversion returned null.
        return retBo;
    }

}
