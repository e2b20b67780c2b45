/*
 * Serves a POST endpoint that returns one page of outstock records. Each record is filled in with
 * display names and descriptions and, depending on a switch and the record's source, with the sale
 * orders linked to it. The request is checked, copied into a query object, and run through
 * OutstockInfoMapper with a Page and an order clause. Each returned row is then copied into a view
 * object and completed through OrganizationInfoService and EnumsService. Linked sale orders are
 * found by reading the inspection ids from the record's outstock details and querying
 * SaleOrderInfoMapper with them.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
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
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Dependencies arrive through the constructor and are held final, and no request data is kept in
 * fields, so each call works only on its own locals.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockInfoService")
public class BusiQueryOutstockInfoServiceImpl implements BusiQueryOutstockInfoService {

    private final OutstockInfoMapper outstockInfoMapper;

    private final OrganizationInfoService organizationInfoService;

    private final EnumsService enumsService;

    private final OutstockDetailMapper outstockDetailMapper;

    private final SaleOrderInfoMapper saleOrderInfoMapper;


    public BusiQueryOutstockInfoServiceImpl(OutstockInfoMapper outstockInfoMapper,
                                            OrganizationInfoService organizationInfoService,
                                            EnumsService enumsService,
                                            OutstockDetailMapper outstockDetailMapper,
                                            SaleOrderInfoMapper saleOrderInfoMapper){
        this.outstockInfoMapper = outstockInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
        this.outstockDetailMapper = outstockDetailMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }

    @PostMapping("queryOutstockInfo")
    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO) {
        // Source is the only field checked here; a null, empty or whitespace-only value fails with
        // code 0001 before any query runs.
        if(!StringUtils.hasText(reqBO.getSource())) {
            throw new PfscExtBusinessException("0001","来源不能为空");
        }

        String defaultOrderBy = "t.OUTSTOCK_NO DESC";
        String tableName = "d_outstock_info";
        // The order clause is built from the request for table d_outstock_info, with t.OUTSTOCK_NO
        // DESC supplied as the default, and is passed to the mapper as is.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, defaultOrderBy);

        BusiQueryOutstockInfoRspBO<OutstockInfoVO> rspPageBO = new BusiQueryOutstockInfoRspBO<>();
        QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
        // copyProperties only fills properties whose names and types match, so companyId, which
        // the query object calls companyOrg, has to be set by hand on the next line.
        BeanUtils.copyProperties(reqBO, queryOutstockInfoVO);
        queryOutstockInfoVO.setCompanyOrg(reqBO.getCompanyId());
        // The Page goes into the mapper call together with the query, and the same object is read
        // for counts after the loop.
        Page<Map<String  ,Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<OutstockInfo> returnOutstockList=  outstockInfoMapper.getListPage(queryOutstockInfoVO, page, orderBy);

        List<OutstockInfoVO> outstockVOList = new ArrayList<>();
        for (OutstockInfo outstockInfoPO : returnOutstockList) {
            OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
            BeanUtils.copyProperties(outstockInfoPO, outstockInfoVO);
            String purchaseName = organizationInfoService.queryOrgName(outstockInfoPO.getPurchaseNo());
            outstockInfoVO.setPurchaseName(purchaseName);
            // The stored status and source codes are first turned into enum instances and then
            // into display text through EnumsService.
            String statusDesc = enumsService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus()));
            outstockInfoVO.setStatusDesc(statusDesc);
            String sourceDesc = enumsService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource()));
            outstockInfoVO.setSourceDescr(sourceDesc);
            outstockInfoVO.setBranchCompanyName(organizationInfoService.queryOrgName(outstockInfoPO.getBranchCompany()));

            // Stays an empty list, not null, when the switch hides sale orders or no inspection
            // ids are found.
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            //是否显示EAS单号开关
            if (!"0".equals(enumsService.queryShowOrderCodeSwitch())|| !OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfoPO.getSource())) {
                List<Long> inspectionIds = outstockDetailMapper.selectInspectionIdList(outstockInfoPO.getOutstockNo());
                if (!CollectionUtils.isEmpty(inspectionIds)) {
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setInspectionIdList(inspectionIds);
                    // One query covers every inspection id of this outstock record, and each sale
                    // order it returns becomes one entry.
                    List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                        SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                        detailRspBO.setInspectionId(orderInfo.getInspectionId());
                        detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                        detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                        // The supplier name is taken from the outstock record, not the sale order,
                        // so all entries of one record get the same name; a null result leaves the
                        // field unset.
                        String supplierName = organizationInfoService.querySupplierName(outstockInfoPO.getSupplierNo());
                        if (supplierName != null){
                            detailRspBO.setSupplierName(supplierName);
                        }
                        saleOrderDetailList.add(detailRspBO);
                    }
                }
            }
            outstockInfoVO.setSaleOrderDetailList(saleOrderDetailList);
            // The project lookup's account name is what is shown as the purchase project name.
            outstockInfoVO.setPurchaseProjectName(organizationInfoService.queryProjectName(outstockInfoPO.getPurchaseProjectId()).getAccountName());
            outstockVOList.add(outstockInfoVO);
        }

        // Code 0000 marks a normal result; the failure above leaves by exception instead of
        // through this response.
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("出库单查询成功");
        rspPageBO.setRows(outstockVOList);
        // Record count, page count and page number come from the Page after the mapper call, not
        // from the size of the rows list.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;

    }
}
