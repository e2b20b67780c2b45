/*
 * Updates a main account's name and returns the account as MainAccountService.ModifyAccount gives
 * it back. Source, main account number and company ID are checked in that order, and the first one
 * missing throws PfscExtBusinessException with code 0001. The three keys and the new name are
 * passed in one MainAcctInfo, and the response is filled from the returned record.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiModifyMainAcctService;
import com.zenronix.pfsc.api.busi.bo.BusiModifyMainAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiModifyMainAcctRspBO;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.MainAccountService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 修改主账号信息业务服务
 */
@Service
public class BusiModifyMainAcctServiceImpl implements BusiModifyMainAcctService {
    private static final Logger logger = LoggerFactory.getLogger(BusiModifyMainAcctServiceImpl.class);
    @Autowired
    private MainAccountService mainAccountService;
    @Override
    public BusiModifyMainAcctRspBO modifyMainAcct(BusiModifyMainAcctReqBO busiModifyMainAcctReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("修改主账号信息业务服务入参："+busiModifyMainAcctReqBO.toString());
        }

        //0、校验入参
        if (null == busiModifyMainAcctReqBO.getSource() || !StringUtils.hasText(busiModifyMainAcctReqBO.getSource())) {
            // StringUtils.hasText also rejects empty and whitespace-only text, so a source of "  "
            // fails here.
            throw new PfscExtBusinessException("0001", "修改主账号业务服务-来源不能为空");
        }
        if(null ==busiModifyMainAcctReqBO.getMainAcctNo() ||!StringUtils.hasText(busiModifyMainAcctReqBO.getMainAcctNo())){
            throw new PfscExtBusinessException("0001", "修改主账号业务服务-主账号不能为空");
        }
        // The company ID only needs to be non-null; its value is not checked.
        if (busiModifyMainAcctReqBO.getCompanyId() == null) {
            throw new PfscExtBusinessException("0001", "修改主账号业务服务-机构号不能为空");
        }

        //1、调用公共服务接口修改主账号

        MainAcctInfo mainAcctInfo = new MainAcctInfo();
        mainAcctInfo.setOrgId(busiModifyMainAcctReqBO.getCompanyId());
        mainAcctInfo.setMainAcctNo(busiModifyMainAcctReqBO.getMainAcctNo());
        mainAcctInfo.setSource(busiModifyMainAcctReqBO.getSource());
        // The name is passed as given, even when null or blank, and open bank is not set from the
        // request.
        mainAcctInfo.setMainAcctName(busiModifyMainAcctReqBO.getMainAcctName());

        MainAcctInfo returnMainAcct = mainAccountService.ModifyAccount(mainAcctInfo);

        //2、拼装主账号业务服务返回对象
        BusiModifyMainAcctRspBO busiModifyMainAcctRspBO = new BusiModifyMainAcctRspBO();

        // Every response field, open bank included, comes from the returned record, so it shows
        // stored values rather than echoing the request.
        busiModifyMainAcctRspBO.setCompanyId(returnMainAcct.getOrgId());
        busiModifyMainAcctRspBO.setMainAcctNo(returnMainAcct.getMainAcctNo());
        busiModifyMainAcctRspBO.setMainAcctName(returnMainAcct.getMainAcctName());
        busiModifyMainAcctRspBO.setSource(returnMainAcct.getSource());
        busiModifyMainAcctRspBO.setOpenBank(returnMainAcct.getOpenBank());

        return busiModifyMainAcctRspBO;
    }
}
