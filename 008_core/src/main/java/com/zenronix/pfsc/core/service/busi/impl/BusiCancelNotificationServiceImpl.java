/*
 * Cancels an invoicing notification for a company in two passes, driven by the request's confirm
 * flag. Unconfirmed calls change no data and only return an alert text. For electric-market
 * notices that text is the first result of a third-party invoice-data query; for others it is a
 * fixed question. Confirmed calls refuse if any invoice is registered, mark the notice cancelled,
 * then reset the purchase orders and delivery items it covered. Electric-market notices are reset
 * order by order; the rest by item seq and by inspection ID. Every refusal or zero-row update ends
 * in a BusinessException.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiCancelNotificationReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiCancelNotificationRspBO;
import com.zenronix.pfsc.api.busi.BusiCancelNotificationService;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataRspVO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.pfsc.external.api.BusiGetInvoiceDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.util.CollectionUtils;

@Service
@ResponseBody
public class BusiCancelNotificationServiceImpl implements BusiCancelNotificationService {

    /**
     * Collaborators are set once by the constructor: three mappers for items, notices and orders,
     * the invoice mapper used for the registered-invoice check, and the external invoice-data
     * service queried on the unconfirmed electric-market path.
     */
    private PayItemInfoMapper payItemInfoMapper;
    private BillNotificationInfoMapper billNotificationInfoMapper;
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    private BusiGetInvoiceDataService apiGetInvoiceDataService;
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    public BusiCancelNotificationServiceImpl(PayItemInfoMapper payItemInfoMapper, BillNotificationInfoMapper billNotificationInfoMapper,
                                             PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, BusiGetInvoiceDataService apiGetInvoiceDataService, PayInvoiceInfoMapper payInvoiceInfoMapper) {
        this.payItemInfoMapper = payItemInfoMapper;
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.apiGetInvoiceDataService = apiGetInvoiceDataService;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
    }

    @Override
    public BusiCancelNotificationRspBO cancelNotification(BusiCancelNotificationReqBO reqBO) {
        //取通知单号和公司ID
        String notificationNo = reqBO.getNotificationNo();
        Long companyId = reqBO.getCompanyId();
        //查询通知单
        BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryAndCompany(notificationNo, companyId);
        // The lookup is keyed on both notification number and company, so a number belonging to
        // another company is reported as not existing.
        if (null == bill) throw new BusinessException("0001", "通知单不存在");
        // Source is read once here. It picks the reset path when the call is confirmed and the
        // alert path when it is not.
        String source = bill.getSource();
        //若当前状态为RECEIVED、RETURN_BACK、HAS_CANCEL，抛出业务异常不允许取消
        if (NotificationInvoiceStatus.RECEIVED.getCode().equals(bill.getInvoiceStatus())
                || NotificationInvoiceStatus.RETURN_BACK.getCode().equals(bill.getInvoiceStatus())
                || NotificationInvoiceStatus.HAS_CANCEL.getCode().equals(bill.getInvoiceStatus())) {
            throw new BusinessException("0001", "当前状态不允许取消");
        } else {
            // A notice whose submission failed skips the alert step: the flag is forced to true,
            // so this same call goes straight to cancellation.
            if(NotificationInvoiceStatus.SUBMITED_FAIL.getCode().equals(bill.getInvoiceStatus())){
                reqBO.setConfirmFlag(true);
            }
            BusiCancelNotificationRspBO rsp = new BusiCancelNotificationRspBO();
            String alertMsg = null;
            // When the caller has not confirmed, nothing in this branch runs and no data is
            // changed.
            if (reqBO.getConfirmFlag()) {
                //判断该通知单是否已有发票登记信息
                PayInvoiceInfoVO payInvoiceInfoVO = new PayInvoiceInfoVO();
                payInvoiceInfoVO.setNotificationNo(notificationNo);
                // The count is filtered only by notification number; any matching invoice row
                // blocks cancellation before any update is made.
                int count = payInvoiceInfoMapper.selectCount(payInvoiceInfoVO);
                if (count > 0) {
                    throw new BusinessException("18000", "已有发票，不允许取消");
                }
                //确认取消，将通知单状态修改为已作废
                BillNotificationInfo updBill = new BillNotificationInfo();
                // Only the number and the new status are set on updBill, so the selective update
                // writes just the status for that key.
                updBill.setNotificationNo(notificationNo);
                updBill.setInvoiceStatus(NotificationInvoiceStatus.HAS_CANCEL.getCode());
                int update = billNotificationInfoMapper.updateByPrimaryKeySelective(updBill);
                // Each write in this method must report at least one affected row; a zero count is
                // treated as a failure with code 18000.
                if (update < 1) {
                    throw new BusinessException("18000", "数据库更新信息异常");
                }
                //恢复该通知单对应的采购单和交割单
                //订单来源为电力市场
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    // Electric-market path: each purchase order tied to the notice is reset, then
                    // the delivery item matching that order's order ID and inspection ID. Both
                    // resets must touch a row for every order.
                    List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(notificationNo);
                    for (PayPurchaseOrderInfo singleOrder : orders) {
                        //恢复采购单
                        int update1 = payPurchaseOrderInfoMapper.updateByReset(singleOrder);
                        if (update1 < 1) {
                            throw new BusinessException("18000", "数据库更新信息异常");
                        }
                        //恢复交割单
                        PayItemInfo item = new PayItemInfo();
                        item.setOrderId(singleOrder.getOrderId());
                        item.setInspectionId(singleOrder.getInspectionId());
                        int update2 = payItemInfoMapper.updateByReset(item);
                        if (update2 < 1) {
                            throw new BusinessException("18000", "数据库更新信息异常");
                        }
                    }
                } else {
                    //恢复交割单
                    List<PayItemInfo> items =payItemInfoMapper.selectByNotifNo(notificationNo);
                    Set<Long> inspectionIdSet = new HashSet<>();
                    List<Long> seqList = new ArrayList<>();
                    for (PayItemInfo singleItem : items) {
                        inspectionIdSet.add(singleItem.getInspectionId());
                        seqList.add(singleItem.getSeq());
                    }
                    PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
                    payItemInfoVO.setSeqList(seqList);
                    //根据seq进行重置交割单相关字段和状态
                    int update1 = payItemInfoMapper.updateByResetDlzq(payItemInfoVO);
                    if (update1 < 1) {
                        throw new BusinessException("18000", "数据库更新信息异常");
                    }
                    //根据inspectionId重置采购单相关字段状态
                    for (Long inspectionId : inspectionIdSet) {
                        //恢复采购单
                        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                        payPurchaseOrderInfo.setInspectionId(inspectionId);
                        int update2 = payPurchaseOrderInfoMapper.updateByResetDlzq(payPurchaseOrderInfo);
                        if (update2 < 1) {
                            throw new BusinessException("18000", "数据库更新信息异常");
                        }
                    }
                }
            } else {
                //未确认取消时，电力市场来源的通知单查询第三方开票数据，返回第三方开票状态
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                    // The request map has a single entry: the notification number mapped to the
                    // supplier number as text. String.valueOf turns a null supplier number into
                    // "null".
                    Map<String, String> dataMap = new HashMap<>(2);
                    String markId = bill.getNotificationNo();
                    String id = String.valueOf(bill.getSupplierNo());
                    dataMap.put(markId, id);
                    BusiGetInvoiceDataServiceReqBO getInvoiceDataReqBO = new BusiGetInvoiceDataServiceReqBO();
                    getInvoiceDataReqBO.setIdMap(dataMap);
                    List<BusiGetInvoiceDataRspVO> invoiceDataList = apiGetInvoiceDataService.getInvoiceData(getInvoiceDataReqBO).getDataList();
                    if (CollectionUtils.isEmpty(invoiceDataList)) {
                        alertMsg = "第三方接口获取开票数据返回的数据为空";
                    } else {
                        // Only the first returned record's result message is shown, even when the
                        // service returns several.
                        alertMsg = "通知单的开票状况：" + invoiceDataList.get(0).getResultMsg();
                    }
                } else {
                    alertMsg = "确定要取消当前开票通知单吗?";
                }
            }
            // The same success code and description are returned for both the alert-only call and
            // the completed cancellation. The caller tells them apart by the alert message, which
            // stays null after a confirmed cancel.
            rsp.setAlertMsg(alertMsg);
            rsp.setRespCode("0000");
            rsp.setRespDesc("取消开票通知单成功");
            return rsp;
        }
    }
}
