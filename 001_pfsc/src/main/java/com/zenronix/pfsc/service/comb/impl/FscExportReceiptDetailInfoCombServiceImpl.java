/*
 * Builds a landscape A4 PDF receipt listing in memory for one summary number, uploads it to object
 * storage and returns the stored URL. The single endpoint checks the request, creates a font that
 * can render Chinese text and a PdfWriter over a byte buffer, then queries the receipt detail
 * service. The query response supplies every section after the title: a header line with the
 * summary number and document date, a five-column heading, one row per invoice of each entry, and
 * a totals row. Once the document is closed, the buffer becomes an input stream, the attachment
 * name service names the file, and the upload helper stores it. Each failure stops processing and
 * answers with code 18000 and a message.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.pfsc.api.busi.BusiExportReceiptDetailInfoService;
import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportReceiptDetailInfoRsqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowReceiptDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoRowVO;
import com.zenronix.pfsc.api.comb.FscExportReceiptDetailInfoCombService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportReceiptDetailInfoCombService"})
public class FscExportReceiptDetailInfoCombServiceImpl implements FscExportReceiptDetailInfoCombService {
    private static final Logger log = LoggerFactory.getLogger(FscExportReceiptDetailInfoCombServiceImpl.class);
    @Autowired
    private BusiExportReceiptDetailInfoService busiExportReceiptDetailInfoService;
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;
    @Resource
    FileClient fileClient;
    @Autowired
    private FscProperties fscProperties;
    private static final String BASE_UPLOAD_PATH = "fsc";

    @PostMapping({"exportData"})
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportReceiptInfoCombReqBO reqBO) {
        if (log.isDebugEnabled())
            log.debug("reqBO=" + reqBO);
        FscExportReceiptInfoCombRspBO retBo = new FscExportReceiptInfoCombRspBO();
        if (reqBO.getApplyNo() == null) {
            retBo.setRespCode("18000");
            retBo.setRespDesc("汇总单号[applyNo]不能为空");
            return retBo;
        }
        // Rotated A4 is 842 by 595 points. The negative left and right margins of 75 make the
        // content area 992 points wide, wider than the page itself, so tables sized as a
        // percentage of that area stretch further across the sheet.
        Document document = new Document(PageSize.A4.rotate(), -75.0F, -75.0F, 15.0F, 40.0F);
        BaseFont baseFont = null;
        try {
            // A built-in Chinese Song font with horizontal UCS-2 encoding is needed to render the
            // Chinese labels. The false argument means the font is not embedded, so the PDF refers
            // to it instead of carrying its glyphs.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.error("定义字体出错。reqBO=" + reqBO, e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("定义字体出错");
            return retBo;
        }
        // In iText's Font constants, style 1 is bold and 0 is normal, so the title is 14-point
        // bold and the table text is 8-point normal.
        Font titleFont = new Font(baseFont, 14.0F, 1);
        Font contentFont = new Font(baseFont, 8.0F, 0);
        Font secondTitleFont = new Font(baseFont, 10.0F, 1);
        int COLUMNS = 5;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PdfWriter writer = null;
        try {
            // The writer has to be attached before document.open(), because getInstance registers
            // it as a listener of the document, and it receives only what is added after that.
            writer = PdfWriter.getInstance(document, baos);
        } catch (Exception e) {
            log.error("把pdf写到输出流出错。reqBO=" + reqBO, e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("把pdf写到输出流出错");
            return retBo;
        }
        // The footer helper receives the writer before open(), which is when iText starts the
        // first page.
        FscCommonUtils.setFooter(writer, baseFont, 10, PageSize.A4);
        document.open();
        BusiExportReceiptDetailInfoRsqBO rspBO = null;
        try {
            BusiExportListReceiptInfoReqBO reqBo = new BusiExportListReceiptInfoReqBO();
            reqBo.setApplyNo(reqBO.getApplyNo());
            // Only the summary number is forwarded. A null response or any code other than 0000
            // counts as a query failure, while a thrown exception gets its own "no data" message.
            rspBO = this.busiExportReceiptDetailInfoService.exportReceiptDetailInfo(reqBo);
            if ((rspBO == null) || (!"0000".equals(rspBO.getRespCode()))) {
                retBo.setRespCode("18000");
                retBo.setRespDesc("查询数据库失败");
                return retBo;
            }
        } catch (Exception e) {
            log.error("查询无数据，请检查。reqBO=" + reqBO, e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("查询无数据，请检查。");
            return retBo;
        }
        List<BusiExportRowReceiptDetailInfoRspBO> rows = rspBO.getRows();

        PdfPTable titleTable1 = new PdfPTable(1);
        PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售入库单", titleFont));
        titleCell1.setColspan(1);

        titleCell1.setBorder(Rectangle.NO_BORDER);
        titleCell1.setFixedHeight(30);
        titleCell1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        titleCell1.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        titleTable1.addCell(titleCell1);

        try {
            document.add(titleTable1);
        } catch (DocumentException e) {
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错");
            return retBo;
        }

        PdfPTable table1 = new PdfPTable(7);
        // PdfPTable.addCell stores a copy of the cell it is given, which is why one cell1 object
        // can be reused. Each later setPhrase, setColspan or alignment change affects only the
        // cells added after it. Alignment 1 is centre, 0 is left and 5 is vertical middle.
        PdfPCell cell1 = new PdfPCell();
        cell1.setColspan(0);
        cell1.setBorder(0);
        cell1.setHorizontalAlignment(1);
        cell1.setVerticalAlignment(5);
        table1.addCell(cell1);
        cell1.setPhrase(new Phrase("入库汇总单：" + reqBO.getApplyNo(), contentFont));
        cell1.setColspan(2);
        cell1.setHorizontalAlignment(0);
        table1.addCell(cell1);
        //单据日期
        cell1.setPhrase(new Phrase(rspBO.getDocumentationDate(), contentFont));
        cell1.setColspan(3);
        cell1.setHorizontalAlignment(0);
        table1.addCell(cell1);

        //金额单位
        cell1.setPhrase(new Phrase("金额单位：元", contentFont));
        cell1.setColspan(2);
        cell1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        table1.addCell(cell1);
        try {
            document.add(table1);
        } catch (DocumentException e) {
            log.error("pdf追加table出错。reqBO=" + reqBO, e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错");
            return retBo;
        }
        // The table has five columns of equal default width, the same as the per-invoice tables
        // and the totals table, so their columns line up when the tables are added one after
        // another.
        PdfPTable headTable = new PdfPTable(5);
        PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
        headCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        headCell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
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
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错");
            return retBo;
        }

        // The serial number runs across all entries and does not restart per entry. For two
        // entries with two invoices and one invoice, the rows are numbered 1, 2 and 3, and rows 1
        // and 2 repeat the first entry number. An entry with an empty invoice list adds no row.
        int count = 1;
        for (BusiExportRowReceiptDetailInfoRspBO row : rows) {
            List<PayInvoiceInfoRowVO> invoiceInfoList = row.getInvoiceInfoList();
            for (PayInvoiceInfoRowVO payInvoiceInfo : invoiceInfoList) {
                // Each invoice row is a separate one-row table added straight to the document. If
                // a row fails part way through, the method returns with the earlier rows already
                // in the buffer and nothing uploaded.
                PdfPTable detailTable = new PdfPTable(5);
                PdfPCell detailCell = new PdfPCell(new Phrase(count++ + "", contentFont));
                detailCell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                detailCell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
                detailTable.addCell(detailCell);

                //入库单单号
                detailCell.setPhrase(new Phrase(row.getEntryNo(), contentFont));
                detailTable.addCell(detailCell);

                //发票
                detailCell.setPhrase(new Phrase(payInvoiceInfo.getInvoiceNo(), contentFont));
                detailTable.addCell(detailCell);

                //货款
                detailCell.setPhrase(new Phrase(payInvoiceInfo.getNotTaxAmt(), contentFont));
                detailTable.addCell(detailCell);

                //税金
                detailCell.setPhrase(new Phrase(payInvoiceInfo.getTaxAmt(), contentFont));
                detailTable.addCell(detailCell);
                try {
                    document.add(detailTable);
                } catch (DocumentException e) {
                    log.error("pdf追加table出错。reqBO=" + reqBO, e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错");
                    return retBo;
                }
            }
        }

        PdfPTable table2 = new PdfPTable(5);
        // The label spans the first three columns so that the two sums fall under the goods amount
        // and tax columns: 3 + 1 + 1 = 5. The sums come from the query response, not from adding
        // up the printed rows.
        PdfPCell cell21 = new PdfPCell(new Phrase("合计：", contentFont));
        cell21.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
        cell21.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell21.setColspan(3);
        table2.addCell(cell21);
        cell21.setPhrase(new Phrase(rspBO.getNotTaxAmtSum(), contentFont));
        cell21.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell21.setColspan(1);
        table2.addCell(cell21);

        cell21.setPhrase(new Phrase(rspBO.getTaxAmtSum(), contentFont));
        cell21.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell21.setColspan(1);
        table2.addCell(cell21);
        try {
            document.add(table2);
        } catch (DocumentException e) {
            log.error("pdf追加table出错。reqBO=" + reqBO, e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错");
            return retBo;
        }
        // Closing writes the rest of the PDF into baos, so it must happen before the buffer is
        // turned into an input stream.
        document.close();
        InputStream inputStream = null;
        try {
            //流转换输入流
            inputStream = FscCommonUtils.outputStreamToInputStream(baos);
            if (null != inputStream) {
                // 获取附件名称
                BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
                // The file name is looked up from the bill type code, the summary number, the
                // company ID from the query response and the .pdf suffix. The returned name is
                // then passed to the upload helper.
                nameReqBO.setBillTypeCode(YuanGuangBillType.ENTRY_MATERIAL_PURCHASE_ENTRY.getCode());
                nameReqBO.setBillNo(reqBO.getApplyNo());
                nameReqBO.setCompanyId(rspBO.getCompanyId());
                nameReqBO.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);

                //上传文件到OSS服务器并返回存储路径
                String ossurl = FileUploadUtil.uploadFileToOss(inputStream, nameRspBO.getAttachmentName());
                retBo.setUrl(ossurl);
                log.debug("文件上传成功，保存到路径(" + retBo.getUrl() + ")中");
                retBo.setRespCode("0000");
                retBo.setRespDesc("上传成功");
            }
        } catch (Exception e) {
            // Any exception from naming or uploading ends up here, including one caused by a null
            // name response. The exception message is copied into the response description.
            log.error("上传文件到OSS失败:" + e.getMessage());
            retBo.setRespCode("18000");
            retBo.setRespDesc("上传文件到OSS失败:" + e.getMessage());
            return retBo;
        } finally {
            // The stream is closed on both the success and the failure path. A close error is only
            // logged and does not change the response.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    log.error("关闭输入流出错:" + e.getMessage());
                }
            }
        }
        return retBo;
    }
}
