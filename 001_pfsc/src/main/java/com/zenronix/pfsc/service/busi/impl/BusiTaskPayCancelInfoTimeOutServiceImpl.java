/*
 * A task endpoint that cancels online payments left in progress too long. It fetches online-mode
 * pay applications still in status "07" for longer than the timeout. For each one it first cancels
 * the payment order through PayCancelOrderService, then resets the application to NOPAID so it can
 * be paid again. Because each row is cancelled before its status is reset, an exception stops the
 * loop and leaves that row at "07" while earlier rows stay reset.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiTaskPayCancelInfoTimeOutService;
import com.zenronix.pfsc.api.busi.PayCancelOrderService;
import com.zenronix.pfsc.api.busi.bo.PayCancelOrderReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoQueryVO;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.enums.PayMode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款超时取消：在线支付中（07，CreatePayOrderServiceImpl 发起时记 PAY_INIT_TIME）超过 30 分钟的付款申请单，
 * 取消支付后回到未付款（10），可再次支付；待审批、已付款的不动
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiTaskPayCancelInfoTimeOutService")
public class BusiTaskPayCancelInfoTimeOutServiceImpl implements BusiTaskPayCancelInfoTimeOutService {

    /**
     * The timeout is passed to the mapper as minutes, and the mapper does the time comparison.
     */
    private static final int TIME_OUT_MINUTES = 30;

    /** 在线支付中，CreatePayOrderServiceImpl 发起支付时写入 */
    private static final String ONLINE_PAYING = "07";

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private PayCancelOrderService payCancelOrderService;

    @Override
    @PostMapping("payCancelInfoTimeOut")
    public PfscExtRspBaseBO payCancelInfoTimeOut() {
        ApplyPayInfoQueryVO query = new ApplyPayInfoQueryVO();
        // Both the status and the online pay mode are filtered, so offline applications in the
        // same status are left alone.
        query.setPayStatus(ONLINE_PAYING);
        query.setPayMode(PayMode.ONLINE_PAY.getCode());
        query.setTimeOutMinutes(TIME_OUT_MINUTES);
        int count = 0;
        for (ApplyPayInfoPO applyPayInfo : applyPayInfoMapper.getListByTimeOut(query)) {
            PayCancelOrderReqBO cancelReqBO = new PayCancelOrderReqBO();
            cancelReqBO.setPayno(applyPayInfo.getPayno());
            payCancelOrderService.updateOrderPayCancel(cancelReqBO);
            // The update bean carries only payno and the new status, so no other column is given a
            // value.
            ApplyPayInfoPO update = new ApplyPayInfoPO();
            update.setPayno(applyPayInfo.getPayno());
            update.setPayStatus(ApplyPayStatus2.NOPAID.getCode());
            applyPayInfoMapper.updateStatus(update);
            count++;
        }
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功，取消超时在线支付" + count + "张");
        return rspBO;
    }
}
