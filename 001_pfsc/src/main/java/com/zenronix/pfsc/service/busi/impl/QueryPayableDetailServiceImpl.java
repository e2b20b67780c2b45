/*
 * Serves a paged list of payable detail records as a REST endpoint. The request is checked for a
 * source, rewritten so that shop requests get a fixed source and companyId gets the resolved
 * operating unit, and then passed whole to the mapper as the filter. Each returned PO is copied
 * into a BO and enriched: codes become descriptions through EnumsService, ids become names through
 * OrganizationInfoService, and a Y/N flag is derived from the amounts. Paging totals are read
 * afterwards from the same Page object the mapper was given.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryPayableDetailService;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrderService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付详情查询
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryPayableDetailService")
public class QueryPayableDetailServiceImpl implements QueryPayableDetailService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayableDetailServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private OrderService orderService;

    /**
     * Returns a page of payable details. Fails with code 18000 when source is empty or the sort
     * fields fail validation. Otherwise it returns a response even when nothing matches, with
     * empty rows and paging values taken from the page object.
     */
    @PostMapping("queryListPage")
    public PfscExtRspPageBaseBO<PayableDetailBO> queryListPage(@RequestBody QueryPayableDetailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询预付应付服务入参：" + reqBO.toString());
        }
        /* 查询预付应付列表，入参source不能为空 */
        if (StringUtils.isEmpty(reqBO.getSource()) || reqBO.getSource() == null) {
            throw new PfscExtBusinessException("18000", "应付列表查询业务服务-来源[source]不能为空");
        }

        // Only an explicit isShop of 0 overrides the caller's source; null or any other value
        // keeps it.
        if ( null!=reqBO.getIsShop() && 0==reqBO.getIsShop()){
            reqBO.setSource(OrderSource.PRICE_FRAME.getCode());
        }

        // ====经营单元处理=====
        Long operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(),reqBO.getCompanyId(),false);
        // The filter object itself is changed, so the mapper sees the resolved operating unit as
        // companyId, not the value the caller sent.
        reqBO.setCompanyId(operUnitNo);
        PfscExtRspPageBaseBO<PayableDetailBO> rspPageBO = new PfscExtRspPageBaseBO<PayableDetailBO>();
        String orderBy = null;
        // A custom sort is used only when both the name and the order are non-empty; if only one
        // is given, the default order applies.
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // sqlValidate returning true for either value means it is rejected. The check must run
            // before the values are joined into the ORDER BY text.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName())
                    || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // Joined with one space, so sortName "PAYABLE_NO" and sortOrder "asc" give "PAYABLE_NO
            // asc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        } else {
            // Newest payable numbers come first by default.
            orderBy = " PAYABLE_NO desc";
        }

        // The mapper receives this page object, and the totals set on the response are read from
        // it after the query, so the query must run first.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.getListPageByTerms(reqBO, page, orderBy);
        List<PayableDetailBO> payableDetailBOs = new LinkedList<PayableDetailBO>();
        Set<Long> purchaseOrderIdsSet = null;
        // A null or empty result skips the loop and leaves rows as an empty list.
        if (!CollectionUtils.isEmpty(payableDetailPOs)) {
            purchaseOrderIdsSet = new HashSet<>();
            for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                PayableDetailBO singleDetail = new PayableDetailBO();
                // Same-named properties are copied first. Every later setter overrides or adds
                // derived display fields.
                BeanUtils.copyProperties(payableDetailPO, singleDetail);
                /* 订单ID转为字符串 */
                singleDetail.setOrderId(FscStringUtils.valueOf(payableDetailPO.getOrderId()));
                if (null != payableDetailPO.getOrderId()) {
                    purchaseOrderIdsSet.add(payableDetailPO.getOrderId());
                }
                // Each code is mapped to its enum and then to a description. The same pattern
                // repeats below for source and pay type.
                PayableStatus payableEnum = PayableStatus.getInstance(singleDetail.getPayableStatus());
                singleDetail.setPayableStatusStr(enumsService.getDescr(payableEnum));

                OrderSource orderSourceEnum = OrderSource.getInstance(singleDetail.getSource());
                singleDetail.setSourceStr(enumsService.getDescr(orderSourceEnum));

                // Each row triggers its own supplier and organisation name lookups, so one page
                // makes several service calls per record.
                String supplierStr = organizationInfoService.querySupplierName(singleDetail.getSupplierId());
                singleDetail.setSupplierStr(supplierStr);

                String orgNameStr = organizationInfoService.queryOrgName(singleDetail.getOperatorId());
                singleDetail.setOperatorStr(orgNameStr);

                PayablePayType payTypeEnum = PayablePayType.getInstance(singleDetail.getPayType());
                singleDetail.setPayTypeStr(enumsService.getDescr(payTypeEnum));
                // The pay type description fills two fields with the same text.
                singleDetail.setPayTypeName(enumsService.getDescr(payTypeEnum));

                // Department and branch company ids are resolved to names the same way as the
                // operator. The service department uses its own lookup method.
                singleDetail.setProfessionalDepartDescr(organizationInfoService.queryOrgName(singleDetail.getProfessionalDepartId()));
                singleDetail.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(singleDetail.getServiceDepartId()));
                singleDetail.setBranchCompanyName(organizationInfoService.queryOrgName(payableDetailPO.getBranchCompany()));
                //判断总金额与实付金额+待付金额，当总金额不大于实付金额+待付金额,则设置为Y，否则设置为N.
                BigDecimal totAmt = singleDetail.getPayableAmt();
                // Paid and pending amounts are summed, and payable, paid and pending must all be
                // non-null here. Example: payable 100, paid 60, pending 40 gives 100 ≤ 100, so
                // "Y". With pending 30 the sum is 90, so "N".
                BigDecimal paidAmt = singleDetail.getPaidAmt().add(singleDetail.getPendingAmt());
                if (totAmt.compareTo(paidAmt) <= 0) {
                    singleDetail.setAllInPaying("Y");
                } else {
                    singleDetail.setAllInPaying("N");
                }
                payableDetailBOs.add(singleDetail);
            }
        }
        rspPageBO.setRows(payableDetailBOs);
        // recordsTotal is the total record count, total is the page count, and pageNo is the page
        // returned.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
