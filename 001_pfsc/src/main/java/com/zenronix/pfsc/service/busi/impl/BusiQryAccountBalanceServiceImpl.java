/*
 * Reports a purchase unit's virtual sub-account balance and whether it can cover a transaction
 * amount. The method requires four request fields, then maps the request source to an accounting
 * target source. It loads the sub-account together with its main-account data and returns the
 * balance, the remaining overdraft and a coverage flag. A missing sub-account fails with code
 * 18000.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQryAccountBalanceService;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryAccountBalanceRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassNmae BusiQryAccountBalanceServiceImpl
 * @Description 查询账户余额
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryAccountBalanceService")
public class BusiQryAccountBalanceServiceImpl implements BusiQryAccountBalanceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryAccountBalanceServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;

    @Autowired
    private SourceMappingService sourceMappingService;

    @Override
    @PostMapping("busiQryAccount")
    public BusiQryAccountBalanceRspBO busiQryAccount(@RequestBody BusiQryAccountBalanceReqBO busiQryAccountReqBO) {
         if(logger.isDebugEnabled()){
             logger.debug("查询账户余额业务服务入参：" + busiQryAccountReqBO.toString());
         }
        // Each of the four keys must be non-null; the first missing one stops the call with code
        // 0001.
        if(null == busiQryAccountReqBO.getOperatingUnitNo()){
            throw new PfscExtBusinessException("0001","查询账户余额业务服务-专业机构编号[operatingUnitNo]不能为空");
        }
        if(null == busiQryAccountReqBO.getSource()){
            throw new PfscExtBusinessException("0001","查询账户余额业务服务-来源[source]不能为空");
        }
        if(null == busiQryAccountReqBO.getPurchaseUnitNo()){
            throw new PfscExtBusinessException("0001","查询账户余额业务服务-采购单位编号[purchaseUnitNo]不能为空");
        }
        if(null == busiQryAccountReqBO.getPurchaseBookNo()){
            throw new PfscExtBusinessException("0001","查询账户余额业务服务-采购单位帐套编号[getPurchaseBookNo]不能为空");
        }
        // The lookup uses the mapped target source, not the source as sent, and passes null as the
        // last argument.
        String targetSource = sourceMappingService.queryAccountingTargetSource(busiQryAccountReqBO.getSource());
        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(busiQryAccountReqBO.getOperatingUnitNo()
                , targetSource, busiQryAccountReqBO.getPurchaseUnitNo(), busiQryAccountReqBO.getPurchaseBookNo(), null);
        if (withMainAccount == null) {
            logger.debug("查询虚拟子账户入参为： operUnitNo=" + busiQryAccountReqBO.getOperatingUnitNo() + ", souce="
                    + busiQryAccountReqBO.getSource() + ", purchaseUnitNo=" + busiQryAccountReqBO.getPurchaseUnitNo()
                    + ", projectId=" + busiQryAccountReqBO.getPurchaseBookNo() + ", serviceType= null");

            throw new PfscExtBusinessException("18000",
                    "查询账户余额业务服务-原子服务异常：虚拟子账户不存在");
        }
        BusiQryAccountBalanceRspBO accountRspBO = new BusiQryAccountBalanceRspBO();
        // Remaining overdraft is the limit minus what has been used; for example, 50 minus 20
        // gives 30.
        accountRspBO.setRemainOverDraft(withMainAccount.getOverdraft().subtract(withMainAccount.getUsedOverdraft()));
        accountRspBO.setAcctBalance(withMainAccount.getBalance());
        // Available funds add the full overdraft limit, not the remaining one. With balance 100
        // and overdraft 50, an amount of 150 sets the flag and 151 clears it; a missing amount
        // always gives false.
        BigDecimal amountCanUse = withMainAccount.getBalance().add(withMainAccount.getOverdraft());
        if(busiQryAccountReqBO.getTxnAmount() != null && amountCanUse.compareTo(busiQryAccountReqBO.getTxnAmount()) >= 0){
            accountRspBO.setFlag(true);
        }else{
            accountRspBO.setFlag(false);
        }

        // Success is reported even when the flag is false; the flag alone tells whether the amount
        // is covered.
        accountRspBO.setRespCode("0000");
        accountRspBO.setRespDesc("成功");
        return accountRspBO;
    }
}
