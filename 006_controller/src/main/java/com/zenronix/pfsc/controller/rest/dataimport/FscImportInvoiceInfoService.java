/*
 * Imports invoices from an uploaded Excel workbook in three phases. importData first checks the
 * file and both sheet names; then readInvoices parses every data row of the second sheet, grouping
 * valid invoices by notification number and collecting row errors. Next each notification is
 * loaded and checked, together with whether its invoices already belong to another notification.
 * Only when no error remains are old invoices deleted, the imported ones inserted and notification
 * statuses raised, all in one transaction.
 */
package com.zenronix.pfsc.controller.rest.dataimport;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.controller.utils.FscExcelUtils;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.core.enums.InvoiceStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 发票信息导入: 按发票信息模板(FscExportInvoiceTemplateService)读取"发票信息"页，每行一张发票，
 * 可含多个开票通知单; 通知单的开票状态必须是已提交或已开票。每个通知单的发票以导入的为准(旧发票先清除)，
 * 导入的价税合计达到通知单金额时通知单置为已开票。
 */
@Component
public class FscImportInvoiceInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscImportInvoiceInfoService.class);

    /**
     * 与模板的页名称一致: 第1页为填写说明，第2页为发票信息
     */
    private String[] sheetNames = {"填写说明", "发票信息"};

    /**
     * 发票信息页的列: 开票通知单号、发票类型、发票代码、发票号码、开票日期、价税合计、金额(不含税)、税额
     */
    private String[] titles = {"开票通知单号", "发票类型", "发票代码", "发票号码", "开票日期", "价税合计", "金额(不含税)", "税额"};

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    /**
     * Rollback covers any exception thrown during the writes; validation failures return an 18000
     * response before any write, so nothing needs undoing then.
     */
    @Transactional(rollbackFor = Exception.class)
    public PfscExtRspBaseBO importData(MultipartFile file) {
        PfscExtRspBaseBO rspInfo = new PfscExtRspBaseBO();
        // A missing or zero-byte upload fails at once with code 18000.
        if (null == file || file.isEmpty()) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法得到文件数据");
            return rspInfo;
        }
        // 通知单号 -> 该通知单的发票(按文件中的顺序)
        Map<String, List<PayInvoiceInfo>> invoiceMap = new LinkedHashMap<>();
        StringBuilder errorMsg = new StringBuilder();
        // Try-with-resources closes the workbook. Any exception while opening or reading,
        // including one from readInvoices, becomes one generic parse error, and only its message
        // is logged.
        try (Workbook wb = FscExcelUtils.createWorkbook(file)) {
            // The workbook must have exactly two sheets, with the template's names in the
            // template's order.
            if (wb.getNumberOfSheets() != sheetNames.length) {
                rspInfo.setRespCode("18000");
                rspInfo.setRespDesc("文件未包含预期的" + sheetNames.length + "个sheet页");
                return rspInfo;
            }
            for (int i = 0; i < sheetNames.length; i++) {
                if (!sheetNames[i].equals(wb.getSheetName(i))) {
                    rspInfo.setRespCode("18000");
                    rspInfo.setRespDesc("第" + (i + 1) + "个数据页的名称[" + wb.getSheetName(i) + "]与预期不符合,请不要修改模板文件的页名称");
                    return rspInfo;
                }
            }
            // Index 1 is the 发票信息 sheet; row errors go into errorMsg instead of stopping the read.
            readInvoices(wb.getSheetAt(1), invoiceMap, errorMsg);
        } catch (Exception e) {
            LOGGER.error("无法解析Excel文件:" + e.getMessage());
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("无法解析Excel文件[" + file.getOriginalFilename() + "]");
            return rspInfo;
        }
        // All row errors are gathered first, so one response lists every bad row.
        if (errorMsg.length() > 0) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc(errorMsg.toString());
            return rspInfo;
        }
        // Reached when the sheet holds only a header or only blank rows.
        if (invoiceMap.isEmpty()) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc("未发现发票数据");
            return rspInfo;
        }

        // 校验开票通知单及发票是否已被其他通知单使用
        Map<String, BillNotificationInfo> billMap = new LinkedHashMap<>();
        // The database checks also accumulate errors across all notifications rather than stopping
        // at the first one.
        for (Map.Entry<String, List<PayInvoiceInfo>> entry : invoiceMap.entrySet()) {
            String notificationNo = entry.getKey();
            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (null == bill) {
                errorMsg.append("开票通知单" + notificationNo + "不存在。");
                continue;
            }
            // Only submitted or already-invoiced notifications may take invoices; any other status
            // also skips the invoice check below.
            if (!NotificationInvoiceStatus.SUBMITED.getCode().equals(bill.getInvoiceStatus())
                    && !NotificationInvoiceStatus.HAS_MAKE.getCode().equals(bill.getInvoiceStatus())) {
                errorMsg.append("开票通知单" + notificationNo + "的开票状态必须是：已提交、已开票。");
                continue;
            }
            for (PayInvoiceInfo invoice : entry.getValue()) {
                // Existing invoices are looked up by code, number and date; one already attached
                // to this same notification is allowed, since the write phase deletes and replaces
                // it.
                PayInvoiceInfo exist = payInvoiceInfoMapper.selectByPrimaryKey(invoice.getInvoiceCode(), invoice.getInvoiceNo(), invoice.getInvoiceDate());
                if (null != exist && !notificationNo.equals(exist.getNotificationNo())) {
                    errorMsg.append("发票代码" + invoice.getInvoiceCode() + ",发票号码" + invoice.getInvoiceNo()
                            + "已经在开票通知单" + exist.getNotificationNo() + "中使用。");
                }
            }
            // Only notifications that passed both checks get here, and any failure leaves errorMsg
            // non-empty, so after the check below every key of invoiceMap has a non-null entry in
            // billMap.
            billMap.put(notificationNo, bill);
        }
        if (errorMsg.length() > 0) {
            rspInfo.setRespCode("18000");
            rspInfo.setRespDesc(errorMsg.toString());
            return rspInfo;
        }

        // 落库: 先清除通知单的旧发票，再登记导入的发票
        Date now = new Date();
        // One timestamp is shared by every invoice inserted in this import.
        int invoiceCount = 0;
        for (Map.Entry<String, List<PayInvoiceInfo>> entry : invoiceMap.entrySet()) {
            BillNotificationInfo bill = billMap.get(entry.getKey());
            // Old invoices of the notification are removed first, so the imported list replaces
            // them rather than adding to them.
            payInvoiceInfoMapper.deleteByNotificationNos(Collections.singletonList(bill.getNotificationNo()));
            // Sums 价税合计 over the imported invoices only, since the older ones were just deleted.
            BigDecimal amtTotal = BigDecimal.ZERO;
            for (PayInvoiceInfo invoice : entry.getValue()) {
                // The supplier number is turned into a string, with null staying null; buyer name,
                // tax and bank details are copied from the notification, not taken from the file.
                invoice.setSupplierNo(java.util.Objects.toString(bill.getSupplierNo(), null));
                invoice.setName(bill.getInvoceName());
                invoice.setTaxNo(bill.getTaxNo());
                invoice.setAddress(bill.getAddr());
                invoice.setPhone(bill.getPhone());
                invoice.setBankName(bill.getBankName());
                invoice.setBankAcNo(bill.getBankAccNo());
                // New invoices start as issued and not yet signed for.
                invoice.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode());
                invoice.setMailStatus(InvoiceMailStatus.NOT_SIGNED.getCode());
                invoice.setCreateDate(now);
                payInvoiceInfoMapper.insert(invoice);
                amtTotal = amtTotal.add(invoice.getAmt());
                invoiceCount++;
            }
            // Example: a notification amount of 1000.00 with invoices of 600.00 and 400.00 sums to
            // 1000.00, so the notification is marked issued; 600.00 alone leaves it submitted. A
            // null amount or an already issued notification is left alone, and a shortfall never
            // lowers an issued status.
            if (null != bill.getAmt() && amtTotal.compareTo(bill.getAmt()) >= 0
                    && !NotificationInvoiceStatus.HAS_MAKE.getCode().equals(bill.getInvoiceStatus())) {
                // A fresh object carrying only the key and the new status, so the selective update
                // changes just the status.
                BillNotificationInfo forUpdate = new BillNotificationInfo();
                forUpdate.setNotificationNo(bill.getNotificationNo());
                forUpdate.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
                billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);
            }
        }
        LOGGER.info("发票信息导入完成,通知单数量=" + invoiceMap.size() + ",发票数量=" + invoiceCount);
        // Success is set explicitly, although the constructor already preset it.
        rspInfo.setRespCode("0000");
        rspInfo.setRespDesc("导入成功");
        return rspInfo;
    }

    /**
     * 读取发票信息页: 第1行为表头，空行跳过; 有错时把错误写入errorMsg(行号按Excel显示的行号)
     */
    private void readInvoices(Sheet sheet, Map<String, List<PayInvoiceInfo>> invoiceMap, StringBuilder errorMsg) {
        // One formatter per call; parse reads a yyyy-MM-dd prefix from the cell text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Code-number pairs seen so far, used to detect duplicates within this upload.
        Set<String> invoiceKeys = new HashSet<>();
        // Starts at row index 1 to skip the header; getLastRowNum is the zero-based index of the
        // last row, so the bound is inclusive.
        for (int rowNum = 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
            Row row = sheet.getRow(rowNum);
            // Rows never created in the sheet come back null and are skipped.
            if (null == row) {
                continue;
            }
            String[] fields = new String[titles.length];
            boolean blankRow = true;
            // Reads the first eight cells; a null value becomes an empty string and values are
            // trimmed, so a row of spaces counts as blank.
            for (int i = 0; i < titles.length; i++) {
                String val = FscExcelUtils.getValue(row.getCell(i));
                fields[i] = null == val ? "" : val.trim();
                if (fields[i].length() > 0) {
                    blankRow = false;
                }
            }
            if (blankRow) {
                continue;
            }
            // rowNum is zero-based, so index 1 is shown as 第2行 to match Excel's row numbers.
            String line = "第" + (rowNum + 1) + "行";
            StringBuilder rowError = new StringBuilder();
            // All empty columns of a row are reported together, and then the row is skipped.
            for (int i = 0; i < titles.length; i++) {
                if (fields[i].length() == 0) {
                    rowError.append(line + titles[i] + "不能为空。");
                }
            }
            if (rowError.length() > 0) {
                errorMsg.append(rowError);
                continue;
            }
            PayInvoiceInfo invoice = new PayInvoiceInfo();
            invoice.setNotificationNo(fields[0]);
            InvoiceType invoiceType = null;
            // Matches the enum by its description text exactly as written; with no match the row
            // is rejected.
            for (InvoiceType type : InvoiceType.values()) {
                if (type.getCodeDescr().equals(fields[1])) {
                    invoiceType = type;
                }
            }
            if (null == invoiceType) {
                errorMsg.append(line + "发票类型只能填写：增值税专用发票、增值税普通发票。");
                continue;
            }
            invoice.setInvoiceType(invoiceType.getCode());
            invoice.setInvoiceCode(fields[2]);
            invoice.setInvoiceNo(fields[3]);
            try {
                // A date that cannot be parsed rejects the row, with the raw text in the message.
                invoice.setInvoiceDate(sdf.parse(fields[4]));
            } catch (ParseException e) {
                errorMsg.append(line + "开票日期" + fields[4] + "格式有误。");
                continue;
            }
            try {
                // A parse failure in any of the three amounts gives a single message for the row.
                invoice.setAmt(new BigDecimal(fields[5]));
                invoice.setNotTaxAmt(new BigDecimal(fields[6]));
                invoice.setTaxAmt(new BigDecimal(fields[7]));
            } catch (NumberFormatException e) {
                errorMsg.append(line + "金额格式有误。");
                continue;
            }
            // compareTo ignores scale, so 113.00 equals 100 + 13; a row whose parts do not add up
            // is rejected.
            if (invoice.getAmt().compareTo(invoice.getNotTaxAmt().add(invoice.getTaxAmt())) != 0) {
                errorMsg.append(line + "金额(不含税)、税额之和与价税合计不相等。");
                continue;
            }
            // Checked last, so an invalid row does not reserve its key; the first valid occurrence
            // is kept and later ones are reported. The key leaves out the date, unlike the
            // database lookup.
            if (!invoiceKeys.add(invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo())) {
                errorMsg.append(line + "发票代码" + invoice.getInvoiceCode() + ",发票号码" + invoice.getInvoiceNo() + "重复。");
                continue;
            }
            // Groups invoices by notification number in first-seen order; rows for one
            // notification may be spread anywhere in the sheet.
            invoiceMap.computeIfAbsent(invoice.getNotificationNo(), k -> new ArrayList<>()).add(invoice);
        }
    }
}
