/*
 * Lists outbound-stock summaries (出库汇总单) one page at a time for a given source, filtered by the
 * caller's user and company. The request must carry a non-blank source. The request is copied into
 * a summary query object whose user and org fields are then overridden, and a paged query fills
 * the list and the shared Page. An empty page ends early with a success code. Otherwise each
 * summary gets resolved names, descriptions and a tax-inclusive amount. When the display switch
 * allows it, each summary also gets the sale orders reached through all of its outstock records in
 * a single inspection-ID query.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.OutstockInfoVO;
import com.zenronix.pfsc.dao.vo.OutstockTotalVO;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryOutstockTotalServiceImpl implements BusiQueryOutstockTotalService {

    private final OutstockTotalMapper outstockTotalMapper;

    private final OrganizationInfoService organizationInfoAtomService;

    private final EnumsService enumsAtomService;

    private final UserInfoService userInfoAtomService;

    private final OutstockInfoMapper outstockInfoMapper;

    private final  SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    public BusiQueryOutstockTotalServiceImpl(OutstockTotalMapper outstockTotalMapper, OrganizationInfoService organizationInfoAtomService, EnumsService enumsAtomService, UserInfoService userInfoAtomService, OutstockInfoMapper outstockInfoMapper, SaleOrderInfoMapper saleOrderInfoMapper) {
        this.outstockTotalMapper = outstockTotalMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.enumsAtomService = enumsAtomService;
        this.userInfoAtomService = userInfoAtomService;
        this.outstockInfoMapper = outstockInfoMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }

    @Override
    public BusiQueryOutstockTotalRspBO queryListPage(BusiQueryOutstockTotalReqBO reqBO) {
        // A null, empty or whitespace-only source is rejected with code 0001 before any query
        // runs.
        if(!StringUtils.hasText(reqBO.getSource())){
            throw new BusinessException("0001","来源[source]不能为空");
        }
        BusiQueryOutstockTotalRspBO rspPageBO = new BusiQueryOutstockTotalRspBO();
        // The success code is set before querying, so both the early empty-page return and the
        // normal return carry "0000".
        rspPageBO.setRespCode("0000");

        /*接收传入*/
        OutstockTotalVO outstockTotalVO = new OutstockTotalVO();
        BeanUtils.copyProperties(reqBO,outstockTotalVO);
        // After the bulk copy, the query's userId is taken from userIdNew and its orgId from
        // companyId, overriding any values the copy wrote.
        outstockTotalVO.setUserId(reqBO.getUserIdNew());
        outstockTotalVO.setOrgId(reqBO.getCompanyId());

        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        /*查询出库汇总单*/
        List<OutstockTotalVO> list = outstockTotalMapper.getListPageExt(outstockTotalVO,page);
        // When nothing matches, the response has only a code and a message; its rows and page
        // counts are left unset.
        if(CollectionUtils.isEmpty(list)){
            rspPageBO.setRespDesc("未查询到出库汇总单");
            return rspPageBO;
        }

        /*记录应该返回的出库汇总单信息*/
        List<BusiQueryOutstockTotalShowRspBO> outstockTotalList = new LinkedList<>();
        // Each summary triggers several name and enum lookups and up to three queries.
        for (OutstockTotalVO outstockTotal :list){
            /*封装信息*/
            BusiQueryOutstockTotalShowRspBO showRspBO = new BusiQueryOutstockTotalShowRspBO();
            BeanUtils.copyProperties(outstockTotal,showRspBO);
            showRspBO.setCompanyName(organizationInfoAtomService.queryOrgName(outstockTotal.getOrgId()));
            showRspBO.setSourceDescr(enumsAtomService.getDescr(OrderSource.getInstance(outstockTotal.getSource())));
            // Amount = tax + untaxed, for example 130.00 + 1000.00 = 1130.00; a null tax amount
            // makes this call throw.
            showRspBO.setAmount(outstockTotal.getTaxAmt().add(outstockTotal.getUntaxAmt()));
            // The approval description is filled only when the status text is non-blank; otherwise
            // it stays unset.
            if(StringUtils.hasText(showRspBO.getApprovalStatus())){
                showRspBO.setApprovalStatusDescr(enumsAtomService.getDescr(WFStatus.getInstance(showRspBO.getApprovalStatus())));
            }
            // The last-operator field ends up holding a user name resolved from the ID on the
            // summary.
            showRspBO.setLastOperator(userInfoAtomService.queryUserNameByUserId(outstockTotal.getLastOperator()));
            // The summary's user ID is returned under the same userIdNew name the request used for
            // the filter, and the next line resolves it to a name.
            showRspBO.setUserIdNew(outstockTotal.getUserId());
            showRspBO.setUserName(userInfoAtomService.queryUserNameByUserId(outstockTotal.getUserId()));
            /*封装销售单明细信息*/
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            // The lookup is skipped only when the switch returns "0" and the summary's source is
            // the electric-market code.
            if(!"0".equals(enumsAtomService.queryShowOrderCodeSwitch()) || !OrderSource.ELECTRIC_MARKET.getCode().equals(outstockTotal.getSource())){
                /*根据汇总单号，查出库单号信息*/
                OutstockInfoVO queryOutStockVO = new OutstockInfoVO();
                queryOutStockVO.setTotalNo(outstockTotal.getTotalNo());
                // Loads every outstock record carrying this summary number, not just a page, to
                // collect their outstock numbers.
                List<OutstockInfo> ostInfoList = outstockInfoMapper.selectByCondition(queryOutStockVO);
                List<String> outstockNoList = new LinkedList<>();
                for(OutstockInfo ostInfo : ostInfoList){
                    outstockNoList.add(ostInfo.getOutstockNo());
                }

                // With no outstock records there is nothing to look up, so the sale-order list
                // stays empty.
                if(CollectionUtils.isNotEmpty(outstockNoList)) {
                    QueryOutstockInfoVO outstockVO = new QueryOutstockInfoVO();
                    outstockVO.setOutstockNoList(outstockNoList);
                    /*根据出库单号，查验收单ID*/
                    List<Long> inspectionIds = outstockInfoMapper.selectInspectionIdsByCondition(outstockVO);
                    /*查询销售预投入单*/
                    if(!CollectionUtils.isEmpty(inspectionIds)){
                        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                        saleOrderInfoVO.setInspectionIdList(inspectionIds);
                        // All sale orders for every outstock record of the summary come back from
                        // one query on the combined inspection IDs.
                        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
                        /*封装数据*/
                        for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                            SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                            detailRspBO.setInspectionId(orderInfo.getInspectionId());
                            detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                            detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                            saleOrderDetailList.add(detailRspBO);
                        }
                    }
                }
            }
            // The list is never null; it is empty when the switch skipped the lookup or nothing
            // was linked.
            showRspBO.setSaleOrderDetailList(saleOrderDetailList);

            outstockTotalList.add(showRspBO);
        }

        // The page figures come from the Page object that the paged query received.
        rspPageBO.setRespDesc("查询出库汇总单成功");
        rspPageBO.setRows(outstockTotalList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
