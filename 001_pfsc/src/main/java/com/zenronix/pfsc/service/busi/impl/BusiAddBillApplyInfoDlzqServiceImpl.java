/*
 * Creates one invoice application from a chosen set of sale item ids, in a single transaction. add
 * validates the request and loads the chosen items that are still in NO_APPLY status. It then
 * checks company ownership for operating-unit users and, for electric or coal area orders, that
 * the selection is complete and covers one order only, and sums the item amounts. invoiceApply
 * takes a new apply number and moves the items to APPLIED under it. It then sets each affected
 * order's status from its remaining unapplied items and inserts the BillApplyInfo row. Both steps
 * compare row counts with the number of requested ids to detect items whose status changed in the
 * meantime.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.BusiAddBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类功能描述
 * 新增开票申请服务(电力专区等)(专业公司和采购单位共用)
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddBillApplyInfoDlzqService")
public class BusiAddBillApplyInfoDlzqServiceImpl implements BusiAddBillApplyInfoDlzqService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private BillSNService billSNService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    @Transactional
    @PostMapping("add")
    public PfscExtRspBaseBO add(@RequestBody BusiAddBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票申请服务(电力专区等)(专业公司和采购单位共用)入参："+reqBO);
        }
        if(reqBO==null){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        //是否专业公司用户
        if(!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw new PfscExtBusinessException("0001", "入参是否专业公司用户【isOperUnit】不能为空");
        }

        // A value of "0" requires a positive operUnitNo, and a value of "1" is checked later
        // against the order's operating unit; any other non-empty value passes both checks.
        if("0".equals(reqBO.getIsOperUnit())){
            if(reqBO.getOperUnitNo()==null || reqBO.getOperUnitNo()<=0){
                throw new PfscExtBusinessException("0001", "专业公司【operUnitNo】不能为空");
            }
        }

        //商品ID
        List<Long> seqNos = reqBO.getSeqNos();
        if(seqNos==null || seqNos.isEmpty()){
            throw new PfscExtBusinessException("0001", "入参商品ID【seqNos】不能为空");
        }

        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();

        if(invoiceInfo==null){
            throw new PfscExtBusinessException("0001", "发票信息不正确");
        }
        if(!StringUtils.hasText(invoiceInfo.getInvoiceTitle())){
            throw new PfscExtBusinessException("0001", "发票信息中的发票抬头不能为空");
        }
        if(mailAddrInfo==null){
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }
        if(!StringUtils.hasText(mailAddrInfo.getName())){
            throw new PfscExtBusinessException("0001", "邮寄信息不正确");
        }

        //获取商品
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSeqList(seqNos);
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        // The mapper filters by the requested seqs and by NO_APPLY status. A size mismatch
        // therefore means some chosen item is missing or already applied: for example, with 3 ids
        // of which one is already APPLIED only 2 rows return and the request is rejected.
        List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
        if(seqNos.size() != saleItemInfoList.size()){
            throw new PfscExtBusinessException("18000", "商品明细的状态已改变，请重新查询并勾选");
        }

        //获取第一个商品所属订单的信息
        SaleOrderInfo order = new SaleOrderInfo();
        // The list cannot be empty here, because seqNos is non-empty and the sizes match. The
        // first item's order supplies the source and the owner used for every following check.
        order.setInspectionId(saleItemInfoList.get(0).getInspectionId());
        order = saleOrderInfoMapper.getModelBy(order);
        String source = order.getSource();

        //专业公司只能办理本公司的业务
        if("1".equals(reqBO.getIsOperUnit())){
            // For an operating-unit user, companyId must be present and equal to the order's
            // operUnitNo.
            if(!reqBO.getCompanyId().equals(order.getOperUnitNo())){
                throw new PfscExtBusinessException("0001", "不能办理其他公司的业务");
            }
        }
        //电力订单必须全选，不允许部分开
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            Set<Long> inspectionIds = new HashSet<Long>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                inspectionIds.add(saleItemInfo.getInspectionId());
            }
            saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionIdList(new ArrayList<Long>(inspectionIds));
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            int total = saleItemInfoMapper.selectCount(saleItemInfoVO);
            if (saleItemInfoList.size() < total) {
                throw new PfscExtBusinessException("18000", "订单的商品明细必须全选");
            }
        }

        Set<Long> inspectionIdSet = new HashSet<Long>();
        BigDecimal amt = BigDecimal.ZERO;
        Long orderId = null;
        // One pass sums the amounts of the chosen items into the application total and collects
        // the distinct inspection ids whose orders need a status update.
        for (SaleItemInfo saleItemInfo : saleItemInfoList) {
            amt = amt.add(saleItemInfo.getAmount());
            if(!inspectionIdSet.contains(saleItemInfo.getInspectionId())){
                inspectionIdSet.add(saleItemInfo.getInspectionId());
            }

            //电力订单不允许一个发票申请包含多个订单
            if (OrderSource.ELECTRIC_AREA.getCode().equals(order.getSource())
                    || OrderSource.COAL_AREA.getCode().equals(order.getSource())) {
                // For electric or coal sources the first item sets orderId, and any later item
                // with a different orderId aborts the request. Items from orders 7, 7 and 8 fail
                // on the third item.
                if (orderId != null) {
                    if (!orderId.equals(saleItemInfo.getOrderId())) {
                        throw new PfscExtBusinessException("18000", "不允许多个订单一起申请开票");
                    }
                }
                orderId = saleItemInfo.getOrderId();
            }
        }

        //执行开票申请
        invoiceApply(reqBO, seqNos, invoiceInfo, mailAddrInfo, saleItemInfoList, order, inspectionIdSet, amt);

        // An empty base response signals success; every failure is reported by exception.
        return new PfscExtRspBaseBO();
    }

    /**
     * @description 开票申请
     * @param reqBO					请求报文
     * @param seqNos				商品id集合
     * @param invoiceInfo			开票信息
     * @param mailAddrInfo			邮寄信息
     * @param saleItemInfoList		商品集合
     * @param order					第一个商品对应的订单
     * @param inspectionIdSet 		采购单Id集合
     * @param amt   				总金额
     * void
     */
    private void invoiceApply(BusiAddBillApplyInfoDlzqReqBO reqBO, List<Long> seqNos, InvoiceHeaderVO invoiceInfo,
                              InvoiceMailAddrInfoVO mailAddrInfo, List<SaleItemInfo> saleItemInfoList, SaleOrderInfo order,
                              Set<Long> inspectionIdSet, BigDecimal amt) {
        // The update condition repeats the seq list and the NO_APPLY status, so only items still
        // unapplied at write time are switched.
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSeqList(seqNos);
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        SaleItemInfo saleItemInfo = new SaleItemInfo();
        // The apply number is taken once, so the updated items and the inserted application row
        // share the same number.
        String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);

        saleItemInfo.setApplyNo(applyNo);
        saleItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());
        int updated = saleItemInfoMapper.updateByCondition(saleItemInfoVO, saleItemInfo);
        // A count below seqNos.size() means another request took some of these items after they
        // were read; the exception stops the application from being inserted.
        if (updated != seqNos.size()) {
            throw new PfscExtBusinessException("18000", "商品明细的状态已改变，请重新查询并勾选");
        }

        // For each inspection, an order with no unapplied items left becomes APPLIED, and
        // otherwise stays NO_APPLY. Example: 5 items, 3 applied now, 2 left gives a count of 2, so
        // the order remains NO_APPLY.
        for (Long inspectionId : inspectionIdSet) {
            saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionId(inspectionId);
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            int count = saleItemInfoMapper.selectCount(saleItemInfoVO);
            String newOrderStatus = OrderStatus.NO_APPLY.getCode();
            if (count == 0) {
                newOrderStatus = OrderStatus.APPLIED.getCode();
            }
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setInspectionId(inspectionId);
            // The order update only matches orders whose status is currently NO_APPLY, so orders
            // in any other status are left untouched.
            saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            SaleOrderInfo newSaleOrderInfo = new SaleOrderInfo();
            newSaleOrderInfo.setOrderStatus(newOrderStatus);
            saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, newSaleOrderInfo);
        }

        //插入开票申请
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType()));
        billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
        billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
        billApplyInfo.setAddr(invoiceInfo.getAddress());
        billApplyInfo.setPhone(invoiceInfo.getPhone());
        billApplyInfo.setBankName(invoiceInfo.getBank());
        billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());

        billApplyInfo.setName(mailAddrInfo.getName());
        billApplyInfo.setProvince(mailAddrInfo.getProvince());
        billApplyInfo.setCity(mailAddrInfo.getCity());
        billApplyInfo.setCounty(mailAddrInfo.getCounty());
        // A town value of "0" is stored as null; any other value is copied as given.
        billApplyInfo.setTown("0".equals(mailAddrInfo.getTown()) ? null : mailAddrInfo.getTown());

        billApplyInfo.setProvId(mailAddrInfo.getProvId());
        billApplyInfo.setCityId(mailAddrInfo.getCityId());
        billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
        billApplyInfo.setTownId(mailAddrInfo.getTownId());

        billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
        // The mobile field takes the address's tel value, and the bill's tel field takes
        // specialPlane.
        billApplyInfo.setMobile(mailAddrInfo.getTel());
        billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
        billApplyInfo.setPostCode(mailAddrInfo.getPostCode());

        billApplyInfo.setApplyNo(applyNo);
        billApplyInfo.setApplyDate(new Date());
        // amt is the sum of the chosen items' amounts computed in add.
        billApplyInfo.setAmt(amt);
        billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
        billApplyInfo.setUserId(reqBO.getUserId());
        //根据第一个商品找SaleOrder
        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        saleOrderInfo.setInspectionId(saleItemInfoList.get(0).getInspectionId());
        saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);
        //如果是咨询议价，直接写“咨询议价”
        if(OrderSource.CONSULT_PRICE.getCode().equals(saleOrderInfo.getSource())||OrderSource.CONSULT_PRICE_FRAME.getCode().equals(saleOrderInfo.getSource())){
            billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
        }else{
            //非咨询议价，直接设置source等于saleOrderInfo的source
            billApplyInfo.setSource(saleOrderInfo.getSource());
            billApplyInfo.setSupplierNo(saleOrderInfo.getSupplierNo());
            billApplyInfo.setSupplierName(saleOrderInfo.getSupplierName());
        }
        billApplyInfo.setPurchaseNo(saleOrderInfo.getPurchaseNo());
        billApplyInfo.setPurchaseName(saleOrderInfo.getPurchaseName());
        billApplyInfo.setPurchaseProjectId(saleOrderInfo.getPurchaseProjectId());
        billApplyInfo.setOperUnitNo(saleOrderInfo.getOperUnitNo());
        billApplyInfo.setOperUnitName(saleOrderInfo.getOperUnitName());
        billApplyInfo.setBranchCompany(saleOrderInfo.getBranchCompany());

        billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());//申请来源默认订单申请
        // The department ids come from the order passed in from add, not from the order re-read
        // above, though both are loaded by the same inspection id.
        billApplyInfo.setProfessionalDepartId(order.getProfessionalDepartId());
        billApplyInfo.setServiceDepartId(order.getServiceDepartId());
        billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());//默认纸质发票
        billApplyInfoMapper.insert(billApplyInfo);
    }

}
