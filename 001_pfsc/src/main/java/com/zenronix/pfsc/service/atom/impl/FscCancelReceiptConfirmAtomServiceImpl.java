/*
 * Cancels a receipt confirmation by rolling back what it wrote to advance receipts, receivables
 * and detail rows, then marking the confirmation INVALID. cancelReceiptConfirm loads the
 * confirmation by its numeric document number and picks a path from its source. The electric-area
 * and coal-area sources reverse write-off amounts on each linked advance receipt. The
 * electric-market source makes one mapper cancel call. The price-consult source groups details by
 * advance receipt, deletes them, rolls back each group and resets the related receivables. Any
 * other source goes straight to the status update, and any write that affects no row ends the call
 * with 18006.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.core.dao.vo.RecvAbleInfoVO;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecAmtConfirmStatus;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.service.atom.FscCancelReceiptConfirmAtomService;
import com.zenronix.pfsc.service.atom.bo.FscCancelReceiptConfirmAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelReceiptConfirmAtomRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 取消收款确认单
 */
@Service("fscCancelReceiptConfirmAtomService")
public class FscCancelReceiptConfirmAtomServiceImpl implements FscCancelReceiptConfirmAtomService {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscCancelReceiptConfirmAtomServiceImpl.class);
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    private RecAmtConfirmMapper recAmtConfirmMapper;

    private AdvanceReceiveMapper advanceReceiveMapper;

    private RecvAmtDetailMapper recvAmtDetailMapper;

    private RecvAbleInfoMapper recvAbleInfoMapper;

    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    public FscCancelReceiptConfirmAtomServiceImpl(RecAmtConfirmMapper recAmtConfirmMapper, AdvanceReceiveMapper advanceReceiveMapper, RecvAmtDetailMapper recvAmtDetailMapper, RecvAbleInfoMapper recvAbleInfoMapper, SaleItemInfoMapper saleItemInfoMapper) {
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.recvAmtDetailMapper = recvAmtDetailMapper;
        this.recvAbleInfoMapper = recvAbleInfoMapper;
        this.saleItemInfoMapper = saleItemInfoMapper;
    }

    @Override
    public FscCancelReceiptConfirmAtomRspBO cancelReceiptConfirm(FscCancelReceiptConfirmAtomReqBO reqBO) {
        //返回对象
        FscCancelReceiptConfirmAtomRspBO rspBO = new FscCancelReceiptConfirmAtomRspBO();
        //参数校验
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        //查询收款确认单信息
        Long docNum = reqBO.getDocNum();
        // A missing confirmation returns 18001 before anything is changed.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
        if (null == recAmtConfirm) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("取消收款确认单失败");
            return rspBO;
        }

        // Each source check calls equals on the constant's code, so a null source matches no
        // branch and falls through to the status update.
        String source = recAmtConfirm.getSource();
        //单据来源：电力产业园、煤炭产业园 -> 回退预收款核销金额
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            // Details are fetched by document number. An empty list leaves every advance receipt
            // unchanged, but the delete below still runs.
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            if (!CollectionUtils.isEmpty(recvAmtDetailList)) {
                for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                    // Each detail points at one advance receipt through its sequence number; that
                    // receipt is loaded in full, changed, and written back.
                    AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
                    // The detail amount is taken off the receipt's write-off total. For example,
                    // 800 written off less a detail of 300 leaves 500. Two details on the same
                    // receipt are each subtracted, with one load and update per detail.
                    advanceReceive.setWriteoffAmt(advanceReceive.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                    // Status goes back to NO_CONFIRM for every receipt reached, whether or not any
                    // write-off amount remains.
                    advanceReceive.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                    int update = advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive);
                    if (update < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消收款确认单失败");
                        return rspBO;
                    }
                }
            }
            //删除收款确认明细
            int delete = recvAmtDetailMapper.deleteByDocNum(docNum);
            // This delete also runs when no details were found. A zero count then gives 18006 with
            // the confirmation status not yet changed.
            if (delete < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消收款确认单失败");
                return rspBO;
            }
        } else if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            //单据来源：电力市场
            AdvanceReceive advanceReceive = new AdvanceReceive();
            // Only the document number is set on this object before it goes to the cancel call,
            // which must affect at least one row.
            advanceReceive.setDocNum(docNum);
            int cancelRecAmtConfirm = advanceReceiveMapper.cancelRecAmtConfirm(advanceReceive);
            if (cancelRecAmtConfirm < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消收款确认单失败");
                return rspBO;
            }
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // Inspection ids are collected from every detail, in detail order with repeats kept,
            // for the sale item lookup after the rollbacks.
            List<Long> inspectionIdList = new ArrayList<>();
            //信保金订单:key为预收款序号
            Map<Long, AdvanceReceiveVO> advanceReceiveMap = new HashMap<>(16);

            //查询收款确认单明细
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(docNum);
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            if (!CollectionUtils.isEmpty(recvAmtDetailList)) {
                for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                    //信保金订单Id
                    Long advRecvSeq = recvAmtDetail.getAdvRecvSeq();
                    inspectionIdList.add(recvAmtDetail.getInspectionId());
                    //核销金额判断
                    AdvanceReceiveVO advanceReceiveVO = advanceReceiveMap.get(advRecvSeq);
                    // Details that share an advance receipt sequence share one map entry, so each
                    // receipt is rolled back once. For example, details on sequences 7, 7 and 9
                    // give two entries.
                    if (advanceReceiveVO == null) {
                        advanceReceiveVO = new AdvanceReceiveVO();
                        advanceReceiveVO.setSeq(advRecvSeq);
                        advanceReceiveMap.put(advRecvSeq, advanceReceiveVO);
                    }
                    // The flag becomes "1" when any detail in the group has a positive amount. A
                    // group whose amounts are all null or zero is never flagged by this loop.
                    if (recvAmtDetail.getAmount() != null && recvAmtDetail.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                        advanceReceiveVO.setNeedUpdateStatus("1");
                    }
                }
            }
            //删除收款确认明细
            int deleteByDocNum = recvAmtDetailMapper.deleteByDocNum(docNum);
            // Deletion happens after the loop has read everything it needs from the details and
            // before any advance receipt is rolled back.
            if (deleteByDocNum < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消收款确认单失败");
                return rspBO;
            }
            //逐个回滚信保金订单
            for (AdvanceReceiveVO advanceReceiveVO : advanceReceiveMap.values()) {
                // HashMap values come back in no fixed order. The first rollback that affects no
                // row stops the loop with 18006.
                int result = advanceReceiveMapper.cancelRecAmtConfirmXbjDistribute(advanceReceiveVO);
                if (result < 1) {
                    rspBO.setRespCode("18006");
                    rspBO.setRespDesc("取消收款确认单失败");
                    return rspBO;
                }
            }
            // Sale items are looked up by the collected inspection ids. An empty result simply
            // skips the receivable resets.
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionIdList(inspectionIdList);
            List<SaleItemInfo> items = saleItemInfoMapper.getList(saleItemInfoVO);
            for (SaleItemInfo item : items) {
                // Items with no apply number are skipped; every other item names a receivable by
                // order id and invoice application number.
                if (StringUtils.hasText(item.getApplyNo())) {
                    RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
                    recvAbleInfoVO.setOrderId(item.getOrderId());
                    recvAbleInfoVO.setInvoiceApyNo(item.getApplyNo());
                    // The old status is passed as RECEIVED and the new one as TO_RECEIVE, with the
                    // write-off amount set to zero and a cancel remark; a zero count returns
                    // 18006.
                    recvAbleInfoVO.setRecvStatusOld(RecvAbleInfoRecvStatus.RECEIVED.getCode());
                    recvAbleInfoVO.setWriteoffAmt(BigDecimal.ZERO);
                    recvAbleInfoVO.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
                    recvAbleInfoVO.setRecvRemark("取消收款单");
                    int update = recvAbleInfoMapper.updateByConditions(recvAbleInfoVO);
                    if (update < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消收款确认单失败");
                        return rspBO;
                    }
                }
            }
        }

        // A fresh object replaces the loaded one, so only the document number, INVALID status and
        // current time are set for the update. Every source path, including unmatched ones,
        // reaches this step.
        recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setStatus(RecAmtConfirmStatus.INVALID.getCode());
        recAmtConfirm.setUpdateDate(new Date());
        int update = recAmtConfirmMapper.updateByPrimaryKeySelective(recAmtConfirm);
        if (update < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消收款确认单失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消收款确认单成功");
        return rspBO;
    }

    private String validateArg(FscCancelReceiptConfirmAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        // The document number is a Long, so null is the only case this check can reject.
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }
}
