/*
 * Decides whether a set of orders needs reconciliation again before an invoice application, and if
 * so redoes it. It counts existing reconciliation history rows for the given order list; when the
 * count equals the list size, the response flag is true and nothing else happens. Otherwise the
 * flag is false, and the existing reconciliation is cancelled and then registered again through
 * BusiApplyeconcilitionService. The JD-suffixed pair of methods is used when the supplier number
 * equals SUPPLIER_ID, and the plain pair otherwise. Any exception, including a null order list or
 * an unparsable version number, ends in a business exception with code 18000.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;
import com.zenronix.pfsc.api.trade.BusiApplyeconcilitionService;
import com.zenronix.pfsc.api.trade.PurchaseInvoiceApplySponsorService;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.PurchaseInvoiceApplySponsorService")
public class PurchaseInvoiceApplySponsorServiceImpl implements PurchaseInvoiceApplySponsorService {

    private static final Logger logger = LoggerFactory.getLogger(PurchaseInvoiceApplySponsorServiceImpl.class);

    @Autowired
    private ReconcilitionHisMapper reconcilitionHisMapper;
    @Autowired
    private BusiApplyeconcilitionService busiReconcilitionService;
    /**
     * Supplier number that routes a request to cancelReconclitionJD and registerReconcilitionJD
     * instead of the plain calls.
     */
    private static final Long SUPPLIER_ID=100055L;

    @Override
    @PostMapping("invoiceApplySponsor")
    public BusiReconcilitionRspBO invoiceApplySponsor(@RequestBody QueryPayPurchaseOrderInfoReqBO queryPayPurchaseOrderInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("开票申请发起服务的实现类入参：" + queryPayPurchaseOrderInfoReqBO);
        }
        BusiReconcilitionRspBO busiReconcilitionRspBO = new BusiReconcilitionRspBO();
        try {
            //勾稽状态的对账历史表已经存在就不用再对账了
            int count = reconcilitionHisMapper.selectByOrderIds(queryPayPurchaseOrderInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs());
            logger.debug("比较：" + queryPayPurchaseOrderInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs().size() + "count" + count);
            // For example, three orders with three matching history rows give flag true and no
            // further calls. Three orders with two rows fall through to cancel and re-register.
            if (queryPayPurchaseOrderInfoReqBO.getQueryPayPurchaseOrderInfoReqBOs().size() == count) {
                busiReconcilitionRspBO.setFlag(true);
            } else {
                busiReconcilitionRspBO.setFlag(false);
                if (!SUPPLIER_ID.equals(queryPayPurchaseOrderInfoReqBO.getSupplierNo())) {
                    //取消勾稽
                    ReconcilitionHisListRspBO reconcilitionHisListRspBO = busiReconcilitionService
                            .cancelReconclition(queryPayPurchaseOrderInfoReqBO);
                    // When the cancel call does not return "0000", the response is returned as
                    // built so far: flag false and no response code.
                    if ("0000".equals(reconcilitionHisListRspBO.getRespCode())) {
                        BusiReconcilitionRepBO reqBO = new BusiReconcilitionRepBO();
                        BeanUtils.copyProperties(queryPayPurchaseOrderInfoReqBO, reqBO);
                        // The version number returned by the cancel call is carried into the new
                        // registration and, on success, becomes the batch number.
                        reqBO.setVersionNo(reconcilitionHisListRspBO.getVersionNo());
                        //重新申请勾稽
                        if ("0".equals(queryPayPurchaseOrderInfoReqBO.getIsProfessionalOrgExt())) {
                            reqBO.setPurchaseNo(queryPayPurchaseOrderInfoReqBO.getPurchaseNo());
                        } else {
                            reqBO.setPurchaseNo(queryPayPurchaseOrderInfoReqBO.getCompanyId());
                        }
                        // This replaces the response object, so the false flag set above does not
                        // carry over to what is returned.
                        busiReconcilitionRspBO = busiReconcilitionService.registerReconcilition(reqBO);
                        //封装出参用于后续逻辑处理
                        if ("0000".equals(busiReconcilitionRspBO.getRespCode())) {
                            // For example, a version number of "12" gives batch number 12. A
                            // non-numeric value throws and ends in the catch block.
                            busiReconcilitionRspBO.setBatchNo(Integer.parseInt(reconcilitionHisListRspBO.getVersionNo()));
                            busiReconcilitionRspBO.setRespCode("0000");
                            busiReconcilitionRspBO.setRespDesc("成功");
                        } else {
                            busiReconcilitionRspBO.setRespCode("18000");
                            busiReconcilitionRspBO.setRespDesc("失败");
                        }
                    }
                } else {
                    //京东取消勾稽
                    ReconcilitionHisListRspBO reconcilitionHisListRspBO = busiReconcilitionService
                            .cancelReconclitionJD(queryPayPurchaseOrderInfoReqBO);
                    if ("0000".equals(reconcilitionHisListRspBO.getRespCode())) {
                        BusiReconcilitionRepBO reqBO = new BusiReconcilitionRepBO();
                        // Same sequence as the other branch, but the purchase number is not set
                        // explicitly and comes only from the copied request properties.
                        reqBO.setVersionNo(reconcilitionHisListRspBO.getVersionNo());
                        BeanUtils.copyProperties(queryPayPurchaseOrderInfoReqBO, reqBO);
                        //京东重新申请勾稽
                        busiReconcilitionRspBO = busiReconcilitionService.registerReconcilitionJD(reqBO);
                        //封装出参用于后续逻辑处理
                        if ("0000".equals(busiReconcilitionRspBO.getRespCode())) {
                            busiReconcilitionRspBO.setBatchNo(Integer.parseInt(reconcilitionHisListRspBO.getVersionNo()));
                            busiReconcilitionRspBO.setRespCode("0000");
                            busiReconcilitionRspBO.setRespDesc("成功");
                        } else {
                            busiReconcilitionRspBO.setRespCode("18000");
                            // Unlike the other branch, this keeps the description returned by
                            // registerReconcilitionJD rather than a fixed failure text.
                            busiReconcilitionRspBO.setRespDesc(busiReconcilitionRspBO.getRespDesc());
                        }
                    }
                }
            }
            return busiReconcilitionRspBO;
        } catch (Exception e) {
            logger.error("开票申请查询失败", e);
            throw new PfscExtBusinessException("18000", "开票申请查询失败");
        }
    }


}
