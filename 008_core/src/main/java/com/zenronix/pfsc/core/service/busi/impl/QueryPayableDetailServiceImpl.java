/*
 * Serves a paged list of payable detail records for one operating unit, each expanded with
 * readable names and a payment-progress flag. The request's company id is replaced by the resolved
 * operating unit before the mapper query runs. Each returned row is copied into a BO and then
 * enriched through the enum, organization and order services. The same Page object goes into the
 * mapper and is read afterwards for the paging totals.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.api.busi.QueryPayableDetailService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayablePayType;
import com.zenronix.pfsc.core.enums.PayableStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrderService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.core.service.atom.bo.SaleOrderBO;
import com.zenronix.pfsc.service.atom.EnumsService;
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
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询预付应付业务服务
 *
 */
@Service
public class QueryPayableDetailServiceImpl implements QueryPayableDetailService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPayableDetailServiceImpl.class);

    /**
     * Runs the filtered, paged query for payable detail rows.
     */
    @Autowired
    private PayableDetailMapper payableDetailMapper;

    /**
     * Turns enum instances into display descriptions for status, source and pay type.
     */
    @Autowired
    private EnumsService enumsAtomService;

    /**
     * Resolves supplier, organization and service-department ids to names; it is called several
     * times per row.
     */
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    /**
     * Loads the sale order linked to a payable and its receive detail.
     */
    @Autowired
    private OrderService orderAtomService;




    /**
     * Returns an empty row list with paging totals when the query finds nothing.
     */
    @Override
    public PfscExtRspPageBaseBO<PayableDetailBO> queryListPage(QueryPayableDetailReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询预付应付服务入参："+reqBO.toString());
        }
        // The resolved unit overwrites companyId, so the mapper filters on it rather than on the
        // caller's raw value.
        Long operUnitNo = BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(),reqBO.getCompanyId(), false);
        reqBO.setCompanyId(operUnitNo);

        PfscExtRspPageBaseBO<PayableDetailBO> rspPageBO = new PfscExtRspPageBaseBO<PayableDetailBO>();
        String orderBy = null;
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {

            // Sort name and order are concatenated straight into the ORDER BY text, so both are
            // checked first; a true result from sqlValidate aborts with code 18000.
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // For example, sortName "PAYABLE_AMT" and sortOrder "asc" give "PAYABLE_AMT asc".
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        else{
            // Used whenever either sort part is blank, so a sort name given without an order is
            // ignored.
            orderBy = " PAYABLE_NO desc";
        }

        // The mapper receives this page and its counts are read only after the query returns.
        Page<Map<String,Object>> page =new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        List<PayableDetailPO> payableDetailPOs = payableDetailMapper.getListPageByTerms(reqBO, page, orderBy);

        List<PayableDetailBO> payableDetailBOs = new LinkedList<PayableDetailBO>();

        Set<Long> purchaseOrderIdsSet = null;


        if (!CollectionUtils.isEmpty(payableDetailPOs)) {
            purchaseOrderIdsSet = new HashSet<Long>();
            for (PayableDetailPO payableDetailPO : payableDetailPOs) {
                payableDetailPO.getPayType();
                PayableDetailBO singleDetail = new PayableDetailBO();
                // Same-named properties are copied; orderId is then set separately as a string
                // built by FscStringUtils.valueOf.
                BeanUtils.copyProperties(payableDetailPO,singleDetail);
                singleDetail.setOrderId(FscStringUtils.valueOf(payableDetailPO.getOrderId()));
                if (payableDetailPO.getOrderId() != null){
                    purchaseOrderIdsSet.add(payableDetailPO.getOrderId());
                }

                // Each code is mapped to its enum with getInstance and then to a description.
                PayableStatus payableEnum = PayableStatus.getInstance(singleDetail.getPayableStatus());
                singleDetail.setPayableStatusStr(enumsAtomService.getDescr(payableEnum));

                OrderSource orderSourceEnum = OrderSource.getInstance(singleDetail.getSource());
                singleDetail.setSourceStr(enumsAtomService.getDescr(orderSourceEnum));

                // Supplier and operator names are looked up per row, so a page of n rows makes
                // several service calls per row.
                String supplierStr = organizationInfoAtomService.querySupplierName(singleDetail.getSupplierId());
                singleDetail.setSupplierStr(supplierStr);

                String orgNameStr = organizationInfoAtomService.queryOrgName(singleDetail.getOperatorId());
                singleDetail.setOperatorStr(orgNameStr);

                PayablePayType payTypeEnum = PayablePayType.getInstance(singleDetail.getPayType());
                singleDetail.setPayTypeStr(enumsAtomService.getDescr(payTypeEnum));
                singleDetail.setPayTypeName(enumsAtomService.getDescr(payTypeEnum));

                singleDetail.setProfessionalDepartDescr(organizationInfoAtomService.queryOrgName(singleDetail.getProfessionalDepartId()));
                singleDetail.setServiceDepartDescr(organizationInfoAtomService.queryServiceDepartName(singleDetail.getServiceDepartId()));

                singleDetail.setBranchCompanyName(organizationInfoAtomService.queryOrgName(payableDetailPO.getBranchCompany()));

                // paidAmt, pendingAmt and payableAmt must all be non-null or these lines throw
                // NullPointerException.
                BigDecimal totAmt = singleDetail.getPayableAmt();
                BigDecimal paidAmt = singleDetail.getPaidAmt().add(singleDetail.getPendingAmt());
                // "Y" when paid plus pending already covers the payable amount: payable 100, paid
                // 60, pending 40 gives 100 ≤ 100, so "Y"; with pending 30 the sum is 90 and the
                // flag is "N".
                if (totAmt.compareTo(paidAmt) <= 0) {
                    singleDetail.setAllInPaying("Y");
                }else{
                    singleDetail.setAllInPaying("N");
                }
                //获取应收明细
                SaleOrderBO saleOrderBO=orderAtomService.obtainSaleOrder(payableDetailPO.getOrderId());
                // obtainSaleOrder must return a non-null order, otherwise reading its id below
                // throws NullPointerException and the whole page fails.
                SaleOrderInfoVO saleOrderInfoVO=new SaleOrderInfoVO();
                // The payable's own source is combined with the sale order's id and code for the
                // receive-detail lookup.
                saleOrderInfoVO.setSource(payableDetailPO.getSource());
                saleOrderInfoVO.setOrderId(saleOrderBO.getSaleOrderId());
                saleOrderInfoVO.setSaleOrderCode(saleOrderBO.getSaleOrderCode());
                orderAtomService.obtainReceiveDetail(saleOrderInfoVO);

                payableDetailBOs.add(singleDetail);
            }
        }

        // recordsTotal is the total matching row count and total is the number of pages.
        rspPageBO.setRows(payableDetailBOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }

}
