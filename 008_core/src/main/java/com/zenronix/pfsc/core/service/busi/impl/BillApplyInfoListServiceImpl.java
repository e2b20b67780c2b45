/*
 * Serves a paged list of sale bills, each with its orders attached, converting stored codes and
 * dates into display text. The page request goes to the bill mapper first. Then, for each bill
 * returned, the method looks up the purchase project name and loads that bill's orders. Bill and
 * order fields are copied into response objects, and dates are reformatted as "yyyy-MM-dd
 * HH:mm:ss". Any failure in this work is logged and rethrown as a BusinessException. On success,
 * the rows and the page totals go into the response.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoRspBO;
import com.zenronix.pfsc.api.zm.bo.OrderInfoBO;
import com.zenronix.pfsc.api.zm.BillApplyInfoListService;
import com.zenronix.pfsc.api.zm.vo.BillInfoAndOrderInfoVO;
import com.zenronix.pfsc.api.zm.vo.OrderInfoVO11;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.SaleBillInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.enums.BillStatus1;
import com.zenronix.pfsc.core.enums.NotificationInvoiceStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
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
import org.springframework.stereotype.Service;

@Service
public class BillApplyInfoListServiceImpl implements BillApplyInfoListService {
    private static final Logger logger = LoggerFactory.getLogger(BillApplyInfoListServiceImpl.class);


    @Autowired
    private SaleBillInfoMapper saleBillInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;

    @Override
    public PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> queryBillInfo(BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO) {

        // Out-of-range paging is corrected before the query: for example, a pageNo of 0 becomes 1
        // and a pageSize of -5 becomes 10.
        Page<Map<String, Object>> page = new Page<>(billInfoAndOrderInfoReqBO.getPageNo()<1?1:billInfoAndOrderInfoReqBO.getPageNo(),
                billInfoAndOrderInfoReqBO.getPageSize()<1?10:billInfoAndOrderInfoReqBO.getPageSize());
        PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO> rsp = new PfscExtRspPageBaseBO<BillInfoAndOrderInfoRspBO>();
        List<BillInfoAndOrderInfoRspBO> billInfoAndOrderInfoRspBOS = new ArrayList<BillInfoAndOrderInfoRspBO>();
        try {
            // 根据条件分页查询账单信息
            List<BillInfoAndOrderInfoVO> billInfoAndOrderInfoVOS = saleBillInfoMapper.selectByBillStatus(
                    billInfoAndOrderInfoReqBO, page);
            logger.error("查询账单列表" + billInfoAndOrderInfoVOS.toString());

            BillInfoAndOrderInfoRspBO billInfoAndOrderInfoRspBO = null;
            BillInfoAndOrderInfoVO billInfoAndOrderInfoVO = null;
            List<OrderInfoBO> orderInfoBOS = null;
            OrderInfoBO orderInfoBO = null;
            String dd = "";
            // This is the target display format, reused for both bill dates and order creation
            // dates.
            SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");

            if (null != billInfoAndOrderInfoVOS) {
                // 循环账单
                for(int i=0;i<billInfoAndOrderInfoVOS.size();i++) {

                    // A fresh order list is made for each bill so that bills do not share orders.
                    orderInfoBOS = new ArrayList<OrderInfoBO>();
                    billInfoAndOrderInfoVO = billInfoAndOrderInfoVOS.get(i);
                    billInfoAndOrderInfoRspBO = new BillInfoAndOrderInfoRspBO();
                    // The copy fills every field with a matching name, and the lines below then
                    // overwrite the date, status and project name with display values.
                    BeanUtils.copyProperties(billInfoAndOrderInfoVO,billInfoAndOrderInfoRspBO);
                    logger.debug("账单："+billInfoAndOrderInfoRspBO.toString());
                    // The date's toString text is parsed back with a US-locale pattern matching
                    // that text and then reformatted. A parse failure is handled by the catch
                    // below.
                    dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(billInfoAndOrderInfoVOS.get(i).getBillDate().toString()));
                    billInfoAndOrderInfoRspBO.setBillDate(dd);

                    // The stored status code is replaced by its description, so the field holds
                    // text rather than the code.
                    billInfoAndOrderInfoRspBO.setBillStatus(BillStatus1.getInstance(billInfoAndOrderInfoRspBO.getBillStatus()).getDescr());
                    // The project id is converted to a Long to look up the account name. One
                    // lookup is made per bill.
                    String projectName =organizationInfoAtomService.queryProjectName(Long.valueOf(billInfoAndOrderInfoVO.getPurchaseProjectId())).getAccountName();
                    billInfoAndOrderInfoRspBO.setPurchaseProjectName(projectName);

                    // Orders are fetched by bill number, one query per bill in the page.
                    List<OrderInfoVO11> orderInfoVO11s = saleBillInfoMapper.selectOrderSale2(billInfoAndOrderInfoVOS.get(i).getBillNo());
                    logger.debug("账单billNo:"+billInfoAndOrderInfoVOS.get(i).getBillNo() + "查询到的订单："+orderInfoVO11s.size());
                    for (OrderInfoVO11 orderInfoVOs:orderInfoVO11s){
                        orderInfoBO = new OrderInfoBO();
                        BeanUtils.copyProperties(orderInfoVOs,orderInfoBO);
                        dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(orderInfoVOs.getOrderCreateDate().toString()));
                        orderInfoBO.setOrderCreateDate(dd);
                        orderInfoBO.setUpstreamNotificationStatus(NotificationInvoiceStatus.getInstance(orderInfoBO.getUpstreamNotificationStatus()).getCodeDescr());
                        // The reconciliation status is turned into a String before the lookup, so
                        // a null value is looked up as "null".
                        orderInfoBO.setUpstreamReconciliationStatus(ReconciliationStatus.getInstance(String.valueOf(orderInfoVOs.getUpstreamReconciliationStatus())).getDescr());
                        orderInfoBOS.add(orderInfoBO);
                    }

                    billInfoAndOrderInfoRspBO.setOrderInfoVOS(orderInfoBOS);
                    billInfoAndOrderInfoRspBOS.add(billInfoAndOrderInfoRspBO);
                }
            }
        } catch (Exception e) {
            // Any exception from the query, the parsing or the lookups lands here. Because a
            // BusinessException is then thrown, the caller does not receive this partly filled
            // response.
            logger.error("查询账单列表失败" + e,e);
            rsp.setRespDesc("失败");
            rsp.setRespCode("18000");
            rsp.setRows(billInfoAndOrderInfoRspBOS);
            throw new BusinessException("RSP_CODE_PARAM_ERROR", "查询账单列表失败");
        }

        rsp.setRows(billInfoAndOrderInfoRspBOS);
        // The record count and page count come from the page after the query has run, not from the
        // size of the built list.
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRespDesc("成功");
        rsp.setRespCode("0000");
        return rsp;
    }
}
