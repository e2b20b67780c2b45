/*
 * Exports and imports invoice data for one billing notice, both through a single POST endpoint
 * chosen by processType. Both paths first load the notice by number and company, check that it
 * belongs to the given supplier and refuse it once its invoices are received. Export builds one
 * invoice view from the notice's pay items, computing untaxed figures from the tax rate when no
 * invoice is linked yet. Import validates every submitted invoice and detail, matches each detail
 * to a pay item by an itemNo-seq key, then replaces the notice's stored invoices. It then links
 * the matched pay items to their invoices and marks the notice as invoiced once the imported total
 * reaches its amount.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiProcessInvoiceInOutRspBO;
import com.zenronix.pfsc.api.busi.vo.BillNotificationInfoVO;
import com.zenronix.pfsc.api.busi.vo.BusiProcessInvoiceInOutVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceDetailVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceInfoVO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.dao.PayInvoiceDetailMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoExt;
import com.zenronix.pfsc.core.enums.InvoiceMailStatus;
import com.zenronix.pfsc.core.enums.InvoiceStatus;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProcessInvoiceDataInOutService")
public class BusiProcessInvoiceDataInOutServiceImpl implements BusiProcessInvoiceDataInOutService {

	private static final Logger logger = LoggerFactory.getLogger(BusiProcessInvoiceDataInOutServiceImpl.class);
	
	/**
	 * Mapper beans injected by Spring; each backs one table that both the export and import paths
	 * read or write.
	 */
	@Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;
	@Autowired
    private PayItemInfoMapper payItemInfoMapper;
	@Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
	
	/**
	 * Returns a response whose data is filled only on export (processType 1); on import (2) the
	 * data object is left empty. Any other type, or any failed check, throws
	 * PfscExtBusinessException with a code and message.
	 */
	@PostMapping("processInvoiceInOut")
	public BusiProcessInvoiceInOutRspBO processInvoiceInOut(@RequestBody BusiProcessInvoiceInOutReqBO reqBO) {
		
		if(logger.isDebugEnabled()){
			logger.debug("发票数据导入导出入参="+reqBO);
		}
		
		BusiProcessInvoiceInOutVO data = reqBO.getData();
		if(data==null) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "未发现有效的数据(data)");
		}
		
		Integer processType = data.getProcessType();
		String notificationNo = data.getNotificationNo();//开票通知单号
		Long companyId = reqBO.getCompanyId();
		Long supplierNo = data.getSupplierNo();
		
		if(processType == null) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "必须指定处理类型(processType)");
		}
		if(companyId == null) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "无法确定专业公司(companyId)");
		}
		if(supplierNo == null) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "必须指定供应商ID(supplierNo)");
		}
		
		// The lookup is scoped to the company, so a notice number from another company is treated
		// as missing.
		BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryAndCompany(notificationNo, companyId);
		if(bill == null) {
			logger.info("发票导入导出处理失败,开票通知单不存在,通知单="+notificationNo+",companyID="+companyId);
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "开票通知单"+notificationNo+"不存在");
		}
		
		// A supplier mismatch gives the same not-found message as a missing notice.
		if(!(bill.getSupplierNo().equals(supplierNo))){
			logger.info("发票导入导出处理失败,开票通知单不属于指定的供应商,通知单="+notificationNo+",supplierNo="+supplierNo);
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "开票通知单"+notificationNo+"不存在!!!");
		}
		
		// A RECEIVED notice blocks both export and import, because this check runs before the type
		// is chosen.
		NotificationInvoiceStatus iSta = NotificationInvoiceStatus.getInstance(bill.getInvoiceStatus());
		if(iSta == NotificationInvoiceStatus.RECEIVED) {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "开票通知单号的发票已收票,不允许再处理");
		}
		
		
		BusiProcessInvoiceInOutRspBO resp = new BusiProcessInvoiceInOutRspBO();
		// The response VO is created up front; export rebinds data to it, while import keeps
		// reading the request's data.
		resp.setData(new BusiProcessInvoiceInOutVO());
		
		if(processType == 1) {//导出
			data = resp.getData();
			BillNotificationInfoVO vo = new BillNotificationInfoVO();
			BeanUtils.copyProperties(bill, vo);
			// The description is set only when the stored type code resolves to a known
			// InvoiceType.
			InvoiceType ivType = InvoiceType.getInstance(bill.getInvoceType());
			
			data.setNotification(vo);
			if(ivType != null) {
				vo.setInvoiceTypeDescr(ivType.getDescr());
			}
			// Spaces are stripped from the bank account number before it is returned.
			if(StringUtils.hasText(vo.getBankAccNo())){
				vo.setBankAccNo(vo.getBankAccNo().replaceAll(" ", ""));
			}
			
			
			data.setInvoices(new ArrayList<>());
			
			//关联的商品明细
			List<PayItemInfoExt> payItemExtList = payItemInfoMapper.selectListByNotificationNo(notificationNo);
			logger.debug("--导出开票通知单["+notificationNo+"]数据,涉及商品明细数量="+ payItemExtList.size());
			
			//一个通知单一张发票
			InvoiceInfoVO invoice = new InvoiceInfoVO();
			data.getInvoices().add(invoice);
			invoice.setNotificationNo(notificationNo);
			invoice.setInvoiceDetails(new ArrayList<>());
			for(PayItemInfoExt payItemInfoExt: payItemExtList) {
				InvoiceDetailVO ivDetail = new InvoiceDetailVO();
				invoice.getInvoiceDetails().add(ivDetail);
				
				ivDetail.setOrderId(payItemInfoExt.getPurchaseOrderCode());
				ivDetail.setItemNo(payItemInfoExt.getItemNo());
				ivDetail.setItemName(payItemInfoExt.getItemName());
				ivDetail.setSpecOrModel(payItemInfoExt.getSpec());
				ivDetail.setItemUnit(payItemInfoExt.getUnitName());
				//实开数量  商品数量  验收数量
				ivDetail.setQuantity(payItemInfoExt.getQuantity());					
				//开票单价（含税）、同税额动态逻辑也适用,验收单据
				ivDetail.setPriceIntax(payItemInfoExt.getPurchaseUnitPrice());
				//因ItemNo有可能重复,所以用itemNo-行号
				ivDetail.setIdentify(payItemInfoExt.getItemNo()+"-"+payItemInfoExt.getSeq());
				//关联的发票ID
				ivDetail.setInvoiceNo(payItemInfoExt.getInvoiceNo());
				ivDetail.setInvoiceCode(payItemInfoExt.getInvoiceCode());
				ivDetail.setInvoiceDate(payItemInfoExt.getInvoiceDate());
				ivDetail.setSkuId(payItemInfoExt.getSkuId());
				
				// When a pay item already carries both an invoice number and code, the real
				// quantity, amount and tax figures recorded for it are exported instead of
				// computed ones.
				if(!StringUtils.isEmpty(ivDetail.getInvoiceNo())&&!StringUtils.isEmpty(ivDetail.getInvoiceCode())){
					ivDetail.setQuantity(payItemInfoExt.getRealQuantity());					
					ivDetail.setAmount(payItemInfoExt.getRealAmount());
					ivDetail.setTaxRate(payItemInfoExt.getRealTaxrate());
					ivDetail.setUntaxAmt(payItemInfoExt.getUntaxAmt());
					ivDetail.setTaxAmt(payItemInfoExt.getTaxAmt());
					ivDetail.setPriceUntax(payItemInfoExt.getPriceUntax());
				}else {
					
					//未开票时按税率计算不含税金额、税额及不含税单价
					BigDecimal rate = payItemInfoExt.getTaxRate();
					ivDetail.setTaxRate(rate);
					ivDetail.setAmount(payItemInfoExt.getAmount());
					if(rate != null) {
						rate = rate.add(new BigDecimal("1"));
						// Untaxed amount is amount / (1 + rate), rounded half-up to 2 places, and
						// the tax is the remainder, so both always add back to the amount. For
						// example, 113.00 at rate 0.13 gives 100.00 untaxed and 13.00 tax.
						BigDecimal untaxAmt = payItemInfoExt.getAmount().divide(rate, 2, BigDecimal.ROUND_HALF_UP);
						ivDetail.setUntaxAmt(untaxAmt);
						ivDetail.setTaxAmt(payItemInfoExt.getAmount().subtract(untaxAmt));
						
						// The untaxed unit price comes from the already rounded untaxed amount, at
						// 8 places; 100.00 over quantity 4 gives 25.00000000.
						untaxAmt = untaxAmt.divide(payItemInfoExt.getQuantity(), 8, BigDecimal.ROUND_HALF_UP);
						ivDetail.setPriceUntax(untaxAmt);
					}
				}
				
				//明细 ：商品明细规格型号（规格+型号+图号哪个有就展示哪个）
				StringBuilder specModelFigureNo = new StringBuilder();
				if(StringUtils.hasText(payItemInfoExt.getSpec())){
					specModelFigureNo.append(payItemInfoExt.getSpec()).append("\\");
				}
				if(StringUtils.hasText(payItemInfoExt.getModel())){
					specModelFigureNo.append(payItemInfoExt.getModel()).append("\\");
				}
				if(StringUtils.hasText(payItemInfoExt.getFigureNo())){
					specModelFigureNo.append(payItemInfoExt.getFigureNo()).append("\\");
				}
				
				if(specModelFigureNo.length()>=1) {
					// Each present part is followed by a backslash, and the last one is cut off,
					// so spec A and figure F1 give A\F1. If no part has text, the field is not
					// set.
					ivDetail.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length()-1));
				}
				
			}
			
		}else if(processType==2) {//导入
			List<InvoiceInfoVO> invoiceVoLs = data.getInvoices();
			if(invoiceVoLs == null||invoiceVoLs.size()==0) {
				throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "未发现发票数据(invoices)");
			}
			logger.debug("---导入发票数据,需导入的发票数量:"+invoiceVoLs.size());
			
			
			// Existing invoices of this notice are removed first, with details deleted before
			// their header.
			List<PayInvoiceInfo> oldInvoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
			for(PayInvoiceInfo oldInvoice : oldInvoices) {
				payInvoiceDetailMapper.deleteByInvoiceNo(oldInvoice.getInvoiceCode(), oldInvoice.getInvoiceNo(), oldInvoice.getInvoiceDate());
				payInvoiceInfoMapper.deleteByPrimaryKey(oldInvoice.getInvoiceCode(), oldInvoice.getInvoiceNo(), oldInvoice.getInvoiceDate());
			}
			
			// Pay items are loaded once and reused for matching details and for the final status
			// update.
			List<PayItemInfo> sampItems = payItemInfoMapper.selectByNotifNo(notificationNo);
			if(sampItems.size()==0) {
				throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "未发现通知单相关的商品明细");
			}
			
			List<PayInvoiceInfo> newInvoices = new ArrayList<PayInvoiceInfo>();
			List<PayInvoiceDetail> newIvDetails = new ArrayList<PayInvoiceDetail>();
			
			List<PayItemInfo> sampsForUpdate = new ArrayList<PayItemInfo>();
			
			// Tracks which pay items were matched by any detail; only those are updated after the
			// insert.
			Set<Long> payItemSeqSet = new HashSet<Long>();
			//开票明细使用发票号码对关联的商品明细更新
			Set<String> invoiceNoSet = new HashSet<String>();
			BigDecimal amtTotal = BigDecimal.ZERO;
			
			for(InvoiceInfoVO ivVo : invoiceVoLs) {
				// 要导入的发票信息
			 	String invoiceCodeLs = ivVo.getInvoiceCode();
			 	String invoiceNoLs = ivVo.getInvoiceNo();
			 	Date invoiceDateLs = ivVo.getInvoiceDate();

			 	// 在数据库当中查询数据并判断是否同一个通知单发票是否重复
			 	PayInvoiceInfo payInvoiceData = payInvoiceInfoMapper.selectByPrimaryKey(invoiceCodeLs, invoiceNoLs, invoiceDateLs);
			 	// An invoice key (code, number, date) already stored under a different notice is
			 	// rejected; reuse under the same notice is allowed because it is replaced.
			 	if(payInvoiceData != null) {
			 		String payNotificationNo = payInvoiceData.getNotificationNo();
			 		if(!notificationNo.equals(payNotificationNo)){
			 			String invoiceDateLsStr = "";
			 			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						try {
							// If the date cannot be formatted, the error is logged and the message
							// shows an empty date.
							invoiceDateLsStr = sdf.format(invoiceDateLs);
						} catch (Exception e) {
							logger.error("日期转换异常", e);
						}


						throw new PfscExtBusinessException("18000", "发票代码"+ invoiceCodeLs + ",发票号码" + invoiceNoLs + ",开票日期" + invoiceDateLsStr + "已经在开票通知单" + payNotificationNo + "中使用。");
					}
			 	}

				logger.debug("导入的通知单号、发票代码、发票号码、开票日期:" + notificationNo +"-" +invoiceCodeLs + "-" + invoiceNoLs  + "-" + invoiceDateLs);
			 	
				//创建发票
				PayInvoiceInfo iv = new PayInvoiceInfo();
				//input -> iv
				BeanUtils.copyProperties(ivVo, iv);
				// Type, address and bank data come from the notice, not from the request, so a
				// client cannot set them per invoice.
				iv.setInvoiceType(bill.getInvoceType());
				iv.setAddress(bill.getAddr());
				iv.setBankName(bill.getBankName());
				iv.setBankAcNo(bill.getBankAccNo());
				iv.setAmt(ivVo.getAmt());
				iv.setNotTaxAmt(ivVo.getNotTaxAmt());
				// Imported invoices always start as made and not signed for.
				iv.setInvoiceStatus(InvoiceStatus.HAS_MAKE.getCode());
				iv.setMailStatus(InvoiceMailStatus.NOT_SIGNED.getCode());
				
				List<InvoiceDetailVO> detailVoLs = ivVo.getInvoiceDetails();
				if(detailVoLs==null||detailVoLs.size()==0) {
					throw new PfscExtBusinessException("18000", "未发现发票"+iv.getInvoiceNo()+"的明细数据");
				}
				logger.debug("---导入发票数据,发票"+iv.getInvoiceNo()+"的明细数量="+detailVoLs.size()+",总金额="+iv.getAmt());
				BigDecimal amt = BigDecimal.ZERO;
				BigDecimal untaxAmt = BigDecimal.ZERO;
				BigDecimal taxAmt = BigDecimal.ZERO;
				//投影
				for(InvoiceDetailVO detailVo : detailVoLs) {
					PayInvoiceDetail ivDetail = new PayInvoiceDetail();
					BeanUtils.copyProperties(detailVo, ivDetail);
					newIvDetails.add(ivDetail);
					
					// Each check throws when the value is null or not above zero, so the sums and
					// comparisons below never see a null.
					zeroCheck(ivDetail.getAmount(), ivDetail.getItemName()+"的金额不正确(必须大于0)");
					zeroCheck(ivDetail.getUntaxAmt(), ivDetail.getItemName()+"的不含税金额不正确(必须大于0)");
					zeroCheck(ivDetail.getTaxAmt(), ivDetail.getItemName()+"的税额不正确(必须大于0)");
					zeroCheck(ivDetail.getPriceUntax(), ivDetail.getItemName()+"的不含税单价金额不正确(必须大于0)");
					zeroCheck(ivDetail.getTaxRate(), ivDetail.getItemName()+"的税率不正确(必须大于0)");
					
					// compareTo ignores scale, so 10.0 and 10.00 count as equal; each detail must
					// satisfy amount = untaxed + tax exactly.
					if(ivDetail.getAmount().compareTo(ivDetail.getUntaxAmt().add(ivDetail.getTaxAmt())) != 0) {
						logger.error("发票明细金额(不含税)、税额之和与价税合计不相等,通知单号="+bill.getNotificationNo());
						throw new PfscExtBusinessException("18000", "发票明细金额(不含税)、税额之和与价税合计不相等");
					}
					amt = amt.add(ivDetail.getAmount());
					untaxAmt = untaxAmt.add(ivDetail.getUntaxAmt());
					taxAmt = taxAmt.add(ivDetail.getTaxAmt());
					
					String ordId = detailVo.getOrderId();
					String identify = detailVo.getIdentify();
					PayItemInfo matchSamp = null;
					// Linear search on the itemNo-seq key; the first pay item whose key matches
					// wins.
					for(PayItemInfo samp : sampItems) {
						String sampIdentify = samp.getItemNo()+"-"+samp.getSeq();
						if(sampIdentify.equals(identify)) {
							matchSamp = samp;
							payItemSeqSet.add(matchSamp.getSeq());
							break;
						}
					}
					
					if(matchSamp == null) {
						logger.error("--导入发票数据失败,无法找到发票明细对应的商品明细,通知单号="+bill.getNotificationNo()+" 商品="+detailVo.getItemName()+",订单号="+ordId+",识别="+identify);
						throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "无法找到原始商品明细,单号及行号不匹配,商品="+detailVo.getItemName()+",订单号="+ordId+",行号="+identify);
					}
					
					//投影
					ivDetail.setSkuId(matchSamp.getSkuId());
					ivDetail.setItemNo(matchSamp.getItemNo());
					ivDetail.setOrderCode(matchSamp.getPurchaseOrderCode());
					ivDetail.setOrderId(matchSamp.getOrderId());
					ivDetail.setInspectionId(matchSamp.getInspectionId());
					
					invoiceNoSet.add(ivDetail.getInvoiceNo());
				}
				if(amt.compareTo(untaxAmt.add(taxAmt))!=0) {
					logger.error("金额(不含税)、税额之和与价税合计不相等,通知单号="+bill.getNotificationNo());
					throw new PfscExtBusinessException("18000", "金额(不含税)、税额之和与价税合计不相等");
				}
				
				// The header totals are replaced by the sums of its details, so the amt and
				// notTaxAmt sent in the request are not kept; details of 113.00 and 56.50 give
				// 169.50.
				iv.setAmt(amt);
				iv.setNotTaxAmt(untaxAmt);
				iv.setTaxAmt(taxAmt);
				newInvoices.add(iv);
				
				amtTotal = amtTotal.add(amt);
			}//for(InvoiceInfoVO ivVo : invoiceVoLs)
			
			//落库 の 先删除旧的
            clearOldInvoice(bill.getNotificationNo());
            payInvoiceDetailMapper.insertByBatch(newIvDetails);
            payInvoiceInfoMapper.batchInsert(newInvoices);
            
            //对支付明细，更新这些字段（invoice_code、invoice_no、item_status）
            // 商品id + 收货单id在开票明细中查询出金额
            //a.更新支付商品明细的字段
            for (PayItemInfo payItemInfo : sampItems) {
            	if(payItemSeqSet.contains(payItemInfo.getSeq())){
	                //再创建PayItemInfo vo
	                PayItemInfo updatePayItemInfo = new PayItemInfo();
	                
	                Long itemNo = payItemInfo.getItemNo();
	                Long inspectionId = payItemInfo.getInspectionId();
	                
	                BigDecimal payItemAmount = payItemInfo.getAmount();
	                // This query reads the details just inserted, so it must stay after the batch
	                // inserts. The detail is found by item number, inspection ID and the collected
	                // invoice numbers.
	                PayInvoiceDetail payDetailsInfo = payInvoiceDetailMapper.selectBySomeConditions(itemNo, inspectionId, invoiceNoSet);
	                logger.debug("发票明细金额为:"+payDetailsInfo.getAmount()+",商品金额为:"+payItemAmount+", 商品明细主键为："+payItemInfo.getSeq());
	                // The pay item amount must exactly equal its invoice detail amount, or the
	                // import fails here.
	                if(payItemAmount.compareTo(payDetailsInfo.getAmount()) != 0){
	                	String payItemInfoIdentify = payItemInfo.getItemNo()+"-"+payItemInfo.getSeq();
	                	logger.error("--商品的开票明细金额与商品金额不一致，商品行号-商品ID："+payItemInfoIdentify+",通知单号="+bill.getNotificationNo());
	                	throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "商品的开票明细金额与商品金额不一致，商品行号-商品ID："+payItemInfoIdentify);
	                }
	                
	                updatePayItemInfo.setInvoiceCode(payDetailsInfo.getInvoiceCode());
	                updatePayItemInfo.setInvoiceNo(payDetailsInfo.getInvoiceNo());           
	                // Only the code, number, status and seq key are set, so the selective update
	                // touches just these columns.
	                updatePayItemInfo.setItemStatus("02");
	                updatePayItemInfo.setSeq(payItemInfo.getSeq());     
	                sampsForUpdate.add(updatePayItemInfo);
            	}
            }
            
            // The notice is marked made only when the imported total is at least the notice
            // amount; a smaller total leaves its status unchanged.
            if(amtTotal.compareTo(bill.getAmt()) >= 0) {
            	BillNotificationInfo forUpdate = new BillNotificationInfo();
            	forUpdate.setNotificationNo(bill.getNotificationNo());
            	forUpdate.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
            	billNotificationInfoMapper.updateByPrimaryKeySelective(forUpdate);
            }
            
            // Pay items are updated last, after all checks in the loop above passed.
            updateSampsInvoiceNo(notificationNo, sampsForUpdate);
            logger.info("--导入通知单["+bill.getNotificationNo()+"]发票完成,发票数量="+newInvoices.size());
		}else {
			throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "无法识别的处理类型(processType)");
		}
		
		return resp;
	}

	/**
	 * Deletes every invoice stored for the notice, removing each invoice's details before its
	 * header row.
	 */
	private void clearOldInvoice(String notificationNo) {
		List<PayInvoiceInfo> ls = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
		logger.info("--通知单["+notificationNo+"]涉及的需清除旧发票数量="+ls.size());
		for(PayInvoiceInfo iv : ls) {
			int cnt = payInvoiceDetailMapper.deleteByInvoiceNo(iv.getInvoiceCode(), iv.getInvoiceNo(), iv.getInvoiceDate());
			logger.info("--删除旧发票["+iv.getInvoiceNo()+"]数据明细,数量="+cnt);
			payInvoiceInfoMapper.deleteByPrimaryKey(iv.getInvoiceCode(), iv.getInvoiceNo(), iv.getInvoiceDate());
		}
	}
	
	/**
	 * Updates each collected pay item by its seq key; an empty list means no database calls.
	 */
	private void updateSampsInvoiceNo(String notificationNo, List<PayItemInfo> sampsForUpdate) {
		if(sampsForUpdate.size()==0) {
			return;
		}
		for(PayItemInfo item : sampsForUpdate) {
			int cnt = payItemInfoMapper.updateByPrimaryKeySelective(item);
			logger.info("导入发票,更新商品明细,通知单号="+notificationNo+",商品seq="+item.getSeq()+",发票号="+item.getInvoiceNo()+",更新数="+cnt);
		}
	}

	/**
	 * Passes only a non-null value strictly above zero; null, zero or negative throws with the
	 * given message.
	 */
	private void zeroCheck(BigDecimal amt, String errMsg){
		if(amt!=null && BigDecimal.ZERO.compareTo(amt)<0) {
			return;
		}
		throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", errMsg);
	}
}
