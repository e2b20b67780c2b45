/*
 * Serves two paged REST queries over sale orders whose source is fixed to the electric market and
 * whose status filter is fixed to the not-applied code. Both copy request fields into a mapper
 * query object and let the order mapper fill the shared Page, then turn each order row into a
 * response row with its item lines (looked up by inspection id), a pay-type label and a status
 * description. The query endpoint also fetches each order's bill date by bill number and reorders
 * the rows by that date, latest first. Paging totals in the response are read back from the same
 * Page object handed to the mapper.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.pfsc.api.zm.BusiZmQuerySaleOrderInfoService;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.SaleBillInfoPO;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.ZmSaleOrderInfoRqePO;
import com.zenronix.pfsc.dao.po.ZmSaleOrderInfoRspPO;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BusiZmQuerySaleOrderInfoService")
public class BusiZmQuerySaleOrderInfoServiceImpl implements BusiZmQuerySaleOrderInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiZmQuerySaleOrderInfoServiceImpl.class);
    /**
     * The three mappers are injected by Spring; queryNoBill uses the order and item mappers, and
     * query uses all three.
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;

    private static final String IS_OPER_UNIT_NO = "0";
    private static final String IS_OPER_UNIT_YES = "1";


    /**
     * Lists orders not yet turned into a bill, with their items and readable labels, as one page
     * of results.
     */
    @PostMapping("queryNoBill")
    public BusiQuerySaleOrderInfoRspBO queryNoBill(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        if (LOGGER.isDebugEnabled()) {
            // Logged before the null check, so a null request is logged as "null" and then
            // rejected just below.
            LOGGER.debug("待形成账单入参：" + reqBO);
        }
        if (reqBO == null) {
            // A null body is rejected with business code 18000 instead of failing later on a
            // getter call.
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        ZmSaleOrderInfoRqePO reqPO = new ZmSaleOrderInfoRqePO();
        // Same-named properties are copied from the request; source and order status are then
        // overwritten, so a caller cannot choose them.
        BeanUtils.copyProperties(reqBO, reqPO);
        reqPO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        reqPO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        // The Page starts from the caller's page number and size; its total count and page count
        // are read only after the mapper call has used it.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The mapper receives the Page along with the filter, and the response totals come from
        // this Page afterwards, so the two must stay paired.
        List<ZmSaleOrderInfoRspPO> zmsaleOrderInfoList = saleOrderInfoMapper.getListNoBill(reqPO, page);
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        // A null or empty result skips the loop, but the response still reports success with an
        // empty row list and the page totals.
        if (zmsaleOrderInfoList != null && zmsaleOrderInfoList.size() > 0) {
            for (ZmSaleOrderInfoRspPO zmSaleOrderInfoRspPO : zmsaleOrderInfoList) {
                BusiQuerySaleOrderInfoOrderRspBO querySaleOrderInfoOrderRspBO = new BusiQuerySaleOrderInfoOrderRspBO();
                BeanUtils.copyProperties(zmSaleOrderInfoRspPO, querySaleOrderInfoOrderRspBO);

                SaleItemInfoVO vo = new SaleItemInfoVO();
                // The inspection id links an order to its item lines; a missing id makes this
                // conversion throw and fails the whole request.
                vo.setInspectionId(Long.valueOf(zmSaleOrderInfoRspPO.getInspectionId()));
                // One item query runs per order row, so a page of 20 orders costs 20 extra item
                // queries.
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
                List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
                for (SaleItemInfo items : saleItemInfoList) {
                    BusiQuerySaleOrderInfoItemRspBO itemRspBO = new BusiQuerySaleOrderInfoItemRspBO();
                    BeanUtils.copyProperties(items, itemRspBO);
                    itemList.add(itemRspBO);
                }
                querySaleOrderInfoOrderRspBO.setItemInfos(itemList);

                // 付款方式
                if (null != querySaleOrderInfoOrderRspBO.getPayType() && !"".equals(querySaleOrderInfoOrderRspBO.getPayType())) {
                    String payType = querySaleOrderInfoOrderRspBO.getPayType();
                    if ("01".equals(payType)) {
                        querySaleOrderInfoOrderRspBO.setPayTypeStr("预存款");
                    } else if ("02".equals(payType)) {
                        querySaleOrderInfoOrderRspBO.setPayTypeStr("账期");
                    }
                }
                // 订单状态
                String orderStatus = querySaleOrderInfoOrderRspBO.getOrderStatus();
                // The status code is matched against eight enum constants in turn; a code that
                // matches none leaves the description unset rather than failing.
                if (null != orderStatus && !"".equals(orderStatus)) {
                    if (orderStatus.equals(OrderStatus.NO_APPLY.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.NO_APPLY.getDescr());
                    } else if (orderStatus.equals(OrderStatus.APPLIED.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.APPLIED.getDescr());
                    } else if (orderStatus.equals(OrderStatus.SEND_BILL.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.SEND_BILL.getDescr());
                    } else if (orderStatus.equals(OrderStatus.RECEIVE_BILL.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.RECEIVE_BILL.getDescr());
                    } else if (orderStatus.equals(OrderStatus.REFUNDING.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.REFUNDING.getDescr());
                    } else if (orderStatus.equals(OrderStatus.AFTER_SALE.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.AFTER_SALE.getDescr());
                    } else if (orderStatus.equals(OrderStatus.HANGING.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.HANGING.getDescr());
                    } else if (orderStatus.equals(OrderStatus.INVALID.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.INVALID.getDescr());
                    }
                }
                // Rows are appended in mapper order; this endpoint does no sorting.
                orderList.add(querySaleOrderInfoOrderRspBO);
            }
            LOGGER.debug("待形成账单出参:" + orderList.toString());
        }
        // "0000" is the success code returned whenever no exception is thrown, including when no
        // rows are found.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(orderList);
        // Record total, page count and page number all come from the Page after the mapper ran,
        // not from the request.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Lists orders with items, labels and bill dates as one page, ordered by bill date with the
     * latest first where dates are present.
     */
    @PostMapping("query")
    public BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("验收单查询（账单已确认的验收单并且没提交开票的）入参：" + reqBO);
            // The purchase project id is guarded separately because this line runs before the null
            // check below.
            LOGGER.debug("采购单位：" + (reqBO == null ? null : reqBO.getPurchaseProjectId()));
        }
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        ZmSaleOrderInfoRqePO reqPO = new ZmSaleOrderInfoRqePO();
        BeanUtils.copyProperties(reqBO, reqPO);
        reqPO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        // The filter uses the same fixed source and not-applied status as queryNoBill; the mapper
        // query behind getListPageSaleOrderInfo decides which further rows qualify.
        reqPO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<ZmSaleOrderInfoRspPO> zmsaleOrderInfoList = saleOrderInfoMapper.getListPageSaleOrderInfo(reqPO, page);
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        if (zmsaleOrderInfoList != null && zmsaleOrderInfoList.size() > 0) {
            for (ZmSaleOrderInfoRspPO zmSaleOrderInfoRspPO : zmsaleOrderInfoList) {
                BusiQuerySaleOrderInfoOrderRspBO querySaleOrderInfoOrderRspBO = new BusiQuerySaleOrderInfoOrderRspBO();
                BeanUtils.copyProperties(zmSaleOrderInfoRspPO, querySaleOrderInfoOrderRspBO);

                SaleItemInfoVO vo = new SaleItemInfoVO();
                // As in queryNoBill, a missing inspection id makes this conversion throw for the
                // whole page.
                vo.setInspectionId(Long.valueOf(zmSaleOrderInfoRspPO.getInspectionId()));
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
                List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
                for (SaleItemInfo items : saleItemInfoList) {
                    BusiQuerySaleOrderInfoItemRspBO itemRspBO = new BusiQuerySaleOrderInfoItemRspBO();
                    BeanUtils.copyProperties(items, itemRspBO);
                    itemList.add(itemRspBO);
                }
                querySaleOrderInfoOrderRspBO.setItemInfos(itemList);

                // 付款方式
                if (null != querySaleOrderInfoOrderRspBO.getPayType() && !"".equals(querySaleOrderInfoOrderRspBO.getPayType())) {
                    String payType = querySaleOrderInfoOrderRspBO.getPayType();
                    if ("01".equals(payType)) {
                        querySaleOrderInfoOrderRspBO.setPayTypeStr("预存款");
                    } else if ("02".equals(payType)) {
                        querySaleOrderInfoOrderRspBO.setPayTypeStr("账期");
                    }
                }
                // 订单状态
                String orderStatus = querySaleOrderInfoOrderRspBO.getOrderStatus();
                if (null != orderStatus && !"".equals(orderStatus)) {
                    if (orderStatus.equals(OrderStatus.NO_APPLY.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.NO_APPLY.getDescr());
                    } else if (orderStatus.equals(OrderStatus.APPLIED.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.APPLIED.getDescr());
                    } else if (orderStatus.equals(OrderStatus.SEND_BILL.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.SEND_BILL.getDescr());
                    } else if (orderStatus.equals(OrderStatus.RECEIVE_BILL.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.RECEIVE_BILL.getDescr());
                    } else if (orderStatus.equals(OrderStatus.REFUNDING.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.REFUNDING.getDescr());
                    } else if (orderStatus.equals(OrderStatus.AFTER_SALE.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.AFTER_SALE.getDescr());
                    } else if (orderStatus.equals(OrderStatus.HANGING.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.HANGING.getDescr());
                    } else if (orderStatus.equals(OrderStatus.INVALID.getCode())) {
                        querySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.INVALID.getDescr());
                    }
                }


                // 账单日期
                String billNo = querySaleOrderInfoOrderRspBO.getBillNo();
                // The bill number from the order row is used as the bill table key, with one
                // lookup per order row.
                SaleBillInfoPO saleBillInfoPO = saleBillInfoMapper.selectByPrimaryKey(billNo);
                // The bill date is overwritten only when the bill exists and has a date; otherwise
                // the row keeps whatever bill date was copied from the order row.
                if (null != saleBillInfoPO) {
                    if (null != saleBillInfoPO.getBillDate()) {
                        querySaleOrderInfoOrderRspBO.setBillDate(saleBillInfoPO.getBillDate());
                    }
                }
                orderList.add(querySaleOrderInfoOrderRspBO);
                // The sort runs after every append, so the list is re-sorted once per order row,
                // and only the final call decides the returned order.
                dateSort(orderList);
            }
            // Log output is built from the fully sorted list, after the loop has finished.
            LOGGER.debug("验收单查询（账单已确认的验收单并且没提交开票的）出参:" + orderList.toString());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(orderList);
        // Sorting only reorders rows within this page; the totals still describe the whole
        // filtered set.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Reorders the list in place with a bubble sort on bill date, swapping neighbours so later
     * dates come first; rows without a bill date are never swapped.
     */
    public void dateSort(List<BusiQuerySaleOrderInfoOrderRspBO> array) {
        // Holds one row during a swap of two neighbours.
        BusiQuerySaleOrderInfoOrderRspBO tem = null;
        // 按账单日期降序排序
        for (int i = 0; i < array.size() - 1; i++) {
            // The inner range shrinks by one per pass, as in a bubble sort, because earlier passes
            // have already moved the earliest comparable date toward the end.
            for (int j = 0; j < array.size() - 1 - i; j++) {
                // A pair is compared only when both rows have a bill date, so a row with no date
                // stays put and also blocks dated rows from moving past it.
                if (null != array.get(j).getBillDate() && null != array.get(j + 1).getBillDate()) {
                    // A negative compareTo means the left date is earlier; for example day 5
                    // followed by day 9 is swapped to day 9 then day 5, giving descending order.
                    if (array.get(j).getBillDate().compareTo(array.get(j + 1).getBillDate()) < 0) {
                        tem = array.get(j);
                        // The swap uses set on the caller's list, so the list passed in must allow
                        // element replacement.
                        array.set(j, array.get(j + 1));
                        array.set(j + 1, tem);
                    }
                }

            }
        }
    }
}
