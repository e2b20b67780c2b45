/*
 * Serves a paged list of outstock total records, with display names and linked sale orders added
 * to each row. The request is copied into a query object and passed to the outstock total mapper
 * together with a page object, whose totals are read back into the response at the end. Each row
 * is copied into a display object. Company, source, approval and user names are then filled in
 * from the organization, enum and user services. Unless the switch check skips it, sale orders are
 * added by following three lookups: the total number gives outstock records, their numbers give
 * inspection ids, and those ids give sale orders.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockTotalShowRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderDetailInfoRspBO;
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
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;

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
 * @Description 出库汇总单列表接口实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockTotalService")
public class BusiQueryOutstockTotalServiceImpl implements BusiQueryOutstockTotalService {

    /**
     * Collaborators are set once through the constructor and are final, so each request shares the
     * same mapper and service instances.
     */
    private final OutstockTotalMapper outstockTotalMapper;
    private final OrganizationInfoService organizationInfoService;
    private final EnumsService enumsService;
    private final UserInfoService userInfoService;
    private final OutstockInfoMapper outstockInfoMapper;
    private final SaleOrderInfoMapper saleOrderInfoMapper;

    public BusiQueryOutstockTotalServiceImpl(OutstockTotalMapper outstockTotalMapper, OrganizationInfoService organizationInfoService, EnumsService enumsService, UserInfoService userInfoService, OutstockInfoMapper outstockInfoMapper, SaleOrderInfoMapper saleOrderInfoMapper) {
        this.outstockTotalMapper = outstockTotalMapper;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
        this.userInfoService = userInfoService;
        this.outstockInfoMapper = outstockInfoMapper;
        this.saleOrderInfoMapper = saleOrderInfoMapper;
    }

    /**
     * A missing source fails with code "0001". An empty result still returns code "0000", with
     * only a description and no rows or paging figures.
     */
    @PostMapping("queryListPage")
    @Override
    public BusiQueryOutstockTotalRspBO queryListPage(@RequestBody BusiQueryOutstockTotalReqBO reqBO) {
        // hasText rejects null, empty and whitespace-only values, so a source of "  " is refused
        // like a missing one.
        if(!StringUtils.hasText(reqBO.getSource())){
            throw new PfscExtBusinessException("0001", "来源[source]不能为空");
        }
        BusiQueryOutstockTotalRspBO rspPageBO = new BusiQueryOutstockTotalRspBO();
        rspPageBO.setRespCode("0000");

        OutstockTotalVO outstockTotalVO = new OutstockTotalVO();
        // copyProperties only copies properties whose names match, so user id and org id are set
        // by hand from the request's userIdNew and companyId.
        BeanUtils.copyProperties(reqBO, outstockTotalVO);
        outstockTotalVO.setUserId(reqBO.getUserIdNew());
        outstockTotalVO.setOrgId(reqBO.getCompanyId());

        // The page object starts from the requested page number and size. The same instance is
        // handed to the mapper and later supplies recordsTotal, total and pageNo.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<OutstockTotalVO> list = outstockTotalMapper.getListPageExt(outstockTotalVO, page);
        // The early return leaves rows, recordsTotal, total and pageNo unset in the response.
        if(CollectionUtils.isEmpty(list)){
            rspPageBO.setRespDesc("未查询到出库汇总单");
            return rspPageBO;
        }
            List<BusiQueryOutstockTotalShowRspBO> outstockTotalList = new LinkedList<>();
        for (OutstockTotalVO outstockTotal : list) {
                BusiQueryOutstockTotalShowRspBO showRspBO = new BusiQueryOutstockTotalShowRspBO();
            // Copied fields come first; the setters that follow either add display fields or
            // overwrite copied ones.
            BeanUtils.copyProperties(outstockTotal, showRspBO);
            showRspBO.setCompanyName(organizationInfoService.queryOrgName(outstockTotal.getOrgId()));
            showRspBO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(outstockTotal.getSource())));
            // The displayed amount is tax plus untaxed amount, for example 13.00 + 100.00 gives
            // 113.00.
            showRspBO.setAmount(outstockTotal.getTaxAmt().add(outstockTotal.getUntaxAmt()));
            // The approval description is looked up only when a status is present, so rows without
            // a status keep a null description.
            if (StringUtils.hasText(showRspBO.getApprovalStatus())) {
                showRspBO.setApprovalStatusDescr(enumsService.getDescr(WFStatus.getInstance(showRspBO.getApprovalStatus())));
            }
                // lastOperator is overwritten with the user name, so the response carries a name
                // in that field rather than the id. The id itself travels in userIdNew.
                showRspBO.setLastOperator(userInfoService.queryUserNameByUserId(outstockTotal.getLastOperator()));
                showRspBO.setUserIdNew(outstockTotal.getUserId());
                showRspBO.setUserName(userInfoService.queryUserNameByUserId(outstockTotal.getUserId()));

            // This list is attached to every row even when the lookups are skipped or find
            // nothing, so callers get an empty list rather than null.
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            // 开关值为"0"且来源为ELECTRIC_MARKET时不用查，直接返回空List
            if (!"0".equals(enumsService.queryShowOrderCodeSwitch()) || !OrderSource.ELECTRIC_MARKET.getCode().equals(outstockTotal.getSource())) {
                // 根据出库单汇总单编号查询出库单list
                OutstockInfoVO queryOutStockVO = new OutstockInfoVO();
                // This is reached whenever the switch is not "0" or the source is not electric
                // market. With switch "1", every source is queried.
                queryOutStockVO.setTotalNo(outstockTotal.getTotalNo());
                List<OutstockInfo> ostInfoList = outstockInfoMapper.selectByCondition(queryOutStockVO);
                // 获取出库单号List
                List<String> outstockNoList = new LinkedList<>();
                // Only the outstock numbers are kept; they are the key for the inspection id
                // lookup.
                for (OutstockInfo ostInfo : ostInfoList) {
                    outstockNoList.add(ostInfo.getOutstockNo());
                }
                // 获取变卖订单信息
                if (CollectionUtils.isNotEmpty(outstockNoList)) {
                    // 根据出库单号list获取验收单id
                    QueryOutstockInfoVO outstockVO = new QueryOutstockInfoVO();
                    outstockVO.setOutstockNoList(outstockNoList);
                    // If no inspection ids are found, the sale order query is not run and the
                    // detail list stays empty.
                    List<Long> inspectionIds = outstockInfoMapper.selectInspectionIdsByCondition(outstockVO);
                    if (!CollectionUtils.isEmpty(inspectionIds)) {
                        // 根据验收单id获取变卖订单
                        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                        saleOrderInfoVO.setInspectionIdList(inspectionIds);
                        // Each sale order becomes one detail entry carrying only its inspection
                        // id, code and name.
                        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
                        for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                            // 封装变卖订单出参
                            SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                            detailRspBO.setInspectionId(orderInfo.getInspectionId());
                            detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                            detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                            saleOrderDetailList.add(detailRspBO);
                        }
                    }
                }
            }

            showRspBO.setSaleOrderDetailList(saleOrderDetailList);
                outstockTotalList.add(showRspBO);
            }
            rspPageBO.setRespDesc("查询出库汇总单成功");
            rspPageBO.setRows(outstockTotalList);
            // recordsTotal holds the total record count and total holds the total page count; both
            // come from the page object the mapper was given.
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }
}
