/*
 * Replaces the stored invoice-notification import list with a new one, but only when every
 * notification it names exists and is in the made status. It is exposed as a POST endpoint and
 * collects every failing entry into one HTML message with line breaks. It rejects the whole batch
 * if any entry fails, so nothing is written on partial success. Once every entry passes, it clears
 * the import table and writes the new entries as a batch.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillNotificationImportInfoService;
import com.zenronix.pfsc.api.busi.bo.BillNotificationImportInfoBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillNotificationImportInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationImportInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.po.BillNotificationImportInfo;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;

/**
 * 开票通知单导入信息服务实现类，导入前根据导入清单校验通知单的开票状态
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillNotificationImportInfoService")
public class BusiAddBillNotificationImportInfoServiceImpl implements BusiAddBillNotificationImportInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillNotificationImportInfoServiceImpl.class);

    @Autowired
    private BillNotificationImportInfoMapper billNotificationImportInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * The POST "insert" path under the class mapping receives the request body bound to the
     * request BO.
     */
    @PostMapping("insert")
    public PfscExtRspBaseBO insert(@RequestBody BusiAddBillNotificationImportInfoReqBO busiAddBillNotificationImportInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票通知单导入信息服务入参：" + busiAddBillNotificationImportInfoReqBO);
        }
        // 0.入参校验
        if (null == busiAddBillNotificationImportInfoReqBO) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<BillNotificationImportInfoBO> notificationImportInfoList = busiAddBillNotificationImportInfoReqBO.getNotificationImportInfoList();
        // A null or empty list is rejected at once, before any database lookup is made.
        if (CollectionUtils.isEmpty(notificationImportInfoList)) {
            throw new PfscExtBusinessException("0001", "开票通知单号集合不能为空");
        }

        // 1.导入校验
        String newLineStr = "<br/>";
        StringBuilder errorSbContnet = new StringBuilder();
        // The loop does not stop at the first problem; it checks every entry so the message can
        // list all failures.
        for (BillNotificationImportInfoBO billNotificationInfo: notificationImportInfoList) {
            String notificationNo = billNotificationInfo.getNotificationNo();

            // The number is HTML-escaped because it goes into a message joined with br tags. A
            // null number becomes the text "null".
            String notificationNoHtml = HtmlUtils.htmlEscape(String.valueOf(notificationNo));

            // A missing notification adds an error line and skips the status check for that entry.
            BillNotificationInfo billNotificationInfoRst = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (null == billNotificationInfoRst) {
                errorSbContnet.append("开票通知单").append(notificationNoHtml).append(",系统中不存在该条通知单,导入失败。").append(newLineStr);
                continue;
            }
            // The status lookup may give no enum. Its code is then null, which fails the
            // made-status comparison and is reported as an error.
            NotificationInvoiceStatus invoiceStatusEnum = NotificationInvoiceStatus.getInstance(billNotificationInfoRst.getInvoiceStatus());
            String invoiceStatusCode = invoiceStatusEnum != null ? invoiceStatusEnum.getCode() : null;
            if (!NotificationInvoiceStatus.HAS_MAKE.getCode().equals(invoiceStatusCode)) {
                errorSbContnet.append("开票通知单").append(notificationNoHtml).append(",发票状态为")
                        .append(enumsService.getDescr(invoiceStatusEnum)).append(",导入失败。").append(newLineStr);
            }
        }
        // Any error line fails the batch, and the summary counts every entry as failed. For
        // example, 3 entries with 1 missing report 3 imported, 0 succeeded and 3 failed.
        if (errorSbContnet.length() >= 1) {
            Calendar cal = Calendar.getInstance();
            // 失败的时候
            String errorMsg = cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日导入结果:"
                    + "共计导入" + notificationImportInfoList.size() + "条单据," + 0 + "条成功," + notificationImportInfoList.size() + "条失败，"
                    + "失败的详细内容如下:" + newLineStr + errorSbContnet.toString() + "因导入内容存在失败的开票通知单，请整理线下数据后重试。";
            // The exception goes out before the table is cleared, so a rejected import leaves the
            // earlier import list as it was.
            throw new PfscExtBusinessException("0001", errorMsg);
        }

        // 2.导入
        // 先清空
        billNotificationImportInfoMapper.deleteAll();
        // The import table was emptied just above, so after the batch insert it holds only this
        // request's entries.
        List<BillNotificationImportInfo> list = new ArrayList<>();
        for (BillNotificationImportInfoBO billNotificationInfo: notificationImportInfoList) {
            BillNotificationImportInfo billNotificationImportInfo = new BillNotificationImportInfo();
            // Properties with matching names and compatible types are copied from each BO into a
            // new import row.
            BeanUtils.copyProperties(billNotificationInfo, billNotificationImportInfo);
            list.add(billNotificationImportInfo);
        }
        billNotificationImportInfoMapper.insertBatch(list);
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        // Unlike the rejection path, success sets the response code "0000" and its description
        // explicitly.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
