/*
 * Confirms receipt of payment for consult-price orders by writing off the selected orders against
 * the selected bank flows. It validates the request, sums the unconfirmed amount of two kinds of
 * flow (payment flows and other-account flows), and loads the orders. For each order it consumes
 * payment flows first, then other-account flows, updating each flow and inserting one detail row
 * per match. A single document number, the set of touched flow seqs and a running total are shared
 * across all orders. These feed the confirmation header that is inserted at the end, after which
 * an approval workflow is started for that document number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiAddRecAmtConfirmXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.AdvanceReceiveExtPO;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.ReceiptStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.SequenceNoService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 询比价配送类收款确认提交服务
 */
@Service
public class BusiAddRecAmtConfirmXbjServiceImpl implements BusiAddRecAmtConfirmXbjService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddRecAmtConfirmXbjServiceImpl.class);

    /**
     * Issues the document number that ties every detail row and the header of one confirmation
     * together.
     */
    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;


    /**
     * Returns an empty response on success; every validation or workflow failure surfaces as a
     * PfscExtBusinessException. Rows written before a later exception are not undone by anything
     * in this method itself.
     */
    @Override
    public PfscExtRspBaseBO add(BusiAddRecAmtConfirmXbjReqBO reqBO) {

        // The guard keeps the string concatenation of the request from running when debug logging
        // is off.
        if (logger.isDebugEnabled()) {
            logger.debug("询比价配送类收款确认服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<Long> seqList = reqBO.getSeqList();
        List<Long> inspectionIdList = reqBO.getInspectionIdList();
        // Both lists are required and must be non-empty, since all later queries filter by them.
        if(seqList==null||seqList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "请勾选银行流水");
        }
        if(inspectionIdList==null||inspectionIdList.isEmpty()) {
            throw new PfscExtBusinessException("0001", "请勾选订单");
        }
        //打款类银行流水总额
        BigDecimal tranAmtSum = BigDecimal.ZERO ;
        AdvanceReceiveVO vo = new AdvanceReceiveVO();
        vo.setSeqList(seqList);
        // The payment-flow total covers only the selected seqs; a null result or null sum leaves
        // it at zero.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.sumUpXbjDetails(vo);
        if(recAmtConfirm!=null && recAmtConfirm.getSumAmt()!=null){
            tranAmtSum = recAmtConfirm.getSumAmt();
        }

        //其他（账户）类银行流水总额
        AdvanceReceiveExtBO extBO = new AdvanceReceiveExtBO();
        extBO.setSeqList(seqList);
        // Other-account flows count only while still in NO_CONFIRM status, so flows already
        // confirmed add nothing to the available amount.
        extBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        RecAmtConfirm recAmtConfirmExt = recAmtConfirmMapper.sumUpExtDetails(extBO);
        BigDecimal otherTranAmtSum = BigDecimal.ZERO;
        if(recAmtConfirmExt!=null && recAmtConfirmExt.getSumAmt()!=null) {
            otherTranAmtSum = recAmtConfirmExt.getSumAmt();
        }

        SaleOrderInfoVO infoVO = new SaleOrderInfoVO();
        infoVO.setInspectionIdList(inspectionIdList);
        // Only orders from the two consult-price sources are matched, so selected ids of any other
        // source do not come back.
        infoVO.setSourceList(Arrays.asList(OrderSource.CONSULT_PRICE_FRAME.getCode(), OrderSource.CONSULT_PRICE.getCode()));
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(0, 9999);
        List<SaleOrderInfo> saleOrderList = saleOrderInfoMapper.getListPageJoinRecvAmtDetail(infoVO,page);
        if(CollectionUtils.isEmpty(saleOrderList)){
            throw new PfscExtBusinessException("0001", "未找到待核销订单信息");
        }
        // If fewer orders come back than ids were selected, the request is rejected. The error
        // text treats this as orders that already carry write-off records.
        if(inspectionIdList.size() != saleOrderList.size()) {
            throw new PfscExtBusinessException("0001", "选中的询比价订单已存在核销记录，请刷新页面");
        }
        BigDecimal sumOrderAmt = BigDecimal.ZERO;

        // The first order supplies the reference values: operUnitNo later becomes the header's
        // orgId, and purchaseProjectId must match on every order.
        Long operUnitNo = saleOrderList.get(0).getOperUnitNo();
        Long purchaseProjectId = saleOrderList.get(0).getPurchaseProjectId();
        for(SaleOrderInfo saleInfo : saleOrderList){
            sumOrderAmt = sumOrderAmt.add(saleInfo.getOrderAmt());
            if(!purchaseProjectId.equals(saleInfo.getPurchaseProjectId())){
                throw new PfscExtBusinessException("0001", "为了保证准确，一次只能对一个采购单位的订单做收款确认");
            }
        }

        // The combined flows must cover the whole batch. For example, orders 100 with payment
        // flows 60 and other flows 30 give 90 < 100, which is rejected; a batch totalling zero or
        // less is also rejected.
        if(sumOrderAmt.compareTo(BigDecimal.ZERO) <= 0 ||  tranAmtSum.add(otherTranAmtSum).compareTo(sumOrderAmt) < 0) {
            logger.error("订单金额:" + sumOrderAmt + ", 打款银行流水金额:" + tranAmtSum + ", 他行银行流水金额:" + otherTranAmtSum
                    + ", 待核销订单列表:" + inspectionIdList + ", 银行流水列表:" + seqList);
            throw new PfscExtBusinessException("0001", "银行流水的未确认金额不能小于订单金额");
        }


        Set<Long> recordAdvSeqSet = new HashSet<>();
        //批量订单收款确认生成一个收款确认单号
        Long docNum = Long.valueOf(recAmtConfirmSeqNoService.generateSeqNoFormated(18, new SimpleDateFormat("yyyyMMdd").format(new Date())));

        // Accumulates the amount credited to flows for the header: the full tranAmt for each
        // payment flow that becomes confirmed, and each matched amount for other-account flows.
        BigDecimal amountAdvTotal = BigDecimal.ZERO;

        Iterator<SaleOrderInfo> iter = saleOrderList.iterator();
        while(iter.hasNext()) {
            SaleOrderInfo order = iter.next();
            BigDecimal orderAmt = order.getOrderAmt();
            // Orders of zero or less get no detail rows and do not touch any flow.
            if(orderAmt.compareTo(BigDecimal.ZERO) <= 0) {
                //订单金额为0，无需核销
                continue;
            }
            // The flow list is queried again for each order, so it reflects whatever the mapper
            // returns after earlier orders were written off. pickOne removes each picked row from
            // this local list, so one flow is used at most once per order.
            if(tranAmtSum.compareTo(BigDecimal.ZERO) > 0) {
                AdvanceReceiveVO advanQueryVO = new AdvanceReceiveVO();
                advanQueryVO.setSeqList(seqList);

                List<AdvanceReceive> advanceReceiveList = advanceReceiveMapper.selectUnwriteOffByXbjList(advanQueryVO);
                while(orderAmt.compareTo(BigDecimal.ZERO) > 0) {
                    //订单金额未核销完时
                    AdvanceReceive advanceReceive = pickOne(advanceReceiveList, orderAmt);
                    // When no payment flow remains, the loop stops and any remaining order amount
                    // falls through to the other-account flows below.
                    if(advanceReceive == null) {
                        break;
                    }
                    //选中的一条银行流水列表中已确认金额通过
                    BigDecimal writeoffAmtActual = null;
                    BigDecimal writeoffAmt = advanceReceive.getUnWriteoffAmt();
                    // The match takes the smaller of the flow's unwritten amount and the remaining
                    // order amount. Example: flow 80 against order 50 writes off 50 and ends the
                    // loop; flow 30 against order 50 writes off 30 and leaves 20 for the next
                    // flow.
                    if(writeoffAmt.compareTo(orderAmt) >= 0) {
                        writeoffAmtActual = orderAmt;
                        writeoffAmt = writeoffAmt.subtract(orderAmt);
                        orderAmt = BigDecimal.ZERO;
                    } else {
                        writeoffAmtActual = writeoffAmt;
                        orderAmt = orderAmt.subtract(writeoffAmt);
                        writeoffAmt = BigDecimal.ZERO;
                    }
                    AdvanceReceive record = new AdvanceReceive();
                    record.setSeq(advanceReceive.getSeq());
                    // The flow's orderAmt accumulates the order value matched against it across
                    // confirmations.
                    record.setOrderAmt(advanceReceive.getOrderAmt().add(writeoffAmtActual));

                    boolean flag=false;
                    RecvAmtDetailVO detailVO = new RecvAmtDetailVO();
                    detailVO.setAdvRecvSeq(advanceReceive.getSeq());
                    // The flow is treated as fully confirmed only when the summed detail amount
                    // for its seq is zero. In that case its whole tranAmt becomes the write-off,
                    // its status is set to CONFIRM, and it is counted in the header.
                    RecvAmtDetailVO sumRecvDetail = recvAmtDetailMapper.selectSum2(detailVO);
                    if(sumRecvDetail.getAmount().compareTo(BigDecimal.ZERO)==0) {
                        flag=true;
                        //银行流水已完全核销即打款类
                        //本条银行流水列表全部确认金额
                        record.setWriteoffAmt(advanceReceive.getTranAmt());
                        record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                        recordAdvSeqSet.add(advanceReceive.getSeq());
                        amountAdvTotal = amountAdvTotal.add(advanceReceive.getTranAmt());

                    }
                    // A selective update writes only non-null fields, so a flow that is not
                    // confirmed here gets only its new orderAmt.
                    advanceReceiveMapper.updateByPrimaryKeySelective(record);

                    RecvAmtDetail recvAmtDetail = new RecvAmtDetail();
                    recvAmtDetail.setAdvRecvSeq(advanceReceive.getSeq());
                    recvAmtDetail.setAmount(flag?advanceReceive.getTranAmt():BigDecimal.ZERO);//收款流水的单次核销金额，根据AMT为0来判断，流水是否核销完毕
                    recvAmtDetail.setOrderAmt(writeoffAmtActual);//本次核销的订单金额
                    recvAmtDetail.setRecAcctNo(advanceReceive.getRecSubAcct());
                    recvAmtDetail.setOperUnitNo(order.getOperUnitNo());
                    recvAmtDetail.setSupplierNo(order.getSupplierNo());
                    recvAmtDetail.setPurchaseNo(order.getPurchaseNo());
                    recvAmtDetail.setPurchaseProjectId(order.getPurchaseProjectId());
                    recvAmtDetail.setDocNum(docNum);
                    recvAmtDetail.setOrderId(order.getOrderId());
                    recvAmtDetail.setInspectionId(order.getInspectionId());
                    recvAmtDetail.setLoginId(reqBO.getUserId());
                    recvAmtDetail.setCreateDate(new Date());
                    recvAmtDetailMapper.insert(recvAmtDetail);
                }
            }


            // Other-account flows are used only for what the payment flows left unpaid, and only
            // when their total is positive.
            if(otherTranAmtSum.compareTo(BigDecimal.ZERO) > 0 && orderAmt.compareTo(BigDecimal.ZERO) > 0) {
                //订单金额未核销完时，用其他（账户）类银行流水核销剩余金额
                AdvanceReceiveExtBO queryExtBO = new AdvanceReceiveExtBO();
                queryExtBO.setSeqList(seqList);
                queryExtBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                List<AdvanceReceiveExtBO> advanceReceiveExtList = advanceReceiveExtMapper.selectUnwriteOffBySeqList(queryExtBO);
                while(orderAmt.compareTo(BigDecimal.ZERO) > 0) {
                    AdvanceReceiveExtBO advanceReceiveExt = pickOneReceiveExt(advanceReceiveExtList, orderAmt);
                    if (advanceReceiveExt == null) {
                        // Unlike the payment loop, running out of other-account flows aborts the
                        // whole request, because the order would otherwise stay partly unpaid.
                        throw new PfscExtBusinessException("18000", "银行流水可核销金额不足，核销失败");
                    }

                    //选中的一条银行流水列表中已确认金额通过
                    BigDecimal writeoffAmtActual = null;
                    BigDecimal writeoffAmt = advanceReceiveExt.getUnWriteoffAmt();
                    if(writeoffAmt.compareTo(orderAmt) >= 0) {
                        writeoffAmtActual = orderAmt;
                        writeoffAmt = writeoffAmt.subtract(orderAmt);
                        orderAmt = BigDecimal.ZERO;
                    } else {
                        writeoffAmtActual = writeoffAmt;
                        orderAmt = orderAmt.subtract(writeoffAmt);
                        writeoffAmt = BigDecimal.ZERO;
                    }
                    //银行流水核销状态设置
                    AdvanceReceiveExtPO record = new AdvanceReceiveExtPO();
                    record.setSeq(advanceReceiveExt.getSeq());
                    // The write-off accumulates on the flow. Its status becomes CONFIRM only when
                    // the match used its entire unwritten amount, for example a flow of 30 against
                    // a remaining 50.
                    record.setWriteoffAmt(advanceReceiveExt.getWriteoffAmt().add(writeoffAmtActual));
                    if (writeoffAmt.compareTo(BigDecimal.ZERO) == 0) {
                        record.setStatus(AdvanceReceiveStatus.CONFIRM.getCode());
                    }
                    // Every other-account flow touched is counted, whether or not it became
                    // confirmed, and only the matched amount goes into the total.
                    recordAdvSeqSet.add(advanceReceiveExt.getSeq());
                    amountAdvTotal = amountAdvTotal.add(writeoffAmtActual);
                    advanceReceiveExtMapper.updateByPrimaryKeySelective(record);

                    //保存核销明细
                    RecvAmtDetail recvAmtDetail = new RecvAmtDetail();
                    recvAmtDetail.setAdvRecvSeq(advanceReceiveExt.getSeq());
                    // For these flows the detail amount is the matched amount, not the flow's
                    // whole tranAmt.
                    recvAmtDetail.setAmount(writeoffAmtActual);
                    recvAmtDetail.setRecAcctNo(advanceReceiveExt.getRecAcct());
                    recvAmtDetail.setOperUnitNo(order.getOperUnitNo());
                    recvAmtDetail.setSupplierNo(order.getSupplierNo());
                    recvAmtDetail.setPurchaseNo(order.getPurchaseNo());
                    recvAmtDetail.setPurchaseProjectId(order.getPurchaseProjectId());
                    recvAmtDetail.setDocNum(docNum);
                    recvAmtDetail.setOrderId(order.getOrderId());
                    recvAmtDetail.setInspectionId(order.getInspectionId());
                    recvAmtDetail.setLoginId(reqBO.getUserId());
                    recvAmtDetail.setCreateDate(new Date());
                    recvAmtDetailMapper.insert(recvAmtDetail);
                }
            }
        }

        RecAmtConfirm recAmtConfirmBO = new RecAmtConfirm();
        recAmtConfirmBO.setDocNum(docNum);
        // sumCount is the number of distinct flow seqs counted above; a flow matched against
        // several orders counts once.
        recAmtConfirmBO.setSumCount(recordAdvSeqSet.size());
        recAmtConfirmBO.setSumAmt(amountAdvTotal);
        recAmtConfirmBO.setOrgId(operUnitNo);
        recAmtConfirmBO.setLoginId(reqBO.getUserId());
        recAmtConfirmBO.setRemark("询比价配送类订单收款确认");
        recAmtConfirmBO.setCreateDate(new Date());
        // The header is always stored with the CONSULT_PRICE source, VALID status and NO_RECEIPT
        // receipt status, whichever of the two sources the orders came from.
        recAmtConfirmBO.setSource(OrderSource.CONSULT_PRICE.getCode());//订单来源为询比价订单
        recAmtConfirmBO.setStatus(RecAmtConfirmStatus.VALID.getCode());//单据状态暂定为有效
        recAmtConfirmBO.setReceiptStatus(ReceiptStatus.NO_RECEIPT.getCode());//回单状态暂时是无回单状态
        recAmtConfirmMapper.insert(recAmtConfirmBO);

        //发起流程
        FscWfStartAtomReqBO req = new FscWfStartAtomReqBO();
        // Properties whose names match are copied from the request, then the bill number, bill
        // type and finish-event service are set for this confirmation.
        BeanUtils.copyProperties(reqBO, req);
        req.setBillNo(String.valueOf(docNum));
        req.setBillType(WFBillType.DISTRIBUTE_COLLECTION_CONFIRMATION);
        // The service named here is the handler the workflow calls when approval finishes.
        req.setFinishEvtServiceId("recAmtConfirmWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(req);
        // Any response code other than "0000" counts as failure, even though the header and detail
        // rows were already inserted by this point.
        if(!"0000".equals(atomRspBO.getRespCode())) {
            throw new PfscExtBusinessException("18000", "询比价配送类收款确认服务失败,发起审批失败");
        }
        return new PfscExtRspBaseBO();
    }

    //从可用的银行流水列表中提取一条可核销的银行流水。
    // 提取的原则是该流水中未确认金额大于等于要覆盖的金额，如果找不到大于要覆盖的金额的流水，
    // 提取列表中的最后一条数据（该数据不满足覆盖金额，则再次循环提取剩余的未核销流水）
    private AdvanceReceive pickOne(List<AdvanceReceive> advanceReceiveList, final BigDecimal toWriteoffAmt) {
        // Returns the first row that covers the amount, otherwise the last row. With unwritten
        // amounts [30, 50, 20], an amount of 40 returns 50; an amount of 100 returns 20. The
        // returned row is removed from the caller's list, and an empty list yields null.
        Iterator<AdvanceReceive> iterator = advanceReceiveList.iterator();
        while(iterator.hasNext()) {
            AdvanceReceive advanceReceive = iterator.next();
            if(advanceReceive.getUnWriteoffAmt().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceive;
            } else if(!iterator.hasNext()) {
                iterator.remove();
                return advanceReceive;
            }
        };
        return null;
    }

    //从可用的其他银行流水列表中提取一条可核销的银行流水。
    // 提取的原则是该流水中未核销金额大于等于要覆盖的金额，如果找不到大于要覆盖的金额的流水，
    // 提取列表中的最后一条数据（该数据不满足覆盖金额，则再次循环提取剩余的未核销流水）
    private AdvanceReceiveExtBO pickOneReceiveExt(List<AdvanceReceiveExtBO> advanceReceiveExtList, final BigDecimal toWriteoffAmt) {
        // Same selection as pickOne: the first row that covers the amount, otherwise the last row.
        // For example, [30, 50, 20] with an amount of 40 returns 50, and the picked row is removed
        // from the list. Here, though, the caller turns a null result into an error instead of
        // stopping quietly.
        Iterator<AdvanceReceiveExtBO> iterator = advanceReceiveExtList.iterator();
        while(iterator.hasNext()) {
            AdvanceReceiveExtBO advanceReceiveExtBO = iterator.next();
            if(advanceReceiveExtBO.getUnWriteoffAmt().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceiveExtBO;
            } else if(!iterator.hasNext()) {
                iterator.remove();
                return advanceReceiveExtBO;
            }
        };
        return null;
    }


}
