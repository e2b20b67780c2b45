/*
 * Turns an uploaded spreadsheet into an invoice-import request and reports a code-and-message
 * result, where "0000" means success and "18000" covers every failure. importInvoice validates the
 * upload, opens it with ExcelFile, lets readData fill the row list already attached to the
 * request, and then calls the business service once with all rows. readData treats row 0 as a
 * header that must be present. It keeps only later rows that have a non-blank invoice number.
 */
package com.zenronix.pfsc.controller.rest.dataimport;

import com.zenronix.pfsc.api.busi.BusiApplyMailImportInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailImportInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiApplyMailImportInvoiceRowReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.common.ExcelFile;
import com.zenronix.pfsc.controller.utils.FscExcelUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * Reads invoice numbers from column A of the first sheet of an uploaded workbook and hands them to
 * the business service in one request, with the uploading user of the request.
 */
@Component
public class FscApplyMailImportInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(FscApplyMailImportInvoiceService.class);
    /**
     * 行数据与反射目标的对应关系
     */
    private String[][] columns = {
            { "invoiceNo", "A", "S" }
    };

    @Autowired
    private BusiApplyMailImportInvoiceService busiApplyMailImportInvoiceService;

    /**
     * Each early return carries "18000" with its own message. Reaching the end means the rows were
     * read and the service answered "0000". The caller's reqBO is mutated, because its rows are
     * replaced by the parsed list.
     */
    public PfscExtRspBaseBO importInvoice(@RequestParam("file") MultipartFile file, BusiApplyMailImportInvoiceReqBO reqBO) {
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        if (file == null) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("读取文件失败");
            return rspBO;
        } else {
            String dataFile = file.getOriginalFilename();
            boolean e2007 = false;
            String e07 = "xlsx";
            // Only a name ending in "xlsx" selects the 2007 format. Any other name, including one
            // ending in "xls", is opened as the older format.
            if (dataFile.endsWith(e07)) {
                e2007 = true;
            }

            try (InputStream inputStream = file.getInputStream();){
                ExcelFile excel = new ExcelFile(inputStream, e2007);
                if (!excel.isReady()) {
                    rspBO.setRespCode("18000");
                    rspBO.setRespDesc("无法解析Excel文件");
                    return rspBO;
                }

                List<BusiApplyMailImportInvoiceRowReqBO> rows = new ArrayList<>();
                // The list is attached before it is filled, so the rows that readData adds are the
                // ones the service receives.
                reqBO.setRows(rows);

                String errMsg = readData(excel, dataFile, rows);
                if (StringUtils.hasText(errMsg)) {
                    rspBO.setRespCode("18000");
                    rspBO.setRespDesc(errMsg);
                    return rspBO;
                }

                excel.close();
                // A file holding only the header, or only blank invoice cells, ends here without
                // calling the service.
                if (rows.size() == 0) {
                    rspBO.setRespCode("18000");
                    rspBO.setRespDesc("未读取到发票数据");
                    return rspBO;
                }

                try {
                    PfscExtRspBaseBO resp = busiApplyMailImportInvoiceService.process(reqBO);
                    // A null response counts as a failure; otherwise the service's own message is
                    // passed back.
                    if (resp == null || !"0000".equals(resp.getRespCode())) {
                        rspBO.setRespCode("18000");
                        rspBO.setRespDesc(resp == null ? "失败" : resp.getRespDesc());
                        return rspBO;
                    }
                } catch (Exception e) {
                    logger.error("调用服务失败。文件名：" + dataFile, e);
                    rspBO.setRespCode("18000");
                    rspBO.setRespDesc("失败");
                    return rspBO;
                }

            } catch (IOException e) {
                logger.error("读取文件失败。文件名：" + dataFile, e);
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("读取文件失败");
                return rspBO;
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns an error message to stop the import, or null when every row passed. Valid rows are
     * appended to the given list in sheet order.
     */
    private String readData(ExcelFile excel, String filename, List<BusiApplyMailImportInvoiceRowReqBO> rows) {
        String errMsg = null;
        List<String[]> dataRows = excel.readRows(0, 0, -1);
        Map<String, Object> map = new HashMap<>(16);
        int i = 0;

        while(i < dataRows.size()) {
            BusiApplyMailImportInvoiceRowReqBO row = new BusiApplyMailImportInvoiceRowReqBO();
            String[] columns = dataRows.get(i);
            // The same map is reused for every row, so clearing it stops a value from the previous
            // row carrying over into a row whose cell is absent.
            map.clear();
            FscExcelUtils.arrayToMap(columns, this.columns, map);
            try {
                BeanUtils.populate(row, map);
            } catch (Exception e) {
                logger.error("populate error。文件名：" + filename, e);
            }

            if (i == 0) {
                // Row 0 must hold header text. A blank cell or an all-digit value means the header
                // row was removed and data moved up; for example, "12345678" in row 0 rejects the
                // file.
                if (!StringUtils.hasText(row.getInvoiceNo()) || Pattern.matches("[0-9]*", row.getInvoiceNo())) {
                    return "请勿删除第一行表头";
                }
            } else {
                if (StringUtils.hasText(row.getInvoiceNo())) {
                    // A value such as "12345678.0" becomes "12345678". Values without a dot are
                    // kept exactly as read.
                    if (row.getInvoiceNo().contains(".")) {
                        row.setInvoiceNo(row.getInvoiceNo().replace(".0", ""));
                    }
                    rows.add(row);
                }
            }
            ++i;
        }
        return errMsg;
    }
}
