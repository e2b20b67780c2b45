/*
 * Resets the invoicing of a batch of billing notifications so their invoices can be fetched again.
 * It checks their status, deletes their invoice rows and marks the notifications submitted with
 * the invoice result cleared. It then sets each notification's purchase orders and pay items back
 * to applied, with the invoice code and number cleared. dealInvoice is called for the same numbers
 * only after all of these resets. Each step checks the affected row count and throws
 * PfscExtBusinessException when fewer rows than required changed, leaving earlier steps already
 * executed.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiGetInvoiceService;
import com.zenronix.pfsc.api.busi.BusiReGetInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiRegetInvoiceRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiReGetInvoiceService")
public class BusiReGetInvoiceServiceImpl implements BusiReGetInvoiceService {
    private BillNotificationInfoMapper billNotificationInfoMapper;
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    private PayItemInfoMapper payItemInfoMapper;
    private BusiGetInvoiceService busiGetInvoiceService;

    /**
     * Constructor injection: every collaborator is set once here and never reassigned.
     */
    @Autowired
    public BusiReGetInvoiceServiceImpl(BillNotificationInfoMapper billNotificationInfoMapper, PayInvoiceInfoMapper payInvoiceInfoMapper, PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, PayItemInfoMapper payItemInfoMapper, BusiGetInvoiceService busiGetInvoiceService) {
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.payItemInfoMapper = payItemInfoMapper;
        this.busiGetInvoiceService = busiGetInvoiceService;
    }

    @PostMapping("updateGetInvoice")
    public BusiRegetInvoiceRspBO updateGetInvoice(@RequestBody BusiRegetInvoiceReqBO reqBo) {
        // A null or empty selection is rejected with code "0001" before any database work. reqBo
        // itself must not be null.
        if (CollectionUtils.isEmpty(reqBo.getNotificationNos())) {
            throw new PfscExtBusinessException("0001", "请勾选");
        }
        List<String> notificationNos = reqBo.getNotificationNos();
        BusiRegetInvoiceRspBO rspBO = new BusiRegetInvoiceRspBO();
        // Any positive count returned for these numbers with the submitted and already-made status
        // codes aborts the batch before anything is deleted.
        int count = billNotificationInfoMapper.selectStatusCountByNos(notificationNos, NotificationInvoiceStatus.SUBMITED.getCode(), NotificationInvoiceStatus.HAS_MAKE.getCode());
        // 开票通知单的状态 必须是已提交 、已开票
        if (count > 0) {
            throw new PfscExtBusinessException("18000", "开票通知单的状态必须是已提交 、已开票");
        }
        // 发票信息表-> 删除发票信息表的数据 支持批量
        // 删除成功前 查询出有多少条要删除
        int invoiceCount = payInvoiceInfoMapper.selectCountByNotifyNos(notificationNos);
        int delete = payInvoiceInfoMapper.deleteByNotificationNos(notificationNos);
        if (delete < invoiceCount) {
            throw new PfscExtBusinessException("18000", "数据库更新异常");
        }
        // 根据开票通知单编号（支持批量） ： 开票结果设为null 开票状态改为已提交。
        BillNotificationInfoVO notification = new BillNotificationInfoVO();
        notification.setNotificationNos(notificationNos);
        notification.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
        notification.setInvoiceResultNull("1");
        // Needs at least one updated row for the whole batch, not one per notification, unlike the
        // per-number checks in the loop below.
        int update = billNotificationInfoMapper.update(notification);
        if (update < 1) {
            throw new PfscExtBusinessException("18000", "数据库更新异常");
        }

        // 根据开票通知单编号修改采购单 ： 订单状态 改为 已申请 支持批量
        for (String notificationNo : notificationNos) {
            PayPurchaseOrderInfo order = new PayPurchaseOrderInfo();
            order.setNotificationNo(notificationNo);
            order.setOrderStatus(OrderStatus.APPLIED.getCode());
            int updateStatus = payPurchaseOrderInfoMapper.updateStatus(order);
            if (updateStatus < 1) {
                throw new PfscExtBusinessException("18000", "数据库更新异常");
            }
            // 付款单明细 ：状态改为已申请，发票号、发票代码置空
            PayItemInfoVO item = new PayItemInfoVO();
            item.setNotificationNo(notificationNo);
            item.setItemStatus(OrderStatus.APPLIED.getCode());
            item.setInvoiceCodeNull("1");
            item.setInvoiceNoNull("1");
            int update1 = payItemInfoMapper.update(item);
            if (update1 < 1) {
                throw new PfscExtBusinessException("18000", "数据库更新异常");
            }
        }

        // 调用获取开票信息服务 支持批量
        BusiGetInvoiceServiceReqBO reqBO = new BusiGetInvoiceServiceReqBO();
        reqBO.setNotificationNos(notificationNos);
        BusiGetInvoiceServiceRspBO getInvoiceServiceRspBO = busiGetInvoiceService.dealInvoice(reqBO);
        // Only the exact code "0000" counts as success. Any other code, including null, is
        // reported as a refetch failure.
        if(!"0000".equals(getInvoiceServiceRspBO.getRespCode())){
            throw new PfscExtBusinessException("18000","重新获取开票数据异常");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("重新获取开票数据成功");
        return rspBO;
    }
}
