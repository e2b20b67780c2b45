/*
 * Turns one accounting request into a series of transfers, driven by configuration rows loaded for
 * the request's business type. The entry method checks the request and loads the rows, then reads
 * them as consecutive pairs, so pair i (rows 2i and 2i+1) goes with amount i. For stock-out
 * requests, adjustBookEvent first makes negative amounts positive and swaps the pair's
 * debit/credit flags in place. Each pair fills one TranDetail with a payer and a receiver, sends
 * it to TransactionService.transfer, and adds the returned transaction number to the result in
 * pair order.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.BookEventMapper;
import com.zenronix.pfsc.core.dao.po.BookEvent;
import com.zenronix.pfsc.core.dao.po.TranDetail;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.TransactionService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class AccountantEngineServiceImpl implements AccountantEngineService {

    private static final Log logger = LogFactory.getLog(AccountantEngineServiceImpl.class);

    @Autowired
    private BookEventMapper bookEventMapper;
    @Autowired
    private TransactionService transactionService;
    @Autowired
    private SubAccountService subAccountService;

    @Override
    public List<Long> executeAccountantEngine(AccountantEngineReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("会计引擎服务入参：" + reqBO.toString());
        }
        if (null == reqBO.getBusinessType())
            throw new PfscExtBusinessException("0001", "会计引擎服务-业务类型[businessType]不能为空");
        if (null == reqBO.getSource())
            throw new PfscExtBusinessException("0001", "会计引擎服务-来源[source]不能为空");
        if (null == reqBO.getOperUnit())
            throw new PfscExtBusinessException("0001", "会计引擎服务-运营商机构[operUnit]不能为空");
        List<BigDecimal> amounts = reqBO.getAmounts();
        if (null == amounts || amounts.isEmpty())
            throw new PfscExtBusinessException("0001", "会计引擎服务-交易金额[amounts]不能为空");
        // Null amounts are rejected here, before any sign check, so later compareTo calls never
        // see null.
        for (BigDecimal amount : amounts) {
            if (amount == null) {
                logger.error("会计引擎服务-交易金额[" + amount + "]不能为空");
                throw new PfscExtBusinessException("0001", "会计引擎服务-交易金额[" + amount + "]不能为空");
            }
        }
        // Pairing needs an even, non-empty row list; rows 0/1 form pair 0, rows 2/3 pair 1, and so
        // on.
        List<BookEvent> bookEvents = bookEventMapper.selectByBusinessType(reqBO.getBusinessType());
        if (bookEvents.isEmpty()) {
            throw new PfscExtBusinessException("18001", "会计引擎服务-会计配置表查询出错，记录为空");
        } else if (bookEvents.size() % 2 != 0) {
            throw new PfscExtBusinessException("18001", "会计引擎服务-会计配置表出错，记录应为偶数");
        }

        // endsWith lets the request's type match when it is a suffix of the enum code, an exact
        // match included. STOCK_IN skips sign checks, STOCK_OUT turns negatives positive, and
        // every other type needs each amount to be greater than zero.
        if (!BusinessType.STOCK_IN.getCode().endsWith(reqBO.getBusinessType())) {  // 虚拟账户入账业务不校验交易金额正负
            if (BusinessType.STOCK_OUT.getCode().endsWith(reqBO.getBusinessType())) { // 虚拟账户出账业务，可能出现小于0
                // This rewrites the caller's amounts list and the loaded BookEvent objects, so the
                // loop below sees the adjusted values.
                adjustBookEvent(bookEvents, amounts);
            } else {
                for (BigDecimal amount : amounts) {
                    if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                        logger.error("会计引擎服务-交易金额[" + amount + "]必须大于0");
                        throw new PfscExtBusinessException("0001", "会计引擎服务-交易金额[" + amount + "]必须大于0");
                    }
                }
            }
        }
        List<Long> txnNos = new LinkedList<>();
        // The loop runs once per pair. Extra amounts beyond the pair count are ignored; with fewer
        // amounts than pairs, amounts.get(i) throws an index exception.
        for (int i = 0; i < bookEvents.size() / 2; i++) {
            // Only STOCK_IN and STOCK_OUT amounts can reach zero here. A skipped pair adds nothing
            // to txnNos, so the result can be shorter than the pair count.
            if (amounts.get(i).compareTo(BigDecimal.ZERO) == 0) {
                logger.error("会计引擎服务-第" + (i + 1) + "个金额为0，跳过记账");
                continue;
            }
            int indexA = i * 2;
            int indexB = i * 2 + 1;
            BookEvent eventA = bookEvents.get(indexA);
            BookEvent eventB = bookEvents.get(indexB);
            if (eventA.getServiceType() == null || eventB.getServiceType() == null)
                throw new PfscExtBusinessException("18000", "会计引擎服务-serviceType为空");
            // When eventA's flag is null this check passes, but the later D/C branch then throws
            // the unrecognised-flag error.
            if (eventA.getDrCrFlag() != null && eventA.getDrCrFlag().equals(eventB.getDrCrFlag()))
                throw new PfscExtBusinessException("18000", "会计引擎服务-会计配置表出错：同一个ID的两条记录借贷方向相同");
            if (!eventA.getSyncFlag().equals(eventB.getSyncFlag())) {
                throw new PfscExtBusinessException("18000", "会计引擎服务-会计配置表出错：同一个ID的两条记录是否同步银行标志须相同");
            }
            TranDetail tranDetail = new TranDetail();
            tranDetail.setSsn(reqBO.getSsn());
            tranDetail.setBusiSsn(reqBO.getBusiSsn());
            // The first character of serviceType's string form picks the side's account. With '1'
            // (e.g. serviceType 101) the request's client account is used; anything else triggers
            // a sub-account lookup keyed by operUnit, source, projectId and that serviceType.
            if ("1".equals(eventA.getServiceType().toString().substring(0, 1))) {          // 虚拟账户账号
                // A debit side sets the payer and its orgId, a credit side sets the receiver.
                // Because both flags of a pair must differ, one side fills the payer and the other
                // the receiver.
                if ("D".equals(eventA.getDrCrFlag())) {
                    tranDetail.setOrgId(reqBO.getOrgId());
                    tranDetail.setPayAcctNo(reqBO.getClientAcctNo());
                } else if ("C".equals(eventA.getDrCrFlag())) {
                    tranDetail.setRecvAcctNo(reqBO.getClientAcctNo());
                } else {
                    throw new PfscExtBusinessException("18000", "会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            } else {    // 子账户账号
                // 查询虚拟子账户
                SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperUnit(), reqBO.getSource(), 
                        reqBO.getOperUnit(), reqBO.getProjectId(), eventA.getServiceType());
                if (withMainAccount == null) {
                    logger.debug("查询虚拟子账户入参为： operUnitNo=" + reqBO.getOperUnit() + ", souce=" + reqBO.getSource()
                            + ", operUnit=" + reqBO.getOperUnit() + ", projectId=" + reqBO.getProjectId()
                            + ", serviceType= " + eventA.getServiceType());
                    throw new PfscExtBusinessException("18000", "会计引擎服务-原子服务异常：虚拟子账户不存在");
                }
                if ("D".equals(eventA.getDrCrFlag())) {
                    // For a sub-account debit the orgId is the operator unit, not the request's
                    // orgId as on the client-account path.
                    tranDetail.setOrgId(reqBO.getOperUnit());
                    tranDetail.setPayAcctNo(withMainAccount.getSubAcctNo());
                } else if ("C".equals(eventA.getDrCrFlag())) {
                    tranDetail.setRecvAcctNo(withMainAccount.getSubAcctNo());
                } else {
                    throw new PfscExtBusinessException("18000", "会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            }
            // Same resolution as for eventA, applied to the second row of the pair.
            if ("1".equals(eventB.getServiceType().toString().substring(0, 1))) {
                if ("D".equals(eventB.getDrCrFlag())) {
                    tranDetail.setOrgId(reqBO.getOrgId());
                    tranDetail.setPayAcctNo(reqBO.getClientAcctNo());
                } else if ("C".equals(eventB.getDrCrFlag())) {
                    tranDetail.setRecvAcctNo(reqBO.getClientAcctNo());
                } else {
                    throw new PfscExtBusinessException("18000", "会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            } else {
                // 查询虚拟子账户
                SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(reqBO.getOperUnit(), reqBO.getSource(), 
                        reqBO.getOperUnit(), reqBO.getProjectId(), eventB.getServiceType());
                if (withMainAccount == null) {
                    logger.debug("查询虚拟子账户入参为： operUnitNo=" + reqBO.getOperUnit() + ", souce=" + reqBO.getSource()
                            + ", operUnit=" + reqBO.getOperUnit() + ", projectId=" + reqBO.getProjectId()
                            + ", serviceType= " + eventB.getServiceType());
                    throw new PfscExtBusinessException("18000", "会计引擎服务-原子服务异常：虚拟子账户不存在");
                }
                if ("D".equals(eventB.getDrCrFlag())) {
                    tranDetail.setOrgId(reqBO.getOperUnit());
                    tranDetail.setPayAcctNo(withMainAccount.getSubAcctNo());
                } else if ("C".equals(eventB.getDrCrFlag())) {
                    tranDetail.setRecvAcctNo(withMainAccount.getSubAcctNo());
                } else {
                    throw new PfscExtBusinessException("18000", "会计引擎服务-会计配置表出错：借贷方向符号无法识别");
                }
            }
            // After any stock-out adjustment this is the absolute value, so a negative amount
            // moves money in the opposite direction rather than with a negative amount.
            tranDetail.setTranAmt(amounts.get(i));
            tranDetail.setBusinessType(reqBO.getBusinessType());
            tranDetail.setServiceNo(reqBO.getServiceNo());
            tranDetail.setRemark(reqBO.getRemark());
            tranDetail.setSsn(reqBO.getSsn());
            tranDetail.setPostDate(reqBO.getPostDate());
            tranDetail.setLoginId(reqBO.getLoginId());
            logger.debug(tranDetail);
            // Only eventA's flag is read; the equality check above makes eventB's identical.
            boolean syncFlag = "Y".equals(eventA.getSyncFlag());
            TranDetail result = transactionService.transfer(tranDetail, syncFlag, null);
            // A missing result or empty txnNo aborts the whole request, not just this pair.
            if (result == null || StringUtils.isEmpty(result.getTxnNo())) {
                throw new PfscExtBusinessException("18004", "会计引擎服务-调用转账处理原子服务，返回为空");
            }
            txnNos.add(result.getTxnNo());
        }
        return txnNos;
    }

    /**
     * 交易金额为负数时取绝对值，并交换对应两条会计配置记录的借贷方向
     */
    private void adjustBookEvent(List<BookEvent> bookEvents, List<BigDecimal> amounts) {
        // Iterates over amounts, not pairs, so a negative amount without a matching pair fails on
        // bookEvents.get.
        for (int i = 0; i < amounts.size(); i++) {
            BigDecimal amount = amounts.get(i);
            if (amount.compareTo(BigDecimal.ZERO) < 0){
                amounts.set(i, amount.abs());
                int indexA = i * 2;
                int indexB = i * 2 + 1;
                BookEvent bookEventA = bookEvents.get(indexA);
                BookEvent bookEventB = bookEvents.get(indexB);
                String drCrFlag = bookEventA.getDrCrFlag();
                bookEventA.setDrCrFlag(bookEventB.getDrCrFlag());
                bookEventB.setDrCrFlag(drCrFlag);
            }
        }
    }
}
