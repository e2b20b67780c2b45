/*
 * Generates test data on request, chosen by a case-insensitive data-type keyword: a synthetic
 * purchase order pushed through the purchase-order push service, an invoice for an existing
 * billing notification, a business-to-core serial link, or a delivery-token update. createData
 * only dispatches; createOrder builds the order from a fixed table of sample lines, and
 * createInvoice reads the notification and its item statistics and then writes the invoice, its
 * optional details and the follow-up status updates. Request fields param1 to param4 are
 * positional, and their meaning depends on the data type.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.pfsc.api.busi.BusiPushPayPurchaseOrderInfoService;
import com.zenronix.pfsc.api.busi.BusiTestDataCreateService;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoItemReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPushPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiTestDataCreateReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiTestDataCreateRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.JdexpressToken;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.vo.Statis;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiJdExpressService;
import com.zenronix.pfsc.service.atom.JdExpressTokenService;
import com.zenronix.pfsc.service.atom.TransactionService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiTestDataCreateServiceImpl implements BusiTestDataCreateService {

	private static final Logger logger = LoggerFactory.getLogger(BusiTestDataCreateService.class);
	@Autowired
    private BusiPushPayPurchaseOrderInfoService busiPushPayPurchaseOrderInfoService;
	
	@Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

	@Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

	@Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

	@Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;

	@Autowired
    private PayItemInfoMapper payItemInfoMapper;
	
	@Autowired
	private BusiJdExpressService busiJdExpressService;
	
	@Autowired
	private TransactionService transactionService;
	
	@Autowired
	private JdExpressTokenService jdExpressTokenService;

	/**
	 * Returns an empty response when dataType is null or blank. The ORDER and INVOICE branches
	 * leave returnMsg unset, so a caller only sees a message for the other types or for an unknown
	 * keyword.
	 */
	@Override
	public BusiTestDataCreateRspBO createData(BusiTestDataCreateReqBO reqBo) {
		String dataType = reqBo.getDataType();
		BusiTestDataCreateRspBO resp = new BusiTestDataCreateRspBO();
		if(StringUtils.hasText(dataType) == false)
			return resp;
		// Upper-casing lets "order", "Order" and "ORDER" all reach the same branch.
		dataType = dataType.toUpperCase();
		if("ORDER".equals(dataType)) {
			createOrder(reqBo);
		}else if("INVOICE".equals(dataType)) {
			createInvoice(reqBo);
		}else if("LINKCOREBUSI".equals(dataType)) {
			// param1 and param2 pass straight to the link call, and the returned count is reported
			// as "Update n".
			int okcnt = transactionService.linkBusiAndCoreSsn(reqBo.getParam1(),reqBo.getParam2());
			resp.setReturnMsg("Update "+okcnt);
		}else if("JDEXPRESSTOKEN".equals(dataType)) {
			JdexpressToken token = new JdexpressToken();
			// Long.valueOf throws NumberFormatException when param1 is null or not numeric, so the
			// token update never runs in that case.
			token.setOperUnitNo(Long.valueOf(reqBo.getParam1()));
			token.setToken(reqBo.getParam2());
			token.setCustCode(reqBo.getParam3());
			token.setWarehouseCode(reqBo.getParam4());
			resp.setReturnMsg("Update OK:"+jdExpressTokenService.updateToken(token));
		}else {
			// An unknown keyword returns the parameter names as a usage hint instead of failing.
			resp.setReturnMsg("dataType,param1,param2,param3");
		}
		return resp;
	}

	/**
	 * Despite the name, this adds dayCntBefore days, so callers pass a negative count to go back:
	 * -1 gives one day earlier and -10 gives ten days earlier. A null date means counting from
	 * now.
	 */
	private Date getYestoday(Date date,int dayCntBefore) {
    	Calendar cal = Calendar.getInstance();
    	if(date != null)
    		cal.setTime(date);
    	cal.add(Calendar.DATE,dayCntBefore); 
    	return cal.getTime();
    }
	
	//创建数据,订单
	private void createOrder(BusiTestDataCreateReqBO reqBo) {
		String p1 = reqBo.getParam1();
		if(p1 == null) {
			p1 = "1";
		}
		// A non-numeric param1 throws NumberFormatException here, before anything is written.
		int cnt = Integer.valueOf(p1);
		// The cap keeps the loop inside the four filled entries of infs; indexes 4 and up are
		// null, and split on them would throw. A count of zero or less leaves the order with no
		// items.
		if(cnt > 4)
			cnt = 4;
		String purchaseNo = reqBo.getParam2();
		if(purchaseNo == null)
			purchaseNo = "198611010842";
		// One value serves as the order, inspection and project id. Two calls within the same
		// millisecond produce the same id.
		long id = System.currentTimeMillis()*10;
		BusiPushPayPurchaseOrderInfoReqBO order = new BusiPushPayPurchaseOrderInfoReqBO();
		order.setItemList(new ArrayList<BusiPushPayPurchaseOrderInfoItemReqBO>());
		order.setOrderInfo(new BusiPushPayPurchaseOrderInfoOrderReqBO());
		order.getOrderInfo().setParentOrderId(9999999L);
		order.getOrderInfo().setOrderId(id);
		order.getOrderInfo().setInspectionId(id);
		order.getOrderInfo().setPurchaseName("测试数据服务造");  //采购项目名称
		order.getOrderInfo().setOrderDate(getYestoday(new Date(),-1));
		order.getOrderInfo().setRecvDate(getYestoday(new Date(),-10));
		order.getOrderInfo().setSupplierNo(1L);  //京东
		order.getOrderInfo().setSupplierName("京东");
		order.getOrderInfo().setOrderAmt(new BigDecimal("1200"));
		order.getOrderInfo().setPurchaseNo(Long.valueOf(purchaseNo));
		order.getOrderInfo().setOperUnitNo(198611010879L);
		order.getOrderInfo().setSource("2");
		order.getOrderInfo().setPurchaseProjectId(id);
		//SKU;品名;单价;不含税金额;税额;含税金额;单位
		String infs[] = new String[20];
		infs[0]   = "13830384702;桥防 防爆汽车扳手，铝青铜，62mm，127A-62-AL;200;170.94;29.06;200;把";
		infs[1]   = "2010293938483;无芯卷纸超韧3层140g卫生纸*12卷;60;51.28;8.72;60;箱";
		infs[2]   = "13830268954;新良焙食尚曲奇饼干粉 低筋面粉 曲奇饼干粉 蓝罐500g;900;769.23;130.77;900;盒";
		infs[3]   = "13830193700;宜客莱(ECOLA)  多合一高速USB读卡器 64GB 可直读手机卡CRD-016WT(白色);80;68.38;11.62;80;个";
		BigDecimal sumAmt = BigDecimal.ZERO;
		for(int i=0;i < cnt;i++) {
			BusiPushPayPurchaseOrderInfoItemReqBO item = new BusiPushPayPurchaseOrderInfoItemReqBO();
			String inf[] = infs[i].split(";");
			// The fields are read by position: 2 is the sale price, 3 the untaxed amount, 4 the
			// tax and 5 the line amount, with the SKU at 0, the name at 1 and the unit at 6.
			BigDecimal saleAmt = new BigDecimal(inf[2]);
			BigDecimal untaxAmt = new BigDecimal(inf[3]);
			BigDecimal taxAmt = new BigDecimal(inf[4]);
			BigDecimal amt = new BigDecimal(inf[5]);
			sumAmt = sumAmt.add(amt);
			item.setItemNo(i+1L);
			item.setSkuId(Long.valueOf(inf[0]));
			item.setItemName(inf[1]);
			item.setPurchaseUnitPrice(new BigDecimal("0"));  //含税  采购单位价格
			item.setQuantity(new BigDecimal("1"));  //采购数量
			item.setTaxRate(new BigDecimal("0.17"));//增值税率 税率
			item.setSaleUnitPrice(saleAmt);  //销售单位价格
			item.setPurchaseUnitPrice(saleAmt); //采购单位价格
			item.setUntaxAmt(untaxAmt);//行金额    不含税金额 
			item.setTaxAmt(taxAmt);// 行税金额
			item.setUnitName(inf[6]);
			item.setAmount(amt);
			order.getItemList().add(item);
		}
		// Replaces the fixed 1200 set earlier with the real line total; with cnt = 2 this is 200 +
		// 60 = 260.
		order.getOrderInfo().setOrderAmt(sumAmt);
		busiPushPayPurchaseOrderInfoService.add(order);
		logger.info("--------------------成功产生订单数据-----------,订单号=" + id);
	}
	//生成发票
	private void createInvoice(BusiTestDataCreateReqBO reqBo) {
		String notificationNo = reqBo.getParam1();
		String invoiceNo = reqBo.getParam2();
		// Only the exact value "Y" in param3 also generates invoice detail rows.
		String hasDetail = reqBo.getParam3();
		if (!StringUtils.hasText(notificationNo)) {
			throw new PfscExtBusinessException("0001", "通知单号notificationNo必须输入");
		}
		BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
		if (bill == null) {
			throw new PfscExtBusinessException("0001", "通知单号不存在");
		}
		NotificationInvoiceStatus sta = NotificationInvoiceStatus.getInstance(bill.getInvoiceStatus());
		// Only a notification in the submitted state can be invoiced. Because the notification is
		// switched to the made state at the end, a second call for the same number fails here.
		if(NotificationInvoiceStatus.SUBMITED != sta)
			throw new PfscExtBusinessException("0001", "此通知单号的状态不是已提交");
		// The aggregate untaxed and tax totals of the notification's items become the invoice
		// amounts below.
		Statis ordStatis = payItemInfoMapper.orderStatis(notificationNo);
		PayInvoiceInfo invoice = new PayInvoiceInfo();
		// Copies the properties whose names match. The fields whose names differ between the two
		// objects (invoice name, type, address and bank account) are set by hand afterwards.
		BeanUtils.copyProperties(bill, invoice);
		invoice.setName(bill.getInvoceName());
		invoice.setInvoiceNo(invoiceNo);
		// The invoice number is reused as the invoice code, and the detail rows and item update
		// later read from these two fields.
		invoice.setInvoiceCode(invoiceNo);
		invoice.setInvoiceType(bill.getInvoceType());
		invoice.setInvoiceDate(new Date());
	
		invoice.setAddress(bill.getAddr());
		invoice.setBankAcNo(bill.getBankAccNo());
	
		invoice.setNotTaxAmt(ordStatis.getTotUntaxAmt());
		invoice.setTaxAmt(ordStatis.getTotTaxAmt());
		invoice.setMailStatus(InvoiceMailStatus.NOT_SIGNED.getCode());

		// 复制发票明细
		if("Y".equals(hasDetail)) {
			// Each item under the notification becomes one detail row, copied by matching property
			// names, with the invoice keys, the date, the tax-inclusive price, the spec and the
			// unit set explicitly.
			List<PayItemInfo> sampItems = payItemInfoMapper.selectByNotifNo(notificationNo);
			List<PayInvoiceDetail> ivDetails = new ArrayList<PayInvoiceDetail>();
			for(int i=0;i < sampItems.size();i++) {
				PayItemInfo samp = sampItems.get(i);
				PayInvoiceDetail detail = new PayInvoiceDetail();
				BeanUtils.copyProperties(samp, detail);
				detail.setInvoiceCode(invoice.getInvoiceCode());
				detail.setInvoiceNo(invoice.getInvoiceCode());
				detail.setInvoiceDate(invoice.getInvoiceDate());
				detail.setPriceIntax(samp.getPurchaseUnitPrice());
				detail.setSpecOrModel(samp.getSpec());
				detail.setItemUnit(samp.getUnitName());
				ivDetails.add(detail);
			}
			payInvoiceDetailMapper.insertByBatch(ivDetails);
		}
		payInvoiceInfoMapper.insert(invoice);
		// 更新购买订单
		PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
		payOrderUpd.setNotificationNo(notificationNo);
		payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
		payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
		// 更新商品明细
		PayItemInfo payItemUpd = new PayItemInfo();
		payItemUpd.setNotificationNo(notificationNo);
		payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
		// Stamps the items with the same invoice code and number that were written to the invoice.
		payItemUpd.setInvoiceCode(invoice.getInvoiceCode());
		payItemUpd.setInvoiceNo(invoice.getInvoiceNo());
		payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
		Date date = new Date();
		// The waybill text is built from the current time formatted as yyyyMMddHHmmss, together
		// with fixed test carrier and status text.
		String mailInfo = "--运单号:" + DateUtils.dateToStr(date, "yyyyMMddHHmmss") + "--配送公司:测试邮寄配送公司"
				+ "--配送时间:" + DateUtils.dateToStrLong(date) + "--配送状态:测试邮寄配送状态";
		BillNotificationInfo forUpdate = new BillNotificationInfo();
		forUpdate.setNotificationNo(notificationNo);
		forUpdate.setInvoiceDate(invoice.getInvoiceDate());
		forUpdate.setMailDesc(mailInfo);
		// Marks the notification as invoiced and stores the invoice date and the mail text, which
		// closes off the status check above for later calls.
		forUpdate.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
		billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);
	}
}
