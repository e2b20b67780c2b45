/*
 * Exposes a POST endpoint that cancels a return registration identified by its bill number. It
 * loads the registration by billNo, throws a PfscExtBusinessException with a code if the request
 * is incomplete, the record is absent or its status is not the uncommitted code, and otherwise
 * writes the cancel status through the mapper. No field on the response is set by this method, so
 * a normal return signals success and any rejection surfaces as an exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.RegisterReturnCancelBusiService;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCancelBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnCancelBusiRspBO;
import com.zenronix.pfsc.dao.RegisterReturnMapper;
import com.zenronix.pfsc.dao.po.RegisterReturnPO;
import com.zenronix.pfsc.enums.RegisterReturnStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 取消退票登记业务实现
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnCancelBusiService")
public class RegisterReturnCancelBusiServiceImpl implements RegisterReturnCancelBusiService {
    private static final Logger log = LoggerFactory.getLogger(RegisterReturnCancelBusiServiceImpl.class);
    @Autowired
    private RegisterReturnMapper registerReturnMapper;

    @PostMapping("cancelRegisterReturn")
    @Override
    public RegisterReturnCancelBusiRspBO cancelRegisterReturn(@RequestBody RegisterReturnCancelBusiReqBO registerReturnCancelBusiReqBO) {
        RegisterReturnCancelBusiRspBO rspBo = new RegisterReturnCancelBusiRspBO();
        // Validation runs before any database access; both null checks use code "0001".
        if(null == registerReturnCancelBusiReqBO){
            throw new PfscExtBusinessException("0001", "取消退票登记业务服务-入参对象不能为空");
        }
        if(null == registerReturnCancelBusiReqBO.getBillNo()){
            throw new PfscExtBusinessException("0001", "取消退票登记业务服务-退票登记单号[billNo]不能为空");
        }
        String billNo = registerReturnCancelBusiReqBO.getBillNo();
        RegisterReturnPO registerReturnPO = this.registerReturnMapper.selectByPrimaryKey(billNo);
        // An unknown bill number is reported as "18001" and includes the number in the message.
        if (registerReturnPO == null) {
            throw new PfscExtBusinessException("18001", "未查询到退票登记单【退票登记单号="+ billNo +"】");
        }
        // 校验状态
        if (!RegisterReturnStatus.RETURN_STATUS_UNCOMMITED.getCode().equals(registerReturnPO.getStatus())) {
            throw  new PfscExtBusinessException("18003","只有未提交的退票登记单才允许取消");
        }

        // A fresh PO carrying only billNo and the cancel status code is passed to
        // updateReturnStatus, rather than the loaded record.
        RegisterReturnPO registerReturnPO1 = new RegisterReturnPO();
        registerReturnPO1.setBillNo(billNo);
        registerReturnPO1.setStatus(RegisterReturnStatus.RETURN_STATUS_CANCEL.getCode());
        registerReturnMapper.updateReturnStatus(registerReturnPO1);
        return rspBo;
    }
}
