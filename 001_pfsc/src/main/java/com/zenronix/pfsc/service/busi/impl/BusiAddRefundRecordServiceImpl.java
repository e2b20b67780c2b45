/*
 * Exposes a POST endpoint that stores one refund record built from the request, with a
 * sequence-generated id and the current time, and reports the outcome through response codes
 * instead of thrown exceptions.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.busi.BusiAddRefundRecordService;
import com.zenronix.pfsc.api.busi.bo.AddRefundRecordFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddRefundRecordFscRspBo;
import com.zenronix.pfsc.dao.RefundRecordMapper;
import com.zenronix.pfsc.dao.po.RefundRecord;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增退款记录
 */
@Slf4j
@RestController
@RequestMapping(
        {
                "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddRefundRecordService"
        })
public class BusiAddRefundRecordServiceImpl implements BusiAddRefundRecordService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddRefundRecordServiceImpl.class);

    @Autowired
    private RefundRecordMapper refundRecordMapper;

    @PostMapping("addRefundRecord")
    @Override
    public AddRefundRecordFscRspBo addRefundRecord(@RequestBody AddRefundRecordFscReqBo addRefundRecordFscReqBo) {
        AddRefundRecordFscRspBo addRefundRecordFscRspBo = new AddRefundRecordFscRspBo();
        // The request's toString runs before the try block, so a null body fails here rather than
        // producing the 18000 response.
        log.error("新增退款记录的入参是" + addRefundRecordFscReqBo.toString());
        try {
            Long refundRecordId = Sequence.getInstance().nextId();
            RefundRecord refundRecord = new RefundRecord();
            BeanUtils.copyProperties(addRefundRecordFscReqBo, refundRecord);
            // Set after the property copy so that a same-named request field cannot replace the
            // generated id or the creation time.
            refundRecord.setRefundRecordId(refundRecordId);
            refundRecord.setCreateTime(new Date());
            refundRecordMapper.insertSelective(refundRecord);
        } catch (Exception e) {
            logger.error("失败", e);
            // Any exception from id generation, copying or the insert ends up here, returning code
            // 18000 with the exception text appended; nothing is rethrown.
            addRefundRecordFscRspBo.setRespCode("18000");
            addRefundRecordFscRspBo.setRespDesc("新增退款记录失败" + e);
            return addRefundRecordFscRspBo;
        }
        // Reached only when every step in the try block completed without throwing.
        addRefundRecordFscRspBo.setRespCode("0000");
        addRefundRecordFscRspBo.setRespDesc("新增成功");
        return addRefundRecordFscRspBo;
    }

}
