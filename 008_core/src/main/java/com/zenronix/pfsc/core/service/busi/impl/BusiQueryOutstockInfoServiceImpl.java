/*
 * Lists outbound stock records one page at a time and turns each one into a display object with
 * resolved names and descriptions. The request is copied into a query object, and a sort clause is
 * built from it. The request's page number and size go into a Page object that is passed to the
 * paged mapper query; that same Page is read afterwards for the response's total counts. For each
 * record, organization and project names are looked up, status and source codes are turned into
 * descriptions, and, depending on a display switch, linked sale orders are gathered through the
 * inspection IDs of the record's detail lines.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockInfoService;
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
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryOutstockInfoServiceImpl implements BusiQueryOutstockInfoService {

    private final OutstockInfoMapper outstockInfoMapper;

    /**
     * Resolves organization, supplier and project names for display; it is called several times
     * for every record on the page.
     */
    private final OrganizationInfoService organizationInfoAtomService;

    private final EnumsService enumsAtomService;

    private final OutstockDetailMapper outstockDetailMapper;

    private final SaleOrderInfoMapper saleOrderInfoMapper;

    /**
     * Spring injects all five collaborators through this constructor; the fields are final, so
     * this is the only place they are set.
     */
    @Autowired
    public BusiQueryOutstockInfoServiceImpl(OutstockInfoMapper outstockInfoMapper, OrganizationInfoService organizationInfoAtomService, EnumsService enumsAtomService, OutstockDetailMapper outstockDetailMapper, SaleOrderInfoMapper saleOrderInfoMapper) {
        this.outstockInfoMapper = outstockInfoMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.enumsAtomService = enumsAtomService;
        this.outstockDetailMapper = outstockDetailMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }


    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO) {
        /*初始化orderby*/
        String defaultOrderBy = "t.OUTSTOCK_NO DESC";/*默认排序*/
        String tableName = "d_outstock_info";
        // Builds the ORDER BY text handed to the paged query; the default sorts by outstock
        // number, newest first, and refers to columns through the alias t.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, defaultOrderBy);

        BusiQueryOutstockInfoRspBO<OutstockInfoVO> rspPageBO = new BusiQueryOutstockInfoRspBO<>();
        /*接收传入*/
        QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
        BeanUtils.copyProperties(reqBO,queryOutstockInfoVO);
        // The company filter is set explicitly from companyId after the bulk copy, so it overrides
        // whatever the copy wrote to companyOrg.
        queryOutstockInfoVO.setCompanyOrg(reqBO.getCompanyId());

        // The mapper receives this same Page object, and the total count, page count and page
        // number in the response are read back from it.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        /*查询出库单*/
        List<OutstockInfo> returnOutstockList = outstockInfoMapper.getListPage(queryOutstockInfoVO,page,orderBy);
        /*记录应该返回的出库单信息*/
        List<OutstockInfoVO> outstockVOList = new ArrayList<>();
        // Each record costs several name and enum lookups plus possibly two more queries, so the
        // work grows with the page size.
        for (OutstockInfo outstockInfoPO : returnOutstockList) {
            /*封装VO*/
            OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
            BeanUtils.copyProperties(outstockInfoPO,outstockInfoVO);
            /*处理业务字段*/
            /*采购名称*/
            String purchaseName = organizationInfoAtomService.queryOrgName(outstockInfoPO.getPurchaseNo());
            outstockInfoVO.setPurchaseName(purchaseName);
            /*状态描述*/
            String statusDesc = enumsAtomService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus()));
            // The raw status code is first mapped to its enum instance, and the text comes from
            // the enum service.
            outstockInfoVO.setStatusDesc(statusDesc);
            /*来源描述*/
            String sourceDesc = enumsAtomService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource()));
            outstockInfoVO.setSourceDescr(sourceDesc);
            /*采购主体名称*/
            outstockInfoVO.setBranchCompanyName(organizationInfoAtomService.queryOrgName(outstockInfoPO.getBranchCompany()));
            /*封装销售单明细信息*/
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            // Sale-order lookup is skipped only when the switch returns "0" and the record's
            // source is the electric-market code. With switch "0" and any other source, or with
            // any switch value other than "0", the lookup runs.
            if(!"0".equals(enumsAtomService.queryShowOrderCodeSwitch()) || !OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfoPO.getSource())){
                /*根据出库单号，查验收单ID*/
                List<Long> inspectionIds = outstockDetailMapper.selectInspectionIdList(outstockInfoPO.getOutstockNo());
                /*查询销售预投入单*/
                if(!CollectionUtils.isEmpty(inspectionIds)){
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setInspectionIdList(inspectionIds);
                    // Fetches every sale order linked to any of this outstock record's inspection
                    // IDs in one query.
                    List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    /*封装数据*/
                    for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                        SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                        detailRspBO.setInspectionId(orderInfo.getInspectionId());
                        detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                        detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                        /*供应商名称*/
                        String supplierName = organizationInfoAtomService.querySupplierName(outstockInfoPO.getSupplierNo());
                        // The supplier name depends only on the outstock record's supplier number,
                        // so every sale-order row of this record gets the same value; a null name
                        // leaves the field unset.
                        if(supplierName!=null){
                            detailRspBO.setSupplierName(supplierName);
                        }
                        saleOrderDetailList.add(detailRspBO);
                    }
                }
            }
            // The list is set even when empty, whether the switch skipped the lookup or no
            // inspection IDs were found, so callers never get null here.
            outstockInfoVO.setSaleOrderDetailList(saleOrderDetailList);
            /*采购项目名称*/
            outstockInfoVO.setPurchaseProjectName(organizationInfoAtomService.queryProjectName(outstockInfoPO.getPurchaseProjectId()).getAccountName());
            /*封装返回信息*/
            outstockVOList.add(outstockInfoVO);
        }

        // "0000" marks success; the page figures reflect what the paged query recorded on the
        // shared Page object.
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("出库单查询成功");
        rspPageBO.setRows(outstockVOList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
