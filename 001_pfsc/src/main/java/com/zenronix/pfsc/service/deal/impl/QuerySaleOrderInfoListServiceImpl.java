/*
 * Serves a paged list of sale orders for a POST request. It adjusts the pay-order filter, copies
 * the request into a SaleOrderInfoVO query and reads one page through SaleOrderInfoMapper. It then
 * looks up account names for the purchase project ids on that page in one batch call. Each row is
 * copied into a response BO with a status description, a string order id and the looked-up name,
 * and the page totals come from the same Page object the mapper read. Any failure inside the main
 * block is logged and rethrown as a business exception with code 18000.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQuerySaleOrderInfoOrderRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.pfsc.api.deal.QuerySaleOrderInfoListService;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayOrderInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QuerySaleOrderInfoListService")
public class QuerySaleOrderInfoListServiceImpl implements QuerySaleOrderInfoListService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QuerySaleOrderInfoListServiceImpl.class);

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;
    @Autowired
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;
    @Autowired
    private PayOrderInfoMapper payOrderInfoMapper;
    @Override
    @PostMapping("querySaleOrderInfoList")
    public PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> querySaleOrderInfoList(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        if(LOGGER.isDebugEnabled()){
            LOGGER.debug("查询销售订单信息服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        // This check sits before the try block so that its specific message reaches the caller,
        // rather than the generic failure raised by the catch.
        if(reqBO == null){
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO> rapPage = new PfscExtRspPageBaseBO<BusiQuerySaleOrderInfoOrderRspBO>();
        try{
        	// When the given pay order exists and its type is "1", the id is moved from payOrderId
        	// to payOrderIdYear and payOrderId is cleared, so the copy below carries it only in
        	// the year field. The request object itself is changed. A missing pay order, or any
        	// other type, leaves payOrderId as given.
        	if (null != reqBO.getPayOrderId()) {
        		PayOrderInfoPO payOrderInfoPO = payOrderInfoMapper.selectByPrimaryKey(reqBO.getPayOrderId());
        		if (null != payOrderInfoPO && "1".equals(payOrderInfoPO.getPayOrderType())) {
        			Long payId = reqBO.getPayOrderId();
        			reqBO.setPayOrderIdYear(payId);
        			reqBO.setPayOrderId(null);
        		}
        	} 

            //构造入参
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            // The copy must come after the pay-order adjustment above so that the VO sees the
            // moved id.
            BeanUtils.copyProperties(reqBO,saleOrderInfoVO);
            // The sale order code is also passed in saleOrderCodeLike, which BeanUtils would not
            // fill because the property names differ.
            saleOrderInfoVO.setSaleOrderCodeLike(reqBO.getSaleOrderCode());
            saleOrderInfoVO.setOrderBy("t.ORDER_DATE DESC");
            //分页条件
            Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPage(saleOrderInfoVO,page);


            // Collects each distinct purchase project id on the page in first-seen order; for
            // example, ids 7, 9, 7 give [7, 9]. The list is empty when the page has no rows, and
            // the account service is still called with it.
            List<Long> inAccountIds = new ArrayList<Long>();
            for (SaleOrderInfo saleOrderInfo:saleOrderInfoList){
                if(!inAccountIds.contains(saleOrderInfo.getPurchaseProjectId())){
                    inAccountIds.add(saleOrderInfo.getPurchaseProjectId());
                }
            }

            Map<Long,String> map = new HashMap<Long,String>();
            UmcQryEnterpriseAccountListNoPageAbilityReqBO umcQryEnterpriseAccountListNoPageAbilityReqBO = new UmcQryEnterpriseAccountListNoPageAbilityReqBO();
            umcQryEnterpriseAccountListNoPageAbilityReqBO.setInAccountIds(inAccountIds);
            // The project ids are sent as account ids, and each returned row fills the map from
            // accountId to accountName. A null or empty result leaves the map empty.
            UmcQryEnterpriseAccountListNoPageAbilityRspBO rspBo = umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountListNoPage(umcQryEnterpriseAccountListNoPageAbilityReqBO);
            if(rspBo!=null&&rspBo.getRows()!=null&&rspBo.getRows().size()>0){
                for(UmcEnterpriseAccountAbilityBO umcEnterpriseAccountAbilityBO:rspBo.getRows()){
                    map.put(umcEnterpriseAccountAbilityBO.getAccountId(),umcEnterpriseAccountAbilityBO.getAccountName());
                }
            }

            List<BusiQuerySaleOrderInfoOrderRspBO> busiQuerySaleOrderInfoOrderRspBOs  = saleOrderInfoList.stream().map(saleOrderInfo->{
                BusiQuerySaleOrderInfoOrderRspBO busiQuerySaleOrderInfoOrderRspBO = new BusiQuerySaleOrderInfoOrderRspBO();
                BeanUtils.copyProperties(saleOrderInfo,busiQuerySaleOrderInfoOrderRspBO);
                busiQuerySaleOrderInfoOrderRspBO.setOrderStatusDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus()).getDescr());
                busiQuerySaleOrderInfoOrderRspBO.setOrderId(saleOrderInfo.getOrderId().toString());
                // Rows whose project id had no matching account get a null purchase project name.
                busiQuerySaleOrderInfoOrderRspBO.setPurchaseProjectName(map.get(saleOrderInfo.getPurchaseProjectId()));
				// Without an inspection id the field stays unset, so toString is never called on a
				// null value.
				if(saleOrderInfo.getInspectionId()!=null){
				    busiQuerySaleOrderInfoOrderRspBO.setInspectionId(saleOrderInfo.getInspectionId().toString());
                }
                return busiQuerySaleOrderInfoOrderRspBO;
            }).collect(Collectors.toList());


            rapPage.setRows(busiQuerySaleOrderInfoOrderRspBOs);
            rapPage.setRecordsTotal(page.getTotalCount());
            rapPage.setTotal(page.getTotalPages());
            rapPage.setPageNo(page.getPageNo());
        }catch (Exception e){
            LOGGER.error("查询订单列表服务失败",e);
            throw new PfscExtBusinessException("18000", "查询订单列表服务失败");
        }
        return rapPage;
    }


}
