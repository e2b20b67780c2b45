/*
 * Serves a POST endpoint that pages through pay orders matching the request and returns them with
 * readable text for their coded fields. A request payOrderTime is first split into year and month
 * strings on the request itself, so the mapper filters on those. Status "5" or "6" selects the
 * mapper query that also reads bill data, and any other status selects the plain page query. The
 * same Page instance goes to the mapper, and its totals are read back into the response
 * afterwards. Each row then gets description strings from enum lookups and a Date rebuilt from its
 * year and month columns.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.deal.QueryPayOrderInfoListService;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayOrderInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.PayChannel;
import com.zenronix.pfsc.enums.PayOrderInfoType;
import com.zenronix.pfsc.enums.PayOrderStatus;
import com.zenronix.pfsc.enums.PayType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayOrderInfoListService")
public class QueryPayOrderInfoListServiceImpl implements QueryPayOrderInfoListService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayOrderInfoListServiceImpl.class);

    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;

    /**
     * Returns a response object with no rows or paging figures when the query finds nothing. Every
     * failure inside the body reaches the caller only as a business exception with code "18000".
     */
    @PostMapping("queryPayOrderInfoList")
    public PfscExtRspPageBaseBO<QueryPayOrderInfoRspBO> queryPayOrderInfoList(@RequestBody QueryPayOrderInfoReqBO queryPayOrderInfoReqBO) {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("入参：" + queryPayOrderInfoReqBO);
        }
        PfscExtRspPageBaseBO<QueryPayOrderInfoRspBO> rspPage = new PfscExtRspPageBaseBO<>();
        try {
            // The formatted text always has the shape yyyy-MM-dd, so characters 0 to 3 are the
            // year and characters 5 and 6 are the month with its leading zero (month seven becomes
            // "07"). The values are written onto the request, which is the object the mapper
            // receives.
            if (queryPayOrderInfoReqBO.getPayOrderTime() != null) {
                //时间格式化，筛选条件存在账单年份的情况
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                String time = sd.format(queryPayOrderInfoReqBO.getPayOrderTime());
                queryPayOrderInfoReqBO.setPayOrderYear(time.substring(0, 4));//账单年份
                queryPayOrderInfoReqBO.setPayOrderMonth(time.substring(5, 7));//账单月份
            }
            //设置账单Id
            List<Long> payOrderIds = new ArrayList<>();
            Page<Map<String, Object>> page = new Page<>(queryPayOrderInfoReqBO.getPageNo(), queryPayOrderInfoReqBO.getPageSize());
            List<QueryPayOrderInfoRspBO> payOrderInfoPOs = null;
            // The literal is on the left of equals, so a null status matches neither code and
            // falls through to selectPageList.
            if ("5".equals(queryPayOrderInfoReqBO.getPayOrderStatus()) || "6".equals(queryPayOrderInfoReqBO.getPayOrderStatus())) {
                payOrderInfoPOs = payOrderInfoMapper.selectPageListAndBill(queryPayOrderInfoReqBO, page);
            } else {
                payOrderInfoPOs = payOrderInfoMapper.selectPageList(queryPayOrderInfoReqBO, page);
            }

            // The ids are gathered only to tell whether the page returned any rows.
            for (QueryPayOrderInfoRspBO queryPayOrderInfoRspBO : payOrderInfoPOs) {
                payOrderIds.add(queryPayOrderInfoRspBO.getPayOrderId());
            }


            // With an empty page the response keeps its defaults, so no rows list, total count,
            // page count or page number is set.
            if (payOrderIds.size() > 0) {
                //格式化
                List<QueryPayOrderInfoRspBO> queryPayOrderInfoRspBOs = payOrderInfoPOs.stream()
                        .map(queryPayOrderInfoRspBO -> {
                            // The status description is set on every row without a null check. The
                            // optional codes below are translated only when present, and string
                            // codes are skipped when null or empty.
                            queryPayOrderInfoRspBO.setPayOrderStatusStr(PayOrderStatus.getInstance(queryPayOrderInfoRspBO.getPayOrderStatus()).getDescr());
                            if (queryPayOrderInfoRspBO.getPayOrderType() != null && !"".equals(queryPayOrderInfoRspBO.getPayOrderType())) {
                                queryPayOrderInfoRspBO.setPayOrderTypeStr(PayOrderInfoType.getInstance(queryPayOrderInfoRspBO.getPayOrderType()).getDescr());
                            }
                            if (queryPayOrderInfoRspBO.getPayType() != null && !"".equals(queryPayOrderInfoRspBO.getPayType())) {
                                queryPayOrderInfoRspBO.setPayTypeStr(PayType.getInstance(queryPayOrderInfoRspBO.getPayType()).getDescr());
                            }
                            // Invoice class and bill status are not strings, so they are turned
                            // into text with toString before the lookup.
                            if (queryPayOrderInfoRspBO.getInvoiceClasses() != null) {
                                queryPayOrderInfoRspBO.setInvoiceClassesStr(InvoiceClasses.getInstance(queryPayOrderInfoRspBO.getInvoiceClasses().toString()).getDescr());
                            }
                            // The lookup result itself is checked here, so an invoice type the
                            // enum does not know leaves the description unset instead of being
                            // dereferenced.
                            if (queryPayOrderInfoRspBO.getInvoiceType() != null && InvoiceType.getInstance(queryPayOrderInfoRspBO.getInvoiceType()) != null) {
                                queryPayOrderInfoRspBO.setInvoiceTypeStr(InvoiceType.getInstance(queryPayOrderInfoRspBO.getInvoiceType()).getDescr());
                            }
                            if (queryPayOrderInfoRspBO.getBillStatus() != null) {
                                queryPayOrderInfoRspBO.setBillStatusStr(BillStatus.getInstance(queryPayOrderInfoRspBO.getBillStatus().toString()).getDescr());
                            }
                            if (queryPayOrderInfoRspBO.getPayChannel() != null && !"".equals(queryPayOrderInfoRspBO.getPayChannel())) {
                                queryPayOrderInfoRspBO.setPayChannelStr(PayChannel.getInstance(queryPayOrderInfoRspBO.getPayChannel()).getDescr());
                            }
                            //时间格式化 yyyy-MM
                            try {
                                // A year with a month is parsed as yyyy-MM and gives the first day
                                // of that month, while a year alone gives the first of January,
                                // both at midnight in the default time zone. With no year,
                                // payOrderTime keeps whatever the mapper set.
                                if (queryPayOrderInfoRspBO.getPayOrderYear() != null) {
                                    if (queryPayOrderInfoRspBO.getPayOrderMonth() != null) {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                        String orderTime = queryPayOrderInfoRspBO.getPayOrderYear() + "-" + queryPayOrderInfoRspBO.getPayOrderMonth();
                                        queryPayOrderInfoRspBO.setPayOrderTime(sdf.parse(orderTime));
                                    } else {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                                        queryPayOrderInfoRspBO.setPayOrderTime(sdf.parse(queryPayOrderInfoRspBO.getPayOrderYear()));
                                    }
                                }
                            } catch (ParseException ee) {
                                // This exception leaves the lambda and is caught again by the
                                // outer handler, so the caller sees the general list-query message
                                // rather than the date-format one.
                                LOGGER.error("时间格式化失败", ee);
                                throw new PfscExtBusinessException("18000", "时间格式化失败");
                            }
                            return queryPayOrderInfoRspBO;
                        })
                        .collect(Collectors.toList());
                rspPage.setRows(queryPayOrderInfoRspBOs);
                // The record count, page count and page number all come from the Page object that
                // was handed to the mapper.
                rspPage.setRecordsTotal(page.getTotalCount());
                rspPage.setTotal(page.getTotalPages());
                rspPage.setPageNo(page.getPageNo());
            }
        } catch (Exception e) {
            LOGGER.error("查询订单列表服务失败", e);
            throw new PfscExtBusinessException("18000", "查询订单列表服务失败");
        }
        return rspPage;
    }

}
