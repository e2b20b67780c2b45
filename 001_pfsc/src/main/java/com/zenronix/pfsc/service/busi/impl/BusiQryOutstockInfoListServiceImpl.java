/*
 * REST endpoint that returns a page of outbound stock documents. It copies the request filters
 * into a QueryOutstockInfoVO, fixes the sort order and pages the mapper query. Each row is turned
 * into a QryOutstockInfo, and three display texts are added: the purchaser organisation name, the
 * status description and the source description. Paging fields are set only when at least one row
 * comes back.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryOutstockInfoListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.QryOutstockInfo;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.core.dao.vo.QueryOutstockInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OutstockInfoStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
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
 * 供应商 出库单列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryOutstockInfoListService")
public class BusiQryOutstockInfoListServiceImpl implements BusiQryOutstockInfoListService {

    private static final Logger log = LoggerFactory.getLogger(BusiQryOutstockInfoListServiceImpl.class);

    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;


    @PostMapping("qryOutstockInfoList")
    public BusiQryOutstockInfoListRspBO qryOutstockInfoList(@RequestBody BusiQryOutstockInfoListReqBO reqBO) {
        // hasText rejects null, empty and whitespace-only sources and returns error code 18000.
        if (!StringUtils.hasText(reqBO.getSource())){
            throw new PfscExtBusinessException("18000","来源不能为空");
        }
        // Newest outstock numbers come first because the order is descending on OUTSTOCK_NO.
        String orderBy = "t.OUTSTOCK_NO DESC";
        BusiQryOutstockInfoListRspBO rspPageBO = new BusiQryOutstockInfoListRspBO();
        QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
        BeanUtils.copyProperties(reqBO,queryOutstockInfoVO);
        // This is set after copyProperties, so the fixed order replaces any same-named value
        // copied from the request.
        queryOutstockInfoVO.setOrderBy(orderBy);
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        // The Page is filled by this query and its counts are read only in the non-empty branch
        // below.
        List<OutstockInfo> returnOutstockList = outstockInfoMapper.getOutStockInfoList(queryOutstockInfoVO, page);
        if (null != returnOutstockList && !returnOutstockList.isEmpty()){
            List<QryOutstockInfo> outstockVOList = new ArrayList<>();
            for (OutstockInfo outstockInfoPO:returnOutstockList){
                QryOutstockInfo outstockInfoVO = new QryOutstockInfo();
                BeanUtils.copyProperties(outstockInfoPO,outstockInfoVO);
                //采购方单位名称
                String purchaseName = organizationInfoService.queryOrgName(outstockInfoPO.getPurchaseNo());
                outstockInfoVO.setPurchaseName(purchaseName);
                //出库单状态描述
                String statusDesc = enumsService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus()));
                outstockInfoVO.setStatusStr(statusDesc);
                //渠道描述
                String sourceDescr = enumsService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource()));
                // The source description goes through the same enum lookup and is stored under the
                // setter name setSourcStr.
                outstockInfoVO.setSourcStr(sourceDescr);
                outstockVOList.add(outstockInfoVO);
            }
            // An empty or null result skips this block, leaving rows and all paging fields at
            // their defaults.
            rspPageBO.setRows(outstockVOList);
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(page.getPageNo());
        }
        return rspPageBO;
    }


}
