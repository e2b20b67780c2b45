/*
 * Returns one purchase order and its pay items for a given inspection id. The order is found by
 * inspection id and fails if it is missing. It is copied into a response object, and its status
 * description and purchase project name are added. Supplier contact details come from a batch
 * supplier lookup keyed by supplier number. The pay items are loaded with the same inspection id
 * and copied one by one, so both parts of the response describe the same inspection.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiPurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.PayItemInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.TsupplierInfoRspBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.LinkedList;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryPurchaseOrderDetailInfoService")
public class BusiQueryPurchaseOrderDetailInfoServiceImpl implements BusiQueryPurchaseOrderDetailInfoService {

    /**
     * The logger writes the debug input trace and the not-found error.
     */
    private static final Logger LOGGER= LoggerFactory.getLogger(BusiQueryPurchaseOrderDetailInfoServiceImpl.class);

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    private PayItemInfoMapper payItemInfoMapper;

    private EnumsService enumsService;

    private OrganizationInfoService organizationInfoService;

    /**
     * All four collaborators are injected through this constructor; nothing else assigns them.
     */
    @Autowired
    public BusiQueryPurchaseOrderDetailInfoServiceImpl(PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, PayItemInfoMapper payItemInfoMapper, EnumsService enumsService, OrganizationInfoService organizationInfoService) {
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.payItemInfoMapper = payItemInfoMapper;
        this.enumsService = enumsService;
        this.organizationInfoService = organizationInfoService;
    }

    /**
     *  查询采购订单明细信息
     *
     * @param reqBO
     * @return
     */
    @PostMapping("queryPurchaseOrderDetailInfo")
    public BusiPurchaseOrderDetailInfoRspBO queryPurchaseOrderDetailInfo(@RequestBody  BusiPurchaseOrderDetailInfoReqBO reqBO) {
        // The guard skips building the concatenated message, including reqBO's toString, when
        // debug logging is off.
        if(LOGGER.isDebugEnabled()){
            LOGGER.debug(" 查询采购订单明细信息服务入参："+reqBO);
        }
        // The inspection id is the only key used, both for the order and for the items, so a null
        // id fails early with "0001".
        if (null == reqBO.getInspectionId()) {
            throw  new PfscExtBusinessException("0001", "验收单号不能为空");
        }
        BusiPurchaseOrderDetailInfoRspBO rspBO = new BusiPurchaseOrderDetailInfoRspBO();
        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        payPurchaseOrderInfo.setInspectionId(reqBO.getInspectionId());
        // A probe object holding only the inspection id is passed in, and the variable is then
        // reused for the result, which may be null.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);
        // A missing order is logged and thrown as "18001", so no partial response is ever
        // returned.
        if (null == payPurchaseOrderInfo) {
            LOGGER.error("根据验收单号："+reqBO.getInspectionId()+"找不到采购订单。");
            throw new PfscExtBusinessException("18001", "根据验收单号："+reqBO.getInspectionId()+"找不到采购订单");
        }
        PayPurchaseOrderInfoRspBO payPurchaseOrder = new PayPurchaseOrderInfoRspBO();
        BeanUtils.copyProperties(payPurchaseOrderInfo, payPurchaseOrder);
        // The stored status code is turned into an enum and then into its display text through the
        // enum service.
        OrderStatus orderStatusEnum = OrderStatus.getInstance(payPurchaseOrderInfo.getOrderStatus());
        payPurchaseOrder.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
        // The project name is taken from the account name of the project lookup result.
        payPurchaseOrder.setPurchaseProjectName(organizationInfoService.queryProjectName(payPurchaseOrderInfo.getPurchaseProjectId()).getAccountName());
        // 封装供应商联系人 、 联系人电话、 联系人手机号、 地址

        List<Long> supIds = new ArrayList<>();
        // The batch supplier lookup takes a list, so the single supplier number is wrapped in one,
        // and the returned map is read back by that same number.
        supIds.add(payPurchaseOrderInfo.getSupplierNo());
        Map<Long, TsupplierInfoRspBO> suppliers = organizationInfoService.querySupplies(supIds);
        // If the map is null or has no entry for the supplier, the contact fields keep whatever
        // copyProperties left in them.
        if(null!=suppliers){
            TsupplierInfoRspBO supplier = suppliers.get(payPurchaseOrderInfo.getSupplierNo());
            if(null!=supplier){
                payPurchaseOrder.setLinkMan(supplier.getLinkMan());
                payPurchaseOrder.setTel(supplier.getTel());
                payPurchaseOrder.setPhoneNumber(supplier.getPhoneNumber());
                payPurchaseOrder.setAddrDesc(supplier.getAddrDesc());
            }
        }
        rspBO.setPayPurchaseOrderInfo(payPurchaseOrder);
        List<PayItemInfoRspBO> itemList = new LinkedList<>();
        PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
        payItemInfoVO.setInspectionId(reqBO.getInspectionId());
        // Items are matched by the request's inspection id. Each item is copied field by field,
        // and no items yields an empty list.
        List<PayItemInfo> payItemInfoList = payItemInfoMapper.selectBy(payItemInfoVO);
        for (PayItemInfo singleItem : payItemInfoList) {
            PayItemInfoRspBO payItemInfoRspBO = new PayItemInfoRspBO();
            BeanUtils.copyProperties(singleItem,payItemInfoRspBO);
            itemList.add(payItemInfoRspBO);
        }
        rspBO.setPayItemList(itemList);
        // Success code and description are set only here, because every failure above leaves by
        // exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询采购订单明细信息成功");
        return rspBO;
    }
}
