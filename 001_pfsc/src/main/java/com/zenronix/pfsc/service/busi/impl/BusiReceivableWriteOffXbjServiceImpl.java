/*
 * Writes off Xbj receivables one item at a time. Each item's receivable row is loaded by its
 * number and checked. Then it is updated with either a received status and a raised write-off
 * total, or only a remark. A row is marked received only when the requested amount equals the
 * stored receivable amount and every inspection id among its sale items has at least one
 * received-amount detail. The batch flag decides whether an amount mismatch throws or only stores
 * a remark; the other failed checks always throw and stop the remaining items.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BusiReceivableWriteOffXbjServiceImpl implements BusiReceivableWriteOffXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffXbjServiceImpl.class);

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    public PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffXbjReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("询比价应收核销服务入参："+reqBO);
        }
        // A null or empty item list is rejected with code 0001 before any row is read.
        if(CollectionUtils.isEmpty(reqBO.getXbjWriteOffInfo())) {
            throw new PfscExtBusinessException("0001", "核销数据不能为空");
        }
        //处理核销
        dealWithWriteOff(reqBO.getXbjWriteOffInfo(),reqBO.getIsBatch());
        return new PfscExtRspBaseBO();
    }

    /**
     * Items are handled in list order. Status and amounts are read from the stored row loaded by
     * key; from the request only the number and the amount to write off are used.
     */
    private void dealWithWriteOff(List<BusiReceivableWriteOffXbjInfoReqBO> eachXbjInfoList,Integer isBatch) {
        //RecvAbleInfo应收记录  RecvAmtDetail收款金额明细
        for(BusiReceivableWriteOffXbjInfoReqBO xbjInfoReqBO : eachXbjInfoList) {
            String recvableNo = xbjInfoReqBO.getRecvableNo();
            RecvAbleInfo recvAbleInfo = recvAbleInfoMapper.selectByPrimaryKey(recvableNo);
            BigDecimal toWriteoffAmt = xbjInfoReqBO.getToWriteoffAmt();
            // A missing, zero or negative amount stops the whole call with code 18000, not just
            // this item.
            if(toWriteoffAmt == null || toWriteoffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                logger.error("应收记录[应收编号="+recvableNo+"]的本次收款金额必须大于0");
                throw new PfscExtBusinessException("18000", "应收记录[应收编号="+recvableNo+"]的本次收款金额必须大于0");
            }
            // Only rows still in to-receive status may be written off; received rows are refused.
            if(!RecvAbleInfoRecvStatus.TO_RECEIVE.getCode().equals(recvAbleInfo.getRecvStatus()) ) {
                throw new PfscExtBusinessException("18000","只有收款状态为待收款的记录才能办理此业务");
            }
            // compareTo ignores scale, so 500 and 500.00 count as equal; a receivable of 500 with
            // a requested 200 takes this branch.
            if (recvAbleInfo.getRecvableAmt().compareTo(toWriteoffAmt) != 0) {
                // null or 0 means a single request, which throws. Any other value, such as the 1
                // sent by the batch service, stores a remark and moves on to the next item.
                if (null == isBatch || isBatch == 0) {
                    throw new PfscExtBusinessException("18000","对于询比价配送类,本次收款金额必须等于应收金额");
                }
                // The record carries only the key and the remark, so status and amounts are not
                // set for this update.
                RecvAbleInfo record = new RecvAbleInfo();
                record.setRecvableNo(recvableNo);
                record.setRecvRemark("对于询比价配送类,本次收款金额必须等于应收金额");
                recvAbleInfoMapper.updateByPrimaryKeySelective(record);
                continue;
            }
            // 判断应收记录对应的所有验收单
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            // Sale items are matched by the receivable's order id and invoice apply number; if
            // none are found the call throws.
            saleItemInfoVO.setOrderId(recvAbleInfo.getOrderId());
            saleItemInfoVO.setApplyNo(recvAbleInfo.getInvoiceApyNo());
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
            if(CollectionUtils.isEmpty(saleItemInfoList)){
                throw new PfscExtBusinessException("18000","根据订单Id"+recvAbleInfo.getOrderId()+",申请单号"+recvAbleInfo.getInvoiceApyNo()+"获取销售商品记录为空");
            }
            // The set drops duplicate inspection ids, so each one is queried only once.
            Set<Long> inspectionIdSet = new HashSet<Long>();
            for(SaleItemInfo saleItemInfo : saleItemInfoList) {
                inspectionIdSet.add(saleItemInfo.getInspectionId());
            }
            // Becomes false at the first inspection id that has no received-amount detail, and the
            // loop stops there.
            boolean allExist = true;
            for(Long inspectionId : inspectionIdSet) {
                //对应inspectionId在收款明细中找不到，则不允许收款
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setInspectionId(inspectionId);
                List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
                if(CollectionUtils.isEmpty(recvAmtDetailList)) {
                    allExist = false;
                    break;
                }
            }
            // A fresh record with only the key set, so the update carries only the fields set
            // below.
            RecvAbleInfo record = new RecvAbleInfo();
            record.setRecvableNo(recvableNo);
            if (allExist){
                // New write-off total is the stored total plus this amount, e.g. stored 0 plus 500
                // gives 500.
                record.setWriteoffAmt(recvAbleInfo.getWriteoffAmt().add(toWriteoffAmt));
                record.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
                // Clears any remark left by an earlier pass that ended in the mismatch or
                // missing-detail branch.
                record.setRecvRemark("");
            } else {
                // Status and amounts stay as they were, so the row remains to-receive and the
                // batch query will select it again on a later run.
                record.setRecvRemark("该应收记录对应的订单的验收单没有做收款确认");
            }
            recvAbleInfoMapper.updateByPrimaryKeySelective(record);
        }
    }

}
