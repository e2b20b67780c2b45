/*
 * Imports a batch of invoices and marks the billing notifications they settle as invoiced.
 * Invoices are grouped by notification number, and each group's totals are checked against each
 * other and against the notification's stored amount. For each group the query service deletes the
 * notification's existing invoice rows and returns its buyer details, which are copied onto every
 * invoice in the group. After all groups pass, every invoice is inserted in one batch. A second
 * pass then updates each notification, its purchase orders and its items, all inside one
 * transaction that rolls back on any Exception.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillNotificationInfoRspBO;
import com.zenronix.pfsc.core.api.service.busi.InsertPayInvoiceInfoBusiService;
import com.zenronix.pfsc.api.busi.QueryBillNotificationInfoService;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class InsertPayInvoiceInfoBusiServiceImpl implements InsertPayInvoiceInfoBusiService{
	private static final Logger logger = LoggerFactory.getLogger(InsertPayInvoiceInfoBusiServiceImpl.class);
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
	private BillNotificationInfoMapper billNotificationInfoMapper;
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	@Autowired
	private QueryBillNotificationInfoService queryBillNotificationInfoService;
	//同一通知单码下可能导入两条,而一张通知单只能将其状态改为已开票一次，所以需要Map
	@Override
	@Transactional(rollbackFor = Exception.class)
	public InsertPayInvoiceInfoRspBO insert(InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO) {
		if (logger.isDebugEnabled()){
			logger.debug("新增发票信息入参："+insertPayInvoiceInfoReqBO);
		}
		InsertPayInvoiceInfoRspBO rspBO = new InsertPayInvoiceInfoRspBO();
		// A null list fails at the size log below with a NullPointerException. An empty list skips
		// every loop and passes an empty list to batchInsert.
		List<PayInvoiceInfoBO> listReqBO = insertPayInvoiceInfoReqBO.getListReqBO();
		logger.debug("导入的发票数量:"+listReqBO.size());
		//根据通知单分组
		Map<String,List<PayInvoiceInfoBO>> groupMap = new HashMap<>(16);
		// Example: invoices A(N1), B(N2), C(N1) give {N1:[A,C], N2:[B]}. Each group keeps input
		// order, but HashMap iteration order of groups is not the input order.
		for (PayInvoiceInfoBO payInvoiceInfoBO : listReqBO) {
			if (!groupMap.containsKey(payInvoiceInfoBO.getNotificationNo())){
				List<PayInvoiceInfoBO> invoiceList = new LinkedList<>();
				invoiceList.add(payInvoiceInfoBO);
				groupMap.put(payInvoiceInfoBO.getNotificationNo(), invoiceList);
			}else {
				groupMap.get(payInvoiceInfoBO.getNotificationNo()).add(payInvoiceInfoBO);
			}			
		}         
		//通知单对应的发票
		Map<String,String> invoiceValMap = new HashMap<>(16);
		List<PayInvoiceInfoBO> allInvoiceList = new LinkedList<PayInvoiceInfoBO>();
		Map<String,Date> invoiceDateMap = new HashMap<>(16);
		for (Map.Entry<String,List<PayInvoiceInfoBO>> entry : groupMap.entrySet()) {
			String notificationNo = entry.getKey();
			// A null amount, untaxed amount or tax on any invoice makes BigDecimal.add throw a
			// NullPointerException and rolls the whole import back.
			BigDecimal sumAmt = BigDecimal.ZERO;//价税合计
			BigDecimal sumNotTaxAmt = BigDecimal.ZERO;//金额(不含税)
			BigDecimal sumTaxAmt = BigDecimal.ZERO;//税额
			for (PayInvoiceInfoBO payInvoiceInfo : entry.getValue()) {
				sumAmt = sumAmt.add(payInvoiceInfo.getAmt());
				sumNotTaxAmt = sumNotTaxAmt.add(payInvoiceInfo.getNotTaxAmt());
				sumTaxAmt = sumTaxAmt.add(payInvoiceInfo.getTaxAmt());
			}
			logger.debug("价税合计="+sumAmt+",金额(不含税)="+sumNotTaxAmt+",税额="+sumTaxAmt);
			// compareTo ignores scale, so 113.0 and 113.00 count as equal. Example: amt 113.00,
			// untaxed 100.00 and tax 13.00 pass.
			if (sumAmt.compareTo(sumNotTaxAmt.add(sumTaxAmt))!=0) {
				throw new BusinessException("18000", "价税合计不等于金额(不含税)与税额之和!");
			}
			
			BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
			if (null == billNotificationInfo) {
				throw new BusinessException("18000", "发票通知单["+notificationNo+"]不存在");
			}else {
				logger.debug("开票通知单"+notificationNo+"的金额="+billNotificationInfo.getAmt());
				// The group total must equal the notification amount exactly. A notification of
				// 226.00 matches two invoices of 113.00 each.
				if (billNotificationInfo.getAmt().compareTo(sumAmt)!=0) {
					throw new BusinessException("18000", "价税合计不等于发票通知单的金额!");
				}
			}
			//根据开票通知单号删除发票信息表，并查询开票通知表并返回数据
			logger.debug("根据开票通知单号删除发票信息表，及查询开票通知表并返回数据");
			QueryBillNotificationInfoReqBO reqBO = new QueryBillNotificationInfoReqBO();
			reqBO.setNotificationNo(notificationNo);
			// Existing invoices for this notification are deleted here, before later groups are
			// validated. A failure in a later group relies on the transaction rollback to undo
			// this.
			QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo = queryBillNotificationInfoService.deleteAndqueryBillNotifiInfo(reqBO );
			if(!deleteAndqueryBillNotifiInfo.getRespCode().equals("0000")) {
				throw new BusinessException("18000", deleteAndqueryBillNotifiInfo.getRespDesc());
			}
			// Builds a comma-joined list such as "001,002". If the first invoice number is empty,
			// the next one starts the list without a leading comma.
			String allInvoice = "";
			Date invoiceDate = null;
			for (PayInvoiceInfoBO payInvoiceInfo : entry.getValue()) {
				if (StringUtils.isEmpty(allInvoice)) {
					allInvoice = payInvoiceInfo.getInvoiceNo();
				}else {
					allInvoice = allInvoice+","+payInvoiceInfo.getInvoiceNo();
				}

				// The buyer details come from the notification returned above, not from the
				// imported rows, so any such values in the import are overwritten.
				payInvoiceInfo.setAddress(deleteAndqueryBillNotifiInfo.getAddr());
				payInvoiceInfo.setBankAcNo(deleteAndqueryBillNotifiInfo.getBankAccNo());
				payInvoiceInfo.setBankName(deleteAndqueryBillNotifiInfo.getBankName());
				payInvoiceInfo.setInvoiceStatus(deleteAndqueryBillNotifiInfo.getInvoiceStatus());
				payInvoiceInfo.setMailStatus("01");
				payInvoiceInfo.setPhone(deleteAndqueryBillNotifiInfo.getPhone());
				payInvoiceInfo.setName(deleteAndqueryBillNotifiInfo.getInvoceName());
				payInvoiceInfo.setTaxNo(deleteAndqueryBillNotifiInfo.getTaxNo());
				// Keeps the latest invoice date in the group; an invoice without a date is skipped.
				if (null == invoiceDate) {
					invoiceDate = payInvoiceInfo.getInvoiceDate();
				}else {
					if (payInvoiceInfo.getInvoiceDate() != null && invoiceDate.before(payInvoiceInfo.getInvoiceDate())) {
						invoiceDate = payInvoiceInfo.getInvoiceDate();
					}
				}
			}
			//通知单对应的发票号
    	   invoiceValMap.put(notificationNo, allInvoice);
		   //临时发票信息，用于最终录入
		   allInvoiceList.addAll(entry.getValue());
		   //开票日期
		   invoiceDateMap.put(notificationNo, invoiceDate);
		}
		//转换所有发票并录入数据库
		List<PayInvoiceInfo> list = BeanMapper.mapList(allInvoiceList, PayInvoiceInfo.class);
		payInvoiceInfoMapper.batchInsert(list);
		//设置相关状态
		for (Map.Entry<String,List<PayInvoiceInfoBO>> entry : groupMap.entrySet()) {
			String notificationNo = entry.getKey();
			//更新通知单状态
            BillNotificationInfo record = new BillNotificationInfo();
            //已开票
            record.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
            record.setNotificationNo(notificationNo);
            // This is null when no invoice in the group carried a date.
            record.setInvoiceDate(invoiceDateMap.get(notificationNo));
            int cnt = billNotificationInfoMapper.updateByPrimaryKeySelective(record);
            logger.debug("修改通知单号的状态为已开票,通知单号="+notificationNo+" 更新数="+cnt);
            //更新订单状态
            PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
            payOrderUpd.setNotificationNo(notificationNo);
            payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
			// Every purchase order under this notification number is set to the same invoiced
			// status.
			cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
			logger.debug("更新采购订单状态为已开票(02),开票通知单号="+notificationNo+",数量="+cnt);
			//更新明细状态
            PayItemInfo payItemUpd = new PayItemInfo();
            payItemUpd.setNotificationNo(notificationNo);           
            payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
            //取第一条记录的数据
            List<PayInvoiceInfoBO> payInvoiceInfoList = entry.getValue();
            // Groups are never empty because each is created with its first invoice, so get(0)
            // always exists. The invoice code is taken from that first invoice only, while the
            // invoice numbers are the joined list.
            payItemUpd.setInvoiceCode(payInvoiceInfoList.get(0).getInvoiceCode());
            payItemUpd.setInvoiceNo(invoiceValMap.get(notificationNo));
            payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
			logger.debug("更新采购订单明细状态为已收票(02),开票通知单号="+notificationNo+",数量="+cnt);
		}
		// Reached only when no exception was thrown, so any failure surfaces as an exception
		// rather than as a response code.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("新增成功");
		return rspBO;
	}

}
