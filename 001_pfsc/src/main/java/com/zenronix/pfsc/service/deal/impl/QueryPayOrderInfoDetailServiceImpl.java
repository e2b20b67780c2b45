/*
 * Returns one service-fee pay order by id, copying its stored fields onto the response and adding
 * readable text for its status code and type code. A missing id and an unknown id both raise a
 * business exception with code 18000 instead of returning a response.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.zenronix.pfsc.api.deal.QueryPayOrderInfoDetailService;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailReqBO;
import com.zenronix.pfsc.api.deal.bo.PayOrderInfoDetailRspBO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.po.PayOrderInfoPO;
import com.zenronix.pfsc.enums.PayOrderInfoType;
import com.zenronix.pfsc.enums.PayOrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台服务费缴费单详情查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoDetailService")
public class QueryPayOrderInfoDetailServiceImpl implements QueryPayOrderInfoDetailService {

    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;

    @Override
    @PostMapping("queryPayOrderInfoDetail")
    public PayOrderInfoDetailRspBO queryPayOrderInfoDetail(@RequestBody PayOrderInfoDetailReqBO bo) {
        // A null body is caught here as well, so the id check cannot throw NullPointerException.
        if (bo == null || bo.getPayOrderId() == null) {
            throw new PfscExtBusinessException("18000", "缴费单ID[payOrderId]不能为空");
        }
        PayOrderInfoPO payOrderInfoPO = payOrderInfoMapper.selectByPrimaryKey(bo.getPayOrderId());
        if (payOrderInfoPO == null) {
            throw new PfscExtBusinessException("18000", "缴费单[" + bo.getPayOrderId() + "]不存在");
        }
        PayOrderInfoDetailRspBO rspBO = new PayOrderInfoDetailRspBO();
        // Properties are copied by matching name and type, and stored fields with no counterpart
        // on the response are ignored.
        BeanUtils.copyProperties(payOrderInfoPO, rspBO);
        // The description is set only when the code is non-blank and the enum lookup finds it; an
        // unknown code leaves the text field unset instead of failing.
        if (StringUtils.hasText(payOrderInfoPO.getPayOrderStatus()) && PayOrderStatus.getInstance(payOrderInfoPO.getPayOrderStatus()) != null) {
            rspBO.setPayOrderStatusStr(PayOrderStatus.getInstance(payOrderInfoPO.getPayOrderStatus()).getDescr());
        }
        // The type text follows the same rule as the status: a blank or unrecognised code leaves
        // it unset.
        if (StringUtils.hasText(payOrderInfoPO.getPayOrderType()) && PayOrderInfoType.getInstance(payOrderInfoPO.getPayOrderType()) != null) {
            rspBO.setPayOrderTypeStr(PayOrderInfoType.getInstance(payOrderInfoPO.getPayOrderType()).getDescr());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
