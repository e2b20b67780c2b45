/*
 * Builds the export data for one outstock document. It loads the document's detail lines, the
 * outstock record and its bill application. Each detail becomes a formatted row whose cost is
 * taken from the matching stock record, and the row costs are added into a running sum. A header
 * is then filled with the company, supplier, project and user names, a contract number and the
 * totals. The contract number comes from supplier info for the electric market source; otherwise
 * it comes from the purchase order of the last detail's inspection id.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportOutstockInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiExportHeadOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRowOutstockInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.BeanUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportOutstockInfoServiceImpl implements BusiExportOutstockInfoService {

	private static final Logger logger = LoggerFactory.getLogger(BusiExportOutstockInfoServiceImpl.class);

	@Autowired
	private OrganizationInfoService orgService;

	@Autowired
	private SupplierInfoMapper supplierInfoMapper;

	@Autowired
	private OutstockInfoMapper outstockInfoMapper;

	@Autowired
	private OutstockDetailMapper outstockDetailMapper;

	@Autowired
	private StocksDetailMapper stocksDetailMapper;
	
	@Autowired
	private PayPurchaseOrderInfoMapper  payPurchaseOrderInfoMapper;

	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;

	@Autowired
	private OutstockTotalMapper outstockTotalMapper;

	@Autowired
	private UserInfoService userInfoService;

	/**
	 * Requires a non-null request with a non-null outstockNo, else throws PfscExtBusinessException
	 * with code "0001"; on success the response carries code "0000".
	 */
	@Override
	public BusiExportOutstockInfoRspBO exportOutstockInfo(BusiExportOutstockInfoReqBO busiExportOutstockInfoReqBO) {
		//入参.
		if(logger.isDebugEnabled())
		{
			logger.debug("导出出库单服务的实现类入参："+busiExportOutstockInfoReqBO);
		}
		//校验.
		BusiExportOutstockInfoRspBO rspBO = new BusiExportOutstockInfoRspBO();
		if(busiExportOutstockInfoReqBO == null)
			throw new PfscExtBusinessException("0001","入参不能为空");
		if(busiExportOutstockInfoReqBO.getOutstockNo() == null)
			throw new PfscExtBusinessException("0001","出库单号[outstockNo]不能为空");
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe and
		// this Spring service is a shared singleton.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		//业务处理.
		BigDecimal sum =BigDecimal.ZERO;//总成本.
		// Ends up holding the inspection id of the last detail row and stays null when there are
		// no details; the contract lookup below depends on it.
		Long inspectionId = null;
		List<BusiExportRowOutstockInfoRspBO> rows = new LinkedList<>();
		List<OutstockDetail> list=outstockDetailMapper.selectByCondition(busiExportOutstockInfoReqBO.getOutstockNo());
		OutstockInfoVO outstockInfoVO=new OutstockInfoVO();
		outstockInfoVO.setOutstockNo(busiExportOutstockInfoReqBO.getOutstockNo());
		// An outstock record must exist for this number, because its applyNo, date, source and
		// amounts are all read below.
		OutstockInfo outstockInfo = outstockInfoMapper.selectSelective(outstockInfoVO);
		BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
		//遍历outstockDetail对象集合.
		for(OutstockDetail outstockDetail : list)
		{
			BusiExportRowOutstockInfoRspBO row = new BusiExportRowOutstockInfoRspBO();
			row.setSeq(outstockDetail.getSeq());
			row.setSkuName(outstockDetail.getSkuName());
			// Spec and model are joined directly, with no separator.
			row.setSpecModel(FscStringUtils.valueOf(outstockDetail.getSpec())+
					FscStringUtils.valueOf(outstockDetail.getModel()));
			row.setUnitName(outstockDetail.getUnitName());
			// NumberFormat.getInstance uses the default locale, so grouping and decimal marks
			// follow the server's locale.
			row.setQuantity(NumberFormat.getInstance().format(outstockDetail.getQuantity()));
			row.setSaleUnitPrice(AmountUtils.format(outstockDetail.getSaleUnitPrice()));
			row.setUntaxAmt(AmountUtils.format(outstockDetail.getUntaxAmt()));
			row.setTaxRate(outstockDetail.getTaxRate());
			row.setTaxAmt(AmountUtils.format(outstockDetail.getTaxAmt()));
		    // The stock record is matched by both the inspection id and the purchase item number
		    // of this detail line.
		    StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(),outstockDetail.getPurchaseItemNo());
			if(stocksDetail != null && stocksDetail.getUntaxAmt() != null)
			{
				BigDecimal costAmount = stocksDetail.getUntaxAmt();
				/* 如果是明细申请，需要根据明细的数量来算出成本 */
				if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())) {
					SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
					saleItemInfoVO.setInspectionId(outstockDetail.getInspectionId());
					saleItemInfoVO.setItemNo(outstockDetail.getItemNo());
					saleItemInfoVO.setApplyNo(outstockInfo.getApplyNo());
					List<SaleItemInfo> itemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(saleItemInfoVO);
					if (!CollectionUtils.isEmpty(itemInfoList)) {
						SaleItemInfo saleItemInfo = itemInfoList.get(0);
						// Example: stock untaxed 1000, outstock quantity 3, sale item quantity 10
						// gives 1000*3/10 = 300.00, rounded HALF_UP to 2 places. Only the first
						// matching sale item is used, and a zero quantity there makes divide throw
						// ArithmeticException.
						costAmount = costAmount.multiply(outstockDetail.getQuantity()).divide(saleItemInfo.getQuantity(),
								2,BigDecimal.ROUND_HALF_UP);
					}
				}
				
				row.setAmt(AmountUtils.format(costAmount));
				sum =sum.add(costAmount);
			}

			// Fills null fields, such as amt when no cost was found, with default values before
			// the row is added.
			BeanUtils.null2DefaultValue(row);
			rows.add(row);
			inspectionId = outstockDetail.getInspectionId();
		}
		rspBO.setRows(rows);
		BusiExportHeadOutstockInfoRspBO head = new BusiExportHeadOutstockInfoRspBO();

		head.setCompanyName(orgService.queryOrgName(outstockInfo.getCompanyOrg()));
		head.setOutstockDate(sdf.format(outstockInfo.getOutstockDate()));
		head.setOutstockNo(busiExportOutstockInfoReqBO.getOutstockNo());
		head.setSupplierName(orgService.querySupplierName(outstockInfo.getSupplierNo()));
		// The header's purchase name is the account name of the project returned for the outstock
		// record's project id.
		head.setPurchaseName(orgService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName());
		//获取审核人,出库人.
		if(outstockInfo.getTotalNo() != null){
			OutstockTotal selectByPrimaryKey = outstockTotalMapper.selectByPrimaryKey(outstockInfo.getTotalNo());
			head.setUserName(userInfoService.queryUserNameByUserId(selectByPrimaryKey.getUserId()));
			head.setOutstockUserName(userInfoService.queryUserNameByUserId(selectByPrimaryKey.getUserId()));
		}
		//獲取合同號.
		if(OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfo.getSource())){//电超.
			SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(outstockInfo.getSupplierNo());
			if(supplierInfo!=null){
				head.setContractNumber(supplierInfo.getEffectContactNo());
			}
		}else{
			// With no detail rows, inspectionId is null and no contract number is set for
			// non-market sources.
			if(inspectionId!=null){
				PayPurchaseOrderInfo purchaseOrder = new PayPurchaseOrderInfo();
				purchaseOrder.setInspectionId(inspectionId);
				purchaseOrder = payPurchaseOrderInfoMapper.getModelBy(purchaseOrder);
				if(purchaseOrder!=null){
					String cghtbh = purchaseOrder.getPlaAgreementCode();//付款计划中采购合同编号作为出库单的采购合同编号.
					head.setContractNumber(cghtbh);
				}
			
			}
		}
		head.setSource(outstockInfo.getSource());
		// The contNumber field is always exported as an empty string.
		head.setContNumber("");
		head.setSumUntaxAmt(AmountUtils.format(outstockInfo.getUntaxAmt()));
		head.setSumTaxAmt(AmountUtils.format(outstockInfo.getTaxAmt()));
		// sumCost and sum carry the same summed row cost.
		head.setSumCost(AmountUtils.format(sum));
		head.setSum(AmountUtils.format(sum));
		// The total amount comes from the outstock record's own amounts, not from the rows.
		// Example: untaxed 100.00 plus tax 13.00 gives 113.00.
		head.setSumAmt(AmountUtils.format(outstockInfo.getUntaxAmt().add(outstockInfo.getTaxAmt())));

		BeanUtils.null2DefaultValue(head);
		rspBO.setHead(head);
		rspBO.setRespCode("0000");
		return rspBO;
	}

}
