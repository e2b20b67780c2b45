/*
 * Parses an uploaded reconciliation-order workbook into import items and sends them, as one
 * request, to the reconciliation detail import service. The method checks the upload, opens it
 * through FscExcelUtils, finds the sheet named SHEET_NAME and turns the first three cells of each
 * data row into an item. Nothing is sent until every row has parsed, so one bad row rejects the
 * whole file. File, sheet and amount problems, and a PfscExtBusinessException from the service,
 * come back as code 18000 with a message instead of an exception.
 */
package com.zenronix.pfsc.controller.rest.dataimport;

import com.zenronix.pfsc.api.busi.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.controller.utils.FscExcelUtils;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 对账单历史单据导入: 读取"导入对账订单模板"(供应商、外部订单号、电商可结算金额)，交给核查明细导入服务校验并入库
 */
@Component
public class FscImportReconcilitionInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscImportReconcilitionInfoService.class);

    /**
     * 与对账模板下载(FscExportReconcilitionInfoService)的页名称一致
     */
    private static final String SHEET_NAME = "导入对账订单模板";

    @Autowired
    private ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportRedisAddBusiService;

    public ReconcilitionDetailImportAddRspBO reconcilitionDetailImportAdd(HttpServletResponse response, MultipartFile file) {
        ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();
        if (null == file || file.isEmpty()) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无法得到文件数据");
            return rspBO;
        }
        List<ReconcilitionDetailImportRedisAddItemReqBO> items = new ArrayList<>();
        try (Workbook wb = FscExcelUtils.createWorkbook(file)) {
            // The sheet is looked up by its exact name, so a template whose sheet was renamed is
            // rejected even if its columns are right.
            Sheet sheet = wb.getSheet(SHEET_NAME);
            if (null == sheet) {
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("文件未包含[" + SHEET_NAME + "]页,请不要修改模板文件的页名称");
                return rspBO;
            }
            // 第一行为表头
            for (int rowNum = 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
                // getRow returns null for rows inside the last-row range that were never written,
                // so gaps in the sheet are skipped instead of failing.
                Row row = sheet.getRow(rowNum);
                if (null == row) {
                    continue;
                }
                String supplierName = trim(FscExcelUtils.getValue(row.getCell(0)));
                String extOrderId = trim(FscExcelUtils.getValue(row.getCell(1)));
                String outAmt = trim(FscExcelUtils.getValue(row.getCell(2)));
                // A row is dropped only when all three columns are blank. A row with just one
                // value still becomes an item, and the service judges the missing fields.
                if (!StringUtils.hasText(supplierName) && !StringUtils.hasText(extOrderId) && !StringUtils.hasText(outAmt)) {
                    continue;
                }
                ReconcilitionDetailImportRedisAddItemReqBO item = new ReconcilitionDetailImportRedisAddItemReqBO();
                item.setSupplierName(supplierName);
                item.setExtOrderId(extOrderId);
                // An empty amount leaves outAmt unset. Text such as 12.50 becomes BigDecimal
                // 12.50, while 12,50 throws and ends the import.
                if (StringUtils.hasText(outAmt)) {
                    try {
                        item.setOutAmt(new BigDecimal(outAmt));
                    } catch (NumberFormatException e) {
                        rspBO.setRespCode("18000");
                        // rowNum is zero-based with the header at 0, so adding one gives the row
                        // number Excel shows: data at rowNum 4 is reported as row 5.
                        rspBO.setRespDesc("第" + (rowNum + 1) + "行电商可结算金额[" + outAmt + "]不是有效的金额");
                        return rspBO;
                    }
                }
                items.add(item);
            }
        } catch (Exception e) {
            // This catches any failure in opening, reading or closing the workbook. Items
            // collected so far are dropped and the service is never called.
            LOGGER.error("无法解析Excel文件:" + e.getMessage());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无法解析Excel文件[" + file.getOriginalFilename() + "]");
            return rspBO;
        }

        ReconcilitionDetailImportAddReqBO reqBO = new ReconcilitionDetailImportAddReqBO();
        reqBO.setReconcilitionDetailImportRedisAddReqBOList(items);
        try {
            return reconcilitionDetailImportRedisAddBusiService.addReconcilitionDetailImportRedis(reqBO);
        } catch (PfscExtBusinessException e) {
            // Only PfscExtBusinessException is turned into a reply, with its message as the
            // description. Other runtime exceptions from the service propagate.
            LOGGER.error("结算对账—导入对账失败:" + e.getMessage());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
    }

    private static String trim(String val) {
        return null == val ? null : val.trim();
    }
}
