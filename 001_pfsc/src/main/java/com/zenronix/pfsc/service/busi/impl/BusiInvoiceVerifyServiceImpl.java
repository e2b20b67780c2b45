/*
 * Checks an invoicing notification against the invoices issued for it and, when asked to sign,
 * records that the invoices were received. invoiceVerify validates the request and the
 * notification's status, then loads the invoices, the order item rows and totals computed by the
 * mappers, and hands them to verify. verify compares supplier fields and totals, pairs order items
 * with merged invoice lines through repeated collectSameOrderSamps calls, and works out
 * untaxed-amount adjustments. All findings build up in one shared response object, and the item
 * and invoice-line lists are used up from the head. Only sign mode 1 writes statuses, adjusted
 * amounts and payables, after which an entry record is created and the transaction is marked for
 * rollback if that creation fails.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCreateEntryInfoService;
import com.zenronix.pfsc.api.busi.BusiInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceVeriySamp;
import com.zenronix.pfsc.core.api.vo.busi.MatchingResult;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceDetailVO;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.CreateEntryInfoService;
import com.zenronix.pfsc.service.atom.PayableService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.utils.MapToBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Served as a REST controller under a fixed path, so a call to the service interface arrives as a
 * JSON POST body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceVerifyService")
public class BusiInvoiceVerifyServiceImpl implements BusiInvoiceVerifyService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiInvoiceVerifyServiceImpl.class);
	
	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;
	
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	
	@Autowired
	private CreateEntryInfoService createEntryInfoService;
	
	@Autowired
	private PayableService payableService;

	@Autowired
	private AccountantEngineService accountantEngineService;

	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	
	/**
	 * Optional injection: the context starts without a SourceMappingService bean, and the field is
	 * then null.
	 */
	@Autowired(required=false)
	private SourceMappingService sourceMappingService;
	
	@Autowired
	private BusiCreateEntryInfoService busiCreateEntryInfoService;
    	

	/**
	 * Any exception, checked or not, rolls back every write made inside verify: item amounts,
	 * payables, notification and invoice statuses. A failed entry creation returns a code instead
	 * of throwing, so it marks the rollback by hand below.
	 */
	@Override
	@PostMapping("invoiceVerify")
	@Transactional(rollbackFor = Exception.class)
	public BusiInvoiceVerifyRspBO invoiceVerify(@RequestBody BusiInvoiceVerifyReqBO busiInvoiceVerifyReqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("发票核对签收服务入参=" + busiInvoiceVerifyReqBO);
		}
		String notificationNo = busiInvoiceVerifyReqBO.getNotificationNo();
		Long companyId = busiInvoiceVerifyReqBO.getCompanyId();
		if (null == companyId) {
			throw new PfscExtBusinessException("0001", "公司ID必须输入");
		}
		if (!StringUtils.hasText(notificationNo)) {
			throw new PfscExtBusinessException("0001", "开票通知单号(notifycationNo)必须输入");
		}
		
		// A missing sign mode is read as 0, a check without signing. Mode 1 means sign, and mode 2
		// is set below for notifications that are not yet invoiced.
		if (null == busiInvoiceVerifyReqBO.getSignMode()) {
			busiInvoiceVerifyReqBO.setSignMode(0);
		}
		
		BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
		
		if (bill == null) {
			logger.error("发票核对失败,找不到开票通知单,通知单号=" + notificationNo + ",companyId=" + companyId);
			throw new PfscExtBusinessException("0001", "开票通知单号" + notificationNo + "不存在!");
		}
		// The notification's operNo must equal the caller's company id. Long.equals also returns
		// false when operNo is null.
		if (!companyId.equals(bill.getOperNo())) {
			throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
		}
		String billSta = bill.getInvoiceStatus();
		NotificationInvoiceStatus nowSta = NotificationInvoiceStatus.getInstance(billSta);
		if (nowSta == null) {//比如，错误的值
			logger.error("发票核对失败,通知单的状态数据异常,通知单号=" + notificationNo + ",单状态=" + billSta);
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "通知单" + notificationNo + "状态数据异常,无效的发票状态值");
		}
		
		BusiInvoiceVerifyRspBO resp;
		
		// Example: a notification in any state other than HAS_MAKE, requested with mode 0, goes on
		// as mode 2, so verify runs with forSigned false and writes nothing. The same notification
		// requested with mode 1 throws.
		if (NotificationInvoiceStatus.HAS_MAKE != nowSta) {
			if (busiInvoiceVerifyReqBO.getSignMode() == 1) {//签收时通知单必须是”已开票“状态
				logger.error("发票核对失败,通知单的状态不是已开票(02),通知单号=" + notificationNo + ",单状态=" + billSta);
				throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "通知单" + notificationNo + "状态不正确,只有已开票状态才可进行核对操作");
			}			
			busiInvoiceVerifyReqBO.setSignMode(2);
		}
		
		// All invoices of the notification are loaded, but verify uses only the first one for the
		// supplier comparison and the joined-detail query.
		List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
		logger.debug("发票核对,通知单内涉及发票数量=" + invoices.size() + ",通知单号=" + notificationNo);
		if (invoices.size() == 0) {
			logger.error("发票核对失败,找不到开票通知单对应的发票,通知单号=" + notificationNo);
			throw new PfscExtBusinessException("0001", "未找到通知单" + notificationNo + "对应的发票");
		}
		// Both totals cover the whole notification. They feed the summary comparisons and the
		// sign-mode amount checks in verify.
		Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notificationNo);
		Statis ordStatis = payItemInfoMapper.orderStatis(notificationNo);
		logger.debug("发票核对,订单商品统计=" + ordStatis);
		logger.debug("发票核对,发票商品明细统计=" + ivStatis);
		
		// Null ids ask for every item row of the notification. verify empties this list as it
		// pairs rows, and it expects rows of the same order to sit next to each other.
		List<PayItemInfo> sampsInOrders = payItemInfoMapper.selectByNotifNoAndOrderId(notificationNo, null, null);//开票通知单内所有订单明细
		logger.debug("发票核对,通知单内商品明细数量=" + sampsInOrders.size() + ",通知单号=" + notificationNo);
		if (sampsInOrders.size() == 0) {
			logger.error("发票核对失败,找不到开票通知单对应的订单及其商品明细,通知单号=" + notificationNo);
			throw new PfscExtBusinessException("0001", "未找到通知对应的订单及其商品明细");
		}
		
		//resp变量用于返回核对的结果
		resp = new BusiInvoiceVerifyRspBO();
		resp.setNotificationNo(notificationNo);
		resp.setSignMode(busiInvoiceVerifyReqBO.getSignMode());
		resp.setOrderCount(ordStatis.getGrpCount());
		resp.setOrderAmount(ordStatis.getTotAmt());
		resp.setOrderUntaxAmt(ordStatis.getTotUntaxAmt());
		resp.setOrderTaxAmt(ordStatis.getTotTaxAmt());
		resp.setInvoiceAmount(ivStatis.getTotAmt());
		resp.setInvoiceCount(ivStatis.getGrpCount());
		resp.setInvoiceTaxAmt(ivStatis.getTotTaxAmt());
		resp.setInvoiceUntaxAmt(ivStatis.getTotUntaxAmt());
		resp.setVerifyPersonId(busiInvoiceVerifyReqBO.getUserId());
		
		// Fills summaries, details and verifyResult in resp. In sign mode it also persists
		// changes, and it throws when signing must be refused.
		verify(busiInvoiceVerifyReqBO, resp, bill, invoices, sampsInOrders, busiInvoiceVerifyReqBO.getSignMode() == 1);
		
		//下面是给返回的对象设置友好信息
		if (resp.getVerifyResult() != null && !"".equals(resp.getVerifyResult() + "")) {
			if (resp.getVerifyResult() == 1) {
				resp.setVerifyResultDescr("核对匹配");
			} else if (resp.getVerifyResult() == 0) {
				resp.setVerifyResultDescr("核对存在差异");
			}
		}
		
		if(busiInvoiceVerifyReqBO.getSignMode() == 1) {
			if("0".equals(busiInvoiceVerifyReqBO.getIsProfessionalOrgExt())) {
				//生成入库单
				BusiCreateEntryInfoReqBO busiCreateEntryInfoReqBO = new BusiCreateEntryInfoReqBO();
				BeanUtils.copyProperties(busiInvoiceVerifyReqBO,busiCreateEntryInfoReqBO);
				busiCreateEntryInfoReqBO.setNotificationNo(notificationNo);
				busiCreateEntryInfoReqBO.setEntryType(2);
				BusiCreateEntryInfoRspBO busiCreateEntryInfoRspBO = busiCreateEntryInfoService.addEntryInfo(busiCreateEntryInfoReqBO);
				// Entry creation reports failure through respCode. setRollbackOnly undoes the
				// signing writes from verify, yet the method still returns normally, with code
				// 18000.
				if(!busiCreateEntryInfoRspBO.getRespCode().equals("0000")) {
					//入库单失败时回滚已做的签收更新
					TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
					resp = new BusiInvoiceVerifyRspBO();
					resp.setRespCode("18000");
					resp.setRespDesc("新增入库单失败");
				}else {
					// A successful signing call returns a fresh response object, so the comparison
					// built above is not sent back.
					resp =new BusiInvoiceVerifyRspBO();
				}
			}else {
				resp =new BusiInvoiceVerifyRspBO();
			}
	    }
		
		return resp;
	}
	
	
	
	/**
	 * Compares the notification with the first invoice and with the invoice lines, and records the
	 * results in resp. It first fills nine summaries, then merges the joined invoice lines and
	 * pairs them with the order items. The invoices' untaxed total becomes the target for each
	 * order item's untaxed amount. When forSigned is set, it refuses signing on any amount or
	 * supplier mismatch, then writes item, order, payable, notification and invoice updates. It
	 * changes the first invoice in place and empties both the item list and the invoice-line list
	 * it builds.
	 */
	private void verify(BusiInvoiceVerifyReqBO busiInvoiceVerifyReqBO, BusiInvoiceVerifyRspBO resp, BillNotificationInfo bill, 
						List<PayInvoiceInfo> invoices, List<PayItemInfo> sampsInOrders, boolean forSigned) {
		PayInvoiceInfo invoice = invoices.get(0);
		resp.setSummaries(new ArrayList<MatchingResult>());
		resp.setDetails(new ArrayList<InvoiceVeriySamp>());
		resp.setVerifyResult(1);
		// When supplierNo is 1, blank invoice fields take the notification's values, so those
		// comparisons can only fail on fields the invoice actually filled in.
		if (bill.getSupplierNo() != null && bill.getSupplierNo() == 1) {
			//发票上未填写的供应商信息用通知单内的信息补全
			invoice.setName(StringUtils.hasText(invoice.getName()) ? invoice.getName() : bill.getInvoceName());
			invoice.setTaxNo(StringUtils.hasText(invoice.getTaxNo()) ? invoice.getTaxNo() : bill.getTaxNo());
			invoice.setAddress(StringUtils.hasText(invoice.getAddress()) ? invoice.getAddress() : bill.getAddr());
			invoice.setPhone(StringUtils.hasText(invoice.getPhone()) ? invoice.getPhone() : bill.getPhone());
			invoice.setBankName(StringUtils.hasText(invoice.getBankName()) ? invoice.getBankName() : bill.getBankName());
			invoice.setBankAcNo(StringUtils.hasText(invoice.getBankAcNo()) ? invoice.getBankAcNo() : bill.getBankAccNo());
		}
		
		// The first six summaries must stay the supplier fields in this order, because the sign
		// check reads indexes 0 to 5.
		resp.getSummaries().add(new MatchingResult().compare("名称", bill.getInvoceName(), invoice.getName()));
		resp.getSummaries().add(new MatchingResult().compare("纳税人识别号", bill.getTaxNo(), invoice.getTaxNo()));
		resp.getSummaries().add(new MatchingResult().compare("地址", bill.getAddr(), invoice.getAddress()));
		resp.getSummaries().add(new MatchingResult().compare("电话", bill.getPhone(), invoice.getPhone()));
		resp.getSummaries().add(new MatchingResult().compare("开户行", bill.getBankName(), invoice.getBankName()));
		resp.getSummaries().add(new MatchingResult().compare("账户", bill.getBankAccNo(), invoice.getBankAcNo()));
		resp.getSummaries().add(new MatchingResult().compare("汇总金额(含税)", resp.getOrderAmount(), resp.getInvoiceAmount()));
		resp.getSummaries().add(new MatchingResult().compare("汇总金额(不含税)", resp.getOrderUntaxAmt(), resp.getInvoiceUntaxAmt()));		
		resp.getSummaries().add(new MatchingResult().compare("税额", resp.getOrderTaxAmt(), resp.getInvoiceTaxAmt()));
		// One unmatched summary is enough to mark the whole check as different.
		for(MatchingResult result:resp.getSummaries()){
			if(new Integer(0).equals(result.getMatched())) {
				resp.setVerifyResult(0);
				break;
			}
		}
		
		List<PayInvoiceDetailVO> payInvoiceDetailVOs = payInvoiceInfoMapper.selectJoinDetail(invoice);
		List<Map<String, Object>> invoiceDetails = new ArrayList<>();
		// For these three sources, lines with the same order id and item number are folded into
		// the first such line: the amounts and quantity are summed and the invoice numbers are
		// joined. Example: lines for order 100, item 1 on invoices A1 (amount 50) and A2 (amount
		// 30) become one line, "A1,A2", with amount 80.
		if (OrderSource.ELECTRIC_AREA.getCode().equals(bill.getSource()) || OrderSource.CONSULT_PRICE.getCode().equals(bill.getSource())
				|| OrderSource.COAL_AREA.getCode().equals(bill.getSource())) {// 按订单号和项目行号合并发票明细
			List<PayInvoiceDetailVO> payInvoiceDetailVOs2 = new ArrayList<>();
			for (PayInvoiceDetailVO vo : payInvoiceDetailVOs) {
				boolean matchFlag = false;
				for (PayInvoiceDetailVO vo2 : payInvoiceDetailVOs2) {
					if (vo2.getOrderId().equals(vo.getOrderId()) && vo2.getItemNo().equals(vo.getItemNo())) {
						matchFlag = true;
						String invoiceNo = vo2.getInvoiceNo();
						// contains tests for a substring of the joined text, so a number already
						// in the list is not appended twice.
						if (!invoiceNo.contains(vo.getInvoiceNo())) {
							invoiceNo = invoiceNo + "," + vo.getInvoiceNo();
						}
						vo2.setInvoiceNo(invoiceNo);
						vo2.setQuantity(vo2.getQuantity().add(vo.getQuantity()));
						vo2.setTaxAmt(vo2.getTaxAmt().add(vo.getTaxAmt()));
						vo2.setUntaxAmt(vo2.getUntaxAmt().add(vo.getUntaxAmt()));
						vo2.setAmount(vo2.getAmount().add(vo.getAmount()));
					}
				}
				if (!matchFlag) {
					payInvoiceDetailVOs2.add(vo);
				}
			}
			Map<String, Object> invoiceDetail;
			for (PayInvoiceDetailVO vo2 : payInvoiceDetailVOs2) {
				try {
					// Each merged line becomes a map, and collectSameOrderSamps rebuilds a
					// PayInvoiceDetail from it with MapToBean.
					invoiceDetail = com.zenronix.pfsc.utils.BeanUtils.bean2Map(vo2);
				} catch (Exception e) {
					logger.error("bean转换为map发生异常。对象=" + vo2);
					throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "系统异常");
				}
				invoiceDetails.add(invoiceDetail);
			}
		} else {// 其他来源，按订单号和外部商品编号合并发票明细
			List<PayInvoiceDetailVO> payInvoiceDetailVOsE = new ArrayList<>();
			for (PayInvoiceDetailVO vo : payInvoiceDetailVOs) {
				boolean matchFlag = false;
				for (PayInvoiceDetailVO vo2 : payInvoiceDetailVOsE) {
					if (vo2.getOrderId().equals(vo.getOrderId()) && vo2.getExtSkuId().equals(vo.getExtSkuId())) {
						matchFlag = true;
						String invoiceNo = vo2.getInvoiceNo();
						if (!invoiceNo.contains(vo.getInvoiceNo())) {
							invoiceNo = invoiceNo + "," + vo.getInvoiceNo();
						}
						vo2.setInvoiceNo(invoiceNo);
						vo2.setQuantity(vo2.getQuantity().add(vo.getQuantity()));
						vo2.setTaxAmt(vo2.getTaxAmt().add(vo.getTaxAmt()));
						vo2.setUntaxAmt(vo2.getUntaxAmt().add(vo.getUntaxAmt()));
						vo2.setAmount(vo2.getAmount().add(vo.getAmount()));
					}
				}
				if (!matchFlag) {
					payInvoiceDetailVOsE.add(vo);
				}
			}
			Map<String, Object> invoiceDetail;
			for (PayInvoiceDetailVO vo2 : payInvoiceDetailVOsE) {
				try {
					invoiceDetail = com.zenronix.pfsc.utils.BeanUtils.bean2Map(vo2);
				} catch (Exception e) {
					logger.error("bean转换为map发生异常。对象=" + vo2);
					throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "系统异常");
				}
				invoiceDetails.add(invoiceDetail);
			}
		}
		
		
		//采购项目明细比对，并将订单的不含税信息进行调整
		int invoiceDetailCount = invoiceDetails.size();
		// Each call takes the order id at the head of the lists and removes at least one row, so
		// the loop ends once both lists are empty.
		while (invoiceDetails.size() != 0 || sampsInOrders.size() != 0) {
			collectSameOrderSamps(resp, invoiceDetails, sampsInOrders, bill.getSource());
		}
		
		//签收时校验金额及供应商信息，存在不一致则不可签收
		BigDecimal amtDif = resp.getOrderAmount().subtract(resp.getInvoiceAmount());
		if (forSigned) {
			if (resp.getInvoiceUntaxAmt().compareTo(BigDecimal.ZERO) <= 0) {
				throw new PfscExtBusinessException("18000", "发票的不含税金额为零,不可以签收");
			}
			// compareTo ignores scale, so 100.00 + 13.00 against 113.0 passes.
			if (resp.getInvoiceUntaxAmt().add(resp.getInvoiceTaxAmt()).compareTo(resp.getInvoiceAmount()) != 0) {
				throw new PfscExtBusinessException("18000", "发票的不含税金额+税额总和不等于发票金额,不可以签收");
			}
			if (amtDif.compareTo(BigDecimal.ZERO) != 0) {
				throw new PfscExtBusinessException("18000", "通知单内的订单总金额与发票的总金额不一致,相差 " + amtDif + ",不可以签收");
			}
			for (int j = 0; j < 6; j++) {//前6项为供应商信息，须全部一致
				MatchingResult r = resp.getSummaries().get(j);
				if (0 == r.getMatched()) {
					throw new PfscExtBusinessException("18000", r.getItemName() + "不一致,不可以签收");
				}
			}
		}
		
		// Reused for the invoices' untaxed total minus the orders' untaxed total. Example:
		// invoices 100.00 and orders 99.90 give +0.10, which raises the order items.
		amtDif = resp.getInvoiceUntaxAmt().subtract(resp.getOrderUntaxAmt());
		
		//调整订单不含税金额
		if (amtDif.compareTo(BigDecimal.ZERO) != 0) {
			// With no invoice lines, the difference is spread over the items. Otherwise each item
			// takes its paired invoice line's untaxed amount.
			if (invoiceDetailCount == 0) {//通知单上无发票明细的数据,需要将差异部分平均分摊到各个商品上
				adjustUnTaxAmount(resp, amtDif);
			} else {
				adjustUnTaxAmountWithInvoice(resp);
			}
		}
		
		//------签收处理--------------
		if (forSigned) {
			//修改订单的状态为已收票
			if (bill.getSource().equals(OrderSource.ELECTRIC_MARKET.getCode())) {//来源于电子卖场时更新订单状态
				updateOrderStatus(resp);
			}
			//修改订单商品的状态为已收票,及不含税金额
			updateSampStatusAndUnTaxAmt(resp);
			
			//产生电子化应付单
			logger.debug("准备产生应付款单,通知单号=" + bill.getNotificationNo());
			BigDecimal writeOffAmt = BigDecimal.ZERO;
			Long companyId = busiInvoiceVerifyReqBO.getCompanyId();
			// Only the first payable's amount is read, and only when the service returned any.
			List<PayableDetailPO> payLs = payableService.createPayableBill(bill.getNotificationNo(), companyId, busiInvoiceVerifyReqBO.getIsProfessionalOrgExt());
			if (payLs.size() > 0) {
				writeOffAmt = payLs.get(0).getNeedAgainstAmt();
			}
			
			logger.debug("准备产生入库单号,通知单号=" + bill.getNotificationNo());
			
			logger.debug("准备更新开票通知单的状态为已收票(03),通知单号=" + bill.getNotificationNo());
			// A selective update on a fresh object changes only the status, verifier and sign
			// date.
			BillNotificationInfo forUpdate = new BillNotificationInfo();
			forUpdate.setNotificationNo(bill.getNotificationNo());
			forUpdate.setInvoiceStatus(NotificationInvoiceStatus.RECEIVED.getCode());
			forUpdate.setVerifyPersonId(resp.getVerifyPersonId());
			forUpdate.setSignDate(new Date());
			billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);
			
			logger.debug("准备更新发票的状态为已核对(03),通知单号=" + bill.getNotificationNo());
			PayInvoiceInfo updInvoice = new PayInvoiceInfo();
			updInvoice.setNotificationNo(bill.getNotificationNo());
			// The update is keyed on the notification number alone, so it covers every invoice of
			// the notification.
			updInvoice.setInvoiceStatus("03");//03-已核对
			payInvoiceInfoMapper.updateInvoiceStatus(updInvoice);
			
			logger.debug("开票通知单涉及的发票签收完毕,通知单号=" + bill.getNotificationNo());
		}
	}

	
	/**
	 * Takes one order id, from the first item row or, when none remain, from the first invoice
	 * line, and moves every adjacent head row with that id out of both lists. It then pairs each
	 * collected item with an invoice line and adds one detail row, joined to its invoice row, to
	 * resp per item or leftover line. A null amount or untaxed amount on either side throws.
	 */
	private void collectSameOrderSamps(BusiInvoiceVerifyRspBO resp, List<Map<String, Object>> invoices, List<PayItemInfo> sampsInOrders, String source) {
		List<PayItemInfo> orders = new ArrayList<PayItemInfo>();
		List<PayInvoiceDetail> ivDetails = new ArrayList<PayInvoiceDetail>();

		PayItemInfo order = null;
		PayInvoiceDetail detail = null;
		boolean orderOut = true;
		boolean ivOut = true;
		Long ordNo = null;
		if (sampsInOrders.size() > 0) {
			order = sampsInOrders.get(0);
			ordNo = order.getOrderId();
			orderOut = false;
		}
		if (invoices.size() > 0) {
			if (ordNo == null) {
				detail = MapToBean.copy(invoices.get(0), new PayInvoiceDetail());
				ordNo = detail.getOrderId();
			}
			ivOut = false;
		}
		// Rows stop being collected at the first different order id. A later row of the same order
		// becomes a separate group in a later call.
		while (!orderOut || !ivOut) {
			if (!orderOut) {
				order = sampsInOrders.get(0);
				if (ordNo.equals(order.getOrderId())) {
					if (order.getAmount() == null || order.getUntaxAmt() == null) {
						logger.error("发票核对,订单[" + ordNo + "]内商品的含税金额和不含税金额数据异常,amount=" + order.getAmount() + ",UntaxAmt=" + order.getUntaxAmt());
						throw new PfscExtBusinessException("18000", "订单" + ordNo + "的商品的含税金额或不含税金额数据异常");
					}
					orders.add(order);
					sampsInOrders.remove(0);
					if (sampsInOrders.size() == 0) {
						orderOut = true;
					}
				} else {
					orderOut = true;
				}
			}
			if (!ivOut) {
				detail = MapToBean.copy(invoices.get(0), new PayInvoiceDetail());
				if (ordNo.equals(detail.getOrderId())) {
					if (detail.getAmount() == null || detail.getUntaxAmt() == null) {
						logger.error("发票核对,发票明细内商品[订单号:" + ordNo + "]的含税金额和不含税金额数据异常,amount=" + detail.getAmount() + ",UntaxAmt=" + detail.getUntaxAmt());
						throw new PfscExtBusinessException("18000", "发票明细的订单" + ordNo + "的商品的含税金额或不含税金额数据异常");
					}
					ivDetails.add(detail);
					invoices.remove(0);
					if (invoices.size() == 0) {
						ivOut = true;
					}
				} else {
					ivOut = true;//直接视为已经完了
				}
			}
		}
		
		
		logger.debug("发票比对,本次涉及订单号=" + ordNo + ",订单明细数=" + orders.size() + ",发票明细数=" + ivDetails.size() + ",通知单=" + resp.getNotificationNo());
		int j = 0;
		boolean equiped=false;
		InvoiceVeriySamp ordIvs=null;
		InvoiceVeriySamp ivIvs=null;
		// Each pass takes one item, or a leftover invoice line once no items remain, and removes
		// it, so the loop ends when both local lists are empty.
		while (true) {//从此两集合中各拿出一笔商品开始比对
			int ordersCnt = orders.size();
			int ivCnt = ivDetails.size();
			if(ordersCnt == 0 && ivCnt == 0){
				break;
			}
			j = 0;
			if (ordersCnt > 0) {
				order = orders.get(0);
				equiped = false;
				for (; j < ivCnt; j++) {
					detail = ivDetails.get(j);
					Long ordSkuId =  order.getSkuId();
					Long ivskuId = detail.getSkuId();
					Long ordItemNo = order.getItemNo();
					Long ivItemNo = detail.getItemNo();
					Long ordInspId = order.getInspectionId();
					String extSkuId = order.getExtSkuId();
					String ivExtSkuId =detail.getExtSkuId();
					Long ivInspId = detail.getInspectionId();

					// Both sides must share the inspection id. Electronic-market rows then also
					// need equal external SKU ids; other sources need equal SKU id and item
					// number.
					if(ordInspId.equals(ivInspId)) {
						if (OrderSource.ELECTRIC_MARKET.getCode().equals(source))  {
							if( extSkuId != null && extSkuId.equals(ivExtSkuId)) {
								equiped = true;//找到了同extSkuId的
							}
						} else {
							if (ordSkuId != null && ordSkuId.equals(ivskuId) && ordItemNo != null && ordItemNo.equals(ivItemNo)) {
								equiped = true;//找到了同skuId的
							}
						}
					}
					if (equiped) {
						break;
					}
				}
			} else {
				// With no items left, j is still 0, so the first leftover invoice line is shown
				// without an order counterpart.
				detail = ivDetails.get(j);
			}
			


			ordIvs = new InvoiceVeriySamp();
			ivIvs = new InvoiceVeriySamp();
			ivIvs.setMatching(0);
			// Every row gets a joiner, even an item with no paired invoice line, whose joiner
			// stays marked unmatched.
			ordIvs.setJoiner(ivIvs);
			resp.getDetails().add(ordIvs);
			ordIvs.setOrderId("" + ordNo);
			if (ordersCnt > 0) {
				BeanUtils.copyProperties(order, ordIvs);
				ordIvs.setPriceIntax(order.getPurchaseUnitPrice());
				ordIvs.setPurchaseOrderCode(order.getPurchaseOrderCode());
				ordIvs.setQuantity(order.getQuantity() == null ? "" : order.getQuantity().stripTrailingZeros().toPlainString());//除去数字后面无效的0比如2.1000->2.1
				ordIvs.setMatching(0);
				ivIvs.setPurchaseOrderCode(order.getPurchaseOrderCode());
				if (equiped) {//找到对应的发票明细时比较含税金额和不含税金额
					// BigDecimal.equals also compares scale, so the amounts must match in both
					// value and scale to count as matched.
					if (order.getAmount().equals(detail.getAmount()) && order.getUntaxAmt().equals(detail.getUntaxAmt())) {
						ordIvs.setMatching(1);
					} else {
						// Paired but different: the invoice line's untaxed amount is kept as the
						// proposed adjustment.
						ordIvs.setUntaxAmtAdjust(detail.getUntaxAmt());
					}
				}
				orders.remove(0);
			}
			// Invoice data is copied only for a paired line or a leftover one. An unpaired item
			// leaves the joiner empty.
			if (ivCnt > 0 && (equiped || ordersCnt == 0)) {
				BeanUtils.copyProperties(detail, ivIvs);
				ivIvs.setOrderId("" + detail.getOrderId());
				ivIvs.setUnitName(detail.getItemUnit());
				ivIvs.setQuantity(""+detail.getQuantity().stripTrailingZeros().toPlainString());//除去数字后面无效的0
				ivIvs.setPriceUntax(detail.getAmount());
				ivIvs.setMatching(0);
				if (equiped) {
					ivIvs.setMatching(ordIvs.getMatching());
				}
				// Removes the paired index, or 0 for a leftover, so each invoice line is used at
				// most once.
				ivDetails.remove(j);
			}
	
			if(new Integer(0).equals(ordIvs.getMatching())) {
				resp.setVerifyResult(0);
			}
		}
	}
	

	/**
	 * Only the notification number and the status are set, so the mapper update is keyed on the
	 * notification.
	 */
	private void updateOrderStatus(BusiInvoiceVerifyRspBO resp) {
		PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
		payOrderUpd.setNotificationNo(resp.getNotificationNo());
		payOrderUpd.setOrderStatus(OrderStatus.RECEIVE_BILL.getCode());
		int cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
		logger.debug("更新采购订单状态为已收票(03),开票通知单号=" + resp.getNotificationNo() + ",数量=" + cnt);
	}
	

	/**
	 * Spreads difAmt over the detail rows. Rows with a null amount are skipped, and the last step
	 * takes only what remains. Example: 0.10 over 3 rows gives 0.10/3 = 0.03, plus 0.01 = 0.04 per
	 * step. Rows get 0.04, 0.04 and then the remaining 0.02, and the loop stops at zero.
	 */
	private void adjustUnTaxAmount(BusiInvoiceVerifyRspBO resp, BigDecimal difAmt) {
		int cnt = resp.getDetails().size();

		boolean orderAmtIsMore = (difAmt.compareTo(BigDecimal.ZERO) < 0);
		difAmt = difAmt.abs();
		// This divide overload keeps difAmt's scale. Rounding mode 4 is ROUND_HALF_UP. cnt is at
		// least 1 here, because verify requires item rows.
		BigDecimal avgAmt = difAmt.divide(new BigDecimal("" + cnt), 4);//舍入模式4即四舍五入
		// Adding 0.01 means rounding down never leaves a remainder after the last row. Capping at
		// difAmt keeps a single row from getting more than the whole difference.
		avgAmt = avgAmt.add(new BigDecimal("0.01")).min(difAmt);
		logger.debug("订单明细不含税价调整,记录数=" + cnt + ",需调整总金额=" + difAmt + ",每笔调整=" + avgAmt + ",开票通知单=" + resp.getNotificationNo());
		
		for (int i = 0; i < cnt; i++) {
			InvoiceVeriySamp ordSamp = resp.getDetails().get(i);
			
			if (ordSamp.getAmount() != null) {
				BigDecimal amt = ordSamp.getUntaxAmtAdjust();
				if (amt == null) {
					amt = ordSamp.getUntaxAmt();
				}
				if (orderAmtIsMore) {
					amt = amt.subtract(avgAmt);
				} else {
					amt = amt.add(avgAmt);
				}
				ordSamp.setUntaxAmtAdjust(amt);
				difAmt = difAmt.subtract(avgAmt);
				if (difAmt.compareTo(avgAmt) < 0) {
					avgAmt = difAmt;
				}
				if (difAmt.compareTo(BigDecimal.ZERO) == 0) {
					break;
				}
			}
		}
	}
	

	/**
	 * Uses each row's joined invoice line as the target. For an item with no paired line, the
	 * joiner's untaxed amount was never filled from an invoice. The tax rate is replaced only by a
	 * positive value.
	 */
	private void adjustUnTaxAmountWithInvoice(BusiInvoiceVerifyRspBO resp) {
		int cnt = resp.getDetails().size();
		InvoiceVeriySamp ordSamp;
		InvoiceVeriySamp detail;
		
		for (int i = 0; i < cnt; i++) {
			ordSamp = resp.getDetails().get(i);
			detail = ordSamp.getJoiner();
			if (detail != null) {//以发票为准调整
				ordSamp.setUntaxAmtAdjust(detail.getUntaxAmt());
				if (detail.getTaxRate() != null && detail.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
					ordSamp.setTaxRate(detail.getTaxRate());
				}
			}
		}
	}
	

	/**
	 * Writes status and adjusted amounts for rows that have both a seq and an amount. One
	 * PayItemInfo is reused, and the selective update leaves unset fields untouched.
	 */
	private void updateSampStatusAndUnTaxAmt(BusiInvoiceVerifyRspBO resp) {
		int cnt = resp.getDetails().size();
		InvoiceVeriySamp samp;
		PayItemInfo forUpdate = new PayItemInfo();
		int updcnt = 0;
		for (int i = 0; i < cnt; i++) {
			samp = resp.getDetails().get(i);
			if (samp.getSeq() == null || samp.getAmount() == null) {
				continue;
			}
			forUpdate.setSeq(samp.getSeq());
			// Reset on each pass so one row's values do not carry over into the next row's
			// selective update.
			forUpdate.setTaxAmt(null);
			forUpdate.setUntaxAmt(null);
			forUpdate.setTaxRate(null);
			if (samp.getUntaxAmtAdjust() != null) {
				if (samp.getTaxRate() != null) {
					forUpdate.setTaxRate(samp.getTaxRate());
				}
				forUpdate.setUntaxAmt(samp.getUntaxAmtAdjust());
				// Tax is whatever the gross amount leaves: amount 113.00 with an adjusted untaxed
				// amount of 100.00 stores tax 13.00.
				forUpdate.setTaxAmt(samp.getAmount().subtract(samp.getUntaxAmtAdjust()));
			}
			forUpdate.setItemStatus(OrderStatus.RECEIVE_BILL.getCode());
			logger.debug("发票签收,商品不含税金额及税额调整,seq=" + samp.getSeq() + ",新不含税额=" + forUpdate.getUntaxAmt() + ",税额=" + forUpdate.getTaxAmt());
			payItemInfoMapper.updateByPrimaryKeySelective(forUpdate);
			updcnt++;
		}
		logger.debug("发票核对,签收并自动调整状态、不含税金额,涉及记录数=" + updcnt);
	}
	
}
