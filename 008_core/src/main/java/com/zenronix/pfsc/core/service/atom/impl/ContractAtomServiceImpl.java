/*
 * Works out a contract number string for a purchase order (obtainCghtbh) or a sale order
 * (obtainXshtbh) by branching on the order's source code. Both methods use the same four branches:
 * a direct table lookup, a lookup of the order's account set through the organization service, a
 * call to the workflow transfer-contract service with a fallback to the order's own code, and a
 * pipe-joined text built from the finance config and the account set. A missing lookup row raises
 * BusinessException, and a source that matches no branch yields an empty string.
 */
package com.zenronix.pfsc.core.service.atom.impl;

import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractReqBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractRspBO;
import com.zenronix.pfsc.api.busi.WorkFlowFinishTransferContractService;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.core.service.atom.OrganizationInfoAtomService;
import com.zenronix.pfsc.core.utils.SpringApplicationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring bean that implements no interface, so callers inject this class directly.
 */
@Service
public class ContractAtomServiceImpl{

    private static final Logger logger = LoggerFactory.getLogger(ContractAtomServiceImpl.class);

    @Autowired
    private OrganizationInfoAtomService organizationInfoAtomService; //   调用核算组织服务获取关联合同
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;

    //采购合同编号，根据订单来源取值
    public String obtainCghtbh(FinanceConfig financeConfig, PayPurchaseOrderInfoVO purchaseOrderVO){
        // Stays empty when the source matches none of the branches; a null source also lands here,
        // because each check calls equals on the enum code, not on source.
        String cghtbh ="";
        String source = purchaseOrderVO.getSource();

        // 电商：取供应商信息表中的有效合同编号
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
            // The supplier row is keyed by the order's supplier number, and only its effective
            // contract number is used.
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(purchaseOrderVO.getSupplierNo());
            if (null == supplierInfo) {
                throw new BusinessException("18001", "t_supplier_info表中未配置采购合同");
            }

            // Unlike the consult-price branch, there is no fallback here, so a null or blank
            // contract number on the supplier row is returned as is.
            cghtbh = supplierInfo.getEffectContactNo();
        }
        // 地市专区
        else if(OrderSource.ELECTRIC_AREA.getCode().equals(source)){
            Long purchaseProjectId = purchaseOrderVO.getPurchaseProjectId();
            // The error text below speaks of the account set's own contract or its parent's, so a
            // null here is treated as missing configuration.
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(purchaseProjectId );
            if(purchaseUnitInfo == null) {
                // This second lookup exists only to put the account name into the error message.
                String projectName = organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID="+ purchaseProjectId +"，账套名称="+projectName+"]查不到合同或其父账套的合同，请配置");
            }

            // For this source the project name field itself serves as the contract number.
            cghtbh = purchaseUnitInfo.getPurchaseProjectName();
        }
        // 外采直流
        else if(OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)){
            // Fetched from the Spring context on every call instead of being injected like the
            // other collaborators.
            WorkFlowFinishTransferContractService transferContractService = SpringApplicationContext.getBean(WorkFlowFinishTransferContractService.class);
            WorkFlowFinishTransferContractReqBO reqBO = new WorkFlowFinishTransferContractReqBO();
            reqBO.setSource(source);
            // Only the purchase order ID is set; obtainXshtbh sends the sale order ID to the same
            // service.
            reqBO.setPurchaseOrderId(purchaseOrderVO.getOrderId());
            WorkFlowFinishTransferContractRspBO rspBO = transferContractService.process(reqBO);
            // A null response leaves cghtbh empty, which the fallback below then replaces.
            if(rspBO != null){
                cghtbh = rspBO.getPurchaseContractCode();
            }
            // 若合同编号为空，取采购单编号
            cghtbh = StringUtils.hasText(cghtbh)?cghtbh:purchaseOrderVO.getPurchaseOrderCode();

        }
        // 煤炭专区：专区|单位名称|项目名称
        else if(OrderSource.COAL_AREA.getCode().equals(source)){
            Long purchaseProjectId = purchaseOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(purchaseProjectId );
            if(purchaseUnitInfo == null) {
                String projectName = organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID="+ purchaseProjectId +"，账套名称="+projectName+"]查不到合同或其父账套的合同，请配置");
            }

            // This is the only branch that reads financeConfig; with unit name "A" and project
            // name "P" the result is "煤炭专区|A|P".
            cghtbh = "煤炭专区|" + financeConfig.getUnitName() + "|" + purchaseUnitInfo.getPurchaseProjectName();
        }

        return cghtbh;
    }

    //销售合同编号，根据订单来源取值
    public String obtainXshtbh(FinanceConfig financeConfig, SaleOrderInfoVO saleOrderVO){
        String xshtbh = "";
        String source = saleOrderVO.getSource();
        // 电商
        if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){
            // 调用核算组织服务获取电商对应的合同
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            // Same account-set lookup as the purchase side, but the sale contract comes from the
            // account set rather than from the supplier table.
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(purchaseProjectId );
            if(purchaseUnitInfo == null) {
                String projectName = organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID="+ purchaseProjectId +"，账套名称="+projectName+"]查不到合同或其父账套的合同，请配置");
            }

            // Uses saleContactNo, where the purchase side's matching branch reads the supplier's
            // effectContactNo.
            xshtbh = purchaseUnitInfo.getSaleContactNo();
        }
        // 地市专区
        else if(OrderSource.ELECTRIC_AREA.getCode().equals(source)){
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(purchaseProjectId );
            if(purchaseUnitInfo == null) {
                String projectName = organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID="+ purchaseProjectId +"，账套名称="+projectName+"]查不到合同或其父账套的合同，请配置");
            }

            xshtbh = purchaseUnitInfo.getPurchaseProjectName();
        }
        // 外采直流
        else if(OrderSource.CONSULT_PRICE.getCode().equals(source) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)){
            WorkFlowFinishTransferContractService transferContractService = SpringApplicationContext.getBean(WorkFlowFinishTransferContractService.class);
            WorkFlowFinishTransferContractReqBO reqBO = new WorkFlowFinishTransferContractReqBO();
            reqBO.setSource(source);
            // Only the sale order ID is set, so the service answers with the sale side of the
            // contract.
            reqBO.setSaleOrderId(saleOrderVO.getOrderId());
            WorkFlowFinishTransferContractRspBO rspBO = transferContractService.process(reqBO);
            if(rspBO != null){
                xshtbh = rspBO.getSaleContractCode();
            }
            // 若合同编号为空，取销售单编号
            xshtbh = StringUtils.hasText(xshtbh)?xshtbh:saleOrderVO.getSaleOrderCode();
        }
        // 煤炭专区：专区|单位名称|项目名称
        else if(OrderSource.COAL_AREA.getCode().equals(source)){
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoAtomService.queryParentAccount(purchaseProjectId );
            if(purchaseUnitInfo == null) {
                String projectName = organizationInfoAtomService.queryProjectName(purchaseProjectId).getAccountName();
                throw new BusinessException("18004", "根据账套[账套ID="+ purchaseProjectId +"，账套名称="+projectName+"]查不到合同或其父账套的合同，请配置");
            }

            // Built the same way as the purchase coal-area number, so both sides get the same
            // string for the same unit and project.
            xshtbh = "煤炭专区|" + financeConfig.getUnitName() + "|" + purchaseUnitInfo.getPurchaseProjectName();
        }


        return xshtbh;
    }

}
