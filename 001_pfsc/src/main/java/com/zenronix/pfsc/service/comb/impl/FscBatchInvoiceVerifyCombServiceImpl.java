/*
 * Signs a batch of billing notifications through a REST POST endpoint and reports how many
 * succeeded. The request is validated first, and a single count query then checks that every
 * notification number exists. Each number is then passed in turn to the single-notification verify
 * service, and any response whose code is not "0000" counts as a failure. Validation and existence
 * problems return early with an error code. Once the loop has run, the response carries "0000"
 * plus a text summary of total, successful and failed items.
 */
package com.zenronix.pfsc.service.comb.impl;

import com.zenronix.pfsc.api.busi.BusiInvoiceVerifyService;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceVerifyRspBO;
import com.zenronix.pfsc.api.comb.FscBatchInvoiceVerifyCombService;
import com.zenronix.pfsc.api.comb.bo.FscBatchInvoiceVerifyCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscBatchInvoiceVerifyCombRspBO;
import com.zenronix.pfsc.core.dao.BillNotificationInfoMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.comb.FscBatchInvoiceVerifyCombService")
public class FscBatchInvoiceVerifyCombServiceImpl implements FscBatchInvoiceVerifyCombService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscBatchInvoiceVerifyCombServiceImpl.class);


    private BusiInvoiceVerifyService busiInvoiceVerifyService;

    private BillNotificationInfoMapper billNotificationInfoMapper;

    /**
     * Both collaborators come in through the constructor, so an instance never exists without
     * them.
     */
    @Autowired
    public FscBatchInvoiceVerifyCombServiceImpl(BusiInvoiceVerifyService busiInvoiceVerifyService,BillNotificationInfoMapper billNotificationInfoMapper){
        this.busiInvoiceVerifyService = busiInvoiceVerifyService;
        this.billNotificationInfoMapper = billNotificationInfoMapper;
    }

    @Override
    @PostMapping("invoiceVerify")
    public FscBatchInvoiceVerifyCombRspBO invoiceVerify(@RequestBody FscBatchInvoiceVerifyCombReqBO reqBO) {

        FscBatchInvoiceVerifyCombRspBO rspBO = new FscBatchInvoiceVerifyCombRspBO();
        // validateArg returns null when the request is acceptable and a message otherwise, and
        // hasText(null) is false, so only a real message leads to "0001".
        String validateStr = validateArg(reqBO);
        if (StringUtils.hasText(validateStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateStr);
            return rspBO;
        }

        // 入参检验 ，本次操作批量开票通知单号是否都存在
        List<String> notificationNos = reqBO.getNotificationNos();

        try{
            // The mapper returns how many of the given numbers it finds. For example, 3 numbers
            // with a count of 2 return "18000" before any verification runs, so a batch is either
            // checked in full or not at all.
            int totalNum = billNotificationInfoMapper.checkExist(notificationNos);
            if(totalNum != notificationNos.size()){
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("部分开票通知单不存在!");
                return rspBO;
            }
        }catch (Exception e){
            LOGGER.error("查询数据库表billNotificationInfoMapper发生异常：" + e.toString());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("数据库异常!");
            return rspBO;
        }

        // Example: 5 numbers, 2 of which get a non-"0000" response, give total 5, failed 2 and
        // successed 3.
        int total = notificationNos.size();     //总计
        int failed = 0;                 //失败数

        for(String notificationNo : notificationNos){
            BusiInvoiceVerifyReqBO invoiceVerifyReqBO = new BusiInvoiceVerifyReqBO();
            invoiceVerifyReqBO.setSignMode(reqBO.getSignMode());
            invoiceVerifyReqBO.setNotificationNo(notificationNo);

            invoiceVerifyReqBO.setCompanyId(reqBO.getCompanyId());
            invoiceVerifyReqBO.setUserId(reqBO.getUserId());
            invoiceVerifyReqBO.setIsProfessionalOrgExt(reqBO.getIsProfessionalOrgExt());

            // Each number is verified independently, and a failed response does not stop the loop.
            // An exception thrown here is not caught, so it leaves the method and no summary is
            // returned.
            BusiInvoiceVerifyRspBO verifyRspBO = busiInvoiceVerifyService.invoiceVerify(invoiceVerifyReqBO);
            if(!"0000".equals(verifyRspBO.getRespCode())){
                failed = failed + 1;
            }

        }
        int successed = total - failed;     //成功数

        rspBO.setResultInfo("批量核对签收完成"+"," + "总计" + total + "条" + "," + "其中成功"+successed +"条" + "," +"失败" +failed+ "条，请确认结果");
        // The code is "0000" whenever the loop finishes, even if every item failed. Per-item
        // failures appear only in the result text.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("批量核对签收开票通知单完成");
        return rspBO;
    }

    /**
     * The checks run in order and the first failure wins: null request, empty number list, missing
     * sign mode, then any sign mode other than 1.
     */
    private String validateArg(FscBatchInvoiceVerifyCombReqBO reqBO){

        if (null == reqBO) {
            return "入参对象[reqBO]不能为空";
        }
        if (CollectionUtils.isEmpty(reqBO.getNotificationNos())) {
            return "开票通知单号集合不能为空";
        }
        if(null == reqBO.getSignMode()){
            return "签收标志不能为空";
        }else if(1 != reqBO.getSignMode().intValue()){
            return "签收标志有误";
        }
        return null;

    }
}
