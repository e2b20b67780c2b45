/*
 * Handles a POST request that changes a sub-account's overdraft and status. It first refreshes the
 * caller's org and company from a user lookup by user ID, then copies the request into a
 * `SubAcctInfo` update record. Next it checks that the sub-account number and status are present
 * and that the sub-account belongs to the caller's company. Finally it saves the change, reloads
 * the sub-account with its main-account data and maps that into the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiProSubAccountEditService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountEditService")
public class BusiProSubAccountEditServiceImpl implements BusiProSubAccountEditService {

	@Autowired
	private SubAccountService subAcctService;
	@Autowired
	private SubAccountRespInitService initSerivce;
	@Autowired
	private UserInfoService userInfoService;
	
	@Override
	@PostMapping("updateSubAccount")
	public BusiSubAccountInfoRspBO updateSubAccount(@RequestBody BusiSubAccountInfoReqBO reqBO) {
		//根据用户ID重新查询所属机构和公司
		UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
		// When the lookup returns null, the orgId and companyId sent in the request stay in use.
		if (null != userDetailInfoBO) {
			reqBO.setOrgId(userDetailInfoBO.getOrgId());
			reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
		}
		
		Long orgId = reqBO.getOrgId();
		
		// Only these six fields go into the update record; every other field stays unset.
		SubAcctInfo subAcct = new SubAcctInfo();
		subAcct.setUpdateId(reqBO.getUserId());
		subAcct.setUpdateOrgId(orgId);
		subAcct.setMainAcctNo(reqBO.getMainAcctNo());
		subAcct.setSubAcctNo(reqBO.getSubAcctNo());
		subAcct.setOverdraft(reqBO.getOverdraft());
		subAcct.setStatus(reqBO.getStatus());
		
        // `StringUtils.isEmpty` treats both null and "" as empty, so either value fails here.
        if (StringUtils.isEmpty(subAcct.getSubAcctNo())) {
            throw new PfscExtBusinessException("0001", "subAcctNo不能为空");
        }
        if (StringUtils.isEmpty(subAcct.getStatus())) {
            throw new PfscExtBusinessException("0001", "status不能为空");
        }
        SubAcctInfoExt subAcctInfoExt = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
        // A null or empty companyId skips the ownership check. For example, companyId "C1" against
        // superiorOrgId "C2" throws error 18000.
        if (!StringUtils.isEmpty(reqBO.getCompanyId())) {
            // 判断是否是自己公司操作的子账号
            if (!reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())) {
           	 throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
            }
            if (!reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())) {
           	 throw new PfscExtBusinessException("18000", "不能办理其他公司的业务");
            }
       }
        subAcct = subAcctService.modifySubAccount(subAcct);
        
        // Reloading lets the response show the stored state after the update, with main-account
        // data included.
        subAcctInfoExt = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
		
		BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
		// `initRespBo` fills `respBo` in place, so the same object is returned.
		initSerivce.initRespBo(subAcctInfoExt, respBo);
		
		return respBo;
	}

}
