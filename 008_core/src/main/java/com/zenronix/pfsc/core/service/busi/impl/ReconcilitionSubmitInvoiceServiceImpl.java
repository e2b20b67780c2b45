/*
 * Checks a reconciliation batch before invoice submission and reports its agreed order count and
 * amount. A blank batch number is rejected. The batch must return at most one supplier number from
 * selectSupplierNo. The mapper then sums orders in ReconciliationStatus.AGREEMENT; if that query
 * fails, it becomes BusinessException "18000". Each rejection returns "18000" with a message.
 * Success returns "0000" with the count, the amount and the supplier number as a string.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionSubmitInvoiceRspBO;
import com.zenronix.pfsc.api.busi.ReconcilitionSubmitInvoiceService;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.core.dao.po.ReconcilitionSubmitInvoicePO;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/*
*
* @className：ReconcilitionSubmitInvoiceServiceImpl
* @package：com.zenronix.pfsc.core.service.busi.impl
* @function：结算对账提交开票单管理
*
**/

@Service("reconcilitionSubmitInvoiceServiceImpl")
public class ReconcilitionSubmitInvoiceServiceImpl implements ReconcilitionSubmitInvoiceService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReconcilitionSubmitInvoiceServiceImpl.class);

    private ReconcilitionHisMapper reconcilitionHisMapper;

    @Autowired
    public ReconcilitionSubmitInvoiceServiceImpl(ReconcilitionHisMapper reconcilitionHisMapper) {
        this.reconcilitionHisMapper = reconcilitionHisMapper;
    }

    @Override
    public ReconcilitionSubmitInvoiceRspBO submitInvoice(ReconcilitionSubmitInvoiceReqBO reqBO) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("结算对账提交开票服务的实现类入参：版本号："+reqBO.getBatchNo());
        }

        ReconcilitionSubmitInvoiceRspBO rspBO = new ReconcilitionSubmitInvoiceRspBO();

        // hasText rejects null, empty and whitespace-only batch numbers.
        if (!StringUtils.hasText(reqBO.getBatchNo())) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("未进行对账，不能提交！");
            return rspBO;
        }

        //校验只能勾选同一供应商
        List<Integer> supplierNo = reconcilitionHisMapper.selectSupplierNo(Integer.valueOf(reqBO.getBatchNo()));
        // This Integer.valueOf is outside any try, so a non-numeric batch number propagates as
        // NumberFormatException. Two or more returned supplier numbers block submission.
        if (supplierNo.size() > 1) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("不是同一供应商，不能提交！");
            return rspBO;
        }

        ReconcilitionSubmitInvoicePO reconcilitionSubmitInvoicePO;
        try {
            reconcilitionSubmitInvoicePO = reconcilitionHisMapper.selectAccount(Integer.valueOf(reqBO.getBatchNo()), ReconciliationStatus.AGREEMENT.getCode());
        } catch (Exception e) {
            LOGGER.error("结算对账提交开票失败，版本号为："+reqBO.getBatchNo(), e);
            throw new BusinessException("18000", "结算对账提交开票失败");
        }

        // A missing summary or a null count or amount gives the generic "失败" response.
        if (null == reconcilitionSubmitInvoicePO || null == reconcilitionSubmitInvoicePO.getOrderNum() || null == reconcilitionSubmitInvoicePO.getOrderAmt()) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("失败");
            return rspBO;
        }

        // A count of 0 means no agreed rows qualify, so nothing can be submitted.
        if (0 == reconcilitionSubmitInvoicePO.getOrderNum().intValue()) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无对账一致数据或订单状态不为未提交，不能提交！");
            return rspBO;
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setAmountCount(reconcilitionSubmitInvoicePO.getOrderNum());
        rspBO.setAmountPrice(reconcilitionSubmitInvoicePO.getOrderAmt());
        // After the size check, the first supplier number is the only one.
        rspBO.setSupplierNo(supplierNo.get(0).toString());

        return rspBO;
    }
}
