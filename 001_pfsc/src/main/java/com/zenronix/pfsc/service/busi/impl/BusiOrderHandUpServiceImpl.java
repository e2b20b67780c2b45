/*
 * Puts a set of applied purchase orders on hold, using their inspection IDs, and then re-evaluates
 * the billing notification they belong to. The single endpoint first checks the status of the
 * whole batch and gets the notification number from the first inspection ID. It then moves the
 * orders to hanging and their items back to not-applied, and asks the notification mapper to
 * update the notification amount. After reloading the notification, a zero amount cancels it,
 * while an existing invoice that covers the amount marks it invoiced and moves its orders and
 * items to bill-sent. Every write must touch at least one row, otherwise a business exception with
 * code 18000 ends the call.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiOrderHandUpService;
import com.zenronix.pfsc.api.busi.bo.BusiOrderHandUpReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiOrderHandUpRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiOrderHandUpService")
public class BusiOrderHandUpServiceImpl implements BusiOrderHandUpService {

    /**
     * The constructor supplies all four mappers, and the service keeps no other instance state.
     */
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    private PayItemInfoMapper payItemInfoMapper;
    private BillNotificationInfoMapper billNotificationInfoMapper;
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    public BusiOrderHandUpServiceImpl(PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, PayItemInfoMapper payItemInfoMapper,
                                      BillNotificationInfoMapper billNotificationInfoMapper, PayInvoiceInfoMapper payInvoiceInfoMapper) {
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.payItemInfoMapper = payItemInfoMapper;
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
    }

    @PostMapping("updateHandUpOrder")
    @Override
    public BusiOrderHandUpRspBO updateHandUpOrder(@RequestBody BusiOrderHandUpReqBO reqBo) {
        // An empty or null selection is rejected before any database access, so later code can
        // read element 0 of the list without an index error.
        if(CollectionUtils.isEmpty(reqBo.getInspectionIds())){
            throw new PfscExtBusinessException("0001","请勾选订单");
        }
        BusiOrderHandUpRspBO rspBo = new BusiOrderHandUpRspBO();
        List<Long> inspectionIds = reqBo.getInspectionIds();
        // The check covers the whole batch: a single failing ID rejects every ID, and no row has
        // been changed at this point.
        boolean flag = checkStatus(inspectionIds);
        if(!flag){
            throw new PfscExtBusinessException("18000","订单状态必须是"+OrderStatus.APPLIED.getDescr());
        }
        // 获取通知单号
        String notificationNo = payPurchaseOrderInfoMapper.getNoficationNoByInspectionId(inspectionIds.get(0));
        // Only the first ID is used to find the notification number, so every later step acts on
        // that one notification for the whole batch.
        if(!StringUtils.hasText(notificationNo)){
            throw new PfscExtBusinessException("0001","根据验收单号["+inspectionIds.get(0)+"]获取开票通知单号失败。");
        }
        // 采购订单表更新挂起状态
        int update = payPurchaseOrderInfoMapper.updateHandStatusByInspectionIds(inspectionIds, OrderStatus.HANGING.getCode());
        // A count below 1 means no selected order was updated, and the call stops before the items
        // are touched.
        if(update < 1){
            throw new PfscExtBusinessException("18000","数据库更新信息异常");
        }
        // 采购订单明细表更新申请状态
        int update1 = payItemInfoMapper.updateHandStatusByInspectionIds(inspectionIds, OrderStatus.NO_APPLY.getCode());
        if(update1 < 1){
            throw new PfscExtBusinessException("18000","数据库更新信息异常");
        }
        // 开票通知单 更新开票金额
        int update3 = billNotificationInfoMapper.updateAmtByNotificationNo(notificationNo);
        if(update3 < 1){
            throw new PfscExtBusinessException("18000","数据库更新信息异常");
        }
        // The notification is read back after the amount update, so the zero test and the invoice
        // comparison below see the updated amount.
        BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        // compareTo is used rather than equals, so 0 and 0.00 both count as zero; such a
        // notification is cancelled and the method returns.
        if(notification.getAmt().compareTo(BigDecimal.ZERO) == 0){
            // 开票通知单更新开票状态为已无需开票
            notification = new BillNotificationInfo();
            notification.setNotificationNo(notificationNo);
            notification.setInvoiceStatus(NotificationInvoiceStatus.HAS_CANCEL.getCode());
            int update4 = billNotificationInfoMapper.updateByPrimaryKeySelective(notification);
            if(update4 < 1){
                throw new PfscExtBusinessException("18000","数据库更新信息异常");
            }
            return rspBo;
        }else {
            // 通知单下发票
            List<PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            // If there is no invoice yet, the method returns without further changes and the
            // notification keeps its current status.
            if(!payInvoiceInfoList.isEmpty()){
                PayInvoiceInfo invoiceInfo = payInvoiceInfoList.get(0);
                // Only the first invoice returned is compared. For example, an invoice of 100.00
                // against a notification amount of 80.00 gives 1 and marks everything invoiced,
                // while 50.00 gives -1 and changes nothing.
                if(invoiceInfo.getAmt().compareTo(notification.getAmt()) >= 0){
                    notification = new BillNotificationInfo();
                    notification.setNotificationNo(notificationNo);
                    notification.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
                    int update5 = billNotificationInfoMapper.updateByPrimaryKeySelective(notification);
                    if(update5 < 1){
                        throw new PfscExtBusinessException("18000","数据库更新信息异常");
                    }
                    // The update objects carry only the notification number and the new status,
                    // not the inspection IDs of this request.
                    PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
                    payOrderUpd.setNotificationNo(notificationNo);
                    payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
                    int update6 = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
                    if(update6 < 1){
                        throw new PfscExtBusinessException("18000","数据库更新信息异常");
                    }
                    PayItemInfo payItemUpd = new PayItemInfo();
                    payItemUpd.setNotificationNo(notificationNo);
                    payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
                    // The code and number of the matched invoice are copied onto the items along
                    // with the bill-sent status.
                    payItemUpd.setInvoiceCode(invoiceInfo.getInvoiceCode());
                    payItemUpd.setInvoiceNo(invoiceInfo.getInvoiceNo());
                    int update7 = payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
                    if(update7 < 1){
                        throw new PfscExtBusinessException("18000","数据库更新信息异常");
                    }
                }
            }
        }
        return rspBo;
    }

    // 校验开票状态必须是申请
    private boolean checkStatus(List<Long> inspectionIds) {
        // Returns true only when the mapper reports a count of 0 for the given IDs and the applied
        // status code; any positive count gives false.
        boolean flag = false;
        int count = payPurchaseOrderInfoMapper.getNotAppliedCountByInspectionIds(inspectionIds,OrderStatus.APPLIED.getCode());
        if(count == 0){
            flag = true;
        }
        return flag;
    }
}
