/*
 * Runs a paged search of receipt amount confirmation records scoped by the calling user's company.
 * Each row is returned with its organisation name, last operator name and text descriptions of its
 * status codes. The request is first completed with the user's org and company ids, then copied
 * into a RecAmtConfirmPagination. That object carries filters, paging and ordering through the
 * count query and the row query, and back into the response. The status filter and the sort order
 * are fixed here and cannot be set by the caller.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryRecAmtConfirmService;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.core.dao.vo.RecAmtConfirmPagination;
import com.zenronix.pfsc.dao.vo.RecAmtConfirmVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.ReceiptStatus;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryRecAmtConfirmServiceImpl implements BusiQueryRecAmtConfirmService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiQueryRecAmtConfirmServiceImpl.class);

	private RecAmtConfirmMapper recAmtConfirmMapper;

	private OrganizationInfoService organizationInfoAtomService;
	
	private EnumsService enumsAtomService;

	private UserInfoService userInfoAtomService;

	@Autowired
	public BusiQueryRecAmtConfirmServiceImpl(RecAmtConfirmMapper recAmtConfirmMapper, OrganizationInfoService organizationInfoAtomService, EnumsService enumsAtomService
			, UserInfoService userInfoAtomService) {
		this.recAmtConfirmMapper = recAmtConfirmMapper;
		this.organizationInfoAtomService = organizationInfoAtomService;
		this.enumsAtomService = enumsAtomService;
		this.userInfoAtomService = userInfoAtomService;
	}

	@Override
	public BusiQueryRecAmtConfirmRspBO queryRecAmtConfirm(BusiQueryRecAmtConfirmReqBO reqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("查询收款单服务入参："+reqBO);
		}

		// If no user is found, the request keeps whatever org and company ids the caller sent.
		UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(reqBO.getUserId());
		if (null != userDetailInfoBO) {
			reqBO.setOrgId(userDetailInfoBO.getOrgId());
			reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
		}
		
		RecAmtConfirmPagination pagination = new RecAmtConfirmPagination();
		try {
			BeanUtils.copyProperties(reqBO,pagination);
			// This overwrites the org id copied just above with the company id, so the query's org
			// filter holds the company id.
			pagination.setOrgId(reqBO.getCompanyId());
		} catch (Exception e) {
			throw new BusinessException("18000", "初始化分页查询组件出错");
		}
		
		if(pagination.getCreateDateEnd() != null){
			try {
				// A date-only end bound is widened to the last second of that day, so an end date
				// at 00:00:00 becomes that same day at 23:59:59 and records created during it
				// still match.
				String createDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(pagination.getCreateDateEnd()) + " 23:59:59";
				
				pagination.setCreateDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDateEndString));
			} catch (ParseException e) {
				throw new BusinessException("18000", "格式化日期出错");
			}
		}
		
		// The status filter is always VALID, replacing any status that came in with the request.
		pagination.setStatus(RecAmtConfirmStatus.VALID.getCode());

		pagination.setOrderBy("c.DOC_NUM desc");
		
		// Both queries take the same pagination object. It is then copied into the response below,
		// so any paging fields it holds after these calls reach the caller.
		recAmtConfirmMapper.selectCountByConditionExt(pagination);
		List<RecAmtConfirmVO> rows= recAmtConfirmMapper.selectByConditionExt(pagination);
		BusiQueryRecAmtConfirmRspBO rspBO = new BusiQueryRecAmtConfirmRspBO();
		BeanUtils.copyProperties(pagination,rspBO);
		List<BusiQueryRecAmtConfirmDetailRspBO> detailRows = new ArrayList<>();
		
		for(RecAmtConfirmVO row : rows){
			BusiQueryRecAmtConfirmDetailRspBO detail = new BusiQueryRecAmtConfirmDetailRspBO();
			BeanUtils.copyProperties(row, detail);
			// The document number is turned into a String for the response, whatever type the row
			// holds it as.
			detail.setDocNum(String.valueOf(row.getDocNum()));
			//查询机构名称
			String orgName = organizationInfoAtomService.queryOrgName(row.getOrgId());
			detail.setOrgName(orgName);
			//状态描述
			detail.setStatusDescr(enumsAtomService.getDescr(RecAmtConfirmStatus.getInstance(row.getStatus())));
			//订单来源描述
			detail.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(row.getSource())));
			//审批状态描述
			if(StringUtils.isNotBlank(detail.getApprovalStatus())){
				detail.setApprovalStatusDescr(enumsAtomService.getDescr(WFStatus.getInstance(detail.getApprovalStatus())));
			}
			// Unlike the other fields, the last operator is replaced by that user's name, not
			// copied as the raw id.
			detail.setLastOperator(userInfoAtomService.queryUserNameByUserId(row.getLastOperator()));
			detail.setReceiptStatusDescr(enumsAtomService.getDescr(ReceiptStatus.getInstance(row.getReceiptStatus())));
			detailRows.add(detail);
		}
		rspBO.setRows(detailRows);
		return rspBO;
	}

}
