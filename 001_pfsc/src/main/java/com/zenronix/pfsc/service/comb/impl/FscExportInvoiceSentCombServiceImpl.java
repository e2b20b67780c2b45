/*
 * Exports the mailed-invoice query result as an .xls workbook uploaded to file storage, and
 * returns the stored file's URL. exportData copies the request into a query request, calls
 * queryInvoiceSent and rejects failed or oversized results. It then lays out a title row, a header
 * row and, for each mail record, one summary row followed by its invoice rows. The workbook is
 * buffered in memory and uploaded under a generated name. Every failure is reported as code 18000
 * with a description, and success as 0000.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.pfsc.api.busi.QueryBillApplyForMailService;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.api.comb.FscExportInvoiceSentCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportInvoiceSentCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;
import com.zenronix.pfsc.common.ExcelFile;
import com.zenronix.pfsc.core.config.FscProperties;
import com.zenronix.pfsc.utils.DateUtil;
import com.zenronix.pfsc.utils.FileUploadUtil;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under the service's interface path, so exportData is reachable as a
 * POST to exportData.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportInvoiceSentCombService")
public class FscExportInvoiceSentCombServiceImpl implements FscExportInvoiceSentCombService {

    private static final Logger log = LoggerFactory.getLogger(FscExportInvoiceSentCombServiceImpl.class);

    /**
     * Cap on the total number of invoice detail rows, summed over all mail records, not on the
     * number of mail records.
     */
    public final int MAX_NUM = 10000;

    @Resource
    FileClient fileClient;

    @Autowired
    private FscProperties fscProperties;

    /**
     * 上传文件到oss服务器基础路径
     */
    private static final String BASE_UPLOAD_PATH = "fsc";

    @Autowired
    private QueryBillApplyForMailService queryBillApplyForMailService;

    /**
     * Accepts the query criteria as a JSON body and returns a response carrying either the
     * uploaded file URL or an error code and description.
     */
    @Override
    @PostMapping("exportData")
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportInvoiceSentCombReqBO fscExportInvoiceSentCombReqBO) {
        FscExportReceiptInfoCombRspBO retBO = new FscExportReceiptInfoCombRspBO();
        
    	QueryBillApplyForMailReqBO reqBO = new QueryBillApplyForMailReqBO();
        // Spring's BeanUtils copies only the properties whose names and types match between the
        // two beans.
        BeanUtils.copyProperties(fscExportInvoiceSentCombReqBO, reqBO);
        // A page number of 0 is treated as the first page, so 0 becomes 1 while 3 stays 3.
        reqBO.setPageNo(reqBO.getPageNo() == 0 ? 1 : reqBO.getPageNo());

        // 按创建时间升序排序
        reqBO.setOrderBy("CREATE_DATE asc");
        
        QueryBillApplyForMailRspBO rspBO = null;
        try {
        	// Any exception from the query service ends the export at once with the generic
        	// query-failure message.
        	rspBO = queryBillApplyForMailService.queryInvoiceSent(reqBO);
        } catch (Exception e) {
        	retBO.setRespCode("18000");
    		retBO.setRespDesc("查询数据异常");
            return retBO;
        }
        // Any response code other than "0000" passes the service's own description through to the
        // caller.
        if (!"0000".equals(rspBO.getRespCode())) {
    		retBO.setRespCode("18000");
    		retBO.setRespDesc(rspBO.getRespDesc());
            return retBO;
		}
        // For example, three mail records with 4000 invoices each give 12000, which is over the
        // cap and rejected; exactly 10000 is still allowed.
        if(rspBO.getRows()!=null){
            int detailNum = 0;
            for (PurchaseNoListVO mail : rspBO.getRows()) {
               if(mail.getInvoiceForMailList()!=null){
                   detailNum+=mail.getInvoiceForMailList().size();
               }
            }
            if(detailNum>MAX_NUM){
                retBO.setRespCode("18000");
                retBO.setRespDesc("数据量太大，发票明细不能超过"+MAX_NUM+"条，请录入查询条件后导出");
                return retBO;
            }
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelFile excel = new ExcelFile();
        String[] sheetNames = {"已邮寄"};
        int sheetIdx = 0;
        excel.createSheet(sheetNames[sheetIdx]);
        
        //excel标题内容
        String[] title1 = { "发票已邮寄信息列表" };
        String[] title2 = { "邮寄日期", "序号", "快递单号", "发票抬头", "收件人", "联系电话", "收件地址", "包含发票数量", "备注", "寄方地址", "寄件人", "寄件人电话" };
        // The three leading blanks push the invoice sub-header to start at column D, so it sits
        // indented under the mail summary columns.
        String[] title3 = { "", "", "", "发票号码", "发票抬头", "发票金额", "开票日期", "开票申请单号" };
        
        //设置标题栏内容和标题对应字段
        String[][] fields2 = { { "createDateString", "A", "S" }, { "", "B", "S" }, { "mailTicketNo", "C", "S" }, { "invoceName", "D", "S" }, { "name", "E", "S" }, { "mobile", "F", "S" }, { "detailAddress", "G", "S" }, { "count", "H", "N" }, { "failReason", "I", "S" }, { "senderAddress", "J", "S" }, { "sender", "K", "S" }, { "senderTel", "L", "S" } };
        String[][] fields3 = { { "", "A", "S" }, { "", "B", "S" }, { "", "C", "S" }, { "invoiceNo", "D", "S" }, { "invoceName", "E", "S" }, { "amt", "F", "N" }, { "invoiceDateString", "G", "S" }, { "applyNo", "H", "S" } };

        String[] cellFormat = new String[title1.length];

        // 设置列格式
        excel.setArrayValueByNames(cellFormat, ",C,,黑体:20", new String[] {});
        excel.setCellsFormat(sheetIdx, cellFormat);
        // Twelve widths, one for each column A to L.
        excel.setColumnsWidth(sheetIdx, new Integer[] { 10, 4, 16, 40, 40, 14, 40, 22, 20, 40, 6, 14 });

        excel.addRow(sheetIdx, title1, 22);

        //合并首单元格
        excel.mergeCell(sheetIdx, 0, "A", 0, "L");
        
        //设置标题行字体
        cellFormat = new String[title2.length];
        excel.setArrayValueByNames(cellFormat, ",C,,黑体:12", new String[] {});
        excel.setCellsFormat(sheetIdx, cellFormat);
        
        excel.addRow(sheetIdx, title2, 14);
        
        //设置内容格式居中
        cellFormat = new String[title2.length];
        // Set after both header rows are added, so this centred format without the font setting is
        // the one in place when the data rows are written.
        excel.setArrayValueByNames(cellFormat, ",C,", new String[] {});
        excel.setCellsFormat(sheetIdx, cellFormat);
        
        // Applies the same null check on getRows() as above, so a successful response with null
        // rows yields a file with headers only.
        for (int k = 0; rspBO.getRows() != null && k < rspBO.getRows().size(); k ++) {
        	PurchaseNoListVO mail = rspBO.getRows().get(k);
        	// Each value is stored at the index that cellNameToIndex returns for its column
        	// letter, so the field order in fields2 does not have to match the column order.
        	Object[] fieldsData = new String[title2.length];
        	for (int i = 0; i < fields2.length; i++) {
        		String fieldName = fields2[i][0];
            	String cellName = fields2[i][1];
            	int idx = ExcelFile.cellNameToIndex(cellName);
            	fieldsData[idx] = getProp(mail, fieldName);
        	}
        	// Overwrites the null that getProp returned for column B with a 1-based sequence
        	// number, so k = 0 becomes "1".
        	fieldsData[1] = String.valueOf(k + 1);
        	excel.addRow(sheetIdx, fieldsData, 14);
        	
        	List<InvoiceForMailVO> invoices = mail.getInvoiceForMailList();
        	if (invoices != null) {
        		for (int j = 0; j < invoices.size(); j++) {
        			// The sub-header is written only before the first invoice, so a mail record
        			// with a null or empty invoice list gets no sub-header.
        			if (j == 0) {
        				fieldsData = title3;
        				excel.addRow(sheetIdx, fieldsData, 14);
        			}
        			
        			InvoiceForMailVO invoice = invoices.get(j);
                	fieldsData = new String[title3.length];
                	for (int i = 0; i < fields3.length; i++) {
                		String fieldName = fields3[i][0];
                    	String cellName = fields3[i][1];
                    	int idx = ExcelFile.cellNameToIndex(cellName);
                    	fieldsData[idx] = getProp(invoice, fieldName);
                	}
                	excel.addRow(sheetIdx, fieldsData, 14);
        		}
        	}
        }
        
        try {
			// The workbook is written into the in-memory buffer before excel.close() is called.
			excel.getWorkBook().write(out);
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        excel.close();

        // The random part is (r*9+1)*1000 truncated, giving 1000 to 9999; for example, r = 0.5
        // gives 5500, which follows the yyyyMMddHHmmss timestamp.
        String fileName = "Sent_" + DateUtil.dateToStr(new Date(), "yyyyMMddHHmmss") + (int) (((Math.random() * 9 + 1) * 1000)) + ".xls";
        InputStream inputStream = null;
        try {
        	inputStream = FscCommonUtils.outputStreamToInputStream(out);
        	// If the conversion yields null, nothing is uploaded and the method still reports
        	// success, with no URL set.
        	if (null != inputStream) {
        		String ossurl = FileUploadUtil.uploadFileToOss(inputStream, fileName);
        		retBO.setUrl(ossurl);
        		log.debug("文件上传成功，保存到路径(" + retBO.getUrl() + ")中");
        	}
        } catch (Exception e) {
        	log.error("上传文件到OSS失败:" + e.getMessage());
        	retBO.setRespCode("18000");
    		retBO.setRespDesc("上传文件到OSS失败:" + e.getMessage());
        	return retBO;
        }
        retBO.setRespCode("0000");
		retBO.setRespDesc("上传成功");
		return retBO;
    }
    
    /**
     * Reads one named property from a bean as a cell value; a null or empty name gives null, and
     * any lookup failure is logged and also yields null, so one bad property leaves a blank cell
     * rather than stopping the export.
     */
    private Object getProp(Object bean, String name) {
		Object v = null;
		try {
			if (name == null || "".equals(name)) {
				return null;
			}
			
	        // Commons BeanUtils.getProperty returns the value converted to a String. This matters
	        // because fieldsData is created as a String[], and storing any other type in it would
	        // throw ArrayStoreException.
	        v = org.apache.commons.beanutils.BeanUtils.getProperty(bean, name);
		} catch (Exception e) {
			log.error("读取Bean属性到Excel数据列失败,name=" + name, e);
			return null;
		}
		return v;
	}

}
