/*
 * Resolves the contract identifier for a purchase order (obtainCghtbh) or a sale order
 * (obtainXshtbh), picking a lookup by comparing the order's source with OrderSource codes. Some
 * branches read the supplier row or the purchase unit found for the order's project account
 * through OrganizationInfoService. Consult-price branches ask the workflow transfer-contract
 * service, fetched from the Spring context, and fall back to the order's own code. Coal-area
 * branches build a pipe-joined string. Missing configuration raises PfscExtBusinessException with
 * code 18001 or 18004, and an unmatched source yields the empty string.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.api.busi.WorkFlowFinishTransferContractService;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractReqBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowFinishTransferContractRspBO;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.core.dao.po.FinanceConfig;
import com.zenronix.pfsc.core.dao.po.PurchaseUnitInfo;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.SpringApplicationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ContractService {
    private static final Logger logger = LoggerFactory.getLogger(ContractService.class);
    /**
     * Finds the purchase unit configured for a project account or its parent, and the project name
     * used only in 18004 error messages.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;
    /**
     * Read only by the electric-market branch of obtainCghtbh, keyed by the order's supplier
     * number.
     */
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;

    /**
     * Each branch compares the enum code against source with equals, so a null or unknown source
     * matches nothing and the empty string is returned; financeConfig is read only in the
     * coal-area branch.
     */
    public String obtainCghtbh(FinanceConfig financeConfig, PayPurchaseOrderInfoVO purchaseOrderVO) {
        // Starts empty rather than null so that callers get "" for sources that match no branch.
        String cghtbh = "";
        String source = purchaseOrderVO.getSource();
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {//电子商城：取供应商的生效合同号
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(purchaseOrderVO.getSupplierNo());
            // A missing supplier row is an error (18001) instead of a silently empty cghtbh; a row
            // whose effective contract number is null is still returned as null.
            if (null == supplierInfo) {
                throw new PfscExtBusinessException("18001", "t_supplier_info表中未配置采购合同");
            }
            cghtbh = supplierInfo.getEffectContactNo();
        } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {//电子商城大区采购
            Long purchaseProjectId = purchaseOrderVO.getPurchaseProjectId();
            // A null result means neither the project account nor its parent has a unit
            // configured, which aborts with 18004.
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                // The project name is looked up only to make the error message readable.
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new PfscExtBusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            }
            cghtbh = purchaseUnitInfo.getPurchaseProjectName();
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source)
                || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)) {//询比价或框架询比价：取流程转换出的采购合同
            // Looked up from the application context at call time instead of being injected as a
            // field.
            WorkFlowFinishTransferContractService transferContractService =
                    SpringApplicationContext.getBean(WorkFlowFinishTransferContractService.class);
            // The request carries only the source and the purchase order id; the sale order id
            // stays unset here.
            WorkFlowFinishTransferContractReqBO reqBO = new WorkFlowFinishTransferContractReqBO();
            reqBO.setSource(source);
            reqBO.setPurchaseOrderId(purchaseOrderVO.getOrderId());
            WorkFlowFinishTransferContractRspBO rspBO = transferContractService.process(reqBO);
            if (rspBO != null) {
                cghtbh = rspBO.getPurchaseContractCode();
            }
            // Example: rspBO is null, or its contract code is " ", so hasText is false and the
            // purchase order code is returned instead.
            cghtbh = StringUtils.hasText(cghtbh) ? cghtbh : purchaseOrderVO.getPurchaseOrderCode();//cghtbh为空默认为订单编号
        } else if (OrderSource.COAL_AREA.getCode().equals(source)) {
            Long purchaseProjectId = purchaseOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new PfscExtBusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            }
            // Example: a unit name "A" and a purchase project name "B" give "煤炭专区|A|B".
            cghtbh = "煤炭专区|" + financeConfig.getUnitName() + "|" + purchaseUnitInfo.getPurchaseProjectName();
        }
        return cghtbh;
    }

    /**
     * Sale-side counterpart of obtainCghtbh with the same branch order and errors, except that the
     * electric-market branch reads the purchase unit's sale contact number instead of a supplier
     * row.
     */
    public String obtainXshtbh(FinanceConfig financeConfig, SaleOrderInfoVO saleOrderVO) {
        String xshtbh = "";
        String source = saleOrderVO.getSource();
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {//电子商城
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new PfscExtBusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            }
            // The sale contact number comes from the unit found for the project or its parent, so
            // sibling projects under one parent share it.
            xshtbh = purchaseUnitInfo.getSaleContactNo();
        } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {//电子商城大区采购
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new PfscExtBusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            }
            xshtbh = purchaseUnitInfo.getPurchaseProjectName();
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source)
                || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(source)) {//询比价
            //询比价 销售合同标识取流程转换出的销售合同，没有则取销售订单编号
            WorkFlowFinishTransferContractService transferContractService =
                    SpringApplicationContext.getBean(WorkFlowFinishTransferContractService.class);
            WorkFlowFinishTransferContractReqBO reqBO = new WorkFlowFinishTransferContractReqBO();
            reqBO.setSource(source);
            // Only the sale order id is set, so the response is read for its sale contract code
            // rather than the purchase one.
            reqBO.setSaleOrderId(saleOrderVO.getOrderId());
            WorkFlowFinishTransferContractRspBO rspBO = transferContractService.process(reqBO);
            if (rspBO != null) {
                xshtbh = rspBO.getSaleContractCode();
            }
            // A blank or missing sale contract code falls back to the sale order code.
            xshtbh = StringUtils.hasText(xshtbh) ? xshtbh : saleOrderVO.getSaleOrderCode();
        } else if (OrderSource.COAL_AREA.getCode().equals(source)) {//煤炭专区采购
            Long purchaseProjectId = saleOrderVO.getPurchaseProjectId();
            PurchaseUnitInfo purchaseUnitInfo = organizationInfoService.queryParentAccount(purchaseProjectId);
            if (purchaseUnitInfo == null) {
                String projectName = organizationInfoService.queryProjectName(purchaseProjectId).getAccountName();
                throw new PfscExtBusinessException("18004", "根据账套[账套ID=" + purchaseProjectId + "，账套名称=" + projectName + "]查不到合同或其父账套的合同，请配置");
            }
            // Same pipe-joined format as the coal-area purchase branch, so the purchase and sale
            // identifiers match for the same unit and project.
            xshtbh = "煤炭专区|" + financeConfig.getUnitName() + "|" + purchaseUnitInfo.getPurchaseProjectName();
        }
        return xshtbh;
    }
}
