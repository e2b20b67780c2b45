/*
 * Serves a paged view of one outbound-stock document, its header plus its detail lines, exposed as
 * a POST endpoint. queryOutstockDetail loads the header by primary key, copies it into the
 * response and adds the purchaser name. It then pages the detail lines in fixed sequence order and
 * copies each into a view object. The header fields stay in the response even when no detail lines
 * are found.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryOutstockDetailService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 出库单详情查询服务实现类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryOutstockDetailService")
public class BusiQueryOutstockDetailServiceImpl implements BusiQueryOutstockDetailService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockDetailServiceImpl.class);
    private final OutstockDetailMapper outstockDetailMapper;
    private final OutstockInfoMapper outstockInfoMapper;
    private final OrganizationInfoService organizationInfoService;


    public BusiQueryOutstockDetailServiceImpl(OutstockDetailMapper outstockDetailMapper, OutstockInfoMapper outstockInfoMapper, OrganizationInfoService organizationInfoService) {
        this.outstockDetailMapper = outstockDetailMapper;
        this.outstockInfoMapper = outstockInfoMapper;
        this.organizationInfoService = organizationInfoService;
    }

    @PostMapping("queryOutstockDetail")
    @Override
    public BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(@RequestBody BusiQueryOutstockDetaiReqBO reqBO) {
        // A blank outstock number fails with code 0001 before any query runs.
        if(!StringUtils.hasText(reqBO.getOutstockNo())){
            throw new PfscExtBusinessException("0001","出库单号不能为空");
        }
        BusiQueryOutstockDetaiRspBO<OutstockDetailVO>  rspPageBO = new BusiQueryOutstockDetaiRspBO<>();
        rspPageBO.setRespCode("0000");

        //组装排序条件
        String orderBy = "t.SEQ ASC";

        OutstockInfo outstockInfo = null;
        try {
            outstockInfo = outstockInfoMapper.selectByPrimaryKey(reqBO.getOutstockNo());
        } catch (Exception e) {
            // A lookup failure is logged and rethrown with code 18000, naming the outstock number
            // in the message.
            logger.error("查询出库单号为"+reqBO.getOutstockNo()+"记录失败",e);
            throw new PfscExtBusinessException("18000","查询出库单号为"+reqBO.getOutstockNo()+"记录失败");
        }
        // A missing header does not throw: it returns code 18000 with no rows. This differs from
        // the empty-detail case below, which keeps code 0000.
        if(outstockInfo==null){
            rspPageBO.setRespCode("18000");
            rspPageBO.setRespDesc("出库单号对应的出库单不存在");
            return rspPageBO;
        }
        // The header is copied before setPurchaseName and the row fields, so those later setters
        // replace any same-named property copied from the header.
        BeanUtils.copyProperties(outstockInfo,rspPageBO);
        //采购单位
        String purchaseName = organizationInfoService.queryOrgName(outstockInfo.getPurchaseNo());
        rspPageBO.setPurchaseName(purchaseName);
        // Only the outstock number is set on this probe, which getListPage receives as its filter.
        OutstockDetail outstockDetail = new OutstockDetail();
        outstockDetail.setOutstockNo(reqBO.getOutstockNo());
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<OutstockDetail> outstockDetailList;
        try {
            outstockDetailList = outstockDetailMapper.getListPage(outstockDetail,page,orderBy);
        }catch (Exception e){
            logger.error("查询数据库出库单号对应的出库详情记录失败，出库单号为："+reqBO.getOutstockNo(),e);
            throw new PfscExtBusinessException("18000","查询数据库出库单号对应的出库详情记录失败");
        }

        // With no detail lines, the header data and purchaser name stay in the response, the code
        // stays 0000 and rows stay unset.
        if (CollectionUtils.isEmpty(outstockDetailList)) {
            rspPageBO.setRespDesc("出库单号对应的出库详情不存在");
            return rspPageBO;
        }
        List<OutstockDetailVO> outstockDetailVOList=new ArrayList<>();
        for (OutstockDetail returnOutstock:outstockDetailList){

            OutstockDetailVO outstockDetailVO=new OutstockDetailVO();
            BeanUtils.copyProperties(returnOutstock,outstockDetailVO);
            outstockDetailVOList.add(outstockDetailVO);
        }
        rspPageBO.setRespDesc("出库单详情查询成功");
        rspPageBO.setRows(outstockDetailVOList);
        // Totals are read from the page after getListPage has run, so they count detail lines, not
        // headers.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }
}
