/*
 * Serves a POST endpoint that returns one sale order and its item rows for a pair of inspection id
 * and order id. The sale order is located by both ids and its status code is turned into a
 * description. The purchase order found by the same inspection id supplies the external order id.
 * Two calls through OrganizationInfoService then add the purchase project name and the supplier's
 * contact details, and a failure in either is reported with the name held in serviceName at that
 * moment. Item rows are loaded last by the same two ids and copied field by field.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQrySaleOrderDetailInfoForApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleItemInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderInfoRspBO;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQrySaleOrderDetailInfoForApplyService")
public class BusiQrySaleOrderDetailInfoForApplyServiceImpl implements BusiQrySaleOrderDetailInfoForApplyService {

    private static final Logger log = LoggerFactory.getLogger(BusiQrySaleOrderDetailInfoForApplyServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @PostMapping("querySaleOrderDetailInfoForApply")
    public BusiSaleOrderDetailInfoRspBO querySaleOrderDetailInfoForApply(@RequestBody BusiSaleOrderDetailInfoForApplyReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug(" 查询销售订单明细信息服务入参："+reqBO);
        }
        // Both ids are required because the order lookup and the item lookup below filter on them
        // together; either being null stops the request with code 18000.
        if(null == reqBO.getInspectionId()){
            throw new PfscExtBusinessException("18000","验收单号不能为空");
        }
        if(null == reqBO.getOrderId()){
            throw new PfscExtBusinessException("18000","订单号不能为空");
        }
        BusiSaleOrderDetailInfoRspBO rspBO=new BusiSaleOrderDetailInfoRspBO();
        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(reqBO.getInspectionId());
        saleOrderInfo.setOrderId(reqBO.getOrderId());
        // The lookup uses a probe object carrying just the two ids; no match ends the request with
        // code 18000 and the request text in the message.
        SaleOrderInfo saleOrder = saleOrderInfoMapper.getModelBy(saleOrderInfo);
        if(saleOrder==null){
            log.error("根据入参："+ reqBO.toString() +"找不到销售订单。");
            throw new PfscExtBusinessException("18000", "根据入参："+ reqBO.toString() +"找不到销售订单");
        }
        SaleOrderInfoRspBO saleOrderInfoRspBO=new SaleOrderInfoRspBO();
        BeanUtils.copyProperties(saleOrder,saleOrderInfoRspBO);
        // The numeric status is mapped to an OrderStatus instance and then to its display text
        // through EnumsService.
        saleOrderInfoRspBO.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrder.getOrderStatus())));

        PayPurchaseOrderInfo purchaseOrder=new PayPurchaseOrderInfo();
        purchaseOrder.setInspectionId(saleOrder.getInspectionId());
        // The purchase order is matched on the inspection id alone; a missing one is the only
        // failure in this method reported with code 18001.
        purchaseOrder =payPurchaseOrderInfoMapper.getModelBy(purchaseOrder);
        if(purchaseOrder==null){
            throw new PfscExtBusinessException("18001","根据验收单号："+saleOrder.getInspectionId()+"找不到采购订单");
        }
        saleOrderInfoRspBO.setExtOrderId(purchaseOrder.getExtOrderId());

        // serviceName is reassigned before each outside call so the catch block can say which call
        // failed. For example, an exception from querySupplies produces a message naming
        // UmcQrySupplierInfoListAbilityService.
        String serviceName="";
        try {
            //采购项目查询的还是会员中心的，不过是查单位表里的具体名称
            serviceName = "UmcQryEnterpriseAccountDetailAbilityService";
            ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(saleOrder.getPurchaseProjectId());
            // A null project result leaves the project name unset rather than failing the request.
            if(projectInfoBO!=null){
                saleOrderInfoRspBO.setPurchaseProjectName(projectInfoBO.getPurchaseOrgName());
            }
            // 会员中心接口：查询部分供应商信息
            serviceName="UmcQrySupplierInfoListAbilityService";
            List<Long> supIds = new ArrayList<>();
            // The supplier map is requested for a single id and read back by that same id, so a
            // null map or a missing key just leaves the contact fields empty.
            supIds.add(saleOrder.getSupplierNo());
            Map<Long, TsupplierInfoRspBO> suppliers = organizationInfoService.querySupplies(supIds);
            if(suppliers!=null){
                TsupplierInfoRspBO supplier = suppliers.get(saleOrder.getSupplierNo());
                if(supplier!=null){
                    saleOrderInfoRspBO.setLinkMan(supplier.getLinkMan());
                    saleOrderInfoRspBO.setTel(supplier.getTel());
                    saleOrderInfoRspBO.setPhoneNumber(supplier.getPhoneNumber());
                    saleOrderInfoRspBO.setAddrDesc(supplier.getAddrDesc());
                }
            }
        }catch (Exception e){
            // The original exception is replaced by a code-18000 exception whose message names the
            // failing call; only its message text is logged.
            log.error(e.getMessage());
            throw new PfscExtBusinessException("18000", "调用会员中心接口"+ serviceName +"异常");
        }
        rspBO.setSaleOrderInfo(saleOrderInfoRspBO);

        SaleItemInfoVO vo = new SaleItemInfoVO();
        vo.setOrderId(reqBO.getOrderId());
        vo.setInspectionId(reqBO.getInspectionId());
        // Items are fetched with the request's ids, which match the sale order's ids because the
        // order was found by them.
        List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
        List<SaleItemInfoRspBO> itemList = new ArrayList<>();
        for(SaleItemInfo saleItemInfo :saleItemInfoList){
            SaleItemInfoRspBO saleItemInfoRspBO = new SaleItemInfoRspBO();
            // Each item is copied property by property; no per-item lookups or computed fields are
            // added.
            BeanUtils.copyProperties(saleItemInfo,saleItemInfoRspBO);
            itemList.add(saleItemInfoRspBO);
        }
        rspBO.setSaleItemList(itemList);
        return rspBO;
    }
}
