/*
 * Builds the outbound-stock summary PDF for one summary number, sends it to the HTTP response as a
 * download and uploads a second copy of the same bytes. The order is fixed: check totalNo, set up
 * the landscape A4 document and Chinese font, attach two writers (the response stream and an
 * in-memory buffer), open the document, fetch data from the business service, then add the title,
 * info, header, per-row detail and totals tables before closing. Only after closing is the
 * buffered copy turned into a stream, given an attachment name by a second service and uploaded.
 * Any failure before closing writes an HTML alert page through failedMsg and stops; upload
 * failures are only logged.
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
import com.zenronix.pfsc.api.busi.BusiExportOutstockDetailInfoService;
import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowOutstockDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
import com.zenronix.pfsc.api.busi.vo.SaleInvoiceVO;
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

/**
 * 对应按照指定格式导出明细数据PDF文件
 */
@Component
public class FscExportOutstockDetailInfoService {
	private static final Logger log = LoggerFactory.getLogger(FscExportOutstockDetailInfoService.class);

	/**
	 * Supplies the create date, org id, rows with their invoice lists, and the two totals that
	 * fill the PDF.
	 */
	@Autowired
	private BusiExportOutstockDetailInfoService busiExportOutstockDetailInfoService;

	/**
	 * Supplies the attachment name under which the buffered copy is uploaded.
	 */
	@Autowired
	private BusiGetYuanGuangAttachmentNameService busiGetYuanGuangAttachmentNameService;

	/**
	 * 导出出库信息
	 * @param reqBO
	 */
	public void exportOutstockDetailInfoPDF(HttpServletResponse response, BusiExportListOutstockInfoReqBO reqBO) {
		log.debug("reqBO="+reqBO);

		// totalNo is printed in the info line and used as the bill number for the upload name. It
		// is checked before any download header is set.
		if(reqBO.getTotalNo() == null){
			log.error("汇总单号[totalNo]不能为空。reqBO="+reqBO);
			failedMsg(response, "汇总单号[totalNo]不能为空");
			return;
		}

		//声明文档,设置页面大小,设置页边距
		Document document = new Document(PageSize.A4.rotate(), -60, -60, 15, 40);
		// Starts as null so the catch block can return; every Font below is built from it.
		BaseFont baseFont = null;
		try {
			// 支持中文的字体
			baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
		} catch (Exception e) {
			log.error("定义字体出错。reqBO="+reqBO, e);
			failedMsg(response, "定义字体出错");
			return;
		}

		//定义字体
		Font titleFont = new Font(baseFont, 14, Font.BOLD);// 标题的字体
		Font contentFont = new Font(baseFont, 8, Font.NORMAL);// 表格正文的字体
		// Passed as both font arguments of the footer event.
		Font footerFont = new Font(baseFont, 10, Font.BOLD);

		//定义表格
		final int COLUMNS = 6;
		// The download name is the same for every request; the uploaded copy gets its own name
		// later.
		String filename="outstockPDF.pdf";

		//设置web客户端接收时的文件名
		response.setHeader("Content-Disposition", "attachment;filename=" + filename);
		// 指明response的返回对象是文件流
		response.setContentType("application/x-download");

		// Collects a second copy of the PDF, because the response stream cannot be read back for
		// the upload.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		//将PDF的输出到页面流中
		PdfWriter writer;
		try {
			// Only this writer gets the footer page event; the writer on baos has no event
			// registered.
			writer = PdfWriter.getInstance(document, response.getOutputStream());

			// 复制一份输出流以进行上传到OSS
			PdfWriter.getInstance(document, baos);

			PDFShowPageFooterEvent event = new PDFShowPageFooterEvent(PageSize.A4.rotate(), footerFont, footerFont);
			writer.setPageEvent(event);
		}catch (Exception e){
			log.error("把pdf写到输出流出错。reqBO="+reqBO, e);
			failedMsg(response, "把pdf写到输出流出错");
			return;
		}

		//打开文档
		document.open();

		BusiExportOutstockDetailInfoRspBO rspBO = null;
		try {
			rspBO = busiExportOutstockDetailInfoService.exportOutstockDetailInfo(reqBO);
			// Any response code other than "0000" counts as failure and shows the service's
			// respDesc. A null response shows a fixed message. The document is already open at
			// this point.
			if(rspBO == null || !"0000".equals(rspBO.getRespCode())){
				failedMsg(response, rspBO == null ? "查询出库数据失败," : rspBO.getRespDesc());
				return;
			}
		}catch (Exception e){
			log.error("查询无数据，请检查。reqBO="+reqBO, e);
			failedMsg(response, "查询无数据，请检查");
			return;
		}

		List<BusiExportRowOutstockDetailInfoRspBO> rows = rspBO.getRows();



		// Single borderless cell, 30 units high, centred both ways.
		PdfPTable titleTable1 = new PdfPTable(1);
		PdfPCell titleCell1 = new PdfPCell(new Phrase("物资销售出库单", titleFont));
		titleCell1.setColspan(1);
		titleCell1.setBorder(PdfPCell.NO_BORDER);
		titleCell1.setFixedHeight(30);
		titleCell1.setHorizontalAlignment(Element.ALIGN_CENTER);
		titleCell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
		titleTable1.addCell(titleCell1);
		try {
			document.add(titleTable1);
		}catch (DocumentException e){
			log.error("pdf追加table出错。reqBO="+reqBO, e);
			failedMsg(response, "pdf追加table出错。");
			return;
		}


		// Seven-column info line. A leading empty cell with span 0 is followed by the create date
		// (span 3), the summary number (span 2) and the unit note (span 2). The same cell object
		// is passed each time, so border and vertical alignment carry over.
		PdfPTable table1= new PdfPTable(7);
		PdfPCell cell1=new PdfPCell();
		cell1.setColspan(0);
		cell1.setBorder(PdfPCell.NO_BORDER);
		cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table1.addCell(cell1);

		cell1.setPhrase(new Phrase(rspBO.getCreateDate(), contentFont));
		cell1.setColspan(3);
		cell1.setHorizontalAlignment(Element.ALIGN_LEFT);
		table1.addCell(cell1);

		cell1.setPhrase(new Phrase("出库汇总单号："+reqBO.getTotalNo(), contentFont));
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
			log.error("pdf追加table出错。reqBO="+reqBO, e);
			failedMsg(response, "pdf追加table出错。");
			return;
		}

		// Uses COLUMNS, the same width as each detail table, so the six headings line up with the
		// detail cells below.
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
		}catch (DocumentException e){
			log.error("pdf追加table出错。reqBO="+reqBO, e);
			failedMsg(response, "pdf追加table出错。");
			return;
		}

		// Post-incremented as each row is added, so rows are numbered 1, 2, 3 and so on.
		int count = 1;
		PdfPTable detailTable;
		PdfPCell detailCell;
		int fixedHeight;
		Float fixedHeightF;
		List<SaleInvoiceVO> saleInvoiceList;
		// Each outbound row becomes its own six-column table. Sequence number, outstock number and
		// cost span all of its invoice lines, and each invoice adds number, untaxed amount and
		// tax. Example: 2 invoices give three cells of rowspan 2 and height 24, then two lines of
		// three cells.
		for(BusiExportRowOutstockDetailInfoRspBO row : rows){
			saleInvoiceList = row.getSaleInvoiceList();
			// Each invoice row is 12 units high (an 8pt line with its padding), so the spanning cells are
			// invoice count × 12, e.g. 3 invoices give a 36-unit cell over three rows. With an empty
			// invoice list the row still takes one line of 12 units.
			fixedHeight = Math.max(saleInvoiceList.size(), 1)*12;
			fixedHeightF = (float)fixedHeight;

			detailTable = new PdfPTable(COLUMNS);
			detailCell = new PdfPCell(new Phrase(""+count++, contentFont));
			detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			detailCell.setRowspan(Math.max(saleInvoiceList.size(), 1));
			detailCell.setFixedHeight(fixedHeightF);
			detailTable.addCell(detailCell);

			detailCell.setPhrase(new Phrase(row.getOutstockNo(), contentFont));
			detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailCell.setRowspan(Math.max(saleInvoiceList.size(), 1));
			detailCell.setFixedHeight(fixedHeightF);
			detailTable.addCell(detailCell);

			detailCell.setPhrase(new Phrase(row.getAmt(), contentFont));
			detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			detailCell.setRowspan(Math.max(saleInvoiceList.size(), 1));
			detailCell.setFixedHeight(fixedHeightF);
			detailTable.addCell(detailCell);

			// 每张发票占一行
			for(SaleInvoiceVO saleInvoiceVO : saleInvoiceList){
				detailCell.setPhrase(new Phrase(saleInvoiceVO.getInvoiceNo(), contentFont));
				detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
				// The same cell object is reused, so rowspan and fixed height must be reset to 1
				// and 12 for each invoice cell, or the spanning values from above carry over.
				detailCell.setRowspan(1);
				detailCell.setFixedHeight(12);
				detailTable.addCell(detailCell);

				detailCell.setPhrase(new Phrase(saleInvoiceVO.getUntaxAmt(), contentFont));
				detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
				detailCell.setRowspan(1);
				detailCell.setFixedHeight(12);
				detailTable.addCell(detailCell);

				detailCell.setPhrase(new Phrase(saleInvoiceVO.getTaxAmt(), contentFont));
				detailCell.setHorizontalAlignment(Element.ALIGN_CENTER);
				detailCell.setRowspan(1);
				detailCell.setFixedHeight(12);
				detailTable.addCell(detailCell);
			}
			// With no invoices only the three spanning cells exist. completeRow fills the
			// remaining three columns with default cells, so the row is complete and gets drawn.
			if (saleInvoiceList.isEmpty()) {
				detailTable.completeRow();
			}

			try {
				document.add(detailTable);
			}catch (DocumentException e){
				log.error("pdf追加table出错。reqBO="+reqBO, e);
				failedMsg(response, "pdf追加table出错。");
				return;
			}
		}


		// Totals line over six columns: label (span 2), cost sum (1), label (1), invoice sum (2).
		PdfPTable table2= new PdfPTable(6);
		PdfPCell cell2=new PdfPCell(new Phrase("成本合计",contentFont));
		cell2.setColspan(2);
		cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table2.addCell(cell2);

		cell2.setPhrase(new Phrase(rspBO.getSum(), contentFont));
		cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell2.setColspan(1);
		table2.addCell(cell2);

		cell2.setPhrase(new Phrase("发票合计", contentFont));
		cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell2.setColspan(1);
		table2.addCell(cell2);

		cell2.setPhrase(new Phrase(rspBO.getSumAmt(), contentFont));
		cell2.setColspan(2);
		cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
		table2.addCell(cell2);

		try {
			document.add(table2);
		}catch (DocumentException e){
			log.error("pdf追加table出错。reqBO="+reqBO, e);
			failedMsg(response, "pdf追加table出错。");
			return;
		}
		//关闭文档
		document.close();


		// Runs only after document.close(), so baos holds the finished PDF.
		InputStream inputStream = null;
		try {
			inputStream = FscFileUtils.outputStreamToInputStream(baos);
			// When no stream is produced, the upload is skipped without a log entry.
			if (null != inputStream) {
				// 获取订单附件名称
				BusiGetYuanGuangAttachmentNameReqBO nameReqBO = new BusiGetYuanGuangAttachmentNameReqBO();
				// The bill type code, summary number, org id and ".pdf" suffix together are what
				// the name service uses to build the attachment name.
				nameReqBO.setBillTypeCode(YuanGuangBillType.OUTSTOCK_TOTAL_OUTBOUND.getCode()); // 出库汇总出库
				nameReqBO.setBillNo(reqBO.getTotalNo());
				nameReqBO.setCompanyId(rspBO.getOrgId());
				nameReqBO.setSuffixName(".pdf");
				BusiGetYuanGuangAttachmentNameRspBO nameRspBO = busiGetYuanGuangAttachmentNameService.query(nameReqBO);

				// 上传附件
				String newFileName = FileProcessing.uploadFileByInputStream(nameRspBO.getAttachmentName(), inputStream, "", "PAY" ,false);
				// A blank returned name is not logged as success. Nothing else is done in either
				// case.
				if (StringUtils.hasText(newFileName)) {
					log.debug("上传文件" + nameRspBO.getAttachmentName() + "到OSS成功");
				}
			}
		} catch (Exception e) {
			// Upload errors are logged and swallowed; the client has already received the PDF
			// through the response stream.
			log.error("上传文件到OSS失败:" + e.getMessage());
		} finally {
			// Closed in finally so the stream is released whether the upload succeeded or threw.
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
	 * Writes an HTML page that shows msg in an alert and goes back in history. It is called after
	 * the download headers may already be set, so it resets an uncommitted response first.
	 */
	private void failedMsg(HttpServletResponse response, String msg) {
		// Reset clears the Content-Disposition and download content type set earlier. Once the
		// response is committed they cannot be cleared, and the HTML is written after whatever was
		// already sent.
		if (!response.isCommitted()) {
			response.reset();
		}
		response.setContentType("text/html;charset=utf-8");
		try {
			// msg appears both in the alert and in a textarea, so the text still shows on the
			// page.
			msg = String.format("<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");" +
					"window.history.back();</script></head><body><textarea>%s</textarea></body></html>", msg, msg);
			response.getWriter().print(msg);
		} catch (IOException | IllegalStateException e) {
			e.printStackTrace();
		}
	}

}
