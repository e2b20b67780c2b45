/*
 * Shows one outbound-stock summary (汇总单) together with one page of the outstock records it groups.
 * The summary is loaded by its number, and its header is filled with company and user names and a
 * combined amount. If the summary is missing, the method stops with an exception. Each outstock
 * record on the page then gets an untaxed amount. It is summed from stock details matched through
 * the record's detail lines, counting each stock-detail sequence only once. Each record also gets
 * a sale-order list, gathered through inspection IDs when the display switch allows it. Page
 * counts are read back from the Page object passed to the paged query.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailShowRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalDetailService;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.StocksDetailMapper;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.dao.po.StocksDetail;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryOutstockTotalDetailServiceImpl implements BusiQueryOutstockTotalDetailService {

    /**
     * Used only to log a summary number that matched no row.
     */
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockTotalDetailServiceImpl.class);

    private final OutstockTotalMapper outstockTotalMapper;

    private final OutstockInfoMapper outstockInfoMapper;

    private final OrganizationInfoService organizationInfoAtomService;

    private final UserInfoService userInfoAtomService;

    private final OutstockDetailMapper outstockDetailMapper;

    private final StocksDetailMapper stocksDetailMapper;

    private final SaleOrderInfoMapper saleOrderInfoMapper;

    private final EnumsService enumsAtomService;

    @Autowired
    public BusiQueryOutstockTotalDetailServiceImpl(OutstockTotalMapper outstockTotalMapper, OutstockInfoMapper outstockInfoMapper, OrganizationInfoService organizationInfoAtomService, UserInfoService userInfoAtomService, OutstockDetailMapper outstockDetailMapper, StocksDetailMapper stocksDetailMapper, SaleOrderInfoMapper saleOrderInfoMapper, EnumsService enumsAtomService) {
        this.outstockTotalMapper = outstockTotalMapper;
        this.outstockInfoMapper = outstockInfoMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.userInfoAtomService = userInfoAtomService;
        this.outstockDetailMapper = outstockDetailMapper;
        this.stocksDetailMapper = stocksDetailMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
        this.enumsAtomService = enumsAtomService;
    }

    @Override
    public BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO reqBO) {
        BusiQueryOutstockTotalDetailRspBO rspBO = new BusiQueryOutstockTotalDetailRspBO();
        // The summary number is the primary key of the summary table.
        OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(reqBO.getTotalNo());
        // A missing summary is logged and raised as BusinessException with code 18000, so no
        // partial response is ever returned.
        if(outstockTotal == null){
            logger.info("根据汇总单号："+reqBO.getTotalNo()+"查询汇总单信息为空");
            throw new BusinessException("18000","根据汇总单号："+ reqBO.getTotalNo() + "查询汇总单信息为空");
        }
        BeanUtils.copyProperties(outstockTotal,rspBO);
        rspBO.setCompanyName(organizationInfoAtomService.queryOrgName(outstockTotal.getOrgId()));
        rspBO.setUserName(userInfoAtomService.queryUserNameByUserId(outstockTotal.getUserId()));
        // Header total = untaxed + tax, for example 1000.00 + 130.00 = 1130.00; both amounts must
        // be non-null, or add throws a NullPointerException.
        rspBO.setSumAmt(outstockTotal.getUntaxAmt().add(outstockTotal.getTaxAmt()));

        // The same Page instance is passed to the query below and later read for the total count,
        // page count and page number.
        Page<Map<String,Object>> page = new Page<Map<String,Object>>(reqBO.getPageNo(),reqBO.getPageSize());
        // Only the outstock records of this summary that fall on the requested page are loaded.
        List<OutstockInfo> list = outstockInfoMapper.selectByConditions(reqBO.getTotalNo(),page);
        List<BusiQueryOutstockTotalDetailShowRspBO> showRspBOList = new LinkedList<>();
        for (OutstockInfo outstockInfo : list ){
            // The sum and the seen-sequence set are rebuilt for each outstock record, so
            // deduplication applies within one record, not across the page.
            BigDecimal sum = BigDecimal.ZERO;
            Set<Long> seqSet = new HashSet<>();
            BusiQueryOutstockTotalDetailShowRspBO showRspBO = new BusiQueryOutstockTotalDetailShowRspBO();
            BeanUtils.copyProperties(outstockInfo,showRspBO);

            showRspBO.setPurchaseName(organizationInfoAtomService.queryOrgName(outstockInfo.getPurchaseNo()));
            List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
            for (OutstockDetail outstockDetail : list1){
                // Each detail line is matched to a stock detail by its inspection ID plus purchase
                // item number.
                StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(),outstockDetail.getPurchaseItemNo());
                // A stock detail adds to the sum only if it exists, has an untaxed amount and its
                // seq has not been counted yet. Example: two detail lines resolving to seq 7 with
                // 100.00 add 100.00 once, not 200.00.
                if(stocksDetail != null && stocksDetail.getUntaxAmt() != null && !seqSet.contains(stocksDetail.getSeq())){
                    sum = sum.add(stocksDetail.getUntaxAmt());
                    seqSet.add(stocksDetail.getSeq());
                }
            }

            /*封装销售单明细信息*/
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            // Sale orders are skipped only when the switch returns "0" and this record's source is
            // the electric-market code; otherwise they are gathered.
            if(!"0".equals(enumsAtomService.queryShowOrderCodeSwitch()) || !OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfo.getSource())){
                QueryOutstockInfoVO outstockVO = new QueryOutstockInfoVO();
                outstockVO.setOutstockNo(outstockInfo.getOutstockNo());
                /*根据出库单号，查验收单ID*/
                List<Long> inspectionIds = outstockInfoMapper.selectInspectionIdsByCondition(outstockVO);
                /*查询销售预投入单*/
                if(!CollectionUtils.isEmpty(inspectionIds)){
                    SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                    saleOrderInfoVO.setInspectionIdList(inspectionIds);
                    // One query returns all sale orders linked to any of the collected inspection
                    // IDs.
                    List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
                    /*封装数据*/
                    for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                        SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                        detailRspBO.setInspectionId(orderInfo.getInspectionId());
                        detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                        detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                        // Only the inspection ID, code and name are copied; no supplier name is
                        // filled in on this path.
                        saleOrderDetailList.add(detailRspBO);
                    }
                }
            }
            showRspBO.setSaleOrderDetailList(saleOrderDetailList);
            // The untaxed amount is the deduplicated sum; it stays zero when no detail line
            // matched a stock detail with an amount.
            showRspBO.setAmt(sum);
            showRspBOList.add(showRspBO);
        }

        // Rows keep the order returned by the paged query.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询汇总单详情成功");
        rspBO.setRows(showRspBOList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
