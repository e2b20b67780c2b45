/*
 * Serves a paged bill list over HTTP POST. One paged mapper query picks the bills, and a bill is
 * kept only when a second order query returns at least one row; that query is filtered by the
 * caller's upstream notification and reconciliation statuses. Each kept bill gets its fields
 * copied and its purchase project name resolved through the enterprise-account service. Its dates
 * are rewritten as yyyy-MM-dd HH:mm:ss, status codes are replaced by descriptions, and it carries
 * the orders looked up by bill number alone. Any failure while building the rows is logged and
 * rethrown as PfscExtBusinessException, and the total record count comes from a separate query
 * afterwards.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.github.pagehelper.Page;
import com.zenronix.pfsc.api.zm.QueryZmBillInfoService;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.api.zm.bo.OrderInfoBO;
import com.zenronix.pfsc.api.zm.vo.BillInfoAndOrderInfoVO;
import com.zenronix.pfsc.api.zm.vo.OrderInfoVO11;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.enums.BillStatus1;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 查询账单列表
 * 
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryZmBillInfoService")
public class QueryZmBillInfoServiceImpl implements QueryZmBillInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryZmBillInfoServiceImpl.class);

    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private DictionaryAtomService dicDictionaryService;

    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;

    @PostMapping("queryZmBillInfo")
    @Override
    public PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillInfo(@RequestBody BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO) {

        // One request object is reused for every bill, so only its account id changes between
        // account lookups; the response allocated here is replaced by each lookup's result.
        UmcQryEnterpriseAccountDetailAbilityReqBO umcReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
        UmcQryEnterpriseAccountDetailAbilityRspBO umcRspBO = new UmcQryEnterpriseAccountDetailAbilityRspBO();
        // The request's pageNo is stored through setPages and its pageSize through setPageSize
        // before this page object is handed to the mapper's select along with the request filters.
        Page<Map<String, Object>> page = new Page<>();
        page.setPages(billInfoAndOrderInfoReqBO.getPageNo());
        page.setPageSize(billInfoAndOrderInfoReqBO.getPageSize());
        PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> rsp = new PfscExtRspPageBaseBO<>();
        List<BillInfoAndOrderInfoRspBO> billInfoAndOrderInfoRspBOS = new ArrayList<>();
        try {
            List<BillInfoAndOrderInfoVO> billInfoAndOrderInfoVOS = saleBillInfoMapper.select(page, billInfoAndOrderInfoReqBO);
            logger.error("查询账单列表" + billInfoAndOrderInfoVOS.toString());

            String dd = "";
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (null != billInfoAndOrderInfoVOS) {
                for (BillInfoAndOrderInfoVO billInfoAndOrderInfoVO : billInfoAndOrderInfoVOS) {
                    List<OrderInfoBO> orderInfoBOS = new ArrayList<>();
                    BillInfoAndOrderInfoRspBO billInfoAndOrderInfoRspBO = new BillInfoAndOrderInfoRspBO();

                    // These orders, matched only by bill number, become the bill's detail rows;
                    // the status-filtered list below only decides whether the bill is shown at
                    // all.
                    List<OrderInfoVO11> orderInfoVO11s = saleBillInfoMapper.selectOrderSale(billInfoAndOrderInfoVO.getBillNo());

                    // A fresh filter carries this bill's number plus the caller's upstream
                    // notification and reconciliation statuses, so a bill with no order in those
                    // statuses is left out of the page.
                    BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO1 = new BillInfoAndOrderInfoReqBO();
                    billInfoAndOrderInfoReqBO1.setBillNo(billInfoAndOrderInfoVO.getBillNo());
                    billInfoAndOrderInfoReqBO1.setUpstreamNotificationStatus(billInfoAndOrderInfoReqBO.getUpstreamNotificationStatus());
                    billInfoAndOrderInfoReqBO1.setUpstreamReconciliationStatus(billInfoAndOrderInfoReqBO.getUpstreamReconciliationStatus());
                    List<OrderInfoVO11> orderInfoVO11List = saleBillInfoMapper.selectOrderSale1(billInfoAndOrderInfoReqBO1);

                    if (null != orderInfoVO11List && orderInfoVO11List.size()>0){
                        logger.error("查询账单列表详情" + orderInfoVO11s.toString());

                        // Copies same-named properties from the bill row, including the raw bill
                        // status code that is turned into a description a few lines below.
                        BeanUtils.copyProperties(billInfoAndOrderInfoVO, billInfoAndOrderInfoRspBO);
                        if (billInfoAndOrderInfoVO.getPurchaseProjectId() != null) {

                            // The project id is converted with Long.valueOf before the lookup; a
                            // value that is not a number throws and ends in the catch block below.
                            umcReqBO.setAccountId(Long.valueOf(billInfoAndOrderInfoVO.getPurchaseProjectId()));
                            umcRspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(umcReqBO);
                            billInfoAndOrderInfoRspBO.setPurchaseProjectName(umcRspBO.getUmcEnterpriseAccountBO().getAccountName());
                        }

                        logger.error("日期" + billInfoAndOrderInfoVO.getBillDate().toString());

                        // The bill date's toString text is parsed with the English pattern that
                        // java.util.Date.toString produces and rewritten as yyyy-MM-dd HH:mm:ss; a
                        // ParseException here aborts the whole request through the catch block.
                        dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(billInfoAndOrderInfoVO.getBillDate().toString()));
                        billInfoAndOrderInfoRspBO.setBillDate(dd);
                        billInfoAndOrderInfoRspBO.setBillStatus(BillStatus1.getInstance(billInfoAndOrderInfoRspBO.getBillStatus()).getDescr());
                        for (OrderInfoVO11 orderInfoVO : orderInfoVO11s) {
                            OrderInfoBO orderInfoBO = new OrderInfoBO();
                            BeanUtils.copyProperties(orderInfoVO, orderInfoBO);

                            // Same reformatting as the bill date, applied to each order's creation
                            // date.
                            dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(orderInfoVO.getOrderCreateDate().toString()));

                            if (orderInfoBO.getErpOrder() != null) {
                                // The ERP flag code is replaced by its dictionary label; isErpMap
                                // queries the dictionary service on every call, so this is one
                                // lookup per order that has the flag.
                                orderInfoBO.setErpOrder(isErpMap().get(orderInfoBO.getErpOrder()));
                            }
                            orderInfoBO.setOrderCreateDate(dd);
                            orderInfoBO.setUpstreamNotificationStatus(NotificationInvoiceStatus.getInstance(orderInfoBO.getUpstreamNotificationStatus()).getCodeDescr());
                            // String.valueOf turns a null status into the text null before the
                            // enum lookup.
                            orderInfoBO.setUpstreamReconciliationStatus(ReconciliationStatus.getInstance(String.valueOf(orderInfoVO.getUpstreamReconciliationStatus())).getDescr());
                            orderInfoBOS.add(orderInfoBO);
                        }

                        billInfoAndOrderInfoRspBO.setOrderInfoVOS(orderInfoBOS);
                        billInfoAndOrderInfoRspBOS.add(billInfoAndOrderInfoRspBO);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception from the mapper, account service, date parsing or enum lookups lands
            // here and reaches the caller as a business exception with code RSP_CODE_PARAM_ERROR.
            logger.error("查询账单列表失败" + e, e);
            rsp.setRespDesc("失败");
            rsp.setRespCode("18000");
            rsp.setRows(billInfoAndOrderInfoRspBOS);
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "查询账单列表失败");
        }
        rsp.setRows(billInfoAndOrderInfoRspBOS);
        // Total is the count of bills matched by the paged query across all pages.
        com.ohaotian.plugin.db.Page<Map<String, Object>> countPage = new com.ohaotian.plugin.db.Page<>(1, 1);
        // The count is taken by a separate selectByBillStatus query with a one-row page,
        // independent of which rows the loop kept, and it runs outside the try block, so its
        // failures are not wrapped.
        saleBillInfoMapper.selectByBillStatus(billInfoAndOrderInfoReqBO, countPage);
        rsp.setRecordsTotal(countPage.getTotalCount());
        // The page number is echoed from the request, not read back from a page object.
        rsp.setPageNo(billInfoAndOrderInfoReqBO.getPageNo());
        rsp.setRespDesc("成功");
        rsp.setRespCode("0000");
        return rsp;

    }

    /**
     * Builds the ERP flag code-to-label map from the dictionary entries under parent code IS_ERP;
     * when the service returns no response, the empty map is returned and every lookup yields
     * null.
     */
    private Map<String, String> isErpMap() {
        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode("IS_ERP");
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }


}
