/*
 * Builds payable-detail responses for a list of payable ids, or for all payables linked to one pay
 * number. For each id, queryById loads the record and picks a contract number either from the
 * record or from the supplier's configuration. It also derives the amount still being paid, adds
 * status, source, operator and supplier descriptions, and calls the order service for the related
 * sale order and receive detail. The contract number, supplier id and supplier name sit once on
 * the response, and each id overwrites them, so the last id's values remain. queryByPayInfo only
 * collects payable numbers and then hands over to queryById.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;
import com.zenronix.pfsc.api.busi.QueryPayableDetailByIdService;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SupplierInfoMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.po.SupplierInfo;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrderService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.core.service.atom.bo.SaleOrderBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryPayableDetailByIdServiceImpl  implements QueryPayableDetailByIdService {
    private static final Logger logger = LoggerFactory.getLogger(QueryPayableDetailByIdServiceImpl.class);
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private EnumsService enumsAtomService;
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private OrderService orderAtomService;
    @Override
    public QueryPayableDetailByIdRspBO queryById(QueryPayableDetailByIdReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("应付明细表详情查询业务服务入参："+reqBO.toString());
        }
        //出参
        QueryPayableDetailByIdRspBO rspBO = new QueryPayableDetailByIdRspBO();
        //入参
        List<String> idList = reqBO.getIds();
        List<PayableDetailBO> payDetailBOList = new LinkedList<>();
        Set<Long> purchaseOrderIdsSet = new HashSet<>();
        // Ids are handled in request order; an empty list returns no rows and leaves contract and
        // supplier fields unset, and a null list throws NullPointerException in the loop.
        for (String id: idList) {
            PayableDetailPO payableDetailPO = payableDetailMapper.getModelById(id);
            // One unknown id aborts the whole request with code 18000, so no partial rows are
            // returned.
            if(payableDetailPO==null){
                throw  new BusinessException("18000","应付编号:"+id+"，在应付单详情查询中无匹配结果");
            }
            String payType = payableDetailPO.getPayType();
            // For the electric-area, consult-price and coal-area sources the agreement code stored
            // on the payable is the contract number; any other source reads it from the supplier
            // table.
            if(OrderSource.ELECTRIC_AREA.getCode().equals(payableDetailPO.getSource()) ||
                    OrderSource.CONSULT_PRICE.getCode().equals(payableDetailPO.getSource()) ||
                    OrderSource.COAL_AREA.getCode().equals(payableDetailPO.getSource())
                    ){
                rspBO.setContractNo(payableDetailPO.getPlaAgreementCode());
            }
            else{
                // 其他来源取供应商配置的有效合同号
                SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(payableDetailPO.getSupplierId());
                // A supplier missing from the supplier table aborts the request with code 18000.
                if(supplierInfo==null){
                   throw new BusinessException("18000","供应商:"+payableDetailPO.getSupplierId()+"，在t_supplier_info表中未配置");
                }
                rspBO.setContractNo(supplierInfo.getEffectContactNo());
            }
            // These response-level fields are overwritten on each pass, so with several ids they
            // describe the last one.
            rspBO.setSupplierId(String.valueOf(payableDetailPO.getSupplierId()));
            String supplierStr = organizationInfoAtomService.querySupplierName(payableDetailPO.getSupplierId());
            rspBO.setSupplierName(supplierStr);
            PayableDetailBO payableDetailBO = new PayableDetailBO();
            BeanUtils.copyProperties(payableDetailPO, payableDetailBO);
            // The order id is converted to a string with FscStringUtils.valueOf; the raw Long is
            // what is used for the order lookups below.
            payableDetailBO.setOrderId(FscStringUtils.valueOf(payableDetailPO.getOrderId()));
            if (payableDetailPO.getOrderId() != null) {
                purchaseOrderIdsSet.add(payableDetailPO.getOrderId());
            }
            // Paying amount is payable minus pending minus paid, e.g. 1000 − 200 − 300 = 500; all
            // three must be non-null or subtract throws.
            BigDecimal payingAmt =payableDetailBO.getPayableAmt().subtract(payableDetailBO.getPendingAmt()).subtract(payableDetailBO.getPaidAmt());
            payableDetailBO.setPayingAmt(payingAmt);
            payableDetailBO.setSupplierStr(supplierStr);
            PayableStatus payableEnum = PayableStatus.getInstance(payableDetailBO.getPayableStatus());
            payableDetailBO.setPayableStatusStr(enumsAtomService.getDescr(payableEnum));
            OrderSource orderSourceEnum = OrderSource.getInstance(payableDetailBO.getSource());
            payableDetailBO.setSourceStr(enumsAtomService.getDescr(orderSourceEnum));
            String orgNameStr = organizationInfoAtomService.queryOrgName(payableDetailBO.getOperatorId());
            payableDetailBO.setOperatorStr(orgNameStr);
            // The sale order found for the payable's order id provides the sale order id and code,
            // and these, together with the payable's source, fill the VO passed to
            // obtainReceiveDetail.
            SaleOrderBO saleOrderBO = orderAtomService.obtainSaleOrder(payableDetailPO.getOrderId());
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setSource(payableDetailPO.getSource());
            saleOrderInfoVO.setOrderId(saleOrderBO.getSaleOrderId());
            saleOrderInfoVO.setSaleOrderCode(saleOrderBO.getSaleOrderCode());
            orderAtomService.obtainReceiveDetail(saleOrderInfoVO);
            payDetailBOList.add(payableDetailBO);
        }
        rspBO.setRows(payDetailBOList);
        return rspBO;
    }

    @Override
    public QueryPayableDetailByIdRspBO queryByPayInfo(QueryPayableDetailByIdReqBO reqBO) {
        // 付款单下的应付明细，按应付编号逐条查询
        List<String> ids = new LinkedList<>();
        // The pay number is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException; each linked row adds its payable number, duplicates included.
        for (PayableDetailPO po : payableDetailMapper.selectListJoinApplyPayInfo(Long.valueOf(reqBO.getPayNo()))) {
            ids.add(po.getPayableNo());
        }
        // Any ids the caller set are replaced, and queryById then applies the same checks, so one
        // payable number with no match fails the whole call.
        reqBO.setIds(ids);
        return queryById(reqBO);
    }
}
