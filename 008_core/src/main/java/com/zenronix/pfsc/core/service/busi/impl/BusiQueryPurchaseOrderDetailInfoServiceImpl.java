/*
 * Builds the detail view of one purchase order from an inspection id. It loads the order header,
 * then adds a status description, the purchasing project name and the supplier's contact details,
 * and finally loads the order's pay items. The header and the items are both filtered by the same
 * inspection id from the request, so the two halves of the response describe the same acceptance
 * record. Every lookup runs in sequence inside one call, and no state is kept between calls beyond
 * the injected mapper and service references.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.PayItemInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryPurchaseOrderDetailInfoServiceImpl implements BusiQueryPurchaseOrderDetailInfoService {
    private final static Logger LOGGER = LoggerFactory.getLogger(BusiQueryPurchaseOrderDetailInfoServiceImpl.class);

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    private PayItemInfoMapper payItemInfoMapper;

    private EnumsService enumsAtomService;

    private OrganizationInfoService organizationInfoAtomService;

    /**
     * Constructor injection sets all four collaborators once, and they are not reassigned
     * afterwards.
     */
    @Autowired
    public BusiQueryPurchaseOrderDetailInfoServiceImpl(PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, PayItemInfoMapper payItemInfoMapper,
                                                       EnumsService enumsAtomService, OrganizationInfoService organizationInfoAtomService) {
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.payItemInfoMapper = payItemInfoMapper;
        this.enumsAtomService = enumsAtomService;
        this.organizationInfoAtomService = organizationInfoAtomService;
    }


    @Override
    public BusiPurchaseOrderDetailInfoRspBO queryPurchaseOrderDetailInfo(BusiPurchaseOrderDetailInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(" 查询采购订单明细信息服务入参："+reqBO);
        }

        BusiPurchaseOrderDetailInfoRspBO rspBO = new BusiPurchaseOrderDetailInfoRspBO();

        // Only the inspection id is set on this probe entity, so the mapper matches on that field
        // alone; the variable is then reused to hold the row that was found.
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        payPurchaseOrderInfo.setInspectionId(reqBO.getInspectionId());
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);

        // An unknown inspection id ends the call with business code 18001 before any enrichment or
        // item lookup runs, so the caller never gets a half-filled response.
        if(null == payPurchaseOrderInfo) {
            LOGGER.error("根据验收单号："+reqBO.getInspectionId()+"找不到采购订单。");
            throw new BusinessException("18001", "根据验收单号："+reqBO.getInspectionId()+"找不到采购订单");
        }

        PayPurchaseOrderInfoRspBO payPurchaseOrder = new PayPurchaseOrderInfoRspBO();

        // Spring's copyProperties copies each readable property into a writable property of the
        // same name and a compatible type. Fields the entity has no match for, such as the status
        // text and the project name, are filled in by the steps below.
        BeanUtils.copyProperties(payPurchaseOrderInfo, payPurchaseOrder);

        // The raw status code is mapped to the OrderStatus enum first, because the description
        // service takes the enum rather than the code.
        OrderStatus orderStatusEnum = OrderStatus.getInstance(payPurchaseOrderInfo.getOrderStatus());
        payPurchaseOrder.setOrderStatusStr(enumsAtomService.getDescr(orderStatusEnum));

        //  采购项目名称
        payPurchaseOrder.setPurchaseProjectName(organizationInfoAtomService.queryProjectName(payPurchaseOrderInfo.getPurchaseProjectId()).getAccountName());

        //  供应商信息
        List<Long> supIds = new ArrayList<>();
        // The supplier service takes a list and returns a map keyed by supplier id, so the single
        // supplier number is wrapped in a one-element list and then read back with the same key.
        supIds.add(payPurchaseOrderInfo.getSupplierNo());
        Map<Long, TsupplierInfoRspBO> suppliers = organizationInfoAtomService.querySupplies(supIds);
        // If the map is null or has no entry for this supplier, the four contact fields stay as
        // the property copy left them.
        if (null != suppliers) {
            TsupplierInfoRspBO supplier = suppliers.get(payPurchaseOrderInfo.getSupplierNo());
            if (null != supplier) {
                payPurchaseOrder.setLinkMan(supplier.getLinkMan());
                payPurchaseOrder.setTel(supplier.getTel());
                payPurchaseOrder.setPhoneNumber(supplier.getPhoneNumber());
                payPurchaseOrder.setAddrDesc(supplier.getAddrDesc());
            }
        }

        rspBO.setPayPurchaseOrderInfo(payPurchaseOrder);

        // Each item row is copied into a fresh response object, so the entity rows are never
        // handed out; no matching items gives an empty list.
        List<PayItemInfoRspBO> itemList = new LinkedList<>();
        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setInspectionId(reqBO.getInspectionId());
        List<PayItemInfo> payItemInfoList = payItemInfoMapper.selectBy(payItemInfoVO);
        for (PayItemInfo singleItem : payItemInfoList) {
            PayItemInfoRspBO payItemInfoRspBO = new PayItemInfoRspBO();
            BeanUtils.copyProperties(singleItem, payItemInfoRspBO);
            itemList.add(payItemInfoRspBO);
        }

        rspBO.setPayItemList(itemList);

        // The success code is set only on this path; failures are reported by throwing
        // BusinessException instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询采购订单明细信息成功");
        return rspBO;
    }
}
