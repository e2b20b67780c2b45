/*
 * Spring service bean implementing BusiQueryOrderService, with enum and role services and
 * sales-order, receivable and payable mappers injected into its fields. Unlike the other query
 * services here, it is registered as a plain service rather than a REST controller, so it exposes
 * no HTTP mapping of its own.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryOrderService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOrderRspBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.RoleService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * 查询应收/应付订单列表 BusiQueryOrderService.class
 */
@Service
public class BusiQueryOrderServiceImpl implements BusiQueryOrderService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOrderServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private RoleService roleService;

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Override
    public BusiQueryOrderRspBO queryListPage(BusiQueryOrderReqBO reqBO) {
        return null;
    }

}
