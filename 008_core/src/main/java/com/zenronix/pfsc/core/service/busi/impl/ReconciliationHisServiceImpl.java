/*
 * Answers reconciliation-bill queries and exports. It reads either history rows or purchase-order
 * rows through the mappers and turns them into ReconciliationHisVo lists inside a
 * ReconciliationRspVo. Every path except getHisExcel first replies with an empty success response
 * when the order id is not numeric. After that check, a path builds a Page from the request,
 * queries, translates status codes through dictionary maps fetched on each call, formats dates and
 * copies the page counts into the response. The tab-id methods read the order table for the
 * not-reconciled tab and the history table otherwise, and several paths overwrite the request's
 * reconciliation status with the tab id.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.ReconciliationHisService;
import com.zenronix.pfsc.api.busi.vo.ReconciliationHisVo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;
import com.zenronix.pfsc.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 账单查询业务处理类
 */
@Service("reconciliationHisService")
public class ReconciliationHisServiceImpl implements ReconciliationHisService {

    private DictionaryAtomService dicDictionaryService;

    private ReconcilitionHisMapper reconcilitionHisMapper;

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * Constructor injection; the three collaborators are set here and never reassigned elsewhere
     * in the class.
     */
    @Autowired
    public ReconciliationHisServiceImpl(DictionaryAtomService dicDictionaryService,
                                        ReconcilitionHisMapper reconcilitionHisMapper,
                                        PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper) {
        this.dicDictionaryService = dicDictionaryService;
        this.reconcilitionHisMapper = reconcilitionHisMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
    }

    @Override
    public ReconciliationRspVo getReceiptInfo(ReconciliationReqBo condition) {
        // An order id that is present but does not parse as a long ends the query here with an
        // empty page instead of an error.
        ReconciliationRspVo checkRspVo = checkOrderIdIsLegal(condition.getOrderId());
        if (null != checkRspVo) {
            return checkRspVo;
        }
        //设置分页参数
        Page<Map<String, Object>> page = setPagingParams(condition);
        // buildRspVo later reads the totals back from this same Page object, so the response
        // counts depend on what the mapper records in it.
        List<ReconcilitionHis> hisRows = reconcilitionHisMapper.getPageListByCondition(condition, page);
        List<ReconciliationHisVo> rows = new ArrayList<>();
        // Fetched once per call, not once per row; its keys are status codes as strings.
        Map<String, String> reconclStatusMap = getDictMap("RECONCIL_STATUS");
        for (ReconcilitionHis reconcilitionHis : hisRows) {
            ReconciliationHisVo vo = buildVO(reconcilitionHis, reconclStatusMap);
            //根据主账单-订单号，查询订单表获取采购通知单号
            if (null != reconcilitionHis.getOrderId()) {
                String orderId = reconcilitionHis.getOrderId();
                PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setPurchaseOrderCode(orderId);
                // One order lookup runs for each history row that has an order id; a row with no
                // matching purchase order keeps a null notification number.
                PayPurchaseOrderInfo modelBy = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);
                if (null != modelBy) {
                    String notificationNo = modelBy.getNotificationNo();
                    vo.setNotificationNo(notificationNo);
                }
            }
            rows.add(vo);
        }
        return buildRspVo(rows, page);
    }


    @Override
    public ReconciliationRspVo getHisExcel(ReconciliationReqBo condition) {
        // Full export: no order-id check and no paging, and the response carries only rows, with
        // no response code or page counts set.
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        List<ReconcilitionHis> hisRows = reconcilitionHisMapper.getHisByCondition(condition);
        List<ReconciliationHisVo> rows = new ArrayList<>();
        Map<String, String> reconclStatusMap = getDictMap("RECONCIL_STATUS");
        for (ReconcilitionHis reconcilitionHis : hisRows) {
            // Null entries in the mapper result are skipped.
            if (reconcilitionHis != null) {
                ReconciliationHisVo vo = new ReconciliationHisVo();
                BeanUtils.copyProperties(reconcilitionHis, vo);
                transReconciliationHisVo(reconcilitionHis, vo, reconclStatusMap);
                // Unlike buildVO, dates here go through dateToStrLong and the receive date is not
                // set from the row, so export date strings differ from the paged query's.
                if (null != reconcilitionHis.getOrderDate()) {
                    vo.setOrderDate(DateUtil.dateToStrLong(reconcilitionHis.getOrderDate()));
                }
                if (null != reconcilitionHis.getReconciliationDate()) {
                    vo.setReconcilDate(DateUtil.dateToStrLong(reconcilitionHis.getReconciliationDate()));
                }
                rows.add(vo);
            }
        }
        rspVo.setRows(rows);
        return rspVo;
    }

    /**
     * 根据tabic过滤查询
     *
     * @param condition
     * @return
     */
    @Override
    public ReconciliationRspVo getReceiptInfoByTabId(ReconciliationReqBo condition) {
        ReconciliationRspVo rspVo;
        Integer tabId = condition.getTabId();
        // The tab id doubles as the status filter and is written into the request before either
        // branch, so the order-table query also receives it.
        condition.setReconciliationStatus(tabId);
        // Only the not-reconciled tab reads purchase orders; every other tab id is treated as a
        // reconciliation status in the history table.
        if (Integer.valueOf(ReconciliationStatus.NOT_RECONCILED.getCode()).equals(tabId)) {
            // 未对账 查订单表
            rspVo = getOrderByTabId(condition, true);
        } else {
            // 其他状态查对账表
            rspVo = getReceiptInByTabId(condition, tabId, true);
        }
        return rspVo;
    }

    /**
     * 根据tabicExcel导出
     *
     * @param condition
     * @return
     */
    @Override
    public ReconciliationRspVo getExcelByTabId(ReconciliationReqBo condition) {
        ReconciliationRspVo rspVo;
        // The not-reconciled tab is recognised here by the literal 0, and unlike
        // getReceiptInfoByTabId the request's status is not set before the order-table branch; the
        // history branch sets it itself.
        Integer tabId = condition.getTabId();
        // tabId is compared with equals, so a null tab id goes to the history table as in the
        // paged variant.
        if (Integer.valueOf(0).equals(tabId)) {
            rspVo = getOrderByTabId(condition, false);
        } else {
            rspVo = getReceiptInByTabId(condition, tabId, false);
        }
        return rspVo;
    }

    /**
     * 查订单表
     *
     * @param condition 条件
     * @param withPage  是否分页
     * @return
     */
    private ReconciliationRspVo getOrderByTabId(ReconciliationReqBo condition, boolean withPage) {
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        //判断订单号是不是整型
        ReconciliationRspVo checkRspVo = checkOrderIdIsLegal(condition.getOrderId());
        if (null != checkRspVo) {
            return checkRspVo;
        }
        Page<Map<String, Object>> page = setPagingParams(condition);
        // Either date bound alone triggers the empty reply; unlike the reply from
        // checkOrderIdIsLegal, this one reports 0 total pages.
        if (null != condition.getReconciliationDateStart() || null != condition.getReconciliationrDateEnd()) {
            //按对账日期查询时返回空结果
            rspVo.setPageNo(1);
            rspVo.setRecordsTotal(0);
            rspVo.setTotal(0);
            rspVo.setRows(new ArrayList<>());
            rspVo.setRespCode("0000");
            rspVo.setRespDesc("成功");
            return rspVo;
        }
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoList;
        // Both calls use the same mapper method name; only the paged overload receives the Page,
        // so without paging the Page is never filled, yet buildRspVo still reads its counts.
        if (withPage) {
            payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.getReconclListPage(condition, page);
        } else {
            payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.getReconclListPage(condition);
        }
        List<ReconciliationHisVo> rows = new ArrayList<>();
        Map<String, String> reconcilStatusMap = getDictMap("RECONCIL_STATUS");
        // A second dictionary translates order status codes into names.
        Map<String, String> orderStatusMap = getDictMap("D_SALE_ORDER_INFO_ORDER_STATUS");
        if (!CollectionUtils.isEmpty(payPurchaseOrderInfoList)) {
            for (PayPurchaseOrderInfo orderInfo : payPurchaseOrderInfoList) {
                ReconciliationHisVo vo = new ReconciliationHisVo();
                BeanUtils.copyProperties(orderInfo, vo);
                // The purchase order code becomes the VO's order id, the same field that history
                // rows fill from their own order id.
                vo.setOrderId(orderInfo.getPurchaseOrderCode());
                // 翻译订单状态
                vo.setOrderStatusName(orderStatusMap.get(orderInfo.getOrderStatus()));
                // 翻译对账状态
                if (null != orderInfo.getReconcilitionStatus()) {
                    // The status value is used as the map key directly, without the + ""
                    // conversion that transReconciliationHisVo applies.
                    vo.setReconciliStatusName(reconcilStatusMap.get(orderInfo.getReconcilitionStatus()));
                }
                if (null != orderInfo.getOrderDate()) {
                    vo.setOrderDate(DateUtil.dateToStr(orderInfo.getOrderDate()));
                }
                if (null != orderInfo.getRecvDate()) {
                    vo.setRecvDate(DateUtil.dateToStr(orderInfo.getRecvDate()));
                }
                if (null != orderInfo.getOrderAmt()) {
                    // The order amount goes to EorderAmt, the same mapping
                    // transReconciliationHisVo uses for history rows.
                    vo.setEorderAmt(orderInfo.getOrderAmt());
                }
                rows.add(vo);
            }
        }
        return buildRspVo(rows, page);
    }

    /**
     * 查对账表
     *
     * @param condition 条件
     * @param tabId     对账状态
     * @param withPage  是否分页
     * @return
     */
    private ReconciliationRspVo getReceiptInByTabId(ReconciliationReqBo condition, Integer tabId, boolean withPage) {
        //判断订单号是不是整型
        ReconciliationRspVo checkRspVo = checkOrderIdIsLegal(condition.getOrderId());
        if (null != checkRspVo) {
            return checkRspVo;
        }

        List<ReconciliationHisVo> rows = new ArrayList<>();
        Page<Map<String, Object>> page = setPagingParams(condition);
        List<ReconcilitionHis> listrows;
        // Both branches set the same status; the flag only chooses between the paged and the full
        // history query.
        if (withPage) {
            condition.setReconciliationStatus(tabId);
            listrows = reconcilitionHisMapper.getPageListByCondition(condition, page);
        } else {
            condition.setReconciliationStatus(tabId);
            listrows = reconcilitionHisMapper.getHisByCondition(condition);
        }
        Map<String, String> reconclStatusMap = getDictMap("RECONCIL_STATUS");
        for (ReconcilitionHis reconcilitionHis : listrows) {
            ReconciliationHisVo vo = buildVO(reconcilitionHis, reconclStatusMap);
            rows.add(vo);
        }
        // In the unpaged case the counts come from a Page that the mapper never received.
        return buildRspVo(rows, page);
    }

    /**
     * 设置分页参数
     *
     * @param condition
     */
    private Page<Map<String, Object>> setPagingParams(ReconciliationReqBo condition) {
        // Values below 1 fall back to page 1 and size 10; for example pageNo 0 and pageSize -5
        // give Page(1, 10), and pageNo 3 with pageSize 20 pass through unchanged.
        return new Page<Map<String, Object>>(condition.getPageNo() < 1 ? 1 : condition.getPageNo(),
                condition.getPageSize() < 1 ? 10 : condition.getPageSize());
    }

    /**
     * Copies same-named properties first, then overrides amounts, order id and status name, and
     * formats the three dates with dateToStr; null dates leave the VO field as the copy left it.
     */
    private ReconciliationHisVo buildVO(ReconcilitionHis reconcilitionHis, Map<String, String> reconclStatusMap) {
        ReconciliationHisVo vo = new ReconciliationHisVo();
        BeanUtils.copyProperties(reconcilitionHis, vo);
        transReconciliationHisVo(reconcilitionHis, vo, reconclStatusMap);
        if (null != reconcilitionHis.getOrderDate()) {
            vo.setOrderDate(DateUtil.dateToStr(reconcilitionHis.getOrderDate()));
        }
        if (null != reconcilitionHis.getReconciliationDate()) {
            vo.setReconcilDate(DateUtil.dateToStr(reconcilitionHis.getReconciliationDate()));
        }
        if (null != reconcilitionHis.getRecvDate()) {
            vo.setRecvDate(DateUtil.dateToStr(reconcilitionHis.getRecvDate()));
        }
        return vo;
    }

    private void transReconciliationHisVo(ReconcilitionHis reconcilitionHis, ReconciliationHisVo vo, Map<String, String> reconclStatusMap) {
        // The row's order amount is shown as EorderAmt, while its outAmt fills the VO's orderAmt,
        // replacing any value the earlier property copy put there, but only when outAmt is
        // non-null.
        if (null != reconcilitionHis.getOrderAmt()) {
            vo.setEorderAmt(reconcilitionHis.getOrderAmt());
        }
        if (null != reconcilitionHis.getOutAmt()) {
            vo.setOrderAmt(reconcilitionHis.getOutAmt());
        }
        if (null != reconcilitionHis.getOrderId()) {
            vo.setOrderId(reconcilitionHis.getOrderId() + "");
        }
        if (null != reconcilitionHis.getReconciliationStatus()) {
            // + "" turns the status into the string key the dictionary map uses; an unknown code
            // yields a null name.
            vo.setReconciliStatusName(reconclStatusMap.get(reconcilitionHis.getReconciliationStatus() + ""));
        }
    }

    /**
     * 构建返回
     *
     * @param rows
     * @param page
     * @return
     */
    private ReconciliationRspVo buildRspVo(List<ReconciliationHisVo> rows, Page<Map<String, Object>> page) {
        // Every response built here reports success; page number and totals come straight from the
        // Page.
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        rspVo.setRows(rows);
        rspVo.setPageNo(page.getPageNo());
        rspVo.setRecordsTotal(page.getTotalCount());
        rspVo.setTotal(page.getTotalPages());
        rspVo.setRespCode("0000");
        rspVo.setRespDesc("成功");
        return rspVo;
    }

    /**
     * Returns null when the id is blank or parses as a long, for example "123"; a value such as
     * "12a" or one too large for a long throws, and the catch turns that into an empty success
     * response.
     */
    private ReconciliationRspVo checkOrderIdIsLegal(String orderId) {
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        try {
            if (StringUtils.hasText(orderId)) {
                Long.valueOf(orderId);
            }
            return null;
        } catch (Exception e) {
            rspVo.setPageNo(1);
            rspVo.setRecordsTotal(0);
            // This empty reply reports 1 total page, while the date-bound empty reply in
            // getOrderByTabId reports 0.
            rspVo.setTotal(1);
            rspVo.setRows(new ArrayList<>());
            rspVo.setRespCode("0000");
            rspVo.setRespDesc("成功");
            return rspVo;
        }
    }

    /**
     * 查询数据字典对应关系
     *
     * @param pcode
     * @return
     */
    private Map<String, String> getDictMap(String pcode) {
        // If the dictionary service returns null, this empty map is used, so every lookup gives a
        // null name; otherwise the response's data map replaces it.
        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setPCode(pcode);
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }

}
