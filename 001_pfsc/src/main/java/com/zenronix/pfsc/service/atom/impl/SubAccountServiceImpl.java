/*
 * Manages sub-accounts held under a bank main account. Creation checks local rules, asks the bank
 * service for a new sub-account number and then inserts the row. Modification changes status and
 * overdraft after checking current debt. Transfers can go through the bank, the local ledger
 * service, or both. Lookups join sub-accounts with their main account, and getAcctName keeps
 * account names in an in-memory map shared by all calls on this bean.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountTransferService;
import com.zenronix.pfsc.service.atom.CurrencyService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.PingAnBankService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.bo.CacheInfo;
import com.zenronix.pfsc.service.atom.bo.PingAnResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("subAccountServiceImpl")
public class SubAccountServiceImpl implements SubAccountService {
	private static final Log logger = LogFactory.getLog(SubAccountServiceImpl.class);
	@Autowired
	private SubAcctInfoMapper subAcctInfoMapper;
	@Autowired
	private MainAcctInfoMapper mainAcctMapper;
	@Autowired
	private PingAnBankService pinganBankService;
	@Autowired
	private AccountTransferService accountTransferService;
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
	/**
	 * Maps sub-account number to a CacheInfo that holds the account name. It is written only by
	 * getAcctName, with a lifetime argument of 2*60.
	 */
	private Map<String, CacheInfo> acctNamesCache = new HashMap<String, CacheInfo>();
	

	@Override
	public SubAcctInfo addSubAccount(SubAcctInfo subAcctInfo) {
		String mainAcctNo = subAcctInfo.getMainAcctNo();
		if(mainAcctNo==null || mainAcctNo.length()==0)
			throw new PfscExtBusinessException("0001", "主账号必须输入(mainAcctNo)");
		Long orgId = subAcctInfo.getOrgId();
		if(orgId==null || orgId==0)
			throw new PfscExtBusinessException("0001", "子账号所属的机构号无效(orgId)");

		// A duplicate is any existing row with the same organisation, service type, main account
		// number and project; one match blocks creation.
		SubAcctInfo checkCount = new SubAcctInfo();
        checkCount.setOrgId(subAcctInfo.getOrgId());
        checkCount.setServiceType(subAcctInfo.getServiceType());
        checkCount.setMainAcctNo(mainAcctNo);
        checkCount.setProjectId(subAcctInfo.getProjectId());
        int existsCnt = subAcctInfoMapper.selectForCount(checkCount);
        if(existsCnt>0){
	    	throw new PfscExtBusinessException("18002", "该单位对应的专业公司业务板块已存在资金账户，不允许新增账户");
		}

		MainAcctInfo mainAcctInfo = mainAcctMapper.selectByMainAcc(mainAcctNo);
		if(mainAcctInfo == null)
			throw new PfscExtBusinessException("18001", "主账号不存在");
		Long mainOrgId = mainAcctInfo.getOrgId();
		SubAccountServiceType srvType = SubAccountServiceType.convert(subAcctInfo.getServiceType());
		// A sub-account owned by the main account's own organisation may not use the DEFAULT
		// service type; other service types are allowed.
		if(mainOrgId.equals(orgId) && SubAccountServiceType.DEFAULT==srvType){
			logger.info("创建子账号失败,子账号的所属机构("+orgId+")与主账号的("+mainOrgId+")相同,不允许创建10服务类型的子账号");
	    	throw new PfscExtBusinessException("0001", "子账号的所属机构与主账号的相同,不允许创建采购服务类型的子账号.");
		}
		// A missing or negative overdraft becomes zero, and the bank flag is true only for a
		// strictly positive amount. For example, -5 gives 0 and false, while 100 gives true.
		BigDecimal overDraft = subAcctInfo.getOverdraft();
		if(overDraft==null || overDraft.compareTo(BigDecimal.ZERO)<0)
			overDraft = new BigDecimal("0");

		boolean allowOverdraft = false; //是否允许透支
		if(overDraft.compareTo(BigDecimal.ZERO)>0)
			allowOverdraft = true;
		
		// 调用平安银行接口创建子账号
		PingAnResult result = pinganBankService.createSubAccount(mainAcctNo, subAcctInfo.getSubAcctName(), allowOverdraft);
		if (!result.isSuccess()) {
			// 新增子账号失败
			throw new PfscExtBusinessException("18000", "产生子账号失败," + result.getReturnMsg());
		}
		// A success flag alone is not enough; the bank must also return a non-empty sub-account
		// number.
		String subAcctNo = result.getSubAcctNo(); // 子账号
		if (subAcctNo == null || subAcctNo.length() == 0) {
			// 新增子账号失败
			throw new PfscExtBusinessException("18000", "未返回有效子账号" + result.getReturnMsg());
		}
	    // Currency is normalised through CurrencyService, and balance and used overdraft start at
	    // zero.
	    subAcctInfo.setCcy(CurrencyService.getCcy(subAcctInfo.getCcy()));
		subAcctInfo.setSubAcctNo(subAcctNo);
		subAcctInfo.setStatus(subAcctInfo.getStatus());
		// 余额 默认为0元
		subAcctInfo.setBalance(BigDecimal.ZERO);
		subAcctInfo.setUsedOverdraft(BigDecimal.ZERO);
		subAcctInfo.setCreateDate(new Date()); // 创建时间
		// Any insert failure is wrapped as business code 18000 with the underlying message.
		try {
			subAcctInfoMapper.insert(subAcctInfo);
			logger.debug("成功创建子账号,acctNo=" + subAcctNo+" 服务类型="+subAcctInfo.getServiceType()+" 机构="+subAcctInfo.getOrgId()+" 账套="+subAcctInfo.getProjectId()+" 透支额="+overDraft+"");
		} catch (Exception e) {
			logger.error("新建子账号失败\r\n" + subAcctInfo.toString(), e);
			throw new PfscExtBusinessException("18000", "新建子账号失败," + e.getMessage());
		}
		subAcctInfo.setRespCode("0000");
		subAcctInfo.setRespDesc("成功");
		return subAcctInfo;
	}

	@Override
	public SubAcctInfo loadSubAccount(String subAcctNo) {
		if(subAcctNo==null || subAcctNo.length()==0)
			return null;
		return subAcctInfoMapper.selectByPrimaryKey(subAcctNo);
	}

	@Override
	public SubAcctInfo modifySubAccount(SubAcctInfo subAcctInfo) {
		String subAcctNo = subAcctInfo.getSubAcctNo();
		if(subAcctNo==null || subAcctNo.length()==0)
			throw new PfscExtBusinessException("0001", "子账号必须输入");
		SubAcctInfo acInfo = loadSubAccount(subAcctNo);
		if(acInfo==null)
			throw new PfscExtBusinessException("0001", "子账号不存在");

		String sta = subAcctInfo.getStatus();
		SubAccountStatus status = SubAccountStatus.getCode(sta);
		if(status==null)
			throw new PfscExtBusinessException("0001", "不可识别的状态值");
		BigDecimal overdraft = subAcctInfo.getOverdraft();
		if(overdraft!=null && overdraft.compareTo(BigDecimal.ZERO)<0)
			throw new PfscExtBusinessException("0001", "透支金额必须大于等于0");
		BigDecimal balance = acInfo.getBalance();
		if(overdraft!=null && balance!=null && balance.compareTo(BigDecimal.ZERO)<0 && balance.abs().compareTo(overdraft)>0){
			throw new PfscExtBusinessException("0001", "此账户号透支的金额已超过此额度");
		}
		// The joined lookup must also find the account before anything is written.
		SubAcctInfoExt withMainAccount = getWithMainAccount(subAcctNo);
		if(withMainAccount == null){
			throw new PfscExtBusinessException("18001", "没有找到子账户");
		}
		// 更新状态、透支额和修改信息
		SubAcctInfo forUpdate = new SubAcctInfo();
		forUpdate.setSubAcctNo(subAcctNo);
		forUpdate.setOverdraft(overdraft);
		forUpdate.setStatus(subAcctInfo.getStatus());
		forUpdate.setUpdateOrgId(subAcctInfo.getUpdateOrgId());
		forUpdate.setUpdateId(subAcctInfo.getUpdateId());
		forUpdate.setUpdateDate(new Date());
		if(balance==null) //余额为空时置为0，否则不修改余额
			forUpdate.setBalance(BigDecimal.ZERO);
		subAcctInfoMapper.updateByPrimaryKeySelective(forUpdate);
		// The returned object is the previously loaded row with the new values copied in; it is
		// not re-read after the update.
		acInfo.setStatus(forUpdate.getStatus());
		acInfo.setOverdraft(forUpdate.getOverdraft());
		acInfo.setUpdateDate(forUpdate.getUpdateDate());
		acInfo.setUpdateId(forUpdate.getUpdateId());
		acInfo.setUpdateOrgId(forUpdate.getUpdateOrgId());
		return acInfo;
	}

	@Override
	public List<SubAcctInfo> listSubAccount(SubAcctInfo subAcctInfo) {
		return subAcctInfoMapper.selectSelective(subAcctInfo);
	}

	@Override
	public SubAcctInfoExt getWithMainAccount(String subAcctNo) {
		SubAcctInfoExt infoExt = new SubAcctInfoExt();
		infoExt.setSubAcctNo(subAcctNo);
		List<SubAcctInfoExt> ls = subAcctInfoMapper.selectWihtMainAcct(infoExt);
		if(CollectionUtils.isEmpty(ls))
			return null;
		logger.info("子账号联动主账号查询,记录数:"+ls.size()+",subAcctNo="+subAcctNo+"");
		return ls.get(0);
	}

	@Override
	public SubAcctInfoExt getWithMainAccount(Long mainOrgId, String source,Long subOrgId, Long projectId,Integer serviceType) {
		if(serviceType==null)
			serviceType = SubAccountServiceType.DEFAULT.getCode();
		if(mainOrgId==null || mainOrgId<1)
			throw new PfscExtBusinessException("0001", "主账号的机构号不合法");
		if(!StringUtils.hasText(source))
			throw new PfscExtBusinessException("0001", "主账号的来源值不能为空");
		SubAcctInfoExt infoExt = new SubAcctInfoExt();
		infoExt.setSuperiorOrgId(mainOrgId);
		infoExt.setSource(source);
		infoExt.setOrgId(subOrgId);
		infoExt.setProjectId(projectId);
		infoExt.setServiceType(serviceType);
		infoExt.setStatus(SubAccountStatus.ACTIVED.getCode());
		List<SubAcctInfoExt> ls = subAcctInfoMapper.selectWihtMainAcct(infoExt);
		int size = ls.size();
		if(size==0){
			logger.info("子账号联动主账号查询,子账号不存在:mainOrgId="+mainOrgId+",source="+source+",subOrgId="+subOrgId+",projectId="+projectId+",serviceType="+serviceType);
			return null;
		}
		if(size>1){
			logger.info("子账号联动主账号查询,记录数:"+size+",mainOrgId="+mainOrgId+",source="+source+",subOrgId="+subOrgId+",projectId="+projectId+",serviceType="+serviceType);
		}
		return ls.get(0);
	}

	@Override
	public String accountTransfer(String fromAcctNo, String toAcctNo, BigDecimal amount, long busiTxnNo, String remark, boolean canOverDraft,
			boolean needInformBank, boolean needChangeSubAcct) {
		// 判断子账号
		if (fromAcctNo == null || toAcctNo == null || fromAcctNo.length() == 0 || toAcctNo.length() == 0) {
			// 转入转出账号不能为空
			throw new PfscExtBusinessException("0001", "转出或转入账号必须输入");
		}
		if (fromAcctNo.equals(toAcctNo)) {
			throw new PfscExtBusinessException("0001", "转出和转入账号不允许相同");
		}
		if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
			throw new PfscExtBusinessException("0001", "交易金额必须大于0");
		}
		// Each account is loaded through the joined query, so an account missing its main-account
		// join counts as not existing.
		SubAcctInfoExt fromAcctInfo = getWithMainAccount(fromAcctNo);
		if (fromAcctInfo == null) {
			// 转出账号错误
			throw new PfscExtBusinessException("0001", "转出账号不存在");
		}

		SubAcctInfoExt toAcctInfo = getWithMainAccount(toAcctNo);
		if (toAcctInfo == null) {
			// 入账方账号错误
			throw new PfscExtBusinessException("0001", "入账号不存在");
		}
		if(!fromAcctInfo.getMainAcctNo().equals(toAcctInfo.getMainAcctNo())){
			throw new PfscExtBusinessException("18000", "分属不同主账号的子账号不允许划转");
		}
		// 备注为空时使用默认备注
		if (!StringUtils.hasText(remark))
			remark = "子账号转账";
		PingAnResult result = null;
		if (needInformBank) {
			// 调用平安银行转账接口
			result = pinganBankService.accountTransfer(fromAcctInfo.getMainAcctNo(), fromAcctInfo.getMainAcctName(), null, fromAcctNo, fromAcctInfo.getSubAcctName(), toAcctNo,
					toAcctInfo.getSubAcctName(), amount, remark);
			if (!result.isSuccess()) {
				// 调用转账接口失败
				throw new PfscExtBusinessException("18005", "调用转账接口失败," + result.getReturnMsg());
			}
			
			if (needChangeSubAcct) {
				accountTransferService.tranProcessWithoutTransactional(fromAcctNo, toAcctNo, amount, busiTxnNo, canOverDraft);
			}
		}else{
			if (needChangeSubAcct) {
				accountTransferService.tranProcessWithoutTransactional(fromAcctNo, toAcctNo, amount, busiTxnNo, canOverDraft);
			}	
		}
		
		// Null here means the bank was not called; otherwise the bank's resSn is returned.
		if(result==null)
			return null;
		
		return result.getResSn();
	}

	@Override
	public String getAcctName(String subAcctNo){
		String name = "";
    	if(subAcctNo==null || subAcctNo.length()==0) 
    		return name;

        CacheInfo inf = CacheInfo.getInCache(acctNamesCache, subAcctNo);
        if(inf!=null){
        	if(inf.getOb()==null) {
        		return name;
        	}else {
        		name = (String)inf.getOb();
        		return name;
        	}
        }
        
        SubAcctInfo subInfo = loadSubAccount(subAcctNo);
        if (subInfo != null) {
        	name = subInfo.getSubAcctName();
	        CacheInfo.putToCache(acctNamesCache, subAcctNo, name, 2*60);
        }
        return name;
	}
}
