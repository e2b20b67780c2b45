/*
 * Settles a purchasing unit's receivables against its unconfirmed advance payments.
 * processWriteOff first checks the whole request without writing anything. It then takes money for
 * each receivable from advance-payment records chosen by pickOne, updating those records,
 * inserting one detail row per slice and raising the receivable's written-off amount. Every detail
 * row and the confirmation header share one generated document number, which also becomes the
 * approval bill number. Accounting-engine requests are collected during the writes and run only
 * after the approval has started.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffService;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffReqBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.BusinessType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.AccountantEngineService;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.SequenceNoService;
import com.zenronix.pfsc.service.atom.SourceMappingService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应收核销服务实现
 */
@Service
public class BusiReceivableWriteOffServiceImpl implements BusiReceivableWriteOffService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private AccountantEngineService accountantEngineService;
    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;
    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;
    /**
     * Injected only if such a bean exists in the container; otherwise this field stays null.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    /**
     * Works in two passes over writeOffDatas: the first validates amounts, ownership and a single
     * common source and sums the total; the second performs the writes. Both sub-accounts and the
     * advance-payment pool are checked between the passes, so any failure found there throws
     * before any record is changed.
     */
    @Override
    public PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("应收核销服务入参：" + reqBO);
        }
        // 采购单位
        Long purchaseNo = reqBO.getPurchaseNo();
        // 采购单位账套
        Long purchaseProjectId = reqBO.getPurchaseProjectId();
        // 公司Id 相当于核算单元
        Long operUnitNo = reqBO.getCompanyId();
        // 应收核销信息
        List<BusiReceivableWriteOffDetailReqBO> writeOffDatas = reqBO.getWriteOffDatas();

        // 入参校验
        if (purchaseNo == null || purchaseNo <= 0) {
            // The three identifiers must be positive; null, zero or negative values are rejected
            // with code 0001.
            throw new PfscExtBusinessException("0001", "入参采购单位[purchaseNo]不能为空");
        }
        if (purchaseProjectId == null || purchaseProjectId <= 0) {
            throw new PfscExtBusinessException("0001", "入参采购单位账套[purchaseProjectId]不能为空");
        }
        if (operUnitNo == null || operUnitNo <= 0) {
            throw new PfscExtBusinessException("0001", "入参公司ID[companyId]不能为空");
        }
        // Because the list is non-empty, the loop below runs at least once, so source is always
        // replaced by the first receivable's own source.
        if (writeOffDatas == null || writeOffDatas.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参应收记录[writeOffDatas]不能为空");
        }
        String source = OrderSource.ELECTRIC_AREA.getCode();
        int indexSource = 0;
        BigDecimal toWriteoffAmtSum = BigDecimal.ZERO;
        Map<String, BigDecimal> requestedAmtMap = new HashMap<>();
        for (BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            // 应收记录编号
            String recvableNo = writeOffData.getRecvableNo();
            // 本次收款金额
            BigDecimal toWriteoffAmt = writeOffData.getToWriteoffAmt();
            // A 1-based position counter, incremented before the checks, so the first entry takes
            // the branch that captures the source.
            indexSource++;
            if (toWriteoffAmt == null || toWriteoffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("应收记录[应收编号=" + recvableNo + "]的本次收款金额必须大于0");
                throw new PfscExtBusinessException("18000", "应收记录[应收编号=" + recvableNo + "]的本次收款金额必须大于0");
            }
            // 校验应收记录的可核销金额、采购单位、采购单位账套
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            // 可核销金额
            BigDecimal requestedAmt = toWriteoffAmt;
            // Amounts are accumulated per receivable number, so duplicate entries are checked
            // together. Example: receivable R has 60 open, entries for R of 40 then 30; the first
            // check sees 40, the second sees 70 and throws.
            if (requestedAmtMap.containsKey(recvableNo)) {
                requestedAmt = requestedAmt.add(requestedAmtMap.get(recvableNo));
            }
            requestedAmtMap.put(recvableNo, requestedAmt);
            // The open amount is recvableAmt minus writeoffAmt as stored before this request;
            // recvableAmt 100 with writeoffAmt 30 leaves 70 that may be requested.
            if ((recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()))
                    .compareTo(requestedAmt) < 0) {
                logger.error("应收记录[应收编号=" + recvableNo + "]的可核销金额小于本次收款金额");
                throw new PfscExtBusinessException("18000",
                        "应收记录[应收编号=" + recvableNo + "]的可核销金额小于本次收款金额");
            }
            if (!recvAbleInfo.getPurchaseNo().equals(purchaseNo)
                    || !recvAbleInfo.getPurchaseProjectId().equals(purchaseProjectId)) {
                throw new PfscExtBusinessException("18000", "应收记录和子账户的采购单位信息不匹配");
            }

            // 来源不同的应收记录不能一起核销
            if (indexSource == 1) {
                source = recvAbleInfo.getSource();
            } else if (indexSource > 1) {
                if (!source.equals(recvAbleInfo.getSource())) {
                    throw new PfscExtBusinessException("18000", "来源不同的应收记录不能一起核销");
                }
            }

            // The total uses each entry's own amount, duplicates included, and is the figure
            // checked against balances and stored on the header.
            toWriteoffAmtSum = toWriteoffAmtSum.add(toWriteoffAmt);
        }

        // 查询来源映射关系
        String targetSource = sourceMappingService.queryAccountingTargetSource(source);
        // 通过核算单元、来源、采购单位、账套、子账户服务类型检索采购单位子账户
        SubAcctInfoExt paySubAcctInfo = subAccountService.getWithMainAccount(operUnitNo, targetSource,
                purchaseNo, purchaseProjectId, SubAccountServiceType.DEFAULT.getCode());
        // Both sub-accounts are looked up under the mapped targetSource, while the confirmation
        // header later stores the unmapped source.
        if (paySubAcctInfo == null) {
            logger.error("采购单位子账户不存在");
            throw new PfscExtBusinessException("18000", "采购单位子账户不存在");
        }
        String subAcctNo = paySubAcctInfo.getSubAcctNo();
        // 查询核算单元的 待结算款项 子账户信息
        SubAcctInfoExt recvSubAcctInfo = subAccountService.getWithMainAccount(operUnitNo, targetSource
                , operUnitNo, null,
                SubAccountServiceType.FOR_SETTLE.getCode());
        // The receiving sub-account is found with operUnitNo as the owner, no project id and the
        // FOR_SETTLE service type; its number is written as the receiving account on every detail
        // row.
        if (recvSubAcctInfo == null) {
            logger.error("待结算款项子账户不存在");
            throw new PfscExtBusinessException("18000", "待结算款项子账户不存在");
        }

        // 校验余额是否足够
        if (paySubAcctInfo.getBalance().compareTo(toWriteoffAmtSum) < 0) {
            // The paying sub-account's balance must cover the whole request total, not just a
            // single entry.
            logger.error("采购单位子账户余额不足。账号=" + paySubAcctInfo.getSubAcctNo() + ",余额=" + paySubAcctInfo.getBalance()
                    + ",待核销金额=" + toWriteoffAmtSum);
            throw new PfscExtBusinessException("18000", "采购单位子账户余额不足。账号=" + paySubAcctInfo.getSubAcctNo()
                    + ",余额=" + paySubAcctInfo.getBalance() + ",待核销金额=" + toWriteoffAmtSum);
        }

        // 查询可用于核销的打款记录
        AdvanceReceive param = new AdvanceReceive();
        // The query filter is the paying sub-account number plus NO_CONFIRM status; the same param
        // object is reused for each re-read in the second pass.
        param.setRecSubAcct(subAcctNo);
        param.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectUnwriteOff(param);
        if (advanceReceiveList.isEmpty()) {
            logger.error("采购单位子账户[账号=" + subAcctNo + "]没有可核销的打款记录");
            throw new PfscExtBusinessException("18000",
                    "采购单位子账户[账号=" + subAcctNo + "]没有可核销的打款记录");
        }
        // 校验打款记录余额是否足够
        BigDecimal writeoffAmtSum = BigDecimal.ZERO;
        // The summed subAcctBal of all returned records must cover the request total before any
        // record is touched.
        for (AdvanceReceive advanceReceive : advanceReceiveList) {
            writeoffAmtSum = writeoffAmtSum.add(advanceReceive.getSubAcctBal());
        }
        if (writeoffAmtSum.compareTo(toWriteoffAmtSum) < 0) {
            logger.error("采购单位子账户[账号=" + subAcctNo + "]的打款记录的金额不足");
            throw new PfscExtBusinessException("18000",
                    "采购单位子账户[账号=" + subAcctNo + "]的打款记录的金额不足");
        }

        // 生成单据编号
        Long docNum = Long.valueOf(
                recAmtConfirmSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date())));
        // 更新数据
        // 记账引擎入参
        List<AccountantEngineReqBO> accountantEngineReqBOList = new ArrayList<>();
        // 打款记录集合Id 用来统计核销笔数
        Set<Long> advRecvSeqSet = new HashSet<>();
        // docNum, built above by Long.valueOf over the formatted sequence, requires that sequence
        // to be all digits or a NumberFormatException ends the call before any write. This pass
        // re-reads each receivable, so a duplicate entry sees the writeoffAmt already raised by
        // the earlier one.
        for (BusiReceivableWriteOffDetailReqBO writeOffData : writeOffDatas) {
            // 应收记录编号
            String recvableNo = writeOffData.getRecvableNo();
            // 本次收款金额
            BigDecimal toWriteoffAmt = writeOffData.getToWriteoffAmt();
            // 查询应收记录
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            // 每次循环都重新读取一次，因为每次循环后打款记录状态可能会改变
            advanceReceiveList = advanceReceiveMapper.selectUnwriteOff(param);
            // 包括如下2种情况
            // 1、订单全款需要拆笔
            // 2、多个订单合并一笔
            while (toWriteoffAmt.compareTo(BigDecimal.ZERO) > 0) {
                // pickOne removes the chosen record from this local list, so within one receivable
                // a record is used at most once; the while loop keeps picking until the remaining
                // amount reaches zero.
                AdvanceReceive advanceReceive = pickOne(advanceReceiveList, toWriteoffAmt);
                if (advanceReceive == null) {
                    logger.error("应收记录[应收编号=" + recvableNo + ",本次收款金额=" + writeOffData.getToWriteoffAmt()
                            + "]核销失败，采购单位子账户打款记录的金额不足");
                    throw new PfscExtBusinessException("18000",
                            "应收记录[应收编号=" + recvableNo + ",本次收款金额=" + writeOffData.getToWriteoffAmt()
                            + "]核销失败，采购单位子账户打款记录的金额不足");
                }
                // The set keeps distinct record ids, so a record split across two receivables
                // counts once in sumCount.
                advRecvSeqSet.add(advanceReceive.getSeq());

                BigDecimal writeoffAmtActual = null;
                // 子账户余额
                BigDecimal writeoffAmt = advanceReceive.getSubAcctBal();
                // 核销金额
                if (writeoffAmt.compareTo(toWriteoffAmt) >= 0) {
                    writeoffAmtActual = toWriteoffAmt;
                    writeoffAmt = writeoffAmt.subtract(toWriteoffAmt);
                    toWriteoffAmt = BigDecimal.ZERO;
                } else {
                    writeoffAmtActual = writeoffAmt;
                    toWriteoffAmt = toWriteoffAmt.subtract(writeoffAmt);
                    writeoffAmt = BigDecimal.ZERO;
                }
                // 更新打款记录
                AdvanceReceive record = new AdvanceReceive();
                record.setSeq(advanceReceive.getSeq());
                // Only writeoffAmt, and status when fully used, are set; a selective update leaves
                // every other column, including subAcctBal, as stored.
                record.setWriteoffAmt(advanceReceive.getWriteoffAmt().add(writeoffAmtActual));
                // A record whose balance this slice used up moves to CONFIRM, away from the
                // NO_CONFIRM status that param asks for.
                if (writeoffAmt.compareTo(BigDecimal.ZERO) == 0) {
                    // 核销完毕
                    record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                }
                advanceReceiveMapper.updateByPrimaryKeySelective(record);
                // 核销明细表
                RecvAmtDetail recvAmtDetail = new RecvAmtDetail();
                // One detail row is inserted per slice, so a single receivable paid from three
                // records yields three rows under the same docNum.
                recvAmtDetail.setAdvRecvSeq(advanceReceive.getSeq());
                recvAmtDetail.setAmount(writeoffAmtActual);
                recvAmtDetail.setRecvableNo(recvableNo);
                recvAmtDetail.setPayAcctNo(subAcctNo);
                recvAmtDetail.setRecAcctNo(recvSubAcctInfo.getSubAcctNo());
                recvAmtDetail.setOperUnitNo(recvAbleInfo.getOperUnitNo());
                recvAmtDetail.setSupplierNo(recvAbleInfo.getSupplierNo());
                recvAmtDetail.setPurchaseNo(recvAbleInfo.getPurchaseNo());
                recvAmtDetail.setPurchaseProjectId(recvAbleInfo.getPurchaseProjectId());
                recvAmtDetail.setDocNum(docNum);
                recvAmtDetail.setOrderId(recvAbleInfo.getOrderId());
                recvAmtDetail.setLoginId(reqBO.getUserId());
                recvAmtDetail.setCreateDate(new Date());
                recvAmtDetailMapper.insert(recvAmtDetail);
            }
            // 更新应收记录
            RecvAbleInfo record = new RecvAbleInfo();
            record.setRecvableNo(recvableNo);
            // The original requested amount is added here because toWriteoffAmt has been counted
            // down to zero by the loop above.
            record.setWriteoffAmt(recvAbleInfo.getWriteoffAmt().add(writeOffData.getToWriteoffAmt()));
            // The receivable becomes RECEIVED once its written-off amount reaches or exceeds
            // recvableAmt; otherwise the status column is left unchanged.
            if (recvAbleInfo.getRecvableAmt().compareTo(record.getWriteoffAmt()) <= 0) {
                // 应收记录状态， 已收
                record.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
            }
            recvAbleInfoMapper.updateByPrimaryKeySelective(record);
            // 记账引擎参数
            AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
            accountantEngineReqBO.setBusinessType(BusinessType.ORDER_PAY.getCode());
            // 使用映射后的来源记账
            accountantEngineReqBO.setSource(targetSource);
            accountantEngineReqBO.setClientAcctNo(subAcctNo);
            accountantEngineReqBO.setOperUnit(operUnitNo);
            accountantEngineReqBO.setServiceNo(recvAbleInfo.getSaleOrderCode());
            accountantEngineReqBO.setRemark("应收核销");
            // One amount per receivable entry, not per slice, so the engine receives the full
            // requested amount for each entry.
            accountantEngineReqBO.setAmounts(Arrays.asList(writeOffData.getToWriteoffAmt()));
            accountantEngineReqBOList.add(accountantEngineReqBO);
        }

        // 新增应收到账确认主表
        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        // Example: receivables A and B both drawing on record 7, and B also on record 9, give a
        // count of 2.
        recAmtConfirm.setSumCount(advRecvSeqSet.size());
        recAmtConfirm.setSumAmt(toWriteoffAmtSum);
        recAmtConfirm.setOrgId(operUnitNo);
        recAmtConfirm.setLoginId(reqBO.getUserId());
        recAmtConfirm.setRemark("应收核销");
        recAmtConfirm.setCreateDate(new Date());
        // The unmapped source from the request's receivables is stored here, unlike the mapped
        // targetSource used for accounts and accounting.
        recAmtConfirm.setSource(source);
        // 状态默认为有效
        recAmtConfirm.setStatus(RecAmtConfirmStatus.VALID.getCode());
        recAmtConfirmMapper.insert(recAmtConfirm);

        // 发起审批
        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        // Copies the request's like-named properties first, then overrides bill number, bill type
        // and the finish-event service id.
        BeanUtils.copyProperties(reqBO, req);
        // 单据编号作为审批单号
        req.setBillNo(String.valueOf(docNum));
        req.setBillType(WFBillType.COLLECTION_CONFIRMATION);
        req.setFinishEvtServiceId("recAmtConfirmWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(req);
        // Any response code other than "0000" is treated as a failed start and raises a business
        // exception before any accounting call.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new PfscExtBusinessException("18000", "应收核销服务失败，发起审批异常");
        }

        // 执行核销记账
        for (AccountantEngineReqBO accountantEngineReqBO : accountantEngineReqBOList) {
            // Runs in the order of writeOffDatas, one call per entry, only after the approval
            // started.
            accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
        }

        // An empty response; failures are reported only by the exceptions thrown above.
        return new PfscExtRspBaseBO();
    }

    /**
     * 从打款记录中选一条并移出列表：优先取余额不小于待核销金额的记录，否则取最后一条
     *
     * @param advanceReceiveList 打款记录
     * @param toWriteoffAmt 待核销金额
     * @return 选中的打款记录，列表为空时返回null
     */
    private AdvanceReceive pickOne(List<AdvanceReceive> advanceReceiveList, final BigDecimal toWriteoffAmt) {
        AdvanceReceive advanceReceive = null;
        Iterator<AdvanceReceive> iterator = advanceReceiveList.iterator();
        while (iterator.hasNext()) {
            advanceReceive = iterator.next();
            // The first record whose balance alone covers the amount is taken, even if a later
            // record is a closer fit. Example: balances 50, 80, 30 and amount 60 return the 80
            // record.
            if (advanceReceive.getSubAcctBal().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceive;
            }
            // When no record covers the amount, the last one is taken for a partial slice.
            // Example: balances 50, 30 and amount 100 return the 30 record, leaving 70 for the
            // next call.
            if (!iterator.hasNext()) {
                iterator.remove();
                return advanceReceive;
            }
        }
        // Reached only when the list is empty, which the caller turns into an insufficient-funds
        // exception.
        return null;
    }
}
