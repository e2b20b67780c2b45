/*
 * Serves a paged POST query of purchase orders awaiting invoicing, filtered by source, company and
 * optional criteria. The request is checked and turned into a PayPurchaseOrderInfoVO with a source
 * list, an operating unit and a sort clause, then passed to getListPage with the order-date range
 * and a Page. For each order, its item rows are loaded by order and inspection id and given a
 * combined spec/model/figure text. Enum and organisation descriptions are then added. The response
 * carries the bos and the page totals.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoDlzqService;
import com.zenronix.pfsc.api.busi.bo.PayPurchaseOrderInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoDlzqRspBO;
import com.zenronix.pfsc.api.busi.vo.PayItemInfoExtVO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.core.enums.OrderStatus2;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.BusinessUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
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
 * 查询待开票采购订单服务（电力专区等）服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryPayPurchaseOrderInfoDlzqService")
public class QueryPayPurchaseOrderInfoDlzqServiceImpl implements QueryPayPurchaseOrderInfoDlzqService {
    
    private static final Logger logger = LoggerFactory.getLogger(QueryPayPurchaseOrderInfoDlzqServiceImpl.class);

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @PostMapping("queryListPage")
    public QueryPayPurchaseOrderInfoDlzqRspBO queryListPage(@RequestBody QueryPayPurchaseOrderInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询待开票采购订单服务（电力专区等）入参："+reqBO.toString());
        }
        Long companyId = reqBO.getCompanyId();
        Long operUnitNo = reqBO.getOperUnitNo();
        // Both companyId and source are required; a missing one throws PfscExtBusinessException
        // with code 0001.
        if(null == companyId){
            throw new PfscExtBusinessException("0001", "公司ID不能为空");
        }
        if(null==reqBO.getSource()){
            throw new PfscExtBusinessException("0001", "来源不能为空");
        }
        // The operUnitNo used as a filter below is the value BusinessUtils.judgeOperUnitNo returns
        // for the request's value, the company id and false, not the raw request value.
        operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
        QueryPayPurchaseOrderInfoDlzqRspBO rspBO = new QueryPayPurchaseOrderInfoDlzqRspBO();
        //订单信息
        PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
        BeanUtils.copyProperties(reqBO,payPurchaseOrderInfoVO);
        String orderBy = null;
        List<String>  sourceList = new ArrayList<>();
        // Source is compared as text. If it equals the CONSULT_PRICE code, the list holds both
        // that code and CONSULT_PRICE_FRAME; any other value yields a one-element list holding
        // only that value.
        if(OrderSource.CONSULT_PRICE.getCode().equals(String.valueOf(reqBO.getSource()))){
            sourceList.add(OrderSource.CONSULT_PRICE.getCode());
            sourceList.add(OrderSource.CONSULT_PRICE_FRAME.getCode());
        }else{
            sourceList.add(String.valueOf(reqBO.getSource()));
        }
        // Clears the single source copied from the request, leaving sourceList as the source
        // criterion carried by the VO.
        payPurchaseOrderInfoVO.setSource(null);
        payPurchaseOrderInfoVO.setSourceList(sourceList);
        payPurchaseOrderInfoVO.setOperUnitNo(operUnitNo);
        if(null != reqBO.getPurchaseOrderCode()){
            payPurchaseOrderInfoVO.setPurchaseOrderCode(reqBO.getPurchaseOrderCode());
        }
        if(null != reqBO.getSupplierNo()){
            payPurchaseOrderInfoVO.setSupplierNo(reqBO.getSupplierNo());
        }
        // These four values are set even when null, so a missing receipt date or amount bound
        // stays null in the VO.
        payPurchaseOrderInfoVO.setRecvDateStart(reqBO.getRecvDateStart());
        payPurchaseOrderInfoVO.setRecvDateEnd(reqBO.getRecvDateEnd());
        payPurchaseOrderInfoVO.setMinOrderAmt(reqBO.getMinOrderAmt());
        payPurchaseOrderInfoVO.setMaxOrderAmt(reqBO.getMaxOrderAmt());

        if(null != reqBO.getPurchaseNo()){
            payPurchaseOrderInfoVO.setPurchaseNo(reqBO.getPurchaseNo());
        }
        String tableName = "d_pay_purchase_order_info";
        // The sort clause is derived from the request together with the table name
        // d_pay_purchase_order_info.
        orderBy = FscStringUtils.obtainOrderBy(reqBO,tableName,null);
        Page <Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayPurchaseOrderInfoBO> boList = new LinkedList<>();
        //单据生成时间范围
        Date startDate = reqBO.getOrderDateStart();
        Date endDate = reqBO.getOrderDateEnd();

        // The page object is handed to this query, and its totals are read only after the loop.
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPage(payPurchaseOrderInfoVO,startDate,endDate,page,orderBy);

        for(PayPurchaseOrderInfo singlePO:payPurchaseOrderInfoPOs){
            PayPurchaseOrderInfoBO singleBO = new PayPurchaseOrderInfoBO();
            BeanUtils.copyProperties(singlePO,singleBO);
            // If a getter returns a null object, String.valueOf gives the four-letter text null.
            singleBO.setParentOrderId(String.valueOf(singlePO.getParentOrderId()));
            singleBO.setOrderId(String.valueOf(singlePO.getOrderId()));
            singleBO.setInspectionId(String.valueOf(singlePO.getInspectionId()));

            //商品信息
            List<PayItemInfoExtVO> itemVOList = new LinkedList<>();
            // Runs one item query per order, keyed by both the order id and the inspection id.
            List<PayItemInfo> itemList = payItemInfoMapper.selectByOrderAndInspector(singlePO.getOrderId(), singlePO.getInspectionId());
            for(PayItemInfo singleItem :itemList){
                PayItemInfoExtVO sinleItemVO = new PayItemInfoExtVO();
                BeanUtils.copyProperties(singleItem,sinleItemVO);
                sinleItemVO.setSeq(String.valueOf(singleItem.getSeq()));

                StringBuilder specModelFigureNo = new StringBuilder();
                if(StringUtils.hasText(singleItem.getSpec())){
                    specModelFigureNo.append(singleItem.getSpec()).append("\\");
                }
                if(StringUtils.hasText(singleItem.getModel())){
                    specModelFigureNo.append(singleItem.getModel()).append("\\");
                }
                if(StringUtils.hasText(singleItem.getFigureNo())){
                    specModelFigureNo.append(singleItem.getFigureNo()).append("\\");
                }
                // Removes only the trailing separator. When all three parts are blank the buffer
                // is empty, and specModelFigureNo is not set.
                if(specModelFigureNo.length()>=1){
                    sinleItemVO.setSpecModelFigureNo(specModelFigureNo.toString().substring(0,specModelFigureNo.length()-1));
                }
                itemVOList.add(sinleItemVO);
            }
            singleBO.setItemInfos(itemVOList);

            //订单状态
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleBO.getOrderStatus());
            singleBO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
            //订单来源
            singleBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(singleBO.getSource())));
            //专业公司
            singleBO.setProfessionalDepartDescr(organizationInfoService.queryOrgName(singleBO.getProfessionalDepartId()));
            //业务部门
            singleBO.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(singleBO.getServiceDepartId()));
            //订单状态2
            OrderStatus2 orderStatus2Enum = OrderStatus2.getInstance(singlePO.getOrderStatus2());
            singleBO.setOrderStatus2Descr(enumsService.getDescr(orderStatus2Enum));
            //服务公司
            singleBO.setBranchCompanyName(organizationInfoService.queryOrgName(singlePO.getBranchCompany()));
            boList.add(singleBO);
        }
        rspBO.setRows(boList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
