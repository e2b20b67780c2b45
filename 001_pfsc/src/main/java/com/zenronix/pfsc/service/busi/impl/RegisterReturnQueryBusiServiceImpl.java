/*
 * Returns the details of one billing notification for return registration. After checking the
 * notification number and loading the notification, it copies the amount, the supplier number and
 * the resolved supplier name. It then lists the notification's invoices, flagging each one that
 * already has an after-sale registration. Finally it collects the sale orders linked to the
 * notification and attaches the bill-apply records for their order ids. The invoice and apply
 * lists are set only when data is found, so callers must expect either one to be absent.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.RegisterReturnQueryBusiService;
import com.zenronix.pfsc.api.busi.bo.BillApplyOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQueryBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQueryBusiRspBO;
import com.zenronix.pfsc.core.dao.AfterSaleMapper;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.AfterSaleVO;
import com.zenronix.pfsc.core.dao.vo.BillApplyOrderInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnQueryBusiService")
public class RegisterReturnQueryBusiServiceImpl implements RegisterReturnQueryBusiService {

    private static final Logger logger = LoggerFactory.getLogger(RegisterReturnQueryBusiServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private AfterSaleMapper afterSaleMapper;

    /**
     * 根据开票通知单号查询开票通知单信息
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping(value = "qryRegReturnOrder")
    public RegisterReturnQueryBusiRspBO qryRegReturnOrder(@RequestBody RegisterReturnQueryBusiReqBO reqBO) {
        //1.获取开票通知单信息
        RegisterReturnQueryBusiRspBO rspBO = new RegisterReturnQueryBusiRspBO();
        //1.1校验入参对象信息
        if(reqBO==null){
            throw new PfscExtBusinessException("0001","入参对象不能为空");
        }
        if(reqBO.getNotificationNo()==null){
            // The notification number is the only key used below: primary-key lookup, invoice
            // lookup and sale-order lookup.
            throw new PfscExtBusinessException("0001","入参开票通知单号[notificatioNo]不能为空");
        }

        // A missing notification stops the call with 18001 before any other query runs.
        BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        if(billNotificationInfo==null){
            throw new PfscExtBusinessException("18001","未查询到对应的开票通知单记录");
        }
        //1.2设置开票通知单基础信息
        rspBO.setNotificationNo(reqBO.getNotificationNo());
        // The amount comes from the stored notification, not from the request.
        rspBO.setAmt(billNotificationInfo.getAmt());

        //1.3设置供应商信息
        rspBO.setSupplierNo(billNotificationInfo.getSupplierNo());
        // The supplier name is resolved through the organization service from the notification's
        // supplier number.
        String supplierStr = organizationInfoService.querySupplierName(billNotificationInfo.getSupplierNo());
        rspBO.setSupplierName(supplierStr);

        //1.4获取开票通知单及以下信息，如果有发票，则获取发票，如果有订单，则获取订单；根据通知单号查询
        List<PayInvoiceInfo> invoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(reqBO.getNotificationNo());
        // 校验发票是否已登记事项，已登记则标记为1，否则为0
        if(invoiceInfoList!=null && !invoiceInfoList.isEmpty()){
            List<PayInvoiceInfoBO> invoiceInfoBOList = new ArrayList<>();
            for (PayInvoiceInfo payInvoiceInfo : invoiceInfoList){
                PayInvoiceInfoBO payInvoiceInfoBO = new PayInvoiceInfoBO();
                // The invoice fields are copied by matching property names. Only checkFlag is
                // computed here.
                BeanUtils.copyProperties(payInvoiceInfo, payInvoiceInfoBO);
                AfterSaleVO afterSaleVO = new AfterSaleVO();
                // The after-sale lookup is keyed on both invoice code and invoice number, so the
                // same number under a different code counts separately.
                afterSaleVO.setInvoiceCode(payInvoiceInfo.getInvoiceCode());
                afterSaleVO.setInvoiceNo(payInvoiceInfo.getInvoiceNo());
                int afterCount = afterSaleMapper.selectAfterCount(afterSaleVO);
                // Any positive count marks the invoice as registered. For example, a count of 3
                // gives flag 1 and a count of 0 gives flag 0.
                if(afterCount>0) {
                    // 已登记
                    payInvoiceInfoBO.setCheckFlag(1);
                }else {
                    payInvoiceInfoBO.setCheckFlag(0);
                }
                invoiceInfoBOList.add(payInvoiceInfoBO);
            }
            rspBO.setInvoiceList(invoiceInfoBOList);
        }else{
            // With no invoices, only a debug line is written and invoiceList stays unset on the
            // response; the order part below still runs.
            logger.debug("开票通知单号为:"+reqBO.getNotificationNo()+"的通知单未查询到发票信息");
        }
        List<SaleOrderInfo> qryResultList = saleOrderInfoMapper.getSaleOrderListByNotifyNo(reqBO.getNotificationNo());

        //通知单-》多订单-》多结算信息
        if(qryResultList!=null&&qryResultList.size()>0){
            List<Long> orderIdList = new ArrayList<>();
            for(SaleOrderInfo saleOrderInfo:qryResultList){
                // Orders without an id are skipped, so if every order lacks one, no apply query is
                // made.
                if(saleOrderInfo.getOrderId()!=null){
                    orderIdList.add(saleOrderInfo.getOrderId());
                }
            }
            // The apply mapper is called only with a non-empty id list.
            if(orderIdList.size()>0){
                List<BillApplyOrderInfoVO> billApplyInfoList = billApplyInfoMapper.getListByOrderIdList(orderIdList);
                // A non-null but empty result still sets an empty applyInfoList, while a null
                // result leaves it unset.
                if(billApplyInfoList!=null){
                    List<BillApplyOrderInfoBO> billApplyReturnList = new ArrayList<>();
                    for(BillApplyOrderInfoVO billApplyInfo:billApplyInfoList){
                        BillApplyOrderInfoBO billApplyOrderInfoBO = new BillApplyOrderInfoBO();
                        // Each record is a property-by-name copy from the view object; no amounts
                        // are recalculated.
                        BeanUtils.copyProperties(billApplyInfo, billApplyOrderInfoBO);
                        billApplyReturnList.add(billApplyOrderInfoBO);
                    }
                    rspBO.setApplyInfoList(billApplyReturnList);
                }
            }
        }
        return rspBO;
    }

}
