/*
 * Serves a POST endpoint that returns one page of bills, each with its sale orders turned into
 * display text. The mapper fetches the page of bills. For each bill, its orders are fetched using
 * the caller's upstream notification and reconciliation filters, and bills with no matching order
 * are left out. Dates are reformatted, status codes become descriptions, and the creator's
 * organisation is looked up in the user center once per order. The total count comes from a
 * separate query, not from the rows returned.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.github.pagehelper.Page;
import com.zenronix.pfsc.api.zm.QueryExcelZmBillInfoService;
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
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * 导出账单Excel
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryExcelZmBillInfoService")
public class QueryExcelZmBillInfoServiceImpl  implements QueryExcelZmBillInfoService {
    private static final Logger logger = LoggerFactory.getLogger(QueryExcelZmBillInfoServiceImpl.class);

    /**
     * 账单相关数据访问接口
     */
    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;
    /**
     * 销售单相关数据访问接口
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    /**
     * 用户中心查询用户信息
     */
    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    /**
     * Builds the rows inside a try block, then fills in the count and paging fields. Any failure
     * while building rows ends the call with an exception instead of returning a partial response.
     */
    @PostMapping("queryZmBillInfo")
    public PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillInfo(@RequestBody BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO){
        logger.error("查询账单列表入参+++++++" + billInfoAndOrderInfoReqBO.toString());
        // The PageHelper page handed to select is built from the request's pageNo and pageSize.
        Page<Map<String, Object>> page = new Page<>();
        page.setPages(billInfoAndOrderInfoReqBO.getPageNo());
        page.setPageSize(billInfoAndOrderInfoReqBO.getPageSize());
        PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> rsp = new PfscExtRspPageBaseBO<>();
        List<BillInfoAndOrderInfoRspBO> billInfoAndOrderInfoRspBOS = new ArrayList<>();
        try {
            List<BillInfoAndOrderInfoVO> billInfoAndOrderInfoVOS = saleBillInfoMapper.select(page,billInfoAndOrderInfoReqBO);
            logger.error("查询账单列表" + billInfoAndOrderInfoVOS.toString());

            // Holds the most recently formatted date and is reused for every bill and order.
            String dd="";
            // Output format for every date in the response.
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if(null != billInfoAndOrderInfoVOS){
                for (BillInfoAndOrderInfoVO billInfoAndOrderInfoVO:billInfoAndOrderInfoVOS) {
                    List<OrderInfoBO> orderInfoBOS = new ArrayList<>();
                    BillInfoAndOrderInfoRspBO billInfoAndOrderInfoRspBO = new BillInfoAndOrderInfoRspBO();
                    // Fetched by bill number alone. Only the filtered list below goes into the
                    // response; this list is only logged.
                    List<OrderInfoVO11> orderInfoVO11s =saleBillInfoMapper.selectOrderSale(billInfoAndOrderInfoVO.getBillNo());

                    // A fresh request that carries just the bill number and the caller's two
                    // upstream status filters, so the order query sees no other criteria.
                    BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO1 = new BillInfoAndOrderInfoReqBO();
                    billInfoAndOrderInfoReqBO1.setBillNo(billInfoAndOrderInfoVO.getBillNo());
                    billInfoAndOrderInfoReqBO1.setUpstreamNotificationStatus(billInfoAndOrderInfoReqBO.getUpstreamNotificationStatus());
                    billInfoAndOrderInfoReqBO1.setUpstreamReconciliationStatus(billInfoAndOrderInfoReqBO.getUpstreamReconciliationStatus());

                    List<OrderInfoVO11> orderInfoVO11List = saleBillInfoMapper.selectOrderSale1(billInfoAndOrderInfoReqBO1);
                    // A bill with no order matching the filters is skipped, so a page can hold
                    // fewer rows than pageSize.
                    if(null != orderInfoVO11List && orderInfoVO11List.size()>0){
                        logger.error("查询账单列表详情" + orderInfoVO11s.toString());
                        // Copies properties that match by name. The date and status fields are
                        // then overwritten with display values.
                        BeanUtils.copyProperties(billInfoAndOrderInfoVO,billInfoAndOrderInfoRspBO);
                        logger.error("日期"+ billInfoAndOrderInfoVO.getBillDate().toString());
                        // Date.toString() yields this English pattern, so parsing with it under
                        // Locale.US gets back the same instant, which is then written out as
                        // yyyy-MM-dd HH:mm:ss.
                        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                        // A null bill date or order date throws here, and the catch block turns
                        // that into a failure of the whole request.
                        dd=format.format(sdf2.parse(billInfoAndOrderInfoVO.getBillDate().toString()));//开票日期
                        billInfoAndOrderInfoRspBO.setBillDate(dd);
                        billInfoAndOrderInfoRspBO.setBillStatus(BillStatus1.getInstance(billInfoAndOrderInfoRspBO.getBillStatus()).getDescr());//账单状态
                        for (OrderInfoVO11 orderInfoVO:orderInfoVO11List) {
                            OrderInfoBO orderInfoBO = new OrderInfoBO();
                            BeanUtils.copyProperties(orderInfoVO,orderInfoBO);

                            dd=format.format(sdf2.parse(orderInfoVO.getOrderCreateDate().toString()));//订单时间
                            orderInfoBO.setOrderCreateDate(dd);
                            UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                            umcMemDetailQueryAbilityReqBO.setUserIdWeb(orderInfoVO.getOrderCreatorId());
                            // Makes one user center call per order, inside the loop over bills, so
                            // the number of remote calls grows with the total number of orders on
                            // the page.
                            UmcMemDetailQueryAbilityRspBO um = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                            // If the user center returns nothing, the organisation keeps whatever
                            // value the bean copy gave it.
                            if(null != um && null != um.getUmcMemDetailInfoAbilityRspBO()){
                                orderInfoBO.setOrderCreatorOrg(um.getUmcMemDetailInfoAbilityRspBO().getOrgName());//制单人机构
                            }

                            // Uses the code already copied onto the BO. The reconciliation status
                            // below instead reads the VO and converts it with String.valueOf,
                            // which turns a null into the text "null".
                            orderInfoBO.setUpstreamNotificationStatus(NotificationInvoiceStatus.getInstance(orderInfoBO.getUpstreamNotificationStatus()).getCodeDescr());//申请状态
                            orderInfoBO.setUpstreamReconciliationStatus(ReconciliationStatus.getInstance(String.valueOf(orderInfoVO.getUpstreamReconciliationStatus())).getDescr());//对账状态

                            orderInfoBOS.add(orderInfoBO);
                        }
                        billInfoAndOrderInfoRspBO.setOrderInfoVOS(orderInfoBOS);

                        billInfoAndOrderInfoRspBOS.add(billInfoAndOrderInfoRspBO);
                    }

                }
            }
        }catch (Exception e){
            // The response fields set in this block are never returned, because the method always
            // rethrows a PfscExtBusinessException.
            logger.error("查询账单列表失败" + e,e);
            rsp.setRespDesc("失败");
            rsp.setRespCode("18000");
            rsp.setRows(billInfoAndOrderInfoRspBOS);
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR", "查询账单列表失败");
        }
        rsp.setRows(billInfoAndOrderInfoRspBOS);
        // A separate one-row page that the count query fills with the total. The count covers
        // bills that match the request, with no check for matching orders.
        com.ohaotian.plugin.db.Page<Map<String, Object>> countPage = new com.ohaotian.plugin.db.Page<>(1, 1);
        saleBillInfoMapper.selectByBillStatus(billInfoAndOrderInfoReqBO, countPage);
        rsp.setRecordsTotal(countPage.getTotalCount());//账单总数
        // Echoes the page number from the request, not the value placed on the PageHelper page.
        rsp.setPageNo(billInfoAndOrderInfoReqBO.getPageNo());
        rsp.setRespDesc("成功");
        rsp.setRespCode("0000");
        return rsp;
    }
}
