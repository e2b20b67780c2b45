/*
 * Exposes the supplier-pay claim entry point, which returns null for any request, together with
 * two private first-fit selectors. Both selectors walk a list and remove the entry they return
 * from it. They differ only in element type. Callers must pass modifiable lists, and those lists
 * shrink with each pick.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddRecAmtConfirmSupplierPayService;
import com.zenronix.pfsc.api.busi.bo.BusiAddRecAmtConfirmSupplierPayReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveExtMapper;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.InquiryPayOrderMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.RecvAmtDetailMapper;
import com.zenronix.pfsc.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SequenceNoService;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 生成收款确认单供应商付款busi服务接口
 */
@Service
public class BusiAddRecAmtConfirmSupplierPayServiceImpl implements BusiAddRecAmtConfirmSupplierPayService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddRecAmtConfirmSupplierPayServiceImpl.class);
    @Resource
    private SequenceNoService recAmtConfirmSeqNoService;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private FscWfStartAtomService wfStartAtomService;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    @Override
    public PfscExtRspBaseBO addRecAmtConfirmSupplierPay(BusiAddRecAmtConfirmSupplierPayReqBO reqBO) {
        return null;
    }

    // 取出并移除第一条未核销金额不小于目标金额的流水，没有则取出最后一条
    private AdvanceReceive pickOne(List<AdvanceReceive> advanceReceiveList, final BigDecimal toWriteoffAmt) {
        // With unwritten-off amounts 30, 80, 50 and a target of 60, the call returns 80 and leaves
        // 30, 50. With a target of 100 nothing fits, so 50 is returned as the last entry and 30,
        // 80 remain. An equal amount counts as a fit.
        Iterator<AdvanceReceive> iterator = advanceReceiveList.iterator();
        while (iterator.hasNext()) {
            AdvanceReceive advanceReceive = iterator.next();
            // Every visited row's getUnWriteoffAmt and the target must be non-null for compareTo.
            if (advanceReceive.getUnWriteoffAmt().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceive;
            } else if (!iterator.hasNext()) {
                iterator.remove();
                return advanceReceive;
            }
        }
        // Reached only for an empty list, because a non-empty list always returns by its last
        // element.
        return null;
    }

    // 取出并移除第一条未核销金额不小于目标金额的记录，没有则取出最后一条
    private AdvanceReceiveExtBO matchFitOne(List<AdvanceReceiveExtBO> advanceReceiveExtList, final BigDecimal toWriteoffAmt) {
        // Applies the same first-fit rule as pickOne to extended rows; the iterator's remove needs
        // a list that supports removal.
        Iterator<AdvanceReceiveExtBO> iterator = advanceReceiveExtList.iterator();
        while (iterator.hasNext()) {
            AdvanceReceiveExtBO advanceReceiveExtBO = iterator.next();
            if (advanceReceiveExtBO.getUnWriteoffAmt().compareTo(toWriteoffAmt) >= 0) {
                iterator.remove();
                return advanceReceiveExtBO;
            } else if (!iterator.hasNext()) {
                iterator.remove();
                return advanceReceiveExtBO;
            }
        }
        // Null only when the list is empty.
        return null;
    }
}
