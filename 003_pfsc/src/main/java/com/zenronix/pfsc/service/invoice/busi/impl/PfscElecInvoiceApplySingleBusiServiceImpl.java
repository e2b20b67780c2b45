/*
 * Submits one electronic invoice application for an order. commitElecInvoiceApply first asks the
 * sale-order atom service for the order. If no order comes back, it stops early with success and a
 * refund-all status. It refuses orders whose status marks them as invoicing, invoiced or
 * refunding. Otherwise it passes the order to the application atom service and relays that
 * service's items, application number and status.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecApplyAtomService;
import com.zenronix.pfsc.service.invoice.atom.PfscQrySaleOrderAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplySingleBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiRspBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PfscElecInvoiceApplySingleBusiServiceImpl implements PfscElecInvoiceApplySingleBusiService {
    private static final Logger logger = LoggerFactory.getLogger(PfscElecInvoiceApplySingleBusiServiceImpl.class);

    @Autowired
    private PfscQrySaleOrderAtomService pfscQrySaleOrderAtomService;// 查询销售订单原子服务
    @Autowired
    private PfscElecApplyAtomService pfscElecApplyAtomService;// 电子发票申请原子服务


    /**
     * 电子发票申请提交单票服务<br />
     * <p>业务处理流程：</p>
     * <p>1）调用查询销售订单原子服务</p>
     * <p>2）调用电子发票申请原子服务</p>
     *
     * @param reqBo
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscElecInvoiceApplyBusiRspBO commitElecInvoiceApply(PfscElecInvoiceApplyBusiReqBO reqBo) {
        PfscElecInvoiceApplyBusiRspBO rspBo = new PfscElecInvoiceApplyBusiRspBO();
        //1、调用查询销售订单原子服务
        PfscQrySaleOrderInfoBusiReqBO saleOrderInfoBusiReqBo = new PfscQrySaleOrderInfoBusiReqBO();
        // Spring BeanUtils copies each readable property of reqBo onto a same-named writable
        // property of the query request, so matching fields such as the order id are carried over
        // without being set one by one.
        BeanUtils.copyProperties(reqBo, saleOrderInfoBusiReqBo);
        PfscQrySaleOrderInfoBusiRspBO saleOrderInfoBusiRspBo = pfscQrySaleOrderAtomService.qrySaleOrderInfo(saleOrderInfoBusiReqBo);
        // A non-0000 answer from the query is thrown and rolls back the transaction, whereas a
        // failure from the apply step below is returned as a code.
        if (!"0000".equals(saleOrderInfoBusiRspBo.getRespCode())) {
            throw new PfscBusinessException("8888", "调用查询销售订单表业务服务失败");
        }
        FscOrderInfoPO orderInfoPo = saleOrderInfoBusiRspBo.getSaleOrderInfo();
        // A missing order is not treated as an error: the response reports 0000 with status
        // REFUNDALL, telling the caller there is nothing to invoice.
        if (orderInfoPo == null) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("该订单未查询到订单信息，无需开票，请核实");
            rspBo.setOrderStatus(PfscConstants.OrderStatus.REFUNDALL);
            return rspBo;
        }
        //2、校验销售订单先关数据
        if (PfscConstants.BillApplyInfo.BillStatus.INVOICING.equals(orderInfoPo.getOrderStatus())) {
            // The order status is compared with the bill-status constants by calling equals on the
            // constant. Each of the three rejected statuses throws, and any other status,
            // including null, goes on to the application.
            throw new PfscBusinessException("8888", "该订单已提交开票申请，不能重复申请");
        } else if (PfscConstants.BillApplyInfo.BillStatus.INVOICED.equals(orderInfoPo.getOrderStatus())) {
            throw new PfscBusinessException("8888", "该订单已开票，不能重复申请");
        } else if (PfscConstants.BillApplyInfo.BillStatus.REFUNDING.equals(orderInfoPo.getOrderStatus())) {
            throw new PfscBusinessException("8888", "该订单已提交退票申请，不能申请开票");
        }
        //3、调用电子发票申请原子服务
        PfscElecApplyAtomReqBO pfscElecApplyAtomReqBo = new PfscElecApplyAtomReqBO();
        // The order id comes from the request, while the supplier and shop ids come from the
        // loaded order, which is also passed whole.
        pfscElecApplyAtomReqBo.setOrderId(reqBo.getOrderId());
        pfscElecApplyAtomReqBo.setOrderInfoPo(orderInfoPo);
        pfscElecApplyAtomReqBo.setSupplierId(orderInfoPo.getSupplierId());
        pfscElecApplyAtomReqBo.setSupplierShopId(orderInfoPo.getSupplierShopId());
        PfscElecApplyAtomRspBO pfscElecApplyAtomRspBo = pfscElecApplyAtomService.dealApply(pfscElecApplyAtomReqBo);
        // A non-0000 result is copied back and returned without throwing, so this method does not
        // itself cause the rollback that the thrown errors above cause.
        if (!"0000".equals(pfscElecApplyAtomRspBo.getRespCode())) {
            rspBo.setRespCode(pfscElecApplyAtomRspBo.getRespCode());
            rspBo.setRespDesc(pfscElecApplyAtomRspBo.getRespDesc());
            return rspBo;
        }
        rspBo.setSaleItemInfoList(pfscElecApplyAtomRspBo.getSaleItemInfoList());
        rspBo.setApplyNo(pfscElecApplyAtomRspBo.getApplyNo());
        rspBo.setOrderStatus(pfscElecApplyAtomRspBo.getOrderStatus());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票申请提交完成");
        return rspBo;
    }
}
