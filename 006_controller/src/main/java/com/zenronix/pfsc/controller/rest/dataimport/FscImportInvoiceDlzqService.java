/*
 * Accepts an uploaded .xls invoice workbook plus notification, supplier and company parameters,
 * and turns it into one invoice import request. importInvoice checks the parameters and the file
 * extension, then passes the stream to uploadExcel. uploadExcel checks the sheet layout, reads the
 * notification sheet into a notification bean and a seller invoice bean, and reads the detail
 * sheet into invoices grouped by code and number. Each row goes through arrayToMap, driven by the
 * column tables held in the fields, and is then copied onto beans by mapToBean. The assembled
 * request goes to BusiProcessInvoiceDataInOutService with process type 2, and each returned
 * response uses code 0000 for success and 18000 for failure.
 */
package com.zenronix.pfsc.controller.rest.dataimport;

import com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.common.ExcelFile;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * 发票Excel导入服务
 *
 */
@Component
public class FscImportInvoiceDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(FscImportInvoiceDlzqService.class);


    /**
     * Called once per upload, and only after both sheets have parsed without errors.
     */
    @Autowired
    private BusiProcessInvoiceDataInOutService busiProcessInvoiceDataInOutService;
    /**
     * Expected sheet names by position; uploadExcel compares the first three in a loop and checks
     * the fourth separately.
     */
    private String[] sheetNames = new String[]{"填写说明", "开票通知单信息", "开票明细", "邮寄信息"};
    /**
     * Each entry is {bean property, column letter, type code}: S keeps the text, D parses
     * BigDecimal, T parses a yyyy-MM-dd date, and an empty code skips the column. Column H is
     * stored under two property names, so a bean with either name receives it.
     */
    private String[][] notifiInMap = new String[][]{
            new String[]{"name", "C", "S"},
            new String[]{"bankAcctNo", "H", "S"},
            new String[]{"bankAcNo", "H", "S"},
            new String[]{"address", "E", "S"}
    };
    /**
     * Invoice-level fields read from every detail row; they are copied onto the shared seller
     * invoice bean before the row is grouped by code and number.
     */
    private String[][] ivDetailInMap = new String[][]{
            new String[]{"invoiceCode", "B", "S"},
            new String[]{"invoiceNo", "C", "S"},
            new String[]{"invoiceDate", "D", "T"},
            new String[]{"priceUntax", "M", "D"},
            new String[]{"untaxAmt", "O", "D"},
            new String[]{"taxRate", "Q", "D"}
    };
    /**
     * The invoiceTypeDescr entry has an empty type code, so arrayToMap skips column B.
     */
    private String[][] notifiOutMap = new String[][]{
            new String[]{"notificationNo", "A", "S"},
            new String[]{"invoiceTypeDescr", "B", ""},
            new String[]{"invoceName", "C", "S"},
            new String[]{"taxNo", "D", "S"},
            new String[]{"addr", "E", "S"},
            new String[]{"phone", "F", "S"},
            new String[]{"bankName", "G", "S"},
            new String[]{"bankAccNo", "H", "S"},
            new String[]{"amt", "I", "D"}
    };
    /**
     * Type L matches no branch in arrayToMap, so these columns are stored as raw text; mapToBean
     * performs any conversion.
     */
    private String[][] ivDetailOutMap = new String[][]{
            new String[]{"notificationNo", "A", "S"},
            new String[]{"invoiceCode", "B", "S"},
            new String[]{"invoiceNo", "C", "S"},
            new String[]{"invoiceDate", "D", "T"},
            new String[]{"orderId", "E", "L"},
            new String[]{"identify", "F", "L"},
            new String[]{"skuId", "G", "L"},
            new String[]{"itemName", "H", "S"},
            new String[]{"specModelFigureNo", "I", "S"},
            new String[]{"itemUnit", "J", "S"},
            new String[]{"quantity", "K", "D"},
            new String[]{"priceIntax", "L", "D"},
            new String[]{"priceUntax", "M", "D"},
            new String[]{"amount", "N", "D"},
            new String[]{"untaxAmt", "O", "D"},
            new String[]{"taxAmt", "P", "D"},
            new String[]{"taxRate", "Q", "D"}
    };


    /**
     * 接收平台供应商发送的Excel发票文件(.xls)
     *
     * @param request
     * @param response
     * @param file
     * @return
     */
    public PfscExtRspBaseBO importInvoice(HttpServletRequest request, HttpServletResponse response, MultipartFile file) {
        PfscExtRspBaseBO respBO = new PfscExtRspBaseBO();
        // The operation type is only used in the debug log below.
        String operateType = request.getParameter("operate");//操作类型，仅记录到日志
        String notificationNo = request.getParameter("notificationNo");
        String supNo = request.getParameter("supNo");
        String companyId = request.getParameter("companyId");
        String filename = "";
        if (file != null) {
            filename = file.getOriginalFilename();
        }
        logger.debug("发票导入导出处理,operate=" + operateType + ",notificationNo="
                + notificationNo + ",supNo=" + supNo + ",companyId=" + companyId + ",filename=[" + filename + "]"
        );

        BusiProcessInvoiceInOutReqBO reqBo = new BusiProcessInvoiceInOutReqBO();
        BusiProcessInvoiceInOutVO vo = new BusiProcessInvoiceInOutVO();
        reqBo.setData(vo);
        // Parameters are checked in a fixed order, and the first one missing decides the message;
        // the file is checked last.
        if (notificationNo == null || notificationNo.length() == 0) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("缺少参数,请指定通知号(notificationNo)");
            return respBO;
        }
        if (supNo == null || supNo.length() == 0) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("缺少参数,请指定供应商(supNo)");
            return respBO;
        }
        if (companyId == null || companyId.length() == 0) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("缺少参数,请指定专业公司ID(companyId)");
            return respBO;
        }
        if (file == null) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("无法得到文件数据,请尝试用POST方式提交请求");
            return respBO;
        }
        // The lower-cased name must end in .xls. For "a.xls", idx is 1 and length minus idx is 4,
        // so it passes; for "a.xlsx" it is 2, so it is rejected, as is a name with no ".xls" at
        // all (idx -1).
        int idx = filename.toLowerCase().lastIndexOf(".xls");
        if (idx != -1 && filename.length() - idx == 4) {
            // Long.valueOf throws NumberFormatException on non-numeric text, and this method does
            // not catch it.
            reqBo.setCompanyId(Long.valueOf(companyId));
            reqBo.getData().setSupplierNo(Long.valueOf(supNo));
            InputStream is = null;
            try {
                is = file.getInputStream();
            } catch (IOException e) {
                // A stream failure gets the same message as a missing file.
                respBO.setRespCode("18000");
                respBO.setRespDesc("无法得到文件数据,请尝试用POST方式提交请求");
                return respBO;
            }
            respBO = uploadExcel(notificationNo, is, filename, reqBo, request, response);
            return respBO;
        }
        respBO.setRespCode("18000");
        respBO.setRespDesc("Excel文件名" + filename + "不合法,的扩展名必须为.xls");
        return respBO;
    }

    /**
     * 只支持Excel导入
     *
     * @param notificationNo
     * @param is
     * @param fileName
     * @param reqBo
     * @param request
     * @param response
     * @return
     */

    private PfscExtRspBaseBO uploadExcel(
            String notificationNo,
            InputStream is,
            String fileName,
            BusiProcessInvoiceInOutReqBO reqBo,
            HttpServletRequest request,
            HttpServletResponse response
    ) {
        PfscExtRspBaseBO respBO = new PfscExtRspBaseBO();
        // The stream is wrapped once, and every later read goes through this workbook.
        ExcelFile excel = new ExcelFile(is);
        if (!excel.isReady()) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("无法解析Excel文件" + fileName + "," + excel.getErrMsg());
            return respBO;
        }
        if (excel.getSheetCount() == 4) {
            // With four sheets present, the count is known not to be 3, so this condition only
            // requires the fourth sheet to carry the postal-info name.
            if (!"邮寄信息".equals(excel.getSheetName(3)) && excel.getSheetCount() != 3) {
                respBO.setRespCode("18000");
                respBO.setRespDesc("上传的Excel应有3页");
                return respBO;
            }
        } else if (excel.getSheetCount() != 3) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("上传的Excel应有3页");
            return respBO;
        }
        for (int i = 0; i < 3; i++) {
            if (!sheetNames[i].equals(excel.getSheetName(i))) {
                respBO.setRespCode("18000");
                respBO.setRespDesc("第" + (i + 1) + "个数据页的名称[" + excel.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
                return respBO;
            }
        }
        BillNotificationInfoVO bill = new BillNotificationInfoVO();
        reqBo.getData().setNotification(bill);
        InvoiceInfoVO invoice = new InvoiceInfoVO();

        List<String[]> dataRows;
        StringBuilder errorCollection = new StringBuilder();
        /*开始解析页1信息*/
        dataRows = excel.readRows(1, 0, -1);
        StringBuilder errorMsg;
        // One map is reused for every row and cleared first, so values from an earlier row cannot
        // leak into the next.
        Map<String, Object> map = new HashMap<>();

        for (int i = 1; i < dataRows.size(); i++) {
            String[] fields = dataRows.get(i);
            map.clear();
            // Both tables write into the same map, with no overlapping keys, so a single populate
            // gives each bean the properties it has. Every data row overwrites both beans, so the
            // last row wins.
            errorMsg = arrayToMap(fields, notifiInMap, map);
            if (!isNullOrEmpty(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            errorMsg = arrayToMap(fields, notifiOutMap, map);
            if (!isNullOrEmpty(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            mapToBean(map, invoice);
            mapToBean(map, bill);
        }
        if (!isNullOrEmpty(errorCollection)) {
            excel.close();
            respBO.setRespCode("18000");
            respBO.setRespDesc(errorCollection.toString());
            return respBO;
        }
        logger.debug("Excel载入的通知单信息=" + bill);
        logger.debug("Excel载入的销方发票资料=" + invoice);
        // The notification number read from the sheet must equal the request parameter, or nothing
        // is imported.
        if (!notificationNo.equals(bill.getNotificationNo())) {
            respBO.setRespCode("18000");
            respBO.setRespDesc("导入的通知单号不符合,请导入" + notificationNo + "的发票数据");
            return respBO;
        }
        List<InvoiceInfoVO> invoices = new ArrayList<>();
        reqBo.getData().setInvoices(invoices);

        // Keyed by invoiceCode-invoiceNo. For example, code 1100 and number 0001 give "1100-0001",
        // and every row with that key is added to the same invoice.
        Map<String, InvoiceInfoVO> existInvoiceMap = new HashMap<>();
        /*开始解析页2信息*/
        try {
            dataRows = excel.readRows(2, 0, -1);
        } catch (Exception e) {
            logger.error("无法解析Excel文件" + fileName + ",发生错误的位置" + excel.getLastCellLocation(), e);
            excel.close();
            respBO.setRespCode("18000");
            respBO.setRespDesc("无法解析Excel文件,发生错误的位置" + excel.getLastCellLocation() + e.getMessage());
            return respBO;
        }
        InvoiceInfoVO iv = null;
        StringBuilder nullErrorMsg = new StringBuilder();
        for (int i = 1; i < dataRows.size(); i++) {
            String[] fields = dataRows.get(i);
            // All four required columns are checked before stopping, so one message can list
            // several empty cells from the same row.
            if(fields[0].length() == 0) nullErrorMsg.append("第" + (i + 1) + "行通知单号不能为空。");
            if(fields[1].length() == 0) nullErrorMsg.append("第" + (i + 1) + "行发票代码不能为空。");
            if(fields[2].length() == 0) nullErrorMsg.append("第" + (i + 1) + "行发票号码不能为空。");
            if(fields[3].length() == 0) nullErrorMsg.append("第" + (i + 1) + "行开票日期不能为空。");
            if (!isNullOrEmpty(nullErrorMsg)) {
                errorCollection.append(nullErrorMsg.toString());
                break;
            }
            map.clear();
            errorMsg = arrayToMap(fields, ivDetailInMap, map);
            if (!isNullOrEmpty(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            // The seller bean from sheet 1 is reused, so its notification-level fields stay in
            // place while this row's invoice fields overwrite it.
            mapToBean(map, invoice);
            String ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
            if (!existInvoiceMap.containsKey(ivNo)) {
                iv = new InvoiceInfoVO();
                invoices.add(iv);
                // The copy is taken only at the first row of each key, so the date, prices and tax
                // rate of later rows with the same key do not change the invoice header.
                BeanUtils.copyProperties(invoice, iv);
                existInvoiceMap.put(ivNo, iv);
                iv.setInvoiceDetails(new ArrayList<>());
            } else {
                iv = existInvoiceMap.get(ivNo);
            }
            // The map is not cleared here, so the detail bean also receives the invoice-level
            // entries just added.
            errorMsg = arrayToMap(fields, ivDetailOutMap, map);
            if (!isNullOrEmpty(errorMsg)) {
                errorCollection.append(errorMsg.toString());
                break;
            }
            InvoiceDetailVO ivDetail = new InvoiceDetailVO();
            // The detail is attached before it is filled; mapToBean reports its own failures and
            // does not stop this loop.
            iv.getInvoiceDetails().add(ivDetail);
            mapToBean(map, ivDetail);
        }
        // The workbook is closed on these validation returns, on the sheet 2 read failure and on
        // the success path.
        if (!isNullOrEmpty(errorCollection)) {
            excel.close();
            respBO.setRespCode("18000");
            respBO.setRespDesc(errorCollection.toString());
            return respBO;
        }
        excel.close();

        // Process type 2 and the notification number from sheet 1 are set only after the workbook
        // is closed and fully validated.
        reqBo.getData().setProcessType(2);
        reqBo.getData().setNotificationNo(bill.getNotificationNo());
        logger.debug("发票通知单数据导入reqBo:" + reqBo);
        try {
            BusiProcessInvoiceInOutRspBO resp = busiProcessInvoiceDataInOutService.processInvoiceInOut(reqBo);
            // A null response and any code other than 0000 both become a failure, and the
            // service's own description is passed on when there is one.
            if (resp==null||!"0000".equals(resp.getRespCode())) {
                respBO.setRespCode("18000");
                respBO.setRespDesc(resp==null?"无法获取返回数据":resp.getRespDesc());
                return respBO;
            }
            logger.debug("发票通知单导入通知单信息返回,resp=" + resp);
        } catch (Exception e) {
            logger.error("调用Excel发票通知单数据导入接口失败,file=" + fileName, e);
            respBO.setRespCode("18000");
            respBO.setRespDesc("发票数据导入接口调用失败,请稍后再试.");
            return respBO;
        }
        logger.debug("Excel 文件" + fileName + "的数据导入系统完成");
        respBO.setRespCode("0000");
        respBO.setRespDesc("发票数据已成功导入系统");
        return respBO;
    }

    /**
     * Uses toString, so it also treats a null or zero-length StringBuilder as empty, which is how
     * error builders from arrayToMap are tested.
     */
    private boolean isNullOrEmpty(Object str) {
        if (str == null || "".equals(str.toString())) return true;
        return false;
    }

    /**
     * 将Excel的行转换为一个map
     *
     * @param datasource
     * @param fieldDefine
     * @param targetMap
     * @return
     */
    private StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap) {
        // Returns null when the row converts cleanly, or the message text for the first bad value;
        // callers treat both null and empty as success.
        StringBuilder errorMsg = new StringBuilder();
        int j, idx;
        String fName, type;
        // A new formatter is created on each call. By default it is lenient, so out-of-range day
        // or month values roll over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (j = 0; j < fieldDefine.length; j++) {
            type = fieldDefine[j][2];
            if (type.length() == 0) continue;
            // Resolves the column letter into a position in the row array through ExcelFile.
            idx = ExcelFile.cellNameToIndex(fieldDefine[j][1]);
            fName = fieldDefine[j][0];
            // Blank numeric cells become zero rather than null, so "" yields BigDecimal 0. A
            // non-numeric text is turned into an error message and stops reading the row.
            if (type.equals("D") && datasource[idx] != null) {
                // The row array itself is changed, so the blank cell reads "0" for any later table
                // applied to the same row. A null numeric cell matches no branch and is stored as
                // null.
                if (datasource[idx].length() == 0) datasource[idx] = "0";
                try {
                    targetMap.put(fName, new BigDecimal(datasource[idx]));
                } catch (NumberFormatException e) {
                    errorMsg.append("数值" + datasource[idx] + "格式有误。");
                    break;
                }
            } else if (type.equals("T")) {
                Date dt = null;
                try {
                    // An empty cell throws ParseException and a null cell throws
                    // NullPointerException; both are caught and reported as a bad date.
                    dt = sdf.parse(datasource[idx]);
                } catch (Exception e) {
                    errorMsg.append("日期" + datasource[idx] + "格式有误。");
                    break;
                }
                if (dt != null) targetMap.put(fName, dt);
            } else {
                targetMap.put(fName, datasource[idx]);
            }
        }
        if (null != errorMsg && errorMsg.length() <= 0) errorMsg = null;
        return errorMsg;
    }

    private void mapToBean(Map<String, Object> map, Object bean) {
        try {
            // The commons-beanutils populate copies each map entry onto the bean property of the
            // same name and converts the value to that property's type. Any exception is printed
            // and ignored, which can leave the bean only partly filled.
            org.apache.commons.beanutils.BeanUtils.populate(bean, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
