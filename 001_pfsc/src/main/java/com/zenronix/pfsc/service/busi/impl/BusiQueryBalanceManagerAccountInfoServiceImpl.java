/*
 * Declares a Spring service bean for the balance manager account info query; the bean is wired
 * with a role service, and its query method returns null for every request.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryBalanceManagerAccountInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBalanceManagerAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBalanceManagerAccountInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.service.atom.RoleService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述:查询余额管理账户信息服务
 */
@Service
public class BusiQueryBalanceManagerAccountInfoServiceImpl implements BusiQueryBalanceManagerAccountInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBalanceManagerAccountInfoServiceImpl.class);

    @Autowired
    private RoleService roleService;

    @Override
    public PfscExtRspPageBaseBO<BusiQueryBalanceManagerAccountInfoRspBO> query(BusiQueryBalanceManagerAccountInfoReqBO reqBO){
        return null;
    }
}
