/*
 * Serves an invoice-notification export. exportInvoiceTemplate checks the notificationNo, supNo
 * and companyId request parameters, fills a request object and hands it to downloadExcel.
 * downloadExcel asks BusiProcessInvoiceDataInOutService for the notification, builds a four-sheet
 * ExcelFile (instructions, notification header, invoice detail lines, mailing info) and streams it
 * to the response as an .xls attachment. The two column maps link bean property names to sheet
 * column letters, and getProp reads each property by name through BeanUtils. A missing parameter
 * or failed lookup ends in failedMsg, which writes an HTML page that shows an alert and goes back
 * in browser history.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FscExportInvoiceDlzqService {

	private static final Logger logger = LoggerFactory.getLogger(FscExportInvoiceDlzqService.class);

	@Autowired
	private BusiProcessInvoiceDataInOutService busiProcessInvoiceDataInOutService;
	
	
	/**
	 * Sheet titles in creation order; downloadExcel indexes this array with a counter it
	 * increments once per sheet, so the four entries must line up with its four createSheet calls.
	 */
	private String[] sheetNames = new String[] {
			"填写说明", "开票通知单信息", "开票明细", "邮寄信息"
		};
	
	/**
	 * Each row gives a BillNotificationInfoVO property name and the column letter it is written to
	 * on the notification sheet; downloadExcel uses the first two entries of each row.
	 */
	private String[][] notifiOutMap = new String[][] {
		{ "notificationNo", "A", "S" },
		{ "invoiceTypeDescr", "B", "" },
		{ "invoceName", "C", "S" },
		{ "taxNo", "D", "S" },
		{ "addr", "E", "S" },
		{ "phone", "F", "S" },
		{ "bankName", "G", "S" },
		{ "bankAccNo", "H", "S" },
		{ "amt", "I", "D" }
	};
	
	/**
	 * Same layout for InvoiceDetailVO properties on the detail sheet, columns A to Q. The detail
	 * loop starts at row 1 and skips notificationNo, filling column A from the request parameter
	 * instead.
	 */
	private String[][] ivDetailOutMap = new String[][] {
		{ "notificationNo", "A", "S" },
		{ "invoiceCode", "B", "S" },
		{ "invoiceNo", "C", "S" },
		{ "invoiceDate", "D", "T" },
		{ "orderId", "E", "L" }, //采购订单编号
		{ "identify", "F", "L" }, //商品行号-商品ID
		{ "skuId", "G", "L" }, //商品编码
		{ "itemName", "H", "S" },
		{ "specModelFigureNo", "I", "S" },
		{ "itemUnit", "J", "S" },
		{ "quantity", "K", "D" },
		{ "priceIntax", "L", "D" },
		{ "priceUntax", "M", "D" },
		{ "amount", "N", "D" },
		{ "untaxAmt", "O", "D" },
		{ "taxAmt", "P", "D" },
		{ "taxRate", "Q", "D" }
	};
		

	/**
	 * 导出发票通知单数据
	 */
	public void exportInvoiceTemplate(HttpServletRequest request, HttpServletResponse response) {
		// All three parameters are required; they are checked in this order, so the first missing
		// or empty one decides the error message.
		String notificationNo = request.getParameter("notificationNo");
		String supNo = request.getParameter("supNo");
		String companyId = request.getParameter("companyId");
		
		logger.debug("发票导出处理,notificationNo=" + notificationNo + ",supNo=" + supNo + ",companyId=" + companyId);
		
		BusiProcessInvoiceInOutReqBO reqBo = new BusiProcessInvoiceInOutReqBO();
		BusiProcessInvoiceInOutVO vo = new BusiProcessInvoiceInOutVO();
		reqBo.setData(vo);
		
		if (notificationNo == null || notificationNo.length() == 0) {
			failedMsg(response, "缺少参数,请指定通知号(notificationNo)");
			return;
		}
		
		if (supNo == null || supNo.length() == 0) {
			failedMsg(response, "缺少参数,请指定供应商(supNo)");
			return;
		}
		
		if (companyId == null || companyId.length() == 0) {
			failedMsg(response, "缺少参数,请指定专业公司ID(companyId)");
			return;
		}
		
		// Both IDs are parsed with Long.valueOf, so a non-numeric companyId or supNo throws
		// NumberFormatException out of this method rather than reaching failedMsg.
		reqBo.setCompanyId(Long.valueOf(companyId));
		reqBo.getData().setSupplierNo(Long.valueOf(supNo));
		
		downloadExcel(notificationNo, reqBo, request, response);
	}
	
	
	private void downloadExcel(String notificationNo, BusiProcessInvoiceInOutReqBO reqBo, 
			HttpServletRequest request, HttpServletResponse response) {
		reqBo.getData().setProcessType(1);
		reqBo.getData().setNotificationNo(notificationNo);
		
		BusiProcessInvoiceInOutRspBO resp = null;
		try {
			logger.debug("--读取发票数据导出Excel,reqBo=" + reqBo);
			resp = busiProcessInvoiceDataInOutService.processInvoiceInOut(reqBo);
			
			
			// Only response code "0000" counts as success; a null response gets a fixed message,
			// any other code shows the service's own description.
			if (resp == null || !"0000".equals(resp.getRespCode())) {
				failedMsg(response, resp == null ? "获取开票通知单数据失败," : resp.getRespDesc());
				return;
			}
			
			logger.debug("Excel发票通知单导出,读取通知单信息返回,resp=" + resp);
		} catch (Exception e) {
			logger.error("Excel发票通知单导出失败,读取开票通知单数据失败", e);
			failedMsg(response, "获取开票通知单数据失败,请稍后再试");
			return;
		}
		
		// From here on resp is non-null with code 0000; sheetIdx must advance exactly once per
		// createSheet to stay in step with sheetNames.
		ExcelFile excel = new ExcelFile();
		
		int sheetIdx = 0;
		excel.createSheet(sheetNames[sheetIdx]);
		
		String[] commentTitle1 = new String[] { "【开票明细填写说明】" };
		String[] commentTitle2 = new String[] { "商品信息：", "浅黄色标题列为商品信息，按该区域数据进行开票，此区域数据切勿改动" };
		String[] commentTitle3 = new String[] { "填写区域：", "深黄色标题列为回填发票数据区域，发票开具后根据实际票面数据进行填写；如果某些商品还没有开票，该行可以暂时不填写，支持多次填写导入" };
		String[] commentTitle4 = new String[] { "填写格式：", "保持原导出单元格格式，填写时切勿更改单元格格式" };
		String[] commentTitle5 = new String[] { "*发票代码", "实际开出发票代码" };
		String[] commentTitle6 = new String[] { "*发票号码", "实际开出发票号码" };
		String[] commentTitle7 = new String[] { "*开票日期", "实际开票日期，格式例如：1900-01-01" };
		String[] commentTitle8 = new String[] { "*单价(不含税)", "实际不含税单价" };
		String[] commentTitle9 = new String[] { "*金额(不含税)", "实际不含税金额" };
		String[] commentTitle10 = new String[] { "*税  额", "实际税额" };
		String[] commentTitle11 = new String[] { "*税 率", "实际税率" };
		
		String[] cellFormat = new String[1];
		
		excel.setCellsFormat(sheetIdx, cellFormat);
		excel.setColumnsWidth(sheetIdx, new Integer[]{
			14
		});
		excel.addRow(sheetIdx, commentTitle1, 14);
		excel.addRow(sheetIdx, commentTitle2, 14);
		excel.addRow(sheetIdx, commentTitle3, 14);
		excel.addRow(sheetIdx, commentTitle4, 14);
		excel.addRow(sheetIdx, commentTitle5, 14);
		excel.addRow(sheetIdx, commentTitle6, 14);
		excel.addRow(sheetIdx, commentTitle7, 14);
		excel.addRow(sheetIdx, commentTitle8, 14);
		excel.addRow(sheetIdx, commentTitle9, 14);
		excel.addRow(sheetIdx, commentTitle10, 14);
		excel.addRow(sheetIdx, commentTitle11, 14);

		////////////////////////////////////////////////
		// 通知单信息
		sheetIdx++;
		excel.createSheet(sheetNames[sheetIdx]);
		
		String[] headerTitle = new String[] { "通知单号", "发票类型", "购方名称", "纳税人识别号",
			"地址", "电话", "开户行", "银行账号", "价税合计"
		};
		// The array is filled and applied once before the header row, then refilled and applied
		// again before the data row, so each setCellsFormat call has to come before the addRow it
		// is meant for.
		cellFormat = new String[headerTitle.length];
		
		excel.setArrayValueByNames(cellFormat, ",," + IndexedColors.YELLOW.index + ",黑体:12");
		excel.setCellsFormat(sheetIdx, cellFormat);
		excel.addRow(sheetIdx, headerTitle, 14);
		
		excel.setArrayValueByNames(cellFormat, ",," + IndexedColors.GREY_25_PERCENT.index);
		// 价税合计D字段
		excel.setArrayValueByNames(cellFormat, "D:14,R," + IndexedColors.GREY_25_PERCENT.index, new String[] {"I"} );
		excel.setCellsFormat(sheetIdx, cellFormat);
		
		// 通知单信息
		BillNotificationInfoVO bill = resp.getData().getNotification();
		
		// The array is a String[] at runtime, which works because getProp returns only
		// BeanUtils.getProperty's String result or null. Slots are found from the column letter,
		// so the map order need not match the header order.
		Object[] fieldsData = new String[headerTitle.length];
		for (int i=0; i<notifiOutMap.length; i++) {
			String fieldName = notifiOutMap[i][0];
			String cellName = notifiOutMap[i][1];
			int idx = ExcelFile.cellNameToIndex(cellName);
			fieldsData[idx] = getProp(bill, fieldName);
		}
		logger.debug("导出通知单信息=" + Arrays.toString(fieldsData));
		excel.addRow(sheetIdx, fieldsData, 14);

		////////////////////////////////////////////////
		// 发票明细
		sheetIdx++;
		excel.createSheet(sheetNames[sheetIdx]);
		
		headerTitle = new String[] { "通知单号", "发票代码", "发票号码", "开票日期", "采购订单编号", "商品行号-商品ID", "商品编码", "物资名称",
				"规格\\型号\\图号", "计量单位", "数 量", "单价(含税)", "单价(不含税)", "价税合计", "金额(不含税)", "税  额", "税 率"
		};
		cellFormat = new String[headerTitle.length];
		
		excel.setArrayValueByNames(cellFormat, ",C," + IndexedColors.GOLD.index + ",黑体:12");
		// Gold is applied to every header cell first, then columns A and E to J are overwritten
		// with yellow.
		excel.setArrayValueByNames(cellFormat, ",C," + IndexedColors.YELLOW.index + ",黑体:12", new String[]{"A", "E", "F", "G", "H", "I", "J"});
		
		excel.setCellsFormat(sheetIdx, cellFormat);
		excel.addRow(sheetIdx, headerTitle, 14);
		
		excel.setMemo(sheetIdx, "D", 0, "日期格式 yyyy-MM-dd (如:2017-11-01)");
		excel.setMemo(sheetIdx, "Q", 0, "税率填小数,如 0.17");
		
		// The body format is built in layers: a default for every column, then overrides by column
		// list, with later calls winning; L and M appear in both the S and the last D list, so
		// they end with the D format.
		excel.setArrayValueByNames(cellFormat, "D,R,");
		
		excel.setArrayValueByNames(cellFormat, "S,,", new String[] { "B", "C", "D", "H", "I", "J", "L", "M" });
		excel.setArrayValueByNames(cellFormat, "S,,", new String[] { "A", "E", "F", "G" });
		excel.setArrayValueByNames(cellFormat, "D,R,", new String[] { "K", "L", "M", "N", "O", "P" });
		
		excel.setCellsFormat(sheetIdx, cellFormat);
		
		excel.setColumnsWidth(sheetIdx, new Integer[]{
				21, 12, 10,  11, null, null, 10,  18, null, null, 7, 12,  15, 14, 14, 12, 6
		});
		
		
		// Only the first invoice in the list is exported; a null or empty list leaves the detail
		// sheet with just its header row.
		List<InvoiceInfoVO> invoices = resp.getData().getInvoices();
		if (invoices != null && invoices.size() > 0) {
			InvoiceInfoVO invoice = invoices.get(0);
			// One array is reused for every detail row; each pass rewrites column A and every map
			// entry from index 1, so no value carries over from the previous line.
			fieldsData = new String[headerTitle.length];
			
			List<InvoiceDetailVO> details = invoice.getInvoiceDetails();
			for (InvoiceDetailVO iv : details) {
				fieldsData[0] = notificationNo; // 通知单编号
				for (int i=1; i<ivDetailOutMap.length; i++) {
					String fieldName = ivDetailOutMap[i][0];
					String cellName = ivDetailOutMap[i][1];
					int idx = ExcelFile.cellNameToIndex(cellName);
					// Dates are written as yyyy-MM-dd to match the memo on column D; a null date
					// falls through to getProp instead.
					if ("invoiceDate".equals(fieldName) && iv.getInvoiceDate() != null) {
						fieldsData[idx] = DateFormatUtils.format(iv.getInvoiceDate(), "yyyy-MM-dd");
					} else {
						fieldsData[idx] = getProp(iv, fieldName);
					}
				}
				logger.debug("EXCEL导出发票明细数据:" + Arrays.toString(fieldsData));
				excel.addRow(sheetIdx, fieldsData, 14);
			}
		}
		

		////////////////////////////////////////////////
		// 邮寄信息
		sheetIdx++;
		excel.createSheet(sheetNames[sheetIdx]);
		// The mailing sheet reads the same bill object loaded for the notification sheet.
		String[] comment1 = new String[] { "邮寄地址", bill.getAddrDesc() };
		String[] comment2 = new String[] { "收件人", bill.getName() };
		String[] comment3 = null;
		// For source "4" the phone row shows the tel field; any other source, including null,
		// shows mobile.
		if("4".equals(bill.getSource())){
            comment3 = new String[] { "电话", bill.getTel() };
        }else{
            comment3 = new String[] { "电话", bill.getMobile() };
        }
		
		String[] cellFormat1 = new String[1];
		excel.setArrayValueByNames(cellFormat1, ",C," + IndexedColors.YELLOW.index + ",黑体:12", new String[]{"A"});
		
		excel.setCellsFormat(sheetIdx, cellFormat1);
		excel.setColumnsWidth(sheetIdx, new Integer[]{
			14
		});
		excel.addRow(sheetIdx, comment1, 14);
		excel.addRow(sheetIdx, comment2, 14);
		excel.addRow(sheetIdx, comment3, 14);


		try {
			// The download name is N followed by the notification number, e.g. notificationNo 123
			// gives N123.xls.
			response.setHeader("Content-Disposition", "attachment;filename=N" + notificationNo + ".xls");
			response.setContentType("application/x-download");
			excel.saveAsOutStream(response.getOutputStream());
			logger.debug("成功导出Excel数据供下载,通知单号=" + notificationNo);
		} catch (IOException e) {
			e.printStackTrace();
			logger.error("导出Excel数据失败,通知单号=" + notificationNo, e);
		}
		// close is reached after both the successful write and a logged IOException.
		excel.close();
	}
	
	
	/**
	 * Reads a property by name through BeanUtils, which returns it as a String. Any failure, such
	 * as a missing property, is logged and gives null, so one bad field leaves a null slot instead
	 * of stopping the export.
	 */
	private Object getProp(Object bean, String name) {
		Object v = null;
		try {
			v = BeanUtils.getProperty(bean, name);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("读取Bean属性到Excel数据列失败,name=" + name, e);
		}
		return v;
	}
	
	
	/**
	 * 请求失败时返回弹框信息提示
	 */
	private void failedMsg(HttpServletResponse response, String msg) {
		// The content type is set before getWriter so the UTF-8 charset applies to the writer.
		response.setContentType("text/html;charset=utf-8");
		try {
			// 转义后分别写入脚本与页面文本
			String jsMsg = StringEscapeUtils.escapeJavaScript(msg);
			String htmlMsg = StringEscapeUtils.escapeHtml(msg);
			// The page alerts the message and then calls history.back(), returning the user to the
			// page that made the request.
			msg = String.format("<html><head>"
					+ "<meta charset=\"utf-8\">"
					+ "<script language='javascript'>alert(\"%s\");window.history.back();"
					+ "</script></head><body><textarea>%s</textarea></body></html>", jsMsg, htmlMsg);
			response.getWriter().print(msg);
		} catch (IOException e) {
			// A failure to obtain the writer is printed and ignored, leaving the response without
			// a body.
			e.printStackTrace();
		}
	}
	
}
