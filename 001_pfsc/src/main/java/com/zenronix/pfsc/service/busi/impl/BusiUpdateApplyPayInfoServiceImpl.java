/*
 * Handles a payment-success callback for one pay number. It marks the payment record and the sale
 * orders under that number as paid, then reloads those orders. For each order it builds a
 * collection bill and pushes it through ncCollectionBillUpService, notifies the order service
 * through payCallBack, and, for deferred-payment orders, returns the order amount to the buyer's
 * credit. The customer code, department and org codes for the bill come from the enterprise-org
 * query service, a dictionary table and a JDBC view. Push outcomes that need follow-up are stored
 * or logged by resultCacheFaill.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.order.extend.ability.saleorder.PebExtOrderPayCallBackAbilityService;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackRspBO;
import com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService;
import com.zenronix.pfsc.api.busi.BusiUpdateApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddApplyPayInfoFscRspBo;
import com.zenronix.pfsc.api.busi.bo.DeptBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.dao.ReceivableBillUpMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.nc.api.NcCollectionBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpGatherBillBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpGatherItemBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpRspBO;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.utils.MidDataPool;
import com.zenronix.umcext.ability.org.UmcOrgAmountDeductAbilityService;
import com.zenronix.umcext.ability.org.UmcYdEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcOrgAmountDeductAbilityReqBO;
import com.zenronix.umcext.ability.org.bo.UmcOrgAmountDeductAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgQueryAbilityReqBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller, so updateApplyPayInfo is reachable by POST at the mapped path plus
 * "updateApplyPayInfo", with the request body bound from JSON.
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdateApplyPayInfoService")
public class BusiUpdateApplyPayInfoServiceImpl implements BusiUpdateApplyPayInfoService {

    /**
     * Both loggers are bound to this class; log is used for the per-step tracing, logger only in
     * the outer catch of updateApplyPayInfo.
     */
    private static final Logger log = LoggerFactory.getLogger(BusiUpdateApplyPayInfoServiceImpl.class);

    private static final Logger logger = LoggerFactory.getLogger(BusiUpdateApplyPayInfoServiceImpl.class);
    private BillSNService billSNService;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private NcCollectionBillUpService ncCollectionBillUpService;
    @Autowired
    private PebExtOrderPayCallBackAbilityService pebExtOrderPayCallBackAbilityService;

    @Autowired
    private UmcYdEnterpriseOrgQueryAbilityService umcYdEnterpriseOrgQueryAbilityService;

    @Autowired
    private UmcOrgAmountDeductAbilityService umcOrgAmountDeductAbilityService;

    @Autowired
    private DicDictionaryMapper dicDictionaryMapper;

    @Autowired
    private ReceivableBillUpMapper receivableBillUpMapper;

    @Autowired
    private BusiFscExternalSystemLogService busiFscExternalSystemLogService;


    /**
     * Returns code "0000" only when every step for every order finished without an exception. Any
     * exception, including the PfscExtBusinessException thrown when an order's buyer is missing
     * from the org query, stops the loop, so the orders after it are neither pushed nor called
     * back. It is rethrown as a PfscExtBusinessException with code "18000" and the original
     * message. A null request is rejected before anything is read.
     */
    @Override
    @PostMapping("updateApplyPayInfo")
    public AddApplyPayInfoFscRspBo updateApplyPayInfo(@RequestBody AddApplyPayInfoFscReqBo addApplyPayInfoFscReqBo) {
        if (addApplyPayInfoFscReqBo == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        AddApplyPayInfoFscRspBo addApplyPayInfoFscRspBo = new AddApplyPayInfoFscRspBo();
        log.error("修改支付单入参是===="+addApplyPayInfoFscReqBo);
        try {
            //查询支付中间单信息
            ApplyPayInfoPO queryApplyPayInfo = new ApplyPayInfoPO();
            queryApplyPayInfo.setPayno(addApplyPayInfoFscReqBo.getPayno());
            // Read before the status update below, so existingApplyPayInfo keeps the old payStatus
            // and payType; the pay-type branch near the end relies on seeing the old status "08"
            // rather than the "06" written here.
            ApplyPayInfoPO existingApplyPayInfo = applyPayInfoMapper.getModelBy2(queryApplyPayInfo);
            log.debug("支付成功回调对应支付单信息：{}",
                    JSON.toJSONString(existingApplyPayInfo, SerializerFeature.WriteMapNullValue));

            //根据支付单号修改支付单，并通过返回响应结果进行回调PEB
            ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
            List<String> paynoList = new ArrayList<>();
            // Copies the request's matching properties first, so the explicit setters after it win
            // over any copied values. The update is keyed by the one-element payNos list.
            // paySerialNo is taken from unionPaySerialNo here, while the order callback later uses
            // the request's paySerialNo.
            BeanUtils.copyProperties(addApplyPayInfoFscReqBo,applyPayInfoPO);
            paynoList.add(addApplyPayInfoFscReqBo.getPayno());
            applyPayInfoPO.setPayNos(paynoList);
            applyPayInfoPO.setPayStatus("06");
            applyPayInfoPO.setPayInitTime(new Date());
            applyPayInfoPO.setPaySerialNo(addApplyPayInfoFscReqBo.getUnionPaySerialNo());
            applyPayInfoMapper.updateStatusBatch(applyPayInfoPO);
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setPayno(addApplyPayInfoFscReqBo.getPayno());
            log.error("saleOrderInfoVO=="+saleOrderInfoVO);
            SaleOrderInfo saleOrderInfo=new SaleOrderInfo();
            saleOrderInfo.setPayno(addApplyPayInfoFscReqBo.getPayno());
            saleOrderInfo.setPayStatus("02");
            saleOrderInfo.setRecvDate(new Date());
            // Updates every sale order carrying this pay number to status "02" with the receive
            // date set to now, before the orders are queried, so the list read below already
            // carries the new status.
            saleOrderInfoMapper.updateByPrimaryKeyByPayNo(saleOrderInfo);


            //根据支付单号查询订单详情
            log.debug("支付成功回调-查询订单详情-入参：{}",JSON.toJSONString(saleOrderInfoVO, SerializerFeature.WriteMapNullValue));
            // If no order matches the pay number, nothing is pushed or called back and the method
            // still reports success.
            List<SaleOrderInfo> list = saleOrderInfoMapper.getList(saleOrderInfoVO);
            log.debug("支付成功回调-查询订单详情-出参：{}",JSON.toJSONString(list, SerializerFeature.WriteMapNullValue));
            //根据订单信息推送NC收款单
            if(list!=null&&list.size()>0){
                // Each order is handled independently: its own collection bill, its own callback
                // to the order service and, where it applies, its own credit return.
                for (SaleOrderInfo saleOrder:list) {
                    UmcYdEnterpriseOrgQueryAbilityReqBO umcYdEnterpriseOrgQueryAbilityReqBO = new UmcYdEnterpriseOrgQueryAbilityReqBO();
                    umcYdEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(saleOrder.getPurchaseNo());
                    log.debug("调用queryEnterpriseOrgByDetail入参" + umcYdEnterpriseOrgQueryAbilityReqBO);
                    UmcYdEnterpriseOrgDetailAbilityRspBO umcYdEnterpriseOrgDetailAbilityRspBO = umcYdEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcYdEnterpriseOrgQueryAbilityReqBO);
                    log.debug("调用queryEnterpriseOrgByDetail出参" + umcYdEnterpriseOrgDetailAbilityRspBO);
                    // orgTypeNC is later written to def30 of every bill item of this order.
                    String orgTypeNC = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgTypeNc();

                    //调用NC视图查询
                    String pk_deptid = null;

                    // saleCompanyCode stays empty when the dictionary has no row for the seller,
                    // and the empty value is then used both to query the view and as pk_org.
                    String saleCompanyCode = "";
                    String saleCompanyId = String.valueOf(saleOrder.getSaleCompanyId());
                    DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
                    dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
                    dicDictionaryPO.setCode(saleCompanyId);

                    // The dictionary row is looked up by parent code "ATOUR_COMPANY_INFO" and the
                    // seller id as text; its title becomes the company code and its descrip is the
                    // department code expected in the view.
                    DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
                    if (null != dicDictionaryPOResult) {
                        saleCompanyCode = dicDictionaryPOResult.getTitle();
                    }
                    //查询NC视图
                    log.error("调用nc视图开始======================");
                    log.error("甲方抬头编码saleCompanyCode==" + saleCompanyCode);
                    // BeanPropertyRowMapper fills DeptBO properties from the columns orgcode,
                    // orgname, deptcode and deptname, and the single placeholder is bound to
                    // saleCompanyCode.
                    List<DeptBO> saleCompanyIdList = MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?;", new BeanPropertyRowMapper(DeptBO.class), saleCompanyCode);
                    if (saleCompanyIdList != null && saleCompanyIdList.size() > 0) {
                        log.error("saleCompanyIdList.size" + saleCompanyIdList.size());
                        // pk_deptid ends up as the deptcode of the last row that equals the
                        // dictionary descrip; with no matching row it stays null and is sent as
                        // null on the bill head and each item.
                        for (DeptBO deptBo : saleCompanyIdList) {
                            if (deptBo.getDeptcode() != null && deptBo.getDeptcode().equals(dicDictionaryPOResult.getDescrip())) {
                                pk_deptid = deptBo.getDeptcode();
                            }
                        }
                    }
                    log.error("调用nc视图结束======================");
                    log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比----开始---");
                    //确认PMS中查到的客户编码在NC视图中是否存在
                    String replaceCode;
                    // isInNC only changes the message stored by resultCacheFaill for response code
                    // "-31202"; a customer missing from the view does not stop the push.
                    boolean isInNC = true;
                    if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                        UmcYdEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
                        if (!StringUtils.hasText(umcEnterpriseOrgAbilityBO.getOrgCode())) {
                            log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果中orgCode为空。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
                            throw new PfscExtBusinessException("18000", "采购单位purchaseNo=" + saleOrder.getPurchaseNo()
                                    + "在PMS中查询结果中，code没有值。OrgCode=" + umcEnterpriseOrgAbilityBO.getOrgCode());
                        }
                        String pmsOrgCode = umcEnterpriseOrgAbilityBO.getOrgCode();//PMS-B00/236
                        // replace removes every occurrence of "PMS-", not only a leading one.
                        replaceCode = pmsOrgCode.replace("PMS-", "");//B00/236
                        // Same view as above, now queried by the customer code; an empty result
                        // only clears isInNC.
                        List<DeptBO> ncOrgCodeList = MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?;", new BeanPropertyRowMapper(DeptBO.class), replaceCode);
                        if (CollectionUtils.isEmpty(ncOrgCodeList)) {
                            log.debug("会员存在，但NC不存在。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
                            isInNC = false;
                        } else {
                            log.debug("NC 查询结果JSON：{}", JSON.toJSONString(ncOrgCodeList));
                        }
                    } else {
                        log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果为空，详情见上一个log：《调用queryEnterpriseOrgByDetail出参JSON》");
                        throw new PfscExtBusinessException("18000", "采购单位purchaseNo=" + saleOrder.getPurchaseNo()
                                + "未在PMS中查询到");
                    }
                    log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比--end-----");
                    //根据数据组织推送NC收款单


                    NcCollectionBillUpReqBO  ncCollectionBillUpReqBO = new NcCollectionBillUpReqBO();
                    // One bill head per order, with one item per sale item whose amount is
                    // non-zero.
                    NcCollectionBillUpGatherBillBO ncCollectionBillUpGatherBillBO= new NcCollectionBillUpGatherBillBO();
                    List<NcCollectionBillUpGatherItemBO> ncCollectionBillUpGatherItemBOS = new ArrayList<>();
                    //收款单主表
                    Date now = new Date();
                    System.out.println(now);
                    // The bill date is formatted as "yyyy-MM-dd HH:mm:ss" from the time this order
                    // is processed.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateNowStr = dateFormat.format(now);
                    //单据日期为接收B2B支付成功回调时间
                    ncCollectionBillUpGatherBillBO.setBilldate(dateNowStr);
                    ncCollectionBillUpGatherBillBO.setBillmaker("B2B");
                    ncCollectionBillUpGatherBillBO.setCreator("B2B");
                    // Already guaranteed by the earlier check, which throws when the org response
                    // or its org record is null, so replaceCode is always assigned here.
                    if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                        ncCollectionBillUpGatherBillBO.setCustomer(replaceCode);
                    }
                    ncCollectionBillUpGatherBillBO.setIsflowbill("N");
                    ncCollectionBillUpGatherBillBO.setIsinit("N");
                    ncCollectionBillUpGatherBillBO.setIsreded("N");
                    // Both the local and the transaction amount of the head are the full order
                    // amount, in currency "CNY".
                    ncCollectionBillUpGatherBillBO.setLocal_money(saleOrder.getOrderAmt());
                    ncCollectionBillUpGatherBillBO.setMoney(saleOrder.getOrderAmt());
                    ncCollectionBillUpGatherBillBO.setObjtype(0);
                    ncCollectionBillUpGatherBillBO.setPk_tradetype("F2-Cxx-01");
                    ncCollectionBillUpGatherBillBO.setPk_billtype("F2");
                    ncCollectionBillUpGatherBillBO.setPk_currtype("CNY");
                    ncCollectionBillUpGatherBillBO.setPk_deptid(pk_deptid);
                    ncCollectionBillUpGatherBillBO.setPk_group("000");
                    ncCollectionBillUpGatherBillBO.setPk_org(saleCompanyCode);
                    ncCollectionBillUpGatherBillBO.setSrc_syscode(0);
                    ncCollectionBillUpGatherBillBO.setSyscode(0);
                    //备注取订单备注前20位
                    if (saleOrder.getRemark() != null) {
                        ncCollectionBillUpGatherBillBO.setScomment(StringEscapeUtils.escapeJava(org.apache.commons.lang3.StringUtils.substring(saleOrder.getRemark(), 0, 20)));
                    } else {
                        ncCollectionBillUpGatherBillBO.setScomment("");
                    }
                    //收款银行账户
                    if (existingApplyPayInfo != null) {
                        // The receiving account comes from the payment record read before the
                        // update; if none was found the field is left unset.
                        ncCollectionBillUpGatherBillBO.setRecaccount(existingApplyPayInfo.getReceiptAcctNo());
                    }
                    ncCollectionBillUpGatherBillBO.setDef1(saleOrder.getPayno());
                    ncCollectionBillUpGatherBillBO.setDef2(saleOrder.getBillCompanyName());
                    ncCollectionBillUpGatherBillBO.setDef3("是");
                    ncCollectionBillUpGatherBillBO.setDef4(addApplyPayInfoFscReqBo.getUnionPaySerialNo());
                    ncCollectionBillUpGatherBillBO.setDef5("");
                    //收款单子表
                    SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setOrderId(saleOrder.getOrderId());
                    saleItemInfoVO.setInspectionId(saleOrder.getInspectionId());
                    // Items are selected by both the order id and the inspection id of this order.
                    List<SaleItemInfo> itemList = saleItemInfoMapper.getList(saleItemInfoVO);
                    if (itemList != null && itemList.size() > 0) {
                        for (SaleItemInfo saleItem : itemList) {
                            NcCollectionBillUpGatherItemBO ncCollectionBillUpGatherItemBO = new NcCollectionBillUpGatherItemBO();
                            ncCollectionBillUpGatherItemBO.setContractno(null);
                            if (umcYdEnterpriseOrgDetailAbilityRspBO != null && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                                ncCollectionBillUpGatherItemBO.setCustomer(replaceCode);
                            }
                            ncCollectionBillUpGatherItemBO.setInvoiceno("");
                            // All six amount fields of an item carry the same item amount; no tax
                            // split is made.
                            ncCollectionBillUpGatherItemBO.setLocal_money_bal(saleItem.getAmount());
                            ncCollectionBillUpGatherItemBO.setLocal_money_cr(saleItem.getAmount());
                            ncCollectionBillUpGatherItemBO.setLocal_notax_cr(saleItem.getAmount());
                            ncCollectionBillUpGatherItemBO.setMoney_bal(saleItem.getAmount());
                            ncCollectionBillUpGatherItemBO.setMoney_cr(saleItem.getAmount());
                            ncCollectionBillUpGatherItemBO.setNotax_cr(saleItem.getAmount());
                            ncCollectionBillUpGatherItemBO.setObjtype(0);
                            ncCollectionBillUpGatherItemBO.setPk_currtype("CNY");
                            ncCollectionBillUpGatherItemBO.setPk_deptid(pk_deptid);
                            ncCollectionBillUpGatherItemBO.setPk_org(saleCompanyCode);
                            ncCollectionBillUpGatherItemBO.setPurchaseorder(saleOrder.getOrderId().toString());
                            ncCollectionBillUpGatherItemBO.setScomment("");
                            ncCollectionBillUpGatherItemBO.setDef30(orgTypeNC);
                            // compareTo ignores scale, so a rate of 0.160 still matches 0.16. Each
                            // listed rate maps to its own def1 code, for example 0.13 to
                            // "JTXM022"; a rate not listed leaves def1 unset.
                            if (saleItem.getTaxRate().compareTo(new BigDecimal("0.16")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM015");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.11")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM016");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.10")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM017");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.06")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM018");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.05")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM019");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.03")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM020");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.17")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM021");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.13")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM022");
                            } else if (saleItem.getTaxRate().compareTo(new BigDecimal("0.09")) == 0) {
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM023");
                            }
                            ncCollectionBillUpGatherItemBO.setDef2("");
                            ncCollectionBillUpGatherItemBO.setDef3(saleOrder.getSaleOrderCode());
                            ncCollectionBillUpGatherItemBO.setDef4("");
                            ncCollectionBillUpGatherItemBO.setDef5("");
                            ncCollectionBillUpGatherItemBO.setDef25("");
                            ncCollectionBillUpGatherItemBO.setDef24("");
                            if (existingApplyPayInfo != null) {
                                ncCollectionBillUpGatherItemBO.setRecaccount(existingApplyPayInfo.getReceiptAcctNo());
                            }
                            BigDecimal itemAmount = saleItem.getAmount();
                            // An item with a null or zero amount is recorded in the
                            // external-system log and left out of the bill; for items of 50 and 0
                            // only the 50 item is sent.
                            if (itemAmount != null && itemAmount.compareTo(BigDecimal.ZERO) != 0) {
                                ncCollectionBillUpGatherItemBOS.add(ncCollectionBillUpGatherItemBO);
                            } else {
                                busiFscExternalSystemLogService.addLogRecord("02", "0", JSON.toJSONString(ncCollectionBillUpGatherItemBO, SerializerFeature.WriteMapNullValue), "", "收款单推NC,商品金额为0过滤");
                            }
                        }

                    }
                    ncCollectionBillUpReqBO.setBillHead(ncCollectionBillUpGatherBillBO);
                    ncCollectionBillUpReqBO.setItem(ncCollectionBillUpGatherItemBOS);
                    // The request id is the pay number; the inspection id and order id are copied
                    // again into the stored record by resultCacheFaill.
                    ncCollectionBillUpReqBO.setId(saleOrder.getPayno());
                    ncCollectionBillUpReqBO.setInspectionVoucherId(saleOrder.getInspectionId());
                    ncCollectionBillUpReqBO.setOrderId(saleOrder.getOrderId());
                    String ncCollectionBillUpReqBOJson = JSONArray.toJSON(ncCollectionBillUpReqBO).toString();
                    log.error("收款单json=====" + ncCollectionBillUpReqBOJson);
                    BigDecimal orderAmt = saleOrder.getOrderAmt();
                    // A null or zero order amount skips both the push and resultCacheFaill, but
                    // the order callback and the credit return below still run for this order.
                    if (orderAmt != null && orderAmt.compareTo(BigDecimal.ZERO) != 0) {
                        NcCollectionBillUpRspBO ncCollectionBillUpRspBO = ncCollectionBillUpService.collectionBillUp(ncCollectionBillUpReqBO);
                        resultCacheFaill(ncCollectionBillUpReqBO, isInNC ? "" : "客户编码orgCode=" + replaceCode + "在NC中查询为空。", ncCollectionBillUpRspBO);
                    } else {
                        //如果订单金额为0  不推NC
                        busiFscExternalSystemLogService.addLogRecord("02", "0", JSON.toJSONString(ncCollectionBillUpReqBO, SerializerFeature.WriteMapNullValue), "", "收款单推NC,订单金额为0过滤");
                        log.debug("订单金额为0，未推送NC:{}", JSON.toJSONString(ncCollectionBillUpReqBO));
                    }


                    PebExtOrderPayCallBackReqBO pebExtOrderPayCallBackReqBO = new PebExtOrderPayCallBackReqBO();
                    pebExtOrderPayCallBackReqBO.setOrderId(saleOrder.getOrderId());
                    pebExtOrderPayCallBackReqBO.setPaySerialNumber(addApplyPayInfoFscReqBo.getPaySerialNo());
                    // A non-blank oldPayType takes precedence over payType when deciding whether
                    // the order is a deferred-payment one, that is, has a latest pay date or an
                    // effective pay type of "04".
                    String saleOrderPayType = org.apache.commons.lang3.StringUtils.isBlank(saleOrder.getOldPayType())?saleOrder.getPayType():saleOrder.getOldPayType() ;
                    // Only the code for "07" differs between the branches: with no latest pay date
                    // and an effective type other than "04" it maps to 4, otherwise to 5. For
                    // example payType "07" with a blank oldPayType and no latest pay date gives 4.
                    // Pay types outside "05", "06" and "07" leave the callback pay type unset.
                    if(saleOrder.getLatestPayDate()==null && !"04".equals(saleOrderPayType)){
                        if ("05".equals(saleOrder.getPayType())) {
                            pebExtOrderPayCallBackReqBO.setPayType(2);
                        } else if ("06".equals(saleOrder.getPayType())) {
                            pebExtOrderPayCallBackReqBO.setPayType(3);
                        } else if ("07".equals(saleOrder.getPayType())) {
                            pebExtOrderPayCallBackReqBO.setPayType(4);
                        }
                    }else {
                        if ("05".equals(saleOrder.getPayType())) {
                            pebExtOrderPayCallBackReqBO.setPayType(2);
                        } else if ("06".equals(saleOrder.getPayType())) {
                            pebExtOrderPayCallBackReqBO.setPayType(3);
                        } else if ("07".equals(saleOrder.getPayType())) {
                            pebExtOrderPayCallBackReqBO.setPayType(5);
                        }
                        // When the payment record had status "08" before this callback, its own
                        // payType replaces the order's for the callback and is written back to all
                        // orders with this pay number.
                        if ("08".equals(existingApplyPayInfo.getPayStatus())) {
                            if ("05".equals(existingApplyPayInfo.getPayType())) {
                                pebExtOrderPayCallBackReqBO.setPayType(2);
                            } else if ("06".equals(existingApplyPayInfo.getPayType())) {
                                pebExtOrderPayCallBackReqBO.setPayType(3);
                            } else if ("07".equals(existingApplyPayInfo.getPayType())) {
                                pebExtOrderPayCallBackReqBO.setPayType(5);
                            }
                            SaleOrderInfo saleOrderUpdate = new SaleOrderInfo();
                            saleOrderUpdate.setPayno(addApplyPayInfoFscReqBo.getPayno());
                            saleOrderUpdate.setPayType(existingApplyPayInfo.getPayType());
                            saleOrderInfoMapper.updateByPrimaryKeyByPayNo(saleOrderUpdate);
                        }
                    }

                    // dealType 1 is sent with an empty cancel reason, and the pay number is used
                    // as the payment voucher number.
                    pebExtOrderPayCallBackReqBO.setDealType(1);
                    pebExtOrderPayCallBackReqBO.setCancelReason("");
                    pebExtOrderPayCallBackReqBO.setPayVoucherNo(saleOrder.getPayno());
                    log.error("回调订单服务入参" + pebExtOrderPayCallBackReqBO);
                    PebExtOrderPayCallBackRspBO pebExtOrderPayCallBackRspBO = pebExtOrderPayCallBackAbilityService.payCallBack(pebExtOrderPayCallBackReqBO);
                    log.error("回调订单服务返回" + pebExtOrderPayCallBackRspBO);
                    log.debug("回调订单服务报错,入参：{}..出参：{}", JSON.toJSONString(pebExtOrderPayCallBackReqBO, SerializerFeature.WRITE_MAP_NULL_FEATURES), JSON.toJSONString(pebExtOrderPayCallBackRspBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));
                    //返还授信
                    //判断是否为延期付款订单，是则返还授信，否则不进行任何操作
                    if(saleOrder.getLatestPayDate()!=null || "04".equals(saleOrderPayType)){
                        // The inner catch keeps a failed credit return from aborting the remaining
                        // orders or the success response; the failure is only printed and logged.
                        try {
                            UmcOrgAmountDeductAbilityReqBO umcOrgAmountDeductAbilityReqBO = new UmcOrgAmountDeductAbilityReqBO();
                            umcOrgAmountDeductAbilityReqBO.setOrgId(saleOrder.getPurchaseNo());
                            // The order amount is sent negated, so an order of 100.00 is submitted
                            // as "-100.00" with balance type 10 and operation type "3".
                            umcOrgAmountDeductAbilityReqBO.setAmount(String.valueOf(saleOrder.getOrderAmt().negate()));
                            umcOrgAmountDeductAbilityReqBO.setBalanceType(10);
                            umcOrgAmountDeductAbilityReqBO.setOperType("3");
                            String umcOrgAmountDeductAbilityReqBOJson = JSONArray.toJSON(umcOrgAmountDeductAbilityReqBO).toString();
                            log.error("返还授信入参" + umcOrgAmountDeductAbilityReqBOJson);
                            UmcOrgAmountDeductAbilityRspBO umcOrgAmountDeductAbilityRspBO = umcOrgAmountDeductAbilityService.editOrgAmount(umcOrgAmountDeductAbilityReqBO);
                            log.error("返还授信出参" + umcOrgAmountDeductAbilityRspBO);
                        } catch (Exception e) {
                            e.printStackTrace();
                            log.error("调用返还授信失败" + pebExtOrderPayCallBackRspBO);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("失败", e);
            throw new PfscExtBusinessException("18000", e.getMessage());
        }
        //设置返回信息
        addApplyPayInfoFscRspBo.setCode("0000");
        addApplyPayInfoFscRspBo.setMessage("成功");
        return addApplyPayInfoFscRspBo;
    }

    /**
     * Builds a ReceivableBillUpPO from the pushed request, tagged "10" with push status "0" and
     * the full request JSON. Only response codes "8888" and "-31202" insert it into the receivable
     * table; code "1" only logs the result description, and any other code goes to the
     * external-system log instead of the table.
     */
    private void resultCacheFaill(NcCollectionBillUpReqBO ncCollectionBillUpReqBO, String isInNcMsg, NcCollectionBillUpRspBO ncCollectionBillUpRspBO) {
        ReceivableBillUpPO receivableBillUpPO = new ReceivableBillUpPO();
        receivableBillUpPO.setOrderId(ncCollectionBillUpReqBO.getOrderId());
        receivableBillUpPO.setInspectionId(ncCollectionBillUpReqBO.getInspectionVoucherId());
        receivableBillUpPO.setCreateTime(new Date());
        receivableBillUpPO.setTag("10");
        receivableBillUpPO.setPushStatus("0");
        receivableBillUpPO.setNcReceivableBillUpJson(JSON.toJSONString(ncCollectionBillUpReqBO, SerializerFeature.WriteMapNullValue));
        if ("8888".equals(ncCollectionBillUpRspBO.getRespCode())) {
            log.error("推送收款单报错================================================");
            // The connection-failure path stores the response description but not isInNcMsg.
            receivableBillUpPO.setResultMessage("连接nc失败：" + ncCollectionBillUpRspBO.getRespDesc());
            int count = receivableBillUpMapper.insert(receivableBillUpPO);
            log.debug("插入count：{}", count);
        } else if ("-31202".equals(ncCollectionBillUpRspBO.getRespCode())) {
            // For "-31202" the message is the missing-customer note, empty when the customer was
            // found in the view, followed by the whole response as JSON.
            receivableBillUpPO.setResultMessage(isInNcMsg + JSON.toJSONString(ncCollectionBillUpRspBO));
            int count = receivableBillUpMapper.insert(receivableBillUpPO);
            log.debug("插入count：{}", count);
        } else if ("1".equals(ncCollectionBillUpRspBO.getRespCode())) {//完全成功
            log.debug("推送成功！{}", ncCollectionBillUpRspBO.getResultdescription());
        }else {
            busiFscExternalSystemLogService.addLogRecord("02", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue), JSON.toJSONString(ncCollectionBillUpRspBO, SerializerFeature.WriteMapNullValue), "收款单推NC,未知返回码日志");
            log.debug("未处理状态码,返回信息：{}", JSON.toJSONString(ncCollectionBillUpRspBO));
        }
    }

    /**
     * 截取备注信息，在一定中文的基础上，判断英文位数
     */
    private String subScomment(String remark) {
        // Computes a cut length in two passes. The first pass weighs the first 40 characters at
        // most, a CJK character as 2 and any other as 1, giving maxLen. The second pass reweighs
        // CJK as 3 and stops at the first index where the running total exceeds maxLen, keeping
        // the characters before index i-1. For "ab中文": the first pass gives 6, the second reaches
        // 8 at index 3, so "ab" is returned. If the total never exceeds maxLen, as for "abc" or an
        // empty remark, len stays 0 and the result is an empty string.
        int valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";
        for (int i = 0; i < remark.length(); i++) {
            // 获取一个字符
            String temp = remark.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches(chinese)) {
                // 中文字符长度为2
                valueLength += 2;
            } else {
                // 其他字符长度为1
                valueLength += 1;
            }
            // Checked after the character is counted, so index 39 is included and at most 40
            // characters are weighed.
            if (i >= 39) {
                break;
            }
        }
        int maxLen = valueLength;
        valueLength = 0;
        int len = 0;
        for (int i = 0; i < remark.length(); i++) {
            // 获取一个字符
            String temp = remark.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches(chinese)) {
                // 中文字符长度为3
                valueLength += 3;
            } else {
                // 其他字符长度为1
                valueLength += 1;
            }
            // Runs over the whole remark, not only the first 40 characters, until the limit is
            // passed.
            if (valueLength > maxLen) {
                len = i - 1;
                break;
            }
        }
        String substring = remark.substring(0, len);
        return substring;
    }
}
