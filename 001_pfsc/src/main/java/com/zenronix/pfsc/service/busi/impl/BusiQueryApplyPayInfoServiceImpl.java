/*
 * Serves pay-application queries. The two list endpoints and the detail endpoint hand the request
 * straight to QueryApplyPayInfoService and QueryPayableDetailByIdService. queryApplyListCount
 * rebuilds the list filter itself, reads every matching row in one unbounded page, and returns
 * only the sum of payAmt.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.QueryPayableDetailByIdService;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailByIdRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.vo.ApplyPayInfoVO;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 单笔款项申请查询服务: 列表与明细交给 QueryApplyPayInfoService / QueryPayableDetailByIdService,
 * 汇总按列表同样的条件 (不分页) 合计付款金额
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryApplyPayInfoService")
public class BusiQueryApplyPayInfoServiceImpl implements BusiQueryApplyPayInfoService {

    @Autowired
    private QueryApplyPayInfoService queryApplyPayInfoService;
    @Autowired
    private QueryPayableDetailByIdService queryPayableDetailByIdService;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @PostMapping("queryListPage")
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> queryListPage(@RequestBody QueryApplyPayInfoReqBO reqBO) {
        return queryApplyPayInfoService.queryListPage(reqBO);
    }

    @PostMapping("queryApplyListPage")
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> queryApplyListPage(@RequestBody QueryApplyPayInfoReqBO reqBO) {
        return queryApplyPayInfoService.queryApplyListPage(reqBO);
    }

    @PostMapping("queryApplyListCount")
    public ApplyPayInfoBO queryApplyListCount(@RequestBody QueryApplyPayInfoReqBO reqBO) {
        // 查询条件同 queryApplyListPage
        ApplyPayInfoVO applyPayInfoVO = new ApplyPayInfoVO();
        BeanUtils.copyProperties(reqBO, applyPayInfoVO);
        // A flag of "2" filters by the request's supId as supplier and drops the company filter.
        // "1" moves companyId into purchaseNo and likewise clears companyId. Any other value keeps
        // the fields as copied.
        if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
            applyPayInfoVO.setSupplierId(reqBO.getSupId());
            applyPayInfoVO.setCompanyId(null);
        }
        if ("1".equals(reqBO.getIsProfessionalOrgExt())) {
            applyPayInfoVO.setPurchaseNo(reqBO.getCompanyId());
            applyPayInfoVO.setCompanyId(null);
        }
        // 不分页：一页取全部
        Page<Map<String, Object>> all = new Page<>(1, Integer.MAX_VALUE);
        BigDecimal payAmt = BigDecimal.ZERO;
        // The third argument is passed as null.
        for (ApplyPayInfoPO po : applyPayInfoMapper.getListPage2(applyPayInfoVO, all, null)) {
            // Rows with no payAmt add nothing. For example, 100.50, null and 20 sum to 120.50, and
            // no rows at all gives 0.
            if (po.getPayAmt() != null) {
                payAmt = payAmt.add(po.getPayAmt());
            }
        }
        // Only payAmt is filled in on the response bean.
        ApplyPayInfoBO rspBO = new ApplyPayInfoBO();
        rspBO.setPayAmt(payAmt);
        return rspBO;
    }

    @PostMapping("queryApplyPayDetail")
    public QueryPayableDetailByIdRspBO queryApplyPayDetail(@RequestBody QueryApplyPayInfoReqBO reqBO) {
        QueryPayableDetailByIdReqBO detailReqBO = new QueryPayableDetailByIdReqBO();
        // The request's lowercase payno is copied into the detail request's payNo before
        // delegating.
        detailReqBO.setPayNo(reqBO.getPayno());
        return queryPayableDetailByIdService.queryByPayInfo(detailReqBO);
    }
}
