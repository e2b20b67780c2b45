/*
 * Handles an electronic invoice application for a sales order. It first loads the sale order, then
 * checks the order status sent in the request, rejecting orders whose invoicing or refund is
 * already in progress. An already-invoiced order gets a red (negative) application built from its
 * existing electronic invoice; any other order is passed to an atom service that records a fresh
 * application. For the red path, assemblingApplyParam reads the original blue application and its
 * lines, negates every amount and merges lines that share a seq into one line before the save atom
 * service persists it. assemblingIfcInvoiceCreateParam turns such a red request into the external
 * e-invoice creation request, writing amounts and line values as strings.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.dao.FscApplyInfoMapper;
import com.zenronix.pfsc.dao.FscApplyItemInfoMapper;
import com.zenronix.pfsc.dao.FscInvoiceInfoMapper;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import com.zenronix.pfsc.po.FscInvoiceInfoPO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecApplyAtomService;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplySaveAtomService;
import com.zenronix.pfsc.service.invoice.atom.PfscQrySaleOrderAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyBusiService;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyParamBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyBusiRspBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiRspBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscQrySaleOrderInfoBusiRspBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The class keeps no per-request fields, only injected collaborators, so a single Spring bean
 * instance serves every call.
 */
@Service
public class PfscElecInvoiceApplyBusiServiceImpl implements PfscElecInvoiceApplyBusiService {
    private static final Logger logger = LoggerFactory.getLogger(PfscElecInvoiceApplyBusiServiceImpl.class);

    /**
     * Queried first on every commit; its response decides whether there is an order to invoice at
     * all.
     */
    @Autowired
    private PfscQrySaleOrderAtomService pfscQrySaleOrderAtomService;
    @Autowired
    private IfcReqCreateEinvoiceIntfService ifcReqCreateEinvoiceIntfService;
    @Autowired
    private PfscElecInvoiceApplySaveAtomService pfscElecInvoiceApplySaveAtomService;
    @Autowired
    private PfscElecApplyAtomService pfscElecApplyAtomService;

    /**
     * Supplies the new apply code and serial number that the red application carries in place of
     * the original's.
     */
    @Autowired
    private PfscElecInvoiceApplyParamBusiService pfscElecInvoiceApplyParamBusiService;
    /**
     * The three mappers are read only by the red-invoice path, to find the original invoice, its
     * application and its lines.
     */
    @Autowired
    private FscInvoiceInfoMapper invoiceInfoMapper;
    @Autowired
    private FscApplyInfoMapper applyInfoMapper;
    @Autowired
    private FscApplyItemInfoMapper applyItemInfoMapper;



    /**
     * Runs in one transaction that rolls back on any exception, checked ones included, so each
     * PfscBusinessException thrown below also undoes what saveApplyInfo has written. Returned
     * error codes do not roll back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PfscElecInvoiceApplyBusiRspBO commitElecInvoiceApply(PfscElecInvoiceApplyBusiReqBO reqBo) {
        PfscElecInvoiceApplyBusiRspBO rspBo = new PfscElecInvoiceApplyBusiRspBO();
        // 面向交易，根据订单编号查询销售订单表
        PfscQrySaleOrderInfoBusiReqBO pfscQrySaleOrderInfoBusiReqBO = new PfscQrySaleOrderInfoBusiReqBO();
        // Copies same-named properties from the request, so the order query gets the order number
        // and any other shared fields without mapping each one by hand.
        BeanUtils.copyProperties(reqBo, pfscQrySaleOrderInfoBusiReqBO);
        PfscQrySaleOrderInfoBusiRspBO pfscQrySaleOrderInfoBusiRspBO = pfscQrySaleOrderAtomService.qrySaleOrderInfo(pfscQrySaleOrderInfoBusiReqBO);
        // Any code other than "0000" from the order lookup aborts by exception, before any status
        // check or write takes place.
        if (!"0000".equals(pfscQrySaleOrderInfoBusiRspBO.getRespCode())){
            throw new PfscBusinessException("8888","调用查询销售订单表业务服务失败");
        }
        FscOrderInfoPO saleOrderInfoPO=pfscQrySaleOrderInfoBusiRspBO.getSaleOrderInfo();

        // 前端传过来的是否是正确行的账单的状态，查状态被修改之后不可以再开发票
        if(saleOrderInfoPO==null){
            // An order with no sale record is answered with success code "0000" and the
            // all-refunded order status, so the caller sees that no invoice is needed; nothing is
            // written.
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("该订单未查询到订单信息，无需开票，请核实");
            rspBo.setOrderStatus(PfscConstants.OrderStatus.REFUNDALL);
            return rspBo;
        }
        // The status checks use the order status sent in the request, not one read from storage.
        // An invoicing-in-progress or refund-in-progress status is always rejected, whatever the
        // bkFlag.
        if (PfscConstants.BillApplyInfo.BillStatus.INVOICING.equals(reqBo.getOrderStatus())){
            throw new PfscBusinessException("8888",
                    "该订单已提交开票申请，不能重复申请");
        }
        if (PfscConstants.BillApplyInfo.BillStatus.REFUNDING.equals(reqBo.getOrderStatus())){
            throw new PfscBusinessException("8888",
                    "该订单已提交退票申请，不能申请开票");
        }
        // With bkFlag "0" an already-invoiced order is also rejected; the INVOICING half of this
        // test is already caught above. With any other bkFlag, INVOICED falls through to the
        // red-invoice branch.
        if("0".equals(reqBo.getBkFlag())){
            if (PfscConstants.BillApplyInfo.BillStatus.INVOICED.equals(reqBo.getOrderStatus())
            ||PfscConstants.BillApplyInfo.BillStatus.INVOICING.equals(reqBo.getOrderStatus())){
                throw new PfscBusinessException("8888",
                        "该订单开票状态，不符合补开发票");
            }
        }
        // An already-invoiced order is reversed: a red application mirrors the original electronic
        // invoice with negated amounts.
        if (PfscConstants.BillApplyInfo.BillStatus.INVOICED.equals(reqBo.getOrderStatus())) {
            // 已开票：按原电子发票生成红票申请
            FscInvoiceInfoPO invoiceInfoPo=new FscInvoiceInfoPO();
            // The PO works as a filter: the request's apply number plus the electronic invoice
            // kind select the original invoice record.
            invoiceInfoPo.setApplyNo(reqBo.getApplyNo());
            invoiceInfoPo.setInvoiceKind(PfscConstants.OrderInvoiceInfo.InvoiceType.ELECTRONIC);
            invoiceInfoPo= invoiceInfoMapper.getModelBy(invoiceInfoPo);
            if (invoiceInfoPo==null){
                // Returns code 8888 instead of throwing; nothing has been written at this point,
                // so there is nothing to roll back.
                rspBo.setRespCode("8888");
                rspBo.setRespDesc("订单未查询到电子发票，请核实是否开票!");
                return rspBo;
            }

            //调用负数开发票复用服务
            PfscElecInvoiceApplyParamBusiReqBO paramBusiReqBo = new PfscElecInvoiceApplyParamBusiReqBO();
            // Only the order id goes to the parameter service; its response supplies the apply
            // code and serial number used by assemblingApplyParam.
            paramBusiReqBo.setOrderId(reqBo.getOrderId());
            PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo = pfscElecInvoiceApplyParamBusiService.applyCommonParam(paramBusiReqBo);
            // 组装调用持久化原子服务的请求参数
            PfscElecInvoiceApplyAtomReqBO elecAtomReqBo = assemblingApplyParam( invoiceInfoPo,paramBusiRspBo);
            // 根据申请参数进行记录申请信息

            PfscElecInvoiceApplyAtomRspBO atomRspBo = pfscElecInvoiceApplySaveAtomService.saveApplyInfo(elecAtomReqBo);
            // A failed save is raised as code 18009, which rolls back any partial write made in
            // this transaction.
            if (!"0000".equals(atomRspBo.getRespCode())) {
                throw new PfscBusinessException("18009",
                        "调用发票申请原子服务失败："+atomRspBo.getRespDesc());
            }
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("订单红票申请成功");
            rspBo.setOrderId(reqBo.getOrderId());
            // The apply number returned is the one the save atom service reports, not the
            // request's.
            rspBo.setApplyNo(atomRspBo.getApplyNo());
        }else{

            // 调用原子服务完成状态变更、订单商品拆分、发票校验、记录申请单
            PfscElecApplyAtomReqBO pfscElecApplyAtomReqBO=new PfscElecApplyAtomReqBO();
            // The fresh-application path hands the already loaded order record to dealApply,
            // together with the supplier, the user and the invoice memo, so the atom service does
            // not need to query the order again.
            pfscElecApplyAtomReqBO.setOrderId(reqBo.getOrderId());
            pfscElecApplyAtomReqBO.setOrderInfoPo(saleOrderInfoPO);
            pfscElecApplyAtomReqBO.setSupplierId(reqBo.getSupplierId());
            pfscElecApplyAtomReqBO.setSupplierShopId(reqBo.getSupplierShopId());
            pfscElecApplyAtomReqBO.setUserId(reqBo.getUserId());
            pfscElecApplyAtomReqBO.setUserName(reqBo.getUserName());
            pfscElecApplyAtomReqBO.setUserDeptId(reqBo.getUserDeptId());
            pfscElecApplyAtomReqBO.setUserDeptName(reqBo.getUserDeptName());
            pfscElecApplyAtomReqBO.setInvoiceMemo(reqBo.getInvoiceMemo());
            PfscElecApplyAtomRspBO pfscElecApplyAtomRspBO = pfscElecApplyAtomService.dealApply(pfscElecApplyAtomReqBO);
            // A non-"0000" result is copied to the response and returned without throwing, so this
            // method does not roll the transaction back in that case.
            if (!"0000".equals(pfscElecApplyAtomRspBO.getRespCode())) {
                rspBo.setRespCode(pfscElecApplyAtomRspBO.getRespCode());
                rspBo.setRespDesc(pfscElecApplyAtomRspBO.getRespDesc());
                return rspBo;
            }
            // 返回数据
            rspBo.setSaleItemInfoList(pfscElecApplyAtomRspBO.getSaleItemInfoList());
            rspBo.setApplyNo(pfscElecApplyAtomRspBO.getApplyNo());
            rspBo.setOrderStatus(pfscElecApplyAtomRspBO.getOrderStatus());
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("电子发票申请提交完成");
        }

        return rspBo;

    }




    /**
     * Builds the red application from the original blue one. It fetches the application with the
     * invoice's apply number that is marked "blue" and has INVOICED status, and throws 18003 when
     * no such row exists.
     */
    private PfscElecInvoiceApplyAtomReqBO assemblingApplyParam(FscInvoiceInfoPO invoiceInfoPo,PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo){
        PfscElecInvoiceApplyAtomReqBO atomReqBo = new PfscElecInvoiceApplyAtomReqBO();

        //查询原发票
        FscApplyInfoPO applyInfoPo=new FscApplyInfoPO();
        applyInfoPo.setApplyNo(invoiceInfoPo.getApplyNo());
        applyInfoPo.setRedBlue("blue");
        applyInfoPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICED);
        applyInfoPo= applyInfoMapper.getModelBy(applyInfoPo);
        if (applyInfoPo==null){
            throw new PfscBusinessException("18003","查询原发票开票申请表无数据");
        }
        //组装bo参数
        PfscBillApplyInfoBO pfscBillApplyInfoBo=new PfscBillApplyInfoBO();
        // All same-named fields come from the original application; the lines after this one
        // override the identity fields, amounts, date, direction and status. The original's amt,
        // taxAmt and untaxAmt must be non-null for negate to work; for example, amt 113.00 becomes
        // -113.00.
        BeanUtils.copyProperties(applyInfoPo,pfscBillApplyInfoBo);
        pfscBillApplyInfoBo.setApplyCode(paramBusiRspBo.getApplyCode());
        pfscBillApplyInfoBo.setSerialNo(paramBusiRspBo.getSerialNo());
        pfscBillApplyInfoBo.setAmt(applyInfoPo.getAmt().negate());
        pfscBillApplyInfoBo.setTaxAmt(applyInfoPo.getTaxAmt().negate());
        pfscBillApplyInfoBo.setUntaxAmt(applyInfoPo.getUntaxAmt().negate());
        pfscBillApplyInfoBo.setApplyDate(new Date());
        pfscBillApplyInfoBo.setRedBlue("red");
        // The original invoice's code and number are stored on the red application as the invoice
        // it reverses.
        pfscBillApplyInfoBo.setNormalInvoiceCode(invoiceInfoPo.getInvoiceCode());
        pfscBillApplyInfoBo.setNormalInvoiceNo(invoiceInfoPo.getInvoiceNo());
        pfscBillApplyInfoBo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICING);

        // Stays empty when the original application has no lines; the red application is then
        // saved without items.
        List<PfscBillApplyItemInfoBO> pfscBillApplyItemInfoBoList = new ArrayList<>();
        //查询发票行表
        FscApplyItemInfoPO applyItemInfoPo=new FscApplyItemInfoPO();
        applyItemInfoPo.setApplyNo(invoiceInfoPo.getApplyNo());
        // Lines are looked up with the original application's serial number, while each red line
        // gets the new serial from paramBusiRspBo.
        applyItemInfoPo.setSerialNo(applyInfoPo.getSerialNo());
        List<FscApplyItemInfoPO> oldApplyItemPos =applyItemInfoMapper.getList(applyItemInfoPo);
        if (!CollectionUtils.isEmpty(oldApplyItemPos)){
            // Groups the original lines by seq, so a product line and any other rows sharing its
            // seq collapse into one red line. HashMap iteration order is unspecified, so red lines
            // need not follow seq order.
            Map<Long, List<FscApplyItemInfoPO>> applyItemsMap = new HashMap<>();
            for (FscApplyItemInfoPO applyItemPo : oldApplyItemPos) {
                List<FscApplyItemInfoPO> tmpList = applyItemsMap.get(applyItemPo.getSeq());
                if (tmpList == null) {
                    tmpList = new ArrayList<>();
                    tmpList.add(applyItemPo);
                    applyItemsMap.put(applyItemPo.getSeq(), tmpList);
                } else {
                    tmpList.add(applyItemPo);
                }
            }
            for (Long seq : applyItemsMap.keySet()) {
                List<FscApplyItemInfoPO> itemInfoPOS = applyItemsMap.get(seq);
                BigDecimal taxAmt = BigDecimal.ZERO;
                BigDecimal untaxAmt = BigDecimal.ZERO;
                BigDecimal amt= BigDecimal.ZERO;
                PfscBillApplyItemInfoBO normalItemBo=new PfscBillApplyItemInfoBO();
                for (FscApplyItemInfoPO itemInfoPO : itemInfoPOS) {
                    // Only normal or discounted rows set the descriptive fields. The merged line
                    // is always typed as a normal line with the fixed tax rate, and its quantity
                    // is the negated quantity of the last such row in the group.
                    if (PfscConstants.RowType.NORMAL_LINE.equals(itemInfoPO.getRowType()) ||
                            PfscConstants.RowType.DISCOUNTED_LINE.equals(itemInfoPO.getRowType())) {
                        normalItemBo.setSeq(itemInfoPO.getSeq());
                        normalItemBo.setApplyNo(itemInfoPO.getApplyNo());
                        normalItemBo.setItemNo(itemInfoPO.getItemNo());
                        normalItemBo.setItemName(itemInfoPO.getItemName());

                        normalItemBo.setRowType(PfscConstants.RowType.NORMAL_LINE);
                        normalItemBo.setTaxRate(PfscConstants.TAX_RATE);
                        normalItemBo.setQuantity(itemInfoPO.getQuantity().negate());
                        normalItemBo.setUnit(itemInfoPO.getUnit());
                        normalItemBo.setApplyNo(invoiceInfoPo.getApplyNo());
                        normalItemBo.setSerialNo(paramBusiRspBo.getSerialNo());
                        normalItemBo.setStatus(PfscConstants.StatusType.VALID);
                    }
                    // Every row in the group adds its amounts, so rows of any type change the
                    // merged totals.
                    taxAmt = taxAmt.add(itemInfoPO.getTaxAmt());
                    untaxAmt = untaxAmt.add(itemInfoPO.getUntaxAmt());
                    amt =  amt.add(itemInfoPO.getAmount());
                }

                // The unit price is the group's untaxed total divided by the positive quantity, to
                // 4 places with half-even rounding, so the price stays positive while quantity and
                // amounts are negative. Example: rows 110.00 and -10.00 untaxed, quantity 3, give
                // quantity -3, price 33.3333 and untaxAmt -100.00.
                normalItemBo.setPrice(untaxAmt.divide(normalItemBo.getQuantity().negate(), 4, BigDecimal.ROUND_HALF_EVEN));
                normalItemBo.setUntaxAmt(untaxAmt.negate());
                normalItemBo.setTaxAmt(taxAmt.negate());
                normalItemBo.setAmount(amt.negate());

                pfscBillApplyItemInfoBoList.add(normalItemBo);
            }
        }
        atomReqBo.setPfscBillApplyInfo(pfscBillApplyInfoBo);
        atomReqBo.setBillApplyItemList(pfscBillApplyItemInfoBoList);
        return atomReqBo;
    }

    /**
     * Maps a red application request onto the external e-invoice creation request. The business
     * type is the int value of invoceNameType widened to long, the platform transaction id is the
     * apply number as a string, and invoice kind is fixed at 0.
     */
    private IfcReqCreateEinvoiceReqBO assemblingIfcInvoiceCreateParam(PfscElecInvoiceApplyAtomReqBO reqBo){
        // 组装开具电子发票接口参数
        IfcReqCreateEinvoiceReqBO ifcReqCreateEinvoiceReqBo = new IfcReqCreateEinvoiceReqBO();
        PfscBillApplyInfoBO pfscBillApplyInfoBo = reqBo.getPfscBillApplyInfo();
        ifcReqCreateEinvoiceReqBo.setBusinessType((long) pfscBillApplyInfoBo.getInvoceNameType().intValue());
        ifcReqCreateEinvoiceReqBo.setPlatformCode("OTHER");
        ifcReqCreateEinvoiceReqBo.setPlatformTid(String.valueOf(pfscBillApplyInfoBo.getApplyNo()));
        ifcReqCreateEinvoiceReqBo.setSerialNo(pfscBillApplyInfoBo.getSerialNo());
        ifcReqCreateEinvoiceReqBo.setPayeeAddress(pfscBillApplyInfoBo.getPayeeAddress());
        ifcReqCreateEinvoiceReqBo.setPayeeName(pfscBillApplyInfoBo.getPayeeName());
        ifcReqCreateEinvoiceReqBo.setPayerRegisterNo(pfscBillApplyInfoBo.getTaxNo());
        // Amounts are sent as strings by concatenation; a BigDecimal gives its plain toString, for
        // example -113.00, and a null field becomes the text "null".
        ifcReqCreateEinvoiceReqBo.setInvoiceAmount(pfscBillApplyInfoBo.getAmt() + "");
        ifcReqCreateEinvoiceReqBo.setInvoiceType("red");// 发票类型：红字
        ifcReqCreateEinvoiceReqBo.setNormalInvoiceCode(pfscBillApplyInfoBo.getNormalInvoiceCode());
        ifcReqCreateEinvoiceReqBo.setNormalInvoiceNo(pfscBillApplyInfoBo.getNormalInvoiceNo());
        ifcReqCreateEinvoiceReqBo.setPayeeRegisterNo(pfscBillApplyInfoBo.getPayeeRegisterNo());
        // Payer name comes from invoceName and the payer register number from taxNo, while the
        // payee fields keep their own names.
        ifcReqCreateEinvoiceReqBo.setPayerName(pfscBillApplyInfoBo.getInvoceName());
        ifcReqCreateEinvoiceReqBo.setSumTax(pfscBillApplyInfoBo.getTaxAmt() + "");
        ifcReqCreateEinvoiceReqBo.setSumPrice(pfscBillApplyInfoBo.getUntaxAmt() + "");
        ifcReqCreateEinvoiceReqBo.setInvoiceKind(0L);
        ifcReqCreateEinvoiceReqBo.setOutShopName(pfscBillApplyInfoBo.getOutShopName());
        ifcReqCreateEinvoiceReqBo.setInvoiceMemo(reqBo.getPfscBillApplyInfo().getInvoiceMemo());//备注
        List<PfscBillApplyItemInfoBO> itemInfoBoList = reqBo.getBillApplyItemList();
        List<IfcEinvoiceItemBO> ifcEinvoiceItemBoList = new ArrayList<>();
        // One external item is built per application line, in list order, each numeric value
        // turned into text the same way as the header amounts.
        for (PfscBillApplyItemInfoBO pfscBillApplyItemInfoBo : itemInfoBoList) {
            IfcEinvoiceItemBO ifcEinvoiceItemBo = new IfcEinvoiceItemBO();
            ifcEinvoiceItemBo.setItemNo(pfscBillApplyItemInfoBo.getItemNo() + "");
            // Item names over 45 characters are cut to their first 45; for example, a 50-character
            // name sends only characters 0 to 44. Shorter names pass unchanged.
            ifcEinvoiceItemBo.setItemName(pfscBillApplyItemInfoBo.getItemName().length() > 45 ? pfscBillApplyItemInfoBo.getItemName().substring(0, 45) : pfscBillApplyItemInfoBo.getItemName());
            ifcEinvoiceItemBo.setRowType(pfscBillApplyItemInfoBo.getRowType() + "");
            ifcEinvoiceItemBo.setPrice(pfscBillApplyItemInfoBo.getPrice() + "");
            ifcEinvoiceItemBo.setQuantity(pfscBillApplyItemInfoBo.getQuantity() + "");
            ifcEinvoiceItemBo.setSpecification(pfscBillApplyItemInfoBo.getSpec());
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
