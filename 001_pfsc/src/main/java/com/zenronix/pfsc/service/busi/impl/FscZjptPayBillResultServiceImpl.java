/*
 * Receives the funding platform's payment result for a payment application and records on it
 * either a paid status or a failed status with a reason. For a successful payment on the NC
 * channel, it then builds and pushes payment notes. dealZjptPayBillResult finds the application by
 * the trimmed ERP serial number, updates its status and calls paymentNoteBillUp. That method walks
 * bill notifications, their purchase orders and pay items, and gathers bank, supplier,
 * organisation and department data from member services, a dictionary table and a database view.
 * Each note with a non-zero order amount is sent to the NC payment-note service, and
 * resultCacheFaill stores failed pushes as ReceivableBillUp rows. savelog writes each request and
 * response pair in its own transaction, on success and on failure.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService;
import com.zenronix.pfsc.api.busi.FscZjptPayBillResultService;
import com.zenronix.pfsc.api.busi.bo.DeptBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultReqBO;
import com.zenronix.pfsc.api.busi.bo.FscZjptPayBillResultRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PaymentLogMapper;
import com.zenronix.pfsc.dao.ReceivableBillUpMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PaymentLog;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.enums.PayChannel;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.nc.api.NcPaymentNoteBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpItemBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpRspBO;
import com.zenronix.pfsc.utils.MidDataPool;
import com.zenronix.umcext.ability.org.UmcACompanyInfoDetailAbilityService;
import com.zenronix.umcext.ability.org.UmcYdEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceReqBO;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path is the fully qualified name of the service interface, so the one endpoint is
 * reached at that path followed by dealZjptPayBillResult.
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscZjptPayBillResultService")
public class FscZjptPayBillResultServiceImpl implements FscZjptPayBillResultService {

    private static final Logger log = LoggerFactory.getLogger(FscZjptPayBillResultServiceImpl.class);
    @Autowired
    private PaymentLogMapper paymentLogMapper;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private NcPaymentNoteBillUpService ncPaymentNoteBillUpService;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private UmcQrySupplierInfoDetailAbilityService umcQrySupplierInfoDetailAbilityService;
    @Autowired
    private UmcYdEnterpriseOrgQueryAbilityService umcYdEnterpriseOrgQueryAbilityService;
    @Autowired
    private UmcACompanyInfoDetailAbilityService umcACompanyInfoDetailAbilityService;

    @Autowired
    private DicDictionaryMapper dicDictionaryMapper;

    @Autowired
    private BusiFscExternalSystemLogService busiFscExternalSystemLogService;

    @Autowired
    private ReceivableBillUpMapper receivableBillUpMapper;

    /**
     * The voucher status decides the new state: "0" sets PAID, and "-1" sets PAY_FAILED with the
     * platform's return message as the reason. Any other value sets neither field, so only the pay
     * number goes to updateStatus.
     */
    @PostMapping("dealZjptPayBillResult")
    @Override
    public FscZjptPayBillResultRspBO dealZjptPayBillResult(@RequestBody FscZjptPayBillResultReqBO reqBO) {
        FscZjptPayBillResultRspBO rspBO = new FscZjptPayBillResultRspBO();
        try {
            // The serial number is trimmed before the lookup so surrounding spaces do not miss the
            // row. The untrimmed value is echoed back in every response.
            String payNo = reqBO.getSerialNoErp().trim();
            ApplyPayInfoPO applyPayInfoResult = applyPayInfoMapper.getModelById(payNo);
            // A missing application returns code 18001 at once, without throwing and without a
            // savelog entry.
            if (applyPayInfoResult == null) {
                rspBO.setRespCode("18001");
                rspBO.setRespDesc("付款申请单信息不存在");
                rspBO.setSerialNoErp(reqBO.getSerialNoErp());
                return rspBO;
            }
            // The update uses a fresh object that carries only the key and the changed fields. The
            // loaded applyPayInfoResult stays as read, because the channel check and note building
            // below depend on it.
            ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
            applyPayInfoPO.setPayno(payNo);
            if ("0".equals(reqBO.getVoucherStat())) {
                applyPayInfoPO.setPayStatus(ApplyPayStatus2.PAID.getCode());
            } else if ("-1".equals(reqBO.getVoucherStat())) {
                applyPayInfoPO.setPayStatus(ApplyPayStatus2.PAY_FAILED.getCode());
                applyPayInfoPO.setReasons(reqBO.getReturnMsg());
            }
            // Zero updated rows counts as a failure. The exception thrown here is caught below,
            // logged, and rethrown with code 18000.
            int updateStatus = applyPayInfoMapper.updateStatus(applyPayInfoPO);
            if (updateStatus < 1) {
                throw new PfscExtBusinessException("18000","更新付款申请单状态异常");
            }
            // Notes are built only when the payment succeeded and the channel stored on the loaded
            // application is NC. Failed payments and other channels stop after the status update.
            if ("0".equals(reqBO.getVoucherStat()) && PayChannel.NC.getCode().equals(applyPayInfoResult.getPayChannel())) {
                //生成付款单
                paymentNoteBillUp(applyPayInfoResult);
            }

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("付款结果处理成功");
            rspBO.setSerialNoErp(reqBO.getSerialNoErp());

            // The success entry is written only after the notes have been pushed. An exception in
            // paymentNoteBillUp skips this line and goes to the catch block.
            savelog("FscZjptPayBillResultService-1",
                    JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue),
                    JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));

            return rspBO;
        } catch (Exception e) {
            log.error("处理资金平台推送付款交易结果失败,：" + e);
            // The response codes are set only after all processing succeeds, so the response
            // logged here usually has null fields. WriteMapNullValue keeps those fields in the
            // JSON.
            savelog("FscZjptPayBillResultService-1",
                    JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue),
                    JSONObject.toJSONString(rspBO, SerializerFeature.WriteMapNullValue));
            // The caller gets an exception with code 18000 and the original exception's text
            // instead of a response body. Status updates and NC pushes made before the failure are
            // not reversed here.
            throw new PfscExtBusinessException("18000", "处理资金平台推送付款交易结果失败:" + e);
        }
    }

    /**
     * 存库
     * @param serviceName 服务名
     * @param reqJson 入参
     * @param rspJson 出参
     */
    private void savelog(String serviceName, String reqJson, String rspJson) {
        // REQUIRES_NEW suspends any current transaction, so the log row commits or rolls back
        // independently of the caller's work.
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def);

        try {
            PaymentLog paymentLog = new PaymentLog();
            paymentLog.setServiceName(serviceName);
            paymentLog.setReqJson(reqJson);
            paymentLog.setRspJson(rspJson);
            paymentLog.setCreateDate(new Date());

            paymentLogMapper.insert(paymentLog);
            dataSourceTransactionManager.commit(status);
        }catch (Exception e) {
            // A failed insert or commit is rolled back and not rethrown, so a logging failure does
            // not change the endpoint's result.
            dataSourceTransactionManager.rollback(status);
        }
    }

    /**
     * 生成付款单
     */
    private void paymentNoteBillUp(ApplyPayInfoPO appo) {

        // One NC request is built for each purchase order under each notification linked to the
        // pay number. Two notifications with three orders each lead to six requests, minus any
        // with a zero order amount. An exception for one order stops the remaining orders, and
        // notes already pushed stay pushed.
        log.error("生成付款单");

        BillNotificationInfoExt billNotificationInfoExt = new BillNotificationInfoExt();
        billNotificationInfoExt.setPayNo(appo.getPayno());
        // Only the pay number is set on the query object, so every notification for this
        // application is returned.
        List<BillNotificationInfo> billNotificationInfos = billNotificationInfoMapper.selectForPage(billNotificationInfoExt);
        if (billNotificationInfos != null && billNotificationInfos.size() > 0) {
            for (BillNotificationInfo bio : billNotificationInfos) {
                PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setNotificationNo(bio.getNotificationNo());
                log.error(payPurchaseOrderInfo.toString());
                // Only the notification number is set, so every purchase order under this
                // notification is returned.
                List<PayPurchaseOrderInfo> payPurchaseOrderInfoList2 = payPurchaseOrderInfoMapper.getList2(payPurchaseOrderInfo);
                if (payPurchaseOrderInfoList2 != null && payPurchaseOrderInfoList2.size() > 0) {
                    for (PayPurchaseOrderInfo poo : payPurchaseOrderInfoList2) {

                        // 查询开户行账号
                        UmcACompanyInfoDetailAbilityServiceReqBO umcACompanyInfoDetailAbilityServiceReqBO = new UmcACompanyInfoDetailAbilityServiceReqBO();
                        // The purchase company's bank account from this lookup becomes the paying
                        // account on both the header and every item.
                        umcACompanyInfoDetailAbilityServiceReqBO.setCompanyId(poo.getPurchaseCompanyId());
                        log.error("getDetailACompanyInfo方法入参==" + umcACompanyInfoDetailAbilityServiceReqBO);
                        UmcACompanyInfoDetailAbilityServiceRspBO detailACompanyInfo = umcACompanyInfoDetailAbilityService.getDetailACompanyInfo(umcACompanyInfoDetailAbilityServiceReqBO);
                        log.error("detailACompanyInfo方法出参==" + detailACompanyInfo);

                        // New request, header and item list objects are created for each purchase
                        // order, so items from one order never reach another order's note. The
                        // request id is the pay number, so all notes from one application share
                        // it.
                        NcPaymentNoteBillUpReqBO ncPaymentNoteBillUpReqBO = new NcPaymentNoteBillUpReqBO();
                        NcPaymentNoteBillUpBO ncPaymentNoteBillUpBO = new NcPaymentNoteBillUpBO();
                        List<NcPaymentNoteBillUpItemBO> ncPaymentNoteBillUpItemBOS = new ArrayList<>();
                        ncPaymentNoteBillUpReqBO.setId(appo.getPayno());

                        // 查询供应商详情
                        UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO = new UmcQrySupplierInfoDetailAbilityRspBO();
                        String supplierCode = "";
                        String outsideOnlineRetailersPower = "";
                        String replaceSupplierCode = "";
                        // A failed supplier lookup is only logged. The note is still built, with
                        // an empty supplier code and no def27.
                        try {
                            UmcQrySupplierInfoDetailAbilityReqBO umcQrySupplierInfoDetailAbilityReqBO = new UmcQrySupplierInfoDetailAbilityReqBO();
                            umcQrySupplierInfoDetailAbilityReqBO.setSupplierId(poo.getSupplierNo());
                            log.error("调用供应商详情入参" + umcQrySupplierInfoDetailAbilityReqBO);
                            umcQrySupplierInfoDetailAbilityRspBO = umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(umcQrySupplierInfoDetailAbilityReqBO);
                            log.error("调用供应商详情出参" + umcQrySupplierInfoDetailAbilityRspBO);
                            supplierCode = umcQrySupplierInfoDetailAbilityRspBO.getSupplierCode();
                            outsideOnlineRetailersPower = umcQrySupplierInfoDetailAbilityRspBO.getOutsideOnlineRetailersPower();
                            // The prefix is stripped to match the view's supplier codes, so
                            // "NC-10023" becomes "10023". A null supplier code leaves
                            // replaceSupplierCode null.
                            replaceSupplierCode = null;
                            if (supplierCode != null) {
                                replaceSupplierCode = supplierCode.replace("NC-", "");
                            }
                        }catch (Exception e){
                            log.error("查询供应商详情报错===================================");
                        }

                        // 查询组织信息
                        UmcYdEnterpriseOrgQueryAbilityReqBO umcYdEnterpriseOrgQueryAbilityReqBO = new UmcYdEnterpriseOrgQueryAbilityReqBO();
                        // The organisation is looked up by purchase number. Its NC organisation
                        // type later feeds def28, and its org code is checked against the view.
                        umcYdEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(poo.getPurchaseNo());
                        log.debug("调用queryEnterpriseOrgByDetail入参" + umcYdEnterpriseOrgQueryAbilityReqBO);
                        UmcYdEnterpriseOrgDetailAbilityRspBO umcYdEnterpriseOrgDetailAbilityRspBO = umcYdEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcYdEnterpriseOrgQueryAbilityReqBO);
                        log.debug("调用queryEnterpriseOrgByDetail出参" + umcYdEnterpriseOrgDetailAbilityRspBO);
                        String orgTypeNC = "";
                        if (umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null){
                            orgTypeNC = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgTypeNc();
                        }
                        String pk_deptid = null;

                        // 查询总部编码
                        String saleCompanyCode = "";
                        //取数据字典
                        String saleCompanyId = String.valueOf(poo.getPurchaseCompanyId());
                        DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
                        dicDictionaryPO.setCode(saleCompanyId);
                        dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
                        DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
                        if (null != dicDictionaryPOResult){
                            saleCompanyCode = dicDictionaryPOResult.getTitle();
                        }
                        log.error("调用nc视图开始======================");

                        List<DeptBO> saleCompanyIdList = null;
                        log.error("甲方抬头编码saleCompanyCode=="+saleCompanyCode);
                        // The department view is queried through MidDataPool's JdbcTemplate with
                        // the organisation code bound as a parameter. pk_deptid takes the deptcode
                        // that equals the dictionary descrip; with descrip "D01" and rows D00 and
                        // D01, it becomes "D01". When no row matches it stays null, and with
                        // several matches the last one wins.
                        saleCompanyIdList = MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?;", new BeanPropertyRowMapper<>(DeptBO.class), saleCompanyCode);
                        if (saleCompanyIdList != null && saleCompanyIdList.size() > 0) {
                            log.error("saleCompanyIdList.size"+saleCompanyIdList.size());
                            for (DeptBO dbo : saleCompanyIdList) {
                                if (dbo.getDeptcode().equals(dicDictionaryPOResult.getDescrip())){
                                    pk_deptid = dbo.getDeptcode();
                                }
                            }
                        }

                        log.error("调用nc视图结束======================");

                        /**
                         * 客户编码，传递前，确认在PMS和NC视图中
                         */
                        log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比----开始---");
                        // isInNC affects only the message stored for a -31202 response. The push
                        // still happens when the view has no matching row.
                        boolean isInNC = true;
                        if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                            UmcYdEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
                            // A blank org code stops processing of this and all later orders with
                            // code 18000.
                            if (!StringUtils.hasText(umcEnterpriseOrgAbilityBO.getOrgCode())){
                                log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果中orgCode为空。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
                                throw new PfscExtBusinessException("18000","采购单位purchaseNo=" + poo.getPurchaseNo() + "在PMS中查询结果中，code没有值。OrgCode=" + umcEnterpriseOrgAbilityBO.getOrgCode());
                            }
                            String pmsOrgCode = umcEnterpriseOrgAbilityBO.getOrgCode();
                            // The prefix is stripped before the view lookup, so "PMS-A100" is
                            // looked up as "A100".
                            String replaceCode = pmsOrgCode.replace("PMS-", "");
                            List<DeptBO> ncOrgCodeList = MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?;", new BeanPropertyRowMapper<>(DeptBO.class), replaceCode);
                            //如果查询客户编码为空，则说明NC视图为空
                            if (CollectionUtils.isEmpty(ncOrgCodeList)){
                                log.debug("会员存在，但NC不存在。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
                                isInNC = false;
                            } else {
                                log.debug("NC 查询结果JSON：{}", JSON.toJSONString(ncOrgCodeList));
                            }
                            log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比--end-----");

                            Date d = new Date();
                            System.out.println(d);
                            // The bill date is the current server time in the JVM default time
                            // zone, formatted as yyyy-MM-dd HH:mm:ss.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String dateNowStr = sdf.format(d);

                            // 主表
                            ncPaymentNoteBillUpBO.setBilldate(dateNowStr);//单据日期
                            ncPaymentNoteBillUpBO.setBillmaker("B2B");//制单人
                            ncPaymentNoteBillUpBO.setCreator("B2B");//创建人
                            ncPaymentNoteBillUpBO.setBillstatus(0);//单据状态数据
                            ncPaymentNoteBillUpBO.setIsinit("N");//其他
                            ncPaymentNoteBillUpBO.setIsreded("N");//其他
                            // Both header amounts are the order total, while each item carries its
                            // own pay-item amount. The code does not check that the item amounts
                            // add up to the order total.
                            ncPaymentNoteBillUpBO.setLocal_money(poo.getOrderAmt());//主币原币合计金额，订单总金额
                            ncPaymentNoteBillUpBO.setMoney(poo.getOrderAmt());//交易币，订单总金额
                            ncPaymentNoteBillUpBO.setObjtype(1);//供应商
                            ncPaymentNoteBillUpBO.setPk_tradetype("F3-Cxx-03");//交易类型
                            ncPaymentNoteBillUpBO.setPk_billtype("F3");//单据类型
                            ncPaymentNoteBillUpBO.setPk_balatype("3");//其他
                            ncPaymentNoteBillUpBO.setPk_currtype("CNY");//币种
                            ncPaymentNoteBillUpBO.setPk_deptid(pk_deptid);//部门
                            ncPaymentNoteBillUpBO.setPk_group("000");//集团
                            ncPaymentNoteBillUpBO.setPk_org(saleCompanyCode);//公司
                            ncPaymentNoteBillUpBO.setSrc_syscode(0);//源头系统
                            ncPaymentNoteBillUpBO.setSyscode(0);//来源系统
                            ncPaymentNoteBillUpBO.setPayaccount(detailACompanyInfo.getBankAccount());//付款银行账号 采购单位开户行银行账号
                            ncPaymentNoteBillUpBO.setRecaccount(appo.getReceiptAcctNo());//收款银行账号
                            // A null remark is sent as an empty string rather than as null.
                            if (appo.getRemark() != null) {
                                ncPaymentNoteBillUpBO.setDef10(appo.getRemark());//备注
                            } else {
                                ncPaymentNoteBillUpBO.setDef10("");//备注
                            }
                            ncPaymentNoteBillUpBO.setDef6(appo.getPayno());//付款申请单号

                            //供应商编码(对应nc视图的供应商)
                            ncPaymentNoteBillUpBO.setSupplier(replaceSupplierCode);

                            // Pay items are matched on notification number, order id and
                            // inspection id together, which ties each item to this order and
                            // inspection.
                            List<PayItemInfo> payItemInfoList = payItemInfoMapper.selectByNotifNoAndOrderId(bio.getNotificationNo(), poo.getOrderId(), poo.getInspectionId());
                            if (payItemInfoList != null && payItemInfoList.size() > 0) {
                                for (PayItemInfo pif : payItemInfoList) {
                                    // 子表
                                    NcPaymentNoteBillUpItemBO ncPaymentNoteBillUpItemBO = new NcPaymentNoteBillUpItemBO();
                                    // Every money field on the item gets the same pay-item amount.
                                    // An amount of 150.00 puts 150.00 in all ten amount fields.
                                    ncPaymentNoteBillUpItemBO.setLocal_money_bal(pif.getAmount());//本币余额信息
                                    ncPaymentNoteBillUpItemBO.setLocal_money_de(pif.getAmount());//本币借方原币，商品金额
                                    ncPaymentNoteBillUpItemBO.setLocal_notax_de(pif.getAmount());//含税本币借方，商品金额
                                    ncPaymentNoteBillUpItemBO.setMoney_bal(pif.getAmount());//交易币余额信息，商品金额
                                    ncPaymentNoteBillUpItemBO.setMoney_de(pif.getAmount());//交易币借方，商品金额
                                    ncPaymentNoteBillUpItemBO.setObjtype(1);//对象类型供应商
                                    ncPaymentNoteBillUpItemBO.setGlobaldebit(pif.getAmount());//全局本币借方
                                    ncPaymentNoteBillUpItemBO.setGlobalnotax_de(pif.getAmount());//全局本币含税，商品金额
                                    ncPaymentNoteBillUpItemBO.setGroupdebit(pif.getAmount());//集团本币借方，商品金额
                                    ncPaymentNoteBillUpItemBO.setGroupnotax_de(pif.getAmount());//集团本本币含税，商品金额
                                    ncPaymentNoteBillUpItemBO.setPk_currtype("CNY");//币种
                                    ncPaymentNoteBillUpItemBO.setPk_deptid(pk_deptid);//部门id
                                    ncPaymentNoteBillUpItemBO.setPk_org(saleCompanyCode);//业务单元***
                                    ncPaymentNoteBillUpItemBO.setPk_tradetype("F3-Cxx-03");//交易类型
                                    ncPaymentNoteBillUpItemBO.setSett_org(saleCompanyCode);//结算财务组织***
                                    ncPaymentNoteBillUpItemBO.setPrepay("0");//是否预付款
                                    ncPaymentNoteBillUpItemBO.setPk_balatype("3");//其他
                                    //供应商
                                    if (umcQrySupplierInfoDetailAbilityRspBO != null) {
                                        ncPaymentNoteBillUpItemBO.setSupplier(replaceSupplierCode);//供应商
                                    } else {
                                        ncPaymentNoteBillUpItemBO.setSupplier("");//供应商
                                    }
                                    ncPaymentNoteBillUpItemBO.setPayaccount(detailACompanyInfo.getBankAccount());//采购单位的开户行银行账号
                                    ncPaymentNoteBillUpItemBO.setRecaccount(appo.getReceiptAcctNo());//收款银行账号
                                    ncPaymentNoteBillUpItemBO.setScomment(appo.getPayno());//摘要
                                    ncPaymentNoteBillUpItemBO.setPk_recpaytype("01");//收付款业务类型
                                    ncPaymentNoteBillUpItemBO.setDef2(poo.getInspectionCode());//质检单号


                                    /**
                                     * 补全字段def27、def28
                                     * def27: 来源于供应商详情接口，1 映射为 02，2 映射为 01
                                     * def28: 直接从会员信息取出，即orgTypeNC，orgTypeNC = "03" 时取值02
                                     */
                                    if (outsideOnlineRetailersPower != null) {
                                        if (outsideOnlineRetailersPower.equals("1")) {
                                            ncPaymentNoteBillUpItemBO.setDef27("02");
                                        } else if (outsideOnlineRetailersPower.equals("2")) {
                                            ncPaymentNoteBillUpItemBO.setDef27("01");
                                        }
                                    }
                                    // Any other organisation type, including null, is copied into
                                    // def28 unchanged.
                                    if ("03".equals(orgTypeNC)) {
                                        ncPaymentNoteBillUpItemBO.setDef28("02");
                                    } else {
                                        ncPaymentNoteBillUpItemBO.setDef28(orgTypeNC);
                                    }

                                    //若商品金额为0，则过滤掉，不传NC
                                    BigDecimal getAmount = pif.getAmount();
                                    // The item is fully built before this check, so the log entry
                                    // holds the complete skipped item. With item amounts 100, 0
                                    // and 50, only the first and third are sent.
                                    if (null == getAmount || getAmount.compareTo(BigDecimal.ZERO) == 0) {
                                        busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(ncPaymentNoteBillUpItemBO, SerializerFeature.WriteMapNullValue), "", "付款单推NC,商品金额为0过滤");
                                    } else {
                                        ncPaymentNoteBillUpItemBOS.add(ncPaymentNoteBillUpItemBO);
                                    }
                                }
                            }
                            ncPaymentNoteBillUpReqBO.setBillHead(ncPaymentNoteBillUpBO);
                            ncPaymentNoteBillUpReqBO.setItem(ncPaymentNoteBillUpItemBOS);
                            // This JSON is used only for the log line below; the service receives
                            // the request object itself.
                            String ncPaymentNoteBillUpReqBOJson = JSONArray.toJSON(ncPaymentNoteBillUpReqBO).toString();
                            log.error("付款单json=====" + ncPaymentNoteBillUpReqBOJson);

                            //订单金额为0时不推nc，只记录日志
                            BigDecimal orderAmt = poo.getOrderAmt();
                            // A zero or null order total suppresses the whole push, even when some
                            // items have non-zero amounts. The request is then only written to the
                            // external system log.
                            if (null == orderAmt || orderAmt.compareTo(BigDecimal.ZERO) == 0) {
                                busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(ncPaymentNoteBillUpReqBO, SerializerFeature.WriteMapNullValue), "", "付款单推NC,订单金额为0过滤");
                                log.debug("订单金额为0，未推送nc，内容为:{}", JSON.toJSONString(ncPaymentNoteBillUpReqBO));
                            } else {
                                NcPaymentNoteBillUpRspBO ncPaymentNoteBillUpRspBO = ncPaymentNoteBillUpService.paymentNoteBillUp(ncPaymentNoteBillUpReqBO);
                                // The extra message is non-empty only when the stripped org code
                                // had no row in the view. Example: "客户编码orgCode=A100在NC中查询为空。".
                                resultCacheFaill(ncPaymentNoteBillUpReqBO, isInNC ? "" : "客户编码orgCode=" + replaceCode + "在NC中查询为空。" ,ncPaymentNoteBillUpRspBO);
                            }
                        } else {
                            // Reached when the organisation response or its detail object is null.
                            // The exception stops this and all later orders.
                            log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果为空，详情见上一个log：《调用queryEnterpriseOrgByDetail出参JSON》");
                            throw new PfscExtBusinessException("18000", "采购单位purchaseNo=" + poo.getPurchaseNo() + "未在PMS中查询到");
                        }
                    }
                }
            }
        }
    }
    /**
     * Sorts the NC response by its code. "8888" and "-31202" each store one failure row, "1" only
     * logs success, and every other code goes to the external system log without a stored row.
     */
    private void resultCacheFaill(NcPaymentNoteBillUpReqBO ncPaymentNoteBillUpReqBO, String isInNCMsg, NcPaymentNoteBillUpRspBO ncPaymentNoteBillUpRspBO) {

        String ncReceivableBillUpReqBOJson = JSON.toJSONString(ncPaymentNoteBillUpReqBO);
        ReceivableBillUpPO receivableBillUpPO = new ReceivableBillUpPO();
        // Both ids come from the clock rather than from the purchase order. The inspection id is
        // the millisecond count times 100, so 1234 ms gives 1234 and 123400; the two separate
        // clock reads can differ by a tick.
        receivableBillUpPO.setOrderId(System.currentTimeMillis());//订单
        receivableBillUpPO.setInspectionId(System.currentTimeMillis() * 100L);//检验单
        receivableBillUpPO.setCreateTime(new Date());
        receivableBillUpPO.setTag("30");//应付--做业务区分
        receivableBillUpPO.setPushStatus("0");//推送NC失败
        // The stored JSON keeps null fields, while the JSON in the debug log below uses default
        // serialization.
        receivableBillUpPO.setNcReceivableBillUpJson(JSON.toJSONString(ncPaymentNoteBillUpReqBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));

        //可记录信息: 错误码+描述+发送JSON
        if (ncPaymentNoteBillUpRspBO.getRespCode().equals("8888")) {
            log.debug("推送NC失败，连接NC非200。描述：{}。推送Json：{}", ncPaymentNoteBillUpRspBO.getRespDesc(), ncReceivableBillUpReqBOJson);
            receivableBillUpPO.setResultMessage("连接nc失败：" + ncPaymentNoteBillUpRspBO.getRespDesc());
            int count = receivableBillUpMapper.insert(receivableBillUpPO);
            log.debug("插入count：{}", count);
        } else if (ncPaymentNoteBillUpRspBO.getRespCode().equals("-31202")) {
            // The stored message is the view-lookup note, if any, followed by the whole NC
            // response as JSON.
            receivableBillUpPO.setResultMessage(isInNCMsg + JSON.toJSONString(ncPaymentNoteBillUpRspBO));
            int count = receivableBillUpMapper.insert(receivableBillUpPO);
            log.debug("插入count：{}", count);
        } else if (ncPaymentNoteBillUpRspBO.getRespCode().equals("1")) {
            log.debug("推送成功！{}", ncPaymentNoteBillUpRspBO.getResultdescription());
        } else {
            //未知返回码，只记录日志
            busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue), JSON.toJSONString(ncPaymentNoteBillUpRspBO, SerializerFeature.WriteMapNullValue), "应收单推NC,未知返回码日志");
            log.debug("未处理状态码,返回信息：{}", JSON.toJSONString(ncPaymentNoteBillUpRspBO));
        }
    }
}
