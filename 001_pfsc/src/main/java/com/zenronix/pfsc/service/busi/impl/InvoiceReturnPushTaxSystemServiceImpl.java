/*
 * Declares a return-bill service whose process method returns null without reading the request. It
 * also holds a helper that writes an error message, cut to at most 150 characters, into the remark
 * of an apply record found by its primary key.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.InvoiceReturnPushTaxSystemService;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPushTaxSystemReqBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnPushTaxSystemRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnMapper;
import com.zenronix.pfsc.dao.SaleInvoiceDetailMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.service.atom.ElectronicInvoiceAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.InvoiceReturnAtomService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceReturnPushTaxSystemServiceImpl implements InvoiceReturnPushTaxSystemService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnPushTaxSystemServiceImpl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private ElectronicInvoiceAtomService electronicInvoiceAtomService;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    /**
     * 最大错误信息长度
     */
    private static final int ERR_MSG_MAX_LENGTH = 150;

    @Override
    public InvoiceReturnPushTaxSystemRspBO process(InvoiceReturnPushTaxSystemReqBO reqBO) {
        return null;
    }

    /**
     * errorMsg must not be null, because its length is read; a 200-character message is stored as
     * its first 150 characters. Only the key and remark are set on the record passed to the
     * selective update.
     */
    private void recordErrorLog(String applyNo, String errorMsg) {
        BillApplyInfo record = new BillApplyInfo();
        record.setApplyNo(applyNo);
        if (errorMsg.length() > ERR_MSG_MAX_LENGTH) {
            errorMsg = errorMsg.substring(0, ERR_MSG_MAX_LENGTH);
        }
        record.setRemark(errorMsg);
        billApplyInfoMapper.updateByPrimaryKeySelective(record);
    }
}
