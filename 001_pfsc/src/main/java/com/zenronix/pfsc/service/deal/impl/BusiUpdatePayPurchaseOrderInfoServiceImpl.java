/*
 * Serves a POST endpoint that refreshes the invoiced and not-yet-invoiced amounts of every
 * purchase order row linked to one notification number, taking them from the invoice detail table.
 * Each row drives a lookup by its inspection id and notification number. When a matching detail
 * carries both ids, the same amounts are written to the purchase order table and to the
 * notification history table. The whole loop runs in one Spring transaction that rolls back on any
 * exception.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.deal.BusiUpdatePayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.deal.bo.BusiUpdatePayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiUpdatePayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.dao.DBillNotificationPayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.po.DBillNotificationPayPurchaseOrderInfoPO;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.BusiUpdatePayPurchaseOrderInfoService")
public class BusiUpdatePayPurchaseOrderInfoServiceImpl implements BusiUpdatePayPurchaseOrderInfoService {

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private DBillNotificationPayPurchaseOrderInfoMapper dBillNotificationPayPurchaseOrderInfoMapper;

    @Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;
    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, so a failure on any
     * order also undoes the updates already made for earlier orders in this request.
     */
    @Override
    @PostMapping("updateInvoiceAmt")
    @Transactional(rollbackFor = Exception.class)
    public BusiUpdatePayPurchaseOrderInfoRspBO updateInvoiceAmt(@RequestBody BusiUpdatePayPurchaseOrderInfoReqBO busiUpdatePayPurchaseOrderInfoReqBO) {
        //根据对账单号获得该对账单下的所有订单，然后去发票明细中找到每个订单对应的已开票金额和未开票金额,并更新
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.selectByNotifNo(busiUpdatePayPurchaseOrderInfoReqBO.getNotificationNo());
        // A null or empty order list skips all work. On success the method returns null, so
        // callers learn of a failure only through an exception.
        if(null != payPurchaseOrderInfoList && payPurchaseOrderInfoList.size() > 0 ){
            for(PayPurchaseOrderInfo payPurchaseOrderInfo:payPurchaseOrderInfoList){
                //从发票明细表中查询
                PayInvoiceDetail payInvoiceDetail = payInvoiceDetailMapper.selectByInspectionId(payPurchaseOrderInfo.getInspectionId(),payPurchaseOrderInfo.getNotificationNo());
                // A missing detail, or one lacking an inspection id or an order id, is skipped
                // without notice, and that order's amounts stay unchanged.
                if(null != payInvoiceDetail && null != payInvoiceDetail.getInspectionId() && null != payInvoiceDetail.getOrderId()){
                    // A fresh object carries only the two amounts plus the order id, inspection id
                    // and notification number. The two ids are taken from the invoice detail, not
                    // from the loaded row.
                    PayPurchaseOrderInfo purchaseOrderInfo = new PayPurchaseOrderInfo();
                    purchaseOrderInfo.setInvoicedAmt(payInvoiceDetail.getInvoicedAmt());
                    purchaseOrderInfo.setNoInvoiceAmt(payInvoiceDetail.getNoInvoiceAmt());
                    purchaseOrderInfo.setOrderId(payInvoiceDetail.getOrderId());
                    purchaseOrderInfo.setInspectionId(payInvoiceDetail.getInspectionId());
                    purchaseOrderInfo.setNotificationNo(payPurchaseOrderInfo.getNotificationNo());
                    //更新历史表中的金额
                    DBillNotificationPayPurchaseOrderInfoPO payPurchaseOrderInfoPO = new DBillNotificationPayPurchaseOrderInfoPO();
                    payPurchaseOrderInfoPO.setInvoicedAmt(payInvoiceDetail.getInvoicedAmt());
                    payPurchaseOrderInfoPO.setNoInvoiceAmt(payInvoiceDetail.getNoInvoiceAmt());
                    payPurchaseOrderInfoPO.setOrderId(payInvoiceDetail.getOrderId());
                    payPurchaseOrderInfoPO.setInspectionId(payInvoiceDetail.getInspectionId());
                    payPurchaseOrderInfoPO.setNotificationNo(payPurchaseOrderInfo.getNotificationNo());
                    //更新数据
                    try{
                        payPurchaseOrderInfoMapper.updateInvoiceAmt(purchaseOrderInfo);
                        dBillNotificationPayPurchaseOrderInfoMapper.updateInvoiceAmt(payPurchaseOrderInfoPO);
                    }catch (Exception e){
                        throw new PfscExtBusinessException("18000","更新订单数据失败");
                    }
                }
            }
        }

        return null;
    }
}
