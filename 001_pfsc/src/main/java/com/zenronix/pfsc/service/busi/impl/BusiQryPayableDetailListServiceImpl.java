/*
 * REST controller that exposes POST qryPayableDetailList under the mapped service path for the
 * supplier payable detail list. The endpoint returns null for every request body, so no response
 * object is built. The payable detail mapper, the enum description service and the organisation
 * service are injected as fields and are not called by the method.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryPayableDetailListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryPayableDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryPayableDetailListRspBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商应付明细列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryPayableDetailListService")
public class BusiQryPayableDetailListServiceImpl implements BusiQryPayableDetailListService {

    private static final Logger log = LoggerFactory.getLogger(BusiQryPayableDetailListServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @PostMapping("qryPayableDetailList")
    public BusiQryPayableDetailListRspBO qryPayableDetailList(@RequestBody BusiQryPayableDetailListReqBO reqBO) {
        // Every caller receives null here, whatever paging or filter fields reqBO carries.
        return null;
    }
}
