/*
 * REST controller with four POST endpoints that list sale orders and return response objects with
 * their item lines and readable status descriptions. The query and queryQuerySaleOrderInfo
 * endpoints copy request fields into a SaleOrderInfoVO and force the electronic-market source and
 * the NO_APPLY status. They move the end date to the last second of its day and run a paged mapper
 * query. For each order they then load its items by inspection id and look up the purchaser name,
 * one call each per order. queryQuerySaleOrderInfoCount reuses queryQuerySaleOrderInfo with a
 * one-row page to read only the total, and queryTimeOutSaleOrder lists orders past their latest
 * pay date with their overdue days.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoItemRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询销售订单信息服务(电子超市)(专业公司和采购单位共用)实现
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQuerySaleOrderInfoService")
public class BusiQuerySaleOrderInfoServiceImpl implements BusiQuerySaleOrderInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BusiQuerySaleOrderInfoServiceImpl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private DictionaryAtomService dictionaryAtomService;

    /**
     * Text values of the request's isOperUnit flag: "0" means a purchasing-unit caller, who must
     * also send purchaseProjectId, and "1" means an operating-company caller, whose companyId
     * becomes the operUnitNo filter.
     */
    private static final String IS_OPER_UNIT_NO = "0";

    private static final String IS_OPER_UNIT_YES = "1";

    /**
     * Stricter of the two paged searches: it requires isOperUnit, and it requires
     * purchaseProjectId when isOperUnit is "0". It uses the joined mapper query sorted by order id
     * and then inspection id, both descending. The page totals are read from the Page object after
     * getListPageJoin returns, so they depend on the mapper filling that object.
     */
    @PostMapping("query")
    public BusiQuerySaleOrderInfoRspBO query(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询销售订单信息服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        // 判空
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        if(!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw new PfscExtBusinessException("18000", "是否专业公司用户【isOperUnit】不能为空");
        }
        if(IS_OPER_UNIT_NO.equals(reqBO.getIsOperUnit()) && null == reqBO.getPurchaseProjectId()){
            throw new PfscExtBusinessException("18000", "采购单位不能为空");
        }
        String saleOrderCode = reqBO.getSaleOrderCode();
        List<String> saleOrderCodeList = new ArrayList<>();
        if(StringUtils.hasText(saleOrderCode)){
            try {
                // Codes are not trimmed and empty middle entries are kept: "A, B" gives "A" and "
                // B", and "A,,B" gives "A", "", "B". A blank input never reaches here because
                // hasText skips it.
                saleOrderCodeList.addAll(Arrays.asList(saleOrderCode.split(",")));
            }catch (Exception e){
                throw new PfscExtBusinessException("18000", "订单编号【orderId】格式不正确");
            }

        }
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Copies the same-named, type-compatible properties first, so the explicit setters below
        // overwrite whatever the request sent for operUnitNo, source and status.
        BeanUtils.copyProperties(reqBO,saleOrderInfoVO);
        //  如果传入值为是 （专业公司）则查询运营单位为当前单位的数据 如果为否， 为采购单位则查询该采购单位的单据
        if(IS_OPER_UNIT_YES.equals(reqBO.getIsOperUnit())){
            saleOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        // Source and status are always overwritten, so a caller cannot widen the search to other
        // sources or statuses.
        saleOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        //订单截止时间后直接加上时分秒，不考虑时分秒参数
        if (saleOrderInfoVO.getOrderDateEnd() != null) {
            try {
                // Formats the date to its day and appends 23:59:59, so an end date at 14:30
                // becomes 23:59:59 of the same day. Orders from the whole end day then fall inside
                // the range. Format and parse both use the default time zone, so the round trip
                // keeps the same calendar day.
                String orderDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
            } catch (ParseException e) {
                throw new PfscExtBusinessException("18000","格式化日期出错");
            }
        }
        // The list is set only when codes were given, so an empty list never reaches the mapper as
        // a filter.
        if (!saleOrderCodeList.isEmpty()) {
            saleOrderInfoVO.setSaleOrderCodeList(saleOrderCodeList);
        }
        // 排序 ： 订单编号 降序排列
        saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageJoin(saleOrderInfoVO, page);
        //返回列表信息
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        for(SaleOrderInfo saleOrderInfo:saleOrderInfoList){
            SaleItemInfoVO vo = new SaleItemInfoVO();
            vo.setInspectionId(saleOrderInfo.getInspectionId());
            // One item query per order row, so the cost grows with the page size.
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
            //封装SaleItemInfo -> SaleItemInfoBO
            List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
            for(SaleItemInfo saleItemInfo:saleItemInfoList){
                BusiQuerySaleOrderInfoItemRspBO item = new BusiQuerySaleOrderInfoItemRspBO();
                BeanUtils.copyProperties(saleItemInfo,item);
                // String.valueOf turns a null wrapper into the text "null" rather than leaving the
                // field empty.
                item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));
                // Maps the stored status code to its enum and then to a display description
                // through EnumsService.
                item.setItemStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleItemInfo.getItemStatus())));
                itemList.add(item);
            }
            //封装SaleOrderInfo -> BusiQuerySaleOrderInfoOrderRspBO
            BusiQuerySaleOrderInfoOrderRspBO order = new BusiQuerySaleOrderInfoOrderRspBO();
            BeanUtils.copyProperties(saleOrderInfo, order);
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            order.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(saleOrderInfo.getSource())));
            order.setItemInfos(itemList);
            // Any failure here aborts the whole page, including a null result from
            // queryProjectName. Only the cause's message is logged, not its stack trace.
            try {
                // 根据采购单位获取会员详情，获取采购单位名称
                order.setPurchaseProjectName(organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
            }catch (Exception e){
                LOGGER.error(e.getMessage());
                throw new PfscExtBusinessException("18000", "调用会员【UmcQryEnterpriseAccountDetailAbilityService】异常");
            }
            orderList.add(order);
        }
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        //分页结果
        rspBO.setRows(orderList);
        // recordsTotal is the total matching row count, while total is the number of pages.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
    /**
     * Unlike query, it does not check isOperUnit or purchaseProjectId, uses the non-joined
     * getListPage, and sorts only by order id. It also adds outDays to each order. Business
     * exceptions pass through unchanged, and any other exception, such as a ParseException or a
     * NullPointerException, becomes the generic "查询销售订单信息异常" error.
     */
    @PostMapping("queryQuerySaleOrderInfo")
    public BusiQuerySaleOrderInfoRspBO queryQuerySaleOrderInfo(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {

        // 判空
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        try {
            String saleOrderCode = reqBO.getSaleOrderCode();
            List<String> saleOrderCodeList = new ArrayList<>();
            if (StringUtils.hasText(saleOrderCode)) {
                try {
                    saleOrderCodeList.addAll(Arrays.asList(saleOrderCode.split(",")));
                } catch (Exception e) {
                    throw new PfscExtBusinessException("18000", "订单编号【orderId】格式不正确");
                }

            }
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
            //  如果传入值为是 （专业公司）则查询运营单位为当前单位的数据 如果为否， 为采购单位则查询该采购单位的单据
            if (IS_OPER_UNIT_YES.equals(reqBO.getIsOperUnit())) {
                saleOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
            }
            saleOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
            saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            //订单截止时间后直接加上时分秒，不考虑时分秒参数
            if (saleOrderInfoVO.getOrderDateEnd() != null) {
                try {
                    String orderDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd()) + " 23:59:59";
                    saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
                } catch (ParseException e) {
                    throw new PfscExtBusinessException("18000", "格式化日期出错");
                }
            }
            if (!saleOrderCodeList.isEmpty()) {
                saleOrderInfoVO.setSaleOrderCodeList(saleOrderCodeList);
            }
            // 排序 ： 订单编号 降序排列
            saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC");
            Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPage(saleOrderInfoVO, page);
            //返回列表信息
            List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
            for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
                int outDays = 0;
                // "Now" is taken again for each order, so rows on one page can use slightly
                // different end instants.
                Date endDate=new Date();
                SimpleDateFormat sdf  = new SimpleDateFormat( "yyyy" );
                // 同一年按年内天数相减，跨年按日期毫秒差换算天数
                String start=sdf.format(saleOrderInfo.getLatestPayDate());
                String end = sdf.format(endDate);
                // Same year: the day-of-year difference, e.g. a pay date on day 40 and today on
                // day 45 give 5. A pay date later in the current year gives a negative count.
                if(start.equals(end)){
                    java.util.Calendar c=java.util.Calendar.getInstance();
                    c.setTime(saleOrderInfo.getLatestPayDate());
                    int sday=c.get(java.util.Calendar.DAY_OF_YEAR);
                    c.setTime(endDate);
                    int eday=c.get(java.util.Calendar.DAY_OF_YEAR);
                    outDays = eday-sday;
                }else{
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Other years: both dates are cut to midnight by a format and parse round
                    // trip, and the millisecond gap is divided by 86,400,000 with HALF_UP
                    // rounding. A gap that a daylight-saving shift makes 23 or 25 hours long still
                    // counts as one day. Three calendar days apart across New Year gives 3.
                    outDays = new BigDecimal(simpleDateFormat.parse(simpleDateFormat.format(endDate)).getTime()).subtract(new BigDecimal(simpleDateFormat.parse(simpleDateFormat.format(saleOrderInfo.getLatestPayDate())).getTime())).divide(BigDecimal.valueOf(86400000L), 0, RoundingMode.HALF_UP).intValue();
                }
                SaleItemInfoVO vo = new SaleItemInfoVO();
                vo.setInspectionId(saleOrderInfo.getInspectionId());
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(vo);
                //封装SaleItemInfo -> SaleItemInfoBO
                List<BusiQuerySaleOrderInfoItemRspBO> itemList = new ArrayList<>();
                for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                    BusiQuerySaleOrderInfoItemRspBO item = new BusiQuerySaleOrderInfoItemRspBO();
                    BeanUtils.copyProperties(saleItemInfo, item);
                    item.setSeq(String.valueOf(saleItemInfo.getSeq()));
                    item.setItemNo(String.valueOf(saleItemInfo.getItemNo()));
                    item.setItemStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleItemInfo.getItemStatus())));
                    itemList.add(item);
                }
                //封装SaleOrderInfo -> BusiQuerySaleOrderInfoOrderRspBO
                BusiQuerySaleOrderInfoOrderRspBO order = new BusiQuerySaleOrderInfoOrderRspBO();
                BeanUtils.copyProperties(saleOrderInfo, order);
                order.setOutDays(String.valueOf(outDays));
                order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
                order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
                order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
                order.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(saleOrderInfo.getSource())));
                order.setItemInfos(itemList);
                try {
                    // 根据采购单位获取会员详情，获取采购单位名称
                    order.setPurchaseProjectName(organizationInfoService.queryProjectName(saleOrderInfo.getPurchaseProjectId()).getAccountName());
                } catch (Exception e) {
                    LOGGER.error(e.getMessage());
                    throw new PfscExtBusinessException("18000", "调用会员【UmcQryEnterpriseAccountDetailAbilityService】异常");
                }
                orderList.add(order);
            }

            //分页结果
            rspBO.setRows(orderList);
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setPageNo(page.getPageNo());
        }catch (PfscExtBusinessException e){
            throw e;
        }catch (Exception e){
            LOGGER.error(e.getMessage(), e);
            throw new PfscExtBusinessException("18000", "查询销售订单信息异常");
        }
        return rspBO;
    }

    /**
     * Not paged: every order from findOutLastPayDateOrder is returned, and recordsTotal equals the
     * list size. total and pageNo are left unset.
     */
    @PostMapping("queryTimeOutSaleOrder")
    public BusiQuerySaleOrderInfoRspBO queryTimeOutSaleOrder(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        // 超过结算日期（最晚付款日期）的销售单
        SaleOrderInfo query = new SaleOrderInfo();
        BeanUtils.copyProperties(reqBO, query);
        if (reqBO.getOrderStatus() != null) {
            // orderStatus is set explicitly in text form, since copyProperties skips properties
            // whose types do not match.
            query.setOrderStatus(reqBO.getOrderStatus().toString());
        }
        if (IS_OPER_UNIT_YES.equals(reqBO.getIsOperUnit())) {
            query.setOperUnitNo(reqBO.getCompanyId());
        }
        List<BusiQuerySaleOrderInfoOrderRspBO> orderList = new ArrayList<>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoMapper.findOutLastPayDateOrder(query)) {
            BusiQuerySaleOrderInfoOrderRspBO order = new BusiQuerySaleOrderInfoOrderRspBO();
            BeanUtils.copyProperties(saleOrderInfo, order);
            // Whole elapsed days by integer division, e.g. 36 hours overdue gives 1. This can
            // differ from the calendar-day count in queryQuerySaleOrderInfo, where the same case
            // can give 2.
            long days = (System.currentTimeMillis() - saleOrderInfo.getLatestPayDate().getTime()) / 86400000L;
            order.setOutDays(String.valueOf(days));
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            order.setInspectionId(String.valueOf(saleOrderInfo.getInspectionId()));
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            orderList.add(order);
        }
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(orderList.size());
        return rspBO;
    }

    /**
     * reqBO must not be null, because it is written before the null check in
     * queryQuerySaleOrderInfo runs. The caller's pageNo and pageSize are overwritten to 1. Only
     * recordsTotal is returned, with an empty row list.
     */
    @PostMapping("queryQuerySaleOrderInfoCount")
    public BusiQuerySaleOrderInfoRspBO queryQuerySaleOrderInfoCount(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        // 按销售单查询的条件只取一条，分页给出总条数
        reqBO.setPageNo(1);
        reqBO.setPageSize(1);
        BusiQuerySaleOrderInfoRspBO page = queryQuerySaleOrderInfo(reqBO);
        BusiQuerySaleOrderInfoRspBO rspBO = new BusiQuerySaleOrderInfoRspBO();
        rspBO.setRecordsTotal(page.getRecordsTotal());
        rspBO.setRows(new ArrayList<>());
        return rspBO;
    }
}
