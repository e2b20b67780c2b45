/*
 * Builds an invoice upload from an existing billing application and then records that it was sent.
 * invoiceIssue first calls queryApply, which loads the BillApplyInfo by apply number, pages
 * through its sale orders and attaches each order's items. That result supplies both the header
 * and the detail lines of the upload message. After billInfoUploadExternalService.billInfoUpload
 * returns, the application's billStatus is set to "02" and its orders' status to "01". If
 * queryApply or the upload throws, neither status update runs, and a request with non-empty
 * rejection content skips all of this and returns an empty response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiInvoiceIssueAtourService;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceIssueAtourReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiInvoiceIssueAtourRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoOrderRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailBillApplyInfoReqBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyType;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.atour.api.BillInfoUploadExternalService;
import com.zenronix.pfsc.external.atour.api.bo.BillInfoUploadExtReqBO;
import com.zenronix.pfsc.external.atour.api.bo.MessageBO;
import com.zenronix.pfsc.external.atour.api.bo.SalesBillDetailsBO;
import com.zenronix.pfsc.external.atour.api.bo.SalesBillMainBO;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiInvoiceIssueAtourService")
public class BusiInvoiceIssueAtourServiceImpl implements BusiInvoiceIssueAtourService {
    private static final Logger log = LoggerFactory.getLogger(BusiInvoiceIssueAtourServiceImpl.class);


    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BillInfoUploadExternalService billInfoUploadExternalService;

    @PostMapping("invoiceIssue")
    @Override
    public BusiInvoiceIssueAtourRspBO invoiceIssue(@RequestBody BusiInvoiceIssueAtourReqBO busiInvoiceIssueAtourReqBO) {
        BusiInvoiceIssueAtourRspBO rspBO =new BusiInvoiceIssueAtourRspBO();
        // Any non-empty rejection content returns the empty response at once: no query, no upload
        // and no status change take place.
        if(busiInvoiceIssueAtourReqBO.getRejectionContent() !=null && !busiInvoiceIssueAtourReqBO.getRejectionContent().isEmpty() ){
            // 有驳回内容时直接返回
            return rspBO;
        }

        String applyNo = busiInvoiceIssueAtourReqBO.getApplyNo();
        Integer applyStatus = busiInvoiceIssueAtourReqBO.getApplyStatus();

        // 1、查询结算详情获取基础信息
        BusiQueryDetailBillApplyInfoReqBO reqBO =new BusiQueryDetailBillApplyInfoReqBO();
        reqBO.setApplyNo(applyNo);
        // Only the apply number is set on this request, so pageNo and pageSize keep whatever
        // values a new request object holds, and the rows carry only the orders of the page
        // returned.
        BusiQueryDetailBillApplyInfoApplyRspBO applyRspBO = queryApply(reqBO);

        // 2、状态处理
        BillInfoUploadExtReqBO uploadExtReqBO = new BillInfoUploadExtReqBO();
        uploadExtReqBO.setBusinessBillType("AR");
        uploadExtReqBO.setSystemOrig("spaceup");
        // The caller's applyStatus is passed through unchanged unless it equals 2, which is
        // handled below.
        uploadExtReqBO.setStatus(applyStatus);


        // 3、对账单录入
        MessageBO message = new MessageBO();
        List<SalesBillMainBO> salesBillMain =new ArrayList<>();
        SalesBillMainBO billMainBO =new SalesBillMainBO();
        billMainBO.setSalesbillNo(applyNo); // AR 对账单编号
        billMainBO.setSalesbillType("AR单"); // AR 对账单类型
        billMainBO.setSellerNo(applyRspBO.getTaxNo());
        billMainBO.setPurchaserName(applyRspBO.getInvoceName()); // 购方名称
        billMainBO.setPurchaserTaxNo(applyRspBO.getTaxNo());// 购方税号
        billMainBO.setPriceMethod(1); // 含税
        // Invoice type "1" on the application maps to "c"; any other value, including null, maps
        // to "s".
        if("1".equals(applyRspBO.getInvoiceType())) {
            billMainBO.setInvoiceType("c");
        }else {
            billMainBO.setInvoiceType("s");
        }
        billMainBO.setAmountWithTax(applyRspBO.getAmt()); // 含税金额
        // The tax is backed out of the tax-inclusive total at a fixed 6% rate. The amount is
        // divided by 1.06 to five decimals, multiplied by 0.06 and rounded half-up to two
        // decimals. For 100.00 this gives 94.33962, then 5.6603772, so the tax is 5.66; 106.00
        // gives exactly 6.00.
        BigDecimal taxAmt = applyRspBO.getAmt().divide(BigDecimal.ONE.add(new BigDecimal("0.06")),5,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("0.06")).setScale(2,BigDecimal.ROUND_HALF_UP);
        billMainBO.setTaxAmount(taxAmt); // 税额 amountWithTax /(1+taxRate) * taxRate
        // Getting the net amount by subtraction keeps net plus tax equal to the gross amount, e.g.
        // 100.00 - 5.66 = 94.34.
        billMainBO.setAmountWithoutTax(applyRspBO.getAmt().subtract(taxAmt)); // 不含税金额 = 含税-税额
        // For applyStatus 2, the status sent becomes 1 and the three original-invoice fields are
        // sent as empty strings; for other statuses these fields stay unset.
        if(busiInvoiceIssueAtourReqBO.getApplyStatus() == 2 ){
            uploadExtReqBO.setStatus(1);
            billMainBO.setOriginInvoiceNo(""); // 蓝字发票号码
            billMainBO.setOriginInvoiceCode(""); // 蓝字发票代码
            billMainBO.setRedNotification(""); // 红字发票信息表
        }
        salesBillMain.add(billMainBO);

        List<SalesBillDetailsBO> salesBillDetails = new ArrayList<>();

        // Each item of each order on the page becomes one detail line. Orders without items add
        // nothing, and the detail list may end up empty.
        if(applyRspBO.getRows() !=null && applyRspBO.getRows().size() >0) {
            for (BusiQueryDetailBillApplyInfoOrderRspBO infoOrderRspBO: applyRspBO.getRows()) {
                if(infoOrderRspBO.getItemList() !=null && infoOrderRspBO.getItemList().size() >0) {
                    for (BusiQueryDetailBillApplyInfoItemRspBO infoItemRspBO: infoOrderRspBO.getItemList()) {
                        SalesBillDetailsBO billDetailsBO = new SalesBillDetailsBO();
                        billDetailsBO.setSalesbillItemNo(infoItemRspBO.getSeq().toString()); // 订单行seq：各订单的itemNo都从1起，回传发票行以此找回订单行
                        billDetailsBO.setItemName(infoItemRspBO.getSkuName());
                        // Spec and model are joined with no separator.
                        billDetailsBO.setItemSpec(infoItemRspBO.getSpec() +infoItemRspBO.getModel());
                        billDetailsBO.setQuantityUnit(infoItemRspBO.getUnitName());
                        billDetailsBO.setQuantity(infoItemRspBO.getQuantity());
                        // When the item has no tax category code, the fixed code string below is
                        // sent instead.
                        if(infoItemRspBO.getTaxCatCode() !=null) {
                            billDetailsBO.setGoodsTaxNo(infoItemRspBO.getTaxCatCode().toString());
                        }else {
                            billDetailsBO.setGoodsTaxNo("1010101030000000000");
                        }
                        // The line amounts, tax and rate are copied as stored on the item; unlike
                        // the header, they are not recomputed at 6%.
                        billDetailsBO.setAmountWithoutTax(infoItemRspBO.getUntaxAmt()); // 不含税金额
                        billDetailsBO.setAmountWithTax(infoItemRspBO.getAmount()); // 含税金额 = 不含税+税额
                        billDetailsBO.setTaxAmount(infoItemRspBO.getTaxAmt()); // 税额 amountWithTax /(1+taxRate) * taxRate
                        billDetailsBO.setTaxRate(infoItemRspBO.getTaxRate()); // 单行税率
                        billDetailsBO.setUnitPriceWithTax(infoItemRspBO.getSaleUnitPrice()); // 含税单价
                        // The net unit price is the net amount divided by the quantity, rounded
                        // half-up to the scale of the tax-inclusive unit price. For example, net
                        // 94.34 with quantity 3 and scale 2 gives 31.45. A zero quantity makes
                        // BigDecimal.divide throw ArithmeticException, and a null net amount
                        // leaves the unit price unset.
                        if (infoItemRspBO.getUntaxAmt() != null) {
                            billDetailsBO.setUnitPrice(infoItemRspBO.getUntaxAmt().divide(infoItemRspBO.getQuantity(), infoItemRspBO.getSaleUnitPrice().scale(), BigDecimal.ROUND_HALF_UP));// 不含税单价 = 不含税金额 / 数量
                        }
                        salesBillDetails.add(billDetailsBO);
                    }
                }
            }
        }

        message.setSalesBillMain(salesBillMain);
        message.setSalesBillDetails(salesBillDetails);
        uploadExtReqBO.setMessage(message);
        // 4、调用对账单上传接口
        billInfoUploadExternalService.billInfoUpload(uploadExtReqBO);
        // 5、修改状态返回
        BillApplyInfo billApply = new BillApplyInfo();
        billApply.setApplyNo(busiInvoiceIssueAtourReqBO.getApplyNo());
        billApply.setBillStatus("02");
        billApplyInfoMapper.updateByPrimaryKeySelective(billApply);
        // 6、修改订单状态为01
        saleOrderInfoMapper.updateStatusByApplyNo(applyNo, "01");
        return rspBO;
    }

    /**
     * Loads one billing application together with a page of its sale orders and their items, for
     * invoiceIssue to build the upload from. A null request, a blank apply number or an unknown
     * application each throws with code "18000".
     */
    public BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO) {
        // 校验入参非空性
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }

        // 查询开票申请单（校验入参列表）
        String applyNo = reqBO.getApplyNo();
        // StringUtils.hasText rejects null, empty and whitespace-only apply numbers.
        if (!StringUtils.hasText(applyNo)) {
            throw new PfscExtBusinessException("18000", "入参开票申请单号【applyNo】不能为空");
        }
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new PfscExtBusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        // 根据申请单号分页查询销售订单
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        saleOrderInfoVO.setApplyNo(applyNo);
        // The application's source narrows the order query, and orders come back with the highest
        // inspection id first.
        saleOrderInfoVO.setSource(billApplyInfo.getSource());
        saleOrderInfoVO.setOrderBy(" tt.inspectionId DESC");
        // The page object goes to the mapper and is read again afterwards for the totals on the
        // response.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageByApplyNo(saleOrderInfoVO, page);

        // 查询订单明细
        List<BusiQueryDetailBillApplyInfoOrderRspBO> orderList = new ArrayList<>();
        if (saleOrderInfoList != null) {
            for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {

                SaleItemInfoVO condition = new SaleItemInfoVO();
                condition.setInspectionId(saleOrderInfo.getInspectionId());
                condition.setApplyNo(billApplyInfo.getApplyNo());
                // Items are fetched per order with both the inspection id and the apply number as
                // conditions, so one query runs for each order on the page.
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(condition);

                List<Long> skuIds = new ArrayList<>();
                for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                    skuIds.add(saleItemInfo.getSkuId());
                }

                List<BusiQueryDetailBillApplyInfoItemRspBO> itemList = new ArrayList<>();
                for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                    BusiQueryDetailBillApplyInfoItemRspBO item = new BusiQueryDetailBillApplyInfoItemRspBO();
                    // Same-named properties are copied first, so the fields set afterwards
                    // override anything copied.
                    BeanUtils.copyProperties(saleItemInfo, item);

                    // For an item-level application, the applied amount and quantity are reported;
                    // for any other apply type, the item's full amount and quantity are.
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())) {
                        item.setAmountApply(saleItemInfo.getAmountApplied());
                        item.setQuantityApply(saleItemInfo.getQuantityApplied());
                    } else {
                        item.setAmountApply(saleItemInfo.getAmount());
                        item.setQuantityApply(saleItemInfo.getQuantity());
                    }
                    itemList.add(item);
                }

                BusiQueryDetailBillApplyInfoOrderRspBO order = new BusiQueryDetailBillApplyInfoOrderRspBO();
                BeanUtils.copyProperties(saleOrderInfo, order);
                // String.valueOf turns a null order id into the text "null".
                order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
                // The status code is mapped to an OrderStatus and then to its display text through
                // EnumsService.
                order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
                order.setItemList(itemList);
                orderList.add(order);
            }
        }

        BusiQueryDetailBillApplyInfoApplyRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyRspBO();
        // Header fields are copied from the application by property name. The paging fields come
        // from the page object, with orderCount and recordsTotal both set to the total order
        // count.
        BeanUtils.copyProperties(billApplyInfo, rspBO);
        rspBO.setOrderCount(page.getTotalCount());
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
