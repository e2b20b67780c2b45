package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceNotifyAbilityReqBO;
import com.zenronix.pfsc.api.invoice.bo.ElecInvoiceNotifyAbilityRspBO;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceNotifyAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceNotifyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceNotifyBusiService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 电子发票发送通知服务
 */
@Service
public class PfscElecInvoiceNotifyBusiServiceImpl implements PfscElecInvoiceNotifyBusiService {

    private final PfscElecInvoiceNotifyAtomService pfscElecInvoiceNotifyAtomService;// 电子发票发送通知原子服务

    @Autowired
    public PfscElecInvoiceNotifyBusiServiceImpl(PfscElecInvoiceNotifyAtomService pfscElecInvoiceNotifyAtomService) {
        this.pfscElecInvoiceNotifyAtomService = pfscElecInvoiceNotifyAtomService;
    }

    /**
     * 电子发票发送通知服务<br />
     *
     * <p>以固定的通知参数调用电子发票发送通知原子服务</p>
     *
     * @param reqBo
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ElecInvoiceNotifyAbilityRspBO dealInvoiceNotify(PfscElecInvoiceNotifyAbilityReqBO reqBo) {
        // The request passed in is not read. The atom service always receives the values set
        // below.
        ElecInvoiceNotifyAbilityRspBO rspBo = new ElecInvoiceNotifyAbilityRspBO();
        PfscElecInvoiceNotifyAtomReqBO atomReqBo = new PfscElecInvoiceNotifyAtomReqBO();
        atomReqBo.setSerialNo("A0_177790171");
        atomReqBo.setAntiFakeCode("1qaz2wsx");
        atomReqBo.setOrderId("1000000141");
        atomReqBo.setInvoiceDate("2019-8-21");
        atomReqBo.setInvoiceNo("123123");
        atomReqBo.setInvoiceCode("1231231234");
        atomReqBo.setApplyNo(366383322052546560L);
        atomReqBo.setAmt(new BigDecimal("1232.00"));
        PfscElecInvoiceNotifyAtomRspBO atomRspBo = pfscElecInvoiceNotifyAtomService.dealInvoiceNotify(atomReqBo);
        // Any non-"0000" code from the atom service becomes exception 8888, which rolls back the
        // transaction.
        if (!"0000".equals(atomRspBo.getRespCode())) {
            throw new PfscBusinessException("8888", "调用发送通知原子服务失败");
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票通知成功");
        return rspBo;
    }
}
