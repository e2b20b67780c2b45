/*
 * Voids the invoices of a billing notification for a company. It checks the request, loads the
 * notification and requires its invoice status to be HAS_MAKE, then fetches the notification's
 * invoices and hands them to doCancelInv. That helper deletes the invoice header rows and their
 * detail rows, then sets the notification back to SUBMITED and the pay item to APPLIED.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCancelInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiCancelInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCancelInvoiceRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>Title:BusiCancelInvoiceServiceImpl</p>
 * <p>Description: 退发发票服务</p>
 */
@Service
public class BusiCancelInvoiceServiceImpl implements BusiCancelInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCancelInvoiceServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Override
    public BusiCancelInvoiceRspBO cancelInvoices(BusiCancelInvoiceReqBO reqBO) {
        logger.info("取消发票请求BO=" + reqBO);

        //通知单号
        String notificationNo = reqBO.getNotificationNo();

        //专业公司
        Long companyId = reqBO.getCompanyId();

        //校验请求参数合法性
        if (!StringUtils.hasText(notificationNo)) {
            // hasText also rejects empty and whitespace-only numbers, not just null.
            throw new PfscExtBusinessException("0001",
                    "通知单号必须输入(notificationNo)");
        }

        if (companyId == null) {
            throw new PfscExtBusinessException("0001",
                    "在请求数据中无法确定专业公司");
        }

        //依据公司+通知单号，检索通知单信息
        BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryAndCompany(notificationNo, companyId);
        if (bill == null) {
            throw new PfscExtBusinessException("0001",
                    "通知单不存在");
        }

        //受理状态为“已开票”的那些，其它的都不支持发票作废
        if (!NotificationInvoiceStatus.HAS_MAKE.getCode().equals(bill.getInvoiceStatus())) {
            throw new PfscExtBusinessException("0001",
                    "只有已开票状态的通知单才可以退发票");
        }

        // The invoice list is read here, before doCancelInv deletes the header rows, because it is
        // the only source of the codes and the date used to delete the detail rows.
        List<PayInvoiceInfo> invs = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
        int ivCnt = invs.size();
        if (ivCnt == 0) {
            // With no invoices the request fails here, and nothing is deleted or updated.
            throw new PfscExtBusinessException("0001",
                    "通知单中未发现发票信息");
        }  else {
            //可能存在多张发票，需要全都作废
            this.doCancelInv(notificationNo, invs);
        }

        //返回
        BusiCancelInvoiceRspBO rsp = new BusiCancelInvoiceRspBO();
        rsp.setRemark("发票作废成功");
        return rsp;
    }

    /**
     * 执行退发发票的操作
     * @param notificationNo
     * @param invs
     */
    private void doCancelInv(String notificationNo, List<PayInvoiceInfo> invs) {
        //主表
        payInvoiceInfoMapper.deleteByNotificationNo(notificationNo, null);

        //从表
        List<String> invoiceCodeAndNoList = new ArrayList<>();
        // The detail delete uses one date for all invoices: the first non-null invoice date in
        // list order, or null if every date is null.
        Date invDate = null;
        for (PayInvoiceInfo iv : invs) {
            if (invDate == null) {
                invDate = iv.getInvoiceDate();
            }
            // Each key joins code and number with no separator; for example, code C1 and number N1
            // give C1N1.
            invoiceCodeAndNoList.add(iv.getInvoiceCode() + iv.getInvoiceNo());
        }
        payInvoiceDetailMapper.deleteByInvoiceList(invDate, invoiceCodeAndNoList);

        //修改通知单的开票状态
        BillNotificationInfo updBill = new BillNotificationInfo();
        updBill.setNotificationNo(notificationNo);
        // Only the invoice status is filled, so the selective update by notification number leaves
        // the notification's other fields as they are.
        updBill.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
        billNotificationInfoMapper.updateByPrimaryKeySelective(updBill);

        //修改付款单的付款状态
        PayItemInfo payItemUpd = new PayItemInfo();
        payItemUpd.setNotificationNo(notificationNo);
        // The pay item is matched by notification number alone, and its status is set to APPLIED.
        payItemUpd.setItemStatus(OrderStatus.APPLIED.getCode());
        payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
    }
}
