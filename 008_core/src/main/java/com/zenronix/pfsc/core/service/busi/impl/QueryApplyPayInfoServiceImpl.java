/*
 * Returns one page of payment applications matching the request's filters, date range and sort,
 * each row decorated for display. The sort clause is built only from a validated sort name and
 * order, and falls back to PAYNO descending otherwise. Out-of-range paging values get defaults.
 * Each returned row is copied to a BO and given a source, status, financial and approval
 * descriptions, supplier, operator, branch company and last-operator names, a Y/N closed flag, and
 * its linked purchase orders. Page totals are read from the same Page object after the mapper
 * call. Every row makes its own service calls and one extra query for purchase orders.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoVO;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.PayResultStatus;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryApplyPayInfoServiceImpl implements QueryApplyPayInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryApplyPayInfoServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private EnumsService enumsAtomService;

    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    @Autowired
    private UserInfoService userInfoAtomService;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Override
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO queryApplyPayInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询付款申请服务入参：" + queryApplyPayInfoReqBO.toString());
        }
        PfscExtRspPageBaseBO<ApplyPayInfoBO> rspPageBO = new PfscExtRspPageBaseBO<>();

        ApplyPayInfoVO applyPayInfoVO = new ApplyPayInfoVO();
        BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfoVO);
        // The supplier id and source are set explicitly only when the request carries them.
        if(queryApplyPayInfoReqBO.getSupplierId() != null) {
            applyPayInfoVO.setSupplierId(queryApplyPayInfoReqBO.getSupplierId());
        }
        if(queryApplyPayInfoReqBO.getSource() != null) {
            applyPayInfoVO.setSource(queryApplyPayInfoReqBO.getSource());
        }

        String orderBy;
        // A custom sort needs both a name and an order. If either is empty, the default sort is
        // used instead of a partial clause.
        if (!StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortName()) && !StringUtils.isEmpty(queryApplyPayInfoReqBO.getSortOrder())) {
            //防止sql注入
            if (AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortName())
                    || AntiSqlInjectionManage.sqlValidate(queryApplyPayInfoReqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000",
                        "您发送请求中的参数中含有非法字符");
            }
            // The clause is the name and order joined by a space, for example "PAYNO" and "asc"
            // give "PAYNO asc".
            orderBy = queryApplyPayInfoReqBO.getSortName() + " " + queryApplyPayInfoReqBO.getSortOrder();
        } else {
            orderBy = " PAYNO desc";
        }

        // Values below 1 fall back to defaults. For example, pageNo 0 and pageSize 0 become page 1
        // with 10 rows, while pageNo 3 and pageSize 20 pass through unchanged.
        Page<Map<String, Object>> page = new Page<>(queryApplyPayInfoReqBO.getPageNo() < 1 ? 1 : queryApplyPayInfoReqBO.getPageNo(), queryApplyPayInfoReqBO.getPageSize() < 1 ? 10 : queryApplyPayInfoReqBO.getPageSize());
        BeanUtils.copyProperties(queryApplyPayInfoReqBO, applyPayInfoVO);
        applyPayInfoVO.setCompanyId(queryApplyPayInfoReqBO.getCompanyId());
        Date startDate = queryApplyPayInfoReqBO.getApplyDateStart();          
        Date endDate =  queryApplyPayInfoReqBO.getApplyDateEnd();      
        // The start and end dates are passed as separate arguments next to the filter VO, the page
        // and the sort clause.
        List<ApplyPayInfoVO> applyPayInfoVOs = applyPayInfoMapper.getListPageByTermsExt(applyPayInfoVO,startDate,endDate,page, orderBy);

        List<ApplyPayInfoBO> applyPayInfoBOs = new LinkedList<>();
        if (!applyPayInfoVOs.isEmpty()) {
            for (ApplyPayInfoVO order : applyPayInfoVOs) {
                // From here on applyPayInfoVO holds the current row, not the request filter, so
                // the later branch company and last operator lookups read row values.
                applyPayInfoVO = order;

                ApplyPayInfoBO applyPayInfoBO = new ApplyPayInfoBO();
                BeanUtils.copyProperties(applyPayInfoVO, applyPayInfoBO);

                //来源描述
                OrderSource orderSourceEnum = OrderSource.getInstance(String.valueOf(applyPayInfoBO.getSource()));
                applyPayInfoBO.setSourceStr(enumsAtomService.getDescr(orderSourceEnum));
                //供应商名称
                String supplierStr = organizationInfoAtomService.querySupplierName(applyPayInfoBO.getSupplierId());
                applyPayInfoBO.setSupplierStr(supplierStr);
                //付款结果状态描述
                PayResultStatus payResultEnum = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
                applyPayInfoBO.setPayStatusStr(enumsAtomService.getDescr(payResultEnum));
                //申请人操作人name
                String operName = userInfoAtomService.queryUserNameByUserId(applyPayInfoBO.getOperatorId());
                applyPayInfoBO.setOperatorName(operName);
                    

                applyPayInfoBO.setBranchCompanyName(organizationInfoAtomService.queryOrgName(applyPayInfoVO.getBranchCompany()));

                // 作废、付款完成显示不可撤回
                PayResultStatus sta = PayResultStatus.getInstance(applyPayInfoBO.getPayStatus());
                // Only CANCEL and SUCCESS mark an application closed. Every other status,
                // including one that getInstance cannot match, gives N.
                if (sta == PayResultStatus.CANCEL || sta == PayResultStatus.SUCCESS) {
                    applyPayInfoBO.setApplyClosed("Y");
                }
                else {
                    applyPayInfoBO.setApplyClosed("N");
                }

                //审核状态显示信息
                if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatus())) {
                    applyPayInfoBO.setFinancialStatusDescr(enumsAtomService.getDescr(FinancialStatus.getInstance(applyPayInfoBO.getFinancialStatus())));
                }
                if (StringUtils.isNotBlank(applyPayInfoBO.getApprovalStatus())) {
                    applyPayInfoBO.setApprovalStatusDescr(enumsAtomService.getDescr(WFStatus.getInstance(applyPayInfoBO.getApprovalStatus())));
                    // For a completed approval, the financial description is added in parentheses.
                    // For example, approval text A and financial text B give "A(B)", and without
                    // financial text the fixed pending note is added instead.
                    if (WFStatus.APPROVAL_COMPLETE.getCode().equals(applyPayInfoBO.getApprovalStatus())) {
                        if (StringUtils.isNotBlank(applyPayInfoBO.getFinancialStatusDescr())) {
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(" + applyPayInfoBO.getFinancialStatusDescr() + ")");
                        }
                        else {
                            applyPayInfoBO.setApprovalStatusDescr(applyPayInfoBO.getApprovalStatusDescr() + "(发送财务中)");
                        }
                    }
                }
                // The row's last operator user id is replaced in the BO by that user's name.
                applyPayInfoBO.setLastOperator(userInfoAtomService.queryUserNameByUserId(applyPayInfoVO.getLastOperator()));

                //关联采购单信息
                List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
                // Linked payable details are fetched by the application's payno. Only inspection
                // id and purchase order code and name are kept for each.
                List<PayableDetailPO> payDetailList = payableDetailMapper.selectListJoinApplyPayInfo(applyPayInfoBO.getPayno());
                for (PayableDetailPO po : payDetailList) {
                    PurchaseOrderDetailInfoRspBO rspBO = new PurchaseOrderDetailInfoRspBO();
                    rspBO.setInspectionId(po.getInspectionId());
                    rspBO.setPurchaseOrderCode(po.getPurchaseOrderCode());
                    rspBO.setPurchaseOrderName(po.getPurchaseOrderName());

                    purchaseOrderDetailList.add(rspBO);
                }
                applyPayInfoBO.setPurchaseOrderDetailList(purchaseOrderDetailList);

                applyPayInfoBOs.add(applyPayInfoBO);
            }
        }
        rspPageBO.setRows(applyPayInfoBOs);
        // The total record count, total page count and current page number are taken from the Page
        // object that the mapper call received.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
