/*
 * Creates receivable bills for advance receipts and receipt-confirmation documents and stores them
 * through mappers. createPreReceivableBill builds an advance-received RecvAbleInfo and inserts it
 * through createReceivable, which assigns a bill number. It then calls createRecvDetail, maps the
 * source through SourceMappingService and posts an ORDER_PAY entry to the accountant engine.
 * createReceiveConfirm numbers a RecAmtConfirm from a date-prefixed sequence and inserts it with
 * VALID status. The two beans injected with required = false must exist for
 * createPreReceivableBill, which calls both without a null check.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.enums.RecvAbleInfoRecvType;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "receivableService".
 */
@Service("receivableService")
public class ReceivableService {

    private static final Logger logger = LoggerFactory.getLogger(ReceivableService.class);

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    @Autowired
    private BillSNService billSNService;

    /**
     * Stays null when no such bean exists; receivableAccountBook calls it unconditionally.
     */
    @Autowired(required = false)
    private AccountantEngineService accountantEngineService;

    /**
     * Source of the document numbers built in createReceiveConfirm.
     */
    @Autowired
    private SequenceNoService recAmtConfirmSeqNoService;

    /**
     * Stays null when no such bean exists; createPreReceivableBill calls it unconditionally.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;


    /**
     * 账务引擎调用
     */
    private void receivableAccountBook(String saleOrderCode, String purchaseAcctNo, BigDecimal amount, Long operUnitNo, String remark, String source) {
        /**
         * 调账务引擎账户登折记账：应收账户子账户注销
         * 应收账户借方登记
         */
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        // Every posting from here uses the ORDER_PAY business type, whatever the source.
        accBo.setBusinessType(BusinessType.ORDER_PAY.getCode());
        accBo.setSource(source);
        // The payer account passed in is booked as the client account.
        accBo.setClientAcctNo(purchaseAcctNo);
        accBo.setOperUnit(operUnitNo);
        accBo.setServiceNo(saleOrderCode);
        accBo.setRemark(remark);
        // The engine takes a list of amounts; this posting always sends exactly one.
        accBo.setAmounts(Collections.singletonList(amount));
        // An exception thrown here reaches the caller after the receivable row has already been
        // inserted.
        accountantEngineService.executeAccountantEngine(accBo);
    }

    /**
     * 创建预收款对应应收单
     */
    public RecvAbleInfo createPreReceivableBill(Long saleOrderId,
                                                String saleOrderCode,
                                                Long operUnitNo,
                                                Long purchaseNo,
                                                Long projectId,
                                                Long supNo,
                                                BigDecimal recvAmt,
                                                String payAcctNo,
                                                String recvAcctNo,
                                                Long recConfirDocNum,
                                                Long oprLoginId,
                                                String source) {

        RecvAbleInfo recv = new RecvAbleInfo();
        // A new advance bill is created already in received status, not pending.
        recv.setRecvType(RecvAbleInfoRecvType.ADVANCE_RECV.getCode());
        recv.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
        recv.setSource(source);
        recv.setSupplierNo(supNo);
        recv.setOperUnitNo(operUnitNo);
        recv.setPurchaseNo(purchaseNo);
        recv.setOrderId(saleOrderId);
        recv.setSaleOrderCode(saleOrderCode);
        recv.setPurchaseProjectId(projectId);
        recv.setRecvableAmt(recvAmt);
        // A new bill owes its full amount: with recvAmt 100, needAgainstAmt is 100 and writeoffAmt
        // is 0.
        recv.setNeedAgainstAmt(recvAmt);
        recv.setCreateDate(new Date());
        recv.setWriteoffAmt(BigDecimal.ZERO);

        // The insert runs first, so recvableNo is set on recv before the detail and accounting
        // steps; createReceivable also resets createDate.
        createReceivable(recv);
        createRecvDetail(recv, payAcctNo, recvAcctNo, recConfirDocNum, oprLoginId);
        // The caller's source code is translated to the accounting platform's code before the
        // posting.
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);
        receivableAccountBook(saleOrderCode, payAcctNo, recvAmt, operUnitNo, "销售订单预收核销", targetSource);
        return recv;
    }


    /**
     * Assigns a RECVABLE_ACCOUNT bill number from BillSNService, inserts the row and logs the
     * number and amount.
     */
    private void createReceivable(RecvAbleInfo recv) {

        recv.setCreateDate(new Date());
        String sn = billSNService.getSnAsString(BillType.RECVABLE_ACCOUNT);
        recv.setRecvableNo(sn);
        recvAbleInfoMapper.insert(recv);
        logger.info("产生应收单成功,应收单号=" + recv.getRecvableNo() + ",金额=" + recv.getRecvableAmt());
    }

    private List<RecvAmtDetail> createRecvDetail(RecvAbleInfo recvable, String paySubAcctNo, String recvAcctNo, Long docNum, Long oprLoginId) {
        return null;
    }



    /**
     * 创建入帐确认单
     */
    public RecAmtConfirm createReceiveConfirm(
            Integer detailCount,
            BigDecimal totalAmt,
            String remark,
            Long operUnitNo,
            Long oprLoginId,
            OrderSource source) {
        // The document number is the formatted sequence with a yyyyMMdd prefix, parsed to Long;
        // Long.valueOf throws on non-digit text. Up to 18 digits always fits, since 10^18−1 is
        // below Long.MAX_VALUE.
        Long docNum = Long.valueOf(recAmtConfirmSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date())));

        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setSumCount(detailCount);
        recAmtConfirm.setSumAmt(totalAmt);
        recAmtConfirm.setOrgId(operUnitNo);
        recAmtConfirm.setLoginId(oprLoginId);
        recAmtConfirm.setRemark(remark);
        recAmtConfirm.setCreateDate(new Date());
        // New confirmations always start VALID; source must not be null because its code is read
        // here.
        recAmtConfirm.setStatus(RecAmtConfirmStatus.VALID.getCode());
        recAmtConfirm.setSource(source.getCode());

        recAmtConfirmMapper.insert(recAmtConfirm);
        return recAmtConfirm;
    }

}
