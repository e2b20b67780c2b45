/*
 * REST endpoint that returns one outbound stock document with a page of its detail lines. It
 * checks that outstockNo is present and loads the header by primary key. It pages the detail rows
 * for that number and maps each one to a QryOutstockDetailByNoVO. When the header exists, it looks
 * up one contract code for the header's supplier. The same Page object is handed to the detail
 * query and read at the end, so the paging totals come from that query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.contract.api.order.service.QryContractOrderInfoService;
import com.zenronix.pfsc.api.busi.BusiQryOutstockDetailListByOutstockNoService;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockDetailListByOutstockNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryOutstockDetailListByOutstockNoRspBO;
import com.zenronix.pfsc.api.busi.vo.QryOutstockDetailByNoVO;
import com.zenronix.pfsc.dao.OutstockDetailMapper;
import com.zenronix.pfsc.dao.OutstockInfoMapper;
import com.zenronix.pfsc.dao.po.OutstockDetail;
import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商 出库单明细列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryOutstockDetailListByOutstockNoService")
public class BusiQryOutstockDetailListByOutstockNoServiceImpl implements BusiQryOutstockDetailListByOutstockNoService {

    @Autowired
    private OutstockDetailMapper outstockDetailMapper;

    @Autowired
    private OutstockInfoMapper outstockInfoMapper;

    @Autowired
    private QryContractOrderInfoService qryContractOrderInfoService;


    @PostMapping("qryOutstockDetailListByOutstockNo")
    public  BusiQryOutstockDetailListByOutstockNoRspBO qryOutstockDetailListByOutstockNo(@RequestBody BusiQryOutstockDetailListByOutstockNoReqBO reqBO) {
        // Only null is rejected; an empty string passes and simply matches no header or details.
        if(reqBO.getOutstockNo() == null){
            throw new PfscExtBusinessException("失败","出库单号不能为空！");
        }
        BusiQryOutstockDetailListByOutstockNoRspBO rspBO = new BusiQryOutstockDetailListByOutstockNoRspBO();
        // A missing header is not an error: the header fields on the response keep their defaults
        // and the contract lookup below is skipped.
        OutstockInfo outstockInfo = outstockInfoMapper.selectByPrimaryKey(reqBO.getOutstockNo());
        if(outstockInfo != null){
            BeanUtils.copyProperties(outstockInfo,rspBO);
        }
        // The counts in this Page are copied into the response only after getListPage has run with
        // it.
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        OutstockDetail outstockDetail = new OutstockDetail();
        outstockDetail.setOutstockNo(reqBO.getOutstockNo());
        List<OutstockDetail> outstockDetails =null;
        List<QryOutstockDetailByNoVO> rtList = new ArrayList<>();
        try{

        // Rows are ordered by t.outstock_date. Any failure in the mapper is rethrown as
        // PfscExtBusinessException carrying the original message.
        outstockDetails = outstockDetailMapper.getListPage(outstockDetail, page, "t.outstock_date");
        }catch (Exception e){
            e.printStackTrace();
            throw new PfscExtBusinessException("失败", e.getMessage());
        }
        // On a null or empty result, rtList stays the empty list made above, so the response rows
        // are never null.
        if(!CollectionUtils.isEmpty(outstockDetails)){
            rtList = outstockDetails.stream().map(detail -> {
                QryOutstockDetailByNoVO stockDetailListBO = new QryOutstockDetailByNoVO();
                BeanUtils.copyProperties(detail, stockDetailListBO);
                return stockDetailListBO;
            }).collect(Collectors.toList());
        }
        //根据供应商查询合同编号
        if(outstockInfo != null){
        QryContractOrderInfoReqBO infoReqBO = new QryContractOrderInfoReqBO();

        // Contract type 3 and statuses 4 and 6 are sent as given; the contract service decides
        // what they match.
        infoReqBO.setContractType(3);
        List<Integer> contractStatusList = new ArrayList<>();
        contractStatusList.add(4);
        contractStatusList.add(6);
        infoReqBO.setContractStatusList(contractStatusList);
        // 供应商id
        infoReqBO.setSupplierId(outstockInfo.getSupplierNo());
        RspPage<QryContractOrderInfoRspBO> rspPage = qryContractOrderInfoService.selectListByCondition(infoReqBO);
        // Only the first returned row is used. If two contracts match, the code of whichever one
        // the service lists first goes into contractCode.
        if(rspPage != null && rspPage.getRows().size() > 0){
            rspBO.setContractCode(rspPage.getRows().get(0).getContractCode());
        }
        }
        rspBO.setRows(rtList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
