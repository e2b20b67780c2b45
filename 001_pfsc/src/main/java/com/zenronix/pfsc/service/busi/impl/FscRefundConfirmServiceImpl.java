/*
 * Confirms an offline refund by switching a refund record from status "1" (not refunded) to "0"
 * (refunded). confirm checks the request and the record ID, then loads the record by primary key.
 * It rejects any status other than "1" and writes the whole record back with the new status.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.FscRefundConfirmService;
import com.zenronix.pfsc.api.busi.bo.FscRefundConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.FscRefundConfirmRspBO;
import com.zenronix.pfsc.dao.RefundRecordMapper;
import com.zenronix.pfsc.dao.po.RefundRecord;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实现服务
 * 线下退款确认接口
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscRefundConfirmService")
public class FscRefundConfirmServiceImpl implements FscRefundConfirmService {

    @Autowired
    private RefundRecordMapper refundRecordMapper;

    @Override
    @PostMapping("confirm")
    public FscRefundConfirmRspBO confirm(@RequestBody FscRefundConfirmReqBO reqBO) {

        FscRefundConfirmRspBO rspBO = new FscRefundConfirmRspBO();

        // Response codes: 0001 for a missing request or ID, 18001 when no record exists, 18003 for
        // a wrong status, otherwise 0000.
        if (reqBO == null){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("入参对象不能为空");
            return rspBO;
        }

        if (reqBO.getRefundRecordId() == null){
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("入参退款记录ID不能为空");
            return rspBO;
        }

        //根据入参数据查询退款记录表
        RefundRecord refundRecordResult = refundRecordMapper.selectByPrimaryKey(reqBO.getRefundRecordId());

        if (refundRecordResult == null){
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("未查询到ID为["+reqBO.getRefundRecordId()+"]的退款记录");
            return rspBO;
        }

        //判断退款记录表的状态=0：已退款 1：未退款,且只有未退款才能更改为已退款
        if (!"1".equals(refundRecordResult.getStatus())){
            // Any status other than "1", including "0" and null, ends here, so a refund that is
            // already confirmed cannot be confirmed again.
            rspBO.setRespCode("18003");
            rspBO.setRespDesc("退款记录状态不是未退款状态");
            return rspBO;
        }
        //修改退款记录状态为已退款
        RefundRecord refundRecord = refundRecordResult;
        // The loaded object is changed in place, so the full-row update below writes back every
        // field as it was loaded, with the request ID as the key and only the status changed.
        refundRecord.setRefundRecordId(reqBO.getRefundRecordId());
        refundRecord.setStatus("0");

        // The number of updated rows is not checked; 0000 is returned once the call returns
        // without throwing.
        refundRecordMapper.updateByPrimaryKey(refundRecord);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("线下退款确认成功");

        return rspBO;
    }
}
