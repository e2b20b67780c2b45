/*
 * Audits an offline payment request posted to dealAudit. It validates the input and checks that
 * the payment record is still in the OUTPAID state, then either rejects or approves it. A
 * rejection marks the record failed and resets the pay status of the linked sale orders. An
 * approval marks the record paid and handles each linked sale order in turn: it builds a
 * collection bill from the buyer organisation lookup, a dictionary entry and the v_b2b_dept view,
 * pushes the bill to the NC service, calls back the order service and may return credit. The
 * orders are then reloaded and marked paid. resultCacheFaill gets each NC response and either
 * stores a receivable row, logs it as a success, or writes an external system log.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.order.extend.ability.saleorder.PebExtOrderPayCallBackAbilityService;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackReqBO;
import com.zenronix.order.extend.bo.saleorder.PebExtOrderPayCallBackRspBO;
import com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService;
import com.zenronix.pfsc.api.busi.FscOfflinePayAuditService;
import com.zenronix.pfsc.api.busi.bo.DeptBO;
import com.zenronix.pfsc.api.busi.bo.FscOfflinePayAuditReqBO;
import com.zenronix.pfsc.api.busi.bo.FscOfflinePayAuditRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.dao.PaymentFlowInfoMapper;
import com.zenronix.pfsc.dao.ReceivableBillUpMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.PaymentFlowInfo;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.enums.SaleOrderPayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.nc.api.NcCollectionBillUpService;
import com.zenronix.pfsc.external.nc.api.NcPaymentNoteBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpGatherBillBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpGatherItemBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcCollectionBillUpRspBO;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves dealAudit as a POST endpoint under this mapping with a JSON body. Every collaborator is
 * field-injected, and no field changes during a request, so calls share no mutable state.
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscOfflinePayAuditService")
public class FscOfflinePayAuditServiceImpl implements FscOfflinePayAuditService {

    private static final Logger log = LoggerFactory.getLogger(FscOfflinePayAuditServiceImpl.class);


    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private PebExtOrderPayCallBackAbilityService pebExtOrderPayCallBackAbilityService;
    @Autowired
    private NcPaymentNoteBillUpService ncPaymentNoteBillUpService;

    @Autowired
    private UmcYdEnterpriseOrgQueryAbilityService umcYdEnterpriseOrgQueryAbilityService;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    /**
     * Sends the collection bill, and the response code it returns decides what resultCacheFaill
     * does.
     */
    @Autowired
    private NcCollectionBillUpService ncCollectionBillUpService;

    @Autowired
    private UmcOrgAmountDeductAbilityService umcOrgAmountDeductAbilityService;

    @Autowired
    private DicDictionaryMapper dicDictionaryMapper;

    /**
     * Used only to find the flow row by serial number when the serial-number checks are active.
     */
    @Autowired
    private PaymentFlowInfoMapper paymentFlowInfoMapper;
    
    /**
     * Records items and orders skipped for a zero amount, and NC responses with an unrecognised
     * code.
     */
    @Autowired
    private BusiFscExternalSystemLogService busiFscExternalSystemLogService;

    /**
     * When the property is true, every dealAudit call first waits one minute before any
     * validation. It defaults to false, so there is no delay unless configured.
     */
    @Value("${testTimeOutEnable:false}")
    private boolean testTimeOutEnable;

    /**
     * Compared with pushNcFlag, which is 1. With the default of 1 both match and approvals skip
     * the serial checks. Any other value, for example 0, makes an approval require a paySerialNo
     * that exists in the payment flow table and carries the same amount.
     */
    @Value("${IF_PUSH_NC_FLAG:1}")
    private int IF_PUSH_NC_FLAG;

    /**
     * 与 IF_PUSH_NC_FLAG 不一致时，审核通过需校验支付流水号
     */
    private Integer pushNcFlag = 1;

   /**
    * Receives the rows that resultCacheFaill writes when an NC push returns 8888 or -31202.
    */
   @Autowired
   private ReceivableBillUpMapper receivableBillUpMapper;


    /**
     * Input and state problems return a code rather than throwing: 0001 for a missing field, 18001
     * for an absent payment record or flow row, 18003 for the wrong state, and 18000 for an amount
     * mismatch. Later failures throw PfscExtBusinessException. An auditResult of 1 takes the
     * approval path and 2 the rejection path. Any other non-empty value still calls updateStatus
     * with only payno set, and then returns 0000.
     */
    @Override
    @PostMapping("dealAudit")
    public FscOfflinePayAuditRspBO dealAudit(@RequestBody FscOfflinePayAuditReqBO reqBO){
        if (testTimeOutEnable) {
             //测试超时
            try {
                // Waits 60 000 ms. An interrupt is only printed, and the call carries on.
                Thread.sleep( 1000 * 60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        FscOfflinePayAuditRspBO rspBO = new FscOfflinePayAuditRspBO();

        // The checks run in this order and the first failure returns, so a null request never
        // reaches the field checks.
        if (reqBO == null) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }
        if (StringUtils.isEmpty(reqBO.getPayNo())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("支付单号不能为空");
            return rspBO;
        }
        if (StringUtils.isEmpty(reqBO.getAuditResult())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("审核结果不能为空");
            return rspBO;
        }
        // A reason is required only for a rejection; an approval may leave it empty.
        if ("2".equals(reqBO.getAuditResult()) && StringUtils.isEmpty(reqBO.getAuditReason())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("驳回原因不能为空");
            return rspBO;
        }

        // The record fetched by payNo is kept for the whole call and supplies payAmt, payInfoType,
        // payMode and the receipt account later on.
        ApplyPayInfoPO applyPayInfoPOResult = applyPayInfoMapper.getModelById(reqBO.getPayNo());
        //查询支付单是否存在
        if (applyPayInfoPOResult == null) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("未查询到支付单号为[" + reqBO.getPayNo() + "]的记录");
            return rspBO;
        }

        //判断是否是支付中
        if (!ApplyPayStatus2.OUTPAID.getCode().equals(applyPayInfoPOResult.getPayStatus())) {
            rspBO.setRespCode("18003");
            rspBO.setRespDesc("支付单状态不是支付中");
            return rspBO;
        }

        // equals boxes the int property, so this compares values. The extra checks apply only to
        // approvals, and only when the property differs from 1.
        if (!pushNcFlag.equals(IF_PUSH_NC_FLAG) && "1".equals(reqBO.getAuditResult())) {
            if (StringUtils.isEmpty(reqBO.getPaySerialNo())) {
                rspBO.setRespCode("0001");
                rspBO.setRespDesc("支付流水号不能为空");
                return rspBO;
            }

            PaymentFlowInfo paymentFlowInfo = paymentFlowInfoMapper.selectByFlowId(reqBO.getPaySerialNo());
            if (paymentFlowInfo == null) {
                rspBO.setRespCode("18001");
                rspBO.setRespDesc("系统内不存在该流水号，可能是资金平台暂未返回或填写错误，请检查后再重试。");
                return rspBO;
            }

            // compareTo ignores scale, so 100.0 and 100.00 count as equal, while any difference in
            // value returns 18000. A null amount on either side would throw.
            if (applyPayInfoPOResult.getPayAmt().compareTo(paymentFlowInfo.getOrderAmt()) != 0) {
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("该流水号支付金额与当前支付单金额不一致，请检查后重试。");
                return rspBO;
            }
        }

        // A new object keyed by payno carries only the fields that this outcome sets into
        // updateStatus.
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        applyPayInfoPO.setPayno(reqBO.getPayNo());
        if ("1".equals(reqBO.getAuditResult())) {
            applyPayInfoPO.setPayStatus(ApplyPayStatus2.YESPAID.getCode());
            // The serial number is stored only on approval, and it may be null when the serial
            // checks were skipped.
            applyPayInfoPO.setPaySerialNo(reqBO.getPaySerialNo());
        }
        else if ("2".equals(reqBO.getAuditResult())) {
            applyPayInfoPO.setPayStatus(ApplyPayStatus2.FILEPAID.getCode());
            applyPayInfoPO.setReasons(reqBO.getAuditReason());
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setPayno(reqBO.getPayNo());
            // On rejection every sale order linked to this payNo is read so its pay status can be
            // reset. This happens before updateStatus runs.
            List<SaleOrderInfo> list = saleOrderInfoMapper.getList(saleOrderInfoVO);
            if (!CollectionUtils.isEmpty(list)) {

                // The order status is 00 by default and 03 when payInfoType is 0. For example, a
                // record with payInfoType 0 writes 03 to each linked order.
                String orderPayStatus = "00";
                if ("0".equals(applyPayInfoPOResult.getPayInfoType())) {
                    orderPayStatus = "03";
                }

                for (SaleOrderInfo orderInfo :  list) {
                    SaleOrderInfo saleOrderInfoStatus = new SaleOrderInfo();
                    saleOrderInfoStatus.setPayStatus(orderPayStatus);
                    saleOrderInfoStatus.setOrderId(orderInfo.getOrderId());
                    saleOrderInfoStatus.setInspectionId(orderInfo.getInspectionId());
                    // Each order row is addressed by orderId plus inspectionId, and payStatus is
                    // the only value set.
                    saleOrderInfoMapper.updateByPrimaryKeySelectiveByOrderIdAndNoPayNo(saleOrderInfoStatus);
                }
            }
        }
        //更新支付单信息
        int updateStatus = applyPayInfoMapper.updateStatus(applyPayInfoPO);
        // Zero affected rows throws instead of returning a code. On a rejection, the order updates
        // above have already run by this point.
        if (updateStatus < 1) {
            throw new PfscExtBusinessException("18000", "更新支付单状态信息异常");
        }
        //审核通过
        if ("1".equals(reqBO.getAuditResult())) {
            // Approval path: the record is already YESPAID here, and the linked orders are read
            // again to drive the NC push and the callbacks.
            SaleOrderInfoVO saleOrderInfoVO= new SaleOrderInfoVO();
            saleOrderInfoVO.setPayno(reqBO.getPayNo());
            log.error("saleOrderInfoVO=="+saleOrderInfoVO);
            List<SaleOrderInfo> list = saleOrderInfoMapper.getList(saleOrderInfoVO);

            // An empty list skips the whole per-order block. The later getListByPayNos check still
            // throws if that query also finds nothing.
            if(list!=null&&list.size()>0){

                for(SaleOrderInfo sif:list){

                    UmcYdEnterpriseOrgQueryAbilityReqBO umcYdEnterpriseOrgQueryAbilityReqBO = new UmcYdEnterpriseOrgQueryAbilityReqBO();
                    // The order's purchaseNo is sent as orgIdWeb to find the buying organisation.
                    umcYdEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(sif.getPurchaseNo());


                    log.debug("调用queryEnterpriseOrgByDetail入参"+umcYdEnterpriseOrgQueryAbilityReqBO);
                    UmcYdEnterpriseOrgDetailAbilityRspBO umcYdEnterpriseOrgDetailAbilityRspBO = umcYdEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcYdEnterpriseOrgQueryAbilityReqBO);
                    log.debug("调用queryEnterpriseOrgByDetail出参"+umcYdEnterpriseOrgDetailAbilityRspBO);
                    String orgCode = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgCode();
                    String orgTypeNC = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgTypeNc();
                    // Removing the prefix gives the customer code used for NC and for the view
                    // check. For example, PMS-10023 becomes 10023, and a code without the prefix
                    // is used unchanged.
                    String replaceCode = orgCode.replace("PMS-","");

                    //部门代码
                    String pk_deptid = null;
                    //甲方组织代码
                    String saleCompanyCode = "";
                    // This code is paired with a fixed parent code in the dictionary lookup. The
                    // entry's title becomes the selling org code, and its descrip is the
                    // department code expected in the view.
                    String saleCompanyId = String.valueOf(sif.getSaleCompanyId());
                    DicDictionaryPO dicDictionaryPO = new DicDictionaryPO();
                    dicDictionaryPO.setCode(saleCompanyId);
                    dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
                    DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
                    // With no entry found, saleCompanyCode stays empty, so the view query and
                    // pk_org both use an empty string.
                    if (null != dicDictionaryPOResult) {
                        //甲方组织代码
                        saleCompanyCode = dicDictionaryPOResult.getTitle();
                    }
                    log.error("调用nc视图开始======================");
                    log.error("甲方抬头编码saleCompanyCode=="+saleCompanyCode);
                    // MidDataPool supplies the JdbcTemplate. BeanPropertyRowMapper fills DeptBO
                    // from the orgcode, orgname, deptcode and deptname columns of each row for the
                    // selling org.
                    List<DeptBO> saleCompanyIdList =  MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname from v_b2b_dept" +
                            " " +
                            "where orgcode = ?;", new BeanPropertyRowMapper(DeptBO.class), saleCompanyCode);

                    if (saleCompanyIdList != null && saleCompanyIdList.size() > 0) {
                        log.error("saleCompanyIdList.size"+saleCompanyIdList.size());
                        // pk_deptid is set only when a department code in the view equals the
                        // dictionary descrip, so it stays null when nothing matches.
                        for (DeptBO dbo : saleCompanyIdList) {
                            if(dbo.getDeptcode().equals(dicDictionaryPOResult.getDescrip())){
                                pk_deptid = dbo.getDeptcode();
                            }
                        }
                    }

                    log.error("调用nc视图结束======================");
                    //客户编码存在标识
                    boolean isInNC = true;
                    //调用查询nc是否存在 start
                    log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比----开始---");
                    // This block throws when the lookup result or its orgCode is missing, and
                    // otherwise only decides isInNC. The push still goes ahead for a customer
                    // absent from the view, and that absence is passed on to resultCacheFaill as
                    // text.
                    UmcYdEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
                    if ( umcYdEnterpriseOrgDetailAbilityRspBO == null
                            || umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() == null ) {
                        log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果为空，详情见上一个log：《调用queryEnterpriseOrgByDetail出参JSON》");
                        throw new PfscExtBusinessException("18000", "采购单位purchaseNo="+sif.getPurchaseNo()+"未在PMS中查询到");
                    }else {
                        umcEnterpriseOrgAbilityBO = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
                        if( !StringUtils.hasText(umcEnterpriseOrgAbilityBO.getOrgCode()) ) {
                            log.debug("根据采购单位编号purchaseNo={}查PMS，返回结果中orgCode为空。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
                            throw new PfscExtBusinessException("18000", "采购单位purchaseNo="+sif.getPurchaseNo()+"在PMS中查询结果中，code没有值。OrgCode="+umcEnterpriseOrgAbilityBO.getOrgCode());
                        }
                        //获取nc视图用户信息
                        List<DeptBO> ncOrgCodeList = MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname from v_b2b_dept where orgcode = ?;", new BeanPropertyRowMapper(DeptBO.class), replaceCode);
                        if (CollectionUtils.isEmpty(ncOrgCodeList)) {
                            log.debug("会员存在，但NC不存在。orgCode={}", umcEnterpriseOrgAbilityBO.getOrgCode());
                            isInNC = false;
                        }else {
                            log.debug("NC 查询结果JSON：{}", JSON.toJSONString(ncOrgCodeList));
                        }
                    }
                    log.debug("--客户编码，传递前，确认在PMS和NC视图中------------2021-04-06-NC视图与PMS视图对比--end-----");
                    //调用查询nc是否存在 end
                    NcCollectionBillUpReqBO ncCollectionBillUpReqBO = new NcCollectionBillUpReqBO();
                    NcCollectionBillUpGatherBillBO ncCollectionBillUpGatherBillBO = new NcCollectionBillUpGatherBillBO();
                    List<NcCollectionBillUpGatherItemBO> ncCollectionBillUpGatherItemBOS = new ArrayList<>();

                    //填充表头信息
                    Date d = new Date();
                    System.out.println(d);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateNowStr = sdf.format(d);

                    ncCollectionBillUpGatherBillBO.setBilldate(dateNowStr);
                    ncCollectionBillUpGatherBillBO.setBillmaker("B2B");
                    ncCollectionBillUpGatherBillBO.setCreator("B2B");
                    if (umcYdEnterpriseOrgDetailAbilityRspBO != null
                            && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                        ncCollectionBillUpGatherBillBO.setCustomer(replaceCode);
                    }
                    ncCollectionBillUpGatherBillBO.setIsflowbill("N");
                    ncCollectionBillUpGatherBillBO.setIsinit("N");
                    ncCollectionBillUpGatherBillBO.setIsreded("N");
                    // The header carries the whole order amount in both money fields, while each
                    // line carries one item's amount. Zero-amount items are left out of the lines
                    // but still count toward the header total.
                    ncCollectionBillUpGatherBillBO.setLocal_money(sif.getOrderAmt());
                    ncCollectionBillUpGatherBillBO.setMoney(sif.getOrderAmt());
                    //客商类型：0客户1供应商
                    ncCollectionBillUpGatherBillBO.setObjtype(0);
                    ncCollectionBillUpGatherBillBO.setPk_tradetype("F2-Cxx-01");
                    ncCollectionBillUpGatherBillBO.setPk_billtype("F2");
                    ncCollectionBillUpGatherBillBO.setPk_currtype("CNY");
                    // pk_deptid may be null when no department matched, and pk_org is the
                    // dictionary title or the empty string.
                    ncCollectionBillUpGatherBillBO.setPk_deptid(pk_deptid);
                    ncCollectionBillUpGatherBillBO.setPk_group("000");
                    ncCollectionBillUpGatherBillBO.setPk_org(saleCompanyCode);
                    ncCollectionBillUpGatherBillBO.setSrc_syscode(0);
                    ncCollectionBillUpGatherBillBO.setSyscode(0);

                    if (sif.getRemark() != null) {
                        // The lang3 substring tolerates short input, so a 25-character remark
                        // keeps its first 20 characters and a 5-character one stays whole.
                        // escapeJava then runs on the cut text, so quotes or newlines can push the
                        // result past 20 characters.
                        String substring = org.apache.commons.lang3.StringUtils.substring(sif.getRemark(), 0, 20);
                        ncCollectionBillUpGatherBillBO.setScomment(StringEscapeUtils.escapeJava(substring));
                    } else {
                        ncCollectionBillUpGatherBillBO.setScomment("");
                    }

                    if(applyPayInfoPOResult!=null){
                        ncCollectionBillUpGatherBillBO.setRecaccount(applyPayInfoPOResult.getReceiptAcctNo());
                    }
                    ncCollectionBillUpGatherBillBO.setDef1(sif.getPayno());
                    ncCollectionBillUpGatherBillBO.setDef2(sif.getBillCompanyName());
                    ncCollectionBillUpGatherBillBO.setDef3("是");
                    ncCollectionBillUpGatherBillBO.setDef4(reqBO.getPaySerialNo());
                    ncCollectionBillUpGatherBillBO.setDef5("");

                    SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                    saleItemInfoVO.setOrderId(sif.getOrderId());
                    saleItemInfoVO.setInspectionId(sif.getInspectionId());
                    // Items are read for this order by orderId and inspectionId, and each one
                    // becomes a candidate bill line.
                    List<SaleItemInfo> itemList =  saleItemInfoMapper.getList(saleItemInfoVO);
                    if(itemList!=null&&itemList.size()>0){
                        for (SaleItemInfo seo : itemList) {
                            NcCollectionBillUpGatherItemBO ncCollectionBillUpGatherItemBO = new NcCollectionBillUpGatherItemBO();
                            ncCollectionBillUpGatherItemBO.setContractno(null);
                            if (umcYdEnterpriseOrgDetailAbilityRspBO != null
                                    && umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
                                ncCollectionBillUpGatherItemBO.setCustomer(replaceCode);
                            }
                            ncCollectionBillUpGatherItemBO.setInvoiceno("");
                            // Every money field on the line takes the same item amount, with no
                            // separate tax part.
                            ncCollectionBillUpGatherItemBO.setLocal_money_bal(seo.getAmount());
                            ncCollectionBillUpGatherItemBO.setLocal_money_cr(seo.getAmount());
                            ncCollectionBillUpGatherItemBO.setLocal_notax_cr(seo.getAmount());
                            ncCollectionBillUpGatherItemBO.setMoney_bal(seo.getAmount());
                            ncCollectionBillUpGatherItemBO.setMoney_cr(seo.getAmount());
                            ncCollectionBillUpGatherItemBO.setNotax_cr(seo.getAmount());
                            ncCollectionBillUpGatherItemBO.setObjtype(0);
                            ncCollectionBillUpGatherItemBO.setPk_currtype("CNY");
                            ncCollectionBillUpGatherItemBO.setPk_deptid(pk_deptid);
                            ncCollectionBillUpGatherItemBO.setPk_org(saleCompanyCode);
                            // The purchase order is the order id as text, so orderId must be
                            // non-null here.
                            ncCollectionBillUpGatherItemBO.setPurchaseorder(sif.getOrderId().toString());
                            ncCollectionBillUpGatherItemBO.setScomment("");
                            ncCollectionBillUpGatherItemBO.setDef30(orgTypeNC);
                            // The tax rate picks the def1 code through compareTo, so scale does
                            // not matter: 0.130 matches 0.13 and gets JTXM022. A rate outside the
                            // nine listed leaves def1 unset, and a null taxRate would throw.
                            if(seo.getTaxRate().compareTo(new BigDecimal("0.16"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM015");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.11"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM016");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.1"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM017");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.06"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM018");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.05"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM019");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.03"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM020");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.17"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM021");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.13"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM022");
                            }else if(seo.getTaxRate().compareTo(new BigDecimal("0.09"))==0){
                                ncCollectionBillUpGatherItemBO.setDef1("JTXM023");
                            }
                            ncCollectionBillUpGatherItemBO.setDef2("");
                            ncCollectionBillUpGatherItemBO.setDef3(sif.getSaleOrderCode());
                            ncCollectionBillUpGatherItemBO.setDef4("");
                            ncCollectionBillUpGatherItemBO.setDef5("");
                            ncCollectionBillUpGatherItemBO.setDef25("");
                            ncCollectionBillUpGatherItemBO.setDef24("");
                            if(applyPayInfoPOResult!=null){
                                ncCollectionBillUpGatherItemBO.setRecaccount(applyPayInfoPOResult.getReceiptAcctNo());
                            }
                            BigDecimal getAmount = seo.getAmount();
                            // Lines with a null or zero amount are not sent. They go to the
                            // external system log instead, serialised with null fields written
                            // out.
                            if (null != getAmount && getAmount.compareTo(BigDecimal.ZERO) != 0) {
                                ncCollectionBillUpGatherItemBOS.add(ncCollectionBillUpGatherItemBO);
                            } else {
                                busiFscExternalSystemLogService.addLogRecord("02","0",JSON.toJSONString(ncCollectionBillUpGatherItemBO, SerializerFeature.WriteMapNullValue), "","收款单推NC,商品金额为0过滤");
                            }

                        }
                    }
                    ncCollectionBillUpReqBO.setBillHead(ncCollectionBillUpGatherBillBO);
                    ncCollectionBillUpReqBO.setItem(ncCollectionBillUpGatherItemBOS);
                    // The id is the order's payno, and orderId plus inspectionVoucherId are what
                    // resultCacheFaill copies into a stored row.
                    ncCollectionBillUpReqBO.setId(sif.getPayno());
                    ncCollectionBillUpReqBO.setInspectionVoucherId(sif.getInspectionId());
                    ncCollectionBillUpReqBO.setOrderId(sif.getOrderId());



                    String ncCollectionBillUpReqBOJson = JSONArray.toJSON(ncCollectionBillUpReqBO).toString();
                    log.error("收款单推NC入参json=====："+ncCollectionBillUpReqBOJson);

                    // An order with a null or zero amount is never pushed and never reaches
                    // resultCacheFaill; it is only logged. For any other amount, the NC response
                    // always passes through resultCacheFaill.
                    BigDecimal orderAmt = sif.getOrderAmt();
                    if (null != orderAmt && orderAmt.compareTo(BigDecimal.ZERO) != 0) {
                        NcCollectionBillUpRspBO ncCollectionBillUpRspBO = ncCollectionBillUpService.collectionBillUp(ncCollectionBillUpReqBO);
                        log.error("收款单推NC出参json=====：" + JSON.toJSONString(ncCollectionBillUpRspBO));
                        // 判断是否推送NC成功
                        resultCacheFaill(ncCollectionBillUpReqBO,
                                isInNC ? "" : "会员存在，但NC不存在。orgCode=" + umcEnterpriseOrgAbilityBO.getOrgCode(),
                                ncCollectionBillUpRspBO);
                    } else {
                        busiFscExternalSystemLogService.addLogRecord("02", "0", JSON.toJSONString(ncCollectionBillUpReqBO, SerializerFeature.WriteMapNullValue), "", "收款单推NC,订单金额为0过滤");
                        log.debug("订单金额为0.未推送NC:{}", JSON.toJSONString(ncCollectionBillUpReqBO));
                    }
                    //回调订单服务
                    PebExtOrderPayCallBackReqBO pebExtOrderPayCallBackReqBO = new PebExtOrderPayCallBackReqBO();
                    //订单id
                    pebExtOrderPayCallBackReqBO.setOrderId(sif.getOrderId());
                    //支付流水号
                    pebExtOrderPayCallBackReqBO.setPaySerialNumber(StringUtils.isEmpty(reqBO.getPaySerialNo())? reqBO.getPayNo() : reqBO.getPaySerialNo());
                    //支付类型：
                    String sifPayType = org.apache.commons.lang3.StringUtils.isBlank(sif.getOldPayType()) ? sif.getPayType() : sif.getOldPayType();
                    // The old pay type is used when it is not blank, otherwise the current one. If
                    // the order has a latest pay date or that type is 04, pay type 5 is sent when
                    // payMode is 2 and 1 otherwise. Otherwise the current payType maps 05, 06 and
                    // 07 to 2, 3 and 4, and any other value leaves payType unset. Example: blank
                    // old type, payType 06 and no latest pay date gives 3.
                    if (sif.getLatestPayDate() != null || "04".equals(sifPayType)) {
                        if ("2".equals(applyPayInfoPOResult.getPayMode())) {
                            pebExtOrderPayCallBackReqBO.setPayType(5);
                        } else {
                            pebExtOrderPayCallBackReqBO.setPayType(1);
                        }
                    } else if ("05".equals(sif.getPayType())) {
                        pebExtOrderPayCallBackReqBO.setPayType(2);
                    } else if ("06".equals(sif.getPayType())) {
                        pebExtOrderPayCallBackReqBO.setPayType(3);
                    } else if ("07".equals(sif.getPayType())) {
                        pebExtOrderPayCallBackReqBO.setPayType(4);
                    }

                    //处理状态
                    pebExtOrderPayCallBackReqBO.setDealType(1);
                    //取消原因
                    pebExtOrderPayCallBackReqBO.setCancelReason("");
                    //支付凭证编号
                    pebExtOrderPayCallBackReqBO.setPayVoucherNo(sif.getPayno());
                    log.error("线下支付收款确认回调订单服务入参"+pebExtOrderPayCallBackReqBO);
                    // The callback runs for every order after the NC step, whatever the push
                    // returned, and its response is only logged.
                    PebExtOrderPayCallBackRspBO pebExtOrderPayCallBackRspBO = pebExtOrderPayCallBackAbilityService.payCallBack(pebExtOrderPayCallBackReqBO);
                    log.error("线下支付收款确认回调订单服务返回"+pebExtOrderPayCallBackRspBO);
                    // Credit is returned under the same condition that chose pay type 1 or 5. The
                    // amount is the negated order amount as text, for example 1200.50 becomes
                    // -1200.50, sent with balance type 10 and operation 3.
                    if (sif.getLatestPayDate() != null || "04".equals(sifPayType)) {
                        //调用返还授信
                        try {
                            UmcOrgAmountDeductAbilityReqBO umcOrgAmountDeductAbilityReqBO = new UmcOrgAmountDeductAbilityReqBO();
                            umcOrgAmountDeductAbilityReqBO.setOrgId(sif.getPurchaseNo());
                            umcOrgAmountDeductAbilityReqBO.setAmount(String.valueOf(sif.getOrderAmt().negate()));
                            umcOrgAmountDeductAbilityReqBO.setBalanceType(10);
                            umcOrgAmountDeductAbilityReqBO.setOperType("3");

                            String umcOrgAmountDeductAbilityReqBOJson = JSONArray.toJSON(umcOrgAmountDeductAbilityReqBO).toString();
                            log.error("返还授信入参" + umcOrgAmountDeductAbilityReqBOJson);

                            UmcOrgAmountDeductAbilityRspBO umcOrgAmountDeductAbilityRspBO = umcOrgAmountDeductAbilityService.editOrgAmount(umcOrgAmountDeductAbilityReqBO);
                            log.error("返还授信出参" + umcOrgAmountDeductAbilityRspBO);

                        } catch (Exception e) {
                            // Any failure in building or sending the credit request is caught and
                            // logged, so the remaining orders and the final status updates still
                            // run.
                            e.printStackTrace();
                            log.error("调用返还授信失败" + pebExtOrderPayCallBackRspBO);
                        }
                    }
                }
            }

            // A second query by payno list reloads the orders for the final write. An empty result
            // throws 18000 even though the pushes and callbacks have already run.
            List<String> paynos = new ArrayList<>();
            paynos.add(reqBO.getPayNo());
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListByPayNos(paynos);
            //查询支付单对应的订单是否存在
            if (CollectionUtils.isEmpty(saleOrderInfoList)) {
                log.error("根据支付单号未查询到订单payno：{}", reqBO.getPayNo());
                throw new PfscExtBusinessException("18000", "根据支付单号未查询到订单");
            }
            log.debug("根据支付单号未查询到订单-线下支付:{}", JSON.toJSONString(saleOrderInfoList, SerializerFeature.WriteMapNullValue));
            for (SaleOrderInfo info : saleOrderInfoList) {
                SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                // The current pay type is copied into oldPayType only when none is stored, because
                // payType is overwritten with the offline bill code below. An existing oldPayType
                // is kept.
                if (!StringUtils.hasText(info.getOldPayType())) {
                    //修改前付款方式为空,取当前的付款方式
                    saleOrderInfo.setOldPayType(info.getPayType());
                }
                // Both keys are needed to address the row. A row missing either one throws 18000,
                // and any rows earlier in the list have already been updated by then.
                if (null != info.getOrderId() && null != info.getInspectionId()) {
                    saleOrderInfo.setPayno(reqBO.getPayNo());
                    // 02 is the status written for an approved order, and recvDate takes the
                    // approval time.
                    saleOrderInfo.setPayStatus("02");
                    //更新收款时间为审核通过时间
                    saleOrderInfo.setRecvDate(new Date());
                    saleOrderInfo.setPayType(SaleOrderPayType.BILL_OFFLINE.getCode());
                    saleOrderInfo.setOrderId(info.getOrderId());
                    saleOrderInfo.setInspectionId(info.getInspectionId());
                    saleOrderInfoMapper.updateByPrimaryKeyByOrderIdAndInspectionId(saleOrderInfo);
                } else {
                    log.error("根据支付单号查询的订单主键为空：{}", JSON.toJSONString(info, SerializerFeature.WriteMapNullValue));
                    throw new PfscExtBusinessException("18000", "根据支付单号查询的订单主键为空");
                }

            }

        }
        // Both the rejection and approval paths end here once every step has finished without
        // throwing.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("线下支付审核成功");
        return rspBO;
    }

    /**
     * 缓存，推送不成功的单据
     * @param ncCollectionBillUpReqBO
     * @param isInNCMsg
     * @param ncCollectionBillUpRspB
     */
    private void resultCacheFaill(NcCollectionBillUpReqBO ncCollectionBillUpReqBO, String isInNCMsg, NcCollectionBillUpRspBO ncCollectionBillUpRspB) {
        // The request is serialised twice: plainly for the log line, and with null fields written
        // for the stored row.
        String ncReceivableBillUpReqBOJson = JSON.toJSONString(ncCollectionBillUpReqBO);
        ReceivableBillUpPO receivableBillUpPO = new ReceivableBillUpPO();

        receivableBillUpPO.setOrderId(ncCollectionBillUpReqBO.getOrderId());
        receivableBillUpPO.setInspectionId(ncCollectionBillUpReqBO.getInspectionVoucherId());
        receivableBillUpPO.setCreateTime(new Date());
        // Every row this method stores gets tag 10 and push status 0.
        receivableBillUpPO.setTag("10");
        //补推 默认为 不推
        receivableBillUpPO.setPushStatus("0");
        receivableBillUpPO.setNcReceivableBillUpJson(JSON.toJSONString(ncCollectionBillUpReqBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));


        // Only 8888 and -31202 store a row. 8888 keeps the response description, while -31202
        // keeps isInNCMsg followed by the full response JSON; isInNCMsg is empty when the customer
        // was found in the view. Code 1 is only logged as a success. Any other code goes to the
        // external system log with the unsaved row and the response.
        if (ncCollectionBillUpRspB.getRespCode().equals("8888")) {
            receivableBillUpPO.setResultMessage("连接nc失败：" + ncCollectionBillUpRspB.getRespDesc());
            log.debug("推送NC失败，连接NC非200。描述：{}。推送Json：{}", ncCollectionBillUpRspB.getRespDesc(), ncReceivableBillUpReqBOJson);
            // 添加到记录中
            int count = receivableBillUpMapper.insert(receivableBillUpPO);
            log.debug("插入count：{}", count);
        } else if (ncCollectionBillUpRspB.getRespCode().equals("-31202")) {
            receivableBillUpPO.setResultMessage(isInNCMsg + JSON.toJSONString(ncCollectionBillUpRspB));
            // 添加到记录中
            int count = receivableBillUpMapper.insert(receivableBillUpPO);
            log.debug("插入count：{}", count);
        } else if (ncCollectionBillUpRspB.getRespCode().equals("1")) {
            log.debug("推送成功！{}", ncCollectionBillUpRspB.getResultdescription());
        } else {
            busiFscExternalSystemLogService.addLogRecord("02", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue),JSON.toJSONString(ncCollectionBillUpRspB, SerializerFeature.WriteMapNullValue), "收款单推NC,未知返回码日志");
            log.debug("未处理状态码,返回信息：{}", JSON.toJSONString(ncCollectionBillUpRspB));
        }

    }
}
