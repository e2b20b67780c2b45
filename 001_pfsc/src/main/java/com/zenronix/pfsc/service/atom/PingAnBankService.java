/*
 * Wraps two bank sub-account operations, fund transfer and sub-account creation, around external
 * transfer and account-management services. Each public method first takes a request serial from
 * PingAnCustIDService.genReqSn, fills a request object with it and the caller's arguments, and
 * calls the external service. The response code, description and either the response serial or the
 * new sub-account number are copied into a PingAnResult. An exception from the external call is
 * caught and logged, and surfaces only as return code "000001" with the exception message. Both
 * methods stamp the result's account and transaction dates with the local current time.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.external.api.BusiSubAcctManageService;
import com.zenronix.pfsc.external.api.BusiSubAcctTransService;
import com.zenronix.pfsc.external.api.bo.BusiSubAcctManageReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctManageRspBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransReqBO;
import com.zenronix.pfsc.core.external.api.bo.esb.BusiSubAcctTransRspBO;
import com.zenronix.pfsc.service.atom.bo.PingAnResult;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "pingAnBankService".
 */
@Service("pingAnBankService")
public class PingAnBankService {

    private static final Log logger = LogFactory.getLog(PingAnBankService.class);

    // 0-子账户之间转账
    private static final String TRANS_TYPE_SUB_TO_SUB = "0";
    // 1-子账户资金转出子主账户
    private static final String TRANS_TYPE_SUB_TO_MAIN = "1";
    // 2-主账户资金按照项目流向成交子账户
    private static final String TRANS_TYPE_MAIN_TO_SUB = "2";

    /**
     * Remote service that performs the actual sub-account transfer in accountTransfer.
     */
    @Autowired
    private BusiSubAcctTransService busiSubAcctTransService;

    /**
     * Remote service that creates the sub-account in createSubAccount.
     */
    @Autowired
    private BusiSubAcctManageService busiSubAcctManageService;

    /**
     * Supplies the request serial for each call; genReqSn is package-private, so this class must
     * stay in the same package.
     */
    @Autowired
    private PingAnCustIDService pingAnCustIDService;


    /**
     * 子主账户资金划转
     *
     * @param zhuzh           主账户·账号
     * @param zhuzhm          主账户·账号名称
     * @param tiaozlb         调账类别 0-子账户之间转账，1-子账户资金转出子主账户，2-主账户资金按照项目流向成交子账户
     * @param zhuanczh        发起方子账号
     * @param zhuanczhmc      发起方子账户名称
     * @param zhuanrzh        接收方子账户
     * @param zhuanrzhmc      接收方子账户名称
     * @param jiaoyije        交易金额
     * @param zhaiyao         摘要备注
     * @return PingAnResult
     */
    public PingAnResult accountTransfer(String zhuzh,
                                        String zhuzhm,
                                        String tiaozlb,
                                        String zhuanczh,
                                        String zhuanczhmc,
                                        String zhuanrzh,
                                        String zhuanrzhmc,
                                        BigDecimal jiaoyije,
                                        String zhaiyao) {
        // A null or empty category falls back to "0", a transfer between sub-accounts; any other
        // value is sent as given, without checking.
        if (tiaozlb == null || tiaozlb.length() == 0) {
            tiaozlb = TRANS_TYPE_SUB_TO_SUB;
        }

        // The serial is generated before the call so it goes out as the consumer sequence number
        // and still appears in the log when the call fails.
        String reqSn = pingAnCustIDService.genReqSn();
        BusiSubAcctTransReqBO reqBO = new BusiSubAcctTransReqBO();
        reqBO.setConsumerSeqNo(reqSn);
        reqBO.setJiaoyije(jiaoyije);
        reqBO.setTiaozlb(tiaozlb);
        reqBO.setZhaiyao(zhaiyao);
        reqBO.setZhuanczh(zhuanczh);
        reqBO.setZhuanczhmc(zhuanczhmc);
        reqBO.setZhuanrzh(zhuanrzh);
        reqBO.setZhuanrzhmc(zhuanrzhmc);
        reqBO.setZhuzhanghao(zhuzh);
        reqBO.setZhuzhmc(zhuzhm);

        // bo stays null when the call throws, which is how the mapping below tells a failed call
        // from a response.
        BusiSubAcctTransRspBO bo = null;
        PingAnResult result = new PingAnResult();
        result.setSuccess(false);

        // The timing covers the remote call and the result mapping, up to the log line.
        long tick = System.currentTimeMillis();
        try {
            bo = busiSubAcctTransService.subAcctTransfer(reqBO);
        } catch (Exception e) {
            logger.error("调平安银行子账户资金划转接口Sub account transer error" + e.getMessage(), e);
            // "000001" marks a local exception; a later response never overwrites it, because bo
            // is null on this path.
            result.setReturnCode("000001");
            result.setReturnMsg("Exception " + e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("ReturnBO:" + bo);
        }
        // On any response, the bank's code and description replace the defaults; if the service
        // returns null without throwing, code and message stay null.
        if (bo != null) {
            result.setResSn(bo.getRspSeqNo());
            result.setReturnCode(bo.getRespCode());
            result.setReturnMsg(bo.getRespDesc());
        }
        // Logs both the local request serial and the bank's response serial so that one transfer
        // can be matched on both sides.
        logger.info("--调平安银行子账号转账Sub account transfer,su:" + result.isSuccess() +
                " reqSn:" + reqSn + " rspSn:" + result.getResSn() +
                " mainAcctNo:" + zhuzh + " fromAcctNo:" + zhuanczh + " toAcctNo:" + zhuanrzh + " returnCode:" + result.getReturnCode() + " returnMsg:" + result.getReturnMsg() +
                " timeCost:" + (System.currentTimeMillis() - tick) + "ms");
        // Both dates are the local time at return, not values taken from the bank response.
        result.setAccountDate(new Date());
        result.setTranDate(new Date());
        return result;
    }


    /**
     * 创建子账户
     *
     * @param zhuzh           主账户·账号
     * @param zizhmc          子户名称
     * @param allowOverdraft  是否可透支
     * */
    public PingAnResult createSubAccount(String zhuzh,
                                       String zizhmc,
                                       boolean allowOverdraft) {
        // Taken first so the same serial is used in the request and in the log line.
        String reqSn = pingAnCustIDService.genReqSn();

        // 透支标志 0，不可透支，1，可透支
        String allowOverdraftFlag = "0";
        // Maps the boolean to the overdraft flag string, false to "0" and true to "1".
        if (allowOverdraft) {
            allowOverdraftFlag = "1";
        }

        BusiSubAcctManageReqBO reqBO = new BusiSubAcctManageReqBO();
        reqBO.setConsumerSeqNo(reqSn);
        // Fixed values follow and are sent the same way on every creation request; only the main
        // account, name, overdraft flag and serial vary.
        reqBO.setShoukgnm("A");
        reqBO.setTouzhibz(allowOverdraftFlag);
        reqBO.setZhuzhanghao(zhuzh);
        reqBO.setZizhmc(zizhmc);
        // The sub-account number goes out empty; the created number is read back from the response
        // into subAcctNo.
        reqBO.setZizhanghao("");
        reqBO.setZizhsxh("");
        reqBO.setJixibj("0");
        reqBO.setJixilv(new BigDecimal(0));
        reqBO.setJixizq("1QA21E");
        reqBO.setBeizhu1("");
        reqBO.setBeizhu2("");
        reqBO.setBeizhu3("");
        reqBO.setBeizhu4("");
        reqBO.setBeizhu5("");
        reqBO.setBeizhu6("");

        BusiSubAcctManageRspBO bo = null;
        PingAnResult result = new PingAnResult();
        result.setSuccess(false);

        long tick = System.currentTimeMillis();
        try {
            bo = busiSubAcctManageService.subAcctManage(reqBO);
        } catch (Exception e) {
            logger.error("create sub account error" + e.getMessage(), e);
            result.setReturnCode("000001");
            result.setReturnMsg("Exception " + e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("ReturnBO:" + bo);
        }
        // When the call threw, subAcctNo stays null and the return code stays "000001".
        if (bo != null) {
            result.setReturnCode(bo.getRespCode());
            result.setReturnMsg(bo.getRespDesc());
            result.setSubAcctNo(bo.getZizhanghao());
        }
        // Brackets around the sub-account number make an empty or null value easy to see in the
        // log.
        logger.info("--创建子账号Create sub account,su:" + result.isSuccess() +
                " reqSn:" + reqSn +
                " mainAcctNo:" + zhuzh + " subAcctNo:[" + result.getSubAcctNo() + "]" + " returnCode:" + result.getReturnCode() + " returnMsg:" + result.getReturnMsg() +
                " timeCost:" + (System.currentTimeMillis() - tick) + "ms");
        result.setAccountDate(new Date());
        result.setTranDate(new Date());

        return result;
    }


}
