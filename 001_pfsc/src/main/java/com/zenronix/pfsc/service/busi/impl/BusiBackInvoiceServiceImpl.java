/*
 * Records invoices that the tax-control system reports back against an invoicing application. The
 * single POST handler checks the header and loads the application. Electric-market applications
 * that carry a return bill number go to a separate service. Otherwise the handler either voids an
 * existing invoice or inserts a new one with its detail lines. Detail handling depends on the
 * application's source: consult-price applications with a pay fee type get standalone detail rows,
 * return-bill links and pay-order tax splits, other sources outside that branch get only the
 * invoice header, and the remaining sources post per-line totals to sale items and trigger
 * outbound stock. Each path moves the application's bill status as the invoiced total rises or
 * falls.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiBackInvoiceService;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiBackInvoiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleItemApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.pfsc.core.dao.vo.InvoiceReturnVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleItemApplyInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceReturnStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BusiOutstockService;
import com.zenronix.pfsc.service.atom.InvoiceReturnAtomService;
import com.zenronix.pfsc.service.atom.bo.OutstockReqBO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 税控回传开票信息接口
 * 
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiBackInvoiceService")
public class BusiBackInvoiceServiceImpl implements BusiBackInvoiceService {

	private static final Logger logger = LoggerFactory.getLogger(BusiBackInvoiceServiceImpl.class);
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

	@Autowired
	private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
	/**
	 * Injected only when such a bean exists; it is called only on the per-sale-item path, once the
	 * application's invoiced total reaches its amount.
	 */
	@Autowired(required = false)
	private BusiOutstockService busiOutstockService;
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	@Autowired
	private SaleItemApplyInfoMapper saleItemApplyInfoMapper;
	/**
	 * Holds the application's pay orders, whose tax and untaxed amounts are rewritten when a
	 * consult-price application becomes fully invoiced.
	 */
	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;
	/**
	 * Used together with the next field only for consult-price applications that carry a return
	 * bill number.
	 */
	@Autowired
	private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
	@Autowired
	private InvoiceReturnAtomService invoiceReturnAtomService;
	/**
	 * Injected only when such a bean exists; it receives the whole request for electric-market
	 * applications that carry a return bill number.
	 */
	@Autowired(required = false)
	private BusiBackInvoiceDzcsInvoiceReturnService busiBackInvoiceDzcsInvoiceReturnService;
	/**
	 * Voids the invoice when invoice_state equals the cancel code, and otherwise records it;
	 * success returns an empty response. Rejections are PfscExtBusinessException, with code 0001
	 * for a missing field and 18000 or 18005 for lookup, state or amount conflicts.
	 */
	@PostMapping("addInv")
	@Override
	public PfscExtRspBaseBO addInv(@RequestBody BusiBackInvoiceReqBO reqBo) {
		if (logger.isDebugEnabled()) {
			logger.debug("税控回传开票信息服务入参：" + reqBo);
		}
		// The header fields are checked in this order and only the first missing one is reported;
		// hasText also rejects empty and whitespace-only strings.
		String applyNo = reqBo.getBill_no();
		if (!StringUtils.hasText(applyNo)) {
			throw new PfscExtBusinessException("0001", "开票申请单号[bill_no]不能为空");
		} else if (!StringUtils.hasText(reqBo.getInvoice_code())) {
			throw new PfscExtBusinessException("0001", "发票代码[invoice_code]不能为空");
		} else if (!StringUtils.hasText(reqBo.getInvoice_num())) {
			throw new PfscExtBusinessException("0001", "发票号码[invoice_num]不能为空");
		} else if (!StringUtils.hasText(reqBo.getInvoice_date())) {
			throw new PfscExtBusinessException("0001", "开票日期[invoice_date]不能为空");
		} else if (!StringUtils.hasText(reqBo.getInvoice_amount())) {
			throw new PfscExtBusinessException("0001", "发票金额（不含税）[invoice_amount]不能为空");
		} else if (!StringUtils.hasText(reqBo.getInvoice_tax())) {
			throw new PfscExtBusinessException("0001", "发票税额[invoice_tax]不能为空");
		} else if (null == reqBo.getInvoice_state()) {
			throw new PfscExtBusinessException("0001", "开票状态[invoice_state]不能为空");
		}
		// The state is turned into a string so it can be compared with enum codes and stored
		// unchanged on the new invoice.
		String invoiceStatus = String.valueOf(reqBo.getInvoice_state());
		BillApplyInfo billApply = billApplyInfoMapper.selectByPrimaryKey(applyNo);
		if (billApply == null) {
			logger.error("未找到开票申请单[开票申请单号=" + applyNo + "]。入参=" + reqBo);
			throw new PfscExtBusinessException("18005", "未找到开票申请单[开票申请单号=" + applyNo + "]");
		}
		
		String source = billApply.getSource();
		String applyType = billApply.getApplyType();
		String returnBillNo=billApply.getReturnBillNo();
		// This check runs before the invoice lookup, so such requests skip every check and status
		// change below except the header checks above.
		if((OrderSource.ELECTRIC_MARKET.getCode()).equals(source)&&
				StringUtils.hasText(returnBillNo)){
		    busiBackInvoiceDzcsInvoiceReturnService.addInv(reqBo);	
		    return new PfscExtRspBaseBO();
		}
		// The lookup uses the invoice number alone; the invoice code plays no part in finding or
		// rejecting an invoice.
		SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(reqBo.getInvoice_num());
		if ((SaleInvoiceInfoInvoiceStatus.CANCEL.getCode()).equals(invoiceStatus)) {
			if (saleInvoiceInfo == null) {
				logger.error("作废失败，该发票[发票号码=" + reqBo.getInvoice_num() + "]在商城系统不存在。入参=" + reqBo);
				throw new PfscExtBusinessException("18000",
						"作废失败，该发票[发票号码=" + reqBo.getInvoice_num() + "]在商城系统不存在。");
			}
			
			// Only the key and the status are set, so the selective update changes nothing but the
			// status.
			SaleInvoiceInfo record = new SaleInvoiceInfo();
			record.setInvoiceNo(reqBo.getInvoice_num());
			record.setInvoiceStatus(invoiceStatus);
			saleInvoiceInfoMapper.updateByPrimaryKeySelective(record);
			/**
			 * 如果该开票申请单的发票申请中所有发票都作废 该单据状态变为发票无效
			 * 
			 */
			if ((BillStatus.SEND_BILL.getCode()).equals(billApply.getBillStatus())) {
				// An empty result moves a SEND_BILL application to INVOICE_INVALID; any returned
				// number leaves its status as it is.
				List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(applyNo);
				if (CollectionUtils.isEmpty(invoiceNos)) {
					BillApplyInfo billApplyParam = new BillApplyInfo();
					billApplyParam.setApplyNo(applyNo);
					billApplyParam.setBillStatus(BillStatus.INVOICE_INVALID.getCode());
					billApplyInfoMapper.updateByPrimaryKeySelective(billApplyParam);
				}
			}
			// Voiding ends here and leaves detail rows, sale-item totals and pay orders untouched.
			return new PfscExtRspBaseBO();
		}

		// A new invoice reopens an invalidated application as SEND_BILL in the database. The
		// in-memory billApply keeps INVOICE_INVALID, so the SENDING_BILL blocks below are skipped
		// for it in this call. This runs before the duplicate check.
		if ((BillStatus.INVOICE_INVALID.getCode()).equals(billApply.getBillStatus())) {
			BillApplyInfo billApplyParam = new BillApplyInfo();
			billApplyParam.setApplyNo(applyNo);
			billApplyParam.setBillStatus(BillStatus.SEND_BILL.getCode());
			billApplyInfoMapper.updateByPrimaryKeySelective(billApplyParam);
		}

		if (saleInvoiceInfo != null) {
			logger.error("该发票[发票号码=" + reqBo.getInvoice_num() + "]在商城系统已存在，不要重复推送。入参=" + reqBo);
			throw new PfscExtBusinessException("18000",
					"该发票[发票号码=" + reqBo.getInvoice_num() + "]在商城系统已存在，不要重复推送。");
		}
		SaleInvoiceInfoVO saleInvoiceData = new SaleInvoiceInfoVO();
		saleInvoiceData.setApplyNo(applyNo);
		saleInvoiceData.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
		// The sum covers the SEND_BILL invoices already recorded, and the new invoice's own amount
		// is not included. With an application amount of 1000, a recorded 1000 is rejected, while
		// a recorded 600 lets a new 500 through.
		saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceData);
		if (saleInvoiceInfo.getAmt().compareTo(billApply.getAmt()) >= 0) {
			logger.error(
					"回传的发票金额不能大于申请金额,请先作废无效发票[开票申请单号=" + applyNo + "]。入参=" + reqBo);
			throw new PfscExtBusinessException("18000", "回传的发票金额不能大于申请金额,请先作废无效发票");
		}
		// The database row and the in-memory copy are both moved, so the SENDING_BILL checks later
		// in this call see the first invoice.
		if ((BillStatus.APPLIED.getCode().equals(billApply.getBillStatus()))) {
			BillApplyInfo billApplyInfo = new BillApplyInfo();
			billApplyInfo.setApplyNo(applyNo);
			billApplyInfo.setBillStatus(BillStatus.SENDING_BILL.getCode());
			billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo);
			billApply.setBillStatus(BillStatus.SENDING_BILL.getCode());
		}

		BigDecimal sumUntaxAmt = BigDecimal.ZERO;
		BigDecimal sumTaxAmt = BigDecimal.ZERO;
		// Every detail line needs these fields, whatever the application's source; an empty detail
		// list sums to zero.
		for (BusiBackInvoiceDetailReqBO itemObj : reqBo.getDetail()) {
			if (!StringUtils.hasText(itemObj.getOrder_no())) {
				throw new PfscExtBusinessException("0001", "验收单号[order_no]不能为空");
			} else if (null == itemObj.getLines_number()) {
				throw new PfscExtBusinessException("0001", "行号[lines_number]不能为空");
			} else if (!StringUtils.hasText(itemObj.getMateriel_name())) {
				throw new PfscExtBusinessException("0001", "物料名称[materiel_name]不能为空");
			} else if (null == itemObj.getAmount()) {
				throw new PfscExtBusinessException("0001", "金额(不含税) [amount]不能为空");
			} else if (null == itemObj.getTax()) {
				throw new PfscExtBusinessException("0001", "税额 [tax]不能为空");
			} else if (null == itemObj.getTax_rate()) {
				throw new PfscExtBusinessException("0001", "税率 [tax_rate]不能为空");
			} else if (!StringUtils.hasText(itemObj.getTax_class_code())) {
				throw new PfscExtBusinessException("0001", "税收分类编码 [tax_class_code]不能为空");
			}
			sumUntaxAmt = sumUntaxAmt.add(itemObj.getAmount());
			sumTaxAmt = sumTaxAmt.add(itemObj.getTax());
		}
		// compareTo ignores scale, so header 100.00 matches line totals of 100.0; a non-numeric
		// header string makes the BigDecimal constructor throw NumberFormatException.
		if (sumUntaxAmt.compareTo(new BigDecimal(reqBo.getInvoice_amount())) != 0) {
			logger.error("发票明细不含税金额总和与发票不含税金额不一致。入参=" + reqBo);
			throw new PfscExtBusinessException("18005", "发票明细不含税金额总和与发票不含税金额不一致！");
		}
		if (sumTaxAmt.compareTo(new BigDecimal(reqBo.getInvoice_tax())) != 0) {
			logger.error("发票明细税额总和与发票税额不一致。入参=" + reqBo);
			throw new PfscExtBusinessException("18005", "发票明细税额总和与发票税额不一致！");
		}

		// A fresh record replaces the summed row read above before the insert.
		saleInvoiceInfo = new SaleInvoiceInfo();
		saleInvoiceInfo.setInvoiceNo(reqBo.getInvoice_num());

		saleInvoiceInfo.setInvoiceCode(reqBo.getInvoice_code());
		try {
			// SimpleDateFormat is lenient by default and reads only from the start of the string,
			// so out-of-range parts roll over and trailing text is ignored; only an unparseable
			// start gives 18000.
			saleInvoiceInfo.setInvoiceDate((new SimpleDateFormat("yyyy-MM-dd")).parse(reqBo.getInvoice_date()));
		} catch (ParseException e) {
			logger.error("开票日期[" + reqBo.getInvoice_date() + "]不正确。入参=" + reqBo, e);
			throw new PfscExtBusinessException("18000", "开票日期[" + reqBo.getInvoice_date() + "]不正确");
		}
		saleInvoiceInfo.setApplyNo(applyNo);
		saleInvoiceInfo.setUntaxAmt(new BigDecimal(reqBo.getInvoice_amount()));
		saleInvoiceInfo.setTaxAmt(new BigDecimal(reqBo.getInvoice_tax()));
		// The gross amount is the untaxed amount plus tax, for example 100.00 + 13.00 = 113.00,
		// and selectSum later compares totals of this gross amount with the application amount.
		saleInvoiceInfo.setAmt(saleInvoiceInfo.getUntaxAmt().add(saleInvoiceInfo.getTaxAmt()));
		saleInvoiceInfo.setInvoiceStatus(invoiceStatus);
		
		saleInvoiceInfoMapper.insertSelective(saleInvoiceInfo);
		// Electric-market, electric-area and coal-area sources, and consult-price ones without a
		// pay fee type, go to the else branch. Every other source comes in here.
		if  (!(OrderSource.ELECTRIC_MARKET.getCode()).equals(source) && !(OrderSource.ELECTRIC_AREA.getCode()).equals(source) && 
				(!(OrderSource.CONSULT_PRICE.getCode()).equals(source) || StringUtils.hasText(billApply.getPayFeeType())) &&
				!(OrderSource.COAL_AREA.getCode()).equals(source)) {
			// Inside this branch only consult-price applications do more work; other sources end
			// with just the invoice header inserted.
			if ((OrderSource.CONSULT_PRICE.getCode().equals(source))) {
				for (BusiBackInvoiceDetailReqBO detailBO : reqBo.getDetail()) {
					BigDecimal taxAmt = detailBO.getTax();
					BigDecimal untaxAmt = detailBO.getAmount();
					BigDecimal amount = taxAmt.add(untaxAmt);
					SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
					saleInvoiceDetail.setItemName(detailBO.getMateriel_name());
					saleInvoiceDetail.setSpecModel(detailBO.getMateriel_standard());
					saleInvoiceDetail.setUnitName(detailBO.getMateriel_unit());
					saleInvoiceDetail.setQuantity(detailBO.getQuantity());
					saleInvoiceDetail.setUntaxAmt(untaxAmt);
					saleInvoiceDetail.setTaxAmt(taxAmt);
					saleInvoiceDetail.setAmount(amount);
					saleInvoiceDetail.setTaxRate(detailBO.getTax_rate());
					saleInvoiceDetail.setTaxClassCode(detailBO.getTax_class_code());
					saleInvoiceDetail.setInspectionId(null);
					saleInvoiceDetail.setItemNo(null);
					saleInvoiceDetail.setInvoiceNo(reqBo.getInvoice_num());
					// These detail rows have no inspection or item link, so the unit price is
					// derived from the line. For example, 113.00 over a quantity of 3 gives 37.67,
					// and a zero quantity makes divide throw ArithmeticException.
					saleInvoiceDetail.setSaleUnitPrice(amount.divide(detailBO.getQuantity(), 2, BigDecimal.ROUND_HALF_UP));
					saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);
				}
				// Each return-bill detail row for this application gets the number of one of the
				// application's SEND_BILL invoices, and the new invoice is one of them.
				if (StringUtils.hasText(returnBillNo)) {			
					SaleInvoiceInfoVO saleInvoiceInfoVO =new SaleInvoiceInfoVO();
					saleInvoiceInfoVO.setApplyNo(applyNo);
					saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
					List<SaleInvoiceInfo> saleInvoiceInfos=saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
					InvoiceReturnDetailVO invoiceReturnDetailVO=new InvoiceReturnDetailVO();
					invoiceReturnDetailVO.setBillNo(returnBillNo);
					invoiceReturnDetailVO.setApplyNo3(applyNo);
					List<InvoiceReturnDetail> invoiceReturnDetails=invoiceReturnDetailMapper.selectList(invoiceReturnDetailVO);
					// Pairing is by position, so the i-th return detail gets the i-th invoice
					// number in the order both mappers return them; return details beyond the
					// invoice count are left unchanged.
					int i=0;
					for (InvoiceReturnDetail detail : invoiceReturnDetails) {
						if(saleInvoiceInfos.size()>i) {
							// record carries the detail's bill number, apply number and
							// invoiceNo1, and the second object carries the new invoiceNo3.
							InvoiceReturnDetailVO record=new InvoiceReturnDetailVO();
							record.setBillNo(detail.getBillNo());
							record.setApplyNo3(detail.getApplyNo3());
							record.setInvoiceNo1(detail.getInvoiceNo1());
							InvoiceReturnDetailVO invoiceReturnDetailVO2= new InvoiceReturnDetailVO();
							invoiceReturnDetailVO2.setInvoiceNo3(saleInvoiceInfos.get(i).getInvoiceNo());
							invoiceReturnDetailMapper.updateBy(record, invoiceReturnDetailVO2);
						}	
						i++;
					}
					
				}
				// Only an application in SENDING_BILL can be closed here, which includes one moved
				// from APPLIED earlier in this call.
				if ((BillStatus.SENDING_BILL.getCode().equals(billApply.getBillStatus()))) {
					SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
					saleInvoiceInfoVO.setApplyNo(applyNo);
					saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
					saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceInfoVO);
					// The sum now includes the invoice just inserted, so reaching the application
					// amount closes it as SEND_BILL and marks the return bill BILLED.
					if (saleInvoiceInfo.getAmt().compareTo(billApply.getAmt()) >= 0) {
						BillApplyInfo billApplyInfo = new BillApplyInfo();
						billApplyInfo.setApplyNo(applyNo);
						billApplyInfo.setBillStatus(BillStatus.SEND_BILL.getCode());
						billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo);
						if(StringUtils.hasText(returnBillNo)) {
							InvoiceReturnVO invoiceReturnVO=new InvoiceReturnVO();
							invoiceReturnVO.setBillNo(returnBillNo);
							invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLED.getCode());
							invoiceReturnAtomService.updateStatus(invoiceReturnVO);
						}
						// The application's total tax is spread over its pay orders in proportion
						// to each payment.
						InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
						inquiryPayOrderExt.setApplyNo(applyNo);
						List<InquiryPayOrder> orders = inquiryPayOrderMapper.getList(inquiryPayOrderExt);
						for (InquiryPayOrder order : orders) {
							BigDecimal payMoney = order.getPayMoney();
							// The ratio is rounded to four places before the multiply. For
							// example, 565 of 1130 gives 0.5000, times a total tax of 130 gives
							// 65.00 tax and 500.00 untaxed; with uneven ratios the order taxes may
							// not add up to the total.
							BigDecimal taxAmt = payMoney.divide(saleInvoiceInfo.getAmt(), 4, BigDecimal.ROUND_HALF_UP).multiply(saleInvoiceInfo.getTaxAmt());
							taxAmt = taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP);
							BigDecimal untaxAmt = payMoney.subtract(taxAmt);
							inquiryPayOrderExt = new InquiryPayOrderExt();
							inquiryPayOrderExt.setPayOrderNo(order.getPayOrderNo());
							inquiryPayOrderExt.setOrderStatus(OrderStatus.SEND_BILL.getCode());
							inquiryPayOrderExt.setTaxAmt(taxAmt);
							inquiryPayOrderExt.setUntaxAmt(untaxAmt);
							inquiryPayOrderMapper.updateByPrimaryKeySelective(inquiryPayOrderExt);
						}
					}

				}
			}

		} else {
			// Each detail line must point at a sale item by inspection id (order_no) and line
			// number.
			for (BusiBackInvoiceDetailReqBO detailBO : reqBo.getDetail()) {
				// order_no must be numeric, since Long.valueOf throws NumberFormatException
				// otherwise.
				Long inspectionId = Long.valueOf(detailBO.getOrder_no());
				Long itemNo = detailBO.getLines_number();
				BigDecimal taxAmt = detailBO.getTax();
				BigDecimal untaxAmt = detailBO.getAmount();
				BigDecimal amount = taxAmt.add(untaxAmt);
				SaleItemInfoVO saleItemInfoVO = null;
				// Item-type applications find the sale item through its application line, scoped
				// to this applyNo; other applications match on inspection id and item number only.
				if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
					saleItemInfoVO = new SaleItemInfoVO();
					saleItemInfoVO.setApplyNo(applyNo);
					saleItemInfoVO.setInspectionId(inspectionId);
					saleItemInfoVO.setItemNo(itemNo);
					saleItemInfoVO = saleItemInfoMapper.selectVOJoinSaleItemApplyInfo(saleItemInfoVO);
				} else {
					saleItemInfoVO = new SaleItemInfoVO();
					saleItemInfoVO.setInspectionId(inspectionId);
					saleItemInfoVO.setItemNo(itemNo);
					saleItemInfoVO = saleItemInfoMapper.selectVO(saleItemInfoVO);
				}

				SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
				saleInvoiceDetail.setItemName(detailBO.getMateriel_name());
				saleInvoiceDetail.setSpecModel(detailBO.getMateriel_standard());
				saleInvoiceDetail.setUnitName(detailBO.getMateriel_unit());
				saleInvoiceDetail.setQuantity(detailBO.getQuantity());
				saleInvoiceDetail.setUntaxAmt(untaxAmt);
				saleInvoiceDetail.setTaxAmt(taxAmt);
				saleInvoiceDetail.setAmount(amount);
				saleInvoiceDetail.setTaxRate(detailBO.getTax_rate());
				saleInvoiceDetail.setTaxClassCode(detailBO.getTax_class_code());
				saleInvoiceDetail.setInspectionId(inspectionId);
				saleInvoiceDetail.setItemNo(itemNo);
				saleInvoiceDetail.setInvoiceNo(reqBo.getInvoice_num());
				// Unlike the consult-price path, the unit price is copied from the sale item, not
				// derived from the invoice line.
				saleInvoiceDetail.setSaleUnitPrice(saleItemInfoVO.getSaleUnitPrice());

				saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);

				SaleInvoiceDetailVO saleInvoiceDetailVO = new SaleInvoiceDetailVO();
				saleInvoiceDetailVO.setApplyNo(applyNo);
				saleInvoiceDetailVO.setInspectionId(inspectionId);
				saleInvoiceDetailVO.setItemNo(itemNo);
				// The sum covers every invoice detail for this application, inspection and item,
				// so the values written back below are running totals, not this invoice's share.
				saleInvoiceDetail = saleInvoiceDetailMapper.selectSumOfItem(saleInvoiceDetailVO);
				if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(applyType)) {
					SaleItemApplyInfoVO saleItemApplyInfoVO = new SaleItemApplyInfoVO();
					saleItemApplyInfoVO.setApplyNo(applyNo);
					saleItemApplyInfoVO.setSeq(saleItemInfoVO.getSeq());
					saleItemApplyInfoVO.setTaxAmt(saleInvoiceDetail.getTaxAmt());
					saleItemApplyInfoVO.setUntaxAmt(saleInvoiceDetail.getUntaxAmt());
					// 按销售订单提交的申请单没有明细申请行，发票金额记在订单明细上
					if (saleItemApplyInfoMapper.updateByVO(saleItemApplyInfoVO) == 0) {
						// The sale item is matched by the seq of the sale item found above.
						saleItemInfoMapper.updateByConditions(saleInvoiceDetail.getTaxAmt(), saleInvoiceDetail.getUntaxAmt(),
								saleInvoiceDetail.getAmount(), saleItemInfoVO.getSeq());
					}
				} else {
					// Non-item applications always write the totals onto the sale item, matched by
					// its seq.
					saleItemInfoMapper.updateByConditions(saleInvoiceDetail.getTaxAmt(), saleInvoiceDetail.getUntaxAmt(),
							saleInvoiceDetail.getAmount(), saleItemInfoVO.getSeq());
				}
			}
			/**
			 * 判断新增开票明细和申请单的申请中的差额
			 */
			if ((BillStatus.SENDING_BILL.getCode().equals(billApply.getBillStatus()))) {
				// This works like the consult-price close-out, but reaching the application amount
				// triggers the outbound stock service for the application instead of the pay-order
				// split.
				SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
				saleInvoiceInfoVO.setApplyNo(applyNo);
				saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
				saleInvoiceInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceInfoVO);
				if (saleInvoiceInfo.getAmt().compareTo(billApply.getAmt()) >= 0) {
					BillApplyInfo billApplyInfo = new BillApplyInfo();
					billApplyInfo.setApplyNo(applyNo);
					billApplyInfo.setBillStatus(BillStatus.SEND_BILL.getCode());
					billApplyInfoMapper.updateByPrimaryKeySelective(billApplyInfo);
					
					OutstockReqBO outstockReqBO = new OutstockReqBO();
					outstockReqBO.setApplyNo(applyNo);
					busiOutstockService.insertAndUpdate(outstockReqBO);
				}

			}

		}

		// Every path that reaches here has inserted the invoice header; only the two branches
		// above add detail rows or status changes.
		return new PfscExtRspBaseBO();
	}

}
