/*
 * Builds the detail view of one payment application by its id. It loads the application header and
 * adds description strings for pay status, source and pay method, plus the supplier name. It then
 * loads the application's detail lines and joins each one to its payable record, adding
 * descriptions and names to every line. A missing header, an empty detail list or any line whose
 * payable cannot be found all throw BusinessException 18001, so a response comes back only when
 * every line resolves. Each line makes several calls to the enum, organization and order services,
 * so the work grows with the number of lines.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoByIdRspBO;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoByIdService;
import com.zenronix.pfsc.api.busi.vo.ApplyDetailVO;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.core.dao.po.ApplyDetail;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.core.enums.PsPayType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrderService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.core.service.atom.bo.SaleOrderBO;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QueryApplyPayInfoByIdServiceImpl implements QueryApplyPayInfoByIdService {

    private static final Logger logger = LoggerFactory.getLogger(QueryApplyPayInfoByIdServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private ApplyDetailMapper applyDetailMapper;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private EnumsService enumsAtomService;

    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    @Autowired
    private OrderService orderAtomService;

    @Override
    public QueryApplyPayInfoByIdRspBO queryById(QueryApplyPayInfoByIdReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询付款申请详情服务入参：" + reqBO.toString());
        }
        QueryApplyPayInfoByIdRspBO queryApplyPayInfoByIdRspBO = new QueryApplyPayInfoByIdRspBO();
        // The header is read by the request id, and the same id later selects the detail lines.
        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(reqBO.getId());
        if (applyPayInfoPO == null) {
            throw new BusinessException("18001", "付款申请不存在");
        }
        ApplyPayInfoBO applyPayInfoBO = new ApplyPayInfoBO();
        BeanUtils.copyProperties(applyPayInfoPO,applyPayInfoBO);
        //付款状态描述
        PayResultStatus payResultEnum = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
        applyPayInfoBO.setPayStatusStr(enumsAtomService.getDescr(payResultEnum));
        //来源描述
        OrderSource orderSourceEnum = OrderSource.getInstance(applyPayInfoBO.getSource());
        applyPayInfoBO.setSourceStr(enumsAtomService.getDescr(orderSourceEnum));
        //供应商名称
        String supplierStr = organizationInfoAtomService.querySupplierName(applyPayInfoBO.getSupplierId());
        // The one supplier lookup result is written to both supplierStr and supplierName, so the
        // two fields always carry the same value.
        applyPayInfoBO.setSupplierStr(supplierStr);
        //供应商名称
        applyPayInfoBO.setSupplierName(supplierStr);
        //付款方式
        PsPayType psPayTypeEnum = PsPayType.getInstance(applyPayInfoBO.getPayMathod());
        applyPayInfoBO.setPayMathodStr(enumsAtomService.getDescr(psPayTypeEnum));
        queryApplyPayInfoByIdRspBO.setApplyPayInfoBO(applyPayInfoBO);

        // An application with a header but no detail lines is treated as not found, with the same
        // code and message as a missing payable.
        List<ApplyDetail> applyDetails = applyDetailMapper.selectPayableList(reqBO.getId());
        if (CollectionUtils.isEmpty(applyDetails)){
            throw new BusinessException("18001", "付款申请明细不存在");
        }
        List<ApplyDetailVO> rows = new LinkedList<>();
        for (ApplyDetail singleDetail:applyDetails){
            // Each detail line's payableNo is used as the id of its payable record.
            PayableDetailPO singlePayable = payableDetailMapper.getModelById(singleDetail.getPayableNo());
            if (singlePayable==null){
                throw new BusinessException("18001", "付款申请明细不存在");
            }
            String payType = singlePayable.getPayType();//付款类型

            ApplyDetailVO payableDetailBO = new ApplyDetailVO();
            // The detail line is copied first and the payable second, so any property that exists
            // in both ends up with the payable's value.
            BeanUtils.copyProperties(singleDetail,payableDetailBO);
            BeanUtils.copyProperties(singlePayable,payableDetailBO);
            //付款结果状态描述
            PayResultStatus payResultStatus = PayResultStatus.getInstance(payableDetailBO.getStatus());
            payableDetailBO.setPayResultStatusStr(enumsAtomService.getDescr(payResultStatus));
            //来源描述
            OrderSource orderSourceEnum2 = OrderSource.getInstance(payableDetailBO.getSource());
            payableDetailBO.setSourceStr(enumsAtomService.getDescr(orderSourceEnum2));
            //供应商名称
            String supplierStr2 = organizationInfoAtomService.querySupplierName(payableDetailBO.getSupplierId());
            payableDetailBO.setSupplierStr(supplierStr2);
            //操作人姓名
            String orgNameStr  = organizationInfoAtomService.queryOrgName(payableDetailBO.getOperatorId());
            payableDetailBO.setOperatorStr(orgNameStr);//申请人名称

            //查询售后收货信息
            SaleOrderBO saleOrderBO = orderAtomService.obtainSaleOrder(singlePayable.getOrderId());
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setSource(singlePayable.getSource());
            saleOrderInfoVO.setOrderId(saleOrderBO.getSaleOrderId());
            saleOrderInfoVO.setSaleOrderCode(saleOrderBO.getSaleOrderCode());
            orderAtomService.obtainReceiveDetail(saleOrderInfoVO);

            // Rows keep the order in which selectPayableList returned the detail lines.
            rows.add(payableDetailBO);
        }
        queryApplyPayInfoByIdRspBO.setRows(rows);
        return queryApplyPayInfoByIdRspBO;
    }


}
