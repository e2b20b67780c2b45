/*
 * Handles the end of approval for a manual receipt. It loads the advance-receipt record whose key
 * is the workflow's bill number, reads that record's sub-account together with its main account,
 * and picks an accounting business type from the sub-account service type and the receive type.
 * Unless the sub-account source is the electric area, it posts the receipt amount through the
 * accountant engine. It then sets the record to the not-confirmed status, stores the first
 * returned transaction number when a posting happened, and reports success.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手工收款单工作流完成后的事件处理
 */
@Service("handmadeCollectionWorkFlowFinshEventImpl")
public class HandmadeCollectionWorkFlowFinshEventImpl implements WorkFlowFinishEvent {

    private static final Logger logger = LoggerFactory.getLogger(HandmadeCollectionWorkFlowFinshEventImpl.class);

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private AccountantEngineService accountantEngineService;

    /**
     * The record key comes from workFlowDataInfo.getBillNo() and is parsed with Long.valueOf, so a
     * non-numeric bill number throws NumberFormatException; the billType and billNo arguments are
     * only logged.
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        if (logger.isDebugEnabled()) {
            logger.debug("手工收款单工作流完成后处理服务入参，workFlowDataInfo=" + workFlowDataInfo + ";billType=" + billType + ";billNo=" + billNo);
        }

        AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();

        // 准备预收记录
        AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(Long.valueOf(workFlowDataInfo.getBillNo()));
        // The business type follows a two-by-two table. DEFAULT with bank receive gives
        // MANUAL_RECEIVE, and DEFAULT with bill receive gives BILL_RECEIVE. DISTRIBUTE_BUSINESS
        // with bank or bill receive gives the matching XBJ distribute-fee code. Any other
        // combination leaves the business type unset on the request.
        SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(advanceReceive.getRecSubAcct());
        // 根据子账户业务类型和收款方式设置业务类型
        if (SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
            accountantEngineReqBO.setBusinessType(BusinessType.MANUAL_RECEIVE.getCode()); // 手工收款_银行收款
        } else if (SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BILL_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
            accountantEngineReqBO.setBusinessType(BusinessType.BILL_RECEIVE.getCode()); // 手工收款_承兑收款
        } else if (SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
            accountantEngineReqBO.setBusinessType(BusinessType.XBJ_DISTRIBUTE_FEE_MANUAL_RECEIVE.getCode()); // 分销业务_手工-银行收款
        } else if (SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BILL_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
            accountantEngineReqBO.setBusinessType(BusinessType.XBJ_DISTRIBUTE_FEE_MANUAL_BILL_RECEIVE.getCode()); // 分销业务_手工-承兑收款
        }

        // 修改预收记录的状态为 待确认
        AdvanceReceive advanceReceive1 = new AdvanceReceive();
        // A fresh object carrying only the key means the selective update below writes just the
        // status and, when set, the transaction number, leaving the other columns of the row as
        // they are.
        advanceReceive1.setSeq(advanceReceive.getSeq());
        advanceReceive1.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        // 电子渠道来源的不在手工收款单中记账: electric-area receipts were posted at entry
        // (BusiAdvanceRecManualServiceImpl), so they only get the status change.
        if (!OrderSource.ELECTRIC_AREA.getCode().equals(subAcctInfoExt.getSource())) {
            // Exactly one amount is sent, the receipt's transaction amount, with the receiving
            // sub-account as the client account and the receipt's organisation as the operating
            // unit.
            List<BigDecimal> amounts = new ArrayList<>();
            amounts.add(advanceReceive.getTranAmt()); // 预收金额
            accountantEngineReqBO.setAmounts(amounts); // 金额集合
            accountantEngineReqBO.setClientAcctNo(advanceReceive.getRecSubAcct()); // 客户账户（预收子账户编号）
            accountantEngineReqBO.setSource(subAcctInfoExt.getSource());
            accountantEngineReqBO.setOperUnit(advanceReceive.getRecOrgId()); //操作单位
            accountantEngineReqBO.setRemark(advanceReceive.getTranRemark()); //描述

            List<Long> txnNo = accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
            // Only the first transaction number returned by the engine is kept, converted to a
            // string.
            advanceReceive1.setTxnNo(String.valueOf(txnNo.get(0)));
        }
        // The status update runs on both paths, so electric-area receipts still move to
        // not-confirmed, just without a transaction number being written.
        advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive1);

        // This is the only return, so success is always reported with code 0000; failures surface
        // only as exceptions thrown by the calls above.
        WFEventResult eventResult = new WFEventResult();
        eventResult.setSuccess(true);
        eventResult.setRespCode("0000");
        eventResult.setRespDesc("手工收款单审批完成后处理成功");
        return eventResult;
    }
}
