/*
 * Serves a paged list of outbound-stock documents for a purchasing project, exposed as a POST
 * endpoint. queryOutstockInfo copies the request into a query VO with a fixed newest-first order
 * and pages the headers through the mapper. Each header is then given names and descriptions from
 * two services and a comma-joined list of invoice numbers. It also gets the sale orders reached
 * through the inspection IDs on its detail lines. Every header triggers several further queries,
 * so the work grows with page size.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfo4PurchaserService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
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
 * 出库单查询服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockInfo4PurchaserService")
public class BusiQueryOutstockInfo4PurchaserServiceImpl implements BusiQueryOutstockInfo4PurchaserService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockInfo4PurchaserServiceImpl.class);
    /**
     * Dependencies are field-injected, so Spring must populate them before queryOutstockInfo can
     * run.
     */
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private OutstockDetailMapper outstockDetailMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @PostMapping("queryOutstockInfo")
    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("出库单查询服务的实现类入参："+reqBO.toString());
        }
        // The purchasing project is mandatory and is checked before any query; a missing one fails
        // with code 18000.
        if (reqBO.getPurchaseProjectId() == null) {
            throw new PfscExtBusinessException("18000","请选择采购单位");
        }
        List<OutstockInfo> returnOutstockList;

        //组装排序条件
        String orderBy = "t.OUTSTOCK_NO DESC";

       BusiQueryOutstockInfoRspBO<OutstockInfoVO>  rspPageBO = new BusiQueryOutstockInfoRspBO<>();

        QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
        // Request fields are copied into the query VO by name; setOrderBy runs after the copy, so
        // the fixed order replaces any same-named value from the request.
        BeanUtils.copyProperties(reqBO,queryOutstockInfoVO);
        queryOutstockInfoVO.setOrderBy(orderBy);
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // This call is not wrapped in a try block, so mapper exceptions propagate unchanged
        // instead of being turned into a business exception.
        returnOutstockList = outstockInfoMapper.getOutStockInfoList(queryOutstockInfoVO,page);
        // An empty page returns a bare response: no rows, no totals and no response code set here.
        if (null == returnOutstockList || returnOutstockList.isEmpty()) {
            return rspPageBO;
        }
        List<OutstockInfoVO> outstockVOList=new ArrayList<>();
        for (OutstockInfo outstockInfoPO:returnOutstockList){
            OutstockInfoVO outstockInfoVO=new OutstockInfoVO();
            BeanUtils.copyProperties(outstockInfoPO,outstockInfoVO);
            //采购单位
            String purchaseName = organizationInfoService.queryOrgName(outstockInfoPO.getPurchaseNo());
            outstockInfoVO.setPurchaseName(purchaseName);

            //出库单状态
            String statusDesc = enumsService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus()));
            outstockInfoVO.setStatusDesc(statusDesc);

            //出库来源
            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource()));
            outstockInfoVO.setSourceDescr(sourceDescr);

            // queryProjectName returns an object, and its account name is used as the project
            // label.
            outstockInfoVO.setPurchaseProjectName(organizationInfoService.queryProjectName(outstockInfoPO.getPurchaseProjectId()).getAccountName());

            //查询发票号集合
            List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(outstockInfoPO.getApplyNo());
            String invoiceNo = "";
            if (invoiceNos.size() > 0) {
                for (String invoNo: invoiceNos) {
                    invoiceNo = invoiceNo + invoNo + ",";
                }
            }
            if(StringUtils.hasText(invoiceNo)) {
                invoiceNo = invoiceNo.substring(0, invoiceNo.length() - 1);
            }
            outstockInfoVO.setInvoiceNo(invoiceNo);

            //查询该出库单对应的发货详情
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            // Inspection IDs from this document's detail lines select the sale orders, and the
            // sale-order query is skipped when there are none. Each order found adds only its
            // inspection ID, code and name.
            List<Long> inspectionIds = outstockDetailMapper.selectInspectionIdList(outstockInfoPO.getOutstockNo());
            if (!CollectionUtils.isEmpty(inspectionIds)) {
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                saleOrderInfoVO.setInspectionIdList(inspectionIds);
                List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
                for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                    SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                    detailRspBO.setInspectionId(orderInfo.getInspectionId());
                    detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                    detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                    saleOrderDetailList.add(detailRspBO);
                }
            }
            outstockInfoVO.setSaleOrderDetailList(saleOrderDetailList);

            outstockVOList.add(outstockInfoVO);
        }

        // Totals are read from the page after getOutStockInfoList has run, so they count headers
        // for the whole query, not just the rows built here.
        rspPageBO.setRows(outstockVOList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
