/*
 * Returns one page of transaction details for an organisation, with names and descriptions
 * resolved for each row. The request is copied into a query object, and the account-regulation
 * business type is widened to cover two reconciliation types as well. A count query runs first so
 * the Pagination object can supply the row offset for the page query. Each returned row then gets
 * the login user's name, payer and receiver organisation names, and enum descriptions for its
 * business type and both service types.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.api.busi.bo.BusiTranDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiTranDetailRspBO;
import com.zenronix.pfsc.api.busi.BusiTranDetailListService;
import com.zenronix.pfsc.dao.TranDetailMapper;
import com.zenronix.pfsc.dao.bo.TranDetailExt;
import com.zenronix.pfsc.dao.po.Pagination;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易清单查询
 * 
 */
@Service
public class BusiTranDetailListServiceImpl implements BusiTranDetailListService {
	private static final Logger logger = LoggerFactory.getLogger(BusiTranDetailListServiceImpl.class);
	@Autowired
	private TranDetailMapper mapper;
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	@Autowired
	private EnumsService enumsAtomService;

	@Autowired
	private UserInfoService userInfoAtomService;


	@Override
	public BusiTranDetailListRspBO listTranDetail(BusiTranDetailReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("交易历史明细查询BO:" + reqBO);
		}
		Long orgId = reqBO.getOrgId();
		TranDetailExt extInfo = new TranDetailExt();
		BeanUtils.copyProperties(reqBO, extInfo);
		// 设置积分机构ID
		extInfo.setOrgId(orgId);
		// Asking for account regulation also returns bank and mall reconciliation rows. The
		// single-type filter is cleared so that only the three-code list constrains the query.
		if(BusinessType.ACCOUNT_REGULATION.getCode().equals(extInfo.getBusinessType())){
			List<String> businessTypeList = new ArrayList<>();
			businessTypeList.add(BusinessType.ACCOUNT_REGULATION.getCode());
			businessTypeList.add(BusinessType.BANK_RECONCILIATION.getCode());
			businessTypeList.add(BusinessType.MALL_RECONCILIATION.getCode());
			extInfo.setBusinessTypeList(businessTypeList);
			extInfo.setBusinessType(null);
		}
		// The total is counted with the same filters before the page is fetched. The pagination
		// object holds this total before the row offset is read from it.
		int tot = mapper.selectForCount(extInfo);
		Pagination<TranDetailExt> pg = new Pagination<TranDetailExt>();
		pg.setPage(reqBO.getPageNo());// 当前页
		pg.setPageSize(reqBO.getPageSize());// 每页多少条数据
		pg.setTotalCount(tot);
		int rowIndex = pg.getRowIndex();// 当前页第一条数据在List中的位置,从0开始
		extInfo.setPageSize(pg.getPageSize());
		extInfo.setRowIndex(rowIndex);
		// The page query receives the offset and page size on the same query object that carries
		// the filters.
		List<TranDetailExt> ls = mapper.queryPageSelective(extInfo);
		BusiTranDetailListRspBO resp = new BusiTranDetailListRspBO();

		// 返回实体属性赋值
		resp.setTotal(pg.getPageCount());// 总页数
		resp.setRecordsTotal(pg.getTotalCount());// 总记录数
		resp.setPageNo(pg.getPage());// 当前页
		resp.setRows(new ArrayList<BusiTranDetailRspBO>());
		// 封装返回信息实体
		for (int i = 0; i < ls.size(); i++) {
			TranDetailExt inf = ls.get(i);
			BusiTranDetailRspBO respBo = new BusiTranDetailRspBO();
			resp.getRows().add(respBo);
			BeanUtils.copyProperties(inf, respBo);
			// Each row makes up to five lookups: the user name, two organisation names and three
			// enum descriptions. A large page size multiplies these calls.
			String userName = userInfoAtomService.queryUserNameByUserId(inf.getLoginId());
			respBo.setLoginName(userName);
			respBo.setPayOrgName(organizationInfoAtomService.queryOrgName(inf.getPayOrgId()));
			respBo.setRecvOrgName(organizationInfoAtomService.queryOrgName(inf.getRecvOrgId()));
			BusinessType busiType = BusinessType.getInstance(inf.getBusinessType());
			respBo.setBusinessTypeDescr(enumsAtomService.getDescr(busiType));
			// Payer and receiver service types are converted separately, reusing one variable, so
			// each description comes from its own column.
			SubAccountServiceType srvType = SubAccountServiceType.convert(inf.getPayServiceType());
			respBo.setPayServiceTypeDescr(enumsAtomService.getDescr(srvType));
			srvType = SubAccountServiceType.convert(inf.getRecvServiceType());
			respBo.setRecvServiceTypeDescr(enumsAtomService.getDescr(srvType));
		}

		return resp;
	}

}
