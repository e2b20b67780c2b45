/*
 * Streams an empty invoice-entry template as an .xls download. defineExcelFormat first builds two
 * sheets: one holds five instruction lines and the other a single header row of eight invoice
 * columns, with fonts, cell formats and column widths. downloadData then sets the content type and
 * a browser-specific file name and writes the workbook to the response. It closes the workbook
 * whether or not writing succeeded. No data rows are written.
 */
package com.zenronix.pfsc.controller.rest.dataexport;

import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class FscExportInvoiceTemplateService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(FscExportInvoiceTemplateService.class);

	/**
	 * Index 0 holds the instructions and index 1 the invoice header, matching sheetIdx0 and
	 * sheetIdx in defineExcelFormat.
	 */
	private String[] sheetNames = {"填写说明", "发票信息"};

	/**
	 * Lower-case because the User-Agent is lowercased before the contains check.
	 */
	private static final String MSIE = "msie";

	public void downloadData(HttpServletRequest request, HttpServletResponse response) {

		ExcelFile excel = new ExcelFile();
		defineExcelFormat(excel);
		
		try {
			
			response.setContentType("application/x-download;charset=utf-8");
			String head = request.getHeader("User-Agent");
			String filename;
			// The same file-name rule as the sent-invoice export: URL encoding for "msie" agents,
			// UTF-8 bytes read as ISO-8859-1 for all others.
			if (head.toLowerCase().contains(MSIE)) {
				filename = URLEncoder.encode("发票信息", "utf-8"); // 文件名
			} else {
				filename = new String("发票信息".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1); // 文件名
			}
			response.setHeader("Content-Disposition", "attachment;filename=" + filename + ".xls");
			excel.saveAsOutStream(response.getOutputStream());
			LOGGER.info("成功导出Excel数据供下载");
		} catch (IOException e) {
			// Failures are logged only at debug level, and close() below runs in both cases.
			LOGGER.debug("导出Excel数据失败", e);
		}

		excel.close();


	}

	/*
	 * 定义模板格式
	 */
	private void defineExcelFormat(ExcelFile excel) {
		int sheetIdx0 = 0;
		int sheetIdx = 1;
		// Sheets are created in this order so that their indexes are 0 and 1.
		excel.createSheet(sheetNames[sheetIdx0]);
		excel.createSheet(sheetNames[sheetIdx]);
		String[] headerTitle0 = {"填写说明："};
        String[] headerTitle01 = {"1、可以填写多个开票通知单的发票信息"};
        String[] headerTitle02 = {"2、一个开票通知单可以填写多行发票信息，每张发票占一行"};
        String[] headerTitle03 = {"3、开票通知单的开票状态必须是：已提交、已开票"};
        String[] headerTitle04 = {"4、发票类型只能填写：增值税专用发票、增值税普通发票"};

        String[] headerTitle = {"开票通知单号","发票类型","发票代码","发票号码","开票日期","价税合计","金额(不含税)","税  额"};
        
		
        //定义表头格式
        String[] cellFormat0 = new String[headerTitle0.length];
        String[] cellFormat01 = new String[headerTitle01.length];
        String[] cellFormat02 = new String[headerTitle02.length];
        String[] cellFormat03 = new String[headerTitle03.length];
        String[] cellFormat04 = new String[headerTitle04.length];

        
        String[] cellFormat = new String[headerTitle.length];
        //-水平居中对齐：C，左对齐：L，右对齐：R-、-垂直居中对齐：C，靠上对齐：T，靠下对齐：B-，HBS:#0.##,--使用默认，""，居中，水平居中，垂直居中，字体名称:字号:红色:背景色:边框:边框颜色:换行""
		excel.setArrayValueByNames(cellFormat0,",,,宋体:10");
		excel.setArrayValueByNames(cellFormat01,",,,宋体:10");
		excel.setArrayValueByNames(cellFormat02,",,,宋体:10");
		excel.setArrayValueByNames(cellFormat03,",,,宋体:10");
		excel.setArrayValueByNames(cellFormat04,",,,宋体:10");

		// Each format is set before its row is added, in the same set-then-add order used in the
		// sent-invoice export.
		excel.setCellsFormat(sheetIdx0, cellFormat0);// 设置cell的格式    
		excel.setCellsFormat(sheetIdx0, cellFormat01);
		excel.setCellsFormat(sheetIdx0, cellFormat02);
		excel.setCellsFormat(sheetIdx0, cellFormat03);
		excel.setCellsFormat(sheetIdx0, cellFormat04);


		excel.setArrayValueByNames(cellFormat,",,,黑体:12");//设置表头格式
		excel.setCellsFormat(sheetIdx, cellFormat);// 设置cell的格式
		
		excel.addRow(sheetIdx0, headerTitle0,14);
		excel.addRow(sheetIdx0, headerTitle01,14);
		excel.addRow(sheetIdx0, headerTitle02,14);
		excel.addRow(sheetIdx0, headerTitle03,14);
		excel.addRow(sheetIdx0, headerTitle04,14);

		
		excel.addRow(sheetIdx, headerTitle,14);

		//内容格式
		excel.setArrayValueByNames(cellFormat,"S,,",new String[]{"A","B","C","D","E","F","G","H"});
		
		//内容格式
		excel.setArrayValueByNames(cellFormat0,"S,,",new String[]{"A"});
		excel.setArrayValueByNames(cellFormat01,"S,,",new String[]{"A"});
		excel.setArrayValueByNames(cellFormat02,"S,,",new String[]{"A"});
		excel.setArrayValueByNames(cellFormat03,"S,,",new String[]{"A"});
		excel.setArrayValueByNames(cellFormat04,"S,,",new String[]{"A"});



		excel.setCellsFormat(sheetIdx0, cellFormat0);// 设置内容格式
		excel.setCellsFormat(sheetIdx0, cellFormat01);
		excel.setCellsFormat(sheetIdx0, cellFormat02);
		excel.setCellsFormat(sheetIdx0, cellFormat03);
		excel.setCellsFormat(sheetIdx0, cellFormat04);
		excel.setCellsFormat(sheetIdx, cellFormat);
		
		//设置宽度
		excel.setColumnsWidth(sheetIdx0,new Integer[]{53});
		excel.setColumnsWidth(sheetIdx,new Integer[]{20,15,15,15,15,15,15,15});
		
	}

}
