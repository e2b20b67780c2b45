/*
 * Submits an electronic invoice application for one order and saves it. commitElecInvoiceApply
 * first fetches the apply number, serial number and apply code from the common parameter service.
 * It then builds the item rows and running totals into instance fields, builds the header and
 * receive records from those fields, and checks the summed tax-inclusive amount against the
 * request. Next it calls the external create-einvoice interface, copies the records into BOs and
 * saves them through the atom service. Because every call on the same instance shares these
 * fields, the entry method is synchronized and clears them before each run.
 */
package com.zenronix.pfsc.service.invoice.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscElecInvoiceApplyByReqAbilityRspBO;
import com.zenronix.pfsc.api.invoice.bo.PfscBusiInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscOrderInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscSaleItemInfoBO;
import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceRspBO;
import com.zenronix.pfsc.po.FscApplyInfoPO;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import com.zenronix.pfsc.po.FscApplyReceiveInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplySaveAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyByReqBusiService;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyParamBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiRspBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyItemInfoBO;
import com.zenronix.pfsc.service.invoice.common.bo.PfscBillApplyReceiveInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 电子发票申请提交（按入参）
 */
@Service
public class PfscElecInvoiceApplyByReqBusiServiceImpl implements PfscElecInvoiceApplyByReqBusiService {

    private final static Logger log = LoggerFactory.getLogger(PfscElecInvoiceApplyByReqBusiServiceImpl.class);

    @Autowired
    private IfcReqCreateEinvoiceIntfService ifcReqCreateEinvoiceIntfService;
    @Autowired
    private PfscElecInvoiceApplySaveAtomService pfscElecInvoiceApplyAtomService;
    @Autowired
    private PfscElecInvoiceApplyParamBusiService pfscElecInvoiceApplyParamBusiService;

    /**
     * Item rows built by recordBillApplyItemInfo, in input order. prepareEinvoiceItems and the
     * save step both read this list, so they must run after it is filled.
     */
    private List<FscApplyItemInfoPO> billApplyItemInfoList = new ArrayList<>();
    /**
     * Running tax-inclusive total of all rows. It is compared with the request amount, sent to the
     * external interface and written to the header.
     */
    private BigDecimal invoiceAmount = BigDecimal.ZERO;
    /**
     * Running total of the untaxed amounts. It is sent as sumPrice and stored as the header's
     * untaxed amount.
     */
    private BigDecimal sumPrice = BigDecimal.ZERO;
    private BigDecimal sumTax = BigDecimal.ZERO;
    /**
     * Holds only the rate of the last item processed. The header records that value, so with items
     * at 0.13 then 0.06 the header shows 0.06. With no items it stays at zero.
     */
    private BigDecimal taxRate = BigDecimal.ZERO;
    /**
     * Red/blue flag for the current call. Only the exact value "blue" enables discount rows, and
     * the value is passed as the external invoice type.
     */
    private String redBlue;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public synchronized PfscElecInvoiceApplyByReqAbilityRspBO commitElecInvoiceApply(PfscElecInvoiceApplyByReqAbilityReqBO reqBo) {

        PfscElecInvoiceApplyByReqAbilityRspBO rspBo = new PfscElecInvoiceApplyByReqAbilityRspBO();
        //清空上一次申请留下的明细与合计
        billApplyItemInfoList = new ArrayList<>();
        invoiceAmount = BigDecimal.ZERO;
        sumPrice = BigDecimal.ZERO;
        sumTax = BigDecimal.ZERO;
        taxRate = BigDecimal.ZERO;
        // Any non-null value is kept as given. For example, "red" turns off discount-row splitting
        // in recordBillApplyItemInfo.
        redBlue = reqBo.getRedBlue() == null ? "blue" : reqBo.getRedBlue();  //默认蓝票
        //调用公共的业务服务，返回必要参数
        PfscElecInvoiceApplyParamBusiReqBO paramBusiReqBo = new PfscElecInvoiceApplyParamBusiReqBO();
        paramBusiReqBo.setOrderId(reqBo.getOrderId());
        // The response supplies the DzfpNo, serial number and apply code that are stamped on every
        // row and record. A non-"0000" code aborts before any row is built.
        PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo = pfscElecInvoiceApplyParamBusiService.applyCommonParam(paramBusiReqBo);
        if (!paramBusiRspBo.getRespCode().equals("0000")) {
            throw new PfscBusinessException("8888", "调用电子发票申请提交共用入参业务服务失败");
        }

        //存储开票申请明细信息
        this.recordBillApplyItemInfo(reqBo, paramBusiRspBo);
        //存储开票主信息
        FscApplyInfoPO applyInfoPo = recordBillApplyInfo(reqBo, paramBusiRspBo);
        //存储开票快递信息
        FscApplyReceiveInfoPO applyReceiveInfoPo = recordBillApplyReceiveInfo(reqBo, paramBusiRspBo);
        //校验：入参含税金额与明细合计是否一致
        if (invoiceAmount.compareTo(reqBo.getAmount()) != 0) {
            // This check works only because recordBillApplyItemInfo has already filled
            // invoiceAmount. compareTo ignores scale, so 90.0 matches 90.00. Example: 10 units at
            // 10.00 with a blue reduce fee of 10 sum to 100.00 + (-10) = 90, so the request amount
            // must be 90.
            throw new PfscBusinessException("8888", "明细含税金额之和与入参含税金额不相等");
        }

        // Must follow the record methods because it reads redBlue, the totals and the item list
        // from the fields.
        IfcReqCreateEinvoiceReqBO einvoiceReqBo = this.prepareEinvoiceReqParams(reqBo, paramBusiRspBo);
        log.debug("开票申请入参：" + JSON.toJSONString(einvoiceReqBo));
        IfcReqCreateEinvoiceRspBO einvoiceRspBo = ifcReqCreateEinvoiceIntfService.requestToCreateEinvoice(einvoiceReqBo);
        // A null success flag counts as failure. The sub-message from the response goes into the
        // exception text.
        if (null == einvoiceRspBo.getIsSuccess() || !einvoiceRspBo.getIsSuccess()) {
            throw new PfscBusinessException("18009", "调用阿里开票申请接口失败:" + einvoiceRspBo.getSubMsg());
        }

        //入库
        //组装保存申请信息服务入参
        PfscElecInvoiceApplyAtomReqBO applyAtomReqBo = new PfscElecInvoiceApplyAtomReqBO();
        List<PfscBillApplyItemInfoBO> pfscBillApplyItemInfoList = new ArrayList<>();
        PfscBillApplyReceiveInfoBO pfscBillApplyReceiveInfoBo = new PfscBillApplyReceiveInfoBO();
        PfscBillApplyInfoBO pfscBillApplyInfoBo = new PfscBillApplyInfoBO();
        // Each row is copied field by field with Spring BeanUtils, which copies properties whose
        // names and types match. List order is kept.
        for (FscApplyItemInfoPO applyItemInfoPo : billApplyItemInfoList) {
            PfscBillApplyItemInfoBO pfscBillApplyItemInfoBo = new PfscBillApplyItemInfoBO();
            BeanUtils.copyProperties(applyItemInfoPo, pfscBillApplyItemInfoBo);
            pfscBillApplyItemInfoList.add(pfscBillApplyItemInfoBo);
        }
        BeanUtils.copyProperties(applyInfoPo, pfscBillApplyInfoBo);
        BeanUtils.copyProperties(applyReceiveInfoPo, pfscBillApplyReceiveInfoBo);

        applyAtomReqBo.setBillApplyItemList(pfscBillApplyItemInfoList);
        applyAtomReqBo.setPfscBillApplyInfo(pfscBillApplyInfoBo);
        applyAtomReqBo.setPfscBillApplyReceiveInfo(pfscBillApplyReceiveInfoBo);
        //调用原子服务入库
        PfscElecInvoiceApplyAtomRspBO applyAtomRspBo = pfscElecInvoiceApplyAtomService.saveApplyInfo(applyAtomReqBo);
        // Comparing from the constant makes a null response code count as failure rather than
        // throw a NullPointerException.
        if (!"0000".equals(applyAtomRspBo.getRespCode())) {
            throw new PfscBusinessException("8888", "保存申请信息失败");
        }

        // The apply number returned to the caller is the DzfpNo from the common parameter service,
        // the same value used as the external platform order id.
        rspBo.setApplyNo(paramBusiRspBo.getDzfpNo());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("电子发票申请提交成功");
        return rspBo;
    }

    /**
     * Turns each sale item into one or two rows and adds their amounts to the three totals. A null
     * item list throws a NullPointerException. An empty list leaves every total at zero.
     */
    private void recordBillApplyItemInfo(PfscElecInvoiceApplyByReqAbilityReqBO reqBo, PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo) {
        List<PfscSaleItemInfoBO> saleItemInfoList = reqBo.getSaleItemInfoList();
        for (PfscSaleItemInfoBO saleItemInfoBo : saleItemInfoList) {
            FscApplyItemInfoPO normalItemPo = new FscApplyItemInfoPO();
            BeanUtils.copyProperties(saleItemInfoBo, normalItemPo);
            // Each item takes a fresh sequence id here, before any copies. Both rows of a split
            // item therefore carry the same Seq value.
            normalItemPo.setSeq(Sequence.getInstance().nextId());
            String spec = saleItemInfoBo.getSpec() == null ? "" : saleItemInfoBo.getSpec();
            String model = saleItemInfoBo.getModel() == null ? "" : saleItemInfoBo.getModel();
            // Spec and model are joined with nulls treated as empty. For example, spec "A" with a
            // null model gives "A".
            normalItemPo.setSpec(spec + model);
            //税率：有值则用页面传过来的，没值的，取默认值
            taxRate = saleItemInfoBo.getTaxRate() == null ? PfscConstants.TAX_RATE : saleItemInfoBo.getTaxRate();
            normalItemPo.setTaxRate(taxRate);
            normalItemPo.setSerialNo(paramBusiRspBo.getSerialNo());
            normalItemPo.setApplyNo(paramBusiRspBo.getDzfpNo());
            normalItemPo.setStatus(PfscConstants.StatusType.VALID);
            normalItemPo.setItemName(saleItemInfoBo.getSkuName());
            normalItemPo.setUnit(saleItemInfoBo.getUnitName());
            // The amount is unit price times quantity and counts as tax-inclusive. The rate is a
            // fraction, since 1 + taxRate is the divisor. Example: 11.30 × 10 = 113.00. At rate
            // 0.13 the untaxed amount is 113.00 / 1.13 = 100.00, the tax is 13.00, and the price
            // is 100.00 / 10 = 10.00.
            BigDecimal normalAmount = saleItemInfoBo.getSaleUnitPrice().multiply(saleItemInfoBo.getQuantity());
            BigDecimal normalUntaxAmt = (normalAmount).divide(BigDecimal.ONE.add(taxRate), 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal normalTaxAmt = normalAmount.subtract(normalUntaxAmt);
            // Quantity is read from the row, where copyProperties put it. A zero quantity makes
            // divide throw an ArithmeticException.
            BigDecimal normalPrice = normalUntaxAmt.divide(normalItemPo.getQuantity(), 2, BigDecimal.ROUND_HALF_UP);
            normalItemPo.setPrice(normalPrice);
            normalItemPo.setAmount(normalAmount);
            normalItemPo.setUntaxAmt(normalUntaxAmt);
            normalItemPo.setTaxAmt(normalTaxAmt);

            //处理优惠费用，如果是蓝票且优惠金额为正数，则生成折扣行
            BigDecimal reduceFee = saleItemInfoBo.getReduceFee() == null ? BigDecimal.ZERO : saleItemInfoBo.getReduceFee();
            // Red invoices and fees of zero or below fall through to the single normal row.
            if ("blue".equals(redBlue) && reduceFee.compareTo(BigDecimal.ZERO) > 0) {
                //插入两行，一行被折扣行，一行折扣行
                FscApplyItemInfoPO discountItemPo = new FscApplyItemInfoPO();
                FscApplyItemInfoPO discountedItemPo = new FscApplyItemInfoPO();
                // Both rows start as copies of the fully priced normal row. The discounted row
                // keeps the full amounts, and only the discount row is changed below.
                BeanUtils.copyProperties(normalItemPo, discountItemPo);
                BeanUtils.copyProperties(normalItemPo, discountedItemPo);
                discountedItemPo.setRowType(PfscConstants.RowType.DISCOUNTED_LINE);
                // The discounted row is added before its discount row, so the two sit next to each
                // other in the list. That order carries into the external items and the saved
                // rows.
                billApplyItemInfoList.add(discountedItemPo);
                //处理折扣行
                discountItemPo.setRowType(PfscConstants.RowType.DISCOUNT_LINE);
                // Example: a fee of 11.30 at rate 0.13 gives an amount of -11.30, an untaxed
                // amount of -11.30 / 1.13 = -10.00, and tax of -1.30.
                BigDecimal discountAmount = reduceFee.negate(); //取负
                BigDecimal discountUntaxAmt = discountAmount.divide(taxRate.add(BigDecimal.ONE), 2, BigDecimal.ROUND_HALF_UP);
                BigDecimal discountTaxAmt = discountAmount.subtract(discountUntaxAmt);
                discountItemPo.setTaxAmt(discountTaxAmt);
                discountItemPo.setAmount(discountAmount);
                discountItemPo.setUntaxAmt(discountUntaxAmt);
                // The discount row carries no price, quantity or unit. prepareEinvoiceItems then
                // sends price and quantity as the text "null".
                discountItemPo.setPrice(null);
                discountItemPo.setQuantity(null);
                discountItemPo.setUnit(null);
                billApplyItemInfoList.add(discountItemPo);

                //合计处理
                invoiceAmount = invoiceAmount.add(discountedItemPo.getAmount().add(discountItemPo.getAmount()));
                sumPrice = sumPrice.add(discountItemPo.getUntaxAmt()).add(discountedItemPo.getUntaxAmt());
                sumTax = sumTax.add(discountItemPo.getTaxAmt()).add(discountedItemPo.getTaxAmt());
            } else {
                //合计处理
                invoiceAmount = invoiceAmount.add(normalItemPo.getAmount());
                sumPrice = sumPrice.add(normalItemPo.getUntaxAmt());
                sumTax = sumTax.add(normalItemPo.getTaxAmt());
                // Only unsplit items get the normal row type. Split rows got their own types
                // above.
                normalItemPo.setRowType(PfscConstants.RowType.NORMAL_LINE);
                billApplyItemInfoList.add(normalItemPo);
            }
        }
    }

    /**
     * Builds the header from the request and from the fields. It must run after
     * recordBillApplyItemInfo because it reads the totals and the last item's taxRate.
     */
    private FscApplyInfoPO recordBillApplyInfo(PfscElecInvoiceApplyByReqAbilityReqBO reqBo, PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo) {
        PfscOrderInvoiceInfoBO orderInvoiceInfoBo = reqBo.getOrderInvoiceInfoBo();
        PfscBusiInvoiceInfoBO busiInvoiceInfoBo = reqBo.getBusiInvoiceInfoBo();
        FscApplyInfoPO applyInfoPo = new FscApplyInfoPO();
        //组装开票主信息
        applyInfoPo.setApplyType(PfscConstants.BillApplyInfo.ApplyType.BY_ORDER);
        applyInfoPo.setSource(PfscConstants.BillApplyInfo.SOURCE);
        // String.valueOf writes the BigDecimal's text as is, for example "0.13", or "0" when there
        // are no items.
        applyInfoPo.setTaxRate(String.valueOf(taxRate));
        applyInfoPo.setApplyNo(paramBusiRspBo.getDzfpNo());
        applyInfoPo.setApplyCode(paramBusiRspBo.getApplyCode());
        applyInfoPo.setSerialNo(paramBusiRspBo.getSerialNo());
        // The Long ids ending in "In", when present, win over the supplier ids given as strings in
        // the request.
        applyInfoPo.setSupplierShopId(null == reqBo.getShopIdIn() ? reqBo.getSupplierShopId() : String.valueOf(reqBo.getShopIdIn()));
        applyInfoPo.setSupplierId(null == reqBo.getOrgIdIn() ? reqBo.getSupplierId() : String.valueOf(reqBo.getOrgIdIn()));
        applyInfoPo.setRedBlue(redBlue);
        applyInfoPo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICING);
        applyInfoPo.setApplyDate(new Date());
        applyInfoPo.setTaxNo(orderInvoiceInfoBo.getTaxNo());
        // Electronic is the default, replaced by the request's invoice type when that is non-null.
        applyInfoPo.setInvoiceType(PfscConstants.OrderInvoiceInfo.InvoiceType.ELECTRONIC);
        if (null != orderInvoiceInfoBo.getInvoiceType()) {
            applyInfoPo.setInvoiceType(orderInvoiceInfoBo.getInvoiceType());
        }
        applyInfoPo.setPhone(orderInvoiceInfoBo.getPhone());
        applyInfoPo.setAddr(orderInvoiceInfoBo.getAddr());
        applyInfoPo.setBankAcctNo(orderInvoiceInfoBo.getBankAcctNo());
        applyInfoPo.setBankName(orderInvoiceInfoBo.getBankName());
        applyInfoPo.setInvoceNameType(orderInvoiceInfoBo.getInvoiceNameType());
        applyInfoPo.setInvoceName(orderInvoiceInfoBo.getInvoiceName());
        applyInfoPo.setUserId(String.valueOf(reqBo.getUserIdIn()));
        applyInfoPo.setRemark(reqBo.getRemark());
        applyInfoPo.setTaxAmt(sumTax);  //税金额
        applyInfoPo.setUntaxAmt(sumPrice);  //不含税金额 price
        applyInfoPo.setAmt(invoiceAmount); // 含税金额 amount

        //业务方信息
        applyInfoPo.setPayeePhone(busiInvoiceInfoBo.getPayeePhone());
        applyInfoPo.setPayeeName(busiInvoiceInfoBo.getPayeeName());
        applyInfoPo.setPayeeRegisterNo(busiInvoiceInfoBo.getPayeeRegisterNo());
        applyInfoPo.setPayeeAddress(busiInvoiceInfoBo.getPayeeAddress());
        applyInfoPo.setPayeeOperator(busiInvoiceInfoBo.getPayeeOperator());
        return applyInfoPo;
    }

    private FscApplyReceiveInfoPO recordBillApplyReceiveInfo(PfscElecInvoiceApplyByReqAbilityReqBO reqBo, PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo) {
        PfscOrderInvoiceInfoBO orderInvoiceInfoBo = reqBo.getOrderInvoiceInfoBo();
        // A null address is stored as an empty string, so addrDesc is never null.
        String addr = orderInvoiceInfoBo.getAddr() == null ? "" : orderInvoiceInfoBo.getAddr();
        FscApplyReceiveInfoPO applyReceiveInfoPo = new FscApplyReceiveInfoPO();
        applyReceiveInfoPo.setRemark(reqBo.getRemark());
        applyReceiveInfoPo.setAddrDesc(addr);
        applyReceiveInfoPo.setApplyNo(paramBusiRspBo.getDzfpNo());
        applyReceiveInfoPo.setName(reqBo.getUsername());
        applyReceiveInfoPo.setMobile(orderInvoiceInfoBo.getPhone());
        applyReceiveInfoPo.setReceiveInvoiceEmail(orderInvoiceInfoBo.getReceiveInvoiceEmail());
        applyReceiveInfoPo.setReceiveInvoicePhone(orderInvoiceInfoBo.getReceiveInvoicePhone());
        // Region names are fixed to empty strings and region ids to 0. The request's address text
        // is kept only in addrDesc.
        applyReceiveInfoPo.setProvince("");
        applyReceiveInfoPo.setCity("");
        applyReceiveInfoPo.setName("");
        applyReceiveInfoPo.setCounty("");
        applyReceiveInfoPo.setProvId(0L);
        applyReceiveInfoPo.setCityId(0L);
        applyReceiveInfoPo.setCountyId(0L);
        return applyReceiveInfoPo;
    }

    /**
     * 构建申请电子发票入参
     *
     * @param reqBo
     * @param paramBusiRspBo
     * @return
     */
    private IfcReqCreateEinvoiceReqBO prepareEinvoiceReqParams(PfscElecInvoiceApplyByReqAbilityReqBO reqBo, PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo) {
        PfscOrderInvoiceInfoBO orderInvoiceInfoBo = reqBo.getOrderInvoiceInfoBo();  //发票基本信息
        PfscBusiInvoiceInfoBO busiInvoiceInfoBo = reqBo.getBusiInvoiceInfoBo();     //发票业务信息
        IfcReqCreateEinvoiceReqBO einvoiceReqBo = new IfcReqCreateEinvoiceReqBO();
        //组装ifc开票服务明细入参数据:用开票流水号平台来源平台单号
        einvoiceReqBo.setPlatformCode("OTHER");    //平台来源
        // The DzfpNo doubles as the platform order id, so a null value throws a
        // NullPointerException here.
        einvoiceReqBo.setPlatformTid(paramBusiRspBo.getDzfpNo().toString());
        einvoiceReqBo.setSerialNo(paramBusiRspBo.getSerialNo());
        einvoiceReqBo.setInvoiceType(redBlue);
        einvoiceReqBo.setPayerName(orderInvoiceInfoBo.getInvoiceName());
        einvoiceReqBo.setPayeeAddress(busiInvoiceInfoBo.getPayeeAddress());
        einvoiceReqBo.setPayeeName(busiInvoiceInfoBo.getPayeeName());
        einvoiceReqBo.setPayeeRegisterNo(busiInvoiceInfoBo.getPayeeRegisterNo());

        //明细视图
        List<IfcEinvoiceItemBO> invoiceItems = this.prepareEinvoiceItems();
        einvoiceReqBo.setInvoiceItems(invoiceItems);

        //合计
        einvoiceReqBo.setInvoiceAmount(String.valueOf(invoiceAmount));
        einvoiceReqBo.setSumPrice(String.valueOf(sumPrice));
        einvoiceReqBo.setSumTax(String.valueOf(sumTax));
        return einvoiceReqBo;
    }

    /**
     * 构建发票明细视图
     *
     * @return
     */
    private List<IfcEinvoiceItemBO> prepareEinvoiceItems() {
        // Maps each stored row to one external item in list order. String.valueOf turns any null
        // numeric or row-type field into the text "null".
        List<IfcEinvoiceItemBO> invoiceItems = new ArrayList<>();  //发票明细视图
        for (FscApplyItemInfoPO itemInfoPo : billApplyItemInfoList) {
            IfcEinvoiceItemBO ifcEinvoiceItemBo = new IfcEinvoiceItemBO();
            ifcEinvoiceItemBo.setItemNo(String.valueOf(itemInfoPo.getItemNo()));
            ifcEinvoiceItemBo.setItemName(itemInfoPo.getItemName());
            ifcEinvoiceItemBo.setTaxRate(String.valueOf(itemInfoPo.getTaxRate()));
            ifcEinvoiceItemBo.setPrice(String.valueOf(itemInfoPo.getPrice()));
            ifcEinvoiceItemBo.setUnit(itemInfoPo.getUnit());
            ifcEinvoiceItemBo.setQuantity(String.valueOf(itemInfoPo.getQuantity()));
            ifcEinvoiceItemBo.setRowType(String.valueOf(itemInfoPo.getRowType()));
            ifcEinvoiceItemBo.setAmount(String.valueOf(itemInfoPo.getAmount()));
            // The external sumPrice per item is the row's untaxed amount, matching how the totals
            // use sumPrice.
            ifcEinvoiceItemBo.setSumPrice(String.valueOf(itemInfoPo.getUntaxAmt())); //不含税金额
            ifcEinvoiceItemBo.setTax(String.valueOf(itemInfoPo.getTaxAmt()));  //税额
            invoiceItems.add(ifcEinvoiceItemBo);
        }
        return invoiceItems;
    }

}
