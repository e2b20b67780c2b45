/*
 * Collects every receivable row that comes from the consult-price order source, has status
 * to-receive and has type able-receive. Each row becomes a write-off item whose amount is its
 * outstanding balance, and all items go in one request to the Xbj write-off service with the batch
 * flag set. The batch flag makes that service store a remark instead of throwing when an item's
 * amount differs from the full receivable amount, but its other checks still throw. When the
 * delegate returns, a fresh base response is returned; exceptions from the delegate propagate to
 * the caller.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffXbjBatchService;
import com.zenronix.pfsc.api.busi.BusiReceivableWriteOffXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjBatchReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.dao.RecvAbleInfoMapper;
import com.zenronix.pfsc.dao.po.RecvAbleInfo;
import com.zenronix.pfsc.core.dao.vo.RecvAbleInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.RecvAbleInfoRecvStatus;
import com.zenronix.pfsc.enums.RecvAbleInfoRecvType;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiReceivableWriteOffXbjBatchServiceImpl implements BusiReceivableWriteOffXbjBatchService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffXbjBatchServiceImpl.class);

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    /**
     * Optional injection: if no bean of this type exists, Spring leaves the field null.
     */
    @Autowired(required = false)
    private BusiReceivableWriteOffXbjService busiReceivableWriteOffXbjService;

    @Override
    public PfscExtRspBaseBO processWriteOff(BusiReceivableWriteOffXbjBatchReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("询比价应收核销批量服务入参："+reqBO);
        }
        //获取应收记录
        RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
        // The three filters together pick only pending consult-price receivables, which is also
        // the status the delegate requires before it will write off a row.
        recvAbleInfoVO.setSource(OrderSource.CONSULT_PRICE.getCode());
        recvAbleInfoVO.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
        recvAbleInfoVO.setRecvType(RecvAbleInfoRecvType.ABLE_RECV.getCode());
        List<RecvAbleInfo> recvAbleInfoList = recvAbleInfoMapper.selectList(recvAbleInfoVO);
        //循环组装请求信息
        BusiReceivableWriteOffXbjReqBO xbjReqBO = new BusiReceivableWriteOffXbjReqBO();
        // 1 marks the request as a batch, so the delegate records a remark on an amount mismatch
        // rather than throwing.
        xbjReqBO.setIsBatch(1);
        xbjReqBO.setXbjWriteOffInfo(new LinkedList<BusiReceivableWriteOffXbjInfoReqBO>());
        BusiReceivableWriteOffXbjInfoReqBO xbjInfoReqBO = null;
        for(RecvAbleInfo recvAbleInfo : recvAbleInfoList) {
            xbjInfoReqBO = new BusiReceivableWriteOffXbjInfoReqBO();
            // Copies properties with matching names and types; company id is set by hand because
            // its source is the operating unit number.
            BeanUtils.copyProperties(recvAbleInfo,xbjInfoReqBO);
            xbjInfoReqBO.setCompanyId(recvAbleInfo.getOperUnitNo());
            // 本次收款金额 = 应收金额 - 已收金额
            xbjInfoReqBO.setToWriteoffAmt(recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()));
            xbjReqBO.getXbjWriteOffInfo().add(xbjInfoReqBO);
        }
        //批量请求询比价核销服务
        busiReceivableWriteOffXbjService.processWriteOff(xbjReqBO);
        return new PfscExtRspBaseBO();
    }


}
