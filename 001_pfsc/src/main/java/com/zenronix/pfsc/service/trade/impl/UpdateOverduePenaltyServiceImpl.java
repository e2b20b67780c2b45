/*
 * Records an approval decision on a batch of overdue payable details over POST. The request's
 * fields are copied onto one payable-detail object, stamped with the approval time, user id and
 * user name. PayableDetailMapper.updateByNOsBatch then applies that object to every payable number
 * in the request.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.api.trade.UpdateOverduePenaltyService;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.PayableDetailVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 逾期金额审批服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.UpdateOverduePenaltyService")
public class UpdateOverduePenaltyServiceImpl implements UpdateOverduePenaltyService {
    private static final Logger logger = LoggerFactory.getLogger(QueryOverduePenaltyDetailsServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Override
    @PostMapping(value = "updateDetails")
    public PfscExtRspBaseBO updateDetails(@RequestBody QueryPayableDetailReqBO querypayableDetailReqBO) {
        // A missing or empty number list is rejected before anything is written.
        if (querypayableDetailReqBO.getPayableNos() == null || querypayableDetailReqBO.getPayableNos().size() == 0) {
            throw new PfscExtBusinessException("18000", "入参应付编号不能为空");
        }
        PfscExtRspBaseBO repBO = new PfscExtRspBaseBO();
        try {
            // A PayableDetailVO is created through its PayableDetailPO type, and this one object
            // carries the update values for all listed rows.
            PayableDetailPO payableDetailPO = new PayableDetailVO();
            BeanUtils.copyProperties(querypayableDetailReqBO,payableDetailPO);
            // The approval time is the server's current time, not a value from the request; the
            // approver is taken from the request's userId and name.
            payableDetailPO.setApproveTime(new Date());
            payableDetailPO.setApproveUserId(querypayableDetailReqBO.getUserId());
            payableDetailPO.setApproveUserName(querypayableDetailReqBO.getName());
            //批量修改审核信息
            this.payableDetailMapper.updateByNOsBatch(querypayableDetailReqBO.getPayableNos(),payableDetailPO);
            repBO.setRespCode("0000");
            repBO.setRespDesc("成功");
        } catch (Exception e) {
            // Any failure is logged and rethrown as code 18000 with a fixed message; success sets
            // code 0000.
            logger.error("逾期金额审批服务失败", e);
            throw new PfscExtBusinessException("18000", "逾期金额审批服务失败");
        }
        return repBO;
    }
}
