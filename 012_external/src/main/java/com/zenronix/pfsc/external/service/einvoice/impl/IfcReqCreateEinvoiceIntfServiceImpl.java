/*
 * Checks a request to issue an electronic invoice, copies it into the Taobao SDK's
 * AlibabaEinvoiceCreatereqRequest, sends it with the shared DefaultTaobaoClient and maps the
 * outcome onto IfcReqCreateEinvoiceRspBO. requestToCreateEinvoice is the entry point: it runs
 * validateArg, which hands the line items to validateItems, and calls buildReqParams and the
 * client only when validation returns no message. Validation also changes the request: it fills a
 * null businessType with 0 and clears price, quantity and unit on row type "1" lines, so it must
 * run before buildReqParams copies those fields. Validation failures and ApiException are reported
 * inside the response object instead of being thrown.
 */
package com.zenronix.pfsc.external.service.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceCreatereqRequest;
import com.taobao.api.response.AlibabaEinvoiceCreatereqResponse;
import com.zenronix.pfsc.external.api.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.pfsc.external.api.einvoice.bo.IfcReqCreateEinvoiceRspBO;
import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.pfsc.external.common.einvoice.constants.IfcEinvoiceConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("ifcReqCreateEinvoiceService")
public class IfcReqCreateEinvoiceIntfServiceImpl implements IfcReqCreateEinvoiceIntfService
{
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcReqCreateEinvoiceIntfServiceImpl.class);


    @Override
    public IfcReqCreateEinvoiceRspBO requestToCreateEinvoice(IfcReqCreateEinvoiceReqBO reqBo)
    {
        LOGGER.debug("发起开票申请服务入参：{}", JSON.toJSONString(reqBo));

        IfcReqCreateEinvoiceRspBO rspBo = new IfcReqCreateEinvoiceRspBO();

        // validateArg returns null when the request passes; any text is the message of the first
        // rule that failed, and it fills both message pairs under code 7777. This path leaves
        // respCode and respDesc unset, unlike the two paths below.
        String validateArgStr = validateArg(reqBo);
        if (StringUtils.hasText(validateArgStr))
        {
            rspBo.setIsSuccess(false);
            rspBo.setCode("7777");
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode("7777");
            rspBo.setSubMsg(validateArgStr);
            return rspBo;
        }

        // The client and the session key both come from IfcEinvoiceTaoBaoClient and are fetched
        // again on every call.
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();

        //获取sessionKey
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();

        // Build only after validation, because validation has already defaulted businessType and
        // cleared fields on row type 1 items that this copy reads.
        AlibabaEinvoiceCreatereqRequest req = buildReqParams(reqBo);
        LOGGER.debug("组装后调用taobao开票申请服务入参：{}", JSON.toJSONString(req));
        AlibabaEinvoiceCreatereqResponse rsp;
        try
        {
            rsp = client.execute(req, sessionKey);
            LOGGER.debug("调用taobao开票申请服务响应出参：{}", rsp.getBody());

            // On this path only the sub message is taken from the response, and only when it is
            // non-null; code and msg stay unset.
            if (rsp.getSubMsg() != null)
            {
                rspBo.setSubMsg(rsp.getSubMsg());
            }
        }
        catch (ApiException e)
        {
            // An ApiException maps its error and sub-error codes and messages straight across,
            // with respCode 0002 and the sub-error message as the description.
            rspBo.setIsSuccess(false);

            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());

            rspBo.setRespCode("0002");
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }

        // respCode 0000 here means only that execute returned without throwing. Whether the
        // platform accepted the request is carried separately in isSuccess, and requestId
        // identifies the call.
        rspBo.setIsSuccess(rsp.getIsSuccess());
        rspBo.setRequestId(rsp.getRequestId());

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * 组装接口调用参数
     */
    private AlibabaEinvoiceCreatereqRequest buildReqParams(IfcReqCreateEinvoiceReqBO reqBo)
    {
        // Copies every header field one to one without conversion; amounts stay as the strings
        // that validateArg has already parsed and checked.
        AlibabaEinvoiceCreatereqRequest req = new AlibabaEinvoiceCreatereqRequest();

        req.setApplyId(reqBo.getApplyId());
        req.setBusinessType(reqBo.getBusinessType());
        req.setDistributionTid(reqBo.getDistributionTid());
        req.setErpTid(reqBo.getErpTid());
        req.setInvoiceAmount(reqBo.getInvoiceAmount());
        req.setInvoiceKind(reqBo.getInvoiceKind());
        req.setInvoiceMemo(reqBo.getInvoiceMemo());
        req.setInvoiceTime(reqBo.getInvoiceTime());
        req.setInvoiceType(reqBo.getInvoiceType());
        req.setNormalInvoiceCode(reqBo.getNormalInvoiceCode());
        req.setNormalInvoiceNo(reqBo.getNormalInvoiceNo());
        req.setOutShopName(reqBo.getOutShopName());
        req.setPayeeAddress(reqBo.getPayeeAddress());
        req.setPayeeBankaccount(reqBo.getPayeeBankaccount());
        req.setPayeeChecker(reqBo.getPayeeChecker());
        req.setPayeeName(reqBo.getPayeeName());
        req.setPayeeOperator(reqBo.getPayeeOperator());
        req.setPayeePhone(reqBo.getPayeePhone());
        req.setPayeeReceiver(reqBo.getPayeeReceiver());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        req.setPayerAddress(reqBo.getPayerAddress());
        req.setPayerBankaccount(reqBo.getPayerBankaccount());
        req.setPayerEmail(reqBo.getPayerEmail());
        req.setPayerName(reqBo.getPayerName());
        req.setPayerPhone(reqBo.getPayerPhone());
        req.setPayerRegisterNo(reqBo.getPayerRegisterNo());
        req.setPlatformCode(reqBo.getPlatformCode());
        req.setPlatformTid(reqBo.getPlatformTid());
        req.setRedNoticeNo(reqBo.getRedNoticeNo());
        req.setRequestRole(reqBo.getRequestRole());
        req.setSerialNo(reqBo.getSerialNo());
        req.setSumPrice(reqBo.getSumPrice());
        req.setSumTax(reqBo.getSumTax());

        // invoiceItems is non-empty here because validateArg rejects a null or empty list before
        // this method is reached. Each item becomes one InvoiceItem, in the same order.
        List<AlibabaEinvoiceCreatereqRequest.InvoiceItem> invoiceItemsList = new ArrayList<>();
        for (IfcEinvoiceItemBO itemBO : reqBo.getInvoiceItems())
        {
            AlibabaEinvoiceCreatereqRequest.InvoiceItem invoiceItem = new AlibabaEinvoiceCreatereqRequest.InvoiceItem();
            invoiceItem.setAmount(itemBO.getAmount());
            invoiceItem.setItemName(itemBO.getItemName());
            invoiceItem.setItemNo(itemBO.getItemNo());
            invoiceItem.setPrice(itemBO.getPrice());
            invoiceItem.setQuantity(itemBO.getQuantity());
            invoiceItem.setRowType(itemBO.getRowType());
            invoiceItem.setSpecification(itemBO.getSpecification());
            invoiceItem.setSumPrice(itemBO.getSumPrice());
            invoiceItem.setTax(itemBO.getTax());
            invoiceItem.setTaxRate(itemBO.getTaxRate());
            invoiceItem.setUnit(itemBO.getUnit());

            invoiceItem.setAmount(itemBO.getAmount());

            invoiceItemsList.add(invoiceItem);
        }
        req.setInvoiceItems(invoiceItemsList);

        return req;
    }

    /**
     * 参数合法性校验
     */
    private String validateArg(IfcReqCreateEinvoiceReqBO reqBo)
    {
        // Rules are checked in a fixed order and the first failure's message is returned, so a
        // request with several problems reports only the earliest one.
        if (null == reqBo)
        {
            return "入参对象[reqBo]不能为空";
        }
        // A missing businessType is set to 0 on the caller's object instead of being rejected, so
        // the caller and buildReqParams both see the new value.
        if (null == reqBo.getBusinessType())
        {
            reqBo.setBusinessType(0L);
        }
        // hasText rejects null, empty and whitespace-only strings, so a value of " " counts as
        // missing.
        if (!StringUtils.hasText(reqBo.getPlatformCode()))
        {
            return "电商平台代码[platformCode]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPlatformTid()))
        {
            return "电商平台对应的主订单号[platformTid]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getSerialNo()))
        {
            return "开票流水号[seriaNo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeAddress()))
        {
            return "开票方地址[payeeAddress]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeName()))
        {
            return "开票方名称[payeeName]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getInvoiceType()))
        {
            return "发票(开票)类型(blue/red)[invoiceType]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeRegisterNo()))
        {
            return "收款方税务登记证号[payeeRegisterNo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayerName()))
        {
            return "付款方名称[payerName]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getInvoiceAmount()))
        {
            return "开票金额[invoiceAmount]不能为空";
        }
        // Sign rules depend on invoiceType: red needs strictly negative totals and blue needs
        // strictly positive ones, while any other non-blank type skips these sign checks. new
        // BigDecimal throws NumberFormatException on text that is not a number, and
        // requestToCreateEinvoice does not catch it.
        if ("red".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getInvoiceAmount()).compareTo(BigDecimal.ZERO) >= 0)
        {
            return "当开红票时，开票金额[invoiceAmount]应小于0";
        }
        if ("blue".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getInvoiceAmount()).compareTo(BigDecimal.ZERO) <= 0)
        {
            return "当开蓝票时，开票金额[invoiceAmount]应大于0";
        }
        if (!StringUtils.hasText(reqBo.getSumPrice()))
        {
            return "合计金额[sumPrice]不能为空";
        }
        if ("red".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumPrice()).compareTo(BigDecimal.ZERO) >= 0)
        {
            return "当开红票时，合计金额[sumPrice]应小于0";
        }
        if ("blue".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumPrice()).compareTo(BigDecimal.ZERO) <= 0)
        {
            return "当开蓝票时，合计金额[sumPrice]应大于0";
        }
        if (!StringUtils.hasText(reqBo.getSumTax()))
        {
            return "合计税额[sumTax]不能为空";
        }
        if ("red".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumTax()).compareTo(BigDecimal.ZERO) >= 0)
        {
            return "当开红票时，合计税额[sumTax]应小于0";
        }
        if ("blue".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumTax()).compareTo(BigDecimal.ZERO) <= 0)
        {
            return "当开蓝票时，合计税额[sumTax]应大于0";
        }
        // compareTo ignores scale, so 113.00 equals 100 + 13.00. For example, sumPrice 100.00 and
        // sumTax 13.00 need an invoiceAmount of 113.00, and 113.01 fails.
        BigDecimal sumPrice = new BigDecimal(reqBo.getSumPrice());
        BigDecimal sumTax = new BigDecimal(reqBo.getSumTax());
        BigDecimal invoiceAmount = new BigDecimal(reqBo.getInvoiceAmount());
        if (invoiceAmount.compareTo(sumPrice.add(sumTax)) != 0)
        {
            return "开票金额[invoiceAmount]应等于合计金额[sumPrice]与合计税额[sumTax]之和";
        }

        if (CollectionUtils.isEmpty(reqBo.getInvoiceItems()))
        {
            return "电子发票明细[invoiceItems]不能为空";
        }
        else
        {
            // The item check's result becomes the whole validation result, so null there means the
            // request is valid. The header sumPrice and sumTax are passed in so the item totals
            // can be compared with them.
            return validateItems(reqBo.getInvoiceItems(), reqBo.getInvoiceType(), sumPrice, sumTax);
        }
    }

    /**
     * 校验明细行参数合法性
     */
    private String validateItems(List<IfcEinvoiceItemBO> invoiceItems, String invoiceType,
                                 BigDecimal invoiceSumPrice, BigDecimal invoiceSumTax)
    {
        // Running totals of the items' sumPrice and tax, compared with the header totals after the
        // loop.
        BigDecimal totalSumPrice = BigDecimal.ZERO;
        BigDecimal totalTax = BigDecimal.ZERO;
        for (IfcEinvoiceItemBO itemBo : invoiceItems)
        {
            if (!StringUtils.hasText(itemBo.getItemName()))
            {
                return "发票项目名称[itemName]不能为空";
            }
            if (!StringUtils.hasText(itemBo.getRowType()))
            {
                return "发票行性质[rowType]不能为空";
            }
            // Row type 1, which the messages treat as a discount row, has price, quantity and unit
            // nulled on the caller's item so they are not sent. Every other row type must supply
            // all three.
            if ("1".equals(itemBo.getRowType()))        //单价、数量、单位不需要传
            {
                itemBo.setPrice(null);
                itemBo.setQuantity(null);
                itemBo.setUnit(null);
            }
            else if (!"1".equals(itemBo.getRowType()))
            {
                if (!StringUtils.hasText(itemBo.getPrice()))
                {
                    return "非折扣行的单价[price]不能为空";
                }
                // Price may be zero but not negative, even on red invoices, where a row's negative
                // sign is carried by quantity instead.
                if (new BigDecimal(itemBo.getPrice()).compareTo(BigDecimal.ZERO) < 0)
                {
                    return "单价[price]应为正数";
                }
                if (!StringUtils.hasText(itemBo.getQuantity()))
                {
                    return "非折扣行的数量[quantity]不能为空";
                }
                if ("red".equals(invoiceType) && new BigDecimal(itemBo.getQuantity()).compareTo(BigDecimal.ZERO) >= 0)
                {
                    return "当开红票时，数量[quantity]应小于0";
                }
                if ("blue".equals(invoiceType) && new BigDecimal(itemBo.getQuantity()).compareTo(BigDecimal.ZERO) <= 0)
                {
                    return "当开蓝票时，数量[quantity]应大于0";
                }
                if (!StringUtils.hasText(itemBo.getUnit()))
                {
                    return "非折扣行的单位[unit]不能为空";
                }
            }
            if (!StringUtils.hasText(itemBo.getSumPrice()))
            {
                return "总价[sumPrice]不能为空";
            }
            if ("red".equals(invoiceType) && new BigDecimal(itemBo.getSumPrice()).compareTo(BigDecimal.ZERO) >= 0)
            {
                return "当开红票时，总价[sumPrice]应小于0";
            }
            // On blue invoices, row type 1 lines skip the positive checks for sumPrice, tax and
            // amount, so those values may be zero or negative. On red invoices every row, type 1
            // included, must be strictly negative.
            if ("blue".equals(invoiceType) && !"1".equals(itemBo.getRowType()) && new BigDecimal(itemBo.getSumPrice()).compareTo(BigDecimal.ZERO) <= 0)
            {
                return "当开蓝票时，总价[sumPrice]应大于0";
            }
            if (!StringUtils.hasText(itemBo.getTax()))
            {
                return "税额[tax]不能为空";
            }
            if ("red".equals(invoiceType) && new BigDecimal(itemBo.getTax()).compareTo(BigDecimal.ZERO) >= 0)
            {
                return "当开红票时，税额[tax]应小于0";
            }
            if ("blue".equals(invoiceType) && !"1".equals(itemBo.getRowType()) && new BigDecimal(itemBo.getTax()).compareTo(BigDecimal.ZERO) <= 0)
            {
                return "当开蓝票时，税额[tax]应大于0";
            }

            if (!StringUtils.hasText(itemBo.getAmount()))
            {
                return "价税合计[amount]不能为空";
            }
            if ("red".equals(invoiceType) && new BigDecimal(itemBo.getAmount()).compareTo(BigDecimal.ZERO) >= 0)
            {
                return "当开红票时，价税合计[amount]应小于0";
            }
            if ("blue".equals(invoiceType) && !"1".equals(itemBo.getRowType()) && new BigDecimal(itemBo.getAmount()).compareTo(BigDecimal.ZERO) <= 0)
            {
                return "当开蓝票时，价税合计[amount]应大于0";
            }
            BigDecimal sumPrice = new BigDecimal(itemBo.getSumPrice());
            BigDecimal tax = new BigDecimal(itemBo.getTax());
            BigDecimal amount = new BigDecimal(itemBo.getAmount());
            // Each line must balance on its own: amount equals sumPrice plus tax, for example
            // 50.00 + 6.50 = 56.50. The item name goes into the message to point at the failing
            // line.
            if (amount.compareTo(sumPrice.add(tax)) != 0)
            {
                return "明细项目[" + itemBo.getItemName() + "]的价税合计[amount]应等于总价[sumPrice]与税额[tax]之和";
            }

            if (!StringUtils.hasText(itemBo.getTaxRate()))
            {
                return "税率[taxRate]不能为空";
            }
            // The rate is looked up with contains using the raw string, so there is no numeric
            // normalization: "0.130" matches only if the collection holds that exact text.
            if (!IfcEinvoiceConstants.TAX_RATE_COL.contains(itemBo.getTaxRate()))
            {
                return "税率[taxRate]只能为0或0.03或0.04或0.06或0.11或0.13或0.17";
            }

            // A line adds to the sums only after passing every check, so when the loop completes
            // the totals cover all items.
            totalSumPrice = totalSumPrice.add(new BigDecimal(itemBo.getSumPrice()));
            totalTax = totalTax.add(new BigDecimal(itemBo.getTax()));
        }
        // Line totals must match the header exactly. For example, items of 60.00 and 40.00 fit a
        // header sumPrice of 100.00, and tax is checked the same way against sumTax. Together with
        // the per-line and header balance checks, this makes invoiceAmount equal the sum of all
        // item amounts.
        if (totalSumPrice.compareTo(invoiceSumPrice) != 0)
        {
            return "开票合计金额与明细行所有金额加起来要一致";
        }
        if (totalTax.compareTo(invoiceSumTax) != 0)
        {
            return "开票合计税额与明细行所有税额加起来要一致";
        }

        // null signals success to validateArg and then to requestToCreateEinvoice, which tests the
        // result with hasText.
        return null;
    }
}
