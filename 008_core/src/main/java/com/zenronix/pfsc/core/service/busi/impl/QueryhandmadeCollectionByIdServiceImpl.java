/*
 * Finds manual collection records whose fields match the request and turns each into a detail row
 * for display. Request fields are copied into a VO that serves as the search condition. Each
 * matching record gets payer and receiver organization names, descriptions for its receive type,
 * status and source, and a URL for its receipt. The response always carries a rows list, which is
 * empty when nothing matches.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailListRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdRspBO;
import com.zenronix.pfsc.api.busi.QueryhandmadeCollectionByIdService;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Query service for manual collection details.
 */
@Service
public class QueryhandmadeCollectionByIdServiceImpl implements QueryhandmadeCollectionByIdService {
    private static final Logger logger = LoggerFactory.getLogger(QueryhandmadeCollectionByIdServiceImpl.class);
    @Autowired
    private OrganizationInfoService organizationInfoAtomService;
    @Autowired
    private EnumsService enumsAtomService;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    /**
     * No paging is applied; every matching record is returned in one list.
     */
    @Override
    public QueryhandmadeCollectionByIdRspBO select(QueryhandmadeCollectionByIdReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询手工收款单详情服务入参："+reqBO);
        }
        QueryhandmadeCollectionByIdRspBO rspBO = new QueryhandmadeCollectionByIdRspBO();
        List<BusiQueryDetailListRecAmtConfirmRspBO> rspBOList = new ArrayList<>();
        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Same-named request properties become the selectByCondition filter.
        BeanUtils.copyProperties(reqBO,advanceReceiveVO);
        List<AdvanceReceive> selectByCondition = advanceReceiveMapper.selectByCondition(advanceReceiveVO);
        // A null or empty result still yields an empty list, never null rows.
        if (selectByCondition == null||selectByCondition.size()==0){
            rspBO.setRows(rspBOList);
            return rspBO;
        }
        for (AdvanceReceive advanceReceive:selectByCondition) {
            BusiQueryDetailListRecAmtConfirmRspBO detail = new BusiQueryDetailListRecAmtConfirmRspBO();
            // Same-named fields such as the receipt value are copied from the record before the
            // descriptive fields are added.
            BeanUtils.copyProperties(advanceReceive,detail);
            // The payer name is resolved from the whole record, while the receiver name uses only
            // recOrgId.
            String orgName1 = organizationInfoAtomService.obtainOrgNameByAdvanceReceive(advanceReceive);
            detail.setPayOrgName(orgName1);
            String orgName = organizationInfoAtomService.queryOrgName(advanceReceive.getRecOrgId());
            detail.setRecOrgName(orgName);
            // Each stored code is mapped to its enum by getInstance and then described through the
            // enum service.
            String recTypeDescr = enumsAtomService.getDescr(ReceiveType.getInstance(advanceReceive.getRecType()));
            detail.setRecTypeDescr(recTypeDescr);
            String status = enumsAtomService.getDescr(AdvanceReceiveStatus.getInstance(advanceReceive.getStatus()));
            detail.setStatusDescr(status);
            OrderSource instance = OrderSource.getInstance(advanceReceive.getSource());
            String name = enumsAtomService.getDescr(instance);
            detail.setSourceName(name);
            // The receipt value copied from the record is turned into a URL with
            // FileUtils.obtainOSSUrl.
            String imageUrl = FileUtils.obtainOSSUrl(detail.getReceipt());
            detail.setReceiptUrl(imageUrl);
            rspBOList.add(detail);
        }
        rspBO.setRows(rspBOList);
        return rspBO;
    }
}
