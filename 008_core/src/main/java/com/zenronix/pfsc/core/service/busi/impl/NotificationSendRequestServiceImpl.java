/*
 * Sends one invoice application per billing notification to an external invoice service. It
 * selects the matching notifications, then builds a request for each from its purchase orders, the
 * supplier's billing org and its buyer and mailing fields. A notification is marked submitted when
 * the service reports success. An exception, a null response or an unsuccessful response records
 * the error, marks the notification failed and moves on. The method returns code "0000" whatever
 * the outcome for each notification, and each status update is a separate write with no
 * transaction around the loop.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.NotificationSendRequestReqBO;
import com.zenronix.pfsc.api.busi.BusiUpdateNotificationExcepService;
import com.zenronix.pfsc.api.busi.NotificationSendRequestService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.constants.FscCommonConstants;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.BusiApplyInvoiceService;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiApplyInvoiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiApplyInvoiceRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationSendRequestServiceImpl implements NotificationSendRequestService{

    private static final Logger logger= LoggerFactory.getLogger(NotificationSendRequestServiceImpl.class);

    @Autowired
    private BusiApplyInvoiceService fscApplyInvoiceEsbService;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private BusiUpdateNotificationExcepService busiUpdateNotificationExcepService;
    @Autowired
    private EnumsService enumsAtomService;

    @Override
    public PfscExtRspBaseBO processPushInfo(NotificationSendRequestReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("开票通知发送请求服务入参:"+reqBO);
        }
        /*扫描未推送或推送失败的开票通知单，每个开票通知单发起一次开票申请*/
        BillNotificationInfo billNotificationInfo=new BillNotificationInfo();
        billNotificationInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        billNotificationInfo.setBatchNo(reqBO.getBatchNo());
        billNotificationInfo.setNotificationNo(reqBO.getNotificationNo());
        // Only the exact submit-failed code retries failed notifications. Any other value,
        // including null, selects notifications not yet submitted.
        if(NotificationInvoiceStatus.SUBMITED_FAIL.getCode().equals(reqBO.getNotificationInvoiceStatus())){
        	billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED_FAIL.getCode());
        }else {
        	billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.NO_SUBMITED.getCode());
		}
        List<BillNotificationInfo> billNotificationInfoList=billNotificationInfoMapper.selectList(billNotificationInfo);
        for (BillNotificationInfo notification : billNotificationInfoList) {
            // The response starts non-null, but applyInvoice may replace it with null, which is
            // checked after the try block.
            BusiApplyInvoiceReqBO jdIntfceReqBO=new BusiApplyInvoiceReqBO();
            BusiApplyInvoiceRspBO jdIntfceRspBO=new BusiApplyInvoiceRspBO();
            // Any exception while building or sending the request is caught per notification, so
            // one bad record does not stop the rest. This includes a missing supplier, a null bank
            // account or a short number.
            try {
                jdIntfceReqBO.setSupplierId(notification.getSupplierNo());
                List<PayPurchaseOrderInfo> orders=payPurchaseOrderInfoMapper.selectByNotifNo(notification.getNotificationNo());
                List<String> orderIdCombStr=new LinkedList<String>();//订单号
                List<String> eorderIds=new LinkedList<String>();//订单code
                List<BigDecimal> orderAmt=new LinkedList<BigDecimal>();
                // The three lists are filled in the same order, so index i in each refers to the
                // same purchase order.
                for(PayPurchaseOrderInfo singleOrder:orders) {
                	orderIdCombStr.add(singleOrder.getExtOrderId());
                	eorderIds.add(singleOrder.getPurchaseOrderCode());
                	orderAmt.add(singleOrder.getOrderAmt());
                }
                jdIntfceReqBO.setSupplierOrder(orderIdCombStr);
                jdIntfceReqBO.setEorderId(eorderIds);
                jdIntfceReqBO.setSettleAmt(orderAmt);
                jdIntfceReqBO.setMarkId(notification.getNotificationNo());//开票标识：通知单号
                jdIntfceReqBO.setSettlementId(notification.getNotificationNo());//开票通知单号
                String curBatchStr=notification.getNotificationNo();
                // Strips every non-digit and keeps the last six digits, e.g. "NT0012345678"
                // becomes "0012345678" and then "345678". With fewer than six digits, substring
                // gets a negative start and throws StringIndexOutOfBoundsException, which the
                // catch turns into a failed notification.
                String  regEx="[^0-9]"; 
        		Pattern p = Pattern.compile(regEx); 
        		Matcher m = p.matcher(curBatchStr);
        		curBatchStr=m.replaceAll("").trim();
        		curBatchStr=curBatchStr.substring(curBatchStr.length()-6, curBatchStr.length());
                jdIntfceReqBO.setCurrentBatch(curBatchStr);//取通知单号数字部分的后6位
                // The invoice date is today, formatted in the JVM's default time zone.
                SimpleDateFormat sfWithSlash = new SimpleDateFormat("yyyy-MM-dd");
                String dateWithSlashStr=sfWithSlash.format(new Date());
                jdIntfceReqBO.setInvoiceDate(dateWithSlashStr);//开票日期，格式：yyyy-MM-dd(单位:天)
                // Counts the purchase orders found, not the invoices.
                jdIntfceReqBO.setInvoiceNum(orderIdCombStr.size());//发票开具清单的条数，开票明细的数量
                jdIntfceReqBO.setTotalBatch(FscCommonConstants.BASIC_INVOICE_BATCH_NUM);
                jdIntfceReqBO.setInvoiceType(notification.getInvoceType());//发票类型编码
                //开票主体
                SupplierInfo supplierInfo=supplierInfoMapper.selectByPrimaryKey(notification.getSupplierNo());
                // Thrown inside the try, so the catch records this message against the
                // notification and marks it failed.
                if(supplierInfo==null) {
                	throw new BusinessException("18000", "开票通知业务服务-供应商开票限额配置表，供应商ID:"+notification.getSupplierNo()+"找不到对应配置信息");
                }
                String invoiceOrgSetting=supplierInfo.getBillOrg();
                jdIntfceReqBO.setInvoiceOrg(invoiceOrgSetting);
                jdIntfceReqBO.setTitle(notification.getInvoceName());
                jdIntfceReqBO.setBizInvoiceContent(1);//商品信息--开发票内容
                jdIntfceReqBO.setInvoicePrice(notification.getAmt());
                jdIntfceReqBO.setTotalBatchInvoiceAmount(notification.getAmt());
                jdIntfceReqBO.setEnterpriseTaxpayer(notification.getTaxNo());
                jdIntfceReqBO.setAddress(notification.getAddr());//地址
                jdIntfceReqBO.setTel(notification.getPhone());
                jdIntfceReqBO.setBank(notification.getBankName());//开户银行
                //银行账号去除空格
                String accountStr=notification.getBankAccNo();
                // The pattern removes all whitespace, e.g. "6222 0000 1111" becomes
                // "622200001111". A null account throws here and is caught below.
                accountStr = accountStr.replaceAll("\\s*", "");
                jdIntfceReqBO.setAccount(accountStr);//银行账号
                jdIntfceReqBO.setBillToParty(notification.getCompany());//开票对像
                jdIntfceReqBO.setBillToer(notification.getName());//收件人
                jdIntfceReqBO.setBillToContact(notification.getMobile());//收件人电话号码
                jdIntfceReqBO.setBillToProvince(FscCommonUtils.long2Integer(notification.getProvId()));
                jdIntfceReqBO.setBillToCity(FscCommonUtils.long2Integer(notification.getCityId()));
                jdIntfceReqBO.setBillToCounty(FscCommonUtils.long2Integer(notification.getCountyId()));
                jdIntfceReqBO.setBillToTown(FscCommonUtils.long2Integer(notification.getTownId()));
                jdIntfceReqBO.setBillToAddress(notification.getAddrDesc());//收件人地址
                //是否开启开发票
                jdIntfceReqBO.setOpenSwitch(enumsAtomService.queryOpenSwitch(jdIntfceReqBO.getSupplierId()));
                logger.debug("开票通知业务服务-调用接口平台。入参："+jdIntfceReqBO);
                jdIntfceRspBO=fscApplyInvoiceEsbService.applyInvoice(jdIntfceReqBO);
            } catch (Exception e) {
                logger.error("开票通知业务服务-调用接口平台出错。入参："+jdIntfceReqBO,e);
                rollbackBillNotificationInfo(notification.getNotificationNo(),e.getMessage());
                continue;
            }
            if(jdIntfceRspBO==null){
                logger.error("开票通知业务服务-调用接口平台出错。入参："+jdIntfceReqBO);
                rollbackBillNotificationInfo(notification.getNotificationNo(),"开票通知业务服务-调用接口平台出错");
                continue;
            }else if(!jdIntfceRspBO.getSuccess()){
                logger.error("开票通知业务服务-调用接口平台出错。入参："+jdIntfceReqBO+"。出参："+jdIntfceRspBO);  
                rollbackBillNotificationInfo(notification.getNotificationNo(),jdIntfceRspBO.getResultMessage());
                continue;
            }
            //调用成功，更新发票开票状态为已提交
            BillNotificationInfo updateBill=new BillNotificationInfo();
            updateBill.setNotificationNo(notification.getNotificationNo());
            updateBill.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
            billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);
        }
        PfscExtRspBaseBO rspBO=new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Records the error text through the exception service, then sets the status to submit-failed.
     * A later run that asks for submit-failed notifications picks it up again. The text may be
     * null when the caught exception had no message.
     */
    private void rollbackBillNotificationInfo(String notificationNo,String exceptionStr){
        busiUpdateNotificationExcepService.updateNotificationException(exceptionStr,notificationNo);
        BillNotificationInfo updateBill=new BillNotificationInfo();
        updateBill.setNotificationNo(notificationNo);
        updateBill.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED_FAIL.getCode());
        billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);
    }

}
