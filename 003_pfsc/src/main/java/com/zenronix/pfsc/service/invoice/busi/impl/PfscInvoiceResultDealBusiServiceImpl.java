/*
 * Stores, or updates the handling state of, a record of an invoice result notice message,
 * depending on the request's deal type. The message BO is copied into a PO, which is either
 * inserted or passed to updateDealResult. Zero affected rows throws PfscBusinessException, while
 * an unknown deal type returns 8888 without throwing.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultDealBusiReqBO;
import com.zenronix.pfsc.api.invoice.bo.PfscInvoiceResultDealBusiRspBO;
import com.zenronix.pfsc.dao.FscInvoiceResultMsgMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.po.FscInvoiceResultMsgPO;
import com.zenronix.pfsc.service.invoice.busi.PfscInvoiceResultDealBusiService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PfscInvoiceResultDealBusiServiceImpl implements PfscInvoiceResultDealBusiService {
    @Autowired
    private FscInvoiceResultMsgMapper invoiceResultMsgMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscInvoiceResultDealBusiRspBO dealMsg(PfscInvoiceResultDealBusiReqBO reqBO) {
        PfscInvoiceResultDealBusiRspBO rspBO = new PfscInvoiceResultDealBusiRspBO();
        // The literal comes first, so a null deal type does not throw. Matching is exact and
        // case-sensitive, so "Insert" falls through to the else branch.
        if("insert".equals(reqBO.getDealType())){
            FscInvoiceResultMsgPO invoiceResultMsgPO = new FscInvoiceResultMsgPO();
            BeanUtils.copyProperties(reqBO.getPfscInvoiceResultMsgBO(),invoiceResultMsgPO);
            int i = invoiceResultMsgMapper.insert(invoiceResultMsgPO);
            if(i<1){
                throw new PfscBusinessException("8888", "保存发票通知消息失败");
            }
        }else if("update".equals(reqBO.getDealType())){
            FscInvoiceResultMsgPO invoiceResultMsgPO = new FscInvoiceResultMsgPO();
            BeanUtils.copyProperties(reqBO.getPfscInvoiceResultMsgBO(),invoiceResultMsgPO);
            // An update that matches no row counts as a failure and throws, which rolls back the
            // transaction.
            int i = invoiceResultMsgMapper.updateDealResult(invoiceResultMsgPO);
            if(i<1){
                throw new PfscBusinessException("8888", "更新发票消息处理状态失败");
            }
        }else {
            // This is returned, not thrown, so nothing is rolled back for an unrecognised deal
            // type.
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("发票结果通知消息处理方式不正确");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("发票结果通知消息处理成功");
        return rspBO;
    }
}
