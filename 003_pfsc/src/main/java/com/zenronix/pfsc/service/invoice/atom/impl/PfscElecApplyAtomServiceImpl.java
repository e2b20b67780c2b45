/*
 * Turns one order's invoice request into a saved electronic invoice application and, for the
 * electronic invoice type, sends it to the e-invoice platform. dealApply first asks the shared
 * parameter service for the order invoice info, business invoice info, sale items and apply
 * number. recordBillApplyItemInfo then splits each sale item into invoice lines and totals them
 * into a temporary BO. buildReqParams and recordBillApplyInfo both read that BO, so it must be
 * built before either runs. The platform result sets the header status before the header, receiver
 * and lines are saved together.
 */
package com.zenronix.pfsc.service.invoice.atom.impl;

import com.zenronix.pfsc.constant.PfscConstants;
import com.zenronix.pfsc.exception.PfscBusinessException;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceRspBO;
import com.zenronix.pfsc.po.FscApplyItemInfoPO;
import com.zenronix.pfsc.po.FscBusiInvoiceInfoPO;
import com.zenronix.pfsc.po.FscOrderInfoPO;
import com.zenronix.pfsc.po.FscOrderInvoiceInfoPO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import com.zenronix.pfsc.service.invoice.atom.PfscElecApplyAtomService;
import com.zenronix.pfsc.service.invoice.atom.PfscElecInvoiceApplySaveAtomService;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomReqBO;
import com.zenronix.pfsc.service.invoice.atom.bo.PfscElecInvoiceApplyAtomRspBO;
import com.zenronix.pfsc.service.invoice.busi.PfscElecInvoiceApplyParamBusiService;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiReqBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyParamBusiRspBO;
import com.zenronix.pfsc.service.invoice.busi.bo.PfscElecInvoiceApplyTmpBO;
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
import org.springframework.util.StringUtils;

/**
 * Keeps no per-call state of its own; each call works only on local objects and the three injected
 * services.
 */
@Service
public class PfscElecApplyAtomServiceImpl implements PfscElecApplyAtomService {
    private static final Logger logger = LoggerFactory.getLogger(PfscElecApplyAtomServiceImpl.class);
    /**
     * Sends the built invoice request to the e-invoice platform; used only when the invoice type
     * is ELECTRONIC.
     */
    @Autowired
    private IfcReqCreateEinvoiceIntfService ifcReqCreateEinvoiceIntfService;
    /**
     * Saves the header, receiver and line records in one call; dealApply treats any response code
     * other than "0000" as failure.
     */
    @Autowired
    private PfscElecInvoiceApplySaveAtomService pfscElecInvoiceApplySaveAtomService;
    /**
     * Resolves the order invoice info, sale items, apply number and serial number that every later
     * step reads.
     */
    @Autowired
    private PfscElecInvoiceApplyParamBusiService pfscElecInvoiceApplyParamBusiService;

    @Override
    public PfscElecApplyAtomRspBO dealApply(PfscElecApplyAtomReqBO reqBo) {
        PfscElecApplyAtomRspBO rspBO = new PfscElecApplyAtomRspBO();

        // 1. 调用电子发票申请提交共用入参业务服务
        PfscElecInvoiceApplyParamBusiReqBO paramBusiReqBo = new PfscElecInvoiceApplyParamBusiReqBO();
        // Copies only the properties whose names and types match between the two BOs; anything the
        // parameter service needs under another name is left unset.
        BeanUtils.copyProperties(reqBo, paramBusiReqBo);
        PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo = pfscElecInvoiceApplyParamBusiService.applyCommonParam(paramBusiReqBo);
        // A null response code also fails this check, so only an explicit "0000" lets the flow
        // continue.
        if(!"0000".equals(paramBusiRspBo.getRespCode())) {
            throw new PfscBusinessException("8888", "调用电子发票申请提交共用入参业务服务失败:" + paramBusiRspBo.getRespDesc());
        }

        // 2. 记录发票申请明细信息
        PfscElecInvoiceApplyTmpBO pfscElecInvoiceApplyTmpBo = recordBillApplyItemInfo(paramBusiRspBo);

        // 3. 电子发票申请提交电子发票平台
        IfcReqCreateEinvoiceRspBO einvoiceRspBo = null;
        // Only the ELECTRONIC invoice type is sent to the platform. Other types leave the response
        // null, so the failure branch below is skipped and the status stays INVOICING.
        if(PfscConstants.OrderInvoiceInfo.InvoiceType.ELECTRONIC.equals(paramBusiRspBo.getOrderInvoiceInfo().getInvoiceType())){
            // buildReqParams reads the line list and totals from the temporary BO, which is why
            // step 2 runs before this call.
            einvoiceRspBo = ifcReqCreateEinvoiceIntfService.requestToCreateEinvoice(buildReqParams(paramBusiRspBo, pfscElecInvoiceApplyTmpBo));
        }

        // 4. 保存发票申请信息
        PfscElecInvoiceApplyAtomReqBO applyAtomReqBo = new PfscElecInvoiceApplyAtomReqBO();
        List<PfscBillApplyItemInfoBO> pfscBillApplyItemInfoList = new ArrayList<>();
        // The header starts with status INVOICING and takes its amount, untaxed amount and tax
        // from the totals computed in step 2.
        PfscBillApplyInfoBO pfscBillApplyInfoBo = recordBillApplyInfo(reqBo, paramBusiRspBo, reqBo.getOrderInfoPo(), pfscElecInvoiceApplyTmpBo);
        PfscBillApplyReceiveInfoBO pfscBillApplyReceiveInfoBo = recordBillApplyReceiveInfo(paramBusiRspBo);
        // Copies each computed line into a save BO, keeping list order, so a discounted line stays
        // directly ahead of its discount line.
        for (FscApplyItemInfoPO applyItemInfoPo : pfscElecInvoiceApplyTmpBo.getBillApplyItemInfoList()) {
            PfscBillApplyItemInfoBO pfscBillApplyItemInfoBo = new PfscBillApplyItemInfoBO();
            BeanUtils.copyProperties(applyItemInfoPo, pfscBillApplyItemInfoBo);
            pfscBillApplyItemInfoList.add(pfscBillApplyItemInfoBo);
        }
        // 如果电子发票申请失败，发票状态为未提交，说明：调用中台报错信息 更新至申请备注
        if(einvoiceRspBo != null && (null == einvoiceRspBo.getIsSuccess() || !einvoiceRspBo.getIsSuccess())) {
            // A missing isSuccess flag is treated the same as false, so this branch also runs when
            // the platform omits the flag.
            pfscBillApplyInfoBo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.UNSUBMITTED);
            pfscBillApplyInfoBo.setRemark(einvoiceRspBo.getSubMsg());
            rspBO.setFailDesc(einvoiceRspBo.getSubMsg());
        }
        applyAtomReqBo.setPfscBillApplyInfo(pfscBillApplyInfoBo);
        applyAtomReqBo.setPfscBillApplyReceiveInfo(pfscBillApplyReceiveInfoBo);
        applyAtomReqBo.setBillApplyItemList(pfscBillApplyItemInfoList);
        // The header, receiver info and lines are saved in a single request, so a failure here
        // rejects all three together.
        PfscElecInvoiceApplyAtomRspBO applyAtomRspBo = pfscElecInvoiceApplySaveAtomService.saveApplyInfo(applyAtomReqBo);
        if(!"0000".equals(applyAtomRspBo.getRespCode())){
            throw new PfscBusinessException("8888", "保存申请信息失败");
        }

        rspBO.setSaleItemInfoList(paramBusiRspBo.getSaleItemInfoList());
        rspBO.setApplyNo(paramBusiRspBo.getDzfpNo());
        // Reports the header's final status: INVOICING when the platform accepted the request or
        // was not called, UNSUBMITTED when it rejected it.
        rspBO.setOrderStatus(pfscBillApplyInfoBo.getBillStatus());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("电子发票申请成功");
        return rspBO;
    }

    /**
     * 构建调用中台接口请求参数
     */
    private IfcReqCreateEinvoiceReqBO buildReqParams(PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo, PfscElecInvoiceApplyTmpBO tmpBO) {
        // Builds a blue-invoice request from three sources: the buyer fields from the order
        // invoice info, the payee fields from the business invoice info, and the lines and totals
        // from the temporary BO. Buyer tax number, bank, address and phone are filled only when
        // the business type equals FOR_ENTERPRISE. The bank field joins bank name and account with
        // one space, using an empty string for a blank part.
        FscOrderInvoiceInfoPO orderInvoiceInfoPo = paramBusiRspBo.getOrderInvoiceInfo();
        FscBusiInvoiceInfoPO busiInvoiceInfoPo = paramBusiRspBo.getBusiInvoiceInfo();
        IfcReqCreateEinvoiceReqBO einvoiceReqBo = new IfcReqCreateEinvoiceReqBO();
        //业务类型
        einvoiceReqBo.setBusinessType(orderInvoiceInfoPo.getInvoiceNameType().longValue());
        //平台交易号
        einvoiceReqBo.setPlatformTid(paramBusiRspBo.getDzfpNo().toString());
        //平台编码
        einvoiceReqBo.setPlatformCode("OTHER");
        //平台店铺名称
        einvoiceReqBo.setOutShopName(orderInvoiceInfoPo.getOutShopName());
        //开票类型，蓝票 : blue
        einvoiceReqBo.setInvoiceType("blue");
        //发票抬头
        einvoiceReqBo.setPayerName(orderInvoiceInfoPo.getInvoiceName());
        //收票人邮箱
        einvoiceReqBo.setPayerEmail(orderInvoiceInfoPo.getReceiveInvoiceEmail());
        //抬头类型为企业时
        if(PfscConstants.InvoiceNameType.FOR_ENTERPRISE.equals(einvoiceReqBo.getBusinessType())){
            //纳税人识别号
            einvoiceReqBo.setPayerRegisterNo(orderInvoiceInfoPo.getTaxNo());
            //企业开户行及开户账号
            einvoiceReqBo.setPayerBankaccount((StringUtils.hasText(orderInvoiceInfoPo.getBankName()) ? orderInvoiceInfoPo.getBankName(): "") + " "
                    + (StringUtils.hasText(orderInvoiceInfoPo.getBankAcctNo()) ? orderInvoiceInfoPo.getBankAcctNo(): ""));
            //企业注册地址
            einvoiceReqBo.setPayerAddress(orderInvoiceInfoPo.getAddr());
            //企业电话
            einvoiceReqBo.setPayerPhone(orderInvoiceInfoPo.getPhone());
        }
        //销售流水号
        einvoiceReqBo.setSerialNo(paramBusiRspBo.getSerialNo());
        //收款方地址
        einvoiceReqBo.setPayeeAddress(busiInvoiceInfoPo.getPayeeAddress());
        //收款方名称
        einvoiceReqBo.setPayeeName(busiInvoiceInfoPo.getPayeeName());
        //收款方纳税人识别号
        einvoiceReqBo.setPayeeRegisterNo(busiInvoiceInfoPo.getPayeeRegisterNo());
        //构建中台接口开票项目参数
        List<IfcEinvoiceItemBO> invoiceItems = buildIfcEinvoiceItems(tmpBO);
        //合计税额
        einvoiceReqBo.setSumTax(String.valueOf(tmpBO.getSumTax()));
        //合计金额(不含税金额)
        einvoiceReqBo.setSumPrice(String.valueOf(tmpBO.getSumPrice()));
        //发票总金额(含税金额)
        einvoiceReqBo.setInvoiceAmount(String.valueOf(tmpBO.getInvoiceAmount()));
        //开票项目
        einvoiceReqBo.setInvoiceItems(invoiceItems);
        //备注
        einvoiceReqBo.setInvoiceMemo(orderInvoiceInfoPo.getInvoiceMemo());
        // The three totals are sent as String.valueOf of the summed BigDecimals, so they keep
        // whatever scale the additions produced, here 2.
        return einvoiceReqBo;
    }


    /**
     * Derives the untaxed amount, tax and unit price of each sale item from its tax-inclusive
     * total and tax rate, then adds a negative discount line when the item has any fees. Worked
     * numbers: total 113, rate 0.13, quantity 2 gives untaxed 113/1.13 = 100.00, tax 13.00 and
     * price 50.0000.
     */
    private PfscElecInvoiceApplyTmpBO recordBillApplyItemInfo(PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo) {
        PfscElecInvoiceApplyTmpBO tmpBO = new PfscElecInvoiceApplyTmpBO();
        BigDecimal invoiceAmount = BigDecimal.ZERO;
        BigDecimal sumPrice = BigDecimal.ZERO;
        BigDecimal sumTax = BigDecimal.ZERO;
        List<FscApplyItemInfoPO> billApplyItemInfoList = new ArrayList<>();
        List<OrderItemInfoPO> saleItemInfoList = paramBusiRspBo.getSaleItemInfoList();
        // An empty sale item list yields an empty line list and three zero totals.
        for (OrderItemInfoPO orderItemInfoPo : saleItemInfoList) {
            FscApplyItemInfoPO normalItemPo= new FscApplyItemInfoPO();
            // Quantity, taxRate, itemNo and seq are never set explicitly on the line, so they come
            // only from this name-based copy.
            BeanUtils.copyProperties(orderItemInfoPo, normalItemPo);
            //税率
            BigDecimal taxRate = orderItemInfoPo.getTaxRate();
            // Every line carries the apply number and serial number, so the saved lines can be
            // tied back to their header.
            normalItemPo.setApplyNo(paramBusiRspBo.getDzfpNo());
            normalItemPo.setSerialNo(paramBusiRspBo.getSerialNo());
            normalItemPo.setItemName(orderItemInfoPo.getSkuName());
            normalItemPo.setStatus(PfscConstants.StatusType.VALID);
            //单位
            normalItemPo.setUnit(orderItemInfoPo.getUnitName());
            //表格里含税的金额
            BigDecimal normalAmount = orderItemInfoPo.getTotalAmt();
            //计算不含税的总金额
            BigDecimal normalUntaxAmt = normalAmount.divide(taxRate.add(BigDecimal.ONE), 6, BigDecimal.ROUND_HALF_EVEN);
            //计算税额
            BigDecimal normalTaxAmt = normalUntaxAmt.multiply(taxRate).setScale(6, BigDecimal.ROUND_HALF_EVEN);
            //计算不含税单价
            BigDecimal normalPrice = normalUntaxAmt.divide(normalItemPo.getQuantity(), 6, BigDecimal.ROUND_HALF_EVEN);

            // The amount keeps the scale of the source total, while the untaxed amount and tax are
            // rounded half-even to 2 places. Because of that rounding, untaxed plus tax can differ
            // from the amount by a cent.
            normalItemPo.setAmount(normalAmount);
            normalItemPo.setUntaxAmt(normalUntaxAmt.setScale(2, BigDecimal.ROUND_HALF_EVEN));
            normalItemPo.setTaxAmt(normalTaxAmt.setScale(2, BigDecimal.ROUND_HALF_EVEN));
            // The unit price is divided at 6 places and stored at 4. A zero quantity makes the
            // division throw ArithmeticException.
            normalItemPo.setPrice(normalPrice.setScale(4, BigDecimal.ROUND_HALF_EVEN));

            // 各项优惠金额
            BigDecimal redEnvelopeFee = orderItemInfoPo.getRedEnvelopeFee();
            // The three fees are read without null checks, so a null fee throws
            // NullPointerException in the comparison below.
            BigDecimal reduceFee = orderItemInfoPo.getReduceFee();
            BigDecimal actFee = orderItemInfoPo.getActFee();

            //判断有无优惠
            if(redEnvelopeFee.compareTo(BigDecimal.ZERO) <= 0 && reduceFee.compareTo(BigDecimal.ZERO) <= 0 && actFee.compareTo(BigDecimal.ZERO) <= 0){
                // A line counts as undiscounted only when all three fees are zero or negative; a
                // single positive fee sends the item to the discount branch.
                normalItemPo.setRowType(PfscConstants.RowType.NORMAL_LINE);
                billApplyItemInfoList.add(normalItemPo);
                sumPrice = sumPrice.add(normalItemPo.getUntaxAmt());
                sumTax = sumTax.add(normalItemPo.getTaxAmt());
                invoiceAmount = invoiceAmount.add(normalItemPo.getAmount());
            } else {
                //创建折扣项与被折扣项并设置行类型
                FscApplyItemInfoPO discountItemPo = new FscApplyItemInfoPO();
                // The discounted line is a full copy of the normal line, so it keeps the original
                // amount, price, quantity and unit.
                FscApplyItemInfoPO discountedItemPo = new FscApplyItemInfoPO();
                //被折扣项的信息与正常行一致
                BeanUtils.copyProperties(normalItemPo, discountedItemPo);
                // The discount line gets no price, quantity or unit, so buildIfcEinvoiceItems
                // skips the price and quantity fields for it.
                discountItemPo.setRowType(PfscConstants.RowType.DISCOUNT_LINE);
                discountedItemPo.setRowType(PfscConstants.RowType.DISCOUNTED_LINE);
                //计算折扣项的金额，折扣项表示：总的含税优惠金额取负
                BigDecimal discountAmount = redEnvelopeFee.add(reduceFee).add(actFee).negate();
                //计算不含税的折扣
                BigDecimal discountUntaxAmt = discountAmount.divide(BigDecimal.ONE.add(taxRate), 6, BigDecimal.ROUND_HALF_EVEN);
                //计算折扣税额
                BigDecimal discountTaxAmt = discountUntaxAmt.multiply(taxRate).setScale(6, BigDecimal.ROUND_HALF_EVEN);
                // 折扣项参数
                discountItemPo.setAmount(discountAmount);
                // Worked numbers: fees totalling 11.3 at rate 0.13 give an amount of -11.3, an
                // untaxed amount of -10.00 and a tax of -1.30.
                discountItemPo.setUntaxAmt(discountUntaxAmt.setScale(2, BigDecimal.ROUND_HALF_EVEN));
                discountItemPo.setTaxAmt(discountTaxAmt.setScale(2, BigDecimal.ROUND_HALF_EVEN));
                discountItemPo.setItemName(normalItemPo.getItemName());
                discountItemPo.setItemNo(normalItemPo.getItemNo());
                discountItemPo.setTaxRate(normalItemPo.getTaxRate());
                discountItemPo.setSeq(normalItemPo.getSeq());
                discountItemPo.setApplyNo(normalItemPo.getApplyNo());
                discountItemPo.setStatus(normalItemPo.getStatus());
                discountItemPo.setSerialNo(normalItemPo.getSerialNo());
                // The discounted line is added before its discount line, and later conversions
                // keep this pairing order.
                billApplyItemInfoList.add(discountedItemPo);
                billApplyItemInfoList.add(discountItemPo);
                // Both lines count toward the totals. With the numbers above, the untaxed total is
                // 100.00 - 10.00 = 90.00, the tax total is 13.00 - 1.30 = 11.70 and the invoice
                // amount is 113 - 11.3 = 101.7.
                sumPrice = sumPrice.add(discountItemPo.getUntaxAmt()).add(discountedItemPo.getUntaxAmt());
                sumTax = sumTax.add(discountItemPo.getTaxAmt()).add(discountedItemPo.getTaxAmt());
                invoiceAmount = invoiceAmount.add(discountItemPo.getAmount()).add(discountedItemPo.getAmount());
            }
        }
        // 发票总金额
        tmpBO.setInvoiceAmount(invoiceAmount);
        // 不含税的金额
        tmpBO.setSumPrice(sumPrice);
        // 税额
        tmpBO.setSumTax(sumTax);
        //构建发票项目信息
        tmpBO.setBillApplyItemInfoList(billApplyItemInfoList);
        // The returned BO is the only source of the lines and totals for the request, the header
        // and the saved item rows.
        return tmpBO;
    }

    /**
     * 构建中台开票项目参数
     */
    private List<IfcEinvoiceItemBO> buildIfcEinvoiceItems(PfscElecInvoiceApplyTmpBO tmpBO) {
        // Produces one platform item for each computed line, in the same order, so discount pairs
        // reach the platform adjacent.
        List<IfcEinvoiceItemBO> invoiceItems = new ArrayList<>();
        for(FscApplyItemInfoPO itemInfoPo : tmpBO.getBillApplyItemInfoList()) {
            // Item names longer than 45 characters are cut to their first 45 characters, and
            // numeric fields are sent as String.valueOf of the stored values.
            IfcEinvoiceItemBO ifcEinvoiceItemBo = new IfcEinvoiceItemBO();
            //商品名称
            ifcEinvoiceItemBo.setItemName(itemInfoPo.getItemName().length() > 45 ? itemInfoPo.getItemName().substring(0, 45):itemInfoPo.getItemName());
            //商品编码
            ifcEinvoiceItemBo.setItemNo(String.valueOf(itemInfoPo.getItemNo()));
            //发票税率
            ifcEinvoiceItemBo.setTaxRate(String.valueOf(itemInfoPo.getTaxRate()));
            //发票含税总金额
            ifcEinvoiceItemBo.setAmount(String.valueOf(itemInfoPo.getAmount()));
            //发票不含税金额
            ifcEinvoiceItemBo.setSumPrice(String.valueOf(itemInfoPo.getUntaxAmt()));
            //发票税额
            ifcEinvoiceItemBo.setTax(String.valueOf(itemInfoPo.getTaxAmt()));
            //不含税单价
            if(itemInfoPo.getPrice() != null) ifcEinvoiceItemBo.setPrice(String.valueOf(itemInfoPo.getPrice()));
            //商品数量
            if(itemInfoPo.getQuantity() != null) ifcEinvoiceItemBo.setQuantity(String.valueOf(itemInfoPo.getQuantity()));
            // The unit is copied even when it is null, unlike price and quantity, which are set
            // only when present.
            ifcEinvoiceItemBo.setUnit(itemInfoPo.getUnit());
            //行类型
            ifcEinvoiceItemBo.setRowType(String.valueOf(itemInfoPo.getRowType()));
            // The row type is sent as its string value, which is how the platform tells normal,
            // discounted and discount lines apart.
            invoiceItems.add(ifcEinvoiceItemBo);
        }
        // An empty line list gives an empty item list rather than null.
        return invoiceItems;
    }

    /**
     * Copies the receiver contact and region fields from the order invoice info into the record
     * saved with the application, keyed by the apply number.
     */
    private PfscBillApplyReceiveInfoBO recordBillApplyReceiveInfo(PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo){
        FscOrderInvoiceInfoPO orderInvoiceInfoPo = paramBusiRspBo.getOrderInvoiceInfo();
        PfscBillApplyReceiveInfoBO applyReceiveInfoBo = new PfscBillApplyReceiveInfoBO();
        applyReceiveInfoBo.setApplyNo(paramBusiRspBo.getDzfpNo());
        // addrDesc and mobile are set again further down from getAddrDesc and getMobile, so those
        // later values are what the BO holds.
        applyReceiveInfoBo.setAddrDesc(orderInvoiceInfoPo.getAddr());
        applyReceiveInfoBo.setMobile(orderInvoiceInfoPo.getPhone());
        applyReceiveInfoBo.setReceiveInvoicePhone(orderInvoiceInfoPo.getReceiveInvoicePhone());
        applyReceiveInfoBo.setReceiveInvoiceEmail(orderInvoiceInfoPo.getReceiveInvoiceEmail());
        applyReceiveInfoBo.setProvId(orderInvoiceInfoPo.getProvId());
        applyReceiveInfoBo.setProvince(orderInvoiceInfoPo.getProvince());
        applyReceiveInfoBo.setCity(orderInvoiceInfoPo.getCity());
        applyReceiveInfoBo.setCityId(orderInvoiceInfoPo.getCityId());
        applyReceiveInfoBo.setCounty(orderInvoiceInfoPo.getCounty());
        applyReceiveInfoBo.setCountyId(orderInvoiceInfoPo.getCountyId());
        applyReceiveInfoBo.setTown(orderInvoiceInfoPo.getTown());
        applyReceiveInfoBo.setTownId(orderInvoiceInfoPo.getTownId());
        applyReceiveInfoBo.setAddrDesc(orderInvoiceInfoPo.getAddrDesc());
        applyReceiveInfoBo.setMobile(orderInvoiceInfoPo.getMobile());
        applyReceiveInfoBo.setName(orderInvoiceInfoPo.getName());
        applyReceiveInfoBo.setPostCode(orderInvoiceInfoPo.getPostCode());
        applyReceiveInfoBo.setTel(orderInvoiceInfoPo.getTel());
        applyReceiveInfoBo.setRemark(orderInvoiceInfoPo.getRemark());
        return applyReceiveInfoBo;
    }

    /**
     * 记录 发票申请信息
     */
    private PfscBillApplyInfoBO recordBillApplyInfo(PfscElecApplyAtomReqBO reqBo, PfscElecInvoiceApplyParamBusiRspBO paramBusiRspBo, FscOrderInfoPO orderInfoPo, PfscElecInvoiceApplyTmpBO temBo){
        // Builds the application header by merging apply identifiers, order data, buyer and payee
        // invoice fields, requester identity and the computed totals.
        FscOrderInvoiceInfoPO orderInvoiceInfoPo = paramBusiRspBo.getOrderInvoiceInfo();
        FscBusiInvoiceInfoPO busiInvoiceInfoPo = paramBusiRspBo.getBusiInvoiceInfo();
        PfscBillApplyInfoBO applyInfoBo = new PfscBillApplyInfoBO();
        applyInfoBo.setApplyNo(paramBusiRspBo.getDzfpNo());
        applyInfoBo.setApplyCode(paramBusiRspBo.getApplyCode());
        // An incoming org id takes precedence over the supplier id. For example, an org id of 12
        // sets the supplier id to "12", and only a null org id falls back to getSupplierId; the
        // shop id follows the same rule.
        applyInfoBo.setSupplierId(null == reqBo.getOrgIdIn() ? reqBo.getSupplierId() : String.valueOf(reqBo.getOrgIdIn()));
        applyInfoBo.setSupplierShopId(null == reqBo.getShopIdIn() ? reqBo.getSupplierShopId() : String.valueOf(reqBo.getShopIdIn()));
        // Fixed to "blue", matching the blue invoiceType sent to the platform in buildReqParams.
        applyInfoBo.setRedBlue("blue");
        applyInfoBo.setApplyDate(new Date());
        // Every header starts as INVOICING; only dealApply lowers it to UNSUBMITTED, after a
        // failed platform response.
        applyInfoBo.setBillStatus(PfscConstants.BillApplyInfo.BillStatus.INVOICING);
        applyInfoBo.setApplyType(PfscConstants.BillApplyInfo.ApplyType.BY_ORDER);
        applyInfoBo.setInvoiceType(orderInvoiceInfoPo.getInvoiceType());
        applyInfoBo.setTaxNo(orderInvoiceInfoPo.getTaxNo());
        applyInfoBo.setAddr(orderInvoiceInfoPo.getAddr());
        applyInfoBo.setPhone(orderInvoiceInfoPo.getPhone());
        applyInfoBo.setBankName(orderInvoiceInfoPo.getBankName());
        applyInfoBo.setBankAcctNo(orderInvoiceInfoPo.getBankAcctNo());
        applyInfoBo.setInvoceName(orderInvoiceInfoPo.getInvoiceName());
        applyInfoBo.setInvoceNameType(orderInvoiceInfoPo.getInvoiceNameType());
        applyInfoBo.setPurchaseNo(orderInfoPo.getPurchaseNo());
        applyInfoBo.setPurchaseProjectId(orderInfoPo.getPurchaseProjectId());
        applyInfoBo.setOperUnitNo(orderInfoPo.getOperUnitNo());
        applyInfoBo.setOperUnitName(orderInfoPo.getOperUnitName());
        applyInfoBo.setBranchCompany(orderInfoPo.getBranchCompany());
        applyInfoBo.setRemark(orderInfoPo.getRemark());
        applyInfoBo.setSource(orderInfoPo.getSource());
        applyInfoBo.setSerialNo(paramBusiRspBo.getSerialNo());
        // The header totals are the same values sent to the platform, so the saved amounts match
        // the submitted ones.
        applyInfoBo.setAmt(temBo.getInvoiceAmount());
        applyInfoBo.setUntaxAmt(temBo.getSumPrice());
        applyInfoBo.setTaxAmt(temBo.getSumTax());
        // The header records the PfscConstants.TAX_RATE constant, while each line keeps its own
        // rate from the sale item.
        applyInfoBo.setTaxRate(String.valueOf(PfscConstants.TAX_RATE));
        applyInfoBo.setPayeeName(busiInvoiceInfoPo.getPayeeName());
        applyInfoBo.setPayeeRegisterNo(busiInvoiceInfoPo.getPayeeRegisterNo());
        applyInfoBo.setPayeeAddress(busiInvoiceInfoPo.getPayeeAddress());
        applyInfoBo.setPayeePhone(busiInvoiceInfoPo.getPayeePhone());
        applyInfoBo.setPayeeOperator(busiInvoiceInfoPo.getPayeeOperator());
        applyInfoBo.setUserId(reqBo.getUserId());
        applyInfoBo.setUserName(reqBo.getUserName());
        applyInfoBo.setUserDeptId(reqBo.getUserDeptId());
        applyInfoBo.setUserDeptName(reqBo.getUserDeptName());
        applyInfoBo.setInvoiceMemo(orderInvoiceInfoPo.getInvoiceMemo());
        applyInfoBo.setOutShopName(orderInvoiceInfoPo.getOutShopName());
        return applyInfoBo;
    }

}
