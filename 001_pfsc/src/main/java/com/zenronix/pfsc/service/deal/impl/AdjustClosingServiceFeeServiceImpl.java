/*
 * Updates pay orders in bulk for adjustment closing. Both endpoints can act on the same selection:
 * pay orders still in processing status and created before midnight on the first of the current
 * month. adjustClosingService copies the request's matching properties onto a record and applies
 * it to explicit ids, or to that selection when no id is given. updatePayOrderStatus always uses
 * the selection and sets only the status, which defaults to the adjust-closing code. Each endpoint
 * replies with a success message that carries the number of ids handled.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.deal.AdjustClosingServiceFeeService;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.po.PayOrderInfoPO;
import com.zenronix.pfsc.enums.PayOrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调差结账-收取服务费：按付款单id（payOrderId / payOrderIds）写入入参的金额、扣减信息和状态；未给id时取本月以前生成、
 * 仍处理中的付款单。更新付款单状态：本月以前生成、仍处理中的付款单移到入参状态（默认调差结账）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.AdjustClosingServiceFeeService")
public class AdjustClosingServiceFeeServiceImpl implements AdjustClosingServiceFeeService {

    private static final Logger logger = LoggerFactory.getLogger(AdjustClosingServiceFeeServiceImpl.class);

    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;

    @Override
    @PostMapping("adjustClosingService")
    public PfscExtRspBaseBO adjustClosingService(@RequestBody PayOrderInfoDetailReqBO reqBO) {
        logger.debug("调差结账入参：" + reqBO);
        // A blank or whitespace-only status is rejected with code 18000 before any query or update
        // runs.
        if (!StringUtils.hasText(reqBO.getPayOrderStatus())) {
            throw new PfscExtBusinessException("18000", "付款单状态[payOrderStatus]不能为空");
        }
        // Ids from the list and the single id are merged into one list, so an id given in both
        // places appears twice and is counted twice in the reply.
        List<Long> payOrderIds = new ArrayList<>();
        if (reqBO.getPayOrderIds() != null) {
            payOrderIds.addAll(reqBO.getPayOrderIds());
        }
        if (reqBO.getPayOrderId() != null) {
            payOrderIds.add(reqBO.getPayOrderId());
        }
        // The month-boundary selection is used only when neither id field is supplied.
        if (payOrderIds.isEmpty()) {
            payOrderIds = selectClosingPayOrders();
        }
        PayOrderInfoPO record = new PayOrderInfoPO();
        // Spring copies every readable request property whose name and type match a writable
        // record property, null values included.
        BeanUtils.copyProperties(reqBO, record);
        // With an empty id list the mapper is not called, and the reply reports zero orders.
        if (!payOrderIds.isEmpty()) {
            payOrderInfoMapper.updateBatchInfo(payOrderIds, record);
        }
        return success(payOrderIds.size());
    }

    @Override
    @PostMapping("updatePayOrderStatus")
    public PfscExtRspBaseBO updatePayOrderStatus(@RequestBody PayOrderInfoDetailReqBO reqBO) {
        List<Long> payOrderIds = selectClosingPayOrders();
        PayOrderInfoPO record = new PayOrderInfoPO();
        record.setPayOrderStatus(StringUtils.hasText(reqBO.getPayOrderStatus()) ? reqBO.getPayOrderStatus() : PayOrderStatus.ADJUST_CLOSING.getCode());
        if (!payOrderIds.isEmpty()) {
            payOrderInfoMapper.updatePayOrderStatus(payOrderIds, record);
        }
        return success(payOrderIds.size());
    }

    /** 本月1日以前生成、仍处理中的付款单 */
    private List<Long> selectClosingPayOrders() {
        PayOrderInfoPO query = new PayOrderInfoPO();
        // Truncating to the month gives midnight at the start of the current month in the JVM's
        // default time zone, so a call made mid-month selects orders created in earlier months.
        query.setCreateTimeEnd(DateUtils.truncate(new Date(), Calendar.MONTH));
        query.setPayOrderStatus(PayOrderStatus.PROCESSING.getCode());
        return payOrderInfoMapper.selectByDate(query);
    }

    private PfscExtRspBaseBO success(int count) {
        PfscExtRspBaseBO rspBO = new PfscExtRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功，处理付款单" + count + "张");
        return rspBO;
    }
}
