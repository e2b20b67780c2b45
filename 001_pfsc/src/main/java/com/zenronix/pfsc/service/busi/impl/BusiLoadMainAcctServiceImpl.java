/*
 * Looks up one main account and returns its details plus a readable description of its source. The
 * request must carry either a main account number or both a company ID and a source. These three
 * values go into a MainAcctInfo probe for MainAccountService.loadAccount, and the found record,
 * not the request, fills the response. Bad input and a missing account both end in
 * PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiLoadMainAcctService;
import com.zenronix.pfsc.api.busi.bo.BusiLoadMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiLoadMainAcctRspBO;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.MainAccountService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 加载主账号信息业务服务实现类
 */
@Service
public class BusiLoadMainAcctServiceImpl implements BusiLoadMainAcctService {

    private static final Logger logger = LoggerFactory.getLogger(BusiLoadMainAcctServiceImpl.class);

    @Autowired
    private MainAccountService mainAccountService;

    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiLoadMainAcctRspBO loadMainAcct(BusiLoadMainAcctReqBO busiLoadMainAcctReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("加载主账号信息业务服务入参："+busiLoadMainAcctReqBO.toString());
        }

        // Example: mainAcctNo null, companyId 7 and source null fails; mainAcctNo null with both
        // companyId and source set passes, and any non-null mainAcctNo passes on its own.
        if (null == busiLoadMainAcctReqBO.getMainAcctNo() && (busiLoadMainAcctReqBO.getCompanyId() == null || busiLoadMainAcctReqBO.getSource() == null)) {
            throw new PfscExtBusinessException("18000", "主账号和机构号、来源其中一个不能同时为空，请输入主账号或机构号和来源！");
        }

        //1、拼装MainAcctInfo查询主账号

        MainAcctInfo mainAcctInfo = new MainAcctInfo();
        // All three keys are copied even when null, leaving loadAccount to decide which ones to
        // match on.
        mainAcctInfo.setOrgId(busiLoadMainAcctReqBO.getCompanyId());
        mainAcctInfo.setSource(busiLoadMainAcctReqBO.getSource());
        mainAcctInfo.setMainAcctNo(busiLoadMainAcctReqBO.getMainAcctNo());


        MainAcctInfo loadMainAcctReqBO = mainAccountService.loadAccount(mainAcctInfo);

        //2、拼装BusiLoadMainAcctRspBO返回结果

        BusiLoadMainAcctRspBO busiLoadMainAcctRspBO = new BusiLoadMainAcctRspBO();

        // A null result is treated as not found and turned into an exception, so callers never get
        // an empty response.
        if (loadMainAcctReqBO != null) {
            busiLoadMainAcctRspBO.setCompanyId(loadMainAcctReqBO.getOrgId());
            busiLoadMainAcctRspBO.setSource(loadMainAcctReqBO.getSource());
            busiLoadMainAcctRspBO.setMainAcctNo(loadMainAcctReqBO.getMainAcctNo());
            busiLoadMainAcctRspBO.setMainAcctName(loadMainAcctReqBO.getMainAcctName());
            busiLoadMainAcctRspBO.setOpenBank(loadMainAcctReqBO.getOpenBank());

            // The stored source code is mapped to an OrderSource and then to its description
            // through EnumsService.
            busiLoadMainAcctRspBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(loadMainAcctReqBO.getSource())));

            logger.debug(busiLoadMainAcctRspBO.toString());
            return busiLoadMainAcctRspBO;
        } else {
            logger.error("加载主账号信息业务服务-主账号不存在");
            throw new PfscExtBusinessException("18000","主账号不存在");
        }

    }
}
