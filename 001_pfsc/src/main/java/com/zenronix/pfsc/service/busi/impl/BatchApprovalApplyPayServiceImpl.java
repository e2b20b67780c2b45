/*
 * Handles batch approval of payment applications over HTTP: the entry method validates the
 * request, loads the applications, optionally resets one rejected application for resubmission,
 * and sends one audit request per workflow step to the approval service. After each step,
 * dealSuccess writes the new status or step to every application in that step group. When the
 * workflow reports the flow finished and approved, the application is pushed either to NC (one
 * payment note per purchase order, via paymentNoteBillUp and resultCacheFaill) or to the fund
 * platform (pushZjptPayBillUp), chosen by the IF_PUSH_NC_FLAG property. Each application that
 * reaches dealSuccess also gets an operation record. Writes made through this class's mappers
 * share the entry method's transaction, except savelog, which commits its log row in a separate
 * transaction.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.order.pec.ability.bo.PebDealOrderBO;
import com.zenronix.order.pec.bo.order.PebOrderApprovalReqBO;
import com.zenronix.order.pec.bo.order.PebOrderApprovalRspBO;
import com.zenronix.order.uoc.constant.UocCoreConstant;
import com.zenronix.pfsc.api.busi.BatchApprovalApplyPayService;
import com.zenronix.pfsc.api.busi.BusiFscExternalSystemLogService;
import com.zenronix.pfsc.api.busi.bo.BatchApprovalApplyPayReqBO;
import com.zenronix.pfsc.api.busi.bo.BatchApprovalApplyPayRspBO;
import com.zenronix.pfsc.api.busi.bo.DeptBO;
import com.zenronix.pfsc.constants.FscCommonConstants;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PaymentLogMapper;
import com.zenronix.pfsc.dao.ReceivableBillUpMapper;
import com.zenronix.pfsc.dao.UocOrdBusiOperRecordMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PaymentLog;
import com.zenronix.pfsc.dao.po.ReceivableBillUpPO;
import com.zenronix.pfsc.dao.po.UocOrdBusiOperRecord;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.enums.PayChannel;
import com.zenronix.pfsc.enums.PayableStatus2;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.nc.api.NcPaymentNoteBillUpService;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpItemBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpReqBO;
import com.zenronix.pfsc.external.nc.api.bo.NcPaymentNoteBillUpRspBO;
import com.zenronix.pfsc.external.zjpt.api.ZjptPayBillUpService;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpRspBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceReqBO;
import com.zenronix.pfsc.external.zjpt.api.bo.ZjptPayBillUpServiceRspBO;
import com.zenronix.pfsc.utils.MidDataPool;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.umcext.ability.org.UmcACompanyInfoDetailAbilityService;
import com.zenronix.umcext.ability.org.UmcYdEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceReqBO;
import com.zenronix.umcext.ability.org.bo.UmcACompanyInfoDetailAbilityServiceRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcYdEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能：财务共享-付款申请批量审批接口实现类
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BatchApprovalApplyPayService")
public class BatchApprovalApplyPayServiceImpl implements BatchApprovalApplyPayService {

	  /**
	   * Both loggers are bound to this class; logger is used on the approval path and log in the
	   * NC and fund-platform push helpers.
	   */
	  private static final Logger log = LoggerFactory.getLogger(BatchApprovalApplyPayServiceImpl.class);
	  private static final Logger logger = LoggerFactory.getLogger(BatchApprovalApplyPayServiceImpl.class);
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * NC payment note client, used only when IF_PUSH_NC_FLAG is 1 and the application's channel is
     * NC.
     */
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

    /**
     * Workflow service whose dealAudit moves one step group forward and reports, through its
     * instance info, whether the flow has finished and which step comes next.
     */
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private UocOrdBusiOperRecordMapper uocOrdBusiOperRecordMapper;

    /**
     * Fund-platform client, used for finished approvals whenever the NC switch is not 1.
     */
    @Autowired
    private ZjptPayBillUpService zjptPayBillUpService;
    
    @Autowired
    private PaymentLogMapper paymentLogMapper;
    
    /**
     * Used only by savelog to open its own REQUIRES_NEW transaction, so log rows persist even when
     * the approval transaction is rolled back.
     */
    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;
    
    /**
     * Read in dealSuccess for IF_PUSH_NC_FLAG; the value "1" selects the NC push, while any other
     * value or an absent property selects the fund platform.
     */
    @Autowired
    private Environment prop;

    /**
     * Looked up with parent code ATOUR_COMPANY_INFO and the purchaser company id as code; the
     * row's title serves as the company code for NC and the fund platform, and its descrip picks
     * the NC department.
     */
    @Autowired
    private DicDictionaryMapper dicDictionaryMapper;
    
    /**
     * Stores NC push requests that came back with a failure code, together with the request JSON
     * and push status 0; see resultCacheFaill.
     */
    @Autowired
    private ReceivableBillUpMapper receivableBillUpMapper;
    
    /**
     * Records NC payloads filtered out for zero amounts and NC answers with unrecognised codes,
     * all under type 04.
     */
    @Autowired
    private BusiFscExternalSystemLogService busiFscExternalSystemLogService;

    /**
     * Entry point for batch approval. A flag of 2 means resubmitting a rejected application; other
     * values go to the workflow as the audit result. Validation errors and mixed statuses are
     * thrown before the try block and reach the caller as exceptions, whereas failures during
     * approval are caught, mark the transaction rollback-only and return code 18000. Success
     * returns 0000.
     */
    @Override
    @PostMapping("batchApprovalApplyPay")
    @Transactional(rollbackFor = Exception.class)
    public BatchApprovalApplyPayRspBO batchApprovalApplyPay(@RequestBody BatchApprovalApplyPayReqBO reqBO){

        BatchApprovalApplyPayRspBO rspBO = new BatchApprovalApplyPayRspBO();

        //校验参数
        if(null == reqBO.getFlag()){
            // A missing flag or an empty pay list is refused before any read or write happens.
            throw new PfscExtBusinessException("18000","审批标识不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getPayNos())){
            throw new PfscExtBusinessException("18000","付款申请单不能为空");
        }

        // Loads all requested applications in one query; if none match, the method answers 18000
        // without throwing, so nothing is written.
        List<ApplyPayInfoPO> list = applyPayInfoMapper.getModelByIds(reqBO.getPayNos());
        if(CollectionUtils.isEmpty(list)){
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("未查找到相关付款申请单");
            return rspBO;
        }
        // All applications in a batch must share one status: three rows in the same status count 1
        // distinct value and pass, while two rows in different statuses count 2 and are refused.
        List<String>  payStatus = list.stream().map(ApplyPayInfoPO::getPayStatus).collect(Collectors.toList());
        long count = payStatus.stream().distinct().count();
        logger.debug("222======"+count);
        if(count>1){
            throw new PfscExtBusinessException("18000","付款申请单状态不一致");
        }
        try {

            Integer flag = reqBO.getFlag();
            logger.debug("审批标识："+flag);
            logger.debug("驳回原因====="+ reqBO.getReason());
            // Resubmission path: only the first pay number in the request is checked and reset. It
            // must exist and be in REJECT status; it goes back to PENDING_APPROVAL with the
            // current date, and the operator and company are taken from the request.
            if(2 == flag){
                String payNo = reqBO.getPayNos().get(0);
                logger.debug("重新发起开始==payNo："+ payNo);

                ApplyPayInfoPO applyPayPO = applyPayInfoMapper.getModelById(payNo);
                if (null == applyPayPO || !ApplyPayStatus2.REJECT.getCode().equals(applyPayPO.getPayStatus())) {
                    throw new PfscExtBusinessException("18000", "只有审核驳回状态才能重新发起");
                }
                ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                applyPayInfoPO.setPayno(payNo);
                applyPayInfoPO.setApplyDate(new Date());
                applyPayInfoPO.setOperatorId(reqBO.getUserId());
                applyPayInfoPO.setPayStatus(ApplyPayStatus2.PENDING_APPROVAL.getCode());
                applyPayInfoPO.setCompanyId(reqBO.getCompanyId());
                applyPayInfoPO.setCompanyName(reqBO.getCompanyName());
                applyPayInfoMapper.updateStatus(applyPayInfoPO);
                // From here the resubmission travels through the audit service as result 0 with a
                // fixed remark; audit still receives the original flag 2 from the request, which
                // recordProcessInfo uses to describe the step as a resubmission.
                flag = 0;
                reqBO.setReason("重新发起付款申请");
                logger.debug("重新发起结束=="+ reqBO.getReason());
            }

            PebOrderApprovalRspBO approvalRspBO = new PebOrderApprovalRspBO();
            PebOrderApprovalReqBO approvalReqBO = new PebOrderApprovalReqBO();
            approvalReqBO.setAuditResult(flag);
            // getUserId and getOrgId are dereferenced here, so both must be present; a missing one
            // throws inside the try block and ends in the 18000 failure response with rollback.
            approvalReqBO.setOperId(reqBO.getUserId().toString());
            approvalReqBO.setUserId(reqBO.getUserId());
            approvalReqBO.setOperDept(reqBO.getOrgId().toString());
            approvalReqBO.setCompanyId(reqBO.getCompanyId());
            approvalReqBO.setCompanyName(reqBO.getCompanyName());
            approvalReqBO.setUsername(reqBO.getMemNickName());
            approvalReqBO.setApprovalRemark(reqBO.getReason());

            // Each application becomes one order entry whose id and voucher id are both the
            // numeric pay number; a non-numeric pay number makes Long.valueOf throw, which the
            // catch turns into a failed, rolled-back request. The step id decides how audit groups
            // entries.
            List<PebDealOrderBO> orderApprovalList = new ArrayList<>();
            for (ApplyPayInfoPO payInfoPO : list) {
                PebDealOrderBO pebDealOrderBO = new PebDealOrderBO();
                pebDealOrderBO.setStepId(payInfoPO.getStepId());
                pebDealOrderBO.setOrderId(Long.valueOf(payInfoPO.getPayno()));
                pebDealOrderBO.setSaleVoucherId(Long.valueOf(payInfoPO.getPayno()));
                orderApprovalList.add(pebDealOrderBO);
            }
            approvalReqBO.setOrderApprovalList(orderApprovalList);
            audit(approvalReqBO, approvalRspBO, reqBO.getFlag());

        }catch (Exception e){
            // Any failure inside the try block, including a non-0000 workflow answer, ends here:
            // the transaction is marked rollback-only so every status change and record written so
            // far is discarded, and the caller gets 18000 instead of an exception. Rollback covers
            // database writes only; a payment already pushed to NC or the fund platform stays
            // sent, and savelog rows stay committed.
            e.printStackTrace();
            //审批失败时回滚已做的审批与状态更新
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("付款申请审批失败！");
            return rspBO;
        }

        // Reached only when every step group was audited and processed without an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("付款申请操作成功！");
        return rspBO;
    }

    /**
     * 推送NC生成付款单
     */
    private void paymentNoteBillUp(ApplyPayInfoPO appo) {
        
    	// 查询付款单
    	log.error("生成付款单");
    	// Loads every bill notification tied to the pay number; with none, nothing is pushed. For
    	// each notification, every purchase order under it produces its own NC payment note, so
    	// one application can yield several NC calls.
    	BillNotificationInfoExt  billNotificationInfoExt  = new BillNotificationInfoExt();
    	billNotificationInfoExt.setPayNo(appo.getPayno());
    	List<BillNotificationInfo> billNotificationInfos = billNotificationInfoMapper.selectForPage(billNotificationInfoExt);
    	
    	// 判断付款单集合是否为空
    	if (billNotificationInfos!=null && billNotificationInfos.size()>0) {
    		for (BillNotificationInfo bio : billNotificationInfos) {
    			
    			// 根据收票通知单编号查询采购单信息
        		PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        		// Purchase orders are found by notification number; each one drives the company,
        		// supplier, org and department lookups below.
        		payPurchaseOrderInfo.setNotificationNo(bio.getNotificationNo());
        		log.error(payPurchaseOrderInfo.toString());
        		List<PayPurchaseOrderInfo> payPurchaseOrderInfoList2 = payPurchaseOrderInfoMapper.getList2(payPurchaseOrderInfo);
        		if (payPurchaseOrderInfoList2!=null && payPurchaseOrderInfoList2.size()>0) { 
        			
        			// 判断采购单信息结果集是否为空
        			for (PayPurchaseOrderInfo poo : payPurchaseOrderInfoList2) {
        						
        					// 调用查询公司信息单接口, 查询该采购方公司信息
        					UmcACompanyInfoDetailAbilityServiceReqBO umcACompanyInfoDetailAbilityServiceReqBO = new UmcACompanyInfoDetailAbilityServiceReqBO();
        					umcACompanyInfoDetailAbilityServiceReqBO.setCompanyId(poo.getPurchaseCompanyId());
        					log.error("getDetailACompanyInfo方法入参=="+umcACompanyInfoDetailAbilityServiceReqBO);
        					// The purchaser company's bank account becomes the paying account in
        					// the header and in every item; getBankAccount is read from this
        					// result later, so the call must return a response object.
        					UmcACompanyInfoDetailAbilityServiceRspBO  detailACompanyInfo = umcACompanyInfoDetailAbilityService.getDetailACompanyInfo(umcACompanyInfoDetailAbilityServiceReqBO);
        					log.error("detailACompanyInfo方法出参=="+detailACompanyInfo);
        					
        		    		NcPaymentNoteBillUpReqBO ncPaymentNoteBillUpReqBO = new NcPaymentNoteBillUpReqBO();
        		    		NcPaymentNoteBillUpBO ncPaymentNoteBillUpBO = new NcPaymentNoteBillUpBO();
        		    		List<NcPaymentNoteBillUpItemBO> ncPaymentNoteBillUpItemBOS = new ArrayList<>();
        		    		ncPaymentNoteBillUpReqBO.setId(appo.getPayno());
        		    		UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO = new UmcQrySupplierInfoDetailAbilityRspBO();
        		    		// Defaults kept if the supplier lookup fails: supplier code, retailer
        		    		// power and the stripped code all stay empty strings.
        		    		String supplierCode = "";
        		    		String outsideOnlineRetailersPower = "";
        		    		String replaceSupplierCode = "";
        		    		// Supplier lookup errors are logged and swallowed so the note is still
        		    		// built. replaceSupplierCode is the supplier code without its NC-
        		    		// prefix, e.g. NC-10023 becomes 10023; a null supplier code leaves it
        		    		// null, and a lookup that throws keeps the empty default.
        		    		try {
		    					UmcQrySupplierInfoDetailAbilityReqBO umcQrySupplierInfoDetailAbilityReqBO = new UmcQrySupplierInfoDetailAbilityReqBO();
		    					umcQrySupplierInfoDetailAbilityReqBO.setSupplierId(poo.getSupplierNo());
		    					log.error("调用供应商详情入参"+umcQrySupplierInfoDetailAbilityReqBO);
		    					umcQrySupplierInfoDetailAbilityRspBO = umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(umcQrySupplierInfoDetailAbilityReqBO);
		    					log.error("调用供应商详情出参"+umcQrySupplierInfoDetailAbilityRspBO);
		    					supplierCode = umcQrySupplierInfoDetailAbilityRspBO.getSupplierCode();
		    					outsideOnlineRetailersPower = umcQrySupplierInfoDetailAbilityRspBO.getOutsideOnlineRetailersPower();
		    					replaceSupplierCode = null;
		    					if(supplierCode!=null) replaceSupplierCode = supplierCode.replace("NC-", "");
							} catch (Exception e) {
								log.error("查询供应商详情报错===================================");
							}
		    				
        		    		
        		    		
        		    		// 调用查询部门信息单接口
        		    		// ---- start ---- //
        		    		UmcYdEnterpriseOrgQueryAbilityReqBO umcYdEnterpriseOrgQueryAbilityReqBO = new UmcYdEnterpriseOrgQueryAbilityReqBO();
        		    		// The org is queried by the purchase order's purchase number; the
        		    		// response object is read directly, and its NC org type, empty when
        		    		// the response carries no org, later drives def28.
        		    		umcYdEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(poo.getPurchaseNo());
        		    		log.debug("调用queryEnterpriseOrgByDetail入参"+umcYdEnterpriseOrgQueryAbilityReqBO);
        		    		UmcYdEnterpriseOrgDetailAbilityRspBO  umcYdEnterpriseOrgDetailAbilityRspBO = umcYdEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcYdEnterpriseOrgQueryAbilityReqBO);
        		    		log.debug("调用queryEnterpriseOrgByDetail出参"+umcYdEnterpriseOrgDetailAbilityRspBO);
        		    		
        		    		String orgTypeNC = "";
        		    		if(umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO() != null) {
        		    			orgTypeNC = umcYdEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO().getOrgTypeNc();
        		    		}
        		    		// ---- end ---- //
        		    		
        		    		// ---- 调用NC视图 ---- //
        		    		String  pk_deptid =null;
        		    		String  saleCompanyCode = "";
        		    		// The purchaser company id, as text, is the dictionary key; the
        		    		// dictionary title becomes saleCompanyCode, used as pk_org and
        		    		// sett_org, and stays empty when no entry exists.
        		    		String saleCompanyId = String.valueOf(poo.getPurchaseCompanyId());
        		    		DicDictionaryPO dicDictionaryPO = new  DicDictionaryPO();
        		    		dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
        		    		dicDictionaryPO.setCode(saleCompanyId);
        		    		DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
        		    		if (null!=dicDictionaryPOResult) {
        		    			saleCompanyCode = dicDictionaryPOResult.getTitle();
        		    		}
        		    		log.error("调用nc视图开始======================");
        		    		log.error("甲方抬头编码saleCompanyCode=="+saleCompanyCode);
        		    		// Reads the NC department view through the shared JdbcTemplate,
        		    		// passing the company code as a bind parameter rather than splicing it
        		    		// into the SQL.
        		    		List<DeptBO> saleCompanyIdList = MidDataPool.getJdbcTemplatePre().query("select orgcode,orgname,deptcode,deptname "
        							+ "from v_b2b_dept where orgcode = ?",new BeanPropertyRowMapper(DeptBO.class), saleCompanyCode);
        		    		
        					if (saleCompanyIdList!=null&&saleCompanyIdList.size()>0) {
        						log.error("saleCompanyIdList.size"+saleCompanyIdList.size());
        						// pk_deptid ends as the deptcode of the last view row that equals
        						// the dictionary entry's descrip; if no row matches, it stays null
        						// on the header and on every item.
        						for (DeptBO dbo:saleCompanyIdList) {
        							// 匹配视图和字典值的部门
        							if(dbo.getDeptcode().equals(dicDictionaryPOResult.getDescrip())) {
        								pk_deptid = dbo.getDeptcode();
        							}
        						}
        					}
        					log.error("调用nc视图结束======================");
		    		    	
        						
        					// 获取当前的日期
    						Date d = new Date();
    						System.out.println(d);
    						// 转换为指定格式的日期字符串
    						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    						// The bill date is the current time formatted as yyyy-MM-dd HH:mm:ss
    						// in the JVM's default time zone.
    						String dateNowStr = sdf.format(d);
    		    			// Header values: both money fields carry the purchase order amount,
    		    			// not the application amount; bill type F3, trade type F3-Cxx-03,
    		    			// balance type 3 and currency CNY are fixed, and the same trade type,
    		    			// balance type, currency, org and department are repeated on each
    		    			// item.
    		    			ncPaymentNoteBillUpBO.setBilldate(dateNowStr);
    		    			ncPaymentNoteBillUpBO.setBillmaker("B2B");
    		    			ncPaymentNoteBillUpBO.setCreator("B2B");
    		    			ncPaymentNoteBillUpBO.setBillstatus(0);
    		    			ncPaymentNoteBillUpBO.setIsinit("N");
    		    			ncPaymentNoteBillUpBO.setIsreded("N");
    		    			ncPaymentNoteBillUpBO.setLocal_money(poo.getOrderAmt());
    		    			ncPaymentNoteBillUpBO.setMoney(poo.getOrderAmt());
    		    			ncPaymentNoteBillUpBO.setObjtype(1);
    		    			ncPaymentNoteBillUpBO.setPk_tradetype("F3-Cxx-03");
    		    			ncPaymentNoteBillUpBO.setPk_billtype("F3");
    		    			ncPaymentNoteBillUpBO.setPk_balatype("3");
    		    			ncPaymentNoteBillUpBO.setPk_currtype("CNY");
    		    			ncPaymentNoteBillUpBO.setPk_deptid(pk_deptid);
    		    			ncPaymentNoteBillUpBO.setPk_group("000");
    		    			ncPaymentNoteBillUpBO.setPk_org(saleCompanyCode);
    		    			ncPaymentNoteBillUpBO.setSrc_syscode(0);
    		    			ncPaymentNoteBillUpBO.setSyscode(0);			
        		    		// The payer is the purchaser's bank account and the payee the
        		    		// application's receipt account; def6 carries the pay number and def10
        		    		// the remark, with an empty string in place of null.
        		    		ncPaymentNoteBillUpBO.setPayaccount(detailACompanyInfo.getBankAccount());
        		    		ncPaymentNoteBillUpBO.setRecaccount(appo.getReceiptAcctNo());
        		    		if(appo.getRemark() !=null) {
        		    			ncPaymentNoteBillUpBO.setDef10(appo.getRemark());
        		    		}else {
        		    			ncPaymentNoteBillUpBO.setDef10("");
        		    		}
        		    		ncPaymentNoteBillUpBO.setDef6(appo.getPayno());
        		    		ncPaymentNoteBillUpBO.setSupplier(replaceSupplierCode);
        		    		//根据付款通知单号查询订单和入库单查询收票明细
        					List<PayItemInfo> payItemInfoList = payItemInfoMapper.selectByNotifNoAndOrderId(bio.getNotificationNo(), poo.getOrderId(), poo.getInspectionId());
        		    		if(payItemInfoList!=null && payItemInfoList.size()>0) {
        		    			for (PayItemInfo pif : payItemInfoList) {
        		    				NcPaymentNoteBillUpItemBO ncPaymentNoteBillUpItemBO = new NcPaymentNoteBillUpItemBO();
            		    			// Every amount field on the item, whether local, group or
            		    			// global and whether debit or balance, is set to the same line
            		    			// amount with no tax split.
            		    			ncPaymentNoteBillUpItemBO.setLocal_money_bal(pif.getAmount());				
            		    			ncPaymentNoteBillUpItemBO.setLocal_money_de(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setLocal_notax_de(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setMoney_bal(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setMoney_de(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setObjtype(1);					
            		    			ncPaymentNoteBillUpItemBO.setGlobaldebit(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setGlobalnotax_de(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setGroupdebit(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setGroupnotax_de(pif.getAmount());
            		    			ncPaymentNoteBillUpItemBO.setPk_currtype("CNY");
            		    			ncPaymentNoteBillUpItemBO.setPk_deptid(pk_deptid);
            		    			ncPaymentNoteBillUpItemBO.setPk_org(saleCompanyCode);
            		    			ncPaymentNoteBillUpItemBO.setPk_tradetype("F3-Cxx-03");
            		    			ncPaymentNoteBillUpItemBO.setSett_org(saleCompanyCode);
            		    			ncPaymentNoteBillUpItemBO.setPrepay("0");
            		    			ncPaymentNoteBillUpItemBO.setPk_balatype("3");
            		    			// The supplier response is null only when the lookup returned
            		    			// null, in which case the item supplier is an empty string;
            		    			// otherwise it is the stripped code, which may itself be empty
            		    			// or null.
            		    			if(umcQrySupplierInfoDetailAbilityRspBO != null) {
            		    				ncPaymentNoteBillUpItemBO.setSupplier(replaceSupplierCode);
            		    			}else {
            		    				ncPaymentNoteBillUpItemBO.setSupplier("");
            		    			}

            		    			ncPaymentNoteBillUpItemBO.setPayaccount(detailACompanyInfo.getBankAccount());
            		    			ncPaymentNoteBillUpItemBO.setRecaccount(appo.getReceiptAcctNo());
            		    			ncPaymentNoteBillUpItemBO.setScomment(appo.getPayno());
            		    			ncPaymentNoteBillUpItemBO.setPk_recpaytype("01");					

            		    			// def2 carries the purchase order's inspection code.
            		    			ncPaymentNoteBillUpItemBO.setDef2(poo.getInspectionCode());
            		    			// def27 maps retailer power 1 to 02 and 2 to 01; any other
            		    			// value, or a failed lookup that left an empty string, leaves
            		    			// def27 unset.
            		    			if(outsideOnlineRetailersPower != null) {
            		    				if(outsideOnlineRetailersPower.equals("1")) {
            		    					ncPaymentNoteBillUpItemBO.setDef27("02");	
            		    				}else if(outsideOnlineRetailersPower.equals("2")) {
            		    					ncPaymentNoteBillUpItemBO.setDef27("01");
            		    				}
            		    			}

            		    			// def28 maps NC org type 03 to 02 and passes any other type
            		    			// through unchanged, including the empty default.
            		    			if("03".equals(orgTypeNC)) {
            		    				ncPaymentNoteBillUpItemBO.setDef28("02");
            		    			}else {
            		    				ncPaymentNoteBillUpItemBO.setDef28(orgTypeNC);
            		    			}
            		    			
        		    				//商品金额为0的过滤
        		    				BigDecimal getAmount = pif.getAmount();
        		    				// Lines whose amount is null or numerically zero are dropped
        		    				// from the note and logged instead; compareTo ignores scale,
        		    				// so 0.00 counts as zero while 0.01 is kept.
        		    				if(getAmount!=null&&getAmount.compareTo(BigDecimal.ZERO)!=0){
        		    					ncPaymentNoteBillUpItemBOS.add(ncPaymentNoteBillUpItemBO);
                    				}else {
            							busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(ncPaymentNoteBillUpItemBO,SerializerFeature.WriteMapNullValue), "",
        			    		                "付款单推NC,商品金额为0过滤");
                    				}	
								}
		    		    		}
        		    		
        		    		ncPaymentNoteBillUpReqBO.setBillHead(ncPaymentNoteBillUpBO);
        		    		ncPaymentNoteBillUpReqBO.setItem(ncPaymentNoteBillUpItemBOS);
        		    		// 将Java对象转换为Json字符串
        		    		String ncPaymentNoteBillUpReqBOJson = JSONArray.toJSON(ncPaymentNoteBillUpReqBO).toString();
        		    		log.error("付款单json====="+ncPaymentNoteBillUpReqBOJson);
        		    		
        		    		// 判断订单金额是否为0
        		    		BigDecimal orderAmt = poo.getOrderAmt();
        		    		// The note is pushed only for a non-null, non-zero order amount;
        		    		// otherwise the request is logged as filtered and NC is not called,
        		    		// even if items were built.
        		    		if(orderAmt!=null&&orderAmt.compareTo(BigDecimal.ZERO)!=0){
    	        		    	// 调付款单推NC接口
    	        		    	NcPaymentNoteBillUpRspBO ncPaymentNoteBillUpRspBO = ncPaymentNoteBillUpService.paymentNoteBillUp(ncPaymentNoteBillUpReqBO);
    	        		    	// 是否成功状态码判断，并缓存
    	        		    	resultCacheFaill(ncPaymentNoteBillUpReqBO,ncPaymentNoteBillUpRspBO);             				
    						}else {
    							busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(ncPaymentNoteBillUpReqBO,SerializerFeature.WriteMapNullValue), "",
        			    		                "付款单推NC,订单金额为0过滤");
    							log.debug("订单金额为零，未推送NC:{}", JSON.toJSONString(ncPaymentNoteBillUpReqBO));
    						}
        		    		
		    				
						}
        		}
        	}
    	}
    		
    }
	
    /**
     * 是否成功状态码判断，并缓存
     */
    private void resultCacheFaill(NcPaymentNoteBillUpReqBO ncPaymentNoteBillUpReqBO, NcPaymentNoteBillUpRspBO ncPaymentNoteBillUpRspBO) {
    	// 调用付款单推送接口
    	ReceivableBillUpPO receivableBillUpPO = new ReceivableBillUpPO();
    	// Classifies an NC response and stores failed pushes. The row gets two generated ids:
    	// orderId is the current epoch millisecond and inspectionId is that value times 100 plus a
    	// random integer from 100 to 999, e.g. 5000 ms with random 457 gives 500457.
    	receivableBillUpPO.setOrderId(System.currentTimeMillis());
    	receivableBillUpPO.setInspectionId(System.currentTimeMillis() * 100 + new Double((Math.random() * 9 + 1) * Math.pow(10,2)).intValue());
    	receivableBillUpPO.setCreateTime(new Date());
    	receivableBillUpPO.setTag("30");
    	receivableBillUpPO.setPushStatus("0");
    	// The NC request is stored as JSON next to the result, so the row holds the exact payload
    	// that was sent.
    	receivableBillUpPO.setNcReceivableBillUpJson(JSON.toJSONString(ncPaymentNoteBillUpReqBO, SerializerFeature.WRITE_MAP_NULL_FEATURES));
    	
    	// Response codes: 8888 marks a failed connection and stores the row with the error text;
    	// -31202 stores the whole response as the message; 1 is success and writes nothing; any
    	// other code goes to the external system log instead of this table.
    	if(ncPaymentNoteBillUpRspBO.getRespCode().equals("8888")) {
    		log.error("推送付款单报错================================================");
    		// 连接失败，缓存报错信息
    		receivableBillUpPO.setResultMessage("连接nc失败：" + ncPaymentNoteBillUpRspBO.getRespDesc());
    		int count = receivableBillUpMapper.insert(receivableBillUpPO);
    		log.debug("插入count：{}", count);
    	}else if(ncPaymentNoteBillUpRspBO.getRespCode().equals("-31202")) {
    		//记录失败的信息
    		receivableBillUpPO.setResultMessage(JSON.toJSONString(ncPaymentNoteBillUpRspBO));
    		int count = receivableBillUpMapper.insert(receivableBillUpPO);
    		log.debug("插入count：{}", count);
    	}else if(ncPaymentNoteBillUpRspBO.getRespCode().equals("1")) {
    		log.debug("推送成功！{}", ncPaymentNoteBillUpRspBO.getResultdescription());
    	}else{
			//保存未知返回码日志
			busiFscExternalSystemLogService.addLogRecord("04", "0", JSON.toJSONString(receivableBillUpPO, SerializerFeature.WriteMapNullValue), JSON.toJSONString(ncPaymentNoteBillUpRspBO, SerializerFeature.WriteMapNullValue),
	                "付款单推NC,未知返回码日志");
    		log.debug("未处理状态码,返回信息：{}", JSON.toJSONString(ncPaymentNoteBillUpRspBO));
    	}
    		
    }
    
    /**
     * Sends one workflow audit per distinct step id: entries are grouped by stepId, and
     * Collectors.groupingBy rejects a null key, so each application needs a step. Each group
     * becomes one dealAudit call listing all its pay numbers. A response other than 0000 throws,
     * which the entry method turns into a rollback, so writes made for groups processed earlier
     * are discarded as well.
     */
    private void audit(PebOrderApprovalReqBO reqBO, PebOrderApprovalRspBO rspBO, int flag) {
        logger.debug("审批接口入参1===" + reqBO.getOrderApprovalList().toString());

        List<PebDealOrderBO> orderApprovalList = reqBO.getOrderApprovalList();
        Map<String, List<PebDealOrderBO>> map = orderApprovalList.stream().collect(Collectors.groupingBy(PebDealOrderBO::getStepId));

        logger.debug("审批接口入参2===" + map.toString());
        for (String key : map.keySet()) {
            UacNoTaskAuditOrderAuditReqBO uacNoTaskAuditOrderAuditReqBO = new UacNoTaskAuditOrderAuditReqBO();
            uacNoTaskAuditOrderAuditReqBO.setStepId(key);
            uacNoTaskAuditOrderAuditReqBO.setAuditResult(reqBO.getAuditResult());
            uacNoTaskAuditOrderAuditReqBO.setOperId(reqBO.getOperId());
            uacNoTaskAuditOrderAuditReqBO.setUsername(reqBO.getMemNickName());
            uacNoTaskAuditOrderAuditReqBO.setAuditAdvice(reqBO.getApprovalRemark());
            uacNoTaskAuditOrderAuditReqBO.setOperDept(reqBO.getOperDept());
            // The object type marks these audits as payment-application approvals, the same type
            // used on the operation records.
            uacNoTaskAuditOrderAuditReqBO.setObjType(FscCommonConstants.OBJ_TYPE.FSC_APPLY_PAY_APPROVAL);
            List<Long> objIds = new ArrayList<>();
            Map<String, Object> variables = new HashMap<>();
            for (PebDealOrderBO id : map.get(key)) {
                objIds.add(id.getSaleVoucherId());
                // Each application is re-read to find its pay amount. amountFlag ends as the
                // largest non-null amount in the group, e.g. 100, 250 and 80 give 250;
                // approvalResult is the same audit result for every entry.
                ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(id.getOrderId().toString());
                BigDecimal payAmt = applyPayInfoPO.getPayAmt();
                Object currentAmt = variables.get("amountFlag");
                // 同一审批节点按最大金额流转
                if (currentAmt == null || (payAmt != null && payAmt.compareTo((BigDecimal) currentAmt) > 0)) {
                    variables.put("amountFlag", payAmt);
                }
                variables.put("approvalResult", reqBO.getAuditResult());
            }
            uacNoTaskAuditOrderAuditReqBO.setVariables(variables);
            uacNoTaskAuditOrderAuditReqBO.setObjId(objIds);

            logger.debug("审批接口入参3===" + uacNoTaskAuditOrderAuditReqBO.toString());
            UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(uacNoTaskAuditOrderAuditReqBO);

            if (!uacNoTaskAuditOrderAuditRspBO.getRespCode().equals("0000")) {
                throw new PfscExtBusinessException("18000", "审批失败" + uacNoTaskAuditOrderAuditRspBO.getRespCode());
            }

            logger.debug("审批接口出参4===" + uacNoTaskAuditOrderAuditRspBO.toString());

            // finish and the next step id come from the workflow's instance info; finish true
            // means this group's flow has ended.
            dealSuccess(map.get(key), uacNoTaskAuditOrderAuditRspBO.getNoneInstanceBO().getFinish(), uacNoTaskAuditOrderAuditRspBO.getNoneInstanceBO().getStepId(), reqBO, rspBO, flag);

        }
    }

    /**
     * Applies the workflow outcome to each application of one step group and then records it. When
     * the flow has finished, a rejection sets REJECT with the remark while an approval pushes to
     * NC or to the fund platform, and in both cases the linked bill notifications are set to
     * APPLIED. When the flow continues, only the next step id is stored, plus REJECT and the
     * remark if this audit was a rejection.
     */
    private void dealSuccess(List<PebDealOrderBO> list, boolean finish, String stepId, PebOrderApprovalReqBO reqBO, PebOrderApprovalRspBO rspBO, int flag) {
        // 到达最后一层更新审批结果
        List<PebDealOrderBO> result = new ArrayList<>();

        for (PebDealOrderBO pebDealOrderBO : list) {
            if (finish) {

                if (UocCoreConstant.AUDIT_RESULT.NOT_PASS.equals(reqBO.getAuditResult())) {
                    ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                    applyPayInfoPO.setPayno(pebDealOrderBO.getOrderId().toString());
                    applyPayInfoPO.setPayStatus(ApplyPayStatus2.REJECT.getCode());
                    applyPayInfoPO.setReasons(reqBO.getApprovalRemark());
                    applyPayInfoMapper.updateStatus(applyPayInfoPO);
                } else {
                	// 开关为1时推送NC,否则推送资金平台
                	String pushNcFlag = prop.getProperty("IF_PUSH_NC_FLAG");
                	// With the NC switch on, the application is marked APPROVED and re-read; only
                	// an application whose stored channel is NC gets a payment note and then PAID.
                	// An approved application on another channel stays APPROVED and is sent
                	// nowhere in this branch.
                	if("1".equals(pushNcFlag)) {
                	
                	 ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                     applyPayInfoPO.setPayno(pebDealOrderBO.getOrderId().toString());
                     applyPayInfoPO.setPayStatus(ApplyPayStatus2.APPROVED.getCode());
                     applyPayInfoMapper.updateStatus(applyPayInfoPO);
                     // 查询未推NC的付款单
                     ApplyPayInfoPO payInfoPO = applyPayInfoMapper.getModelById(pebDealOrderBO.getOrderId().toString());
                     if (ApplyPayStatus2.APPROVED.getCode().equals(payInfoPO.getPayStatus())) {
                         if (PayChannel.NC.getCode().equals(payInfoPO.getPayChannel())) {
                             // 执行推送付款单操作
                             paymentNoteBillUp(payInfoPO);

                             // 更新付款单状态
                             ApplyPayInfoPO applyPayInfoPO1 = new ApplyPayInfoPO();
                             applyPayInfoPO1.setPayno(payInfoPO.getPayno());
                             applyPayInfoPO1.setPayStatus(ApplyPayStatus2.PAID.getCode());
                             applyPayInfoMapper.updateStatus(applyPayInfoPO1);
                         }
                     }
                	}else {
                		//推送资金平台
                		pushZjptPayBillUp(pebDealOrderBO.getOrderId().toString());
                	}
                }

                // Bill notifications carrying this pay number are set to APPLIED once the flow
                // ends, whether it ended approved or rejected.
                BillNotificationInfo record = new BillNotificationInfo();
                record.setPayNo(pebDealOrderBO.getOrderId().toString());
                record.setPayableStatus(PayableStatus2.APPLIED.getCode());
                billNotificationInfoMapper.updateByPrimaryKeySelective(record);

            } else {
                // Flow not finished: the next step id is stored so that a later batch call groups
                // this application under it; the status changes here only on rejection.
                ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                applyPayInfoPO.setPayno(pebDealOrderBO.getOrderId().toString());
                if (UocCoreConstant.AUDIT_RESULT.NOT_PASS.equals(reqBO.getAuditResult())) {
                    applyPayInfoPO.setPayStatus(ApplyPayStatus2.REJECT.getCode());
                    applyPayInfoPO.setReasons(reqBO.getApprovalRemark());
                }
                applyPayInfoPO.setPayno(pebDealOrderBO.getOrderId().toString());
                applyPayInfoPO.setStepId(stepId);
                applyPayInfoMapper.updateStatus(applyPayInfoPO);


            }

            rspBO.setOrderApprovalList(result);
            // An operation record is written for every application in the group, finished or not.
            recordProcessInfo(pebDealOrderBO, reqBO, flag);
        }
    }

    /**
     * Builds one operation record for an application, stamped with the current time for both
     * creation and handling. The description is chosen in order: a NOT_PASS result gives a
     * rejection with the remark as reason, otherwise an original request flag of 2 gives
     * resubmission, and anything else is recorded as approved.
     */
    private void recordProcessInfo(PebDealOrderBO pebDealOrderBO, PebOrderApprovalReqBO reqBO, int flag) {
        UocOrdBusiOperRecord record = new UocOrdBusiOperRecord();
        record.setRecordType(PebExtConstant.RecordType.ONE);
        record.setOrderId(pebDealOrderBO.getOrderId());
        record.setObjId(pebDealOrderBO.getOrderId());
        record.setObjType(FscCommonConstants.OBJ_TYPE.FSC_APPLY_PAY_APPROVAL);
        record.setCreateTime(new Date());
        record.setDealTime(new Date());
        record.setDealOperId(String.valueOf(reqBO.getUserId()));
        record.setDealOperName(reqBO.getUsername());
        // Department and company fields are built by concatenation with an empty string, so an
        // absent value is stored as the text null.
        record.setDealDeptId(reqBO.getOrgIdIn() + "");
        record.setDealDeptName(reqBO.getOrgName() + "");
        record.setDealCompId(reqBO.getCompanyId() + "");
        record.setDealCompName(reqBO.getCompanyName());
        record.setDealTypeId(PebExtConstant.RecordType.ONE + "");
        record.setDealName("付款申请审批流程");
        if (UocCoreConstant.AUDIT_RESULT.NOT_PASS.equals(reqBO.getAuditResult())) {
            record.setDealDesc("审批驳回");
            record.setDealReason(reqBO.getApprovalRemark());
        } else if (2 == flag) {
            record.setDealDesc("重新发起付款申请");
        } else {
            record.setDealDesc("审批通过");
        }
        uocOrdBusiOperRecordMapper.insertSelective(record);
    }
    
    /**
     * Sends one approved application to the fund platform as a single-entry batch and maps the
     * answer onto the application's status. The purchaser company comes from the first bill
     * notification with this pay number, or 0 when there is none; its bank account becomes the
     * payer account and its dictionary title the corp code.
     */
    private void pushZjptPayBillUp(String payNo) {

        ApplyPayInfoPO payInfoPO = applyPayInfoMapper.getModelById(payNo);
        ZjptPayBillUpServiceReqBO zjptPayBillUpServiceReqBO = new ZjptPayBillUpServiceReqBO();
        ZjptPayBillUpServiceRspBO zjptPayBillUpServiceRspBO = null;
        try {
        	Long purchaserCompanyId = 0L;
        	BillNotificationInfoExt billNotificationInfoExt = new BillNotificationInfoExt();
			billNotificationInfoExt.setPayNo(payNo);
			List<BillNotificationInfo> billNotificationInfos = billNotificationInfoMapper.selectForPage(billNotificationInfoExt);
			if(billNotificationInfos!=null&&billNotificationInfos.size()>0) {
				purchaserCompanyId = billNotificationInfos.get(0).getPurchaseCompanyId();
			}
			// 调用查询公司信息单接口, 查询该采购方公司信息
			UmcACompanyInfoDetailAbilityServiceReqBO umcACompanyInfoDetailAbilityServiceReqBO = new UmcACompanyInfoDetailAbilityServiceReqBO();
			umcACompanyInfoDetailAbilityServiceReqBO.setCompanyId(purchaserCompanyId);
			log.error("getDetailACompanyInfo方法入参=="+umcACompanyInfoDetailAbilityServiceReqBO);
			UmcACompanyInfoDetailAbilityServiceRspBO  detailACompanyInfo = umcACompanyInfoDetailAbilityService.getDetailACompanyInfo(umcACompanyInfoDetailAbilityServiceReqBO);
			log.error("detailACompanyInfo方法出参=="+detailACompanyInfo);
			
            // Payee account, name and bank code come from the application and the amount is its
            // pay amount; abs carries the pay number, and purpose does too, but only for the
            // OFFLINE channel.
            List<ZjptPayBillUpReqBO> zjptPayBillUpReqBOS = new ArrayList<>();
            ZjptPayBillUpReqBO zjptPayBillUpReqBO = new ZjptPayBillUpReqBO();
            zjptPayBillUpReqBO.setDataSource("MRP");
            zjptPayBillUpReqBO.setSerialNoErp(payNo);
            zjptPayBillUpReqBO.setAmt(payInfoPO.getPayAmt());
            DicDictionaryPO dicDictionaryPO = new  DicDictionaryPO();
    		dicDictionaryPO.setPCode("ATOUR_COMPANY_INFO");
    		dicDictionaryPO.setCode(purchaserCompanyId.toString());
    		DicDictionaryPO dicDictionaryPOResult = dicDictionaryMapper.getModelByCondition(dicDictionaryPO);
    		if (null!=dicDictionaryPOResult) {
    			zjptPayBillUpReqBO.setCorpCode(dicDictionaryPOResult.getTitle());
    		}
            zjptPayBillUpReqBO.setPayerAccNo(detailACompanyInfo.getBankAccount());
            zjptPayBillUpReqBO.setPayeeAccNo(payInfoPO.getReceiptAcctNo());
            zjptPayBillUpReqBO.setPayeeAccName(payInfoPO.getRecAcctName());
            zjptPayBillUpReqBO.setPayeeCode(payInfoPO.getBankLineCode());
            zjptPayBillUpReqBO.setVoucherType("0");
            zjptPayBillUpReqBO.setIsforindividual("0");
            zjptPayBillUpReqBO.setAbs(payNo);
            if (PayChannel.OFFLINE.getCode().equals(payInfoPO.getPayChannel())) {
                zjptPayBillUpReqBO.setPurpose(payNo);
            }
            zjptPayBillUpReqBOS.add(zjptPayBillUpReqBO);
            zjptPayBillUpServiceReqBO.setZjptPayBillUpReqBOS(zjptPayBillUpReqBOS);
            // Request and response are written through savelog before the status is read, so the
            // log row exists whatever happens next.
            zjptPayBillUpServiceRspBO = zjptPayBillUpService.payBillUp(zjptPayBillUpServiceReqBO);
            savelog("FscZjptPayBillUpService-1", JSONObject.toJSONString(zjptPayBillUpReqBO,SerializerFeature.WriteMapNullValue) , JSONObject.toJSONString(zjptPayBillUpServiceRspBO,SerializerFeature.WriteMapNullValue));
            log.info("推送付款单到资金平台返回参数："+ JSON.toJSONString(zjptPayBillUpServiceRspBO));
            // Only the first result entry is read: status 1 sets PAY_FAILED and 2 sets PAYING; any
            // other status, a null response or an empty list leaves the stored status unchanged.
            if (zjptPayBillUpServiceRspBO != null && !CollectionUtils.isEmpty(zjptPayBillUpServiceRspBO.getZjptPayBillUpRspBOS())) {
                ZjptPayBillUpRspBO zjptPayBillUpRspBO = zjptPayBillUpServiceRspBO.getZjptPayBillUpRspBOS().get(0);
                if("1".equals(zjptPayBillUpRspBO.getStatus())) {
                	ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                	applyPayInfoPO.setPayno(payNo);
                	applyPayInfoPO.setPayStatus(ApplyPayStatus2.PAY_FAILED.getCode()); //付款失败
                	applyPayInfoMapper.updateStatus(applyPayInfoPO);
				}else if("2".equals(zjptPayBillUpRspBO.getStatus())){
					ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
                	applyPayInfoPO.setPayno(payNo);
                	applyPayInfoPO.setPayStatus(ApplyPayStatus2.PAYING.getCode()); //付款中
                	applyPayInfoMapper.updateStatus(applyPayInfoPO);
				}
            }
        }catch (Exception e) {
            // Any error while building, sending or reading is logged and saved with the outer
            // request and whatever response arrived, which is null if the call itself failed. It
            // is not rethrown, so the approval transaction still commits.
            log.error("推送付款单到资金平台异常："+e);
            savelog("FscZjptPayBillUpService-1", JSONObject.toJSONString(zjptPayBillUpServiceReqBO,SerializerFeature.WriteMapNullValue) , JSONObject.toJSONString(zjptPayBillUpServiceRspBO,SerializerFeature.WriteMapNullValue));
        }
    }
    /**
     * Writes one payment log row in a new transaction that suspends the caller's and commits on
     * its own, so the row survives a rollback of the approval; if the insert fails, only this
     * inner transaction is rolled back and the error never reaches the caller.
     */
    private void savelog(String serviceName,String reqJson,String rspJson){
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW) ;
        TransactionStatus status = dataSourceTransactionManager.getTransaction(def) ;
        try {
            PaymentLog paymentLog = new PaymentLog();
            paymentLog.setServiceName(serviceName);
            paymentLog.setReqJson(reqJson);
            paymentLog.setRspJson(rspJson);
            paymentLog.setCreateDate(new Date());
            paymentLogMapper.insert(paymentLog);
            dataSourceTransactionManager.commit(status);
        }catch (Exception e){
            dataSourceTransactionManager.rollback(status);
        }
    }
}
