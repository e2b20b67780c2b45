/*
 * Serves a paged query of order records for invoicing notices, limited to the self-use
 * purchase-sale type and to the electric-market source. The request is copied into a filter
 * record, and that record is copied into a query VO. The VO also gets date ranges, an excluded
 * org, a validated sort clause and the fixed type. The mapper returns one page of orders and fills
 * the page totals. Each order becomes a response row with string ids, its item lines from a second
 * mapper and status descriptions from EnumsService. A sum query over the same VO then supplies the
 * total amount across all matching orders, not just the current page.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.pfsc.core.api.bo.busi.QueryPayPurchaseOrderInfoSelfUseRspBO;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoSelfUseService;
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

/**
 * 【自用业务】开票通知查询功能
 */
@Service("queryPayPurchaseOrderInfoSelfUseService")
public class QueryPayPurchaseOrderInfoSelfUseServiceImpl implements QueryPayPurchaseOrderInfoSelfUseService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoSelfUseServiceImpl.class);

    /**
     * Sort name must be one or more comma-separated identifiers, each starting with a letter or
     * underscore and then letters, digits, underscores or dots, with optional spaces around them;
     * for example "ORDER_DATE, t.ORDER_ID" matches while "ORDER_DATE;x" or "ORDER_DATE desc" does
     * not.
     */
    private static final Pattern SORT_NAME_PATTERN = Pattern.compile("\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*\\s*");

    /**
     * Sort order must be exactly asc or desc in any letter case, with optional surrounding
     * whitespace, so "DESC" and " asc " pass but "asc,desc" fails.
     */
    private static final Pattern SORT_ORDER_PATTERN = Pattern.compile("\\s*(?i:asc|desc)\\s*");

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public QueryPayPurchaseOrderInfoSelfUseRspBO query(QueryPayPurchaseOrderInfoSelfUseReqBO reqBO) {

        if(logger.isDebugEnabled()){
            logger.debug("开票通知待申请查询业务服务入参："+reqBO.toString());
        }

        QueryPayPurchaseOrderInfoSelfUseRspBO rspBO = new QueryPayPurchaseOrderInfoSelfUseRspBO();

        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // Copies same-named properties from the request; the setters that follow then overwrite
        // source and operUnitNo whatever the request held.
        BeanUtils.copyProperties(reqBO,payPurchaseOrderInfo);
        //自用业务 数据来源仅为电商
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        // The caller's company id is the operating unit for the filter.
        payPurchaseOrderInfo.setOperUnitNo(reqBO.getCompanyId());
        if(reqBO.getSupplierNo()!=null){
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
        }
        // With no purchase number, the company id is sent as excludeOrg; when a purchase number is
        // given excludeOrg stays null and the purchase number filters instead.
        Long excludeOrg = null;
        if(reqBO.getPurchaseNo()!=null){
            payPurchaseOrderInfo.setPurchaseNo(reqBO.getPurchaseNo());
        }else{
            excludeOrg = reqBO.getCompanyId();
        }
        String orderBy =null;
        // A custom order clause is used only when both sort fields are non-empty; if either is
        // missing or empty the default applies. Any value that fails the injection check or either
        // pattern aborts the query with code 18000.
        if(!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())){
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) ||
                    AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder()) ||
                    !SORT_NAME_PATTERN.matcher(reqBO.getSortName()).matches() ||
                    !SORT_ORDER_PATTERN.matcher(reqBO.getSortOrder()).matches() ){
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000","您发送请求中的参数中含有非法字符");
            }
            // Both parts are joined with one space straight into the SQL order text, e.g.
            // "ORDER_AMT" and "desc" give "ORDER_AMT desc", so the checks above are what limit it
            // to identifiers and a direction.
            orderBy = reqBO.getSortName()+" "+reqBO.getSortOrder();
        }else {
            // Default ordering puts ORDER_DATE first in the database's default direction, then
            // ORDER_ID descending.
            orderBy = "ORDER_DATE,ORDER_ID desc";
        }
        // Page number and size are passed as received, with no lower bound applied here.
        Page<Map<String,Object>> page = new Page<Map<String,Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<PayPurchaseOrderInfoBO>();
        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // Starting the VO from the filter record carries over source, operUnitNo, supplierNo and
        // purchaseNo before the extra fields are set.
        BeanUtils.copyProperties(payPurchaseOrderInfo,vo);
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setRecvDateStart(reqBO.getRecvDateStart());
        vo.setRecvDateEnd(reqBO.getRecvDateEnd());
        vo.setExcludeOrg(excludeOrg);
        vo.setOrderBy(orderBy);
        // The type is fixed to self use, so a type sent in the request never reaches the query.
        vo.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
        // This call returns only the rows of the requested page and also fills the page's total
        // count and total pages, which are read when the response is built.
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchase(vo,page);
        for(PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs){
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO,singleBO);
            // Long ids go out as strings through long2String.
            singleBO.setParentOrderId(FscCommonUtils.long2String(singlePO.getParentOrderId()));
            singleBO.setOrderId(FscCommonUtils.long2String(singlePO.getOrderId()));
            singleBO.setInspectionId(FscCommonUtils.long2String(singlePO.getInspectionId()));
            List<PayItemInfoExtVO> itemVOList = new LinkedList<PayItemInfoExtVO>();
            // Each order costs one more query to load its item lines.
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderId(singlePO.getOrderId());
            for (PayItemInfo singleItem :itemList) {
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem,sinleItemVO);
                sinleItemVO.setSeq(FscCommonUtils.long2String(singleItem.getSeq()));
                // stripTrailingZeros drops trailing scale zeros from the BigDecimal, e.g. 2.500
                // becomes 2.5 and 10.00 becomes 1E+1; a null quantity stays null.
                sinleItemVO.setQuantity(null == singleItem.getQuantity() ? null : singleItem.getQuantity().stripTrailingZeros());
                sinleItemVO.setQuantitySale(null == singleItem.getQuantitySale() ? null : singleItem.getQuantitySale().stripTrailingZeros());
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);
            // Each status code is turned into its enum and then into a display description.
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
            ReconciliationStatus reconciliationStatus = ReconciliationStatus.getInstance(singleBO.getReconcilitionStatus());
            singleBO.setReconcilitionStatusStr(enumsService.getDescr(reconciliationStatus));
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(singleBO.getPurchaseSaleType());
            singleBO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
            boList.add(singleBO);
        }
        // The sum runs on the whole filter, not the page, and its result replaces the earlier
        // filter record; only its orderAmt is used.
        payPurchaseOrderInfo = payPurchaseOrderInfoMapper.sumUpExcludePurchase(vo);
        rspBO.setRows(boList);
        // Counts come from the page filled by the list query, so this must run after that call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotalAmt(payPurchaseOrderInfo.getOrderAmt());
        return rspBO;
    }
}
