/*
 * Opens a bank sub-account. The request is turned into a JSON body through its bean properties and
 * sent with the service code through PingAnEsbMessage.send. The returned body is then mapped onto
 * the response object, after which the code and description are taken from the reply envelope.
 */
package com.zenronix.pfsc.external.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctManageRspBO;
import com.zenronix.pfsc.core.external.api.constants.SupplierConstants;
import com.zenronix.pfsc.external.api.BusiSubAcctManageService;
import com.zenronix.pfsc.external.api.bo.BusiSubAcctManageReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * 平安银行子账户维护（bms_zizhwh，开子账户），地址取配置 ESB_MANAGE_SUB_ACCT_URL
 */
@Service
public class BusiSubAcctManageServiceImpl implements BusiSubAcctManageService {

    private static final Logger log = LoggerFactory.getLogger(BusiSubAcctManageServiceImpl.class);

    /** 子账户维护 */
    private static final String SERVICE_CODE = "bms_zizhwh";

    @Autowired
    private Environment prop;

    @Override
    public BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO reqBO) {
        // The guard skips building the log string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("子账户维护入参：" + reqBO);
        }
        JSONObject body = (JSONObject) JSONObject.toJSON(reqBO);
        // consumerSeqNo travels as its own argument to send, so it is removed to keep it out of
        // the body.
        body.remove("consumerSeqNo");
        PingAnEsbMessage rsp = PingAnEsbMessage.send(prop.getProperty(SupplierConstants.ESB_MANAGE_SUB_ACCT_URL), SERVICE_CODE,
                reqBO.getConsumerSeqNo(), body);
        // 响应 body 的字段名与出参一致（zizhanghao 为银行分配的子账户号）
        BusiSubAcctManageRspBO rspBO = rsp.body.toJavaObject(BusiSubAcctManageRspBO.class);
        // These setters run after toJavaObject, so retCode and retMsg replace any respCode or
        // respDesc that the body mapping filled in.
        rspBO.setRespCode(rsp.retCode);
        rspBO.setRespDesc(rsp.retMsg);
        return rspBO;
    }
}
