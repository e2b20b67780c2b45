/*
 * Soft-deletes advance receipt extension records, identified by a list of sequence numbers, once
 * every guard passes. The guards run in order: the list must be non-empty, none of the sequences
 * may appear in the main advance receipt table, at least one extension row must exist, and no
 * matched row may have a write-off amount above zero. Each failed guard raises
 * PfscExtBusinessException before anything is written. On success the method returns an empty
 * response object.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiDelAdvanceReceiveExtBySeqsService;
import com.zenronix.pfsc.api.busi.bo.DelAdvanceReceiveExtReqBO;
import com.zenronix.pfsc.api.busi.bo.DelAdvanceReceiveExtRspBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceiveExtPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiDelAdvanceReceiveExtBySeqsServiceImpl implements BusiDelAdvanceReceiveExtBySeqsService {
    private static final Logger logger = LoggerFactory.getLogger(BusiDelAdvanceReceiveExtBySeqsServiceImpl.class);

    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;


    public DelAdvanceReceiveExtRspBO delete(DelAdvanceReceiveExtReqBO delAdvanceReceiveExtReqBO){
        DelAdvanceReceiveExtRspBO rspBO = new DelAdvanceReceiveExtRspBO();
        if (delAdvanceReceiveExtReqBO.getSeqs() == null || delAdvanceReceiveExtReqBO.getSeqs().size() == 0) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        // A single match in the main advance receipt table rejects the whole batch. The message
        // says those bank arrival records cannot be deleted.
        int selectCountBySeqs = advanceReceiveMapper.selectCountBySeqs(delAdvanceReceiveExtReqBO.getSeqs());
        if (selectCountBySeqs != 0) {
            throw new PfscExtBusinessException("18000", "不能删除平安银行的到账银行流水");
        }

        List<AdvanceReceiveExtPO> selectBySeqs = advanceReceiveExtMapper.selectBySeqs(delAdvanceReceiveExtReqBO.getSeqs());

        // This check fails only when no sequence matches at all. A list that matches only in part
        // passes it.
        if(selectBySeqs == null || selectBySeqs.size() == 0){
            throw new PfscExtBusinessException("18000", "数据不存在");
        }

        for (AdvanceReceiveExtPO PO : selectBySeqs) {
            BigDecimal writeoffAmt = PO.getWriteoffAmt();
            // A write-off amount of 0.01 on any one row rejects the whole batch. A null or zero
            // amount is allowed.
            if (writeoffAmt != null && writeoffAmt.compareTo(BigDecimal.ZERO) > 0) {
                throw new PfscExtBusinessException("18000", "不能删除已核销金额大于0的数据");
            }
        }

        // The update is given the full request list, not just the matched rows, and it changes a
        // status rather than removing rows.
        advanceReceiveExtMapper.updateStatusBySeqs(delAdvanceReceiveExtReqBO.getSeqs());
        return rspBO;
    }
}
