/*
 * Serves a POST lookup of manual collection records by document number and turns each matching
 * advance-receive row into a detail with display names. Request fields are copied onto an
 * AdvanceReceiveVO that serves as the condition for selectByCondition. Each returned row is copied
 * into a detail and then enriched with payer and payee organization names, descriptions for
 * receive type, status and source, and a file URL for its receipt. The response always carries a
 * list, which is empty when nothing matches.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryhandmadeCollectionByIdService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryDetailListRecAmtConfirmRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryhandmadeCollectionByIdRspBO;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>标题: 查询收款单</p>
 *
 * <p>描述: 查询收款单接口实现类</p>
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryhandmadeCollectionByIdService")
public class QueryhandmadeCollectionByIdServiceImpl implements QueryhandmadeCollectionByIdService {
    private static final Logger logger = LoggerFactory.getLogger(QueryhandmadeCollectionByIdServiceImpl.class);


    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Override
    @PostMapping("select")
    public QueryhandmadeCollectionByIdRspBO select(@RequestBody QueryhandmadeCollectionByIdReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询手工收款单详情服务入参：" + reqBO);
        }
        // A null request or a missing seq fails with code 18000 before any query runs, and no
        // other request fields are checked.
        if(reqBO == null){
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        if (reqBO.getSeq() == null) {
            throw new PfscExtBusinessException("18000", "单据编号[seq]不能为空");
        }
        QueryhandmadeCollectionByIdRspBO rspBO = new QueryhandmadeCollectionByIdRspBO();
        List<BusiQueryDetailListRecAmtConfirmRspBO> rspBOList = new ArrayList<>();

        AdvanceReceiveVO advanceReceiveVO=  new AdvanceReceiveVO();
        // The seq checked above reaches the query only through this property copy, so
        // AdvanceReceiveVO must keep a same-named, compatible property for the filter to apply.
        BeanUtils.copyProperties(reqBO,advanceReceiveVO);
        //查询预收款表
        List<AdvanceReceive> selectByCondition = advanceReceiveMapper.selectByCondition(advanceReceiveVO);
        if (selectByCondition == null||selectByCondition.size()==0){
            rspBO.setRows(rspBOList);
            return rspBO;
        }
        // Each row costs two organization lookups, three enum lookups and one URL build, so the
        // cost grows with the number of matches.
        for (AdvanceReceive advanceReceive : selectByCondition){
            BusiQueryDetailListRecAmtConfirmRspBO detail = new BusiQueryDetailListRecAmtConfirmRspBO();
            BeanUtils.copyProperties(advanceReceive, detail);
            //设置显示名称
            //收款单位名称 付款单位名称
            detail.setPayOrgName( organizationInfoService.obtainOrgNameByAdvanceReceive(advanceReceive));
            // The payer name is resolved from the whole record, while the payee name is looked up
            // from recOrgId alone.
            detail.setRecOrgName(organizationInfoService.queryOrgName(advanceReceive.getRecOrgId()));
            //收款类型描述
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(advanceReceive.getRecType())));
            //收款单状态描述
            detail.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(advanceReceive.getStatus())));
            //收款单来源描述
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(advanceReceive.getSource())));
            // This reads the receipt value copied from the record by copyProperties, so it must
            // run after that copy.
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));
            rspBOList.add(detail);
        }


        rspBO.setRows(rspBOList);
        return rspBO;
    }

}
