/*
 * Validates that an apply number is present, then returns a response whose supplier bill, bill
 * address and electronic invoice lists are all new empty lists. query makes no mapper call and
 * reads nothing from the database, so the result is the same for every valid apply number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.PlatfUseFeeQryUpdateInvoiceInfoService;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeQryUpdateInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeQryUpdateInvoiceInfoRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.BillPrechooseMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 平台使用费查询更新发票信息服务
 */
@Service
public class PlatfUseFeeQryUpdateInvoiceInfoServiceImpl implements PlatfUseFeeQryUpdateInvoiceInfoService {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeQryUpdateInvoiceInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private BillPrechooseMapper billPrechooseMapper;

    @Override
    public PlatfUseFeeQryUpdateInvoiceInfoRspBO query(PlatfUseFeeQryUpdateInvoiceInfoReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("平台使用费查询更新发票信息服务入参：" + reqBO);
        }

        String applyNo = reqBO.getApplyNo();
        // hasText rejects a null, empty or whitespace-only apply number, and each of these throws
        // code 0001.
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("0001", "开票申请单号不能为空");
        }

        PlatfUseFeeQryUpdateInvoiceInfoRspBO rspBO = new PlatfUseFeeQryUpdateInvoiceInfoRspBO();

        // Each list is set to an empty LinkedList, so the response carries empty lists rather than
        // null.
        rspBO.setSupplierBillInfoVOs(new LinkedList<>());
        rspBO.setBillAddressInfoVOs(new LinkedList<>());
        rspBO.setElectronicInvoiceInfoList(new LinkedList<>());
        //返回空列表
        return rspBO;
    }
}
