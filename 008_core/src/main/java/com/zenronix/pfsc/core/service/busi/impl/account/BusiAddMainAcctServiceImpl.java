/*
 * Opens a bank main account for the requesting user's company, then opens one active bank-business
 * sub-account under it. The user's org and company ids are looked up first and written back into
 * the request, so every later step reads the refreshed values. The sub-account needs a project id,
 * taken from the request or else from the user's first project, and without one the call fails.
 * The response is built from the main account record returned by the add call, plus a text
 * description of its source.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctRspBO;
import com.zenronix.pfsc.api.busi.BusiAddMainAcctService;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.MainAccountService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.AccountAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BusiAddMainAcctServiceImpl  implements BusiAddMainAcctService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddMainAcctServiceImpl.class);

    private MainAccountService mainAccountAtomService;

    private EnumsService enumsAtomService;

    private SubAccountService subAccountAtomService;

    private AccountAtomService accountAtomService;

    private UserInfoService userInfoAtomService;

    /**
     * All five collaborators arrive through this constructor, and apart from the logger the class
     * keeps no other state, so one instance serves every call.
     */
    @Autowired
    public BusiAddMainAcctServiceImpl(MainAccountService mainAccountAtomService, EnumsService enumsAtomService,
                                      SubAccountService subAccountAtomService,AccountAtomService accountAtomService,
                                      UserInfoService userInfoAtomService){
        this.mainAccountAtomService = mainAccountAtomService;
        this.enumsAtomService = enumsAtomService;
        this.subAccountAtomService = subAccountAtomService;
        this.accountAtomService = accountAtomService;
        this.userInfoAtomService = userInfoAtomService;
    }

    @Override
    public BusiAddMainAcctRspBO addMainAcct(BusiAddMainAcctReqBO reqBO) {
        // The guard avoids building the toString concatenation when debug logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("新添主账号业务服务入参：" + reqBO.toString());
        }

        // When the user is found, its org and company ids replace whatever the request carried;
        // when not, the request's own values stay and may be null.
        UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(reqBO.getUserId());
        if(null != userDetailInfoBO){
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }

        //主账号添加
        MainAcctInfo mainAcctInfo = new MainAcctInfo();
        mainAcctInfo.setSource(reqBO.getSource());
        mainAcctInfo.setOrgId(reqBO.getCompanyId());//主账号属于公司机构
        mainAcctInfo.setMainAcctNo(reqBO.getMainAcctNo());
        mainAcctInfo.setMainAcctName(reqBO.getMainAcctName());
        mainAcctInfo.setOpenBank(reqBO.getOpenBank());
        // The returned record, not the request, feeds the response below.
        MainAcctInfo returnMainAcc = mainAccountAtomService.addAccount(mainAcctInfo);	// 真号创建

        // 自动创建主账号名下的银行业务子账号
        Integer srvType = SubAccountServiceType.BANK_BUSINESS.getCode();
        // An explicit project id in the request wins; the lookup below runs only when it is
        // absent.
        Long projectId = reqBO.getPurchaserAccountUser();
        if (projectId == null) {
            List<ProjectInfoBO> projectInfoBOList = userInfoAtomService.queryProjectInfoByUserId(reqBO.getUserId());
            if(!CollectionUtils.isEmpty(projectInfoBOList)){
                // Only the first project's account id is used, e.g. for projects [A, B] it is A's,
                // however many projects the user has.
                projectId = projectInfoBOList.get(0).getAccountId();
            }
            // Reached both when the user has no projects and when the first project carries a null
            // account id; either way error 0001 is thrown.
            if (projectId == null) {
                logger.error("专业公司建立资金账号失败,无效的账套ID=" + projectId);
                throw new BusinessException("0001", "请求中未发现有效的账套ID");
            }
        }
        // The sub-account belongs to the company, matching the main account's org id, while its
        // creating org is the user's own org.
        Long acctOrgId = reqBO.getCompanyId();
        Integer companyType = CompanyType.OTHER.getCode();
        String mainAcctNo = reqBO.getMainAcctNo();

        // 创建子账号
        BigDecimal overDraft = new BigDecimal("9999999999999"); // 默认可透支额度
        SubAcctInfo subAcct = new SubAcctInfo();
        subAcct.setLoginId(reqBO.getUserId());
        subAcct.setCreateOrgId(reqBO.getOrgId());
        subAcct.setMainAcctNo(mainAcctNo);
        subAcct.setOrgId(acctOrgId);
        // The name is derived from the main account number and the bank-business service type.
        String subAcctName = accountAtomService.obtainSubAccountName4Oper(mainAcctNo, srvType);
        subAcct.setSubAcctName(subAcctName);
        subAcct.setServiceType(srvType);
        subAcct.setProjectId(projectId);
        subAcct.setCompanyType(companyType);
        subAcct.setOverdraft(overDraft);
        subAcct.setStatus(SubAccountStatus.ACTIVED.getCode());
        subAcct = subAccountAtomService.addSubAccount(subAcct);

        BusiAddMainAcctRspBO busiAddMainAcctRspBO = new BusiAddMainAcctRspBO();
        busiAddMainAcctRspBO.setCompanyId(returnMainAcc.getOrgId());//公司机构
        busiAddMainAcctRspBO.setSource(returnMainAcc.getSource());
        busiAddMainAcctRspBO.setMainAcctName(returnMainAcc.getMainAcctName());
        busiAddMainAcctRspBO.setMainAcctNo(returnMainAcc.getMainAcctNo());
        busiAddMainAcctRspBO.setOpenBank(returnMainAcc.getOpenBank());
        // The stored source code is mapped to an OrderSource instance, and its display text is
        // looked up through the enums service.
        busiAddMainAcctRspBO.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(returnMainAcc.getSource())));
        return busiAddMainAcctRspBO;
    }
}
