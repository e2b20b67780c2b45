/*
 * Updates a sub-account's overdraft and status on behalf of a user, and refuses changes to a
 * sub-account of another company. The user's org and company ids are refreshed from the user
 * lookup, and the update record is built from the request. The current sub-account is read with
 * its main account for the company check, and after the update it is read again to fill the
 * response.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiProSubAccountEditService;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiProSubAccountEditServiceImpl implements BusiProSubAccountEditService {

    @Autowired
    private SubAccountService subAccountAtomService;

    @Autowired
    private SubAccountRespInitService subAccountRespInitAtomService;

    @Autowired
    private UserInfoService userInfoAtomService;

    @Override
    public BusiSubAccountInfoRspBO updateSubAccount(BusiSubAccountInfoReqBO reqBO) {
        UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(reqBO.getUserId());
        if(null != userDetailInfoBO){
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }

        // This becomes the updater's org; it can still be null if the user lookup found nothing
        // and the request had none.
        Long orgId = reqBO.getOrgId(); // 操作者所属机构号
        SubAcctInfo subAcct = new SubAcctInfo();
        subAcct.setUpdateId(reqBO.getUserId());
        subAcct.setUpdateOrgId(orgId);
        subAcct.setMainAcctNo(reqBO.getMainAcctNo());
        subAcct.setSubAcctNo(reqBO.getSubAcctNo());
        subAcct.setOverdraft(reqBO.getOverdraft());
        subAcct.setStatus(reqBO.getStatus());
        SubAcctInfoExt subAcctInfoExt = subAccountAtomService.getWithMainAccount(subAcct.getSubAcctNo());
        // The check is skipped when the company id is null or empty; otherwise it must equal the
        // sub-account's superior org, e.g. company 10 against superior org 12 throws 18000 before
        // any update runs.
        if(!StringUtils.isEmpty(reqBO.getCompanyId()) && !reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())){
            throw new BusinessException("18000", "不能办理其他公司的业务");
        }
        subAcct = subAccountAtomService.modifySubAccount(subAcct);
        // Read again after the update so the response shows the stored values rather than only the
        // fields sent.
        subAcctInfoExt = subAccountAtomService.getWithMainAccount(subAcct.getSubAcctNo());
        BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();

        subAccountRespInitAtomService.initRespBo(subAcctInfoExt, respBo);
        return respBo;
    }
}
