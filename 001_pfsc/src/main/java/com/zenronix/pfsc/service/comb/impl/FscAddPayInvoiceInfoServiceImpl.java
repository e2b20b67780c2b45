/*
 * Receives a supplier's invoices for a billing notification over HTTP POST, checks them against
 * the notification and its linked acceptance orders, and replaces any invoices already stored for
 * that notification. addPayInvoiceInfo checks the request ids and loads the notification scoped to
 * the company. It rejects the notification if another supplier owns it or its status is submitted
 * or "03". It then checks each invoice's fields and detail lines, and sums detail amounts per
 * invoice and per inspection/order pair. Those sums are compared with the invoice totals, the
 * order amounts and the notification amount. Only when every check passes does it call
 * clearOldInvoice, batch-insert details and invoices, refresh accumulated invoice amounts and mark
 * the notification submitted, reporting each outcome as a response code and message.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.pfsc.aop.annotation.FscDuplicateCommitLimit;
import com.zenronix.pfsc.api.busi.BusiAuthInvoiceExistService;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.api.comb.FscAddPayInvoiceInfoService;
import com.zenronix.pfsc.api.comb.bo.FscAddPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.comb.bo.FscAddPayInvoiceInfoRspBO;
import com.zenronix.pfsc.api.comb.vo.FscInvoiceDetailVO;
import com.zenronix.pfsc.api.comb.vo.FscInvoiceInfoVO;
import com.zenronix.pfsc.api.deal.BusiBillNotificationService;
import com.zenronix.pfsc.api.deal.BusiPayPurchaseOrderInfoListService;
import com.zenronix.pfsc.api.deal.BusiUpdatePayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.deal.QueryPayInvoiceDetailService;
import com.zenronix.pfsc.api.deal.QueryPayInvoiceService;
import com.zenronix.pfsc.api.deal.bo.BusiPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayInvoiceInfoRspBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.api.deal.bo.BusiUpdatePayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.PayInvoiceDetailBO;
import com.zenronix.pfsc.api.deal.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayInvoiceDetailReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayInvoiceDetailRspBO;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.NotificationInvoiceStatusType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under a path carrying the service interface name; it keeps no
 * per-request state, and all working data lives in locals of addPayInvoiceInfo.
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.comb.FscAddPayInvoiceInfoService")
public class FscAddPayInvoiceInfoServiceImpl implements FscAddPayInvoiceInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscAddPayInvoiceInfoServiceImpl.class);

    @Autowired
    private BusiBillNotificationService busiBillNotificationService;
    @Autowired
    private QueryPayInvoiceService queryPayInvoiceService;
    @Autowired
    private QueryPayInvoiceDetailService queryPayInvoiceDetailService;
    @Autowired
    private BusiUpdatePayPurchaseOrderInfoService busiUpdatePayPurchaseOrderInfoService;
    @Autowired
    private BusiPayPurchaseOrderInfoListService busiPayPurchaseOrderInfoListService;
    @Autowired
	private BusiAuthInvoiceExistService busiAuthInvoiceExistService;

	@FscDuplicateCommitLimit(toast = "正在添加发票，请勿重复提交！")
    @PostMapping("addPayInvoiceInfo")
    @Override
    public FscAddPayInvoiceInfoRspBO addPayInvoiceInfo(@RequestBody FscAddPayInvoiceInfoReqBO reqBO) {
    	log.info("开票通知发票填写入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
    	FscAddPayInvoiceInfoRspBO resp = new FscAddPayInvoiceInfoRspBO();

    	//入参校验
		if(reqBO.getNotificationNo() == null){
			resp.setRespCode("0001");
			resp.setRespDesc("必须指定开票通知单ID");
			return resp;
		}
		if(reqBO.getCompanyId() == null){
			resp.setRespCode("0001");
			resp.setRespDesc("无法确定专业公司");
			return resp;
		}

		if(reqBO.getSupplierNo() == null){
			resp.setRespCode("0001");
			resp.setRespDesc("必须指定供应商ID");
			return resp;
		}

		BusiProcessInvoiceInOutVO busiProcessInvoiceInOutVO = new BusiProcessInvoiceInOutVO();
		busiProcessInvoiceInOutVO.setNotificationNo(reqBO.getNotificationNo());
		busiProcessInvoiceInOutVO.setCompanyId(reqBO.getCompanyId());
		// The lookup uses both notification number and company, so a notification belonging to
		// another company is reported as not existing.
		BillNotificationInfoVO bill = busiBillNotificationService.selectByPrimaryAndCompany(busiProcessInvoiceInOutVO);
		if(bill == null) {
			log.info("发票信息查询,开票通知单不存在,通知单="+reqBO.getNotificationNo()+",companyID="+reqBO.getCompanyId());
			resp.setRespCode("0001");
			resp.setRespDesc("开票通知单"+reqBO.getNotificationNo()+"不存在");
			return resp;
		}

		// Rejects a notification whose stored supplier number differs from the one in the request.
		if(!bill.getSupplierNo().equals(reqBO.getSupplierNo())){
			log.info("发票信息查询查询处理失败,开票通知单不属于当前供应商,通知单="+reqBO.getNotificationNo()+",supplierNo="+reqBO.getSupplierNo());
			resp.setRespCode("0001");
			resp.setRespDesc("开票通知单"+reqBO.getNotificationNo()+"不属于当前供应商!!!");
			return resp;
		}
    			
		//待审批中的，不能进行二次提交
		if(NotificationInvoiceStatus.SUBMITED.getCode().equals(bill.getInvoiceStatus())) {
			resp.setRespCode("18000");
			resp.setRespDesc("该开票通知号的发票已提交过了，请不要重复提交");
			log.debug("该开票通知为待审批状态，不允许重复提交。bill:{}", JSON.toJSONString(bill));
			return resp;
		}
		
		//判断发票状态，如果是已收票的，则不走此流程
		String invoiceStatus = bill.getInvoiceStatus();
		if(null != invoiceStatus && "03".equals(invoiceStatus)) {
			resp.setRespCode("0001");
			resp.setRespDesc("开票通知单号的发票已收票,不允许再处理");
			return resp;
		}

		// Collects the missing-field messages for a row; since it is checked after each row, the
		// response lists every problem in the first failing row only.
		StringBuilder nullErrorMsg = new StringBuilder();
    	//1、校验发票必填项和明细是否必填
		if(null != reqBO.getInvoices() && reqBO.getInvoices().size()> 0 ) {
			log.error("校验发票开始");
			for (int i = 0; i < reqBO.getInvoices().size() ; i++) {
				FscInvoiceInfoVO operatorInvoiceInfoVO = reqBO.getInvoices().get(i);
				if(null== operatorInvoiceInfoVO.getInvoiceNo() || ("").equals(operatorInvoiceInfoVO.getInvoiceNo())){
					nullErrorMsg.append("第" +(i+1)+ "行发票号码不能为空。");
				}
				if(null== operatorInvoiceInfoVO.getInvoiceCode() || ("").equals(operatorInvoiceInfoVO.getInvoiceCode())){
					nullErrorMsg.append("第" +(i+1)+ "行发票代码不能为空。");
				}
				if(null == operatorInvoiceInfoVO.getInvoiceDate()){
					nullErrorMsg.append("第" +(i+1)+ "行开票日期不能为空。");
				}
				if(null == operatorInvoiceInfoVO.getAmt()){
					nullErrorMsg.append("第" +(i+1)+ "行票税合计不能为空。");
				}
				if(null == operatorInvoiceInfoVO.getNotTaxAmt()){
					nullErrorMsg.append("第" +(i+1)+ "行金额（不含税）不能为空。");
				}
				if(null == operatorInvoiceInfoVO.getTaxAmt()){
					nullErrorMsg.append("第" +(i+1)+ "行税额不能为空。");
				}
				// Tax rate is entered as a percentage; intValue truncates, so the range check
				// tests only the whole-number part, e.g. 13.5 is checked as 13.
				if(null == operatorInvoiceInfoVO.getTaxRate()){
					nullErrorMsg.append("第" +(i+1)+ "行税率不能为空。");
				}else if(operatorInvoiceInfoVO.getTaxRate().intValue() < 0 || operatorInvoiceInfoVO.getTaxRate().intValue() > 100){
					nullErrorMsg.append("第" +(i+1)+ "行税率非法,范围应为【0~100】区间的整数。");
				}
				if(!isNullOrEmpty(nullErrorMsg)){
					resp.setRespCode("0001");
					resp.setRespDesc(nullErrorMsg.toString());
					return resp;
				}
				log.error("校验发票结束。");
				
				//必须关联验收单明细
				List<FscInvoiceDetailVO> detailVoLs = operatorInvoiceInfoVO.getInvoiceDetails();
				// Each invoice must carry at least one detail line tied to an acceptance order
				// before its amounts are looked at.
				if(null== detailVoLs || detailVoLs.size() <=0) {
					resp.setRespCode("0001");
					resp.setRespDesc("第" +(i+1)+ "行 请关联开票验收单。"); 
					return resp;
				}
				log.error("校验发票明细开始。");
				for (int j = 0; j < detailVoLs.size() ; j++) {
					// The message cites the invoice row, then the detail position, both counted
					// from 1.
					if(detailVoLs == null || detailVoLs.get(j).getInvoiceAmt() == null) {
						resp.setRespCode("0001");
						resp.setRespDesc("第" +(i+1)+ "行"+(j+1)+"列开票金额为空。"); 
						return resp;
					}
				}
				log.error("校验发票明细结束。");
				
			}
			
			//1.1、查询开票通知单关联的验收单
			BusiPayPurchaseOrderInfoReqBO busiPayPurchaseOrderInfoReqBO = new BusiPayPurchaseOrderInfoReqBO();
			busiPayPurchaseOrderInfoReqBO.setNotificationNo(reqBO.getNotificationNo());
			
			// Loads the acceptance orders linked to the notification; a null response leaves the
			// empty list, which is rejected just below.
			BusiPayPurchaseOrderInfoRspBO busiPayPurchaseOrderInfoRspBO = busiPayPurchaseOrderInfoListService.selectByNotificationNo(busiPayPurchaseOrderInfoReqBO);
			List<PayPurchaseOrderInfoBO> payPurchaseOrderInfoBOArrayList = new ArrayList<PayPurchaseOrderInfoBO>();
			if(null != busiPayPurchaseOrderInfoRspBO) {
				payPurchaseOrderInfoBOArrayList = busiPayPurchaseOrderInfoRspBO.getPayPurchaseOrderInfoBOS();
				log.info("开票通知单-关联验收单列表"+busiPayPurchaseOrderInfoRspBO.toString());
			}
			if (payPurchaseOrderInfoBOArrayList.size() == 0) {
				resp.setRespCode("0001");
				resp.setRespDesc("未发现通知单相关的商品明细");
				return resp;
			}
			
			log.info("开票通知单-开始处理新增发票明细");
			//2、新增发票
			List<PayInvoiceInfoBO> newInvoices = new ArrayList<PayInvoiceInfoBO>();
			List<PayInvoiceDetailBO> newIvDetails = new ArrayList<PayInvoiceDetailBO>();
			
			if(null != reqBO.getInvoices() && reqBO.getInvoices().size()> 0 ) {
				List<String> invoiceNoLs =new ArrayList<String>();
				final Set<String> in_out_set = new HashSet<String>();
				final Set<String> invoiceKeySet = new HashSet<String>();
				// Running total of detail invoice amounts across all invoices, compared with the
				// notification amount in step 4.
				BigDecimal amtTotal = BigDecimal.ZERO;
				// Maps "inspectionId-orderId" to the invoice amount summed over all invoices, so
				// one order split across several invoices is totalled once.
				Map<String, BigDecimal> inspectionMap = new HashMap<>();
				for (FscInvoiceInfoVO ivVo : reqBO.getInvoices()) {
					log.debug("开票明细"+bill.getAddr() +bill.getBankName()+bill.getPhone()+bill.getTaxNo());
					//只取前台页面能输入的值，其余从通知单上带出。
					PayInvoiceInfoBO iv = new PayInvoiceInfoBO();
					// Request values are copied first and notification values set over them;
					// address and bank account number are then set again from the request, so only
					// invoice type, bank name, phone and tax number end up from the notification.
					BeanUtils.copyProperties(ivVo,iv);
					iv.setInvoiceType(bill.getInvoceType()); //发票性质
					iv.setAddress(bill.getAddr());
					iv.setBankName(bill.getBankName());
					iv.setPhone(bill.getPhone());
					iv.setTaxNo(bill.getTaxNo()); //开票信息.税号
					iv.setBankAcNo(bill.getBankAccNo());
					iv.setAddress(ivVo.getAddress());
					iv.setBankAcNo(ivVo.getBankAcNo());
					iv.setAmt(ivVo.getAmt());
					iv.setNotTaxAmt(ivVo.getNotTaxAmt());
					//将taxRate从0-100区间转换为0-1区间
					iv.setTaxRate( ivVo.getTaxRate().divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_DOWN));
					iv.setInvoiceStatus("01");
					iv.setMailStatus("01");//未寄送
					
					List<FscInvoiceDetailVO> detailVoLs = ivVo.getInvoiceDetails();
					
					BigDecimal amt = BigDecimal.ZERO;
					
					for (FscInvoiceDetailVO detailVo : detailVoLs) {
						PayInvoiceDetailBO ivDetail = new PayInvoiceDetailBO();
						
						BeanUtils.copyProperties(detailVo, ivDetail);
						ivDetail.setInvoiceNo(ivVo.getInvoiceNo());
						ivDetail.setNotificationNo(ivVo.getNotificationNo());
						
						// The detail is queued before its checks; a failed check returns at once,
						// so nothing queued is written.
						newIvDetails.add(ivDetail);
						
						// Each detail's acceptance, settlement and invoice amounts must be present
						// and above zero, and the invoice amount may exceed neither of the other
						// two; amount 100, settle 90, invoice 95 fails the settlement check.
						if(ivDetail.getAmount() == null || BigDecimal.ZERO.compareTo(ivDetail.getAmount()) >=0){
							resp.setRespCode("18001");
							resp.setRespDesc(ivDetail.getItemName() + "的验收金额不正确(必须大于0)");
							return resp;
						} 
						if(ivDetail.getSettleAmt() == null || BigDecimal.ZERO.compareTo(ivDetail.getSettleAmt()) >=0){
							resp.setRespCode("18001");
							resp.setRespDesc(ivDetail.getItemName() + "的结算金额不正确(必须大于0)");
							return resp;
						} 
						if(ivDetail.getInvoiceAmt() == null || BigDecimal.ZERO.compareTo(ivDetail.getInvoiceAmt()) >=0){
							resp.setRespCode("18001");
							resp.setRespDesc(ivDetail.getItemName() + "的开票金额不正确(必须大于0)");
							return resp;
						} 
						if(ivDetail.getInvoiceAmt().compareTo(ivDetail.getAmount()) > 0){
							resp.setRespCode("18001");
							resp.setRespDesc( "您填写的开票金额不能大于选择的验收单金额");
							return resp;
						}
						if(ivDetail.getInvoiceAmt().compareTo(ivDetail.getSettleAmt()) > 0){
							resp.setRespCode("18001");
							resp.setRespDesc( "您填写的开票金额不能大于选择的验收单的结算金额");
							return resp;
						}

						
						// Only amounts that passed every check above are added to this invoice's
						// total.
						amt = amt.add(ivDetail.getInvoiceAmt());
						ivDetail.setOrderCode(detailVo.getOrderCode());
						ivDetail.setOrderId(detailVo.getOrderId());
						ivDetail.setInspectionId(detailVo.getInspectionId());
						ivDetail.setInvoiceDate(ivVo.getInvoiceDate());
						ivDetail.setInvoiceCode(ivVo.getInvoiceCode());
						//按验收单汇总开票金额
						String inspectionStr = detailVo.getInspectionId() + "-" + detailVo.getOrderId();
						if(inspectionMap.containsKey(inspectionStr)) {
							inspectionMap.put(inspectionStr, inspectionMap.get(inspectionStr).add(ivDetail.getInvoiceAmt()));
						} else {
							inspectionMap.put(inspectionStr, ivDetail.getInvoiceAmt());
						}
						log.error("填写发票：key["+ inspectionStr+"] 验收金额"+inspectionMap.get(inspectionStr));
						// After the amounts are summed, the acceptance amount is replaced by the
						// settlement amount, so the detail is saved with settleAmt in its amount
						// field.
						ivDetail.setAmount(ivDetail.getSettleAmt());
					}
					newInvoices.add(iv);
					amtTotal = amtTotal.add(amt);
					
					// compareTo ignores scale, so details summing to 100.00 match an invoice
					// amount of 100; any other difference rejects the whole request.
					if(amt.compareTo(iv.getAmt()) != 0) {
						resp.setRespCode("18001");
						resp.setRespDesc("发票["+ iv.getInvoiceNo() + "]发票金额" + iv.getAmt() + "与关联验收单汇总合计金额" + amt + "不匹配");
						return resp;
					}
				}
				//3、检查所有选择的订单是否都选择了发票，
				if(null != inspectionMap && payPurchaseOrderInfoBOArrayList.size() == inspectionMap.size()) {
					log.error("填写发票：通知单关联的验收单个数："+payPurchaseOrderInfoBOArrayList.size()+" 填写了发票的验收单数量"+inspectionMap.size());
					for (PayPurchaseOrderInfoBO purchaseOrderInfoBO : payPurchaseOrderInfoBOArrayList) {
						log.error("填写发票：您选择的验收单号["+purchaseOrderInfoBO.getInspectionCode()+"] 验收金额"+purchaseOrderInfoBO.getOrderAmt() +" 验收单开票汇总金额："+
								inspectionMap.get(purchaseOrderInfoBO.getInspectionId()+ "-" +purchaseOrderInfoBO.getOrderId()));
						BigDecimal invoiceAmtTotal = inspectionMap.get(purchaseOrderInfoBO.getInspectionId()+ "-" +purchaseOrderInfoBO.getOrderId());
						if(null != invoiceAmtTotal && purchaseOrderInfoBO.getOrderAmt().compareTo(invoiceAmtTotal) < 0) {
							resp.setRespCode("0001");
							resp.setRespDesc("您选择的验收单号["+purchaseOrderInfoBO.getInspectionCode()+"]填写的开票汇总金额超出验收单允许的最大金额");
							return resp;
						}
					}
				} else {
					resp.setRespCode("0001");
					resp.setRespDesc("有验收单未录入发票信息，无法提交");
					return resp;
				}
				
				//4、检查发票总金额与通知单金额是否一致
				if(amtTotal.compareTo(bill.getAmt()) != 0) {
					resp.setRespCode("0001");
					resp.setRespDesc("发票总金额与开票验收单明细合计金额不匹配,金额请填写保留2位小数后的值");
					return resp;
				}
				
				//5、清除旧发票
				clearOldInvoice(bill.getNotificationNo());
				
				//5.1 新增发票明细
				QueryPayInvoiceDetailReqBO addreqBO = new QueryPayInvoiceDetailReqBO();
				addreqBO.setNewIvDetails(newIvDetails);
				// A code other than "0000" stops the flow here, after the old invoices were
				// already cleared.
				QueryPayInvoiceDetailRspBO queryPayInvoiceDetailRspBO = queryPayInvoiceDetailService.insertByBatch(addreqBO);
				if(!"0000".equals(queryPayInvoiceDetailRspBO.getRespCode())) {
					resp.setRespCode(queryPayInvoiceDetailRspBO.getRespCode());
					resp.setRespDesc(queryPayInvoiceDetailRspBO.getRespDesc());
					return resp;
				}
				//5.2 新增发票
				BusiPayInvoiceInfoReqBO newInvoicesBO = new BusiPayInvoiceInfoReqBO();
				newInvoicesBO.setNewIvDetails(newInvoices);
				// Invoices are inserted after their detail lines, with the same early return on a
				// code other than "0000".
				BusiPayInvoiceInfoRspBO payInvoiceInfoRspBO = queryPayInvoiceService.batchInsert(newInvoicesBO);
				if(!"0000".equals(payInvoiceInfoRspBO.getRespCode())) {
					resp.setRespCode(payInvoiceInfoRspBO.getRespCode());
					resp.setRespDesc(payInvoiceInfoRspBO.getRespDesc());
					return resp;
				}
				
				//6、回更累计发票金额。
				BusiUpdatePayPurchaseOrderInfoReqBO busiUpdatePayPurchaseOrderInfoReqBO = new BusiUpdatePayPurchaseOrderInfoReqBO();
				busiUpdatePayPurchaseOrderInfoReqBO.setNotificationNo(reqBO.getNotificationNo());
				// Runs only when both inserts returned "0000"; its result is not checked.
				busiUpdatePayPurchaseOrderInfoService.updateInvoiceAmt(busiUpdatePayPurchaseOrderInfoReqBO);
				
				//7、更新通知单发票状态为“待审批”
				BillNotificationInfoVO vo = new BillNotificationInfoVO();
				vo.setInvoiceStatus(NotificationInvoiceStatusType.SUBMITED.getCode());
				vo.setNotificationNo(reqBO.getNotificationNo());
				// Setting the submitted status comes last, so a later call for this notification
				// stops at the 18000 check; only status and notification number are set on the
				// update object.
				busiBillNotificationService.updateByPrimaryKeySelective(vo);
				
				
				//8、成功
				resp.setRespCode("0000");
				resp.setRespDesc("成功");
				return resp;
			} 
			resp.setRespCode("0001");
			resp.setRespDesc("未发现通知单相关的商品明细");
			return resp;
		}



		resp.setRespCode("0001");
		resp.setRespDesc("未发现开票通知单号的发票数据");
        return resp;
    }
    
    
    /**
     * For each invoice stored under the notification, deletes its detail lines first and then the
     * invoice record; a null query response leaves the list empty, so nothing is deleted.
     */
    private void clearOldInvoice(String notificationNo) {
		//1清除旧数据.
    	BusiPayInvoiceInfoReqBO reqBO = new BusiPayInvoiceInfoReqBO();
    	reqBO.setNotificationNo(notificationNo);
    	List<PayInvoiceInfoBO> ls = new ArrayList<PayInvoiceInfoBO>();
    	BusiPayInvoiceInfoRspBO busiPayInvoiceInfoRspBO = queryPayInvoiceService.selectByNotifyNo(reqBO);
    	if(null != busiPayInvoiceInfoRspBO) {
    		ls = busiPayInvoiceInfoRspBO.getPayInvoiceInfoBOs();
    	}
		log.info("--通知单["+notificationNo+"]涉及的需清除旧发票数量="+ls.size());
		for (PayInvoiceInfoBO iv : ls) {
			
			//清除旧发票明细
			QueryPayInvoiceDetailReqBO ivs = new QueryPayInvoiceDetailReqBO();
			ivs.setPayInvoiceInfoBO(iv);
			queryPayInvoiceDetailService.deleteByInvoiceNo(ivs);
			
			//清除旧发票
			BusiPayInvoiceInfoReqBO payInvoiceInfoReqBO = new BusiPayInvoiceInfoReqBO();
			payInvoiceInfoReqBO.setPayInvoiceInfoBO(iv);
			queryPayInvoiceService.deleteByPrimaryKey(payInvoiceInfoReqBO);
		}
	}
	
	/**
	 * True for null or for a value whose string form is empty; here it tells whether the error
	 * builder has collected any message yet.
	 */
	private boolean isNullOrEmpty(Object value){
		return value == null || "".equals(value.toString());
	}


}
