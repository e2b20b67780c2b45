/*
 * Checks whether a virtual sub-account can cover a transaction amount. The business source is
 * mapped to an accounting source, and the sub-account with its main account is looked up by
 * operating unit, that source, purchase unit and purchase book number. A missing account raises
 * error 18000. Otherwise the response carries the remaining overdraft, the balance and a flag
 * saying whether balance plus overdraft reaches the requested amount.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceRspBO;
import com.zenronix.pfsc.api.busi.BusiQryAccountBalanceService;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQryAccountBalanceServiceImpl implements BusiQryAccountBalanceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryAccountBalanceServiceImpl.class);

    @Autowired
    private SubAccountService subAccountAtomService;

    @Autowired
    private SourceMappingService sourceMappingAtomService;

    /**
     * 查询子账户余额业务服务
     */
    @Override
    public BusiQryAccountBalanceRspBO busiQryAccount(BusiQryAccountBalanceReqBO busiQryAccountReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询账户余额业务服务入参：" + busiQryAccountReqBO.toString());
        }
        //业务来源转核算来源
        String targetSource = sourceMappingAtomService.queryAccountingTargetSource(busiQryAccountReqBO.getSource());
        SubAcctInfoExt withMainAccount = subAccountAtomService.getWithMainAccount(busiQryAccountReqBO.getOperatingUnitNo(), targetSource, busiQryAccountReqBO.getPurchaseUnitNo(), busiQryAccountReqBO.getPurchaseBookNo(), null);
        if (withMainAccount == null) {
            // The log shows the request's business source and not the mapped accounting source
            // used in the lookup.
            logger.debug("查询虚拟子账户入参为： operUnitNo=" + busiQryAccountReqBO.getOperatingUnitNo() + ", souce=" + busiQryAccountReqBO.getSource() + ", purchaseUnitNo=" + busiQryAccountReqBO.getPurchaseUnitNo() + ", projectId=" + busiQryAccountReqBO.getPurchaseBookNo() + ", serviceType= null");
            throw new BusinessException("18000", "查询账户余额业务服务-原子服务异常：虚拟子账户不存在");
        } else {
            BusiQryAccountBalanceRspBO accountRspBO = new BusiQryAccountBalanceRspBO();
            // Example: overdraft 1000 with 300 already used gives a remaining overdraft of 700.
            accountRspBO.setRemainOverDraft(withMainAccount.getOverdraft().subtract(withMainAccount.getUsedOverdraft()));
            accountRspBO.setAcctBalance(withMainAccount.getBalance());
            //可用以及透支余额
            BigDecimal amountCanUse = withMainAccount.getBalance().add(withMainAccount.getOverdraft());
            if (busiQryAccountReqBO.getTxnAmount() != null && amountCanUse.compareTo(busiQryAccountReqBO.getTxnAmount()) >= 0) {
                //余额充足
                accountRspBO.setFlag(true);
            } else {
                accountRspBO.setFlag(false);
            }
            accountRspBO.setRespCode("0000");
            accountRspBO.setRespDesc("成功");
            return accountRspBO;
        }
    }
}
