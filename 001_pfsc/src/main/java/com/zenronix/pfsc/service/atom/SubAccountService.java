package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.dao.po.SubAcctInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 子账户服务
 */
public interface SubAccountService {
    /**
     * Sub-account persistence and transfer operations.
     */
    SubAcctInfo addSubAccount(SubAcctInfo subAcctInfo);

    SubAcctInfo loadSubAccount(String subAcctNo);

    SubAcctInfo modifySubAccount(SubAcctInfo subAcctInfo);

    List<SubAcctInfo> listSubAccount(SubAcctInfo queryObj);

    SubAcctInfoExt getWithMainAccount(String subAcctNo);

    /**
     * Finds the sub-account for the combination of unit, currency, supplier, project and tail
     * flag, together with its main account.
     */
    SubAcctInfoExt getWithMainAccount(Long operUnitNo, String ccy, Long supplierNo,
                                      Long projectId, Integer isTail);

    /**
     * 子户转账
     *
     * @param fromAcctNo   借子账户·账号
     * @param toAcctNo     贷子账户·账号
     * @param amount       金额
     * @param txnNo        事务号，用于本地子户转账记录
     * @param remark       备注
     * @param checkBalance 是否检查子账户余额
     * @param sendNotice   是否发送消息通知
     * @param writeLog     是否写流水记录
     * @return 可空，子户转账请求流水号
     */
    String accountTransfer(String fromAcctNo, String toAcctNo, BigDecimal amount, long txnNo, String remark,
                           boolean checkBalance, boolean sendNotice, boolean writeLog);

    /**
     * 获取子账户名称
     */
    String getAcctName(String subAcctNo);

}
