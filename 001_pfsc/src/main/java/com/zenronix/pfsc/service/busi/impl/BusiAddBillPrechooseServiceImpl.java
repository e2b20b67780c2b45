/*
 * Validates a request to preselect invoice details for a payment order and stores it as a new
 * preselection record keyed by the order id. Before inserting, it reads any existing record for
 * that order id and the matching inquiry pay order. The old record is deleted only when that pay
 * order is still unpaid. The new record is then inserted with its use flag set to NO.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillPrechooseService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillPrechooseReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillPrechooseMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.core.dao.po.BillPrechoose;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.core.enums.InquiryPaymentStatus;
import com.zenronix.pfsc.enums.YesNo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 新增发票预选记录信息
 */
@Service
public class BusiAddBillPrechooseServiceImpl implements BusiAddBillPrechooseService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillPrechooseServiceImpl.class);

    @Autowired
    private BillPrechooseMapper billPrechooseMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PfscExtRspBaseBO add(BusiAddBillPrechooseReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("新增发票预选信息服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        if (!StringUtils.hasText(reqBO.getOrderId())) {
            throw new PfscExtBusinessException("0001", "缴费单号不能为空");
        }
        // Zero and negative ids are rejected along with null, so only positive ids pass; the
        // address id check below follows the same rule.
        if (reqBO.getBillId() == null || reqBO.getBillId() <= 0) {
            throw new PfscExtBusinessException("0001", "发票抬头ID不能为空");
        }
        if (reqBO.getAddrId() == null || reqBO.getAddrId() <= 0) {
            throw new PfscExtBusinessException("0001", "地址ID不能为空");
        }
        if (!StringUtils.hasText(reqBO.getInvoiceClasses())) {
            throw new PfscExtBusinessException("0001", "发票类别不能为空");
        }
        if (!StringUtils.hasText(reqBO.getInvoiceType())) {
            throw new PfscExtBusinessException("0001", "发票类型不能为空");
        }
        // The order id is the record's primary key, so at most one earlier preselection is found
        // here.
        BillPrechoose checkBillPrechoose = billPrechooseMapper.selectByPrimaryKey(reqBO.getOrderId());
        InquiryPayOrder inquiryPayOrder = null;
        if (null != checkBillPrechoose) {
            // The pay order is looked up through an extension object whose pay order number is the
            // existing record's order id.
            InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
            inquiryPayOrderExt.setPayOrderNo(checkBillPrechoose.getOrderId());
            inquiryPayOrder = inquiryPayOrderMapper.selectByPrimaryKey(inquiryPayOrderExt);
        }
        // Deletion needs all three conditions: a prior record exists, its pay order exists, and
        // the payment status equals the NO_PAYMENT code. If any one fails, nothing is deleted
        // before the insert.
        if (null != checkBillPrechoose && null != inquiryPayOrder && InquiryPaymentStatus.NO_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
            billPrechooseMapper.deleteByPrimaryKey(reqBO.getOrderId());
        }
        BillPrechoose billPrechoose = new BillPrechoose();
        // Spring copies each readable request property onto a writable record property of the same
        // name and compatible type.
        BeanUtils.copyProperties(reqBO, billPrechoose);
        // Set after the copy, so any value copied from the request is overwritten.
        billPrechoose.setUseFlag(YesNo.NO.getCode());
        billPrechooseMapper.insert(billPrechoose);
        // A successful call returns an empty base response, and every validation failure is thrown
        // as an exception with code 0001.
        return new PfscExtRspBaseBO();
    }
}
