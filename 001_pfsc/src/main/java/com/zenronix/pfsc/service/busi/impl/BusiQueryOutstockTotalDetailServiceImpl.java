/*
 * Serves a POST endpoint that returns one outstock summary, found by totalNo, together with one
 * page of the outstock records filed under it. The summary row is read by primary key and copied
 * into the response. It then gets a company name, a user name, and a sum of its untaxed and tax
 * amounts. For each record on the page, the record's outstock details are matched against stock
 * detail rows to total an untaxed amount. Subject to the same display switch as the single-record
 * listing, the linked sale orders are listed too. Paging counts come from the Page object handed
 * to the record query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalDetailService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalDetailShowRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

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
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Dependencies are injected through the constructor and held final; all per-request values live in
 * locals, so calls do not share state.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalDetailService")
public class BusiQueryOutstockTotalDetailServiceImpl implements BusiQueryOutstockTotalDetailService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockTotalDetailServiceImpl.class);

    private final OutstockTotalMapper outstockTotalMapper;

    private final OutstockInfoMapper outstockInfoMapper;

    private final OrganizationInfoService organizationInfoService;

    private final UserInfoService userInfoService;

    private final OutstockDetailMapper outstockDetailMapper;

    private final StocksDetailMapper stocksDetailMapper;

    private final SaleOrderInfoMapper saleOrderInfoMapper;

    private final EnumsService enumsService;

    public BusiQueryOutstockTotalDetailServiceImpl(OutstockTotalMapper outstockTotalMapper,
                                                   OutstockInfoMapper outstockInfoMapper,
                                                   OrganizationInfoService organizationInfoService,
                                                   UserInfoService userInfoService,
                                                   OutstockDetailMapper outstockDetailMapper,
                                                   StocksDetailMapper stocksDetailMapper,
                                                   SaleOrderInfoMapper saleOrderInfoMapper,
                                                   EnumsService enumsService){
        this.outstockTotalMapper = outstockTotalMapper;
        this.outstockInfoMapper = outstockInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.userInfoService = userInfoService;
        this.outstockDetailMapper = outstockDetailMapper;
        this.stocksDetailMapper = stocksDetailMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
        this.enumsService = enumsService;
    }

    @PostMapping("queryListPage")
    @Override
    public BusiQueryOutstockTotalDetailRspBO queryListPage(@RequestBody  BusiQueryOutstockTotalDetailReqBO reqBO) {

        // A null, empty or whitespace-only totalNo fails with code 0001 before any lookup.
        if(!StringUtils.hasText(reqBO.getTotalNo())) {
            throw new PfscExtBusinessException("0001", "汇总单号[totalNo]不能为空");
        }
        BusiQueryOutstockTotalDetailRspBO rspBO = new BusiQueryOutstockTotalDetailRspBO();
        OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(reqBO.getTotalNo());
        // A missing summary is logged and fails with code 18000, so everything after this check
        // can rely on outstockTotal being non-null.
        if(outstockTotal == null) {
            logger.info("根据汇总单号：" + reqBO.getTotalNo() + "查询汇总单信息为空");
            throw new PfscExtBusinessException("18000", "根据汇总单号：" + reqBO.getTotalNo() + "查询汇总单信息为空");
        }
        BeanUtils.copyProperties(outstockTotal, rspBO);
        rspBO.setCompanyName(organizationInfoService.queryOrgName(outstockTotal.getOrgId()));
        rspBO.setUserName(userInfoService.queryUserNameByUserId(outstockTotal.getUserId()));
        // The total is untaxed plus tax as stored, for example 1000.00 + 130.00 gives 1130.00.
        rspBO.setSumAmt(outstockTotal.getUntaxAmt().add(outstockTotal.getTaxAmt()));
        Page<Map<String  ,Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Records are selected by totalNo with this Page, and its counts are copied into the
        // response at the end.
        List<OutstockInfo> list = outstockInfoMapper.selectByConditions(reqBO.getTotalNo(), page);

        List<BusiQueryOutstockTotalDetailShowRspBO> showRspBOList = new LinkedList<>();
        for (OutstockInfo outstockInfo : list) {
            // sum and seqSet are reset for each record, so amounts and duplicates are only tracked
            // within one outstock record.
            BigDecimal sum = BigDecimal.ZERO;
            Set<Long> seqSet = new HashSet<>();

            BusiQueryOutstockTotalDetailShowRspBO showRspBO = new BusiQueryOutstockTotalDetailShowRspBO();
            BeanUtils.copyProperties(outstockInfo, showRspBO);
            showRspBO.setPurchaseName(organizationInfoService.queryOrgName(outstockInfo.getPurchaseNo()));
            List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
            for (OutstockDetail outstockDetail : list1) {
                // Each detail is matched to a stock detail by inspection id and purchase item
                // number; a detail with no match, or one whose match has a null untaxed amount,
                // adds nothing.
                StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(), outstockDetail.getPurchaseItemNo());
                if(stocksDetail != null) {
                    if(stocksDetail.getUntaxAmt() != null) {
                        if (!seqSet.contains(stocksDetail.getSeq())) { //过滤出防止入库单表多的数据过滤出库单
                            // A stock detail's amount counts once per record. If details A and B
                            // both resolve to seq 7 with 100 and C resolves to seq 8 with 50, sum
                            // is 150, not 250.
                            sum = sum.add(stocksDetail.getUntaxAmt());
                            seqSet.add(stocksDetail.getSeq());
                        }
                    }
                }
            }
            // Stays an empty list, not null, when sale orders are hidden or no inspection ids are
            // found.
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            //是否显示EAS单号开关
            if (!"0".equals(enumsService.queryShowOrderCodeSwitch()) || !OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfo.getSource())) {
                QueryOutstockInfoVO outstockVO = new QueryOutstockInfoVO();
                outstockVO.setOutstockNo(outstockInfo.getOutstockNo());
                // Inspection ids are fetched through OutstockInfoMapper by outstock number. Unlike
                // the single-record listing, no supplier name is set on these entries.
                List<Long> inspectionIds = outstockInfoMapper.selectInspectionIdsByCondition(outstockVO);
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
            }
            showRspBO.setSaleOrderDetailList(saleOrderDetailList);
            // Set after copyProperties, so the deduplicated untaxed stock total replaces any
            // same-named value copied from the record.
            showRspBO.setAmt(sum);
            showRspBOList.add(showRspBO);
        }
        // Code 0000 marks a normal result; the failures above leave by exception instead of
        // through this response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询汇总单详情成功");
        rspBO.setRows(showRspBOList);
        // Counts and page number come from the Page filled during the record query, not from the
        // size of the rows list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
