/*
 * Exports inbound summary bills as a one-sheet .xls file, uploads it to OSS and returns the URL.
 * The request is copied into a query object, and the page of entry totals it returns goes to the
 * export service, which supplies summaries that each hold a list of invoices, together with
 * overall sums. The sheet gets a header row, then one row per invoice, with the first six summary
 * columns merged vertically across that summary's invoice rows, then a totals row. Query, export
 * and upload failures return "18000", and a null row list returns "0000" with no file.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.pfsc.api.busi.BusiExportInSummaryBillService;
import com.zenronix.pfsc.api.busi.QueryEntryTotalInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiEntryTotalInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.pfsc.api.busi.bo.EntryTotalInfoBO;
import com.zenronix.pfsc.api.busi.bo.InSummaryBO;
import com.zenronix.pfsc.api.busi.bo.QueryEntryTotalInfoReqBO;
import com.zenronix.pfsc.api.busi.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService;
import com.zenronix.pfsc.api.comb.bo.FscExportInSummaryBillCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscExportReceiptInfoCombRspBO;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * 入库汇总单导出
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscExportInSummaryBillCombService")
public class FscExportInSummaryBillCombServiceImpl implements FscExportInSummaryBillCombService {
    private static final Logger log = LoggerFactory.getLogger(FscExportInSummaryBillCombServiceImpl.class);

    @Resource
    FileClient fileClient;

    @Autowired
    private FscProperties fscProperties;
    private static final String BASE_UPLOAD_PATH = "fsc";

    /**
     * sheet页名称
     */
    private String[] sheetNames = {"入库汇总单"};
    /**
     * 导出列模板
     */
    private String[][] ivDetailOutMap = {
            {"applyNo", "B", "S"}, //入库汇总单号
            {"purchaseOrderCode", "C", "S"}, //采购单编号
            {"purchaseName", "D", "S"},//采购单位
            {"supplierName", "E", "S"}, //供应商
            {"invoiceTypeDescr", "F", "S"}, //发票类型
            {"invoiceNo", "G", "S"}, //发票号码
            {"notTaxAmt", "H", "S"},
            {"taxRate", "I", "S"},
            {"taxAmt", "J", "S"},
            {"amt", "K", "S"}
    };
    @Autowired
    private QueryEntryTotalInfoService queryEntryTotalInfoService;
    /**
     * 导出入库汇总单
     */

    @PostMapping("exportData")
    @Override
    public FscExportReceiptInfoCombRspBO exportData(@RequestBody FscExportInSummaryBillCombReqBO reqBo) {
        FscExportReceiptInfoCombRspBO retBO = new FscExportReceiptInfoCombRspBO();
        QueryEntryTotalInfoReqBO queryEntryTotalInfoReqBO = new QueryEntryTotalInfoReqBO();
        // Spring BeanUtils copies the properties whose names and types match, so any request field
        // with no counterpart in the query object is dropped.
        BeanUtils.copyProperties(reqBo,queryEntryTotalInfoReqBO);
        List<EntryTotalInfoBO>  respList = null;
        try {
            log.debug("--读取入库汇总单 数据导出Excel,reqBo=" + reqBo);
            //去查数据---
            BusiEntryTotalInfoRspBO<EntryTotalInfoBO> notifiInvoiceList = queryEntryTotalInfoService.queryListPage(queryEntryTotalInfoReqBO);
            if (null==notifiInvoiceList){
                retBO.setRespCode("18000");
                retBO.setRespDesc("获取入库汇总单 数据失败");
                return retBO;
            }
            respList =notifiInvoiceList.getRows();
            log.debug("Excel入库汇总单 导出,读取入库汇总单 返回,respList=" + respList);
        } catch (Exception e) {
            log.error("入库汇总单 导出失败", e);
            retBO.setRespCode("18000");
            retBO.setRespDesc("获取入库汇总单失败,请稍后再试");
            return retBO;
        }

        // Only a null row list ends here. An empty list continues and yields a file holding just
        // the header and the totals row.
        if (respList == null) {
            retBO.setRespCode("0000");
            retBO.setRespDesc("查询物资汇总单无记录");
            return retBO;
        }


        BusiExportInSummaryBillRspBO busiExportInSummaryBillRspBO = null;
        List<InSummaryBO> inSummaryBOList = null;
        try {
            // The export service turns the flat entry rows into summaries with invoice lists and
            // supplies the three sums used in the totals row.
            busiExportInSummaryBillRspBO = busiExportInSummaryBillService.export(respList);
            inSummaryBOList = busiExportInSummaryBillRspBO.getRows();
            log.debug("Excel入库汇总单 导出,读取入库汇总单 返回,inSummaryBOList=" + inSummaryBOList);
        } catch (Exception e) {
            log.error("入库汇总单 导出失败", e);
            retBO.setRespCode("18000");
            retBO.setRespDesc("获取入库汇总单 导出数据失败,请稍后再试");
            return retBO;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExcelFile excel = new ExcelFile();
        int sheetIdx = 0;
        String[] cellFormat = new String[1];
        excel.createSheet(sheetNames[sheetIdx]);

        String[] headerTitle = new String[]{"序号", "汇总单单号", "订单编号", "采购单位", "供应商",
                "发票类型", "发票号码", "发票不含税金额", "税率", "税额","价税合计"};

        // The one-element array from above is replaced by one sized to the 11 header columns
        // before any format is written into it.
        cellFormat = new String[headerTitle.length];
        excel.setArrayValueByNames(cellFormat, ",C,,黑体:10");
        excel.setCellsFormat(sheetIdx, cellFormat);
        excel.addRow(sheetIdx, headerTitle, 16);

        // A second format for the data rows is set over columns A to K, after the header row has
        // been added with the first format.
        excel.setArrayValueByNames(cellFormat, "S,CV,", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K");
        excel.setCellsFormat(sheetIdx, cellFormat);
        // There are eleven widths, one for each header column in order.
        excel.setColumnsWidth(sheetIdx, 10, 25, 25, 25, 25, 30, 30, 20, 10, 20, 20);

        if(inSummaryBOList != null){
            // A single array is reused for every row, so any cell not written for a row keeps the
            // value from the row before.
            Object[] fieldsData = new String[headerTitle.length];

            // Row 0 is the header, so the first data row is 1, and start always holds the first
            // row of the current summary.
            int start = 1;
            for (int i = 0; i < inSummaryBOList.size(); i++) {
                for(PayInvoiceInfoVO payInvoiceInfoVO :inSummaryBOList.get(i).getPayInvoiceInfoVOs()){
                    for (int j = 0; j < ivDetailOutMap.length; j++) {

                        String fieldName = ivDetailOutMap[j][0];
                        String cellName = ivDetailOutMap[j][1];
                        int idx = ExcelFile.cellNameToIndex(cellName);
                        // The sequence number is the summary position plus one, so every invoice
                        // row of the same summary shows the same number.
                        fieldsData[0] = (i + 1) + "";
                        // Map entries whose column index is at most 5 read the summary bean, and
                        // the rest read the current invoice. That is how summary fields repeat on
                        // each invoice row.
                        if (idx <= 5) {
                            fieldsData[idx] = getProp(inSummaryBOList.get(i), fieldName);
                        }else {
                            fieldsData[idx] = getProp(payInvoiceInfoVO, fieldName);
                        }
                    }
                    excel.addRow(sheetIdx, fieldsData, 16);
                }
                // Example: a summary with 3 invoices starting at row 1 has each of columns 0 to 5
                // merged over rows 1 to 3, and the next summary starts at row 4. A single-invoice
                // summary needs no merge.
                if(inSummaryBOList.get(i).getPayInvoiceInfoVOs().size() > 1){
                    for(int k = 0 ;k<=5;k++){
                        excel.mergeCell(0, start, k, start + inSummaryBOList.get(i).getPayInvoiceInfoVOs().size()-1, k);
                    }
                }
                start = start + inSummaryBOList.get(i).getPayInvoiceInfoVOs().size();


                log.debug("EXCEL导出数据:" + Arrays.toString(fieldsData));
            }

            for (int j = 0; j < ivDetailOutMap.length; j++) {
                String cellName = ivDetailOutMap[j][1];
                fieldsData[0] = "合计";

                if(cellName.equals("H")){
                    fieldsData[7] = busiExportInSummaryBillRspBO.getNotTaxAmtSum();
                }
                if(cellName.equals("I")){
                    fieldsData[8] = "————";
                }
                if(cellName.equals("J")){
                    fieldsData[9] = busiExportInSummaryBillRspBO.getTaxAmtSum();
                }
                if(cellName.equals("K")){
                    fieldsData[10] = busiExportInSummaryBillRspBO.getAmtSum();
                }
            }
            excel.addRow(sheetIdx, fieldsData, 16);
            // After the loop, start equals the totals row index, so this merge covers only the
            // totals row.
            excel.mergeCell(0, start, 0, start, 6);
        }

        try {
            // A write failure is only printed, and the upload below still runs with whatever bytes
            // reached the stream.
            excel.getWorkBook().write(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        excel.close();

        String fileName = sheetNames[0] + ".xls";

        InputStream inputStream = null;
        try {
            // If the conversion yields null, nothing is uploaded and the response goes back with
            // no code and no URL.
            inputStream = FscCommonUtils.outputStreamToInputStream(out);
            if (null != inputStream) {
                //文件存放到OSS中
                String ossurl = FileUploadUtil.uploadFileToOss(inputStream,fileName);
                retBO.setUrl(ossurl);
                log.debug("文件上传成功，保存到路径(" + retBO.getUrl() + ")中");
                retBO.setRespCode("0000");
                retBO.setRespDesc("上传成功");

            }
        } catch (Exception e) {
            // Any upload exception returns "18000" with the exception message appended to the
            // description.
            log.error("上传文件到OSS失败:" + e.getMessage());
            retBO.setRespCode("18000");
            retBO.setRespDesc("上传文件到OSS失败:" + e.getMessage());
        }
        return retBO;
    }

    /**
     * 读取Bean某一属性值
     */
    private Object getProp(Object bean, String name) {
        Object v = null;
        try {
            v = org.apache.commons.beanutils.BeanUtils.getProperty(bean, name);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("读取Bean属性到Excel数据列失败,name=" + name, e);
        }
        return v;
    }
    /**
     * Field order does not matter for injection, so this service is set before exportData can run.
     */
    @Autowired
    private BusiExportInSummaryBillService busiExportInSummaryBillService;

}
