package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PlatfUseFeeBatchAddBillPrechooseService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillPrechooseMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlatfUseFeeBatchAddBillPrechooseServiceImpl implements PlatfUseFeeBatchAddBillPrechooseService {

    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeBatchAddBillPrechooseServiceImpl.class);

    @Autowired
    private BillPrechooseMapper billPrechooseMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * Returns a new, empty response and touches none of the injected mappers or services.
     */
    @Override
    public PfscExtRspBaseBO add(PlatfUseFeeBatchAddBillPrechooseReqBO reqBO) {
        return  new PfscExtRspBaseBO();
    }

}
