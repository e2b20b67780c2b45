/*
 * Sends the notice for one issued electronic invoice. dealInvoiceNotify requires a non-null
 * invoice number and loads that invoice. It then loads the application index row by the invoice's
 * application number to get the order id, and builds the atom request from both records. A missing
 * invoice or a non-0000 atom result throws PfscBusinessException, which rolls back the
 * transaction.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.ElecInvoiceNotifyAbilityRspBO;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.pfsc.dao.FscApplyQueryIndexMapper;
import com.zenronix.pfsc.dao.FscInvoiceInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceNotifyAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceNotifyBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 电子发票发送通知服务
 */
@Service
public class PfscElecInvoiceNotifyBusiServiceImpl implements PfscElecInvoiceNotifyBusiService {

    /**
     * This is set once in the constructor, while the two mappers below are field-injected.
     */
    private final PfscElecInvoiceNotifyAtomService pfscElecInvoiceNotifyAtomService;// 电子发票发送通知原子服务

    @Autowired
    private FscInvoiceInfoMapper invoiceInfoMapper;

    @Autowired
    private FscApplyQueryIndexMapper applyQueryIndexMapper;

    @Autowired
    public PfscElecInvoiceNotifyBusiServiceImpl(PfscElecInvoiceNotifyAtomService pfscElecInvoiceNotifyAtomService) {
        this.pfscElecInvoiceNotifyAtomService = pfscElecInvoiceNotifyAtomService;
    }

    /**
     * 电子发票发送通知服务<br />
     *
     * <p>以入参发票号码所指发票的通知参数调用电子发票发送通知原子服务</p>
     *
     * @param reqBo
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ElecInvoiceNotifyAbilityRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAbilityReqBO reqBo) {
        // The atom service receives the invoice that the request names by its number, and the
        // order of that invoice's application.
        ElecInvoiceNotifyAbilityRspBO rspBo = new ElecInvoiceNotifyAbilityRspBO();
        // Only null is rejected with 18001; an empty string passes on to the lookup.
        if (null == reqBo.getInvoiceNo()) {
            throw new PfscBusinessException("18001", "发票编号[invoiceNo]不能为空");
        }
        FscInvoiceInfoPO invoiceInfoPo = new FscInvoiceInfoPO();
        invoiceInfoPo.setInvoiceNo(reqBo.getInvoiceNo());
        // The probe object is replaced by the query result, so from here on invoiceInfoPo is
        // either the stored invoice or null.
        invoiceInfoPo = invoiceInfoMapper.getModelBy(invoiceInfoPo);
        if (null == invoiceInfoPo) {
            throw new PfscBusinessException("18003", "查询发票[" + reqBo.getInvoiceNo() + "]结果为空");
        }
        FscApplyQueryIndexPO indexPo = new FscApplyQueryIndexPO();
        indexPo.setApplyNo(invoiceInfoPo.getApplyNo());
        // The same reuse applies here: indexPo becomes the index row matched by applyNo, and its
        // orderId is read below.
        indexPo = applyQueryIndexMapper.getModelBy(indexPo);
        PfscElecInvoiceNotifyAtomReqBO atomReqBo = new PfscElecInvoiceNotifyAtomReqBO();
        atomReqBo.setSerialNo(invoiceInfoPo.getSerialNo());
        atomReqBo.setAntiFakeCode(invoiceInfoPo.getAntiFakeCode());
        atomReqBo.setOrderId(indexPo.getOrderId());
        // The invoice time is sent as a date only, formatted yyyy-MM-dd, so the time of day is
        // dropped.
        atomReqBo.setInvoiceDate(DateUtils.dateToStr(invoiceInfoPo.getInvoiceTime(), "yyyy-MM-dd"));
        atomReqBo.setInvoiceNo(invoiceInfoPo.getInvoiceNo());
        atomReqBo.setInvoiceCode(invoiceInfoPo.getInvoiceCode());
        atomReqBo.setApplyNo(invoiceInfoPo.getApplyNo());
        atomReqBo.setAmt(invoiceInfoPo.getAmt());
        PfscElecInvoiceNotifyAtomRspBO atomRspBo = pfscElecInvoiceNotifyAtomService.dealInvoiceNotify(atomReqBo);
        // Any code other than 0000 becomes an 8888 exception, so this method never returns a
        // failure response to its caller.
        if (!"0000".equals(atomRspBo.getRespCode())) {
            throw new PfscBusinessException("8888", "调用发送通知原子服务失败");
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票通知成功");
        return rspBo;
    }
}
