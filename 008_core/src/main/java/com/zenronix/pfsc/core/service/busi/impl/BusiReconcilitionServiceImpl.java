/*
 * Runs one settlement reconciliation pass for a batch identified by a numeric version number, all
 * in one transaction. It writes reconciliation history rows and marks purchase orders with the
 * resulting status. When no history exists for the version, it inserts agreement and disagreement
 * rows and syncs order statuses after each. It then fills in not-yet-accepted mall orders from the
 * order service, inserts them, and finally inserts after-sale rows. When history already exists,
 * it only updates the agreement and disagreement rows and re-syncs order statuses; every failing
 * step throws BusinessException with code 18000, and success returns code 0000 with the batch
 * number.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;
import com.zenronix.pfsc.api.busi.BusiReconcilitionService;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.core.external.api.bo.uoc.FscUnacceptedOrderInfoBO;
import com.zenronix.pfsc.service.atom.OrderService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiReconcilitionServiceImpl implements BusiReconcilitionService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReconcilitionServiceImpl.class);
    /**
     * Reads and writes the reconciliation history rows keyed by version number.
     */
    @Autowired
    private ReconcilitionHisMapper reconcilitionHisMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    /**
     * Used only on the insert path, to fetch purchase-order details for unaccepted orders.
     */
    @Autowired
    private OrderService orderService;

    /**
     * The version string is parsed with Integer.valueOf at each use. A non-numeric value first
     * fails inside the lookup's try block and surfaces as the 18000 BusinessException. Because
     * rollbackFor covers Exception, any exception thrown below undoes every write made earlier in
     * the same call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BusiReconcilitionRspBO registerReconcilition(BusiReconcilitionRepBO reqBO) {
        // Guarded so the message is only built when debug logging is enabled.
        if(logger.isDebugEnabled()){
            logger.debug("结算对账服务的实现类入参："+reqBO.getVersionNo());
        }
        BusiReconcilitionRspBO rspBO = new BusiReconcilitionRspBO();
        // hasText rejects null, empty and whitespace-only values. This exit returns an 18000
        // response instead of throwing, and nothing has been written at this point.
        if (!StringUtils.hasText(reqBO.getVersionNo())) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无对账数据不能对账，请导入对账数据");
            return rspBO;
        }

        //1.查询版本号是否有对账数据
        List<ReconcilitionHis> reconcilitionHis;
        try {
            reconcilitionHis = reconcilitionHisMapper.selectByVersionNo(Integer.valueOf(reqBO.getVersionNo()));
        } catch (Exception exception) {
            logger.error("查询结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
            throw new BusinessException("18000", "查询结算对账失败");
        }
        // An empty result selects the insert path with steps 2 to 7. Any existing rows for the
        // version select the update path, which only has steps 2 to 3-1.
        if (CollectionUtils.isEmpty(reconcilitionHis)) {
            //2.向对账历史表插入金额一致的数据（采购订单:售后中，对账状态:对账一致）
            try {
                reconcilitionHisMapper.insertAccountAgreement(Integer.valueOf(reqBO.getVersionNo()),
                        OrderStatus.AFTER_SALE.getCode(),
                        ReconciliationStatus.AGREEMENT.getCode());
            } catch (Exception exception) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "金额一致结算对账失败");
            }
            //2-1 批量刷新订单表对账状态（对账状态:对账一致）
            try {
                // Runs after the agreement insert in the same transaction, so rows written there
                // are visible to this query. The update is skipped when no order IDs come back.
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.AGREEMENT.getCode());
                if (!CollectionUtils.isEmpty(orderId)) {
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId, ReconciliationStatus.AGREEMENT.getCode());
                 }
            } catch (Exception exception) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "金额一致结算对账更新状态失败");
            }
            //3.向对账历史表插入金额不一致的数据（采购订单:售后中，对账状态:对账不一致）
            try {
                reconcilitionHisMapper.insertAccountDisagreement(Integer.valueOf(reqBO.getVersionNo()),
                        OrderStatus.AFTER_SALE.getCode(),
                        ReconciliationStatus.DISAGREEMENT.getCode());
            } catch (Exception exception) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "金额不一致结算对账失败");
            }
            //3-1 刷新订单表对账状态（对账状态:对账不一致）
            try {
                // Same pattern as step 2-1, run after the disagreement insert so those rows are
                // seen.
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.DISAGREEMENT.getCode());
                if (!CollectionUtils.isEmpty(orderId)) {
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
                }
            } catch (Exception exception) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "金额不一致结算对账更新状态失败");
            }
            //4.查询商城未验收的数据（对账状态:商城未验收）
            List<ReconcilitionHis> nonacceptanceList = reconcilitionHisMapper.selectNonacceptance(Integer.valueOf(reqBO.getVersionNo()),
                    ReconciliationStatus.NON_ACCEPTANCE.getCode());
            // Steps 5 and 6 run only when the query returns rows; a null or empty list goes
            // straight to step 7.
            if(null != nonacceptanceList && !nonacceptanceList.isEmpty()){
                //5调用订单中心服务获取采购订单信息补全结算对账表数据
                List<String> extOrderIdList = new LinkedList<>();
                for (ReconcilitionHis rechis : nonacceptanceList){
                    extOrderIdList.add(rechis.getExtOrderId());
                }
                //5.1去重
                Set<String> middleLinkedHashSet = new LinkedHashSet<>(extOrderIdList);
                List<String> afterHashSetList = new ArrayList<>(middleLinkedHashSet);
                //5.2调用采购订单查询详情接口
                FscUnacceptedOrderInfoBO unacceptedOrder = orderService.getUnacceptedOrder(afterHashSetList);
                // A null reply aborts the whole run with 18000. The agreement and disagreement
                // rows written earlier in this run are rolled back with it.
                if(null == unacceptedOrder){
                    logger.error("调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
                    throw new BusinessException("18000","调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
                }
                logger.debug("调用订单中心，根据外部订单ID查询采购订单信息服务成功！");
                // Each map is looked up by external order ID in the loop below.
                Map<String, String> orderIdMap = unacceptedOrder.getOrderIdMap();
                Map<String, Date> createTimeMap = unacceptedOrder.getCreateTimeMap();
                Map<String, Integer> supplierIdMap = unacceptedOrder.getSupplierIdMap();
                Map<String, String> supplierNameMap = unacceptedOrder.getSupplierNameMap();
                Map<String, Long> companyIdMap = unacceptedOrder.getCompanyIdMap();
                //5.3向对账表填充数据
                for (ReconcilitionHis reconhis : nonacceptanceList){
                    reconhis.setOrderId(orderIdMap.get(reconhis.getExtOrderId()));
                    reconhis.setOrderDate(createTimeMap.get(reconhis.getExtOrderId()));
                    reconhis.setSupplierNo(supplierIdMap.get(reconhis.getExtOrderId()));
                    reconhis.setSupplierName(supplierNameMap.get(reconhis.getExtOrderId()));
                    reconhis.setOperUnitNo(companyIdMap.get(reconhis.getExtOrderId()));
                }
                // The list passed here holds the same row objects filled in by the loop above.
                try {
                    //6.插入对账表
                    reconcilitionHisMapper.insertReconcilitionHisList(nonacceptanceList);
                } catch (Exception exception) {
                    logger.error("商城未验收结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                    throw new BusinessException("18000", "商城未验收结算对账失败");
                }
            }
            //7.向对账历史表插入售后中的数据（采购订单:售后中，对账状态:售后中）
            try {
                // On the insert path the after-sale rows are written last, after the
                // non-acceptance handling; the update path has no counterpart to this step.
                reconcilitionHisMapper.insertAftersale(Integer.valueOf(reqBO.getVersionNo()),
                        OrderStatus.AFTER_SALE.getCode(),
                        ReconciliationStatus.AFTER_SALE.getCode());
             } catch (Exception exception) {
                logger.error("商城售后中结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "商城售后中结算对账失败");
            }
        } else {
            //2.向对账历史表更新金额一致的数据（采购订单:售后中，对账状态:对账一致）
            try {
                // Takes the same arguments as the insert path's step 2, but changes rows that
                // already exist for the version.
                reconcilitionHisMapper.updateAccountAgreement(Integer.valueOf(reqBO.getVersionNo()),
                        OrderStatus.AFTER_SALE.getCode(),
                        ReconciliationStatus.AGREEMENT.getCode());
            } catch (Exception exception) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "金额一致结算对账更新失败");
            }
            //2-1 批量刷新订单表对账状态（对账状态:对账一致）
            try {
                // Runs after the agreement update in the same transaction, so this query sees
                // those changes.
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.AGREEMENT.getCode());
                if (!CollectionUtils.isEmpty(orderId)) {
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId, ReconciliationStatus.AGREEMENT.getCode());
                }
            } catch (Exception exception) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "更新金额一致结算对账更新状态失败");
            }
            //3.向对账历史表更新金额不一致的数据（采购订单:售后中，对账状态:对账不一致）
            try {
                // After this and step 3-1 the update path ends; the non-acceptance and after-sale
                // steps are not repeated.
                reconcilitionHisMapper.updateAccountDisagreement(Integer.valueOf(reqBO.getVersionNo()),
                        OrderStatus.AFTER_SALE.getCode(),
                        ReconciliationStatus.DISAGREEMENT.getCode());
            } catch (Exception exception) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "金额不一致结算对账更新失败");
            }
            //3-1 刷新订单表对账状态（对账状态:对账不一致）
            try {
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.DISAGREEMENT.getCode());
                if (!CollectionUtils.isEmpty(orderId)) {
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
                }
            } catch (Exception exception) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(), exception);
                throw new BusinessException("18000", "更新金额不一致结算对账更新失败");
            }

        }
        // Reached only when every step above has completed without throwing.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //填充返回参数
        rspBO.setBatchNo(Integer.valueOf(reqBO.getVersionNo()));
        return rspBO;
    }
}
