/*
 * Builds a landscape A4 PDF of the outbound-stock records under one summary number (totalNo),
 * uploads it to object storage and returns the file URL. The single endpoint checks the input and
 * then fetches the rows from BusiExportOutstockDetailInfoService. It then writes, in order, a
 * title, an info line, a header row, one line per sales invoice and a totals row into an in-memory
 * stream. The finished bytes go to FileUploadUtil under a name supplied by
 * BusiGetYuanGuangAttachmentNameService. Each failure path returns early with code "18000" and a
 * message; only a completed upload sets "0000".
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
import com.zenronix.pfsc.api.busi.BusiExportOutstockDetailInfoService;
import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowOutstockDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
import com.zenronix.pfsc.api.comb.FscExportOutStockDetailInfoCombService;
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
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed both as a Spring service bean and as a REST controller, so the same exportData method
 * serves in-process calls and POSTs under the mapped path.
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportOutStockDetailInfoCombService")
public class FscExportOutStockDetailInfoCombServiceImpl implements FscExportOutStockDetailInfoCombService {

    private final Logger LOGGER = LoggerFactory.getLogger(getClass());

    private static final String BASE_UPLOAD_PATH = "fsc";

    @Autowired
    private BusiExportOutstockDetailInfoService busiExportOutstockDetailInfoService;
    @Autowired
    private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;
    @Autowired
    private FscProperties fscProperties;

    @Resource
    FileClient fileClient;

    /**
     * 导出明细
     */
    @PostMapping("exportData")
    public FscExportOutStockInfoCombRspBo exportData(@RequestBody FscExportOutStockInfoCombReqBo reqBo) {

        // Every early return below yields a response with code "18000" and a description, and no
        // URL is set.
        LOGGER.info("出库汇总单详情页导出出库单 comb服务:" + reqBo);
        FscExportOutStockInfoCombRspBo retBo = new FscExportOutStockInfoCombRspBo();
        //检查入参
        if(StringUtils.isEmpty(reqBo.getTotalNo())){
            LOGGER.error("入参对象属性'totalNo'不能为空");
            retBo.setRespCode("18000");
            retBo.setRespDesc("入参对象属性'totalNo'不能为空");
            return retBo;
        }
        BusiExportListOutstockInfoReqBO busiExportListOutstockInfoReqBO = new BusiExportListOutstockInfoReqBO();
        // Copies same-named properties such as totalNo into the business request, so the two
        // request types must keep matching property names for filters to pass through.
        BeanUtils.copyProperties(reqBo,busiExportListOutstockInfoReqBO);
        BusiExportOutstockDetailInfoRspBO rspBO = busiExportOutstockDetailInfoService.exportOutstockDetailInfo(busiExportListOutstockInfoReqBO);
        // A null response and any code other than "0000" both count as failure; the service's own
        // description is passed on when there is one.
        if(rspBO == null || !"0000".equals(rspBO.getRespCode())){
            LOGGER.error("查询数据失败");
            retBo.setRespCode("18000");
            retBo.setRespDesc(rspBO==null?"查询数据失败":rspBO.getRespDesc());
            return retBo;
        }

        List<BusiExportRowOutstockDetailInfoRspBO> rows = rspBO.getRows();
        // Rotating A4 gives landscape pages. The negative left and right margins push the tables
        // past the default page inset, while 15 and 40 are the top and bottom margins.
        Document document = new Document(PageSize.A4.rotate(), -60, -60, 15, 40);//pdf文档
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//输出流

        BaseFont baseFont=null;//创建字体
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is a standard iText CJK font, needed for
            // the Chinese labels. NOT_EMBEDDED leaves the glyphs to the PDF viewer, which keeps
            // the file small.
            baseFont = BaseFont.createFont("STSong-Light","UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
        } catch (Exception e) {
            LOGGER.error("定义字体出错：" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("定义字体出错：" + e);
            return retBo;
        }
        Font titleFont = new Font(baseFont, 14, Font.BOLD);//标题字体
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);//内容字体
        Font boldfont = new Font(baseFont, 10, Font.BOLD);//粗体

        // Column count shared by the header, detail and totals tables so their columns line up;
        // the totals row's spans (2+1+1+2) also add up to this value.
        int COLUMNS=6;

        //生成PDF，并写到输出流中
        PdfWriter writer;
        try {
            // Binds the document to the byte stream. It must run before document.open(), or
            // nothing written to the document reaches baos.
            writer = PdfWriter.getInstance(document, baos);
        } catch (Exception e) {
            LOGGER.error("把pdf写到输出流出错 ：" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("把pdf写到输出流出错 ：" + e);
            return retBo;
        }
        // Needs the writer created just above, and runs before open() so the footer settings are
        // in place for the first page.
        FscCommonUtils.setFooter(writer, baseFont,10,PageSize.A4);//页脚
        document.open();

        //标题
        PdfPTable titleTable1 = new PdfPTable(1);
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
            LOGGER.error("pdf追加table出错:" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错:" + e);
            return retBo;
        }

        //标题底下的表格
        PdfPTable table1 = new PdfPTable(7);
        PdfPCell cell1 = new PdfPCell();
        // The first cell of the info line is left without a phrase, so it prints as blank
        // border-less space before the date.
        cell1.setColspan(0);
        cell1.setBorder(0);
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);

        // PdfPTable.addCell stores a copy of the cell, so the same cell object can be reused below
        // with a new phrase, span and alignment without changing cells already added.
        table1.addCell(cell1);

        // The creation date comes from the query response, not from the request.
        cell1.setPhrase(new Phrase(rspBO.getCreateDate(), contentFont));

        cell1.setColspan(3);
        cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(cell1);

        cell1.setPhrase(new Phrase("出库汇总单号：" +  reqBo.getTotalNo(), contentFont));

        cell1.setColspan(2);
        cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
        table1.addCell(cell1);

        cell1.setPhrase(new Phrase("金额单位：元", contentFont));
        cell1.setColspan(2);
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table1.addCell(cell1);
        try {
            document.add(table1);
        }catch (DocumentException e){
            LOGGER.error("pdf追加table出错:" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错:" + e);
            return retBo;
        }

        // Header labels follow the detail column order: sequence, outbound order number, cost,
        // invoice, goods amount and tax.
        PdfPTable headTable = new PdfPTable(COLUMNS);
        PdfPCell headCell = new PdfPCell(new Phrase("序号", contentFont));
        headCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        headCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        headTable.addCell(headCell);

        headCell.setPhrase(new Phrase("出库单单号", contentFont));
        headTable.addCell(headCell);

        headCell.setPhrase(new Phrase("成本 ", contentFont));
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
            LOGGER.error("pdf追加table出错:" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错:" + e);
            return retBo;
        }

        // Running sequence number across all invoices of all rows, not per outbound row.
        int count = 1;

        for (BusiExportRowOutstockDetailInfoRspBO row : rows) {
            List<SaleInvoiceVO> saleInvoiceList = row.getSaleInvoiceList();
            for (SaleInvoiceVO saleInvoiceVO : saleInvoiceList) {
                PdfPTable detailTable = new PdfPTable(COLUMNS);
                // count++ + "" takes the current number as text and only then increments it, so
                // numbering starts at 1.
                PdfPCell detailCell = new PdfPCell(new Phrase(count++ + "", contentFont));
                detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
                detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getOutstockNo(), contentFont));
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(row.getAmt(), contentFont));
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(saleInvoiceVO.getInvoiceNo(), contentFont));
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(saleInvoiceVO.getUntaxAmt(), contentFont));
                detailTable.addCell(detailCell);

                detailCell.setPhrase(new Phrase(saleInvoiceVO.getTaxAmt(), contentFont));
                detailTable.addCell(detailCell);
                try {
                    // Each line is its own table added straight to the document, so the lines
                    // follow one another, and each one must be added before the next is built.
                    document.add(detailTable);
                } catch (DocumentException e) {
                    LOGGER.error("pdf追加table出错:" + e);
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("pdf追加table出错:" + e);
                    return retBo;
                }

            }
        }

        // Totals row: the "成本合计" label spans two columns under sequence and order number, so the
        // cost total lines up under the cost column, and the invoice total spans the last two
        // columns.
        PdfPTable table2 = new PdfPTable(COLUMNS);
        PdfPCell cell21 = new PdfPCell(new Phrase("成本合计", contentFont));
        cell21.setColspan(2);
        cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table2.addCell(cell21);

        cell21.setPhrase(new Phrase(rspBO.getSum(), contentFont));
        cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell21.setColspan(1);
        table2.addCell(cell21);

        cell21.setPhrase(new Phrase("发票合计", contentFont));
        cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell21.setColspan(1);
        table2.addCell(cell21);

        cell21.setPhrase(new Phrase(rspBO.getSumAmt(), contentFont));
        cell21.setColspan(2);
        cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
        table2.addCell(cell21);
        try {
            document.add(table2);
        } catch (DocumentException e) {
            LOGGER.error("pdf追加table出错:" + e);
            retBo.setRespCode("18000");
            retBo.setRespDesc("pdf追加table出错:" + e);
            return retBo;
        }

        // Closing flushes the remaining content into baos; the stream is complete only after this
        // call, so the upload must come after it.
        document.close();

        //文件上传oss服务器，并返回url
        InputStream inputStream = null;
        try {
            // 获取输入文件流实体
            inputStream = FscCommonUtils.outputStreamToInputStream(baos);
            if(null != inputStream){
                BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
                // The attachment name is derived from the summary-outbound bill type, the summary
                // number, the organisation id returned by the query, and the ".pdf" suffix.
                nameReqBO.setBillTypeCode(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND.getCode());
                nameReqBO.setBillNo(reqBo.getTotalNo());
                nameReqBO.setCompanyId(rspBO.getOrgId());
                nameReqBO.setSuffixName(".pdf");
                BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);
                //上传oss并返回路径
                String ossurl = FileUploadUtil.uploadFileToOss(inputStream, nameRspBO.getAttachmentName());
                retBo.setUrl(ossurl);

                LOGGER.debug("文件上传成功，保存到路径("+retBo.getUrl()+")中");
                // Success is set only after the upload has returned a URL.
                retBo.setRespCode("0000");
                retBo.setRespDesc("上传成功");
            }
        }catch (Exception e){
            LOGGER.error("上传文件到OSS失败:" + e.getMessage());
            retBo.setRespCode("18000");
            retBo.setRespDesc("上传文件到OSS失败:" + e.getMessage());
        }finally {
            if (null != inputStream){
                try {
                    // A failure to close the stream overwrites the result with "18000", even after
                    // a successful upload, so the caller gets an error although the URL is already
                    // set.
                    inputStream.close();
                } catch (IOException e) {
                    LOGGER.error("关闭输入流出错:" + e.getMessage());
                    retBo.setRespCode("18000");
                    retBo.setRespDesc("上传文件到OSS失败:" + e.getMessage());
                }
            }
        }

        // The response carries the URL only when the upload finished; otherwise it holds the error
        // code and message set above.
        return retBo;
    }
}
