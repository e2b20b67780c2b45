/*
 * Declares a Spring service bean for the supplier electronic invoice query; its query method
 * builds no response and returns null for every request.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQrySupplierElectronicInvoiceInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQrySupplierElectronicInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySupplierElectronicInvoiceInfoRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BusiQrySupplierElectronicInvoiceInfoServiceImpl implements BusiQrySupplierElectronicInvoiceInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQrySupplierElectronicInvoiceInfoServiceImpl.class);

    @Override
    public BusiQrySupplierElectronicInvoiceInfoRspBO query(BusiQrySupplierElectronicInvoiceInfoReqBO reqBO) {
        return null;
    }
}
