/*
 * Serves a paged list of overdue payable details over POST. The request's sort settings are
 * checked, its fields are copied into a PayableDetailPO filter, and the filter goes with a Page
 * and ORDER BY text to PayableDetailMapper.getOverdueListPage. The distinct purchase order codes
 * of the returned rows are resolved in one SaleOrderInfoMapper.getListJoin call. Each row then
 * becomes a PayableDetailBO that also carries the matching order's purchase order id and text
 * descriptions of its approval status and result.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayableDetailBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.api.trade.QueryOverduePenaltyListService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayableDetailMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.ApproveResult;
import com.zenronix.pfsc.enums.ApproveStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.HashMap;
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
 * 逾期金额服务列表查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.QueryOverduePenaltyListService")
public class QueryOverduePenaltyListServiceImpl implements QueryOverduePenaltyListService {
    private static final Logger logger = LoggerFactory.getLogger(QueryOverduePenaltyListServiceImpl.class);

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    @PostMapping(value = "queryListPage")
    public PfscExtRspPageBaseBO<PayableDetailBO> queryListPage(@RequestBody QueryPayableDetailReqBO reqBO) {
        PfscExtRspPageBaseBO<PayableDetailBO> rspPageBaseBO = new PfscExtRspPageBaseBO();
        try {
            String orderBy = null;
            // A custom sort is used only when both the column and the direction are non-empty, so
            // a column given without a direction still falls back to the default sort below.
            if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
                // Both values become raw text in the ORDER BY clause, so each is passed to
                // sqlValidate first, and a true result for either stops the request; this throw
                // sits inside the try, so the catch at the end replaces it with the generic
                // failure message.
                if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {  //对非法字符进行校验
                    logger.error("您发送请求中的参数中含有非法字符");
                    throw new PfscExtBusinessException("18000", "您发送请求中的参数中含有非法字符");
                }
                // For example, sortName "CREATE_TIME" and sortOrder "asc" give "CREATE_TIME asc".
                orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
            } else {
                //排序规则默认应付编号降序
                orderBy = " PAYABLE_NO desc";
            }
            // The mapper receives this Page, and the response totals at the end are read back from
            // it.
            Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            PayableDetailPO payableDetailPO = new PayableDetailPO();
            BeanUtils.copyProperties(reqBO, payableDetailPO);
            List<PayableDetailBO> payableDetailBOs = new ArrayList<>();
            List<PayableDetailPO> payableDetailPOList = payableDetailMapper.getOverdueListPage(payableDetailPO, page, orderBy);
            if (payableDetailPOList != null && payableDetailPOList.size() > 0) {
                //获取purchaseOrderCode
                List<String> saleCodes = new ArrayList<>();
                // The map is keyed by sale order code, but payable rows are looked up by their
                // purchase order code, so the two codes are expected to hold the same value.
                Map<String, SaleOrderInfo> maps = new HashMap<>();
                for (PayableDetailPO payableDetail : payableDetailPOList) {
                    // Null codes are skipped and repeats are dropped, so rows with codes A, A, B
                    // query the order table with just [A, B].
                    if (payableDetail.getPurchaseOrderCode() != null && !saleCodes.contains(payableDetail.getPurchaseOrderCode())) {
                        saleCodes.add(payableDetail.getPurchaseOrderCode());
                    }
                }
                // When no row carries a code, the order lookup is skipped entirely rather than run
                // with an empty code list.
                if (saleCodes.size() > 0) {
                    //根据saleCodes获取purchaseOrderId
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setSaleOrderCodeList(saleCodes);
                    List<SaleOrderInfo> saleOrderInfoVOs = saleOrderInfoMapper.getListJoin(saleOrderInfoVO);
                    for (SaleOrderInfo saleOrderInfo : saleOrderInfoVOs) {
                        // If two orders share a code, the later one in the result replaces the
                        // earlier.
                        maps.put(saleOrderInfo.getSaleOrderCode(), saleOrderInfo);
                    }
                }
                for (PayableDetailPO payableDetail : payableDetailPOList) {
                    PayableDetailBO payableDetailBO = new PayableDetailBO();
                    BeanUtils.copyProperties(payableDetail, payableDetailBO);
                    if (payableDetail.getOrderId() != null) {
                        payableDetailBO.setOrderId(payableDetail.getOrderId().toString());
                    }
                    // Rows whose code matched no order get no purchase order id from this step.
                    if (maps.get(payableDetail.getPurchaseOrderCode()) != null) {
                        payableDetailBO.setSaleVoucherId(maps.get(payableDetail.getPurchaseOrderCode()).getPurchaseOrderId());
                    }

                    if (payableDetail.getApproveStatus() != null) {
                        // Status and result codes are turned into strings to look up their enum
                        // descriptions; a null code leaves its description field unset.
                        payableDetailBO.setApproveStatusStr(ApproveStatus.getInstance(payableDetail.getApproveStatus().toString()).getDescr());
                    }
                    if (payableDetail.getApproveResult() != null) {
                        payableDetailBO.setApproveResultStr(ApproveResult.getInstance(payableDetail.getApproveResult().toString()).getDescr());
                    }
                    payableDetailBOs.add(payableDetailBO);
                }
            }
            rspPageBaseBO.setRespCode("0000");
            rspPageBaseBO.setRespDesc("成功");
            // An empty result still returns 0000 with an empty row list and whatever totals the
            // Page holds.
            rspPageBaseBO.setRecordsTotal(page.getTotalCount());
            rspPageBaseBO.setTotal(page.getTotalPages());
            rspPageBaseBO.setPageNo(page.getPageNo());
            rspPageBaseBO.setRows(payableDetailBOs);
            return rspPageBaseBO;
        } catch (Exception e) {
            logger.error("逾期金额列表服务查询失败", e);
            throw new PfscExtBusinessException("18000", "逾期金额列表服务查询失败");
        }
    }
}
