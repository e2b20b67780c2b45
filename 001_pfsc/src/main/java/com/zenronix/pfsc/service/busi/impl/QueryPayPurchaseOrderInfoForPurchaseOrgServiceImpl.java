/*
 * Answers a paged query for purchase orders that are waiting for an invoice application, for one
 * operator and one supplier. The request is checked and copied into an entity, which then has its
 * source, status and purchaser forced. That entity is copied into a query VO, which adds date
 * bounds, a checked sort clause and a reconciliation filter. The same VO drives both the paged
 * list call and the sum call, so the rows and the total amount use the same filters. Each returned
 * order gets its item lines, fetched with one query per order, and a status description from
 * EnumsService.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoForPurchaseOrgService;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoForPurchaseOrgReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoForPurchaseOrgRspBO;
import com.zenronix.pfsc.api.busi.vo.PayItemInfoExtVO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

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
 * 功能描述：开票待申请查询
 */
@Service
public class QueryPayPurchaseOrderInfoForPurchaseOrgServiceImpl implements QueryPayPurchaseOrderInfoForPurchaseOrgService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoForPurchaseOrgServiceImpl.class);

    /**
     * Accepts one or more comma-separated column names, each starting with a letter or underscore
     * and followed by letters, digits, underscores or dots; spaces are allowed only around commas,
     * so "ORDER_DATE, o.ORDER_ID" passes but "ORDER_DATE desc" and "1col" fail.
     */
    private static final Pattern SORT_NAME_PATTERN =
            Pattern.compile("^[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*$");

    /**
     * Both arguments must be non-null because trim is called on them; after trimming, the
     * direction must be asc or desc in any letter case, so " DESC " passes.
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
     * Throws PfscExtBusinessException with code 0001 when the end date, company id or supplier
     * number is null; the start date and the order code may be null.
     */
    @Override
    public QueryPayPurchaseOrderInfoForPurchaseOrgRspBO queryListPage(QueryPayPurchaseOrderInfoForPurchaseOrgReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("开票待申请查询业务服务入参：" + reqBO.toString());
        }

        // region ################## 参数校验 ##################
        if (null == reqBO.getOrderDateEnd()) {
            throw new PfscExtBusinessException("0001", "开票待申请查询业务服务-订单日期（结束）[orderDateEnd]不能为空");
        }
        if (null == reqBO.getCompanyId()) {
            throw new PfscExtBusinessException("0001", "开票待申请查询业务服务-运营商编号[companyId]不能为空");
        }
        if (null == reqBO.getSupplierNo()) {
            throw new PfscExtBusinessException("0001", "开票待申请查询业务服务-供应商[supplierNo]不能为空");
        }
        // endregion

        QueryPayPurchaseOrderInfoForPurchaseOrgRspBO rspBO = new QueryPayPurchaseOrderInfoForPurchaseOrgRspBO();

        PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
        // Request fields are copied first, so the setters below take precedence: source, status
        // and purchaser are always overwritten, whatever the request carries.
        BeanUtils.copyProperties(reqBO, payPurchaseOrderInfo);
        payPurchaseOrderInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());

        payPurchaseOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());

        //采购单位=运营商
        payPurchaseOrderInfo.setPurchaseNo(reqBO.getCompanyId());

        if (reqBO.getPurchaseOrderCode() != null) {
            payPurchaseOrderInfo.setPurchaseOrderCode(reqBO.getPurchaseOrderCode());
        }
        if (reqBO.getSupplierNo() != null) {
            payPurchaseOrderInfo.setSupplierNo(reqBO.getSupplierNo());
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
            // Example: sortName " ORDER_AMT " with sortOrder "Desc" becomes the orderBy value
            // "ORDER_AMT Desc".
            orderBy = reqBO.getSortName().trim() + " " + reqBO.getSortOrder().trim();
        }


        // The page number and size come from the request unchecked; the page object is read again
        // after the list query to fill the response totals.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();


        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // The VO inherits the forced filters from the entity, while the date bounds and sort
        // clause are set on it from the request directly.
        BeanUtils.copyProperties(payPurchaseOrderInfo, vo);
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setOrderBy(orderBy);

        // 按对账状态筛选
        vo.setReconcilitionStatus("1");

        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchase(vo, page);

        for (PayPurchaseOrderInfo singlePO : payPurchaseOrderInfoPOs) {
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO, singleBO);
            // Ids are converted with String.valueOf, so a null id becomes the text "null" rather
            // than null.
            singleBO.setParentOrderId(String.valueOf(singlePO.getParentOrderId()));
            singleBO.setOrderId(String.valueOf(singlePO.getOrderId()));
            singleBO.setInspectionId(String.valueOf(singlePO.getInspectionId()));
            // 补充订单明细
            List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
            // Item lines are loaded with one query per order, so a page of N orders issues N extra
            // queries.
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderId(singlePO.getOrderId());
            for (PayItemInfo singleItem : itemList) {
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem, sinleItemVO);
                sinleItemVO.setSeq(String.valueOf(singleItem.getSeq()));
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);
            // 翻译关联枚举值
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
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
