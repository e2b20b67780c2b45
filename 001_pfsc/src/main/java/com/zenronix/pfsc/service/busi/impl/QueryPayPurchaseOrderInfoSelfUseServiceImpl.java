/*
 * Serves a POST endpoint that pages through self-use purchase orders waiting for an invoice
 * notification for one operator. It returns them with their item lines, translated status texts
 * and an amount total. The request is checked and copied into an entity, with source and operating
 * unit forced. That entity is copied into a query VO, which adds order and receipt date bounds, a
 * checked sort clause, the self-use purchase-sale type, a reconciliation filter and an optional
 * purchaser exclusion. The one VO feeds both the paged list query and the sum query, and each
 * order row then triggers its own item lookup and three enum translations through EnumsService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoSelfUseService;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseRspBO;
import com.zenronix.pfsc.api.busi.vo.PayItemInfoExtVO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.PurchaseSaleType;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：开票通知待申请查询
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoSelfUseService")
public class QueryPayPurchaseOrderInfoSelfUseServiceImpl implements QueryPayPurchaseOrderInfoSelfUseService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoSelfUseServiceImpl.class);

    /**
     * Accepts one or more comma-separated column names, each starting with a letter or underscore
     * and followed by letters, digits, underscores or dots; spaces are allowed only around commas,
     * so "ORDER_DATE, o.ORDER_ID" passes but "ORDER_DATE desc" fails.
     */
    private static final Pattern SORT_NAME_PATTERN =
            Pattern.compile("^[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*$");

    /**
     * Both arguments must be non-null because trim is called on them; after trimming, the
     * direction must be asc or desc in any letter case.
     */
    private static boolean isValidSort(String sortName, String sortOrder) {
        return SORT_NAME_PATTERN.matcher(sortName.trim()).matches()
                && ("asc".equalsIgnoreCase(sortOrder.trim()) || "desc".equalsIgnoreCase(sortOrder.trim()));
    }

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Mapped as POST "query" under the class path, with the request bound from the body; only the
     * end date and company id are required, and a null in either throws code 0001.
     */
    @PostMapping("query")
    @Override
    public QueryPayPurchaseOrderInfoSelfUseRspBO query(@RequestBody QueryPayPurchaseOrderInfoSelfUseReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("开票通知待申请查询业务服务入参：" + reqBO.toString());
        }

        // region ################## 参数校验 ##################
        if (null == reqBO.getOrderDateEnd()) {
            throw new PfscExtBusinessException("0001", "开票通知待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        }
        if (null == reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001", "开票通知待申请查询业务服务-运营商编号[companyId]不能为空");
        }
        // endregion

        QueryPayPurchaseOrderInfoSelfUseRspBO rspBO = new QueryPayPurchaseOrderInfoSelfUseRspBO();

        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // Request fields are copied first, so the source and operating unit set below always
        // override whatever the request carries.
        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfo);
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());

        //经营单位=运营商
        payPurchaseOrderInfo.setOperUnitNo(reqBO.getCompanyId());

        if (reqBO.getSupplierNo() != null) {
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
        }
        // With a purchaser given, the query filters on it; otherwise excludeOrg takes the company
        // id, so companyId 42 with no purchaseNo leaves purchaseNo null and sets excludeOrg to 42.
        Long excludeOrg = null;
        if (reqBO.getPurchaseNo() != null) {
            payPurchaseOrderInfo.setPurchaseNo(reqBO.getPurchaseNo());
        } else {
            excludeOrg = reqBO.getCompanyId();
        }

        //排序字段
        String orderBy = null;
        // If either sort part is empty, the default is used; in SQL the desc applies only to
        // ORDER_ID, so ORDER_DATE sorts ascending.
        if (StringUtils.isEmpty(reqBO.getSortName()) || StringUtils.isEmpty(reqBO.getSortOrder())) {
            orderBy = "ORDER_DATE,ORDER_ID desc";
        } else {
            //sql注入校验
            if ((AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder()))
                    || !isValidSort(reqBO.getSortName(), reqBO.getSortOrder())) {
                // 存在非法字符
                logger.error("您发送请求中的参数中含有非法字符");
                // A true result from sqlValidate on either part, or a failed pattern check,
                // rejects the request with code 18000 before any query runs.
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // Example: sortName "ORDER_DATE, ORDER_ID" with sortOrder " asc " becomes "ORDER_DATE,
            // ORDER_ID asc".
            orderBy = reqBO.getSortName().trim() + " " + reqBO.getSortOrder().trim();
        }

        // The page number and size come from the request unchecked; the page object is read after
        // the list query to fill the response totals.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();

        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        BeanUtils.copyProperties(payPurchaseOrderInfo, vo);
        // Order and receipt date bounds are set from the request directly, and any of them except
        // the order end date may be null.
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setRecvDateStart(reqBO.getRecvDateStart());
        vo.setRecvDateEnd(reqBO.getRecvDateEnd());
        // excludeOrg stays null whenever a purchaser number was supplied.
        vo.setExcludeOrg(excludeOrg);
        vo.setOrderBy(orderBy);
        // The purchase-sale type is fixed to self-use, whatever the request holds.
        vo.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());

        // 按对账状态筛选
        vo.setReconcilitionStatus("1");

        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchase(vo, page);

        for (PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs) {
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO, singleBO);
            // Ids and the item seq are converted with FscCommonUtils.long2String rather than
            // String.valueOf.
            singleBO.setParentOrderId(FscCommonUtils.long2String(singlePO.getParentOrderId()));
            singleBO.setOrderId(FscCommonUtils.long2String(singlePO.getOrderId()));
            singleBO.setInspectionId(FscCommonUtils.long2String(singlePO.getInspectionId()));
            // 补充订单明细
            List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderId(singlePO.getOrderId());
            for (PayItemInfo singleItem : itemList) {
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem, sinleItemVO);
                sinleItemVO.setSeq(FscCommonUtils.long2String(singleItem.getSeq()));
                // Quantities keep null as null; other values lose trailing zeros, so 2.500 becomes
                // 2.5 and 100 becomes 1E+2 in BigDecimal form.
                sinleItemVO.setQuantity(null == singleItem.getQuantity() ? null : singleItem.getQuantity().stripTrailingZeros());
                sinleItemVO.setQuantitySale(null == singleItem.getQuantitySale() ? null : singleItem.getQuantitySale().stripTrailingZeros());
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);
            // 翻译关联枚举值
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
            // 翻译关联枚举值
            ReconciliationStatus reconciliationStatus = ReconciliationStatus.getInstance(
                    singleBO.getReconcilitionStatus()
            );
            // The reconciliation code and the purchase-sale type code are also mapped to enum
            // instances, and EnumsService turns each into display text.
            singleBO.setReconcilitionStatusStr(enumsService.getDescr(reconciliationStatus));
            // 翻译关联枚举值
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(
                    singleBO.getPurchaseSaleType()
            );
            singleBO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
            // 放入集合
            boList.add(singleBO);
        }

        // The sum is called with the same VO but without the page object; the entity variable is
        // reused to hold its result, whose order amount becomes the response total.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.sumUpExcludePurchase(vo);

        rspBO.setRows(boList);
        // The record count, page count and page number are all taken from the page object that the
        // list query received.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotalAmt(payPurchaseOrderInfo.getOrderAmt());
        return rspBO;
    }
}
