/*
 * Posts internal account transfers and records them. transfer takes a number from the biTxnSeq
 * sequence, normalizes the currency and defaults the service number. It then moves funds through
 * the sub-account service and optionally writes a bank history row. Next it copies business type
 * and service number onto account transaction rows with the same txn number, and finally inserts
 * the transfer detail. linkBusiAndCoreSsn afterwards ties a business serial to the core serial
 * that a transfer stored on its detail.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.core.dao.AcctTranInfoMapper;
import com.zenronix.pfsc.dao.TranDetailMapper;
import com.zenronix.pfsc.dao.bo.AcctTranInfoVO;
import com.zenronix.pfsc.dao.po.AcctTranInfo;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.CurrencyService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.TransactionService;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("transactionServiceImpl")
public class TransactionServiceImpl implements TransactionService {

    private final static Log logger = LogFactory.getLog(TransactionServiceImpl.class);

    @Autowired
    private TranDetailMapper tranDetailMapper;

    @Autowired
    private AcctTranInfoMapper acctTranInfoMapper;

    /**
     * 虚账户服务
     */
    @Autowired
    private SubAccountService subAcctService;

    /**
     * 转账接口入参的"其他信息"中含此Key时，本次转账不变更虚拟子账户余额。
     */
    private static final String NOT_CHANGE_SUB_ACCT = "NOT_CHANGE_SUB_ACCT";

    @Autowired
    @Qualifier("biTxnSeq")
    private OrderSequence biTxnSeq;


    @Override
    public TranDetail transfer(TranDetail tranDetail, boolean needInformBank, Map<String, Object> extraData) {
        // Convenience overload that always allows overdraft.
        return transfer(tranDetail, true, needInformBank, extraData);
    }

    @Override
    public TranDetail transfer(TranDetail tranDetail, boolean allowOverdraft, boolean needInformBank, Map<String, Object> extraData) {
        if (null == tranDetail) {
            throw new PfscExtBusinessException("0001", "交易信息不能为空");
        }

        String bizType = tranDetail.getBusinessType();
        if (!StringUtils.hasText(bizType)) {
            throw new PfscExtBusinessException("0001", "业务类型不能为空");
        }
        String fromAcctNo = tranDetail.getPayAcctNo();
        String toAcctNo = tranDetail.getRecvAcctNo();

        if (logger.isDebugEnabled()) {
            logger.debug(">>转账交易开始,BusinessType=" + bizType + ",fromAcctNo=" + fromAcctNo + ",toAcctNo=" + toAcctNo
                + ",amount=" + tranDetail.getTranAmt());
        }

        long seqNo;
        try {
            // A sequence failure stops the transfer before any balance change or insert.
            seqNo = biTxnSeq.nextId();
        } catch (SQLException e) {
            throw new PfscExtBusinessException("18000", "产生交易流水号异常");
        }

        tranDetail.setCcy(CurrencyService.getCcy(tranDetail.getCcy()));
        tranDetail.setTxnNo(seqNo);
        tranDetail.setPostDate(new Date());
        // A caller-supplied service number is kept; otherwise it becomes the txn number as text,
        // e.g. seqNo 1024 gives "1024".
        if (null == tranDetail.getServiceNo()) {
            tranDetail.setServiceNo("" + seqNo);
        }

        //未设置NOT_CHANGE_SUB_ACCT时都需要执行变更账户余额的动作
        boolean needChangeSubAcct = true;
        // Only the presence of the key matters; its value is ignored, so even a false value skips
        // the balance change.
        if (null != extraData && extraData.containsKey(NOT_CHANGE_SUB_ACCT)) {
            //即如果 extraData.containsKey(NOT_CHANGE_SUB_ACCT) ，本次转账将不修改虚拟子账户余额
            needChangeSubAcct = false;
        }

        // Funds move before any row is written here; if this call throws, no history or detail row
        // is inserted. A blank returned ssn leaves any existing ssn untouched.
        String ssn = subAcctService.accountTransfer(fromAcctNo, toAcctNo, tranDetail.getTranAmt(), seqNo,
            tranDetail.getRemark(), allowOverdraft, needInformBank, needChangeSubAcct);
        if (StringUtils.hasText(ssn)) {
            tranDetail.setSsn(ssn);
        }
        tranDetail.setTranDate(new Date());

        if (logger.isDebugEnabled()) {
            logger.debug(">>转账交易,businessType=" + tranDetail.getBusinessType() + ",txnNo=" + seqNo + ",fromAcctNo="
                + fromAcctNo + ",toAcctNo=" + toAcctNo + ",amount=" + tranDetail.getTranAmt() + ",allowOverdraft="
                + allowOverdraft + ",needInformBank=" + needInformBank + " ssn=" + tranDetail.getSsn());
        }

        // A failed history insert is only logged, so the transfer still completes and returns
        // success.
        if (needInformBank) {
            try {
                int cnt = tranDetailMapper.insertPingAnHis(tranDetail);
                if (logger.isDebugEnabled()) {
                    logger.debug("平安成功交易历史保存成功(" + cnt + "),txnNo=" + tranDetail.getTxnNo() + ",fromAcctNo="
                        + tranDetail.getPayAcctNo() + ",toAcctNo=" + tranDetail.getRecvAcctNo() + ",amt="
                        + tranDetail.getTranAmt() + ",ssn=" + tranDetail.getSsn());
                }
            } catch (Exception e) {
                logger.error("平安银行成功交易历史记录失败,业务流水号:" + seqNo, e);
            }
        }

        // 联动更新账户交易信息的业务类型和业务流水号
        if (null != tranDetail.getTxnNo()) {
            AcctTranInfoVO vo = new AcctTranInfoVO();
            vo.setTxnNo(tranDetail.getTxnNo());
            // Each matching row is updated through a fresh object carrying just seq, business type
            // and service number, so the selective update changes only those two fields.
            List<AcctTranInfo> acctTranInfos = acctTranInfoMapper.selectBy(vo);
            for (AcctTranInfo acctTranInfo : acctTranInfos) {
                AcctTranInfo acctTranInfo2 = new AcctTranInfo();
                acctTranInfo2.setSeq(acctTranInfo.getSeq());
                acctTranInfo2.setBusinessType(tranDetail.getBusinessType());
                acctTranInfo2.setServiceNo(tranDetail.getServiceNo());
                acctTranInfoMapper.updateByPrimaryKeySelective(acctTranInfo2);
            }
        }

        // The detail is inserted last, and the success code is set only after the insert returns.
        tranDetailMapper.insert(tranDetail);
        tranDetail.setRespCode("0000");
        tranDetail.setRespDesc("成功");

        return tranDetail;
    }

    /**
     * 关联业务系统申请号到核心交易清算流水
     * 入参coreSsn, busiSsn
     */
    @Override
    public int linkBusiAndCoreSsn(String coreSsn, String busiSsn) {
        // Returns the number of updated rows, or 0 when either serial is blank or the update
        // throws, so 0 covers both "nothing matched" and "failed".
        if (logger.isDebugEnabled()) {
            logger.debug("用核心流水[" + coreSsn + "]关联业务受理流水[" + busiSsn + "]");
        }

        if (StringUtils.hasText(coreSsn) && StringUtils.hasText(busiSsn)) {
            TranDetail param = new TranDetail();
            param.setSsn(coreSsn);
            param.setBusiSsn(busiSsn);
            try {
                int cnt = tranDetailMapper.linkBusiSSn(param);
                if (logger.isDebugEnabled()) {
                    logger.debug("核心流水绑定成功,CoreLinkBusiSsn=" + busiSsn + " link to " + coreSsn + ",更新数="
                        + cnt);
                }
                return cnt;
            } catch (Exception e) {
                logger.error("业务流水绑定核心失败,CoreLinkFailed with busissn" + busiSsn, e);
            }
        }

        return 0;
    }

}
