/*
 * Exposes two POST endpoints that query the payment center through ability services and reshape
 * the results into paged responses. The ledger endpoint forwards a date range and bill type. It
 * copies each returned row into the response type and reports code 0000 with totals when rows come
 * back, or 18000 with an empty list otherwise. The detail endpoint copies paginated detail rows in
 * the same way and marks each row's reconciliation result by comparing two fees. It then fills
 * status and name fields from local payment-application and refund-record tables, matched by order
 * id. Any exception in either endpoint is logged and rethrown as a business exception with code
 * 18000.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.payment.pay.ability.PayProBillDetailListQryAbilityService;
import com.zenronix.payment.pay.ability.PayProBillResultDataQryAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProBillDetailListQryAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProBillDetailListQryAbilityRspBo;
import com.zenronix.payment.pay.ability.bo.PayProBillResultDataQryAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProBillResultDataQryAbilityRspBo;
import com.zenronix.payment.pay.common.base.bo.PayProPageRspBo;
import com.zenronix.pfsc.api.pay.QueryPayProBillResultDataService;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataDetailReqBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataDetailRspBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataReqBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.RefundRecordMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.dao.po.RefundRecord;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付中心收支明细查询
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QueryPayProBillResultDataService")
public class QueryPayProBillResultDataServiceImpl implements QueryPayProBillResultDataService {
    /**
     * Both loggers are bound to this class: the detail query's request and response tracing goes
     * through log, and debug and error output goes through LOGGER.
     */
    private static final Logger log = LoggerFactory.getLogger(QueryPayProBillResultDataServiceImpl.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayProBillResultDataServiceImpl.class);

    @Autowired
    private PayProBillResultDataQryAbilityService payProBillResultDataQryAbilityService;

    @Autowired
    private PayProBillDetailListQryAbilityService payProBillDetailListQryAbilityService;

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private RefundRecordMapper refundRecordMapper;


    /**
     * 收支明细总账查询查询接口
     */
    @PostMapping("queryPayProBillResultData")
    @Override
    public PfscExtRspPageBaseBO<QueryPayProBillResultDataRspBO> queryPayProBillResultData(@RequestBody QueryPayProBillResultDataReqBO queryPayProBillResultDataReqBO) {
        // The guard skips building the concatenated string when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("入参：" + queryPayProBillResultDataReqBO.toString());
        }
        PfscExtRspPageBaseBO<QueryPayProBillResultDataRspBO> rspPage = new PfscExtRspPageBaseBO<>();
        try {
            PayProBillResultDataQryAbilityReqBo payProBillResultDataQryAbilityReqBo = new PayProBillResultDataQryAbilityReqBo();
            payProBillResultDataQryAbilityReqBo.setStartDate(queryPayProBillResultDataReqBO.getStartDate());
            payProBillResultDataQryAbilityReqBo.setEndDate(queryPayProBillResultDataReqBO.getEndDate());
            payProBillResultDataQryAbilityReqBo.setBillType(queryPayProBillResultDataReqBO.getBillType());
            PayProPageRspBo payProPageRspBo = payProBillResultDataQryAbilityService.queryData(payProBillResultDataQryAbilityReqBo);
            List<QueryPayProBillResultDataRspBO> list = new ArrayList<>();
            // The success path needs all four conditions: a response, its data, a rows list, and
            // at least one row. An empty page is therefore reported as failure code 18000 with an
            // empty list, not as success with zero rows.
            if (null != payProPageRspBo && null != payProPageRspBo.getData() && null != payProPageRspBo.getData().getRows() && !payProPageRspBo.getData().getRows().isEmpty()) {
                List<PayProBillResultDataQryAbilityRspBo> listBO = payProPageRspBo.getData().getRows();
                for (PayProBillResultDataQryAbilityRspBo po : listBO) {
                    // Rows are copied by serializing to JSON and parsing into the response type,
                    // so fields carry over only where property names match. WriteMapNullValue
                    // keeps null-valued properties in the intermediate JSON.
                    String str = JSONObject.toJSONString(po, SerializerFeature.WriteMapNullValue);
                    QueryPayProBillResultDataRspBO rspBO = JSON.parseObject(str, QueryPayProBillResultDataRspBO.class);
                    list.add(rspBO);
                }
                // Totals come from the ability response, not from the size of the converted list.
                rspPage.setRecordsTotal(payProPageRspBo.getData().getRecordsTotal());
                rspPage.setTotal(payProPageRspBo.getData().getTotal());
                rspPage.setRows(list);
                rspPage.setRespCode("0000");
                rspPage.setRespDesc("成功");
            } else {
                rspPage.setRows(list);
                rspPage.setRespCode("18000");
                rspPage.setRespDesc("失败");
            }
            return rspPage;
        } catch (Exception e) {
            // Any failure, including one thrown by the ability call, reaches the caller only as
            // code 18000 with a fixed message; the cause appears only in this log entry.
            LOGGER.error("查询订单列表服务失败", e);
            throw new PfscExtBusinessException("18000", "查询订单列表服务失败");
        }
    }

    /**
     * 对账信息详情查询政采
     */
    @Override
    @PostMapping(value = "queryPayProBillResultDataDetail")
    public PfscExtRspPageBaseBO<QueryPayProBillResultDataDetailRspBO> queryPayProBillResultDataDetail(@RequestBody QueryPayProBillResultDataDetailReqBO queryPayOrderInfoReqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("入参：" + queryPayOrderInfoReqBO);
        }
        PfscExtRspPageBaseBO<QueryPayProBillResultDataDetailRspBO> rspPage = new PfscExtRspPageBaseBO<>();
        try {
            // Filters and paging values are forwarded unchanged to the detail-list ability
            // service.
            PayProBillDetailListQryAbilityReqBo payProBillResultDataQryAbilityReqBo = new PayProBillDetailListQryAbilityReqBo();
            payProBillResultDataQryAbilityReqBo.setStartDate(queryPayOrderInfoReqBO.getStartDate());
            payProBillResultDataQryAbilityReqBo.setEndDate(queryPayOrderInfoReqBO.getEndDate());
            payProBillResultDataQryAbilityReqBo.setPayOutOrderId(queryPayOrderInfoReqBO.getPayOutOrderId());
            payProBillResultDataQryAbilityReqBo.setRefundOutOrderId(queryPayOrderInfoReqBO.getRefundOutOrderId());
            payProBillResultDataQryAbilityReqBo.setTransactionId(queryPayOrderInfoReqBO.getTransactionId());
            payProBillResultDataQryAbilityReqBo.setPageNo(queryPayOrderInfoReqBO.getPageNo());
            payProBillResultDataQryAbilityReqBo.setPageSize(queryPayOrderInfoReqBO.getPageSize());
            log.error("qryDetailList入参" + payProBillResultDataQryAbilityReqBo);
            PayProPageRspBo payProPageRspBo = payProBillDetailListQryAbilityService.qryDetailList(payProBillResultDataQryAbilityReqBo);
            log.error("qryDetailList出参" + payProPageRspBo);
            List<QueryPayProBillResultDataDetailRspBO> list = new ArrayList<>();
            if (null != payProPageRspBo && null != payProPageRspBo.getData() && null != payProPageRspBo.getData().getRows() && !payProPageRspBo.getData().getRows().isEmpty()) {
                List<PayProBillDetailListQryAbilityRspBo> listBO = payProPageRspBo.getData().getRows();
                log.error("listBO出参" + listBO);
                // Order ids are collected so each local table is queried once per page rather than
                // once per row. Null and empty ids are left out, and a row with both a pay id and
                // a refund id adds to both lists.
                List<String> payOrderCodes = new ArrayList<>();
                List<String> refundOrderCodes = new ArrayList<>();
                for (PayProBillDetailListQryAbilityRspBo po : listBO) {
                    String str = JSONObject.toJSONString(po, SerializerFeature.WriteMapNullValue);
                    QueryPayProBillResultDataDetailRspBO rspBO = JSON.parseObject(str, QueryPayProBillResultDataDetailRspBO.class);
                    list.add(rspBO);
                    if (null != po.getPayOutOrderId() && !"".equals(po.getPayOutOrderId())) {
                        payOrderCodes.add(po.getPayOutOrderId());
                    }
                    if (null != po.getRefundOutOrderId() && !"".equals(po.getRefundOutOrderId())) {
                        refundOrderCodes.add(po.getRefundOutOrderId());
                    }
                    // The result is decided per row with equals on the two fee values: equal fees
                    // give 对账一致 (consistent), anything else gives 对账不一致 (inconsistent).
                    if (rspBO.getPayCenterFee().equals(rspBO.getPayOrderFee())) {
                        rspBO.setResult("对账一致");
                    } else {
                        rspBO.setResult("对账不一致");
                    }
                }
                // The lookup is skipped when no row carried a pay order id.
                if (!payOrderCodes.isEmpty()) {
                    List<ApplyPayInfoPO> pos = applyPayInfoMapper.getModelByIds(payOrderCodes);
                    if (null != pos && !pos.isEmpty()) {
                        // Each row is compared against every returned record (rows × records
                        // comparisons), matching payno to the row's payOutOrderId. If several
                        // records match one row, the last match in the list sets the fields.
                        for (QueryPayProBillResultDataDetailRspBO rspBO : list) {
                            for (ApplyPayInfoPO applyPayInfoPO : pos) {
                                if (applyPayInfoPO.getPayno().equals(rspBO.getPayOutOrderId())) {
                                    rspBO.setPayStatus(applyPayInfoPO.getPayStatus());
                                    rspBO.setRecAcctName(applyPayInfoPO.getRecAcctName());
                                    rspBO.setPayType(applyPayInfoPO.getPayType());
                                }
                            }
                        }
                    }
                }
                // Refund enrichment runs after pay enrichment. For a row whose pay id and refund
                // id both match, the refund record's status overwrites the payStatus taken from
                // the payment application.
                if (!refundOrderCodes.isEmpty()) {
                    List<RefundRecord> pos = refundRecordMapper.selectListByCodes(refundOrderCodes);
                    if (null != pos && !pos.isEmpty()) {
                        for (QueryPayProBillResultDataDetailRspBO rspBO : list) {
                            for (RefundRecord refundRecord : pos) {
                                if (refundRecord.getRefundRecordCode().equals(rspBO.getRefundOutOrderId())) {
                                    rspBO.setPayStatus(refundRecord.getStatus());
                                    rspBO.setPayOrgName(refundRecord.getPurchaseName());
                                }
                            }
                        }
                    }
                }
                rspPage.setRecordsTotal(payProPageRspBo.getData().getRecordsTotal());
                rspPage.setTotal(payProPageRspBo.getData().getTotal());
                rspPage.setRows(list);
                rspPage.setRespCode("0000");
                rspPage.setRespDesc("成功");
                // The page number is echoed from the ability response rather than from the
                // request.
                rspPage.setPageNo(payProPageRspBo.getData().getPageNo());
            } else {
                rspPage.setRows(list);
                rspPage.setRespCode("18000");
                rspPage.setRespDesc("失败");
                rspPage.setPageNo(payProPageRspBo.getData().getPageNo());
            }
            return rspPage;
        } catch (Exception e) {
            LOGGER.error("查询订单列表服务失败", e);
            throw new PfscExtBusinessException("18000", "查询订单列表服务失败");
        }
    }

}
