/*
 * Receives a transaction pushed by a bank over HTTP POST and stores it as either a
 * NormalTransaction or an AdvanceReceive row, answering with a fixed response envelope. The
 * sub-account named by getZhuanrzizh must exist, and the one named by getZhuanczh is looked up
 * too. When both share a main account number, the push becomes a NormalTransaction and a
 * background thread later links its serial numbers through TransactionService. Otherwise it
 * becomes an AdvanceReceive, which AccountantEngineService may post, with the returned transaction
 * number written back onto the row. One generated sequence number is both the response's
 * consumer_seq_no and the stored row's seq.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAdvanceRecBankPushService;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecBankPushBodyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecBankPushReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecBankPushRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.NormalTransactionMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.NormalTransaction;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.AdvanceReceiveTransactionType;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.SequenceNoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.TransactionService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 银行推送的预收款记录表 服务实现类
 * </p>
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAdvanceRecBankPushService")
public class BusiAdvanceRecBankPushServiceImpl implements BusiAdvanceRecBankPushService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAdvanceRecBankPushServiceImpl.class);

    /**
     * Written into sys_head ret_status: SUCCESS by default, replaced by FAIL on each early-return
     * failure path.
     */
    private static final String SUCCESS = "S";
    private static final String FAIL = "F";

    /**
     * Produces the single id used for the response serial number and for the primary key (seq) of
     * whichever row is inserted.
     */
    @Resource
    private SequenceNoService advanceReceiveSeqNoService;

    @Autowired
    private SubAccountService subAccountService;

    @Autowired
    private AccountantEngineService accountantEngineService;

    /**
     * Used only from the background thread that links core and business serial numbers after a
     * NormalTransaction insert.
     */
    @Autowired
    private TransactionService transactionService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private NormalTransactionMapper normalTransactionMapper;

    /**
     * Builds a success envelope first, then overwrites its status, message and codes on each
     * validation failure and returns early. Those early returns happen before any insert, so no
     * row is written. Errors during accounting are thrown as PfscExtBusinessException instead of
     * being reported in the envelope.
     */
    @PostMapping("addAdvanceRecBankPush")
    public BusiAdvanceRecBankPushRspBO addAdvanceRecBankPush(@RequestBody BusiAdvanceRecBankPushReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("银行推送交易信息服务入参：" + reqBO);
        }
        BusiAdvanceRecBankPushRspBO rspBO = new BusiAdvanceRecBankPushRspBO();
        // Defaults describe success; the code that follows changes them only when a check fails.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.getSys_head().setService_code("bms_zizhmxts");
        rspBO.getSys_head().setService_scene("00");
        rspBO.getSys_head().setRet_status(SUCCESS);
        rspBO.getSys_head().getRet().getStruct().setRet_msg("交易成功");
        rspBO.getSys_head().getRet().getStruct().setRet_code("0000");
        rspBO.getSys_head().setTran_code("bms_zizhmxts00");
        // Only the time of day is sent, for example 14:05:09 becomes "140509".
        rspBO.getSys_head().setTran_timestamp(new SimpleDateFormat("HHmmss").format(new Date()));
        rspBO.getSys_head().setVersion("2.0");

        // Generated before the request is checked, so a rejected push still uses up a sequence
        // number.
        Long id = advanceReceiveSeqNoService.generateSeqNo();
        // Zero-padded to 22 digits: id 123 becomes nineteen zeros followed by 123.
        rspBO.getSys_head().setConsumer_seq_no(String.format("%022d", id));
        rspBO.getApp_head().setBranch_id("9998");
        rspBO.getApp_head().setUser_id("EB001");
        rspBO.setLocal_head("\n");
        rspBO.setBody("\n");

        // A missing request or body fails with ret_code 0001 before any lookup.
        if (reqBO == null || reqBO.getBody() == null) {
            logger.error("交易失败。异常信息：银行推送的报文为空或者格式不正确。reqBO=" + reqBO);
            rspBO.getSys_head().setRet_status(FAIL);
            rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：银行推送的报文为空或者格式不正确。");
            rspBO.getSys_head().getRet().getStruct().setRet_code("0001");

            rspBO.setRespCode("18000");
            rspBO.setRespDesc("交易失败。异常信息：银行推送的报文为空或者格式不正确。");
            return rspBO;
        }

        BusiAdvanceRecBankPushBodyReqBO body = reqBO.getBody();
        // Sub-account lookup that includes its main account; a null result fails with ret_code
        // 0003.
        SubAcctInfoExt recSubAcct = subAccountService.getWithMainAccount(body.getZhuanrzizh());
        if (recSubAcct == null) {
            logger.error("交易失败。异常信息：收款子账号不存在或者信息有误。reqBO=" + reqBO);
            rspBO.getSys_head().setRet_status(FAIL);
            rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：收款子账号不存在或者信息有误。");
            rspBO.getSys_head().getRet().getStruct().setRet_code("0003");

            rspBO.setRespCode("18000");
            rspBO.setRespDesc("交易失败。异常信息：收款子账号不存在或者信息有误。");
            return rspBO;
        }
        // May be null when the paying account is not a known sub-account, which sends the push to
        // the advance-receive branch.
        SubAcctInfoExt paySubAcct = subAccountService.getWithMainAccount(body.getZhuanczh());
        // Both sides resolve to the same main account number, so the money moved between
        // sub-accounts of one main account and is stored as a normal transaction rather than as an
        // advance receipt.
        if (paySubAcct != null && paySubAcct.getMainAcctNo().equals(recSubAcct.getMainAcctNo())) {
            // 内部交易
            NormalTransaction normalTransaction = new NormalTransaction();
            // Any exception while copying or parsing body fields, such as non-numeric amounts or
            // an unparseable date, ends with ret_code 0011 and nothing stored.
            try {
                normalTransaction.setSeq(id);
                normalTransaction.setJiaoylsh(body.getJiaoylsh());
                normalTransaction.setHexlsh(body.getHexlsh());
                normalTransaction.setTransferBankCode(body.getZhuanchh());
                normalTransaction.setTransferBankName(body.getZhuanchm());
                normalTransaction.setTransferAcct(body.getZhuanczh());
                normalTransaction.setTransferAcctName(body.getZhuanczhmc());
                normalTransaction.setRecBankCode(body.getZhuanrhh());
                normalTransaction.setRecBankName(body.getZhuanrhm());
                normalTransaction.setRecAcct(body.getZhuanrzhzh());
                normalTransaction.setRecAcctName(body.getZhuanrzhzhmc());
                normalTransaction.setRecSubAcct(body.getZhuanrzizh());
                normalTransaction.setRecSubAcctName(body.getZhuanrzizhmc());
                // new BigDecimal(String) throws on null or non-numeric text, and that exception is
                // caught below.
                normalTransaction.setTranAmt(new BigDecimal(body.getJiaoyije()));
                normalTransaction.setSubAcctBal(new BigDecimal(body.getZizhye()));
                normalTransaction.setCreateDate(new Date());
                // Date and time strings are joined and parsed as yyyyMMddHHmmss, for example an
                // 8-digit date plus a 6-digit time. SimpleDateFormat is lenient by default, so
                // out-of-range parts roll over instead of failing.
                normalTransaction.setTranDate(new SimpleDateFormat("yyyyMMddHHmmss").parse(body.getJiaoyirq() + body.getJiaoyisj()));
                normalTransaction.setBusiType(body.getYewulx());
                normalTransaction.setRemark(body.getYinhbz());
                normalTransaction.setTransferRemark(body.getFuyan());
                normalTransaction.setTranRemark(body.getZhaiyao());
                normalTransaction.setDebitCreditFlag(body.getJiedaibz());

                // Org ids come from the looked-up sub-accounts, not from the pushed body.
                normalTransaction.setPayOrgId(paySubAcct.getOrgId());
                normalTransaction.setRecOrgId(recSubAcct.getOrgId());
            } catch(Exception e) {
                logger.error("交易失败。异常信息：银行推送的报文有误。reqBO=" + reqBO, e);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：银行推送的报文有误。" + e.getMessage());
                rspBO.getSys_head().getRet().getStruct().setRet_code("0011");

                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。异常信息：银行推送的报文有误。");
                return rspBO;
            }
            // Amount must be strictly positive: "0" or "-5" fails with ret_code 0012.
            if (normalTransaction.getTranAmt() == null || normalTransaction.getTranAmt().compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("交易失败。异常信息：交易金额有误，交易金额应大于0。reqBO=" + reqBO);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：交易金额有误，交易金额应大于0。");
                rspBO.getSys_head().getRet().getStruct().setRet_code("0012");

                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。异常信息：交易金额有误，交易金额应大于0。");
                return rspBO;
            }
            // Inserted before the background link runs, because that thread may update this row by
            // seq.
            normalTransactionMapper.insert(normalTransaction);

            // 回写核心流水号
            String coreSsn = normalTransaction.getHexlsh();
            String transflowNum = normalTransaction.getJiaoylsh();
            // Linking is attempted only when both serial numbers are non-blank; otherwise the row
            // is stored with nothing linked.
            if (StringUtils.hasText(coreSsn) && StringUtils.hasText(transflowNum)) {
                // Runs after the response is returned, so its outcome never changes what the bank
                // receives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Waits 4 seconds before linking. If interrupted, it logs, restores the
                        // interrupt flag and links at once.
                        try {
                            // 先等待4秒再回写
                            Thread.sleep(4000);
                        } catch (InterruptedException e) {
                            logger.error("回写流水号时，线程睡眠异常。核心流水号=" + coreSsn + "，交易流水号=" + transflowNum, e);
                            Thread.currentThread().interrupt();
                        }
                        // A count of zero means no record was linked. The row is then marked by
                        // seq, and the selective update changes only errorRemark.
                        int count = transactionService.linkBusiAndCoreSsn(coreSsn, transflowNum);
                        if (count == 0) {
                            NormalTransaction record = new NormalTransaction();
                            record.setSeq(id);
                            record.setErrorRemark("商城无交易流水，可能是银行多做交易");
                            normalTransactionMapper.updateByPrimaryKeySelective(record);
                        }
                    }
                }).start();
            }
        } else {
            // Payer is not a known sub-account or sits under a different main account, so the push
            // is stored as an advance receipt.
            AdvanceReceive advanceReceive = new AdvanceReceive();
            try {
                advanceReceive.setSeq(id);
                advanceReceive.setJiaoylsh(body.getJiaoylsh());
                advanceReceive.setHexlsh(body.getHexlsh());
                advanceReceive.setTransferBankCode(body.getZhuanchh());
                advanceReceive.setTransferBankName(body.getZhuanchm());
                advanceReceive.setTransferAcct(body.getZhuanczh());
                advanceReceive.setTransferAcctName(body.getZhuanczhmc());
                advanceReceive.setRecBankCode(body.getZhuanrhh());
                advanceReceive.setRecBankName(body.getZhuanrhm());
                advanceReceive.setRecAcct(body.getZhuanrzhzh());
                advanceReceive.setRecAcctName(body.getZhuanrzhzhmc());
                advanceReceive.setRecSubAcct(body.getZhuanrzizh());
                advanceReceive.setRecSubAcctName(body.getZhuanrzizhmc());
                // Same parsing rules as the internal branch, but a failure here returns ret_code
                // 0002.
                advanceReceive.setTranAmt(new BigDecimal(body.getJiaoyije()));
                // A new receipt starts with nothing written off.
                advanceReceive.setWriteoffAmt(BigDecimal.ZERO);
                advanceReceive.setSubAcctBal(new BigDecimal(body.getZizhye()));
                advanceReceive.setPostDate(new SimpleDateFormat("yyyyMMddHHmmss").parse(body.getJiaoyirq() + body.getJiaoyisj()));
                advanceReceive.setCreateDate(new Date());
                advanceReceive.setBusiType(body.getYewulx());
                advanceReceive.setRemark(body.getYinhbz());
                advanceReceive.setTransferRemark(body.getFuyan());
                advanceReceive.setTranRemark(body.getZhaiyao());
                advanceReceive.setDebitCreditFlag(body.getJiedaibz());
            } catch (Exception e) {
                logger.error("交易失败。异常信息：银行推送的报文有误。reqBO=" + reqBO, e);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：银行推送的报文有误。" + e.getMessage());
                rspBO.getSys_head().getRet().getStruct().setRet_code("0002");

                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。异常信息：银行推送的报文有误。");
                return rspBO;
            }
            // Non-positive amounts fail with ret_code 0004, before any row is written.
            if (advanceReceive.getTranAmt() == null || advanceReceive.getTranAmt().compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("交易失败。异常信息：交易金额有误，交易金额应大于0。reqBO=" + reqBO);
                rspBO.getSys_head().setRet_status(FAIL);
                rspBO.getSys_head().getRet().getStruct().setRet_msg("交易失败。异常信息：交易金额有误，交易金额应大于0。");
                rspBO.getSys_head().getRet().getStruct().setRet_code("0004");

                rspBO.setRespCode("18000");
                rspBO.setRespDesc("交易失败。交易金额有误，交易金额应大于0。");
                return rspBO;
            }

            // From here on, exceptions are rethrown as PfscExtBusinessException with code 18000,
            // including failures after the insert.
            try {
                // Receiving org is the sub-account's superior org, not its own org id.
                advanceReceive.setRecOrgId(recSubAcct.getSuperiorOrgId());
                advanceReceive.setSource(recSubAcct.getSource());
                advanceReceive.setRecType(ReceiveType.BANK_RECEIVE.getCode());
                advanceReceive.setTranType(AdvanceReceiveTransactionType.BANK_PUSH_RECEIVE.getCode());
                // Every bank-pushed receipt starts unconfirmed.
                advanceReceive.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());

                AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
                // 先判断业务类型
                // 平台费、服务费和铺货手续费子账号使用各自的业务类型，支付机构id为null
                if (SubAccountServiceType.PLATFORM_FEE.getCode().equals(recSubAcct.getServiceType())) {
                    accountantEngineReqBO.setBusinessType(BusinessType.PLAT_FEE_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(null);
                } else if (SubAccountServiceType.SERVICE_FEE.getCode().equals(recSubAcct.getServiceType())) {
                    accountantEngineReqBO.setBusinessType(BusinessType.SERVICE_FEE_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(null);
                } else if (SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(recSubAcct.getServiceType())) {
                    accountantEngineReqBO.setBusinessType(BusinessType.XBJ_DISTRIBUTE_FEE_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(null);
                } else {
                    // 其他的丢银行推送处理
                    accountantEngineReqBO.setBusinessType(BusinessType.BANK_PUSH_RECEIVE.getCode());
                    advanceReceive.setPayOrgId(recSubAcct.getOrgId());
                }
                // Inserted before the engine call, so the row exists even when the engine is
                // skipped.
                advanceReceiveMapper.insert(advanceReceive);
                Long txnNo = null;
                // 电商来源的预收不调用记账引擎
                if (!OrderSource.ELECTRIC_AREA.getCode().equals(recSubAcct.getSource())) {
                    // The engine posts against the receiving sub-account, with the superior org as
                    // operating unit.
                    accountantEngineReqBO.setClientAcctNo(advanceReceive.getRecSubAcct());
                    accountantEngineReqBO.setSource(recSubAcct.getSource());
                    accountantEngineReqBO.setOperUnit(recSubAcct.getSuperiorOrgId());
                    // A single-element list carrying the full transaction amount.
                    List<BigDecimal> amounts = new ArrayList<>();
                    amounts.add(advanceReceive.getTranAmt());
                    accountantEngineReqBO.setAmounts(amounts);
                    // Core and business serial numbers are passed as ssn and busiSsn so the
                    // posting can be traced back to this push.
                    accountantEngineReqBO.setSsn(advanceReceive.getHexlsh());
                    accountantEngineReqBO.setBusiSsn(advanceReceive.getJiaoylsh());
                    accountantEngineReqBO.setRemark(advanceReceive.getTranRemark());
                    List<Long> txnnoList = accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
                    // Only the first returned transaction number is kept.
                    txnNo = txnnoList.get(0);
                }
                // Selective update by seq writes just txnNo onto the row inserted above.
                if (txnNo != null) {
                    AdvanceReceive record = new AdvanceReceive();
                    record.setSeq(advanceReceive.getSeq());
                    record.setTxnNo(txnNo.toString());
                    advanceReceiveMapper.updateByPrimaryKeySelective(record);
                }
            } catch (Exception e) {
                logger.error("交易失败。异常信息：账务处理异常。reqBO=" + reqBO, e);
                throw new PfscExtBusinessException("18000", "交易失败。异常信息：账务处理异常。" + e.getMessage());
            }
        }
        // Reached only on success, returning the envelope built at the start unchanged.
        return rspBO;
    }
}
