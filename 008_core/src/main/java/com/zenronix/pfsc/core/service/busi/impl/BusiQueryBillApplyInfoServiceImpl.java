/*
 * Returns one page of invoicing applications from the electronic-market source, each row enriched
 * for display. query copies the request into a BillApplyInfoVO filter and turns a user-name
 * fragment into a user-id list. It widens the end date to the end of that day, then chooses
 * between two mapper page queries. It fills each row with the project name, joined invoice numbers
 * and dates, status descriptions and the submitter name. Page totals are read back from the Page
 * object passed to the mapper.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoService;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 开票申请服务(电子超市)(查询)
 */
@Service
public class BusiQueryBillApplyInfoServiceImpl implements BusiQueryBillApplyInfoService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoServiceImpl.class);

	@Autowired
	private EnumsService enumsAtomService;
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	@Autowired
	private UserInfoService userInfoService;
	

	@Override
	public BusiQueryBillApplyInfoRspBO query(BusiQueryBillApplyInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("查询开票申请服务(电子超市)(专业公司和采购单位共用)入参：" + reqBO);
		}
		BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
		BeanUtils.copyProperties(reqBO, billApplyInfoVO);
		billApplyInfoVO.setReturnBillNoIsNull("1");
		
		billApplyInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());//恒定

		//userNameLike转userId
		try {
			if (null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike()))  {
				// 调用UMC接口查询userId
				List<Long> userIdList =  userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
				// If no user matches, the list gets the single id -1, so the user filter stays in
				// force instead of being dropped. This needs the returned list to be mutable. Any
				// exception in this block, including one from the lookup, is logged by message
				// only and rethrown as BusinessException 18000.
				if (userIdList.isEmpty())  userIdList.add(-1L);
				billApplyInfoVO.setUserIdList(userIdList);
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new BusinessException("18000", "调用会员中心【UmcQryMemByManagementAbilityService】接口查询用户信息失败");
		}

		// For an operating-unit caller, the caller's companyId becomes the operating-unit filter.
		// Any other value leaves that filter as copied from the request.
		if("1".equals(reqBO.getIsOperUnit())){// 设置运营单位
			billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
		}
		if(billApplyInfoVO.getApplyDateEnd()!=null){
			try {
				// The end date is cut to its day and set to 23:59:59, so applications made at any
				// time on that day still match. Any time of day sent by the caller is discarded.
				String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
				billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
			} catch (ParseException e) {
				throw new BusinessException("18000","格式化日期出错");
			}
		}
		// Sorts so the highest application numbers come first.
		billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
		
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		List<BillApplyInfo> billApplyInfoList = null;
		// The plain page query serves requests with no invoice-number range and no invoice-date
		// filters. If any of those four filters is set, the variant query that can filter on
		// invoice fields is used.
		if(StringUtils.isEmpty(reqBO.getInvoiceNoStart()) && StringUtils.isEmpty(reqBO.getInvoiceNoEnd()) &&
				reqBO.getInvoiceDateStart() == null && reqBO.getInvoiceDateEnd() == null) {
			billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
		}else {
			billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
		}
		
		List<BusiQueryBillApplyInfoDetailRspBO> rows = new ArrayList<BusiQueryBillApplyInfoDetailRspBO>();
		for(BillApplyInfo billApplyInfo : billApplyInfoList){
			BusiQueryBillApplyInfoDetailRspBO row = new BusiQueryBillApplyInfoDetailRspBO();
			BeanUtils.copyProperties(billApplyInfo, row);

			try {//调用会员中心接口
				// One remote lookup per row. A failure on any row aborts the whole query with code
				// 18000.
				ProjectInfoBO projectInfoBO = organizationInfoAtomService.queryProjectName(billApplyInfo.getPurchaseProjectId());
				if(projectInfoBO!=null ) {
					row.setPurchaseProjectName(projectInfoBO.getAccountName());
				}
			} catch (Exception e) {
				throw new BusinessException("18000", "调用会员中心接口异常");
			}

			SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
			saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
			// Loads every sales invoice recorded against this application to build the two summary
			// strings.
			List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
			StringBuilder invoiceNos = new StringBuilder();
			StringBuilder invoiceDates = new StringBuilder();
			if(saleInvoiceInfoList!=null && !saleInvoiceInfoList.isEmpty()) {
				for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
					// Cancelled invoices are wrapped with a void marker. For example, active A and
					// cancelled B give "A,(B作废)". Each invoice adds one date, so both strings list
					// entries in the same order.
					if(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(saleInvoiceInfo.getInvoiceStatus())) {
						invoiceNos.append("(").append(saleInvoiceInfo.getInvoiceNo()).append("作废),");
					}else {
						invoiceNos.append(saleInvoiceInfo.getInvoiceNo()).append(",");
					}
					invoiceDates.append(new SimpleDateFormat("yyyy-MM-dd").format(saleInvoiceInfo.getInvoiceDate())).append(",");
				}
				// Drops the trailing comma. This runs only when at least one invoice exists;
				// otherwise both strings stay empty.
				invoiceNos = new StringBuilder(invoiceNos.substring(0, invoiceNos.length() - 1));
				invoiceDates = new StringBuilder(invoiceDates.substring(0, invoiceDates.length() - 1));
			}
			row.setInvoiceNos(invoiceNos.toString());
			row.setInvoiceDates(invoiceDates.toString());
			row.setBillStatusDescr(enumsAtomService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
			row.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(billApplyInfo.getSource())));
			// The submitter name comes from a per-row user lookup. Unlike the project lookup,
			// failures here are not wrapped.
			row.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
			rows.add(row);
		}
		
		BusiQueryBillApplyInfoRspBO rspBO = new BusiQueryBillApplyInfoRspBO();
		rspBO.setRows(rows);
		rspBO.setRecordsTotal(page.getTotalCount());
		rspBO.setTotal(page.getTotalPages());
		rspBO.setPageNo(page.getPageNo());
		
		// Success is reported as 0000. Failure paths do not return; they throw BusinessException
		// with code 18000.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("查询成功");
		return rspBO;
	}

}
