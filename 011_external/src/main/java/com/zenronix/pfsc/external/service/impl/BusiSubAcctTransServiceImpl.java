/*
 * Transfers funds between bank sub-accounts. Nine request fields are copied into an ordered JSON
 * body and sent through PingAnEsbMessage.send along with the service code and consumerSeqNo. The
 * response is assembled from retCode and retMsg, the system header's timestamp and selected fields
 * of the reply body.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransRspBO;
import com.zenronix.pfsc.core.external.api.constants.SupplierConstants;
import com.zenronix.pfsc.external.api.BusiSubAcctTransService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * 平安银行子账户资金划转（bms_zizhhz），地址取配置 ESB_TRANSFER_SUB_ACCT_URL
 */
@Service
public class BusiSubAcctTransServiceImpl implements BusiSubAcctTransService {

    private static final Logger log = LoggerFactory.getLogger(BusiSubAcctTransServiceImpl.class);

    /** 子账户划转 */
    private static final String SERVICE_CODE = "bms_zizhhz";

    @Autowired
    private Environment prop;

    @Override
    public BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("子账户资金划转入参：" + reqBO);
        }
        // Only these nine fields are sent, and the ordered JSONObject keeps them in this order in
        // the message.
        JSONObject body = new JSONObject(true);
        body.put("zhuzhanghao", reqBO.getZhuzhanghao());
        body.put("zhuzhmc", reqBO.getZhuzhmc());
        body.put("tiaozlb", reqBO.getTiaozlb());
        body.put("zhuanczh", reqBO.getZhuanczh());
        body.put("zhuanczhmc", reqBO.getZhuanczhmc());
        body.put("zhuanrzh", reqBO.getZhuanrzh());
        body.put("zhuanrzhmc", reqBO.getZhuanrzhmc());
        body.put("jiaoyije", reqBO.getJiaoyije());
        body.put("zhaiyao", reqBO.getZhaiyao());
        PingAnEsbMessage rsp = PingAnEsbMessage.send(prop.getProperty(SupplierConstants.ESB_TRANSFER_SUB_ACCT_URL), SERVICE_CODE,
                reqBO.getConsumerSeqNo(), body);
        BusiSubAcctTransRspBO rspBO = new BusiSubAcctTransRspBO();
        rspBO.setRespCode(rsp.retCode);
        rspBO.setRespDesc(rsp.retMsg);
        // accountDate is this server's current date in its default time zone, written as eight
        // digits (year, month, day). It is not taken from the bank reply.
        rspBO.setAccountDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        rspBO.setTranTimestamp(rsp.sysHead.getString("tran_timestamp"));
        // reqSeqNo echoes the request's consumerSeqNo, while rspSeqNo is read from the reply's
        // hexlsh.
        rspBO.setReqSeqNo(reqBO.getConsumerSeqNo());
        rspBO.setRspSeqNo(rsp.body.getString("hexlsh"));
        rspBO.setCcy(rsp.body.getString("bizhong"));
        // The amount, currency and account fields are read back from the reply rather than copied
        // from the request, so they show what the bank returned. Absent keys leave them null.
        rspBO.setTranAmt(rsp.body.getBigDecimal("jiaoyije"));
        rspBO.setFromAcctNo(rsp.body.getString("zhuanczh"));
        rspBO.setFromAcctName(rsp.body.getString("zhuanczhmc"));
        rspBO.setToAcctNo(rsp.body.getString("zhuanrzh"));
        rspBO.setToAcctName(rsp.body.getString("zhuanrzhmc"));
        return rspBO;
    }
}
