/*
 * Checks a batch of billing notifications before check-and-sign. Each number is looked up by
 * primary key and must exist, must belong to the requesting company when a company id is given,
 * and must be in the invoiced status. Failures are collected into one message instead of stopping
 * at the first, and problems come back as response codes rather than exceptions.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCheckSignService;
import com.zenronix.pfsc.api.busi.bo.BusiCheckSignServiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票通知单批量核对签收校验：所选通知单须都存在、属本公司且为"已开票"状态
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCheckSignService")
public class BusiCheckSignServiceImpl implements BusiCheckSignService {

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Override
    @PostMapping("query")
    public PfscExtRspBaseBO query(@RequestBody BusiCheckSignServiceReqBO reqBO) {
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        List<String> notificationNos = reqBO.getNotificationNos();
        // A null or empty list returns 0001 without any lookup.
        if (CollectionUtils.isEmpty(notificationNos)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("开票通知单号不能为空");
            return rspBO;
        }
        StringBuilder wrong = new StringBuilder();
        for (String notificationNo : notificationNos) {
            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            // Checks run in order and each notification reports only its first failure; one from
            // another company that is also not invoiced reports only the company mismatch.
            // Repeated numbers are looked up and reported again.
            if (bill == null) {
                wrong.append("通知单").append(notificationNo).append("不存在;");
            } else if (reqBO.getCompanyId() != null && !reqBO.getCompanyId().equals(bill.getOperNo())) {
                wrong.append("通知单").append(notificationNo).append("不属于本公司;");
            } else if (!NotificationInvoiceStatus.HAS_MAKE.getCode().equals(bill.getInvoiceStatus())) {
                wrong.append("通知单").append(notificationNo).append("不是已开票状态;");
            }
        }
        // Any failure gives code 18000 and every collected message in one string.
        if (wrong.length() > 0) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc(wrong.toString());
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("校验通过");
        return rspBO;
    }
}
