/*
 * Exposes a POST endpoint that checks whether a return registration may be started for an invoice
 * notification. The checks run in a fixed order, each throwing a PfscExtBusinessException: the
 * request and notificationNo must be present ("0001"), the notification must exist ("18001"), its
 * invoice status must equal the HAS_MAKE code ("18003"), and an after-sale record must be found
 * for the same notification number ("18001"). Only when all pass does it return "0000" with
 * "校验通过"; it changes no data.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.RegisterReturnCheckBusiService;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCheckBusiServiceReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AfterSaleMapper;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;
import com.zenronix.pfsc.core.dao.po.AfterSale;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发起发票退票登记前的校验实现
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnCheckBusiService")
public class RegisterReturnCheckBusiServiceImpl implements RegisterReturnCheckBusiService {

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private AfterSaleMapper afterSaleMapper;

    @PostMapping("checkRegReturn")
    @Override
    public PfscExtRspBaseBO checkRegReturn(@RequestBody RegisterReturnCheckBusiServiceReqBO req) {
        PfscExtRspBaseBO rsp = new PfscExtRspBaseBO();
        // 参数校验
        if (req == null) {
            throw new PfscExtBusinessException("0001", "入参对象不能为空");
        }
        if (req.getNotificationNo() == null) {
            throw new PfscExtBusinessException("0001", "入参开票通知单号[notificatioNo]不能为空");
        }
        // 查询开票通知单，校验开票通知单状态
        BillNotificationInfo billNotificationInfo = this.billNotificationInfoMapper.selectByPrimaryKey(req.getNotificationNo());
        if (billNotificationInfo == null) {
            throw new PfscExtBusinessException("18001", "未查询到对应的开票通知单记录");
        }
        // The constant's code is the receiver of equals, so a null invoice status on the record
        // fails the check instead of throwing.
        if (!NotificationInvoiceStatus.HAS_MAKE.getCode().equals(billNotificationInfo.getInvoiceStatus())) {
            throw new PfscExtBusinessException("18003", "开票通知单状态不是已开票");
        }
        // 校验可否允许发起退票登记
        AfterSale afterSale = afterSaleMapper.selectAfterByNotificationNo(req.getNotificationNo());
        if (afterSale == null) {
            throw new PfscExtBusinessException("18001", "当前开票通知单对应的订单无售后记录，不能发起退票登记");
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("校验通过");
        return rsp;
    }
}
