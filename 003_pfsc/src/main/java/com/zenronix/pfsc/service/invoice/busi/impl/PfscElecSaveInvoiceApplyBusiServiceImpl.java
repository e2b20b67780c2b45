/*
 * Saves the submitted data of an electronic invoice application by handing it to the save atom
 * service. saveApplyInfo copies the request into the atom request, calls the atom service once and
 * copies its answer back, adding no checks of its own.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplySaveAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecSaveInvoiceApplyBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecSaveInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecSaveInvoiceApplyBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 保存电子发票申请提交信息相关数据
 */
@Service
public class PfscElecSaveInvoiceApplyBusiServiceImpl implements PfscElecSaveInvoiceApplyBusiService {

	@Autowired
	private PfscElecInvoiceApplySaveAtomService pfscElecInvoiceApplySaveAtomService;// 保存电子发票申请提交信息原子服务


    /**
     * <p>1、电子发票申请提交信息相关数据保存,调用保存电子发票申请提交信息原子服务<br/></p>
     *
     * @param reqBo
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscElecSaveInvoiceApplyBusiRspBO saveApplyInfo(PfscElecSaveInvoiceApplyBusiReqBO reqBo) {
        PfscElecSaveInvoiceApplyBusiRspBO busiRspBo = new PfscElecSaveInvoiceApplyBusiRspBO();
        PfscElecInvoiceApplyAtomReqBO atomReqBo = new PfscElecInvoiceApplyAtomReqBO();
        // Same-named properties are copied first; the item list is then set directly, so the atom
        // request holds the same list object as the request.
        BeanUtils.copyProperties(reqBo, atomReqBo);
        atomReqBo.setBillApplyItemList(reqBo.getBillApplyItemList());
        //保存电子发票申请提交信息相关数据,调用保存电子发票申请提交信息原子服务
        PfscElecInvoiceApplyAtomRspBO atomRspBo = pfscElecInvoiceApplySaveAtomService.saveApplyInfo(atomReqBo);
        // Whatever same-named properties the atom response has are copied over unchanged; no
        // result code is checked here.
        BeanUtils.copyProperties(atomRspBo, busiRspBo);
        return busiRspBo;
    }

}
