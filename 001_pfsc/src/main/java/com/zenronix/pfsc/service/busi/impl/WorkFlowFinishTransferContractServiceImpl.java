/*
 * Writes an agreement or contract code onto stored order records, but only when the code has text.
 * The plan agreement code goes to the purchase order row and then to the payable detail rows, each
 * keyed by the purchase order id. The sale contract code goes to the sale order row keyed by the
 * sale order id. The mappers are field-injected by Spring, and each update sends an object with
 * only the order id and one code set.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.WorkFlowFinishTransferContractService;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractReqBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractRspBO;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.service.atom.ContractService;
import com.zenronix.pfsc.service.atom.OrderService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class WorkFlowFinishTransferContractServiceImpl implements WorkFlowFinishTransferContractService {

    private static final Logger logger = LoggerFactory.getLogger(WorkFlowFinishTransferContractServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private ContractService contractService;
    @Autowired
    private OrderService orderService;

    @Override
    public WorkFlowFinishTransferContractRspBO process(WorkFlowFinishTransferContractReqBO reqBO) {
        return null;
    }

    /**
     * 根据所传计划协议号更新订单表计划协议号
     */
    private void updatePlaAgreementCode(Long purchaseOrderId, String plaAgreementCode) {
        // StringUtils.hasText is false for null, empty and whitespace-only strings, so a blank
        // code never reaches either table and any stored code stays as it was.
        if (StringUtils.hasText(plaAgreementCode)) {
            PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
            payPurchaseOrderInfo.setOrderId(purchaseOrderId);
            payPurchaseOrderInfo.setPlaAgreementCode(plaAgreementCode);

            // The purchase order row is written before the payable detail rows, and both calls get
            // the same id and code, so the two tables end up holding the same plan agreement code
            // for that order.
            payPurchaseOrderInfoMapper.updateBy(payPurchaseOrderInfo);

            PayableDetailPO payableDetailPO = new PayableDetailPO();
            payableDetailPO.setOrderId(purchaseOrderId);
            payableDetailPO.setPlaAgreementCode(plaAgreementCode);
            payableDetailMapper.updateBy(payableDetailPO);
        }
    }

    /**
     * 根据所传销售合同号更新订单表销售合同号
     */
    private void updateSaleContractCode(Long saleOrderId, String saleContractCode) {
        // The same hasText guard as above: a null or blank sale contract code leaves the sale
        // order untouched.
        if (StringUtils.hasText(saleContractCode)) {
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setOrderId(saleOrderId);
            saleOrderInfoVO.setSaleContractCode(saleContractCode);
            // The object carries only the order id and the sale contract code, so those two values
            // are all this mapper call receives.
            saleOrderInfoMapper.updateOrderStatusByCondition(saleOrderInfoVO);
        }
    }
}
