/*
 * Serves the paged invoicing-notice query for the MINMARKET purchase-sale type and the
 * electric-market source, with the mappers and EnumsService injected through the constructor. The
 * request is copied into a filter record, and that record is copied into a query VO. The VO also
 * gets date ranges, an excluded org, a checked sort clause and the fixed type. The page bounds are
 * clamped before the list query runs. Each returned order becomes a response row with string ids,
 * item lines loaded per order and status descriptions. A separate sum over the same VO gives the
 * total amount for all matches.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoRspBO;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoService;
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
import com.zenronix.pfsc.core.exception.BusinessException;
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
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>开票通知查询功能</p>
 *
 */
@Service("queryPayPurchaseOrderInfoService")
@ResponseBody
public class QueryPayPurchaseOrderInfoServiceImpl implements QueryPayPurchaseOrderInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoServiceImpl.class);

    /**
     * Accepts comma-separated identifiers, each a letter or underscore followed by letters,
     * digits, underscores or dots; spaces are allowed only around names and commas, so "ORDER_AMT
     * desc" as a sort name fails.
     */
    private static final Pattern SORT_NAME_PATTERN = Pattern.compile("\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*\\s*");

    /**
     * Accepts only asc or desc in any case, optionally padded with whitespace.
     */
    private static final Pattern SORT_ORDER_PATTERN = Pattern.compile("\\s*(?i:asc|desc)\\s*");

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    private PayItemInfoMapper payItemInfoMapper;

    private EnumsService enumsAtomService;

    /**
     * Constructor injection sets all three collaborators once, when the bean is created.
     */
    @Autowired
    public QueryPayPurchaseOrderInfoServiceImpl(PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper, PayItemInfoMapper payItemInfoMapper, EnumsService enumsAtomService) {
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.payItemInfoMapper = payItemInfoMapper;
        this.enumsAtomService = enumsAtomService;
    }

    @Override
    public QueryPayPurchaseOrderInfoRspBO queryListPage(QueryPayPurchaseOrderInfoReqBO reqBO) {

        if(LOGGER.isDebugEnabled()){
            LOGGER.debug("开票通知待申请查询业务服务入参："+reqBO.toString());
        }

        QueryPayPurchaseOrderInfoRspBO rspBO = new QueryPayPurchaseOrderInfoRspBO();

        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // Same-named request properties are copied first; the following setters then override
        // source and operUnitNo.
        BeanUtils.copyProperties(reqBO,payPurchaseOrderInfo);

        //电商
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        payPurchaseOrderInfo.setOperUnitNo(reqBO.getCompanyId());
        if(null != reqBO.getSupplierNo()){
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
        }
        // The company id becomes excludeOrg only when no purchase number is given; otherwise the
        // purchase number is set on the filter and excludeOrg stays null.
        Long excludeOrg = null;
        if(null != reqBO.getPurchaseNo()){
            payPurchaseOrderInfo.setPurchaseNo(reqBO.getPurchaseNo());
        }
        else{
            excludeOrg = reqBO.getCompanyId();
        }
        String orderBy;
        // Custom sorting needs both fields non-empty; a value flagged by sqlValidate or failing
        // either pattern throws code 18000 before any query runs.
        if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName())
                    || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())
                    || !SORT_NAME_PATTERN.matcher(reqBO.getSortName()).matches()
                    || !SORT_ORDER_PATTERN.matcher(reqBO.getSortOrder()).matches() ){
                LOGGER.error("您发送请求的参数中含有非法字符");
                throw new BusinessException("18000","您发送请求中的参数中含有非法字符");
            }
            // The sort text goes into the SQL order clause verbatim, e.g. "ORDER_AMT" plus "ASC"
            // gives "ORDER_AMT ASC", so it relies on the checks just made.
            orderBy = reqBO.getSortName()+" "+reqBO.getSortOrder();
        }else {
            // Fallback sorts by ORDER_DATE, then by ORDER_ID descending.
            orderBy = "ORDER_DATE,ORDER_ID desc";
        }

        // Page number below 1 becomes 1 and page size below 1 becomes 10, e.g. pageNo 0 with
        // pageSize -5 gives page 1 of size 10, while pageNo 3 with size 20 is kept as is.
        Page<Map<String,Object>> page = new Page<Map<String,Object>>((reqBO.getPageNo()<1?1:reqBO.getPageNo()),(reqBO.getPageSize()<1?10:reqBO.getPageSize()));
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<PayPurchaseOrderInfoBO>();
        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // The VO takes the filter's source, operating unit, supplier and purchase number before
        // the extra criteria are set.
        BeanUtils.copyProperties(payPurchaseOrderInfo,vo);
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setRecvDateStart(reqBO.getRecvDateStart());
        vo.setRecvDateEnd(reqBO.getRecvDateEnd());
        vo.setExcludeOrg(excludeOrg);
        vo.setOrderBy(orderBy);
        // The purchase-sale type is always MINMARKET here, whatever the request says.
        vo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());
        // Returns the current page's rows and fills the page's total count and pages, which are
        // read further down.
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchase(vo,page);
        for(PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs){
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO,singleBO);
            // Ids are turned into strings with long2String for the response.
            singleBO.setParentOrderId(FscCommonUtils.long2String(singlePO.getParentOrderId()));
            singleBO.setOrderId(FscCommonUtils.long2String(singlePO.getOrderId()));
            singleBO.setInspectionId(FscCommonUtils.long2String(singlePO.getInspectionId()));
            List<PayItemInfoExtVO> itemVOList = new LinkedList<PayItemInfoExtVO>();
            // One item-line query per order; the empty check only skips the loop, and the row
            // still gets an empty list.
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderId(singlePO.getOrderId());
            if(!itemList.isEmpty()) {
                for (PayItemInfo singleItem : itemList) {
                    PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                    BeanUtils.copyProperties(singleItem, sinleItemVO);
                    sinleItemVO.setSeq(FscCommonUtils.long2String(singleItem.getSeq()));
                    // Trailing zeros are removed from the BigDecimal, e.g. 3.000 becomes 3 and
                    // 100.0 becomes 1E+2; null stays null.
                    sinleItemVO.setQuantity(null == singleItem.getQuantity() ? null : singleItem.getQuantity().stripTrailingZeros());
                    sinleItemVO.setQuantitySale(null == singleItem.getQuantitySale() ? null : singleItem.getQuantitySale().stripTrailingZeros());
                    itemVOList.add(sinleItemVO);
                }
            }
            singleBO.setItemInfos(itemVOList);
            // Status codes map to enums, and EnumsService supplies the text shown to the user.
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsAtomService.getDescr(orderStatusEnum));
            ReconciliationStatus reconciliationStatus = ReconciliationStatus.getInstance(singleBO.getReconcilitionStatus());
            singleBO.setReconcilitionStatusStr(enumsAtomService.getDescr(reconciliationStatus));
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(singleBO.getPurchaseSaleType());
            singleBO.setPurchaseSaleTypeStr(enumsAtomService.getDescr(purchaseSaleTypeEnum));
            boList.add(singleBO);
        }
        // Sums the amount over the full filter instead of the page, and reuses the variable for
        // the result, whose orderAmt becomes totalAmt.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.sumUpExcludePurchase(vo);
        rspBO.setRows(boList);
        // These totals exist only because the list query above filled the page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotalAmt(payPurchaseOrderInfo.getOrderAmt());
        return rspBO;
    }
}
