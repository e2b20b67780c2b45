/*
 * Records returned quantities for a sales order and, when the order's blue invoice was issued
 * electronically, raises a red (reversing) invoice for it. dealOrderReturnInvoice updates each
 * returned order line, finds the order's apply number and electronic invoice, then fetches a fresh
 * apply code and serial number. assemblingApplyParam turns the original invoiced blue application
 * and its items into a negated red application. assemblingIfcInvoiceCreateParam maps that into the
 * external e-invoice request, and the red application is saved only once that request reports
 * success. Everything runs in one transaction, so a thrown exception rolls back the line updates.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscOrderReturnInvoiceAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoItemBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscApplyItemInfoMapper;
import com.zenronix.pfsc.dao.FscApplyQueryIndexMapper;
import com.zenronix.pfsc.dao.FscApplyReceiveInfoMapper;
import com.zenronix.pfsc.dao.FscInvoiceInfoMapper;
import com.zenronix.pfsc.dao.FscOrderItemInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceRspBO;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import com.zenronix.pfsc.po.FscApplyQueryIndexPO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplySaveAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyParamBusiService;
import com.zenronix.pfsc.service.invoice.busi.PfscOrderReturnInvoiceBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiRspBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PfscOrderReturnInvoiceBusiServiceImpl implements PfscOrderReturnInvoiceBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(PfscOrderReturnInvoiceBusiServiceImpl.class);

    @Autowired
    private FscOrderItemInfoMapper orderItemInfoMapper;
    @Autowired
    private FscApplyQueryIndexMapper applyQueryIndexMapper;
    @Autowired
    private FscApplyInfoMapper applyInfoMapper;
    @Autowired
    private FscApplyItemInfoMapper applyItemInfoMapper;
    @Autowired
    private FscApplyReceiveInfoMapper applyReceiveInfoMapper;
    @Autowired
    private FscInvoiceInfoMapper invoiceInfoMapper;

    /**
     * Supplies the apply code and serial number that the new red application and each of its items
     * receive.
     */
    @Autowired
    private PfscElecInvoiceApplyParamBusiService pfscElecInvoiceApplyParamBusiService;

    @Autowired
    private IfcReqCreateEinvoiceIntfService ifcReqCreateEinvoiceIntfService;
    /**
     * Stores the red application and its items; it is called only after the external invoice
     * request has succeeded.
     */
    @Autowired
    private PfscElecInvoiceApplySaveAtomService pfscElecInvoiceApplySaveAtomService;


    /**
     * The returned response carries code "0000" in two cases: when no electronic invoice exists
     * for the order's application (only quantities are updated), and when a red invoice was
     * requested and saved. The order id and apply number are filled only in the second case. Every
     * other outcome throws. The request's return item list is iterated directly and must not be
     * null.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscOrderReturnInvoiceAbilityRspBO dealOrderReturnInvoice(PfscOrderReturnInvoiceAbilityReqBO reqBo) {
        PfscOrderReturnInvoiceAbilityRspBO rspBo = new PfscOrderReturnInvoiceAbilityRspBO();

        //根据退货数量刷新订单明细表
        List<PfscPushOrderInfoItemBO> returnItemList = reqBo.getReturnItemList();
        // Each returned line must already exist for this order; one missing line aborts the whole
        // call and rolls back lines updated before it.
        for (PfscPushOrderInfoItemBO itemBo : returnItemList) {
            // 查询原订单明细
            OrderItemInfoPO orderItemInfoPo = new OrderItemInfoPO();
            orderItemInfoPo.setOrderId(reqBo.getOrderId());
            orderItemInfoPo.setOrdItemId(itemBo.getOrdItemId());
            // The lookup result replaces the query object; only its seq is used below.
            orderItemInfoPo = orderItemInfoMapper.getModelBy(orderItemInfoPo);
            if (orderItemInfoPo == null) {
                throw new PfscBusinessException("18003", "查询销售订单明细表无记录");
            }
            // A fresh object is built so that the update carries just the keys, the stored seq and
            // the request's returned quantity and refund fee.
            OrderItemInfoPO itemInfoPo = new OrderItemInfoPO();
            itemInfoPo.setOrderId(reqBo.getOrderId());
            itemInfoPo.setOrdItemId(itemBo.getOrdItemId());
            itemInfoPo.setReturnQuantity(itemBo.getReturnQuantity());
            itemInfoPo.setRefundFee(itemBo.getRefundFee());
            itemInfoPo.setSeq(orderItemInfoPo.getSeq());
            orderItemInfoMapper.updateReturnQuantity(itemInfoPo);

        }

        FscApplyQueryIndexPO applyQueryIndexPo = new FscApplyQueryIndexPO();
        applyQueryIndexPo.setOrderId(reqBo.getOrderId());
        // Resolves the apply number under which the order's blue invoice was requested; without it
        // there is nothing to reverse.
        applyQueryIndexPo = applyQueryIndexMapper.getApplyNo(applyQueryIndexPo);
        if (applyQueryIndexPo == null) {
            throw new PfscBusinessException("18003", "查询该订单已开蓝票无记录");
        }
        FscInvoiceInfoPO invoiceInfoPo = new FscInvoiceInfoPO();
        invoiceInfoPo.setApplyNo(applyQueryIndexPo.getApplyNo());
        // Only an electronic invoice is reversed here; if none matches, the updated quantities are
        // kept and success is returned without a red invoice.
        invoiceInfoPo.setInvoiceKind(PfscConstants.OrderInvoiceInfo.InvoiceType.ELECTRONIC);
        invoiceInfoPo = invoiceInfoMapper.getModelBy(invoiceInfoPo);
        if (invoiceInfoPo == null) {
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("订单退货信息同步成功!");
            return rspBo;
        }

        PfscElecInvoiceApplyParamBusiReqBO paramBusiReqBo = new PfscElecInvoiceApplyParamBusiReqBO();
        paramBusiReqBo.setOrderId(reqBo.getOrderId());
        // Called before assembling so that the apply code and serial number exist when the red
        // header and items are built.
        PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo = pfscElecInvoiceApplyParamBusiService.applyCommonParam(paramBusiReqBo);

        // 5、组装电子发票申请信息存储需要的参数
        PfscElecInvoiceApplyAtomReqBO elecAtomReqBo = assemblingApplyParam(invoiceInfoPo, paramBusiRspBo);

        // 6、组装电子发票申请需要的参数
        IfcReqCreateEinvoiceReqBO einvoiceReqBo = assemblingIfcInvoiceCreateParam(elecAtomReqBo);

        // 7、调用电子发票接口申请开票
        IfcReqCreateEinvoiceRspBO einvoiceRspBo = ifcReqCreateEinvoiceIntfService.requestToCreateEinvoice(einvoiceReqBo);
        // A null success flag counts as failure, so the code throws instead of unboxing null.
        if (null != einvoiceRspBo.getIsSuccess() && einvoiceRspBo.getIsSuccess()) {
            //8、处理入库
            PfscElecInvoiceApplyAtomRspBO atomRspBo = pfscElecInvoiceApplySaveAtomService.saveApplyInfo(elecAtomReqBo);
            // Any code other than "0000" from the save service throws, which rolls back the
            // quantity updates made in this transaction.
            if (!"0000".equals(atomRspBo.getRespCode())) {
                throw new PfscBusinessException("18009", "调用发票申请原子服务失败：" + atomRspBo.getRespDesc());
            }
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("订单退货发票服务红票申请成功");
            rspBo.setOrderId(reqBo.getOrderId());
            rspBo.setApplyNo(atomRspBo.getApplyNo());
        } else {
            throw new PfscBusinessException("18009", "调用阿里开票申请接口失败:" + einvoiceRspBo.getSubMsg());
        }
        return rspBo;
    }

    /**
     * Builds the red application from the original blue one found by apply number, marked blue and
     * already invoiced. Copied header fields are then overridden with the new apply code and
     * serial number, negated amounts, today's date, the red flag, the original invoice's code and
     * number, and the invoicing status. Items come from the blue application's own serial number.
     */
    private PfscElecInvoiceApplyAtomReqBO assemblingApplyParam(FscInvoiceInfoPO invoiceInfoPo,
                                                               PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo) {

        PfscElecInvoiceApplyAtomReqBO atomReqBo = new PfscElecInvoiceApplyAtomReqBO();

        FscApplyInfoPO applyInfoPo = new FscApplyInfoPO();
        applyInfoPo.setApplyNo(invoiceInfoPo.getApplyNo());
        applyInfoPo.setRedBlue("blue");
        applyInfoPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICED);
        applyInfoPo = applyInfoMapper.getModelBy(applyInfoPo);//原始的蓝票申请单
        if (applyInfoPo == null) {
            throw new PfscBusinessException("18003", "查询原发票开票申请表无数据");
        }

        PfscBillApplyInfoBO pfscBillApplyInfoBo = new PfscBillApplyInfoBO();
        // Copies all matching properties first; the setters below must stay after this call or the
        // copy would overwrite them.
        BeanUtils.copyProperties(applyInfoPo, pfscBillApplyInfoBo);
        pfscBillApplyInfoBo.setApplyCode(paramBusiRspBo.getApplyCode());
        pfscBillApplyInfoBo.setSerialNo(paramBusiRspBo.getSerialNo());
        // Amounts are mirrored, not recomputed: a blue total of 113.00 with tax 13.00 and untaxed
        // 100.00 becomes -113.00, -13.00 and -100.00.
        pfscBillApplyInfoBo.setAmt(applyInfoPo.getAmt().negate());
        pfscBillApplyInfoBo.setTaxAmt(applyInfoPo.getTaxAmt().negate());
        pfscBillApplyInfoBo.setUntaxAmt(applyInfoPo.getUntaxAmt().negate());
        pfscBillApplyInfoBo.setApplyDate(new Date());
        pfscBillApplyInfoBo.setRedBlue("red");
        pfscBillApplyInfoBo.setNormalInvoiceCode(invoiceInfoPo.getInvoiceCode());
        pfscBillApplyInfoBo.setNormalInvoiceNo(invoiceInfoPo.getInvoiceNo());
        pfscBillApplyInfoBo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICING);
        //组装申请条目信息
        List<PfscBillApplyItemInfoBO> pfscBillApplyItemInfoBoList = new ArrayList<>();
        FscApplyItemInfoPO applyItemInfoPo = new FscApplyItemInfoPO();
        applyItemInfoPo.setApplyNo(invoiceInfoPo.getApplyNo());
        // Filtering by the blue application's serial number selects only its items; the red items
        // get the new serial number below.
        applyItemInfoPo.setSerialNo(applyInfoPo.getSerialNo());
        List<FscApplyItemInfoPO> oldApplyItemPos = applyItemInfoMapper.getList(applyItemInfoPo);
        // With no stored items the red application is still returned, just with an empty item
        // list.
        if (!CollectionUtils.isEmpty(oldApplyItemPos)) {
            for (FscApplyItemInfoPO applyItemPo : oldApplyItemPos) {
                PfscBillApplyItemInfoBO newApplyItemBo = new PfscBillApplyItemInfoBO();
                newApplyItemBo.setSeq(applyItemPo.getSeq());
                newApplyItemBo.setApplyNo(applyInfoPo.getApplyNo());
                newApplyItemBo.setItemNo(applyItemPo.getItemNo());
                newApplyItemBo.setItemName(applyItemPo.getItemName());
                newApplyItemBo.setRowType(PfscConstants.RowType.NORMAL_LINE);
                // Row type and tax rate come from constants rather than from the blue item.
                newApplyItemBo.setTaxRate(PfscConstants.TAX_RATE);
                // Quantity and all three amounts are negated but the unit price stays positive,
                // e.g. 2 units at 100.00 with amount 226.00 become -2 units at 100.00 with amount
                // -226.00.
                newApplyItemBo.setQuantity(applyItemPo.getQuantity().negate());//数量取负值
                newApplyItemBo.setStatus(PfscConstants.StatusType.VALID);//保持有效
                newApplyItemBo.setUnit(applyItemPo.getUnit());
                newApplyItemBo.setPrice(applyItemPo.getPrice());
                newApplyItemBo.setUntaxAmt(applyItemPo.getUntaxAmt().negate());
                newApplyItemBo.setTaxAmt(applyItemPo.getTaxAmt().negate());
                newApplyItemBo.setAmount(applyItemPo.getAmount().negate());
                // This overrides the apply number set a few lines above with the invoice record's
                // apply number.
                newApplyItemBo.setApplyNo(invoiceInfoPo.getApplyNo());
                newApplyItemBo.setSerialNo(paramBusiRspBo.getSerialNo());

                pfscBillApplyItemInfoBoList.add(newApplyItemBo);
            }
        }
        atomReqBo.setPfscBillApplyInfo(pfscBillApplyInfoBo);
        atomReqBo.setBillApplyItemList(pfscBillApplyItemInfoBoList);
        return atomReqBo;
    }

    //判断退货明细表中的退货数量是否等于采购订单明细表中的订单数量，相等则为完全退货，不等则部分退货
    private boolean checkIfAllReturn(Long orderId) {
        boolean flag = false;//true为部分退货，false为全退货
        OrderItemInfoPO qryParam = new OrderItemInfoPO();
        // The order id is passed as text because the order item query object holds it as a String.
        qryParam.setOrderId(String.valueOf(orderId));
        List<OrderItemInfoPO> itemInfoPoList = orderItemInfoMapper.getList(qryParam);
        if (!CollectionUtils.isEmpty(itemInfoPoList)) {
            for (OrderItemInfoPO orderItemInfoPo : itemInfoPoList) {
                // compareTo is used so that values such as 2 and 2.00 count as equal.
                if (orderItemInfoPo.getReturnQuantity().compareTo(orderItemInfoPo.getQuantity()) < 0) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * Maps the assembled red application into the external request field by field. Amounts are
     * turned into text with string concatenation, so a negated total of -113.00 is sent as
     * "-113.00", and a null field would be sent as the text "null". Item lines are copied in the
     * order of the assembled list, one external item per red item.
     */
    private IfcReqCreateEinvoiceReqBO assemblingIfcInvoiceCreateParam(PfscElecInvoiceApplyAtomReqBO reqBo) {

        IfcReqCreateEinvoiceReqBO ifcReqCreateEinvoiceReqBo = new IfcReqCreateEinvoiceReqBO();

        PfscBillApplyInfoBO pfscBillApplyInfoBo = reqBo.getPfscBillApplyInfo();
        // The name type is narrowed to int and then widened to long to fit the request's field
        // type.
        ifcReqCreateEinvoiceReqBo.setBusinessType((long) pfscBillApplyInfoBo.getInvoceNameType().intValue());
        ifcReqCreateEinvoiceReqBo.setPlatformCode("OTHER");
        // The application's apply number, as text, serves as the platform trade id.
        ifcReqCreateEinvoiceReqBo.setPlatformTid(String.valueOf(pfscBillApplyInfoBo.getApplyNo()));
        ifcReqCreateEinvoiceReqBo.setSerialNo(pfscBillApplyInfoBo.getSerialNo());
        ifcReqCreateEinvoiceReqBo.setPayeeAddress(pfscBillApplyInfoBo.getPayeeAddress());
        ifcReqCreateEinvoiceReqBo.setPayeeName(pfscBillApplyInfoBo.getPayeeName());
        ifcReqCreateEinvoiceReqBo.setPayerRegisterNo(pfscBillApplyInfoBo.getTaxNo());
        ifcReqCreateEinvoiceReqBo.setInvoiceAmount(pfscBillApplyInfoBo.getAmt() + "");
        // The original invoice's code and number set just below tell the external service which
        // blue invoice this red one reverses.
        ifcReqCreateEinvoiceReqBo.setInvoiceType("red");
        ifcReqCreateEinvoiceReqBo.setNormalInvoiceCode(pfscBillApplyInfoBo.getNormalInvoiceCode());
        ifcReqCreateEinvoiceReqBo.setNormalInvoiceNo(pfscBillApplyInfoBo.getNormalInvoiceNo());
        ifcReqCreateEinvoiceReqBo.setPayeeRegisterNo(pfscBillApplyInfoBo.getPayeeRegisterNo());
        // The payer name comes from the application's invoice name field, while the payer register
        // number comes from its tax number.
        ifcReqCreateEinvoiceReqBo.setPayerName(pfscBillApplyInfoBo.getInvoceName());
        ifcReqCreateEinvoiceReqBo.setSumTax(pfscBillApplyInfoBo.getTaxAmt() + "");
        ifcReqCreateEinvoiceReqBo.setSumPrice(pfscBillApplyInfoBo.getUntaxAmt() + "");
        ifcReqCreateEinvoiceReqBo.setInvoiceKind(0L);
        ifcReqCreateEinvoiceReqBo.setOutShopName(pfscBillApplyInfoBo.getOutShopName());

        List<PfscBillApplyItemInfoBO> itemInfoBoList = reqBo.getBillApplyItemList();
        List<IfcEinvoiceItemBO> ifcEinvoiceItemBoList = new ArrayList<>();
        // The list built by assemblingApplyParam is never null, so this loop simply runs zero
        // times when the blue application had no items.
        for (PfscBillApplyItemInfoBO pfscBillApplyItemInfoBo : itemInfoBoList) {
            IfcEinvoiceItemBO ifcEinvoiceItemBo = new IfcEinvoiceItemBO();
            ifcEinvoiceItemBo.setItemNo(pfscBillApplyItemInfoBo.getItemNo() + "");
            ifcEinvoiceItemBo.setItemName(pfscBillApplyItemInfoBo.getItemName());
            ifcEinvoiceItemBo.setRowType(pfscBillApplyItemInfoBo.getRowType() + "");
            ifcEinvoiceItemBo.setPrice(pfscBillApplyItemInfoBo.getPrice() + "");
            ifcEinvoiceItemBo.setQuantity(pfscBillApplyItemInfoBo.getQuantity() + "");
            ifcEinvoiceItemBo.setSpecification(pfscBillApplyItemInfoBo.getSpec());
            // The item's untaxed amount becomes the external sum price, and its amount is passed
            // separately below.
            ifcEinvoiceItemBo.setSumPrice(pfscBillApplyItemInfoBo.getUntaxAmt() + "");
            ifcEinvoiceItemBo.setTax(pfscBillApplyItemInfoBo.getTaxAmt() + "");
            ifcEinvoiceItemBo.setTaxRate(pfscBillApplyItemInfoBo.getTaxRate() + "");
            ifcEinvoiceItemBo.setUnit(pfscBillApplyItemInfoBo.getUnit());
            ifcEinvoiceItemBo.setAmount(pfscBillApplyItemInfoBo.getAmount() + "");
            ifcEinvoiceItemBoList.add(ifcEinvoiceItemBo);
        }
        ifcReqCreateEinvoiceReqBo.setInvoiceItems(ifcEinvoiceItemBoList);
        return ifcReqCreateEinvoiceReqBo;
    }
}
