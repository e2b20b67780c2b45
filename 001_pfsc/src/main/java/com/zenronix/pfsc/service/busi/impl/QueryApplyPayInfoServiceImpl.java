/*
 * Serves two POST endpoints that page through payment-application records and turn each returned
 * row into a display object. Both endpoints build the same filter: they copy the request into a
 * query VO, narrow it by the organisation-type flag, check the client's sort column and direction,
 * and clamp page number and size before calling a mapper with a Page object. Each row is then
 * enriched one at a time through the enum, organisation and user services with readable source,
 * supplier, status, operator and branch names, plus a closed flag. The second endpoint reads rows
 * through a different mapper query and also fills account-period days from the sale order that
 * shares the row's pay number.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ApplyDetailMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApplyPayStatus2;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.enums.PayableType;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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
 * Spring REST controller for the payment-application query service, so each method is reached by
 * POST at the mapped prefix plus its own suffix. Per-request data lives only in local variables;
 * the fields hold injected collaborators.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryApplyPayInfoService")
public class QueryApplyPayInfoServiceImpl implements QueryApplyPayInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryApplyPayInfoServiceImpl.class);

    /**
     * Collaborators are supplied by Spring field injection; the mappers run database queries and
     * the three services turn codes and ids into display text.
     */
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;
    @Autowired
    private  SaleOrderInfoMapper saleOrderInfoMapper;

    /**
     * Returns one page of payment applications from selectListPayableDetail. In the response, rows
     * holds the enriched BOs in mapper order, recordsTotal and total come from the page's total
     * count and total pages, and pageNo echoes the page actually used after clamping.
     */
    @PostMapping("queryListPage")
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(@RequestBody QueryApplyPayInfoReqBO queryApplyPayInfoReqBO) {
        if (logger.isDebugEnabled())
            logger.debug("查询付款申请服务入参：" + queryApplyPayInfoReqBO.toString());
        PfscExtRspPageBaseBO<ApplyPayInfoBO> rspPageBO = new PfscExtRspPageBaseBO();
        ApplyPayInfoVO applyPayInfoVO = new ApplyPayInfoVO();
        if(queryApplyPayInfoReqBO.getSource() != null && !"".equals(queryApplyPayInfoReqBO.getSource())) {
            applyPayInfoVO.setSource(queryApplyPayInfoReqBO.getSource());
        }
        String orderBy;
        // Client sorting applies only when both sort name and sort order are non-empty; if either
        // is missing, the default " PAYNO desc" is used. Because orderBy goes to the mapper as raw
        // text, both parts are passed to AntiSqlInjectionManage.sqlValidate first, and a true
        // result for either aborts the request with business code 18000. For example, sortName
        // "createTime" with sortOrder "asc" yields "createTime asc".
        if (!StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortName()) && !StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortOrder())) {
            if (AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortName())
                    || AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            } else {
                orderBy = queryApplyPayInfoReqBO.getSortName() + " " + queryApplyPayInfoReqBO.getSortOrder();
            }
        } else {
            orderBy = " PAYNO desc";
        }
        // Out-of-range paging is clamped rather than rejected: a page number below 1 becomes 1 and
        // a page size below 1 becomes 10. So pageNo 0 with pageSize -5 queries page 1 of 10 rows,
        // while pageNo 3 with pageSize 20 is kept as is.
        Page<Map<String, Object>> page = new Page<>(queryApplyPayInfoReqBO.getPageNo() < 1 ? 1 : queryApplyPayInfoReqBO.getPageNo(), queryApplyPayInfoReqBO.getPageSize() < 1 ? 10 : queryApplyPayInfoReqBO.getPageSize());
        // 封装查询VO
        BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfoVO);
        logger.debug("供应商："+queryApplyPayInfoReqBO.getSupId());
        logger.debug("供应商："+queryApplyPayInfoReqBO.getIsProfessionalOrgExt());
        // The organisation-type flag decides which id filters the query. With "2" the request's
        // supId becomes the supplier filter and the copied companyId is cleared. With "1" the
        // companyId value moves into the purchaseNo filter and is cleared. With "0" companyId
        // stays as the filter. Any other value leaves the VO as the bean copy filled it.
        if("2".equals(queryApplyPayInfoReqBO.getIsProfessionalOrgExt())){
            applyPayInfoVO.setSupplierId(queryApplyPayInfoReqBO.getSupId());
            applyPayInfoVO.setCompanyId(null);
        }
        if("1".equals(queryApplyPayInfoReqBO.getIsProfessionalOrgExt())){
            applyPayInfoVO.setPurchaseNo(queryApplyPayInfoReqBO.getCompanyId());
            applyPayInfoVO.setCompanyId(null);
        }
        if("0".equals(queryApplyPayInfoReqBO.getIsProfessionalOrgExt())){
            applyPayInfoVO.setCompanyId(queryApplyPayInfoReqBO.getCompanyId());
        }

        logger.debug("供应商："+applyPayInfoVO.getSupplierId());
        // The page object is handed to the mapper with the filter and ordering; the totals read
        // from it at the end of the method are taken after this call.
        List<ApplyPayInfoVO> applyPayInfoVOs = applyPayInfoMapper.selectListPayableDetail(applyPayInfoVO, page, orderBy);
        List<ApplyPayInfoBO> applyPayInfoBOs = new LinkedList<>();
        if (!applyPayInfoVOs.isEmpty()) {
            for (ApplyPayInfoVO payInfoVO : applyPayInfoVOs) {
                // From here applyPayInfoVO names the current result row, so later reads such as
                // getPaytableType, getPayStatus and getLastOperator come from the row, not from
                // the query filter.
                applyPayInfoVO = payInfoVO;
                ApplyPayInfoBO applyPayInfoBO = new ApplyPayInfoBO();
                BeanUtils.copyProperties(applyPayInfoVO, applyPayInfoBO);
                // Type and pay-status descriptions are looked up only when the raw code is
                // non-null; both codes are converted with toString before the enum lookup.
                if (applyPayInfoVO.getPaytableType() != null)
                    applyPayInfoBO.setPaytableTypeStr(PayableType.getInstance(applyPayInfoVO.getPaytableType().toString()).getDescr());
                //设置订单来源
                OrderSource orderSourceEnum = OrderSource.getInstance(String.valueOf(applyPayInfoBO.getSource()));
                // Each row triggers its own service calls for source description, supplier name,
                // operator name, branch name and last operator, so the cost of a page grows with
                // its row count.
                applyPayInfoBO.setSourceStr(enumsService.getDescr(orderSourceEnum));
                // 设置供应商名称
                String supplierStr = organizationInfoService.querySupplierName(applyPayInfoBO.getSupplierId());
                applyPayInfoBO.setSupplierStr(supplierStr);
                if (applyPayInfoVO.getPayStatus() != null)
                    applyPayInfoBO.setPayStatusStr(ApplyPayStatus2.getInstance(applyPayInfoVO.getPayStatus().toString()).getDescr());
                // 设置经办人名称
                String operName = userInfoService.queryUserNameByUserId(applyPayInfoBO.getOperatorId());
                applyPayInfoBO.setOperatorName(operName);
                // 申请单位名称
                applyPayInfoBO.setBranchCompanyName(organizationInfoService.queryOrgName(applyPayInfoVO.getBranchCompany()));
                //付款单是否结束(取消、成功)
                PayResultStatus sta = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
                // applyClosed is "Y" only when the pay status maps to CANCEL or SUCCESS; any other
                // result of the lookup gives "N".
                if ((sta == PayResultStatus.CANCEL) || (sta == PayResultStatus.SUCCESS)) {
                    applyPayInfoBO.setApplyClosed("Y");
                } else {
                    applyPayInfoBO.setApplyClosed("N");
                }
                //付款单的财务信息
                if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatus())) {
                    applyPayInfoBO.setFinancialStatusDescr(enumsService.getDescr(FinancialStatus.getInstance(applyPayInfoBO.getFinancialStatus())));
                }
                // Approval description is set only for a non-blank approval code. When the code
                // equals APPROVAL_COMPLETE, the financial state is appended: description D with
                // financial description F gives "D(F)", and a blank financial description gives
                // "D(发送财务中)". Other approval codes keep the plain description.
                if (StringUtils.isNotBlank(applyPayInfoBO.getApprovalStatus())) {
                    applyPayInfoBO.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(applyPayInfoBO.getApprovalStatus())));
                    if (WFStatus.APPROVAL_COMPLETE.getCode().equals(applyPayInfoBO.getApprovalStatus())) {//审批完成的附加财务状态
                        if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatusDescr()))
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(" + applyPayInfoBO.getFinancialStatusDescr() + ")");
                        else
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(发送财务中)");
                    }
                }
                //查询最后一次操作人
                applyPayInfoBO.setLastOperator(userInfoService.queryUserNameByUserId(applyPayInfoVO.getLastOperator()));
                // Rows are appended in mapper order, so the list keeps the ordering chosen by
                // orderBy.
                applyPayInfoBOs.add(applyPayInfoBO);
            }
        }
        rspPageBO.setRows(applyPayInfoBOs);
        // Paging metadata comes from page after the mapper call: recordsTotal is the total record
        // count and total is the number of pages.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }


    /**
     * Uses the same filtering, sorting and paging as queryListPage, but reads rows through
     * getListPage2 as ApplyPayInfoPO objects. It sets no payable-type description, passes
     * payStatus to ApplyPayStatus2 without toString, and adds outDays for each row.
     */
    @PostMapping("queryApplyListPage")
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> queryApplyListPage(@RequestBody QueryApplyPayInfoReqBO queryApplyPayInfoReqBO) {
        if (logger.isDebugEnabled())
            logger.debug("查询付款申请服务入参：" + queryApplyPayInfoReqBO.toString());
        PfscExtRspPageBaseBO<ApplyPayInfoBO> rspPageBO = new PfscExtRspPageBaseBO();
        ApplyPayInfoVO applyPayInfoVO = new ApplyPayInfoVO();
        if(queryApplyPayInfoReqBO.getSource() != null && !"".equals(queryApplyPayInfoReqBO.getSource())) {
            applyPayInfoVO.setSource(queryApplyPayInfoReqBO.getSource());
        }
        String orderBy;
        // Same sort rule as queryListPage: both parts must be non-empty to override " PAYNO desc",
        // and a true sqlValidate result for either part ends the request with code 18000.
        if (!StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortName()) && !StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortOrder())) {
            if (AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortName())
                    || AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
            } else {
                orderBy = queryApplyPayInfoReqBO.getSortName() + " " + queryApplyPayInfoReqBO.getSortOrder();
            }
        } else {
            orderBy = " PAYNO desc";
        }
        // Clamping matches queryListPage: page 0 becomes 1 and size 0 becomes 10.
        Page<Map<String, Object>> page = new Page<>(queryApplyPayInfoReqBO.getPageNo() < 1 ? 1 : queryApplyPayInfoReqBO.getPageNo(), queryApplyPayInfoReqBO.getPageSize() < 1 ? 10 : queryApplyPayInfoReqBO.getPageSize());
        // 封装查询VO
        BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfoVO);
        logger.debug("供应商："+queryApplyPayInfoReqBO.getSupId());
        logger.debug("供应商："+queryApplyPayInfoReqBO.getIsProfessionalOrgExt());
        // Organisation-type handling is identical to queryListPage: "2" filters by supplier, "1"
        // moves companyId into purchaseNo, and "0" keeps companyId.
        if("2".equals(queryApplyPayInfoReqBO.getIsProfessionalOrgExt())){
            applyPayInfoVO.setSupplierId(queryApplyPayInfoReqBO.getSupId());
            applyPayInfoVO.setCompanyId(null);
        }
        if("1".equals(queryApplyPayInfoReqBO.getIsProfessionalOrgExt())){
            applyPayInfoVO.setPurchaseNo(queryApplyPayInfoReqBO.getCompanyId());
            applyPayInfoVO.setCompanyId(null);
        }
        if("0".equals(queryApplyPayInfoReqBO.getIsProfessionalOrgExt())){
            applyPayInfoVO.setCompanyId(queryApplyPayInfoReqBO.getCompanyId());
        }

        logger.debug("供应商："+applyPayInfoVO.getSupplierId());
        List<ApplyPayInfoPO> applyPayInfoVOs = applyPayInfoMapper.getListPage2(applyPayInfoVO, page, orderBy);
        List<ApplyPayInfoBO> applyPayInfoBOs = new LinkedList<>();
        if (!applyPayInfoVOs.isEmpty()) {
            for (ApplyPayInfoPO payInfoVO : applyPayInfoVOs) {
                ApplyPayInfoBO applyPayInfoBO = new ApplyPayInfoBO();
                // The PO row is copied directly into a fresh BO, so every later getter on
                // applyPayInfoBO reads the row's copied values.
                BeanUtils.copyProperties(payInfoVO, applyPayInfoBO);
                //设置订单来源
                OrderSource orderSourceEnum = OrderSource.getInstance(String.valueOf(applyPayInfoBO.getSource()));
                applyPayInfoBO.setSourceStr(enumsService.getDescr(orderSourceEnum));
                // 设置供应商名称
                String supplierStr = organizationInfoService.querySupplierName(applyPayInfoBO.getSupplierId());
                applyPayInfoBO.setSupplierStr(supplierStr);
                // The status is non-null here, and the same value is then reused by the
                // PayResultStatus lookup to decide applyClosed.
                if (applyPayInfoBO.getPayStatus() != null)
                    applyPayInfoBO.setPayStatusStr(ApplyPayStatus2.getInstance(applyPayInfoBO.getPayStatus()).getDescr());
                // 设置经办人名称
                String operName = userInfoService.queryUserNameByUserId(applyPayInfoBO.getOperatorId());
                applyPayInfoBO.setOperatorName(operName);
                // 申请单位名称
                applyPayInfoBO.setBranchCompanyName(organizationInfoService.queryOrgName(payInfoVO.getBranchCompany()));
                //付款单是否结束(取消、成功)
                PayResultStatus sta = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
                if ((sta == PayResultStatus.CANCEL) || (sta == PayResultStatus.SUCCESS)) {
                    applyPayInfoBO.setApplyClosed("Y");
                } else {
                    applyPayInfoBO.setApplyClosed("N");
                }
                //付款单的财务信息
                if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatus())) {
                    applyPayInfoBO.setFinancialStatusDescr(enumsService.getDescr(FinancialStatus.getInstance(applyPayInfoBO.getFinancialStatus())));
                }
                if (StringUtils.isNotBlank(applyPayInfoBO.getApprovalStatus())) {
                    applyPayInfoBO.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(applyPayInfoBO.getApprovalStatus())));
                    if (WFStatus.APPROVAL_COMPLETE.getCode().equals(applyPayInfoBO.getApprovalStatus())) {//审批完成的附加财务状态
                        if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatusDescr()))
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(" + applyPayInfoBO.getFinancialStatusDescr() + ")");
                        else
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(发送财务中)");
                    }
                }
                //查询最后一次操作人
                applyPayInfoBO.setLastOperator(userInfoService.queryUserNameByUserId(applyPayInfoVO.getLastOperator()));

                //设置账期天数
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                // Account-period days come from the first sale order whose payno matches the row.
                // If the lookup returns null or an empty list, outDays keeps whatever the bean
                // copy gave it. This adds one mapper query per row.
                saleOrderInfoVO.setPayno(payInfoVO.getPayno());
                List<SaleOrderInfo> list = saleOrderInfoMapper.getList(saleOrderInfoVO);
                if(list != null && list.size() > 0){
                    applyPayInfoBO.setOutDays(list.get(0).getOutDays());
                }

                applyPayInfoBOs.add(applyPayInfoBO);
            }
        }
        rspPageBO.setRows(applyPayInfoBOs);
        // The response is assembled exactly as in queryListPage, from the page object after the
        // mapper call.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

}
