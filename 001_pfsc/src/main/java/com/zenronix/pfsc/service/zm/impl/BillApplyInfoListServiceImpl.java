/*
 * Serves a paged list of bills, each with its orders, shaped for display. A request is turned into
 * a page, the bill mapper fetches that page of bills, and each bill is copied into a response
 * object. Its date is reformatted, its status code is replaced by a description and its purchase
 * project name is looked up. A second mapper query then loads the bill's orders, which get the
 * same date and status treatment. The response carries the totals read back from the page object.
 * Any failure on the way ends the whole request with a business exception.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.zm.BillApplyInfoListService;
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
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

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
 * @desc ZM-账单申请账单信息列表
 */

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.BillApplyInfoListService")
public class BillApplyInfoListServiceImpl implements BillApplyInfoListService {
    private static final Logger logger = LoggerFactory.getLogger(BillApplyInfoListServiceImpl.class);
    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @PostMapping(value = "queryZmBillInfo")
    @Override
    public PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryZmBillInfo(@RequestBody BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO) {
        // Page numbers and sizes below 1 fall back to defaults, so a pageNo of 0 and a pageSize of
        // -5 give page 1 of 10 rows.
        Page<Map<String, Object>> page = new Page<>(billInfoAndOrderInfoReqBO.getPageNo() < 1 ? 1 : billInfoAndOrderInfoReqBO.getPageNo(), billInfoAndOrderInfoReqBO.getPageSize() < 1 ? 10 : billInfoAndOrderInfoReqBO.getPageSize());
        PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> rsp = new PfscExtRspPageBaseBO<>();
        List<BillInfoAndOrderInfoRspBO> billInfoAndOrderInfoRspBOS =new ArrayList<>();
        try {
            // The same page object is read at the end for record and page totals, so it must be
            // the one passed to this query.
            List<BillInfoAndOrderInfoVO> billInfoAndOrderInfoVOS=saleBillInfoMapper.selectByBillStatus( billInfoAndOrderInfoReqBO
                    ,  page);
            logger.error("查询账单列表"+billInfoAndOrderInfoVOS.toString());
            String dd = "";
            // One output formatter serves both bill and order dates, giving strings in the form
            // yyyy-MM-dd HH:mm:ss.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if(null!=billInfoAndOrderInfoVOS) {
                for (BillInfoAndOrderInfoVO billInfoAndOrderInfoVO : billInfoAndOrderInfoVOS) {
                    List<OrderInfoBO> orderInfoBOS = new ArrayList<>();
                    BillInfoAndOrderInfoRspBO billInfoAndOrderInfoRspBO = new BillInfoAndOrderInfoRspBO();
                    BeanUtils.copyProperties(billInfoAndOrderInfoVO, billInfoAndOrderInfoRspBO);
                    logger.debug("账单："+billInfoAndOrderInfoRspBO.toString());
                    // The date's toString text is parsed with the default Date text pattern in the
                    // US locale and printed with the formatter above. A null bill date or a text
                    // that does not match throws, and the catch block turns that into a failure of
                    // the whole list.
                    dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(billInfoAndOrderInfoVO.getBillDate().toString()));
                    billInfoAndOrderInfoRspBO.setBillDate(dd);//账单时间
                    // The stored status code is replaced in place by its description, so the
                    // response carries text, not the code.
                    billInfoAndOrderInfoRspBO.setBillStatus(BillStatus1.getInstance(billInfoAndOrderInfoRspBO.getBillStatus()).getDescr());//账单状态
                    //获取采购项目
                    String projectName =organizationInfoService.queryProjectName(Long.valueOf(billInfoAndOrderInfoVO.getPurchaseProjectId())).getAccountName();
                    billInfoAndOrderInfoRspBO.setPurchaseProjectName(projectName);
                    //获取账单下对应的订单信息
                    List<OrderInfoVO11> orderInfoVO11s=saleBillInfoMapper.selectOrderSale2(billInfoAndOrderInfoVO.getBillNo());
                    logger.debug("账单billNo:"+billInfoAndOrderInfoVO.getBillNo()+"查询到的订单："+orderInfoVO11s.size());
                    for (OrderInfoVO11 orderInfoVO : orderInfoVO11s
                    ) {
                        OrderInfoBO orderInfoBO = new OrderInfoBO();
                        BeanUtils.copyProperties(orderInfoVO, orderInfoBO);
                        dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(orderInfoVO.getOrderCreateDate().toString()));
                        orderInfoBO.setOrderCreateDate(dd);
                        // Both order statuses are swapped for display text. The reconciliation
                        // status is passed through String.valueOf first, so a null value reaches
                        // the lookup as the text "null".
                        orderInfoBO.setUpstreamNotificationStatus(NotificationInvoiceStatus.getInstance(orderInfoBO.getUpstreamNotificationStatus()).getCodeDescr());
                        orderInfoBO.setUpstreamReconciliationStatus(ReconciliationStatus.getInstance(String.valueOf(orderInfoVO.getUpstreamReconciliationStatus())).getDescr());
                        orderInfoBOS.add(orderInfoBO);
                    }
                    billInfoAndOrderInfoRspBO.setOrderInfoVOS(orderInfoBOS);
                    billInfoAndOrderInfoRspBOS.add(billInfoAndOrderInfoRspBO);
                }
            }
        } catch (Exception e) {
            // Logs the cause, then throws instead of returning, so callers see the business
            // exception and not the partly filled response.
            logger.error("查询账单列表失败" + e, e);
            rsp.setRespDesc("失败");
            rsp.setRespCode("18000");
            rsp.setRows(billInfoAndOrderInfoRspBOS);
            throw new PfscExtBusinessException("RSP_CODE_PARAM_ERROR","查询账单列表失败");
        }
        // Reached only when every bill and order converted; totals come from the page object after
        // the query.
        rsp.setRows(billInfoAndOrderInfoRspBOS);
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRespDesc("成功");
        rsp.setRespCode("0000");
        return rsp;
    }

}
