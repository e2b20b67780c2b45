/*
 * Exports the inbound summary bills that match a query as a one-sheet .xls workbook, uploads it,
 * and returns the file URL. The query results are passed through the export service, which returns
 * the summaries with their invoices and the three amount totals. Each invoice becomes one row. The
 * first six columns of rows that share a summary are merged, and a totals row closes the sheet. A
 * failure in either query or in the upload sets code 18000. A successful upload sets 0000 and the
 * URL, and an empty query result also returns 0000 but without a file.
 */
package com.zenronix.pfsc.core.service.comb.impl;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.InSummaryBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;
import com.zenronix.pfsc.api.busi.BusiExportInSummaryBillService;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.common.ExcelFile;
import com.zenronix.pfsc.core.config.FscProperties;
import com.zenronix.pfsc.utils.FileUploadUtil;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscExportInSummaryBillCombServiceImpl implements FscExportInSummaryBillCombService {

    private static final Logger log = LoggerFactory.getLogger(FscExportInSummaryBillCombServiceImpl.class);

    @Resource
    FileClient fileClient;

    @Autowired
    private FscProperties fscProperties;

    private final static String BASE_UPLOAD_PATH = "fsc";

    private String[] sheetNames = new String[]{"入库汇总单"};
    /**
     * Each entry is {bean property, column letter, format flag}. Columns B to F (indexes 1 to 5)
     * are read from the summary, and G to K from each invoice. Column A holds the sequence number
     * and is not listed here.
     */
    private String[][] ivDetailOutMap = new String[][]{
            {"applyNo","B","S"},{"purchaseOrderCode","C","S"},{"purchaseName","D","S"},{"supplierName","E","S"},
            {"invoiceTypeDescr","F","S"},{"invoiceNo","G","S"},{"notTaxAmt","H","S"},{"taxRate","I","S"},{"taxAmt","J","S"},
            {"amt","K","S"}
    };

    @Autowired
    private  QueryEntryTotalInfoService queryEntryTotalInfoService;

    @Autowired
    private BusiExportInSummaryBillService busiExportInSummaryBillService;


    @Override
    public FscExportReceiptInfoCombRspBO exportData(FscExportInSummaryBillCombReqBO reqBo){
        FscExportReceiptInfoCombRspBO retBO = new FscExportReceiptInfoCombRspBO();
        QueryEntryTotalInfoReqBO queryEntryTotalInfoReqBO = new QueryEntryTotalInfoReqBO();
        BeanUtils.copyProperties(reqBo,queryEntryTotalInfoReqBO);

        List<EntryTotalInfoBO> respList = null;
        try {
            log.debug("--读取入库汇总单 数据导出Excel,reqBo="+reqBo);
            BusiEntryTotalInfoRspBO<EntryTotalInfoBO> notifiInvoiceList =  queryEntryTotalInfoService.queryListPage(queryEntryTotalInfoReqBO);
            if(null==notifiInvoiceList){
                retBO.setRespCode("18000");
                retBO.setRespDesc("获取入库汇总单 数据失败");
                return retBO;
            }
            respList = notifiInvoiceList.getRows();
            log.debug("Excel入库汇总单 导出,读取入库汇总单 返回,respList="+respList);
        } catch (Exception e){
            log.error("入库汇总单 导出失败",e);
            retBO.setRespCode("18000");
            retBO.setRespDesc("获取入库汇总单失败,请稍后再试");
            return retBO;
        }
        // A null row list counts as success with no data, and no workbook is built or uploaded.
        if(respList==null){
            retBO.setRespCode("0000");
            retBO.setRespDesc("查询物资汇总单无记录");
            return retBO;
        }
        List<InSummaryBO> inSummaryBOList = null;
        BusiExportInSummaryBillRspBO busiExportInSummaryBillRspBO = null;
        try{

            // A null response from the export service fails on getRows, and the catch turns that
            // into code 18000.
            busiExportInSummaryBillRspBO = busiExportInSummaryBillService.export(respList);
            inSummaryBOList = busiExportInSummaryBillRspBO.getRows();
        log.debug("Excel入库汇总单 导出,读取入库汇总单 返回,inSummaryBOList="+inSummaryBOList);
        } catch (Exception e){
            log.error("入库汇总单 导出失败",e);
            retBO.setRespCode("18000");
            retBO.setRespDesc("获取入库汇总单 导出数据失败,请稍后再试");
            return retBO;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelFile excel = new ExcelFile();
        int sheetIdx = 0;
        String[] cellFormat = new String[]{};
        excel.createSheet(sheetNames[sheetIdx]);
        String[] headerTitle = new String[]{"序号","汇总单单号","订单编号","采购单位","供应商","发票类型","发票号码","发票不含税金额","税率","税额","价税合计"};
        cellFormat = new String[headerTitle.length];
        excel.setArrayValueByNames(cellFormat, ",C,,黑体:10");// 第一行的标题格式
        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.addRow(sheetIdx,headerTitle,16);

        excel.setArrayValueByNames(cellFormat,"S,CV,",new String[]{"A","B","C","D","E","F","G","H","I","J","K"});
        excel.setCellsFormat(sheetIdx,cellFormat);
        excel.setColumnsWidth(sheetIdx,new Integer[]{10,25,25,25,25,30,30,20,10,20,20});
        if(inSummaryBOList!=null){
            // The runtime type of this array is String[], so every value stored in it must be a
            // String. One buffer is reused for every row, and indexes 0 to 10 are all rewritten
            // for each invoice.
            Object[] fieldsData = new String[headerTitle.length];
            // Row 0 is the header, so data rows start at 1, and start tracks the first row of the
            // current summary.
            int start=1;
            for(int i=0;i<inSummaryBOList.size();i++){
                for (PayInvoiceInfoVO payInvoiceInfoVO:inSummaryBOList.get(i).getPayInvoiceInfoVOs()){
                    for(int j=0;j<ivDetailOutMap.length;j++){
                        String fieldName = ivDetailOutMap[j][0];
                        String cellName = ivDetailOutMap[j][1];
                        int idx = ExcelFile.cellNameToIndex(cellName);
                        //0:序号,1~5列取汇总单字段并合并,其余列取发票字段
                        fieldsData[0]=(i+1)+"";
                        if(idx<=5){
                            fieldsData[idx]=getProp(inSummaryBOList.get(i),fieldName);
                        }else{
                            fieldsData[idx] = getProp(payInvoiceInfoVO,fieldName);
                        }
                    }
                    excel.addRow(sheetIdx, fieldsData,16);
                }
                // A summary with n invoices fills rows start to start+n-1, and those rows are
                // merged in each of columns 0 to 5. For example, 3 invoices from row 1 merge rows
                // 1 to 3, and the next summary starts at row 4. A summary with no invoices adds no
                // row, but it still uses up a sequence number.
                if (inSummaryBOList.get(i).getPayInvoiceInfoVOs().size()>1){
                    for(int k=0;k<=5;k++){
                        excel.mergeCell(0,start,k,start + inSummaryBOList.get(i).getPayInvoiceInfoVOs().size()-1,k);
                    }
                }
                start +=inSummaryBOList.get(i).getPayInvoiceInfoVOs().size();

                log.debug("EXCEL导出数据:"+ Arrays.toString(fieldsData));
            }
            // The loop only finds columns H to K in order to fill the totals. Columns 1 to 6 still
            // hold the last data row's values.
            for(int j=0;j<ivDetailOutMap.length;j++) {
                String cellName = ivDetailOutMap[j][1];
                fieldsData[0] = "合计";
                if (cellName.equals("H")) {
                    fieldsData[7] = busiExportInSummaryBillRspBO.getNotTaxAmtSum();
                }
                if (cellName.equals("I")) {
                    fieldsData[8] = "————";
                }
                if (cellName.equals("J")) {
                    fieldsData[9] = busiExportInSummaryBillRspBO.getTaxAmtSum();
                }
                if (cellName.equals("K")) {
                    fieldsData[10] = busiExportInSummaryBillRspBO.getAmtSum();
                }
            }
            excel.addRow(sheetIdx,fieldsData,16);
            // Merges columns 0 to 6 of the totals row, since start now points at that row. The
            // merged cell shows only the 合计 label.
            excel.mergeCell(0,start,0,start,6);
        }
        try {
            // A write failure is only printed, and the upload still goes ahead with whatever bytes
            // were written.
            excel.getWorkBook().write(out);
        } catch (IOException e){
            e.printStackTrace();
        }
        excel.close();
        //上传文件到OSS
        String fileName = sheetNames[0] + ".xls";
        InputStream inputStream = null;
        try {
            inputStream =  FscCommonUtils.outputStreamToInputStream(out);
            // If the stream conversion returns null, retBO is returned with no URL and no response
            // code set.
            if(null != inputStream){
                String ossurl=FileUploadUtil.uploadFileToOss(inputStream,fileName);
                retBO.setUrl(ossurl);
                log.debug("文件上传成功，保存到路径(" + retBO.getUrl() + ")中");
                retBO.setRespCode("0000");
                retBO.setRespDesc("上传成功");
            }
            return retBO;
        } catch (Exception e) {
            log.error("上传文件到OSS失败:" + e.getMessage());
            retBO.setRespCode("18000");
            retBO.setRespDesc("上传文件到OSS失败:" + e.getMessage());
            return retBO;
        }
    }
    private Object getProp(Object bean,String name){
        Object v = null;
        try {
            // Commons BeanUtils returns the property converted to a String, which suits the
            // String[] row buffer. Any failure leaves that cell null.
            v = org.apache.commons.beanutils.BeanUtils.getProperty(bean,name);
            return v;
        } catch (Exception e){
            e.printStackTrace();
            log.error("读取Bean属性到Excel数据列失败,name="+name, e);
            return null;
        }
    }
}
