/*
 * Writes sub-account transaction log rows to the AcctTranInfo table. The field-based addLog copies
 * its arguments into an AcctTranInfo and passes it to the object form. That form draws the next
 * value of the "acctTransInfoSeq" sequence, stamps the current date, inserts the row and returns
 * the sequence. Sequence failure throws before any insert.
 */
package com.zenronix.pfsc.service.atom;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.pfsc.core.dao.AcctTranInfoMapper;
import com.zenronix.pfsc.dao.po.AcctTranInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 子账户转账记录服务
 * */
@Service("subAccountTransLogService")
public class SubAccountTransLogService {
    @Autowired
    private AcctTranInfoMapper mapper;

    @Autowired
    @Qualifier("acctTransInfoSeq")
    private OrderSequence acctTransInfoSeq;

    public long addLog(String subAcctNo, String drCr, String ccy, long txnNo, BigDecimal amount, BigDecimal startBalance, BigDecimal endBalance) {
        AcctTranInfo acctTranInfo = new AcctTranInfo();
        acctTranInfo.setSubAcctNo(subAcctNo);
        acctTranInfo.setCcy(ccy);
        acctTranInfo.setDrcrFlag(drCr);
        acctTranInfo.setTranAmt(amount);
        acctTranInfo.setStartBalance(startBalance);
        acctTranInfo.setEndBalance(endBalance);
        acctTranInfo.setTxnNo(txnNo);
        // The returned value is the sequence assigned to the new row, not an insert count.
        return addLog(acctTranInfo);
    }

    public long addLog(AcctTranInfo acctTranInfo) {
        long seqNo = 0;
        try {
            seqNo = acctTransInfoSeq.nextId();
        } catch (SQLException e) {
            // The SQLException is replaced by a business exception with code "18000"; its cause is
            // not attached.
            throw new PfscExtBusinessException("18000", "产生记账流水失败");
        }
        // A -1 from the sequence counts as failure in the same way as an exception.
        if (seqNo == -1) {
            throw new PfscExtBusinessException("18000", "产生记账流水失败");
        }
        acctTranInfo.setTranDate(new Date());
        acctTranInfo.setSeq(seqNo);
        mapper.insert(acctTranInfo);
        // Callers can use the returned sequence to refer to this log row.
        return seqNo;
    }
}
