/*
 * Builds the export data for one outstock total document: one revenue row per outstock record
 * under the total number, one cost row per outstock detail line, and a head with totals and
 * approvers. A single pass over the outstock records fills both row lists and adds to four running
 * sums, which the head reports once the loop ends. The head is built only after all rows, from the
 * total record filtered by company, the user and org names, and the audit log of the workflow
 * instance tied to the total number. A missing detail list, total record or workflow record stops
 * the export with an 18001 business exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiExportOutstockTotalService;
import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.api.busi.bo.AuditLogDetailBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportCostRowOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportHeadOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRevRowOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.vo.OutstockTotalVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.YuanGuangType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.QueryDictKeyValueService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.AmountUtils;
import com.zenronix.pfsc.utils.BeanUtils;
import com.zenronix.pfsc.utils.ContactUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The only state is the injected collaborators; everything for one export lives in local variables
 * of exportOutstockTotal, so calls share nothing between them.
 */
@Service
public class BusiExportOutstockTotalServiceImpl  implements BusiExportOutstockTotalService {

	private static final Logger logger = LoggerFactory.getLogger(BusiExportOutstockTotalServiceImpl.class);

	@Autowired
	private OutstockTotalMapper outstockTotalMapper;

	@Autowired
	private OrganizationInfoService orgService;

	@Autowired
	private OutstockInfoMapper outstockInfoMapper;

	@Autowired
	private OutstockDetailMapper outstockDetailMapper;

	@Autowired
	private StocksDetailMapper stocksDetailMapper;

	@Autowired
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;

	@Autowired
	private QueryDictKeyValueService queryDictKeyValueService;

	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;

	@Autowired
	private WorkFlowDataMapper workFlowDataMapper;

	@Autowired
	private UserInfoService userInfoService;

	@Autowired
	private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;

	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private com.zenronix.pfsc.service.atom.EnumsService enumsService;

	@Autowired(required = false)
	private SourceMappingService sourceMappingService;

	/**
	 * Checks that the request, total number and company ID are present, then returns the response
	 * with revenue rows, cost rows and head filled in.
	 */
	@Override
	public BusiExportOutstockTotalRspBO exportOutstockTotal(BusiExportOutstockTotalReqBO reqBO){
		if(logger.isDebugEnabled()){
			logger.debug("导出出库汇总单服务入参："+reqBO);
		}
		BusiExportOutstockTotalRspBO rspBO = new BusiExportOutstockTotalRspBO();
		if(reqBO == null){
			throw new PfscExtBusinessException("0001","入参不能为空");
		}
		if(reqBO.getTotalNo() == null){
			throw new PfscExtBusinessException("0001","出库汇总单号[totalNo]不能为空");
		}
		if(reqBO.getCompanyId() == null){
			throw new PfscExtBusinessException("0001","专业公司编号[companyId]不能为空");
		}

		// This first lookup uses the total number alone and only reads the source; the mapped
		// target source then picks which dictionary entries fill the business-matter, category and
		// storehouse fields below.
		OutstockTotal sourceTotal = outstockTotalMapper.selectByPrimaryKey(reqBO.getTotalNo());
		String targetSource = sourceMappingService.queryYuanguangTargetSource(sourceTotal.getSource());
		// A new formatter is made per call because SimpleDateFormat instances must not be shared
		// across threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sums cover every outstock record: sumAmt adds the receivable after the source rule,
		// not the raw amount, and sumProductCost adds only details whose stock record has an
		// untaxed amount.
		BigDecimal sumTaxAmt = BigDecimal.ZERO;
		BigDecimal sumUntaxAmt = BigDecimal.ZERO;
		BigDecimal sumAmt = BigDecimal.ZERO;
		BigDecimal sumProductCost = BigDecimal.ZERO;
		List<BusiExportRevRowOutstockTotalRspBO> revRows = new LinkedList<>();
		List<BusiExportCostRowOutstockTotalRspBO> costRows = new LinkedList<>();
		OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
		outstockInfoVO.setTotalNo(reqBO.getTotalNo());
		List<OutstockInfo> list = outstockInfoMapper.selectByCondition(outstockInfoVO);
		for (OutstockInfo outstockInfo : list) {
			BusiExportRevRowOutstockTotalRspBO revRow = new BusiExportRevRowOutstockTotalRspBO();
			revRow.setTaxAmt(AmountUtils.format(outstockInfo.getTaxAmt()));
			revRow.setUntaxAmt(AmountUtils.format(outstockInfo.getUntaxAmt()));
			// The purchase unit is looked up by the parent account of the purchasing project; when
			// no unit record exists, the company name falls back to that parent account's name.
			Long projectId = organizationInfoService.queryParentAccountId(outstockInfo.getPurchaseProjectId());
			PurchaseUnitInfo purchaseUnitInfo = purchaseUnitInfoMapper.selectByPrimaryKey(projectId);
			String companyName = "";
			if(purchaseUnitInfo != null){
				companyName = purchaseUnitInfo.getPurchaseProjectName();
			} else {
				companyName = organizationInfoService.queryProjectName(projectId).getAccountName();
			}
			String xshth = "";
			// 电力市场来源：应收金额记为零，出库金额计入预收账款
			BigDecimal amt = null;
			// Example: an amount of 5000 goes to the advance account while the receivable stays 0,
			// so sumAmt gains nothing; this path requires a purchase unit record because the
			// contract code comes from its sale contact number.
			if(OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfo.getSource())) {
				if(purchaseUnitInfo == null){
					String projectName = organizationInfoService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName();
					logger.error("根据采购单位账套[账套ID="+outstockInfo.getPurchaseProjectId()+"，账套名称="+projectName+"]或其父账套查不到远光财务采购单位信息，请配置");
					throw new PfscExtBusinessException("18001", "根据采购单位账套[账套ID="+outstockInfo.getPurchaseProjectId()+"，账套名称="+projectName+"]或其父账套查不到远光财务采购单位信息，请配置");
				}

				amt = BigDecimal.ZERO;
				revRow.setAmt(AmountUtils.format(amt));
				xshth = purchaseUnitInfo.getSaleContactNo();
				revRow.setContractCode(xshth);
				revRow.setAdvanceAccount(AmountUtils.format(outstockInfo.getAmount()));
			}else {
				// The receivable is the amount minus the written-off amount, e.g. 1000 - 300 =
				// 700, and the advance account is zero.
				amt = outstockInfo.getAmount().subtract(outstockInfo.getWriteoffAmt());
				revRow.setAmt(AmountUtils.format(amt));

				// This path needs at least one sale item under the apply number, because the first
				// one is read for the contract code.
				SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
				saleItemInfoVO.setApplyNo(outstockInfo.getApplyNo());
				List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
				// 合同编码由第一条销售明细的销售订单编号得出
				xshth = ContactUtils.obtainXshthDlzq(saleItemInfoList.get(0).getSaleOrderCode());
				revRow.setContractCode(xshth);
				revRow.setAdvanceAccount(AmountUtils.format(BigDecimal.ZERO));
			}
			revRow.setContent("应收"+ companyName+"《销售合同》"+revRow.getContractCode()+"物资款");
			revRow.setUnit(companyName);
			// The billing application keyed by the apply number supplies the bank and tax fields,
			// and its apply type later decides whether costs are prorated.
			BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
			revRow.setBankName(billApplyInfo.getBankName());
			revRow.setBankAcctNo(billApplyInfo.getBankAcctNo());
			revRow.setTaxNo(billApplyInfo.getTaxNo());
			revRow.setAddr(billApplyInfo.getAddr());
			// The revenue-sheet dictionary is looked up again for each outstock record, using the
			// same target source each time.
			Map<String,String> map = queryDictKeyValueService.queryDictKeyValue(targetSource, YuanGuangType.OUT_REVENUE_SHEET.getCode());
			revRow.setBusinessMatters(map.get("业务事项"));
			revRow.setTaxPercent(enumsService.queryDefaultTaxRate());
			revRow.setPreAccountBalance(AmountUtils.format(BigDecimal.ZERO));
			revRow.setMarginDeduction(AmountUtils.format(BigDecimal.ZERO));
			sumTaxAmt = sumTaxAmt.add(outstockInfo.getTaxAmt());
			sumUntaxAmt = sumUntaxAmt.add(outstockInfo.getUntaxAmt());
			sumAmt = sumAmt.add(amt);
			List<OutstockDetail> detailList = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());

			// Every outstock record must have detail lines; an empty result ends the whole export
			// instead of skipping the record.
			if(detailList == null || detailList.isEmpty()){
				logger.info("根据出库单号："+outstockInfo.getOutstockNo()+"查询出库明细信息为空");
				throw new PfscExtBusinessException("18001", "根据出库单号："+outstockInfo.getOutstockNo()+"查询出库明细信息为空");
			}
			for (OutstockDetail outstockDetail : detailList) {
				BusiExportCostRowOutstockTotalRspBO costRow = new BusiExportCostRowOutstockTotalRspBO();
				StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(), outstockDetail.getPurchaseItemNo());
				// Cost comes from the stock record matched by inspection ID and purchase item
				// number; without it the row has no product cost and nothing is added to
				// sumProductCost.
				if(stocksDetail != null && stocksDetail.getUntaxAmt() != null){
					BigDecimal costAmount = stocksDetail.getUntaxAmt();
					// For item-type applications the stock cost is scaled by the outstock quantity
					// over the first matching sale item's quantity, at scale 2 with rounding mode
					// 4 (half up), e.g. 900 × 3 / 10 = 270.00.
					if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())){
						SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
						saleItemInfoVO.setInspectionId(outstockDetail.getInspectionId());
						saleItemInfoVO.setItemNo(outstockDetail.getItemNo());
						saleItemInfoVO.setApplyNo(outstockInfo.getApplyNo());
						List<SaleItemInfo> itemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(saleItemInfoVO);
						if(!CollectionUtils.isEmpty(itemInfoList)){
							SaleItemInfo saleItemInfo = itemInfoList.get(0);
							costAmount=costAmount.multiply(outstockDetail.getQuantity()).divide(saleItemInfo.getQuantity(),2, 4);
						}
					}

					costRow.setProductCost(AmountUtils.format(costAmount));
					sumProductCost = sumProductCost.add(costAmount);
				}
				costRow.setUnit(outstockDetail.getUnitName());
				costRow.setQuantity(AmountUtils.format(outstockDetail.getQuantity()));
				// The per-unit cost divides the detail's own untaxed amount by its quantity at
				// scale 2, half up, e.g. 100 / 3 = 33.33; a zero quantity throws
				// ArithmeticException.
				costRow.setPerunitCost(AmountUtils.format(outstockDetail.getUntaxAmt().divide(outstockDetail.getQuantity(),2, 4)));
				// The content reuses the contract code chosen for the enclosing outstock record,
				// so all cost rows of one record share it.
				costRow.setContent("结转"+ companyName+"《销售合同》"+xshth+"物资成本");
				// The map variable from the revenue lookup is reused here and reassigned for each
				// detail line with the inventory-statement entries.
				map = queryDictKeyValueService.queryDictKeyValue(targetSource, YuanGuangType.OUT_INVENTORY_STATEMENT.getCode());
				costRow.setProductCategories(map.get("商品种类"));
				costRow.setStorehouse(map.get("仓库"));
				costRow.setBusinessMatters(map.get("业务事项"));
				BeanUtils.null2DefaultValue(costRow);
				costRows.add(costRow);
			}

			BeanUtils.null2DefaultValue(revRow);
			revRows.add(revRow);
		}
		rspBO.setRevRows(revRows);
		rspBO.setCostRows(costRows);
		BusiExportHeadOutstockTotalRspBO head = new BusiExportHeadOutstockTotalRspBO();
		OutstockTotalVO outstockTotalVO = new OutstockTotalVO();
		outstockTotalVO.setTotalNo(reqBO.getTotalNo());
		outstockTotalVO.setOrgId(reqBO.getCompanyId());
		// Unlike the first lookup, this one also filters on the company ID, so a total that
		// belongs to another organization yields null and the export fails here after the rows
		// have been built.
		OutstockTotal outstockTotal = outstockTotalMapper.selectSelective(outstockTotalVO);
		if(outstockTotal == null){
			logger.error("根据出库汇总单号："+reqBO.getTotalNo()+"，和专业公司编号："+reqBO.getCompanyId()+"在出库汇总表中查不到数据！");
			throw new PfscExtBusinessException("18001", "根据出库汇总单号："+reqBO.getTotalNo()+"，和专业公司编号："+reqBO.getCompanyId()+"在出库汇总表中查不到数据！");
		}
		head.setOrgName(orgService.queryOrgName(outstockTotal.getOrgId()));
		head.setCreateDate(sdf.format(outstockTotal.getCreateDate()));
		head.setTotalNo(reqBO.getTotalNo());
		head.setNum("");
		head.setBusiOperators(userInfoService.queryUserNameByUserId(outstockTotal.getUserId()));
		WorkFlowDataInfo workFlowQuery = new WorkFlowDataInfo();
		workFlowQuery.setBillNo(reqBO.getTotalNo());
		// The workflow record for the total number gives the process instance whose audit log
		// names the approvers.
		WorkFlowDataInfo workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowQuery);
		if(workFlowDataInfo == null){
			logger.error("根据单据编号"+reqBO.getTotalNo()+"在审批流数据表中查不到数据！");
			throw new PfscExtBusinessException("18001", "根据单据编号"+reqBO.getTotalNo()+"在审批流数据表中查不到数据！");
		}


		FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO=new FscQryAuditDetailBusiReqBO();
		qryAuditDetailBusiReqBO.setProcInstId(workFlowDataInfo.getProcInstId());
		FscQryAuditDetailBusiRspBO qryAuditDetailBusiRspBO=fscQryAuditDetailBusiService.qryAuditDetail(qryAuditDetailBusiReqBO);
		List<AuditLogDetailBO> wfList = qryAuditDetailBusiRspBO.getRows();
		int size = wfList.size();

		// Approvers are read by position in the audit log: the second entry is the project manager
		// and the third the management approver; a shorter log leaves them empty, e.g. a log of 2
		// entries fills only the project manager.
		head.setProManager(size >= 2 ? wfList.get(1).getOperName() : "");
		head.setManagement(size >= 3 ? wfList.get(2).getOperName() : "");
		head.setSumTaxAmt(AmountUtils.format(sumTaxAmt));
		head.setSumUntaxAmt(AmountUtils.format(sumUntaxAmt));
		head.setSumAmt(AmountUtils.format(sumAmt));
		head.setSumProductCost(AmountUtils.format(sumProductCost));
		// The numeric and upper forms of the cost total both come from the same sumProductCost.
		head.setUpSumProductCost(AmountUtils.upper(sumProductCost));
		// The source here comes from the company-filtered total, not from the first lookup.
		head.setSource(outstockTotal.getSource());
		BeanUtils.null2DefaultValue(head);
		rspBO.setHead(head);
		return rspBO;
	}
}
