/*
 * Imports billing-notification numbers for batch check-and-sign from an uploaded spreadsheet and
 * passes them to the business insert service in one request. importData rejects a missing file and
 * delegates to uploadExcel. uploadExcel checks the workbook shape, reads one number per row and
 * rejects duplicates. It then maps the service reply onto a code-and-message result, with "0000"
 * for success and "18000" for failure.
 */
package com.zenronix.pfsc.controller.rest.dataimport;

import com.zenronix.pfsc.api.busi.BusiAddBillNotificationImportInfoService;
import com.zenronix.pfsc.api.busi.bo.BillNotificationImportInfoBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillNotificationImportInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.controller.utils.FscExcelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Component
public class FscImportCheckSignService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscImportCheckSignService.class);

    /**
     * uploadExcel compares the single sheet's name against entry 0, so a renamed sheet is
     * rejected.
     */
    private String[] sheetNames = {
        "开票通知单批量核对签收导入模板"
    };

    @Autowired
    private BusiAddBillNotificationImportInfoService busiAddBillNotificationImportInfoService;

    public PfscExtRspBaseBO importData(@RequestParam("file") MultipartFile file) {
        PfscExtRspBaseBO rspInfo = new PfscExtRspBaseBO();
        if (null == file) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法得到文件数据");
            return rspInfo;
        }
        return this.uploadExcel(file);
    }

    /**
     * Starts from a success result and overwrites it on each failure, so a null reply from the
     * insert service still reports success.
     */
    private PfscExtRspBaseBO uploadExcel(MultipartFile file) {
        PfscExtRspBaseBO rspInfo = new PfscExtRspBaseBO();
        rspInfo.setRespCode("0000");
        rspInfo.setRespDesc("导入成功");
        int sheetIndex = 0;
        try {
            Workbook wb = FscExcelUtils.createWorkbook(file);
            // A template with extra or missing sheets is refused before any row is read.
            if (wb.getNumberOfSheets() != 1) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc("文件未包含预期的1个sheet页");
                return rspInfo;
            }
            Sheet sheet = wb.getSheetAt(0);
            if (!sheetNames[sheetIndex].equals(sheet.getSheetName())) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc("页名称[" + sheet.getSheetName() + "]与预期不符合" + ",请不要修改模板文件的页名称");
                return rspInfo;
            }
            // 解析表体
            List<BillNotificationImportInfoBO> importInfoList = new ArrayList<BillNotificationImportInfoBO>();
            Map<String, Object> notificationNoMap = new HashMap<String, Object>(16);
            // Rows 0 to 2 are skipped as template heading rows, so data starts at the fourth
            // spreadsheet row. The bound is inclusive because getLastRowNum returns a zero-based
            // index.
            for (int rowNum = 3; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                if (null == row) {
                    continue;
                }
                // The notification number is taken from column B, which is cell index 1.
                String notificationNo = FscExcelUtils.getValue(row.getCell(1));
                // The map serves as a set of numbers already seen, and the first repeat aborts the
                // whole import. The row is reported one-based, so rowNum 7 appears as row 8.
                if (notificationNoMap.containsKey(notificationNo)) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (rowNum+1) + "行开票通知单号码重复!");
                    return rspInfo;
                }
                notificationNoMap.put(notificationNo, "val");
                BillNotificationImportInfoBO importInfoBO = new BillNotificationImportInfoBO();
                importInfoBO.setNotificationNo(notificationNo);
                importInfoList.add(importInfoBO);
            }

            BusiAddBillNotificationImportInfoReqBO importInfoReqBO = new BusiAddBillNotificationImportInfoReqBO();
            importInfoReqBO.setNotificationImportInfoList(importInfoList);
            // The service is called only once, and only after every row has passed the duplicate
            // check.
            PfscExtRspBaseBO insert = busiAddBillNotificationImportInfoService.insert(importInfoReqBO);
            if (null != insert) {
                if (!"0000".equals(insert.getRespCode())) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc(StringUtils.hasText(insert.getRespDesc()) ? insert.getRespDesc() : "失败");
                }
            }
        } catch (Exception e) {
            LOGGER.error("无法解析Excel文件:" + e.getMessage());
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法解析Excel文件[" + file.getOriginalFilename() + "]");
        }
        return rspInfo;
    }

}
