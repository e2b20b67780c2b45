/*
 * Creates one paper-invoice application from a list of inspection IDs and marks the matching sale
 * items and orders as applied, over a POST endpoint. It first checks the request, invoice header
 * and mailing recipient. It then reads the not-yet-applied items for those IDs and totals their
 * amounts. Next it stamps those items and their orders with a single new application number and
 * inserts one BillApplyInfo row built from the invoice, mailing and order data. The item reads,
 * the item and order updates and the insert all run inside one @Transactional method.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoForApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoForApplyRspBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoForApplyService")
public class BusiAddBillApplyInfoForApplyServiceImpl implements BusiAddBillApplyInfoForApplyService {
    private static final Logger log = LoggerFactory.getLogger(BusiAddBillApplyInfoForApplyServiceImpl.class);
    @Autowired
    private BillSNService             billSNService            ;
    @Autowired
    private SaleOrderInfoMapper       saleOrderInfoMapper      ;
    @Autowired
    private SaleItemInfoMapper        saleItemInfoMapper       ;
    @Autowired
    private BillApplyInfoMapper       billApplyInfoMapper      ;

    @Transactional
    @PostMapping("addBillApplyInfoForApply")
    public BusiAddBillApplyInfoForApplyRspBO addBillApplyInfoForApply(@RequestBody BusiAddBillApplyInfoForApplyReqBO reqBO) {
        BusiAddBillApplyInfoForApplyRspBO rspBO = new BusiAddBillApplyInfoForApplyRspBO();
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        List<Long> inspectionIds = reqBO.getInspectionIds();
        if (inspectionIds == null || inspectionIds.isEmpty()) {
            throw new PfscExtBusinessException("0001", "入参验收单号【inspectionIds】不能为空");
        }
        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();
        // 开票信息校验
        if (invoiceInfo == null) {
            throw new PfscExtBusinessException("0001", "发票信息不正确");
        }
        // 发票抬头
        if (!StringUtils.hasText(invoiceInfo.getInvoiceTitle())) {
            throw new PfscExtBusinessException("0001", "发票信息中的发票抬头不能为空");
        }
        // 邮寄地址信息校验
        if (mailAddrInfo == null) {
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }
        // 收件人姓名
        if (!StringUtils.hasText(mailAddrInfo.getName())) {
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }

        //根据验收单号List查询采购明细表
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        //验收单号和明细状态
        saleItemInfoVO.setInspectionIdList(inspectionIds);
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
        // Every requested inspection ID must still have at least one NO_APPLY item. For example, a
        // request of [7, 8] whose items now exist only for 7 gives a distinct count of 1, not 2,
        // and throws. Repeated IDs in the request also fail, because the list size then exceeds
        // the distinct count.
        if (inspectionIds.size() != saleItemInfoList.stream().map(SaleItemInfo::getInspectionId).distinct().count()){
            throw new PfscExtBusinessException("18000", "商品明细的状态已改变，请重新查询并勾选");
        }
        // The check above guarantees at least one item, so the loop always runs. Items of 100.00
        // and 25.50 give an amt of 125.50, which becomes the invoice amount.
        BigDecimal amt = BigDecimal.ZERO;
        for (SaleItemInfo saleItemInfo : saleItemInfoList) {
            amt = amt.add(saleItemInfo.getAmount());
        }

        //修改
        SaleItemInfoVO saleItemInfoVO2 = new SaleItemInfoVO();
        saleItemInfoVO2.setInspectionIdList(inspectionIds);
        saleItemInfoVO2.setItemStatus(OrderStatus.NO_APPLY.getCode());
        SaleItemInfo saleItemInfo = new SaleItemInfo();
        // One number is drawn here and shared by every updated item, every updated order and the
        // inserted application row, which ties them together.
        String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
        saleItemInfo.setApplyNo(applyNo);
        saleItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());
        // The update uses the same filter as the earlier read, so a row count that differs from
        // the list size means items changed between the read and the write. The request is then
        // rejected with the same message as the first check.
        int updatedItems = saleItemInfoMapper.updateByCondition(saleItemInfoVO2,saleItemInfo);
        if (updatedItems != saleItemInfoList.size()) {
            throw new PfscExtBusinessException("18000", "商品明细的状态已改变，请重新查询并勾选");
        }
        //修改采购单的状态
        for (Long inspectionId : inspectionIds) {
            saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionId(inspectionId);
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            int count = saleItemInfoMapper.selectCount(saleItemInfoVO);
            String newOrderStatus = OrderStatus.NO_APPLY.getCode();
            //如果未申请的采购单明细为空则采购单状态为已申请
            if (count == 0){
                newOrderStatus = OrderStatus.APPLIED.getCode();
            }
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setInspectionId(inspectionId);
            // The filter matches only orders that are still NO_APPLY, so an order already in
            // another status is left unchanged.
            saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            SaleOrderInfo newSaleOrderInfo = new SaleOrderInfo();
            newSaleOrderInfo.setOrderStatus(newOrderStatus);
            newSaleOrderInfo.setApplyNo(applyNo);
            saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, newSaleOrderInfo);
        }

        BillApplyInfo billApplyInfo = new BillApplyInfo();
        //发票类型
        billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType()));
        //发票抬头
        billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
        //纳税人识别号
        billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
        //注册地址
        billApplyInfo.setAddr(invoiceInfo.getAddress());
        //注册电话
        billApplyInfo.setPhone(invoiceInfo.getPhone());
        //开户银行名称
        billApplyInfo.setBankName(invoiceInfo.getBank());
        //银行账号
        billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());
        //收件人
        billApplyInfo.setName(mailAddrInfo.getName());
        //省
        billApplyInfo.setProvince(mailAddrInfo.getProvince());
        //市
        billApplyInfo.setCity(mailAddrInfo.getCity());
        //区
        billApplyInfo.setCounty(mailAddrInfo.getCounty());
        //街道
        billApplyInfo.setTown("0".equals(mailAddrInfo.getTown())?null:mailAddrInfo.getTown());
        //省ID
        billApplyInfo.setProvId(mailAddrInfo.getProvId());
        //市id
        billApplyInfo.setCityId(mailAddrInfo.getCityId());
        //区县id
        billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
        //街道id
        billApplyInfo.setTownId(mailAddrInfo.getTownId());
        //详细地址
        billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
        //手机号
        billApplyInfo.setMobile(mailAddrInfo.getTel());
        //固定电话
        billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
        //邮编
        billApplyInfo.setPostCode(mailAddrInfo.getPostCode());

        //发票申请单号
        billApplyInfo.setApplyNo(applyNo);
        //申请时间
        billApplyInfo.setApplyDate(new Date());
        //开票金额
        billApplyInfo.setAmt(amt);
        //申请状态
        billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
        //申请人账号
        billApplyInfo.setUserId(reqBO.getUserId());
        //申请人姓名
        billApplyInfo.setSubUserName(reqBO.getUsername());
        // Order-level fields such as the purchaser, operating unit and source come only from the
        // order of the first item's inspection ID, even when several inspections are submitted.
        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(saleItemInfoList.get(0).getInspectionId());
        saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);
        // Both consult-price sources are stored as CONSULT_PRICE, and their supplier number and
        // name are left unset. Every other source is copied unchanged, together with the order's
        // supplier.
        if (OrderSource.CONSULT_PRICE.getCode().equals(saleOrderInfo.getSource()) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(saleOrderInfo.getSource())){
            billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
        }else {
            //订单来源
            billApplyInfo.setSource(saleOrderInfo.getSource());
            //供应商编码
            billApplyInfo.setSupplierNo(saleOrderInfo.getSupplierNo());
            //供应商名称
            billApplyInfo.setSupplierName(saleOrderInfo.getSupplierName());
        }

        //采购单位编码
        billApplyInfo.setPurchaseNo(saleOrderInfo.getPurchaseNo());
        //采购单位名称
        billApplyInfo.setPurchaseName(saleOrderInfo.getPurchaseName());
        //采购单位账套id
        billApplyInfo.setPurchaseProjectId(saleOrderInfo.getPurchaseProjectId());
        //供货单位编码
        billApplyInfo.setOperUnitNo(saleOrderInfo.getOperUnitNo());
        //供货单位名称
        billApplyInfo.setOperUnitName(saleOrderInfo.getOperUnitName());
        // The branch company is copied from the same order as the other order-level fields.
        billApplyInfo.setBranchCompany(saleOrderInfo.getBranchCompany());
        //开票类型
        billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ITEM.getCode());
        //开票类别：纸质发票
        billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
        // The insert count is the only success signal: a value below 1 sets a failure code and
        // message, and any other value sets "0000". The item and order updates above are not
        // undone in this method when the count is low.
        int flag = billApplyInfoMapper.insert(billApplyInfo);
        log.error("运营方销售订单挂起更新：" + flag);
        if (flag < 1) {
            rspBO.setRespCode("失败");
            rspBO.setRespDesc("开票申请失败！");
        } else {
            rspBO.setRespDesc("开票申请成功！");
            rspBO.setRespCode("0000");
        }
        return rspBO;
    }
}
