/*
 * Lists entry records one page at a time for an HTTP POST caller. The request's matching
 * properties are copied into a query object and passed to a paged mapper call. Each returned row
 * is turned into a response item, with the supplier name looked up and a status label filled in.
 * The paging totals are then read back from the same Page object that was handed to the mapper.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryEntryInfoListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryEntryInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.QryEntryInfoBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.vo.EntryInfoVO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付入库单列表查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryEntryInfoListService")
public class BusiQryEntryInfoListServiceImpl implements BusiQryEntryInfoListService {
    private static final Logger log = LoggerFactory.getLogger(BusiQryEntryInfoListServiceImpl.class);

    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;

    @Override
    @PostMapping("qryEntryINfoList")
    public BusiQryEntryInfoListRspBO qryEntryINfoList(@RequestBody BusiQryEntryInfoListReqBO reqBO) {
        BusiQryEntryInfoListRspBO rspPageBO = new BusiQryEntryInfoListRspBO();

        // The Page carries the requested page number and size into the mapper and is read
        // afterwards for totals, so it must be the same instance in both places.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        // Only properties whose names and types match between the request and the VO are copied;
        // any other request field has no effect on the query.
        BeanUtils.copyProperties(reqBO, entryInfoVO);
        // No ordering is requested, so rows come back in whatever order the mapper's query yields.
        String orderBy = null;

        List<EntryInfoPO> entryInfoPOs = entryInfoMapper.getListPage2(entryInfoVO, page, orderBy);

        if (null != entryInfoPOs && !entryInfoPOs.isEmpty()) {
            List<QryEntryInfoBO> entryInfoBOs = new ArrayList<>();

            for (EntryInfoPO entryInfo : entryInfoPOs) {
                QryEntryInfoBO entryInfoBO = new QryEntryInfoBO();
                BeanUtils.copyProperties(entryInfo, entryInfoBO);
                // The name is looked up by the purchase id already copied into the item, so this
                // must run after copyProperties.
                String purchaseName = organizationInfoService.querySupplierName(entryInfoBO.getPurchaseId());
                entryInfoBO.setPurchaseName(purchaseName);

                // Only the exact code "01" is labelled unsummarised; every other status, including
                // null, is labelled summarised.
                if ("01".equals(entryInfo.getStatus())) {
                    entryInfoBO.setStatusStr("未汇总");
                } else{
                    entryInfoBO.setStatusStr("已汇总");
                }
                entryInfoBOs.add(entryInfoBO);
            }
            rspPageBO.setRows(entryInfoBOs);
            // The totals are taken from the page after the query ran, not from the size of this
            // list, which holds one page at most.
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(page.getPageNo());
        }else{
            // An empty result is logged at error level together with the full request, but the
            // caller still gets an empty response rather than an exception.
            log.error("查询入库单列表查询记录数为空，入参："+reqBO);
        }
        return rspPageBO;
    }
}
