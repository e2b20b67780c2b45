/*
 * Exports mailed invoice records as an .xls download. Optional HTTP parameters become a
 * QueryBillApplyForMailReqBO, and queryInvoiceSent returns mailing records, each with its own list
 * of invoices. A service exception, a response code other than "0000", or more than MAX_NUM
 * invoice details produces an HTML alert page from failedMsg instead of a file. Otherwise one
 * sheet is written: a merged title row and a column header row, then for each record a summary row
 * followed by a sub-header and one row per invoice. Cell values are read from the beans by
 * property name through getProp.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.zenronix.pfsc.api.busi.QueryBillApplyForMailService;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FscExportInvoiceSentService {
private static final Logger log= LoggerFactory.getLogger(FscExportInvoiceSentService.class);
	
	/**
	 * The cap counts invoice detail rows summed over all records, not the number of mailing
	 * records.
	 */
	public final int MAX_NUM = 10000;
	
	@Autowired
	private QueryBillApplyForMailService queryBillApplyForMailService;

	
	/**
	 * funciton:已寄发单据明细表
	 * @param request
	 * @param response
	 */
	public void exportInvoiceSent (HttpServletRequest request,HttpServletResponse response) {
		QueryBillApplyForMailReqBO reqBO = new QueryBillApplyForMailReqBO();
		
		// Each filter is copied only when non-blank, so an empty or whitespace parameter leaves
		// that request field unset.
		String applyNoLike = request.getParameter("applyNoLike");
		if(StringUtils.isNotBlank(applyNoLike)){
			reqBO.setApplyNoLike(applyNoLike);
		}
		String expressNo = request.getParameter("expressNo");
		if(StringUtils.isNotBlank(expressNo)){
			reqBO.setExpressNo(expressNo);
		}
		String invoceName = request.getParameter("invoceName");
		if(StringUtils.isNotBlank(invoceName)){
			reqBO.setInvoceName(invoceName);
		}

		String invoiceNoStart = request.getParameter("invoiceNoStart");
		if (StringUtils.isNotBlank(invoiceNoStart)) {
			reqBO.setInvoiceNoStart(invoiceNoStart);
		}

		String invoiceNoEnd = request.getParameter("invoiceNoEnd");
		if (StringUtils.isNotBlank(invoiceNoEnd)) {
			reqBO.setInvoiceNoEnd(invoiceNoEnd);
		}

		String jdAssignStatus = request.getParameter("jdAssignStatus");
		if(StringUtils.isNotBlank(jdAssignStatus)){
			reqBO.setJdAssignStatus(jdAssignStatus);
		}
		String receiverLike = request.getParameter("receiverLike");
		if(StringUtils.isNotBlank(receiverLike)){
			reqBO.setReceiverLike(receiverLike);
		}
		
		// Date parameters must match "yyyy-MM-dd HH:mm:ss"; any other format makes transferDate
		// return null, and that null is what gets set.
		String invoiceDateEnd = request.getParameter("invoiceDateEnd");
		if(StringUtils.isNotBlank(invoiceDateEnd)){
			reqBO.setInvoiceDateEnd(transferDate(invoiceDateEnd));
		}
		
		String invoiceDateStart = request.getParameter("invoiceDateStart");
		if(StringUtils.isNotBlank(invoiceDateStart)){
			reqBO.setInvoiceDateStart(transferDate(invoiceDateStart));
		}
		
		String mailDateEnd = request.getParameter("mailDateEnd");
		if(StringUtils.isNotBlank(mailDateEnd)){
			reqBO.setMailDateEnd(transferDate(mailDateEnd));
		}
		
		String mailDateStart = request.getParameter("mailDateStart");
		if(StringUtils.isNotBlank(mailDateStart)){
			reqBO.setMailDateStart(transferDate(mailDateStart));
		}
		
		String companyId = request.getParameter("companyId");
		if(StringUtils.isNotBlank(companyId)){
			// Long.parseLong throws NumberFormatException on a non-numeric companyId, and it is
			// not caught in this method.
			reqBO.setCompanyId(Long.parseLong(companyId));
		}
		
		String source = request.getParameter("source");
		if(StringUtils.isNotBlank(source)){
			reqBO.setSource(source);
		}
		// A page number of 0 becomes 1. Results are ordered by creation date, oldest first.
		reqBO.setPageNo(reqBO.getPageNo()==0?1:reqBO.getPageNo());
		reqBO.setOrderBy("CREATE_DATE asc");
		
		QueryBillApplyForMailRspBO rspBO = null;
		// Failures here go back as the exception message, before any download header has been
		// written.
		try {
			rspBO = queryBillApplyForMailService.queryInvoiceSent(reqBO);
		}catch (Exception e) {
			log.error("失败",e);
			failedMsg(response,e.getMessage());
			return ;
		}
		if(!"0000".equals(rspBO.getRespCode())){
			failedMsg(response,rspBO.getRespDesc());
			return;
		}
		
		//先检查数据量
		if(rspBO.getRows()!=null){
			int detailNum = 0;
			for(PurchaseNoListVO mail:rspBO.getRows()){
				if(mail.getInvoiceForMailList()!=null){//加入发票明细的数量
					detailNum+=mail.getInvoiceForMailList().size();
				}
			}
			if(detailNum > MAX_NUM){//最多一万条
				failedMsg(response,"数据量太大，发票明细不能超过"+MAX_NUM + "条，请录入查询条件后导出");
				return;
			}
		}
		
		ExcelFile excel =new ExcelFile();
		String[] sheetNames = {"已邮寄"};
		int sheetIdx = 0;//第一个工作表
		excel.createSheet(sheetNames[sheetIdx]);
		String[] title1 = {"发票已邮寄信息列表"};
		String[] title2 = {"邮寄日期","序号","快递单号","发票抬头","收件人","联系电话","收件地址","包含发票数量","备注","寄方地址","寄件人","寄件人电话"};
		String[] title3 = {"","","","发票号码","发票抬头","发票金额","开票日期","开票申请单号"};
		// Each triple holds a bean property name, a target column letter and a type flag. An empty
		// property name makes getProp return null, so column B stays empty until the sequence
		// number is written into it.
		String[][] fields2 = {
				{"createDateString","A","S"},
				{"","B","S"},
				{"mailTicketNo","C","S"},
				{"invoceName","D","S"},
				{"name","E","S"},
				{"mobile","F","S"},
				{"detailAddress","G","S"},
				{"count","H","N"},
				{"failReason","I","S"},
				{"senderAddress","J","S"},
				{"sender","K","S"},
				{"senderTel","L","S"}
		};
		// The first three entries are empty so that invoice values land under columns D to H,
		// below the record columns.
		String[][] fields3 = {
				{"","A","S"},
				{"","B","S"},
				{"","C","S"},
				{"invoiceNo","D","S"},
				{"invoceName","E","S"},
				{"amt","F","N"},
				{"invoiceDateString","G","S"},
				{"applyNo","H","S"}
		};
		String[] cellFormat = new String[title1.length];
		excel.setArrayValueByNames(cellFormat,",C,,黑体:20");//水平居中对齐
		excel.setCellsFormat(sheetIdx, cellFormat);//设置cell的格式
		excel.setColumnsWidth(sheetIdx,new Integer[]{10,4,16,40,40,14,40,22,20,40,6,14});
		excel.addRow(sheetIdx, title1, 22);
		// Merges row 0 from A through L, the width of the twelve title2 columns.
		excel.mergeCell(sheetIdx,0, "A", 0, "L");
		
		cellFormat = new String[title2.length];
		excel.setArrayValueByNames(cellFormat,",C,,黑体:12");//水平居中对齐
		excel.setCellsFormat(sheetIdx, cellFormat);//设置cell的格式
		excel.addRow(sheetIdx, title2, 14);
		
		// This format is set once before the loop, and every record and invoice row added after it
		// uses the same call order.
		cellFormat = new String[title2.length];
		excel.setArrayValueByNames(cellFormat,",C,");//水平居中对齐
		excel.setCellsFormat(sheetIdx, cellFormat);//设置cell的格式
		Object[] fieldsData;
		for(int k=0;rspBO.getRows()!=null && k<rspBO.getRows().size();k++){
			PurchaseNoListVO mail = rspBO.getRows().get(k);
			
			// Each record row is a new array sized to title2's twelve columns. cellNameToIndex
			// turns each column letter into a position in that array.
			fieldsData = new String[title2.length];
			//系统字段
			for(int i=0;i<fields2.length;i++){
				String fieldName = fields2[i][0];//和Bean中字段名相同
				String cellName = fields2[i][1];
				int idx = ExcelFile.cellNameToIndex(cellName);
				
				fieldsData[idx] = getProp(mail,fieldName);
			}
			
			// Overwrites column B with a 1-based running number, so the third record shows "3".
			fieldsData[1] = String.valueOf(k+1);//序号
			
			excel.addRow(sheetIdx, fieldsData, 14);
			
			List<InvoiceForMailVO> invoices = mail.getInvoiceForMailList();
			if(invoices!=null)
			for(int j=0;j<invoices.size();j++){
				// The invoice sub-header is added only before the first invoice, so a record with
				// a null or empty invoice list gets no sub-header.
				if(j == 0){//第一个循环
					fieldsData = title3;
					excel.addRow(sheetIdx, fieldsData, 14);
				}
				InvoiceForMailVO invoice = invoices.get(j);
				fieldsData = new String[title3.length];
				//系统字段
				for(int i=0;i<fields3.length;i++){
					String fieldName = fields3[i][0];//和Bean中字段名相同
					String cellName = fields3[i][1];
					int idx = ExcelFile.cellNameToIndex(cellName);
					
					fieldsData[idx] = getProp(invoice,fieldName);
				}
				excel.addRow(sheetIdx, fieldsData, 14);
			}
		}

		// Headers must be set before the output stream is written. If writing fails the error is
		// only logged, and excel.close() still runs.
		String filename = processFilename(request,"已邮寄");
		try {
			response.setHeader("Content-Disposition", "attachment;filename="+filename + ".xls");
			response.setContentType("application/x-download");
			excel.saveAsOutStream(response.getOutputStream());
		} catch (IOException e) {
			log.error("导出失败",e);
		}
		excel.close();

	}
	
	/*
	 * 生成提性文件
	 */
	private void failedMsg(HttpServletResponse response,String msg) {
		// The message is escaped twice: for the JavaScript string in alert() and for HTML in the
		// textarea. After the alert, history.back() returns the browser to the previous page.
		response.setContentType("text/html;charset=utf-8");
		try {
			msg = String.format(
					"<html><head><meta charset=\"utf-8\"><script language='javascript'>alert(\"%s\");window.history.back();</script></head><body><textarea>%s</textarea></body></html>",
					StringEscapeUtils.escapeJavaScript(msg), StringEscapeUtils.escapeHtml(msg));
			response.getWriter().print(msg);

		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	/*
	 * 根据名称取值
	 */
	private Object getProp(Object bean,String name){//string类型根据名字取值
		Object value=null;
		try{
			// A null or empty name returns null without calling BeanUtils. Any read error is
			// logged and also gives null, leaving the cell blank.
			if(name==null || "".equals(name) )
				return null;
			value = BeanUtils.getProperty(bean, name);
			return value;
		}catch(Exception e){
			log.error("读取Bean属性到Excel数据列失败,name="+name, e);
			return null;
		}
	}
	/*
	 * 处理文件名，
	 */
	private String processFilename(HttpServletRequest request,String filename){
		// "1" is returned if URL encoding fails.
		String newFilename="1";
		String head = request.getHeader("User-Agent");
		// For a User-Agent containing "msie", the name is URL-encoded. For any other browser, the
		// UTF-8 bytes are re-read as ISO-8859-1 so the header carries the raw UTF-8 bytes.
		if (head.toLowerCase().indexOf("msie") >= 0) {// MSIE
			try {
				newFilename = URLEncoder.encode(filename, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				log.error("url编码错误，文件名："+filename, e);
			}
		} else {// netscape, firefox, chrome
			newFilename = new String(filename.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
		}
		return newFilename;
	}
	
	private Date transferDate(String dateStr){
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. A
		// parse failure prints the stack trace and returns null.
		SimpleDateFormat simdate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return simdate1.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
}
