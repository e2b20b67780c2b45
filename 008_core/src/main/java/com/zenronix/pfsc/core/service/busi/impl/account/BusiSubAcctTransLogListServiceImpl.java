/*
 * Returns one page of transaction history, optionally scoped to a single sub-account, with each
 * row filled in for display. When a sub-account number is given, the account is checked first and
 * its organisation name is reused for every row. The mapper's union query fills the shared Page,
 * whose totals are read back into the response. Each row is then copied, named, described from the
 * BUSINESS_TYPE dictionary, given a fallback service number, and signed by its debit/credit flag.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAcctTransLogReqBO;
import com.zenronix.pfsc.core.api.bo.common.account.BusiSubAcctTransLogRspBO;
import com.zenronix.pfsc.api.busi.BusiSubAcctTransLogListService;
import com.zenronix.pfsc.core.dao.AcctTranInfoMapper;
import com.zenronix.pfsc.dao.bo.AcctTranInfoExt;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;
import com.zenronix.pfsc.service.atom.EnumsService;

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
 * 查询子账号交易历史
 */
@Service
public class BusiSubAcctTransLogListServiceImpl implements BusiSubAcctTransLogListService {
    private static final Logger logger = LoggerFactory.getLogger(BusiSubAcctTransLogListServiceImpl.class);
	@Autowired
	private AcctTranInfoMapper mapper;
	@Autowired
	private SubAccountService subAccountAtomService;
	@Autowired
	private SubAccountRespInitService subAccountRespInitAtomService;
	@Autowired
	private OrganizationInfoService organizationInfoAtomService;
	@Autowired
	private EnumsService enumsAtomService;
	@Autowired
	private DictionaryAtomService dictionaryAtomService;
	
	@Override
	public BusiSubAcctTranLogListRspBO list(BusiSubAcctTransLogReqBO busiSubAcctTransLogReqBO) {
		if(logger.isDebugEnabled()) {
			logger.debug("查询子账号交易历史BO:"+busiSubAcctTransLogReqBO);
		}
		BusiSubAcctTranLogListRspBO resp=new BusiSubAcctTranLogListRspBO();
		
		// An empty or null number skips the lookup, leaves the sub-account info unset, and makes
		// the loop resolve organisation names per row instead.
		String subAcctNo=busiSubAcctTransLogReqBO.getSubAcctNo();
		String orgName=null;
		if(subAcctNo!=null&&subAcctNo.length()>0) {
			SubAcctInfoExt actInfoExt=subAccountAtomService.getWithMainAccount(subAcctNo);
			if(actInfoExt==null) {
				// A number that matches no sub-account aborts the whole query with code 0001
				// instead of returning an empty page.
				throw new BusinessException("0001", "子账号不存在");
			}
			BusiSubAccountInfoRspBO bo=new BusiSubAccountInfoRspBO();
			resp.setSubAcctInfo(bo);
			subAccountRespInitAtomService.initRespBo(actInfoExt, bo);
			// Captured once here so the loop can skip one organisation lookup per row, since every
			// row then belongs to this account.
			orgName=bo.getAcctOrgName();
		}
				
		AcctTranInfoExt extInfo = new AcctTranInfoExt();
		// Request properties with matching names and types become the query filters, so renaming a
		// field on either bean silently drops that filter.
		BeanUtils.copyProperties(busiSubAcctTransLogReqBO, extInfo);
	
		Page<Map<String, Object>> page = new Page<>(busiSubAcctTransLogReqBO.getPageNo(), busiSubAcctTransLogReqBO.getPageSize());
		List<AcctTranInfoExt> ls = mapper.unionQuery(extInfo, page);
		
		// These totals are read only after unionQuery runs, so they reflect whatever the query
		// recorded in the page object.
		resp.setRecordsTotal(page.getTotalCount());
		resp.setTotal(page.getTotalPages());
		resp.setPageNo(page.getPageNo());
		resp.setRows(new ArrayList<BusiSubAcctTransLogRspBO>());
		for(int i=0;i<ls.size();i++) {
			AcctTranInfoExt inf=ls.get(i);
			BusiSubAcctTransLogRspBO respBo=new BusiSubAcctTransLogRspBO();
			resp.getRows().add(respBo);
			BeanUtils.copyProperties(inf, respBo);
			if(orgName!=null) {
				respBo.setOrgName(orgName);
			}
			else {
				// Without a sub-account filter, rows can come from different organisations, so
				// each one is resolved from its own orgId.
				String name = organizationInfoAtomService.queryOrgName(respBo.getOrgId());
				respBo.setOrgName(name);
			}
			DictionaryAtomReqBo dicBO = new DictionaryAtomReqBo();
			dicBO.setCode(inf.getBusinessType());
			dicBO.setPCode("BUSINESS_TYPE");
			// The dictionary is queried with the row's business type as the code under parent
			// BUSINESS_TYPE. A null response leaves the description unset, and a code missing from
			// the returned map yields a null description.
			DictionaryAtomRspBo dicRspBO = dictionaryAtomService.qryDic(dicBO);
			if (null != dicRspBO) {
				Map<String, String> map = dicRspBO.getData();
				respBo.setBusinessTypeDescr(map.get(inf.getBusinessType()));
			}
			
			//不用定义一个交易的单号，如果没有就在这边直接使用序列来自动赋值
			if(!StringUtils.hasText(respBo.getServiceNo())) {
				// For example, a row with no service number and seq 42 is shown with service
				// number "42".
				respBo.setServiceNo(respBo.getSeq()+"");
			}
			//如果是借项，则表示钱出去了，金额要取负数
			if(respBo.getTranAmt()!=null&&"DR".equals(inf.getDrcrFlag())) {
				// Only DR rows are negated: a DR amount of 100.00 is returned as -100.00, while
				// any other flag keeps the stored sign, and a null amount is left null.
				respBo.setTranAmt(respBo.getTranAmt().negate());
			}
		}
		
		return resp;
	}
}
