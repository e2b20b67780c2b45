/*
 * Handles refund operations on sale items that are linked to purchase (pay) items under the same
 * inspection: applying, rejecting, cancelling and accepting. Each call to operate first validates
 * the request items. matchAllowRefundItems then queries the joined sale/purchase rows and attaches
 * the matching row to each request item as its linkSaleItem. Applying raises a per-item refund
 * lock count and moves status 00 rows to 07. Reject, cancel and accept lower that lock, and accept
 * also subtracts the refunded quantity and amount, deleting rows that reach zero. Updates carry
 * the lock count and status read earlier, an update count of zero aborts with error 18006, and
 * order headers are re-summed and set to INVALID once their amount is zero.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.api.busi.vo.ElecAllowRefundItemVO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.ElecRefundOprType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 专区退货处理:申请/拒绝/撤销/接受
 */
@Service("elecRefundService")
public class ElecRefundService {

	private static final Logger logger = LoggerFactory.getLogger(ElecRefundService.class);
	
	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	
	@Autowired
	private PayItemInfoMapper payItemInfoMapper;
	
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;
	
	@Autowired
	private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
	
	/**
	 * Validation differs per operation: APPLY and ACCEPT need a positive refundCount, only ACCEPT
	 * needs a positive refundTotAmt, and REJECT/CANCEL only need an identifier per item. An opr
	 * that matches none of the branches, including null, returns without doing anything.
	 */
	public void operate(ElecRefundOprType opr, String saleOrdId, String inspId, String purchaseNo, String operUnitNo, List<ElecAllowRefundItemVO> items) {
		if(opr == ElecRefundOprType.APPLY) {
			checkRefundItems(items, true, false); //申请,不能为空,且必须输入大于0的退货数量 
			apply(saleOrdId, inspId, purchaseNo, operUnitNo, items);
		}
		else if(opr == ElecRefundOprType.REJECT || opr == ElecRefundOprType.CANCEL) {
			checkRefundItems(items, false, false); //拒绝或撤销,不能为空 
			refundProcess(opr, saleOrdId, inspId, purchaseNo, operUnitNo, items);
		}
		else if(opr == ElecRefundOprType.ACCEPT) {
			checkRefundItems(items, true, true); //接受,不能为空,且必须输入大于0的退货数量,必须输入退货金额
			refundProcess(opr, saleOrdId, inspId, purchaseNo, operUnitNo, items);
		}
	}
	
	/**
	 * 申请专区退货,更新锁数量
	 * @param saleOrdId
	 * @param inspId
	 * @param purchaseNo
	 * @param operUnitNo
	 * @param items
	 */
	private void apply(String saleOrdId, String inspId, String purchaseNo, String operUnitNo, List<ElecAllowRefundItemVO> items) {
		// Matches against rows in status 00 or 07 and checks each refundCount against the row's
		// remaining quantity; every item must match, or the call throws before any lock is
		// written.
		matchAllowRefundItems(saleOrdId, inspId, purchaseNo, operUnitNo, items, true, false);
		//从上面的关联销售明细中,获取开票维度的明细,更新lock数量
		updateItemsWithLock(items);
	}
	
	/**
	 * 判定退货申请/操作的有效性, 商品相关数据不能为空
	 * @param items	申请/操作的数据
	 * @param needCheckCount	是否需要检查入参的退货数量
	 * @param needCheckAmt	是否需要检查入参的退货金额
	 */
	private void checkRefundItems(List<ElecAllowRefundItemVO> items, boolean needCheckCount, boolean needCheckAmt) {
		if(items == null || items.size() == 0) {
			throw new PfscExtBusinessException("0001", "未发现需申请退货的商品数据(refundItems)");
		}
		for(ElecAllowRefundItemVO itm : items) {
			// An item is identified by saleItemNo or skuId, and at least one of them must contain
			// non-whitespace text.
			if(!StringUtils.hasText(itm.getSkuId()) && !StringUtils.hasText(itm.getSaleItemNo())) {
				throw new PfscExtBusinessException("0001", "未发现需申请退货的商品(skuId)");
			}
			if(needCheckCount) {
				// compareTo ignores scale, so 0.00 is rejected just like 0, as is any negative
				// value.
				if(itm.getRefundCount() == null || itm.getRefundCount().compareTo(BigDecimal.ZERO) <= 0) {
					throw new PfscExtBusinessException("0001", "申请退货数量必须输入(refundCount)");
				}
			}
			if(needCheckAmt) {
				if(itm.getRefundTotAmt() == null || itm.getRefundTotAmt().compareTo(BigDecimal.ZERO) <= 0) {
					throw new PfscExtBusinessException("0001", "申请退货金额必须输入(refundTotAmt)");
				}
			}
		}
	}
	
	/**
	 * 根据订单信息查询ailowRefundItems
	 * @param saleOrdId
	 * @param inspId
	 * @param purchaseNo
	 * @param operUnitNo
	 * @param refundStateOnly
	 * @return
	 */
	public List<SaleItemInfoVO> queryAllowRefundItems(String saleOrdId, String inspId, String purchaseNo, 
			String operUnitNo, boolean refundStateOnly) {
		SaleItemInfoVO param = new SaleItemInfoVO();
		// Each id string must parse as a long; Long.valueOf throws NumberFormatException for a
		// null or non-numeric value.
		param.setOrderId(Long.valueOf(saleOrdId));
		param.setInspectionId(Long.valueOf(inspId));
		param.setPurchaseNo(Long.valueOf(purchaseNo));
		param.setOperUnitNo(Long.valueOf(operUnitNo));
		//只查询退货中('07')的明细
		if(refundStateOnly) {
			// Status filters are given as quoted, comma-separated codes rather than single values,
			// and they apply to both the sale item status and the joined purchase item status.
			param.setItemStatus("'07'");
			param.setPayItemStatus("'07'");
		} else { //查询'00'和'07'状态的明细
			param.setItemStatus("'00','07'");
			param.setPayItemStatus("'00','07'");
		}
		return this.saleItemInfoMapper.querySaleJoinPurchaseItems(param);
	}
	
	/**
	 * 查询出真正可供退货的明细,并匹配退货申请/操作的ElecAllowRefundItemVO(linkSaleItem字段),用于后续业务
	 * @param saleOrdId
	 * @param inspId
	 * @param items
	 */
	private List<ElecAllowRefundItemVO> matchAllowRefundItems(String saleOrdId, String inspId, 
			String purchaseNo, String operUnitNo, List<ElecAllowRefundItemVO> items, boolean needCheckCount, boolean refundStateOnly) {
		List<SaleItemInfoVO> datas = queryAllowRefundItems(saleOrdId, inspId, purchaseNo, operUnitNo, refundStateOnly);
		Long compare = null;
		for(ElecAllowRefundItemVO itm : items) {
			// saleItemNo takes precedence: when it has text, skuId is ignored, so saleItemNo "12"
			// with skuId "99" only matches a row whose itemNo is 12.
			if(StringUtils.hasText(itm.getSaleItemNo())) {
				compare = Long.valueOf(itm.getSaleItemNo());
			}
			else {
				compare = Long.valueOf(itm.getSkuId());
			}
			boolean found = false;
			for(SaleItemInfoVO vo : datas) {
				// A given sale item number is compared only against the item number; otherwise the
				// SKU id is compared only against the SKU id.
				if(StringUtils.hasText(itm.getSaleItemNo()) ? vo.getItemNo().equals(compare) : vo.getSkuId().equals(compare)) {
					// A sale row without a linked purchase item (paySeq) is rejected, because the
					// later steps update that purchase item.
					if(vo.getPaySeq() == null) {
						logger.error("专区退货操作失败,找不到对应的采购订单明细,销售明细=" + vo);
						throw new PfscExtBusinessException("18000", "操作失败,商品明细数据不完整,找不到采购验收单");
					}
					//需要检查退货数量
					if(needCheckCount) {
						// Example: a remaining quantity of 5 with refundCount 6 fails, while
						// refundCount 5 passes.
						if(vo.getQuantity().compareTo(itm.getRefundCount()) < 0) {
							logger.error("专区退货操作失败,超出剩余数量,orderId=" + saleOrdId + ",inspId=" + inspId + ",sku=" + vo.getSkuName());
							throw new PfscExtBusinessException("18000", "操作失败,商品剩余数量不足");
						}
					}
					// Only the first matching row is attached; all later steps read database
					// values from this link.
					itm.setLinkSaleItem(vo);
					found = true;
					break;
				}
			}
			if(!found) {
				logger.error("操作失败,商品已提交开票申请或者商品不存在,orderId=" + saleOrdId + ",inspId=" + inspId + ",skuId=" + compare);
				throw new PfscExtBusinessException("18000", "操作失败,商品已提交开票申请或者商品不存在");
			}
		}
		// The same list is returned, mutated in place; the callers here ignore the return value
		// and rely on linkSaleItem.
		return items;
	}
	
	/**
	 * 申请退货时,可供退货商品更新锁数量
	 * @param items	已匹配的商品信息
	 */
	private void updateItemsWithLock(List<ElecAllowRefundItemVO> items) {
		// One update object of each kind is reused for all items, so every field the mappers need
		// is reassigned on each pass.
		SaleItemInfoVO saleUpdate = new SaleItemInfoVO();
		PayItemInfoVO payUpdate = new PayItemInfoVO();
		for(ElecAllowRefundItemVO itm : items) {
			SaleItemInfoVO vo = itm.getLinkSaleItem();
			saleUpdate.setSeq(vo.getSeq());
			saleUpdate.setOrderId(vo.getOrderId());
			saleUpdate.setInspectionId(vo.getInspectionId());
			saleUpdate.setOldLockCount(vo.getRefundLock());
			saleUpdate.setOldItemStatus(vo.getItemStatus());
			// Reset on each pass so that a 07 set for an earlier item is not reused; only a row
			// still in 00 is moved to 07.
			saleUpdate.setItemStatus(null);
			if("00".equals(vo.getItemStatus())) {
				saleUpdate.setItemStatus("07"); //申请退货
			}
			// Each application adds one lock. For example, a row in 00 with refundLock 0 becomes
			// 07 with refundLock 1, and a second application on the same row makes it 2.
			saleUpdate.setRefundLock(vo.getRefundLock() + 1);
			// The old lock count and status are sent along with the new values; zero updated rows
			// means the row changed after it was read, and the call aborts.
			int cnt = this.saleItemInfoMapper.updateRefundLock(saleUpdate);
			logger.debug("专区退货申请,销售订单锁更新数量=" + cnt + ",param" + saleUpdate);
			if(cnt == 0) {
				throw new PfscExtBusinessException("18006", "退货申请失败,商品的状态已发生变化,请刷新后再操作");
			}
			payUpdate.setSeq(vo.getPaySeq());
			// The purchase item is written only on its first application; when it is already 07,
			// nothing is written for it.
			if("00".equals(vo.getPayItemStatus())) {
				payUpdate.setItemStatus("07");
				cnt = this.payItemInfoMapper.updateForRefund(payUpdate);
				logger.debug("专区退货申请,采购明细状态更新数量=" + cnt + ",param" + payUpdate);
				if(cnt == 0) {
					throw new PfscExtBusinessException("18006", "退货申请失败,商品可能已做开票处理,请刷新后再操作");
				}
			}
		}
	}
	
	/**
	 * 退货操作的业务处理:拒绝/接受/撤销
	 * @param opr		退货操作类型
	 * @param saleOrdId	退货申请单号
	 * @param inspId	退货申请的验收单号
	 * @param items		退货的销售项明细VO 
	 */
	private void refundProcess(ElecRefundOprType opr, String saleOrdId, String inspId, String purchaseNo, 
			String operUnitNo, List<ElecAllowRefundItemVO> items) {
		// Only rows in status 07 are matched, and the remaining quantity is not compared with
		// refundCount here.
		matchAllowRefundItems(saleOrdId, inspId, purchaseNo, operUnitNo, items, false, true);
		int cnt = 0;
		int newLockCount = 0;
		boolean removeItem = false;
		boolean needUpdatePay = false;
		List<String> removeItemList = new ArrayList<String>();
		SaleItemInfoVO saleUpdate = new SaleItemInfoVO();
		PayItemInfoVO payUpdate = new PayItemInfoVO();
		for(ElecAllowRefundItemVO itm : items) {
			SaleItemInfoVO vo = itm.getLinkSaleItem();
			saleUpdate = new SaleItemInfoVO();
			payUpdate = new PayItemInfoVO();
			saleUpdate.setOldLockCount(vo.getRefundLock());
			saleUpdate.setOldItemStatus(vo.getItemStatus());
			saleUpdate.setSeq(vo.getSeq());
			// Every reject, cancel or accept releases exactly one lock taken by an application.
			saleUpdate.setRefundLock(vo.getRefundLock() - 1);
			saleUpdate.setOrderId(vo.getOrderId());
			saleUpdate.setInspectionId(vo.getInspectionId());
			removeItem = false;
			needUpdatePay = false;
			newLockCount = saleUpdate.getRefundLock();
			if(opr == ElecRefundOprType.ACCEPT) {
				needUpdatePay = true;
				// Example: quantity 3, amount 30, refundCount 3 and refundTotAmt 30 give quantity
				// 0 and amount 0; with refundLock 1 the new lock is 0, so the row is deleted.
				saleUpdate.setQuantity(vo.getQuantity().subtract(itm.getRefundCount()));
				saleUpdate.setAmount(vo.getAmount().subtract(itm.getRefundTotAmt()));
				if(saleUpdate.getQuantity().compareTo(BigDecimal.ZERO) == 0) {
					//这里说明全部退完了,但是这里double check下
					if(newLockCount > 0) {
						logger.info("接受退货失败,数量将退完,但是锁数量还有,剩余锁数量=" + newLockCount +",item=" + saleUpdate);
						throw new PfscExtBusinessException("18000", "操作失败,申请退货的批次与实际需退货数量不匹配");
					}
					if(saleUpdate.getAmount().compareTo(BigDecimal.ZERO) != 0) {
						logger.info("接受退货失败,数量退完,但是金额不为零,金额=" + saleUpdate.getAmount()  +",item=" + saleUpdate);
						throw new PfscExtBusinessException("18000", "操作失败,申请退货的批次与实际需退货金额不匹配");
					}
					//数量为0的数据可以删除
					removeItem = true;
				}
			}
			//锁数量为0,恢复为未申请状态
			if(newLockCount == 0) {
				// With no open applications, the sale and purchase rows return to NO_APPLY. For
				// reject or cancel this is the only case that touches the purchase item and the
				// headers; while locks remain open, only the sale lock count changes.
				saleUpdate.setItemStatus(OrderStatus.NO_APPLY.getCode());
				payUpdate.setItemStatus(OrderStatus.NO_APPLY.getCode());
				needUpdatePay = true; //如果不是接受,则需更新采购状态为NONE
			}
			if(removeItem) {
				// deleteWithLock receives the same old lock count and status as an update, and a
				// zero result aborts in the same way.
				cnt = this.saleItemInfoMapper.deleteWithLock(saleUpdate);
				removeItemList.add("专区退货,删除商品明细=" + vo);
			}
			else {
				cnt = this.saleItemInfoMapper.updateRefundLock(saleUpdate);
			}
			logger.debug("专区退货处理(" + opr.getDescr() + "),销售明细更新数量=" + cnt + ",param=" + saleUpdate);
			if(cnt == 0) {
				throw new PfscExtBusinessException("18006", "操作失败,商品的状态已发生变化,请刷新后再操作");
			}
			//销售刷新Header
			if(needUpdatePay) {
				// Sale header sums are refreshed from the items, then a header whose orderAmt is
				// zero is marked INVALID; a missing header is skipped.
				this.saleItemInfoMapper.freshSumForRefund(saleUpdate);
				SaleOrderInfo saleOrderInfo = this.saleOrderInfoMapper.getModelByPrimaryKey(vo.getOrderId(), vo.getInspectionId());
				if (saleOrderInfo != null && saleOrderInfo.getOrderAmt().compareTo(BigDecimal.ZERO) == 0) {
					SaleOrderInfo saleOrder = new SaleOrderInfo();
					saleOrder.setOrderId(vo.getOrderId());
					saleOrder.setInspectionId(vo.getInspectionId());
					saleOrder.setOrderStatus(OrderStatus.INVALID.getCode());
					this.saleOrderInfoMapper.updateByPrimaryKeySelective(saleOrder);
				}
			}
			
			payUpdate.setSeq(vo.getPaySeq());
			payUpdate.setOrderId(vo.getPurchaseOrderId());
			payUpdate.setInspectionId(vo.getInspectionId());
			// On accept, the purchase item loses only refundCount in quantity, and its remainder
			// must equal the sale item's new quantity; for example, payQuantity 3 minus 3 must
			// match sale quantity 0. This check runs after the sale row has already been written
			// in this pass.
			if(opr == ElecRefundOprType.ACCEPT) {
				//采购明细只按数量退,不用金额
				payUpdate.setQuantity(vo.getPayQuantity().subtract(itm.getRefundCount()));
				//double check下
				if(payUpdate.getQuantity().compareTo(saleUpdate.getQuantity()) != 0) {
					logger.info("专区退货失败,移除明细后,采购验收与销售验收剩余数量不一致,采购数量=" + payUpdate.getQuantity()  
							+ ",销售数量=" + saleUpdate.getQuantity() + ",vo=" + vo);
					throw new PfscExtBusinessException("18000", "操作失败,销售验收单和采购验收单的剩余数量不一致.");
				}
			}
			// The purchase item is deleted when the sale item was deleted; otherwise it is updated
			// with the new quantity and/or status.
			if(needUpdatePay) {
				if(removeItem) {
					cnt = this.payItemInfoMapper.deleteForRefund(payUpdate);
				}
				else {
					cnt = this.payItemInfoMapper.updateForRefund(payUpdate);
				}
				logger.debug("专区退货处理(" + opr.getDescr() + "),采购明细更新数量=" + cnt + ",param" + payUpdate);
				if(cnt == 0) {
					throw new PfscExtBusinessException("18006", "操作失败,商品可能已做开票处理,请刷新后再操作");
				}
				this.payItemInfoMapper.freshSumForRefund(payUpdate);
				PayPurchaseOrderInfo payPurchaseOrderInfo = this.payPurchaseOrderInfoMapper.getModelByPrimaryKey(vo.getPurchaseOrderId(), vo.getInspectionId());
				// The purchase header is looked up by purchaseOrderId and inspectionId, but the
				// INVALID update sets only inspectionId on its parameter.
				if (payPurchaseOrderInfo != null && payPurchaseOrderInfo.getOrderAmt().compareTo(BigDecimal.ZERO) == 0) {
					PayPurchaseOrderInfo payPurchaseOrder = new PayPurchaseOrderInfo();
					payPurchaseOrder.setInspectionId(vo.getInspectionId());
					payPurchaseOrder.setOrderStatus(OrderStatus.INVALID.getCode());
					this.payPurchaseOrderInfoMapper.updateBy(payPurchaseOrder);
				}
			}
		}
		logger.debug("专区退货操作完成(" + opr.getDescr() + "),saleOrd=" + saleOrdId + ",inspId=" + inspId + ",items=" + items);
		// Deleted rows are logged only after every item has been processed without an exception.
		if(removeItemList.size() > 0) {
			for(String txt : removeItemList) {
				logger.debug(txt);
			}
		}
	}
}
