/*
 * Serves a POST endpoint that pages sale orders, newest order date first, and adds each order's
 * purchase project name from an enterprise account service. When the request names a pay order of
 * type "1", its id is moved to payOrderIdYear before the request is copied into the query object,
 * so that swap must come first. After the page is read, the distinct purchase project ids go to
 * the account service in a single call, and the returned names are attached to each row by id. A
 * null request is rejected up front, and other failures are rethrown as one generic business
 * exception with code "18000".
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.QuerySaleOrderInfoCreditListService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoCreditMapper;
import com.zenronix.pfsc.dao.po.PayOrderInfoPO;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcEnterpriseAccountAbilityBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleOrderInfoCreditListService")
public class QuerySaleOrderInfoCreditListServiceImpl implements QuerySaleOrderInfoCreditListService {
    private static final Logger LOGGER = LoggerFactory.getLogger(QuerySaleOrderInfoCreditListServiceImpl.class);

    @Autowired
    private SaleOrderInfoCreditMapper saleOrderInfoCreditMapper;
    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;
    @Autowired
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;
    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;

    @PostMapping("querySaleOrderInfoCreditList")
    public PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> querySaleOrderInfoCreditList(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("查询销售订单信息服务(电子超市)(专业公司和采购单位共用)入参：" + reqBO);
        }
        // This check sits outside the try block, so its own message reaches the caller instead of
        // being replaced by the generic one below.
        if (reqBO == null) {
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> rapPage = new PfscExtRspPageBaseBO<>();
        try {
            if (null != reqBO.getPayOrderId()){
                // The extra lookup happens only when a pay order id is given. If no pay order is
                // found or its type is not "1", the request is left as it came.
                PayOrderInfoPO payOrderInfoPO = payOrderInfoMapper.selectByPrimaryKey(reqBO.getPayOrderId());
                if(null != payOrderInfoPO && "1".equals(payOrderInfoPO.getPayOrderType())){
                    Long payId = reqBO.getPayOrderId();
                    // 账单类型为1时改用payOrderIdYear查询
                    reqBO.setPayOrderIdYear(payId);
                    // Clearing the id means the copy below carries no payOrderId into the query
                    // object.
                    reqBO.setPayOrderId(null);
                }
            }
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            BeanUtils.copyProperties(reqBO, saleOrderInfoVO);
            saleOrderInfoVO.setSaleOrderCodeLike(reqBO.getSaleOrderCode());
            // This is set after the copy, so it is the sort the query uses whatever the request
            // held.
            saleOrderInfoVO.setOrderBy("ORDER_DATE DESC");
            Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoCreditMapper.getListPage(saleOrderInfoVO, page);

            List<Long> inAccountIds = new ArrayList<>();
            // The contains check keeps each purchase project id once, so the account service is
            // asked about each project a single time even when several orders share it.
            for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
                if (!inAccountIds.contains(saleOrderInfo.getPurchaseProjectId())) {
                    inAccountIds.add(saleOrderInfo.getPurchaseProjectId());
                }
            }
            Map<Long, String> map = new HashMap<>();
            UmcQryEnterpriseAccountListNoPageAbilityReqBO umcQryEnterpriseAccountListNoPageAbilityReqBO = new UmcQryEnterpriseAccountListNoPageAbilityReqBO();
            umcQryEnterpriseAccountListNoPageAbilityReqBO.setInAccountIds(inAccountIds);
            // The call is made even when the page is empty, with an empty id list.
            UmcQryEnterpriseAccountListNoPageAbilityRspBO rspBo = umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountListNoPage(umcQryEnterpriseAccountListNoPageAbilityReqBO);
            // A null response or no rows leaves the map empty, and every project name below then
            // comes out null. A repeated account id keeps the last name.
            if (rspBo != null && rspBo.getRows() != null && rspBo.getRows().size() > 0) {
                for (UmcEnterpriseAccountAbilityBO umcEnterpriseAccountAbilityBO : rspBo.getRows()) {
                    map.put(umcEnterpriseAccountAbilityBO.getAccountId(), umcEnterpriseAccountAbilityBO.getAccountName());
                }
            }

            List<BusiQuerySaleOrderInfoOrderRspBO> busiQuerySaleOrderInfoOrderRspBOs = saleOrderInfoList.stream()
                    .map(saleOrderInfo -> {
                        BusiQuerySaleOrderInfoOrderRspBO busiQuerySaleOrderInfoOrderRspBO = new BusiQuerySaleOrderInfoOrderRspBO();
                        BeanUtils.copyProperties(saleOrderInfo, busiQuerySaleOrderInfoOrderRspBO);
                        busiQuerySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus()).getDescr());
                        // The order id, and below it the inspection id, are turned into strings
                        // for the response, and inspectionId is converted only when present.
                        busiQuerySaleOrderInfoOrderRspBO.setOrderId(saleOrderInfo.getOrderId().toString());
                        busiQuerySaleOrderInfoOrderRspBO.setPurchaseProjectName(map.get(saleOrderInfo.getPurchaseProjectId()));
                        //转换类型
                        if (saleOrderInfo.getInspectionId() != null) {
                            busiQuerySaleOrderInfoOrderRspBO.setInspectionId(saleOrderInfo.getInspectionId().toString());
                        }
                        return busiQuerySaleOrderInfoOrderRspBO;
                    })
                    .collect(Collectors.toList());
            rapPage.setRows(busiQuerySaleOrderInfoOrderRspBOs);
            // Paging figures come from the Page object passed to the sale-order query.
            rapPage.setRecordsTotal(page.getTotalCount());
            rapPage.setTotal(page.getTotalPages());
            rapPage.setPageNo(page.getPageNo());
        } catch (Exception e) {
            LOGGER.error("查询订单列表服务失败", e);
            throw new PfscExtBusinessException("18000", "查询订单列表服务失败");
        }
        return rapPage;
    }
}
