/*
 * Returns the rejection reason stored on a payment application, looked up by its payment number. A
 * missing or empty payment number raises a business exception with code "0001" instead of
 * returning a response. A failure during the lookup is caught and reported through response code
 * "18000". Otherwise the stored reason is returned in the remark field with code "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.ViewRejectionReasonService;
import com.zenronix.pfsc.api.busi.bo.ViewRejectionReasonReqBO;
import com.zenronix.pfsc.api.busi.bo.ViewRejectionReasonRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查看审批驳回原因
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.ViewRejectionReasonService")
public class ViewRejectionReasonServiceImpl implements ViewRejectionReasonService {

    private static final Logger logger = LoggerFactory.getLogger(ViewRejectionReasonServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;



    @PostMapping(value = "viewRejectionReason")
    public ViewRejectionReasonRspBO viewRejectionReason(@RequestBody ViewRejectionReasonReqBO reqBO){


        logger.debug("查看付款审批驳回原因入参："+reqBO.toString());
        // StringUtils.isEmpty is true for both null and "", but a whitespace-only payment number
        // passes this check.
        if (StringUtils.isEmpty(reqBO.getPayNo())){
            throw new PfscExtBusinessException("0001","付款申请单号不能为空！");
        }

        ViewRejectionReasonRspBO rspBO=new ViewRejectionReasonRspBO();


        // Any exception raised in this block, including one from the lookup or from reading its
        // result, ends the call with code "18000" and leaves the remark unset.
        try {
          ApplyPayInfoPO applyPayInfoPO= applyPayInfoMapper.getModelById(reqBO.getPayNo());

            // The record's reasons field is returned to the caller as the remark.
            rspBO.setRemark(applyPayInfoPO.getReasons());


        }catch (Exception e){

            e.printStackTrace();
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("查看驳回原因失败！");
            return rspBO;
        }

        // The success code is set only after the try block finishes without an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查看驳回原因成功！");
        return rspBO;
    }




}
