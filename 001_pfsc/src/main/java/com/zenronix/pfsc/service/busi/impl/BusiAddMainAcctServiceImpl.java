/*
 * REST endpoint that registers a main bank account for a user's company and opens the sub accounts
 * tied to it. It first fills the request's org and company ids from the user's details and only
 * then validates, so the company id check can pass on the looked-up value. It adds the main
 * account and resolves a project id. It then adds one bank-business sub account and four
 * bookkeeping sub accounts by reusing a single sub-account object. The response is built from the
 * main account returned by the add call, and its source description is resolved through the enums
 * service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddMainAcctService;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddMainAcctRspBO;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.AccountAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.MainAccountService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新添主账号业务服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddMainAcctService")
public class BusiAddMainAcctServiceImpl  implements BusiAddMainAcctService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddMainAcctServiceImpl.class);

    private MainAccountService mainAccountService;

    private EnumsService enumsService;

    private SubAccountService subAcctService;

    private AccountAtomService accountAtomService;

    private UserInfoService userInfoService;

    @Autowired
    public BusiAddMainAcctServiceImpl(MainAccountService mainAccountService, EnumsService enumsService, SubAccountService subAcctService, AccountAtomService accountAtomService, UserInfoService userInfoService) {
        this.mainAccountService = mainAccountService;
        this.enumsService = enumsService;
        this.subAcctService = subAcctService;
        this.accountAtomService = accountAtomService;
        this.userInfoService = userInfoService;
    }

    @PostMapping(value = "addMainAcct")
    @Override
    public BusiAddMainAcctRspBO addMainAcct(@RequestBody BusiAddMainAcctReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("新添主账号业务服务入参：" + reqBO.toString());
        }
        // When the user is found, these two values replace any org and company ids sent in the
        // request. When the user is not found, the request values are kept.
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        if(null!=userDetailInfoBO){
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }

        if(null==reqBO.getSource()||!StringUtils.hasText(reqBO.getSource())){
            throw new PfscExtBusinessException("0001", "新添主账号业务服务-来源不能为空");
        }
        if(null==reqBO.getMainAcctNo()||!StringUtils.hasText(reqBO.getMainAcctNo())){
            throw new PfscExtBusinessException("0001", "新添主账号业务服务-主账号不能为空");
        }
        // Lengths up to and including 50 pass, and 51 characters or more are rejected.
        if(reqBO.getMainAcctNo().length()>50){
            throw new PfscExtBusinessException("0001", "新添主账号业务服务-主账号长度不能超过50");
        }
        if(null==reqBO.getMainAcctName()||!StringUtils.hasText(reqBO.getMainAcctName())){
            throw new PfscExtBusinessException("0001", "新添主账号业务服务-主账号名称不能为空");
        }
        if(null==reqBO.getOpenBank()||!StringUtils.hasText(reqBO.getOpenBank())){
            throw new PfscExtBusinessException("0001", "新添主账号业务服务-开户银行不能为空");
        }
        // This value may come from the user lookup above rather than from the caller.
        if(null==reqBO.getCompanyId()){
            throw new PfscExtBusinessException("0001", "新添主账号业务服务-机构号不能为空");
        }

        MainAcctInfo mainAcctInfo=new MainAcctInfo();
        mainAcctInfo.setSource(reqBO.getSource());
        // The main account's org id is the company id, not the user's org id.
        mainAcctInfo.setOrgId(reqBO.getCompanyId());
        mainAcctInfo.setMainAcctNo(reqBO.getMainAcctNo());
        mainAcctInfo.setMainAcctName(reqBO.getMainAcctName());
        mainAcctInfo.setOpenBank(reqBO.getOpenBank());
        // The main account is added before the project id is resolved, so a missing project id
        // raises its exception after this call has run.
        MainAcctInfo returnMainAcc= mainAccountService.addAccount(mainAcctInfo);

        Integer srvType=SubAccountServiceType.BANK_BUSINESS.getCode();
        // A project id given in the request is used as is. Otherwise the first entry of the user's
        // project list supplies its account id. Later entries are ignored.
        Long projectId=reqBO.getPurchaserAccountUser();
        if(projectId==null){
            List<ProjectInfoBO> projectInfoBOList= userInfoService.queryProjectInfoByUserId(reqBO.getUserId());
            if(!CollectionUtils.isEmpty(projectInfoBOList)){
                projectId=projectInfoBOList.get(0).getAccountId();
            }
            // This check runs only when the request gave no project id, and it also covers an
            // empty or null project list.
            if(projectId==null){
                logger.error("专业公司建立资金账号失败,无效的账套ID="+projectId);
                throw new PfscExtBusinessException("0001", "请求中未发现有效的账套ID");
            }

        }
        Long acctOrgId=reqBO.getCompanyId();
        Integer companyType = CompanyType.OTHER.getCode();
        String mainAcctNo = reqBO.getMainAcctNo();
        //子户透支额度无上限
        BigDecimal overDraft = new BigDecimal("9999999999999");

        SubAcctInfo subAcct = new SubAcctInfo();
        subAcct.setLoginId(reqBO.getUserId());
        // The creating org is the user's org, while the owning org set below is the company id.
        subAcct.setCreateOrgId(reqBO.getOrgId());
        subAcct.setMainAcctNo(mainAcctNo);
        subAcct.setOrgId(acctOrgId);
        // The name depends on the main account number and the service type, so it is fetched again
        // for each type in the loop below.
        String subAcctName = accountAtomService.obtainSubAccountName4Oper(mainAcctNo, srvType);
        subAcct.setSubAcctName(subAcctName);
        subAcct.setServiceType(srvType);
        subAcct.setProjectId(projectId);
        subAcct.setCompanyType(companyType);
        subAcct.setOverdraft(overDraft);
        subAcct.setStatus(SubAccountStatus.ACTIVED.getCode());
        // The returned object replaces the local one, and the loop below edits this returned
        // instance.
        subAcct = subAcctService.addSubAccount(subAcct);

        //运营单位记账用的子账号（会计配置d_book_event的服务类型）：待结算款项、应缴税费、利润、应付款项
        for (SubAccountServiceType bookType : new SubAccountServiceType[] {SubAccountServiceType.FOR_SETTLE,
                SubAccountServiceType.PAY_TAX, SubAccountServiceType.PROFIT, SubAccountServiceType.PAYABLE}) {
            // Only the service type and name change between iterations. All other fields carry
            // over from the bank-business sub account, so five sub accounts are added in total.
            subAcct.setServiceType(bookType.getCode());
            subAcct.setSubAcctName(accountAtomService.obtainSubAccountName4Oper(mainAcctNo, bookType.getCode()));
            // The returned instances are not kept, and the response describes only the main
            // account.
            subAcctService.addSubAccount(subAcct);
        }

            BusiAddMainAcctRspBO busiAddMainAcctRspBO=new BusiAddMainAcctRspBO();
            busiAddMainAcctRspBO.setCompanyId(returnMainAcc.getOrgId());
            busiAddMainAcctRspBO.setSource(returnMainAcc.getSource());
            busiAddMainAcctRspBO.setMainAcctName(returnMainAcc.getMainAcctName());
            busiAddMainAcctRspBO.setMainAcctNo(returnMainAcc.getMainAcctNo());
            busiAddMainAcctRspBO.setOpenBank(returnMainAcc.getOpenBank());
            // The stored source code is mapped to an OrderSource instance, and the enums service
            // turns it into display text.
            busiAddMainAcctRspBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(returnMainAcc.getSource())));
            return busiAddMainAcctRspBO;
    }
}
