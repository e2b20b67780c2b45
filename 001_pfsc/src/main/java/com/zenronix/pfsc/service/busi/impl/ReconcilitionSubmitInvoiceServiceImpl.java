/*
 * Exposes a POST endpoint that checks whether a reconciliation batch can be submitted for
 * invoicing and, if so, reports its order count, amount and supplier. The request's batchNo is
 * used twice, both times parsed to an int: first to load the supplier numbers found in the batch,
 * then to load a count and amount restricted to the AGREEMENT status code. Each outcome is
 * returned as a response code, "0000" for success and "18000" for every rejection, except a
 * failing amount query, which is thrown as a business exception.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.ReconcilitionSubmitInvoiceService;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceRspBO;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.core.dao.po.ReconcilitionSubmitInvoicePO;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.ReconcilitionSubmitInvoiceService")
public class ReconcilitionSubmitInvoiceServiceImpl implements ReconcilitionSubmitInvoiceService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryEntryInfoServiceImpl.class);

    /**
     * The mapper is supplied through the constructor, so every query in submitInvoice goes through
     * it.
     */
    private ReconcilitionHisMapper reconcilitionHisMapper;
    @Autowired
    public ReconcilitionSubmitInvoiceServiceImpl(ReconcilitionHisMapper reconcilitionHisMapper){
        this.reconcilitionHisMapper = reconcilitionHisMapper;
    }
    @Override
    @PostMapping("submitInvoice")
    public ReconcilitionSubmitInvoiceRspBO submitInvoice(@RequestBody ReconcilitionSubmitInvoiceReqBO reconcilitionSubmitInvoiceReqBO) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("结算对账提交开票服务的实现类入参：版本号："+reconcilitionSubmitInvoiceReqBO.getBatchNo());
        }
        ReconcilitionSubmitInvoiceRspBO rspBO = new ReconcilitionSubmitInvoiceRspBO();
        //未进行对账，不能提交
        if(!StringUtils.hasText(reconcilitionSubmitInvoiceReqBO.getBatchNo())){
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("未进行对账，不能提交！");
            return rspBO;
        }
        // batchNo must parse as an int; this call sits outside the try block, so a parse failure
        // here is not wrapped in PfscExtBusinessException.
        List<Integer> supplierNo = reconcilitionHisMapper.selectSupplierNo(Integer.valueOf(reconcilitionSubmitInvoiceReqBO.getBatchNo()));
        // More than one supplier number means the batch mixes suppliers and is rejected; a single
        // entry is the supplier reported on success.
        if(supplierNo.size() > 1){
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("不是同一供应商，不能提交！");
            return rspBO;
        }

        ReconcilitionSubmitInvoicePO reconcilitionSubmitInvoicePO;
        try {
            //通过batchNo查询对账一致的订单数量和金额
            reconcilitionSubmitInvoicePO = reconcilitionHisMapper.selectAccount(Integer.valueOf(reconcilitionSubmitInvoiceReqBO.getBatchNo()), ReconciliationStatus.AGREEMENT.getCode());
        }catch(Exception e){
            LOGGER.error("结算对账提交开票失败，版本号为："+reconcilitionSubmitInvoiceReqBO.getBatchNo(),e);
            throw new PfscExtBusinessException("18000","结算对账提交开票失败");
        }
        // A missing result, or a result without a count or an amount, falls through to the generic
        // "失败" response.
        if(null != reconcilitionSubmitInvoicePO && null != reconcilitionSubmitInvoicePO.getOrderNum() && null != reconcilitionSubmitInvoicePO.getOrderAmt()) {
            // For example, orderNum 0 gives "18000", while orderNum 3 with orderAmt 150.00 gives
            // "0000" with amountCount 3, amountPrice 150.00 and the batch's single supplier
            // number.
            if(0 == reconcilitionSubmitInvoicePO.getOrderNum().intValue()){
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("无对账一致数据或订单状态不为未提交，不能提交！");
            }else{
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                rspBO.setAmountCount(reconcilitionSubmitInvoicePO.getOrderNum());
                rspBO.setAmountPrice(reconcilitionSubmitInvoicePO.getOrderAmt());
                rspBO.setSupplierNo(supplierNo.get(0).toString());
            }
            return rspBO;
        }else{
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("失败");
            return rspBO;
        }
    }
}
