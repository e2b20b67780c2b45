/*
 * Sends pending or previously failed invoice notifications from the electric-market source to an
 * external invoice-application service, one notification at a time. For each notification it reads
 * the linked purchase orders and the supplier's billing organisation, then builds the request from
 * the notification's tax, bank and recipient data. Each outcome is written back as a status:
 * SUBMITED on success, or SUBMITED_FAIL together with an error text through
 * rollbackBillNotificationInfo. Rows marked failed are the ones a later request asking for
 * SUBMITED_FAIL selects again. The method itself always answers with code 0000, so
 * per-notification failures show up only in the stored rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdateNotificationExcepService;
import com.zenronix.pfsc.api.busi.NotificationSendRequestService;
import com.zenronix.pfsc.api.busi.bo.NotificationSendRequestReqBO;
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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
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
    private static final Logger logger = LoggerFactory.getLogger(NotificationSendRequestServiceImpl.class);

    @Autowired
    private BusiApplyInvoiceService busiApplyInvoiceService;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    
    @Autowired
    private BusiUpdateNotificationExcepService busiUpdateNotificationExcepService;
    
    @Autowired
    private EnumsService enumsService;
    
    @Override
    public PfscExtRspBaseBO processPushInfo(NotificationSendRequestReqBO reqBO) {
        if(logger.isDebugEnabled()) logger.debug("开票通知发送请求服务入参:" + reqBO);
        
        //获取待提交的开票通知信息
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();
        billNotificationInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        billNotificationInfo.setBatchNo(reqBO.getBatchNo());
        billNotificationInfo.setNotificationNo(reqBO.getNotificationNo());
        // A request status of SUBMITED_FAIL selects earlier failures for resending. Any other
        // value, null included, selects notifications that were never submitted. Batch number and
        // notification number narrow the query further.
        if(NotificationInvoiceStatus.SUBMITED_FAIL.getCode().equals(reqBO.getNotificationInvoiceStatus())){
            // 重新提交
            billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED_FAIL.getCode());
        }else{
            // 新提交
            billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.NO_SUBMITED.getCode());
        }
        
        List<BillNotificationInfo> billNotificationInfoList = billNotificationInfoMapper.selectList(billNotificationInfo);

        // Notifications are handled independently: every failure path ends in rollback and
        // continue, so the rest of the list is still sent.
        for(BillNotificationInfo notification : billNotificationInfoList){
            BusiApplyInvoiceReqBO jdIntfceReqBO = new BusiApplyInvoiceReqBO();
            BusiApplyInvoiceRspBO jdIntfceRspBO = new BusiApplyInvoiceRspBO();

            // Everything from building the request to the remote call sits inside this try. Any
            // runtime error, such as a notification number with too few digits, a null invoice
            // type or a missing supplier, ends in a rollback that carries the exception message.
            try {
                //供应商ID
                jdIntfceReqBO.setSupplierId(notification.getSupplierNo());

                //根据 开票通知单号查询出若干条 采购订单信息
                List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(notification.getNotificationNo());

                // The three lists are filled in the same loop and stay index-aligned, so position
                // i in each list refers to the same order.
                List<String> orderIdCombStr = new LinkedList<>();//外部订单号list
                List<String> eorderIds = new LinkedList<>();
                List<BigDecimal> orderAmt = new LinkedList<>();

                //将 采购订单号、结算金额 逐条分别赋值给相应request中结算商品id、结算商品金额的列表
                for(PayPurchaseOrderInfo singleOrder: orders){
                    orderIdCombStr.add(singleOrder.getExtOrderId());
                    eorderIds.add(singleOrder.getPurchaseOrderCode());
                    orderAmt.add(singleOrder.getOrderAmt());
                }
                jdIntfceReqBO.setSupplierOrder(orderIdCombStr);
                jdIntfceReqBO.setEorderId(eorderIds);
                jdIntfceReqBO.setSettleAmt(orderAmt);

                //本地开票通知单号
                jdIntfceReqBO.setMarkId(notification.getNotificationNo());

                //本地开票通知单号
                jdIntfceReqBO.setSettlementId(notification.getNotificationNo());
                //批次号（六位）：取开票通知单号中数字部分的后六位
                String curBatchStr = notification.getNotificationNo();//本地开票通知单号
                //除去非数字字符
                String regEx="[^0-9]";
                // Example: notification number "TZ0012345678" keeps the digits "0012345678", and
                // its last six, "345678", become the batch. If fewer than six digits remain,
                // substring throws, and the catch below rolls back the notification.
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(curBatchStr);
                curBatchStr = m.replaceAll("").trim();
                //只取后六位
                curBatchStr = curBatchStr.substring(curBatchStr.length()-6,curBatchStr.length());
                //设置批次号
                jdIntfceReqBO.setCurrentBatch(curBatchStr);

                //开票日期。格式：yyyy-mm-dd
                SimpleDateFormat sfWithSlash = new SimpleDateFormat("yyyy-MM-dd");
                // The invoice date is the current date at the time of sending, formatted like
                // 2000-01-31 (sample shape only).
                String dateWithSlashStr = sfWithSlash.format(new Date());
                jdIntfceReqBO.setInvoiceDate(dateWithSlashStr);

                //结算商品总张数
                jdIntfceReqBO.setInvoiceNum(orderIdCombStr.size());
                //总批次数
                jdIntfceReqBO.setTotalBatch(FscCommonConstants.BASIC_INVOICE_BATCH_NUM);

                //开票类型，类型1按3传
                if(notification.getInvoceType()==1){
                    // Invoice type 1 is sent as 3, and every other value passes through unchanged.
                    // A null type fails when it is unboxed for the comparison and ends in a
                    // rollback.
                    jdIntfceReqBO.setInvoiceType(3);
                } else{
                    jdIntfceReqBO.setInvoiceType(notification.getInvoceType());
                }

                //从 供应商开票限额配置表 中查询出供应商对应开票方，然后传给接口，如果购方的数据库中没有 该supplierNo则 抛异常


                SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(notification.getSupplierNo());
                // A missing supplier record aborts only this notification, with code 18000. The
                // catch turns the error into a rollback that stores this message.
                if(supplierInfo == null){
                    throw  new PfscExtBusinessException("18000", "开票通知业务服务-供应商开票限额配置表，供应商ID:" + notification.getSupplierNo()+"找不到对应配置信息");
                }
                String invoiceOrgSetting = supplierInfo.getBillOrg();
                jdIntfceReqBO.setInvoiceOrg(invoiceOrgSetting);//开票方

                //充值商品名称
                jdIntfceReqBO.setTitle(notification.getInvoceName());

                //业务发票内容类型
                jdIntfceReqBO.setBizInvoiceContent(1);
                //批次发票金额
                jdIntfceReqBO.setInvoicePrice(notification.getAmt());
                //批次结算单总金额
                jdIntfceReqBO.setTotalBatchInvoiceAmount(notification.getAmt());
                //下列6项数据是关于公司的一些信息
                jdIntfceReqBO.setEnterpriseTaxpayer(notification.getTaxNo());
                jdIntfceReqBO.setAddress(notification.getAddr());
                jdIntfceReqBO.setTel(notification.getPhone());
                jdIntfceReqBO.setBank(notification.getBankName());
                String accountStr = notification.getBankAccNo();
                // Removes all whitespace from the account number, so "1234 5678" becomes
                // "12345678".
                accountStr = accountStr.replaceAll("\\s*", "");
                jdIntfceReqBO.setAccount(accountStr);
                jdIntfceReqBO.setBillToParty(notification.getCompany());
                //收票人相关数据
                jdIntfceReqBO.setBillToer(notification.getName());
                jdIntfceReqBO.setBillToContact(notification.getMobile());
                // Province and city are passed on as converted, while county and town fall back to
                // 0 when the conversion gives null.
                jdIntfceReqBO.setBillToProvince(FscCommonUtils.long2Integer(notification.getProvId()));
                jdIntfceReqBO.setBillToCity(FscCommonUtils.long2Integer(notification.getCityId()));
                jdIntfceReqBO.setBillToCounty(FscCommonUtils.long2Integer(notification.getCountyId())==null?0:FscCommonUtils.long2Integer(notification.getCountyId()));
                jdIntfceReqBO.setBillToTown(FscCommonUtils.long2Integer(notification.getTownId())==null?0:FscCommonUtils.long2Integer(notification.getTownId()));
                jdIntfceReqBO.setBillToAddress(notification.getAddrDesc());
                //开关服务
                jdIntfceReqBO.setOpenSwitch(enumsService.queryOpenSwitch(jdIntfceReqBO.getSupplierId()));

                logger.debug("开票通知业务服务-调用接口平台。入参："+jdIntfceReqBO);//调京东技术接口
                jdIntfceRspBO = busiApplyInvoiceService.applyInvoice(jdIntfceReqBO);
            } catch (Exception e) {
                logger.error("开票通知业务服务-调用接口平台出错。入参："+jdIntfceReqBO, e);
                rollbackBillNotificationInfo(notification.getNotificationNo(), e.getMessage());
                continue;
            }

            // A null response, or one whose success flag is false, counts as a failure just like
            // an exception. The notification is marked failed with the response message where
            // there is one, and the loop moves on.
            if(jdIntfceRspBO==null){
                logger.error("开票通知业务服务-调用接口平台出错。入参："+jdIntfceReqBO);
                rollbackBillNotificationInfo(notification.getNotificationNo(), "开票通知业务服务-调用接口平台出错");
                continue;
            }
            if(!jdIntfceRspBO.getSuccess()){
                logger.error("开票通知业务服务-调用接口平台出错。入参："+jdIntfceReqBO+"。出参："+jdIntfceRspBO);
                rollbackBillNotificationInfo(notification.getNotificationNo(), jdIntfceRspBO.getResultMessage());
                continue;
            }

            // 更新开票通知单状态
            BillNotificationInfo updateBill = new BillNotificationInfo();
            // Only a successful call reaches this point. The status becomes SUBMITED, which marks
            // the notification as sent rather than pending or failed.
            updateBill.setNotificationNo(notification.getNotificationNo());
            updateBill.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
            billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);
        }

        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
    
    /**
     * First records the error text for the notification through the exception-update service, then
     * sets the notification's status to SUBMITED_FAIL. A later request that asks for SUBMITED_FAIL
     * picks it up and sends it again.
     */
    private void rollbackBillNotificationInfo(String notificationNo, String exceptionStr) {
        busiUpdateNotificationExcepService.updateNotificationException(exceptionStr, notificationNo);
        BillNotificationInfo updateBill = new BillNotificationInfo();
        updateBill.setNotificationNo(notificationNo);
        updateBill.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED_FAIL.getCode());
        billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);
    }
}
