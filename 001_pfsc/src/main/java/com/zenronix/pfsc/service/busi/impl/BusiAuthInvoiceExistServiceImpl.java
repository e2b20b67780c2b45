/*
 * Reports whether an invoice number is already registered. It loads the payable invoices with that
 * number and counts a hit when the request has no invoice code or the code equals a stored one. A
 * blank number throws with code 0001; otherwise the response code is 0000, with the answer in
 * exist.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAuthInvoiceExistService;
import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceExistReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAuthInvoiceExistRspBO;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 校验发票是否已登记：按发票号码(及发票代码)查应付发票表
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.BusiAuthInvoiceExistService")
public class BusiAuthInvoiceExistServiceImpl implements BusiAuthInvoiceExistService {

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    @PostMapping("authInvoiceExist")
    public BusiAuthInvoiceExistRspBO authInvoiceExist(@RequestBody BusiAuthInvoiceExistReqBO reqBO) {
        if (!StringUtils.hasText(reqBO.getInvoiceNo())) {
            throw new PfscExtBusinessException("0001", "发票号码[invoiceNo]不能为空");
        }
        boolean exist = false;
        for (PayInvoiceInfo invoice : payInvoiceInfoMapper.selectByInvoiceNo(reqBO.getInvoiceNo())) {
            // A blank request code matches any invoice with the number. With stored codes X and Y,
            // request code Y gives true and Z gives false; no rows at all gives false.
            if (!StringUtils.hasText(reqBO.getInvoiceCode()) || reqBO.getInvoiceCode().equals(invoice.getInvoiceCode())) {
                exist = true;
            }
        }
        BusiAuthInvoiceExistRspBO rspBO = new BusiAuthInvoiceExistRspBO();
        rspBO.setExist(exist);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
