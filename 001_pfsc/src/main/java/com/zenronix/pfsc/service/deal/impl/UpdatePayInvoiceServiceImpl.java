/*
 * Updates an invoice record selected by its notification number from a POST body. The BO's
 * properties are copied by name into a PayInvoiceInfo and handed to
 * PayInvoiceInfoMapper.updateByNotificationNo, and any failure there is logged and rethrown as a
 * business exception with code 18000.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.deal.UpdatePayInvoiceService;
import com.zenronix.pfsc.api.deal.bo.InvoiceInfoBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.UpdatePayInvoiceService")
public class UpdatePayInvoiceServiceImpl implements UpdatePayInvoiceService {

    private static final Logger LOGGER = LoggerFactory.getLogger(UpdatePayInvoiceServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    @PostMapping("updateInvoiceInfo")
    public PfscExtRspBaseBO updateInvoiceInfo(@RequestBody InvoiceInfoBO invoiceInfoBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("入参：" + invoiceInfoBO);
        }
        // The notification number is required because the update is keyed on it. A null body also
        // fails here, before the try block.
        if (invoiceInfoBO == null || invoiceInfoBO.getNotificationNo() == null) {
            throw new PfscExtBusinessException("18000", "入参NotificationNo不能为空");
        }
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        try {
            PayInvoiceInfo payInvoiceInfo = new PayInvoiceInfo();
            BeanUtils.copyProperties(invoiceInfoBO, payInvoiceInfo);
            // The update's result is not inspected, so the response reports success whenever the
            // call returns without throwing, including when no record matched.
            payInvoiceInfoMapper.updateByNotificationNo(payInvoiceInfo);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            LOGGER.error("调整服务费失败", e);
            throw new PfscExtBusinessException("18000", "调整服务费失败");
        }
        return rspBO;
    }
}
