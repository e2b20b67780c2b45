/*
 * Serves a POST endpoint that returns one page of sale orders for the apply flow, filtered by the
 * request's criteria. The request is copied into a query object, and the end date is stretched to
 * the last second of its day. The operating-unit filter is then set or cleared. Each returned row
 * gets a readable status description before the page totals are read back from the Page passed to
 * the mapper.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQrySaleOrderInfoForApplyService;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleOrderInfoForApplyReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQrySaleOrderInfoForApplyRspBO;
import com.zenronix.pfsc.api.busi.bo.SaleOrderInfoForApply;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.ApplySaleOrderInfoRspPO;
import com.zenronix.pfsc.dao.vo.SaleOrderInfoForApplyVO;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQrySaleOrderInfoForApplyService")
public class BusiQrySaleOrderInfoForApplyServiceImpl implements BusiQrySaleOrderInfoForApplyService {

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @PostMapping("queryListPage")
    public BusiQrySaleOrderInfoForApplyRspBO queryListPage(@RequestBody BusiQrySaleOrderInfoForApplyReqBO reqBO) {
        BusiQrySaleOrderInfoForApplyRspBO rspBO = new BusiQrySaleOrderInfoForApplyRspBO();
        SaleOrderInfoForApplyVO saleOrderInfoVO = new SaleOrderInfoForApplyVO();
        BeanUtils.copyProperties(reqBO,saleOrderInfoVO);
        //结束时间取当天的 23:59:59
        if(saleOrderInfoVO.getOrderDateEnd() != null){
            try {
                // Formatting to yyyy-MM-dd drops the time of day. Appending 23:59:59 and reparsing
                // then gives the last second of that day, so orders placed at any time on the end
                // day still match.
                String orderDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(saleOrderInfoVO.getOrderDateEnd())+" 23:59:59";
                saleOrderInfoVO.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
            } catch (ParseException e) {
                // Parsing a string this code just built in the same pattern is not expected to
                // fail; if it does, the request stops with code 18000.
                throw new PfscExtBusinessException("18000","格式化日期出错");
            }
        }
        // Only the exact string "0" limits results to the request's company id. Null or any other
        // value clears operUnitNo, overriding anything the earlier property copy put there.
        if("0".equals(reqBO.getIsProfessionalOrgExt())){
            saleOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }else{
            saleOrderInfoVO.setOperUnitNo(null);
        }
        Page<Map<String,Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        List<ApplySaleOrderInfoRspPO> applyOrderInfoList = saleOrderInfoMapper.getListPageForApply(saleOrderInfoVO, page);
        List<SaleOrderInfoForApply> orderList = new ArrayList<>();
        for(ApplySaleOrderInfoRspPO rspPO :applyOrderInfoList){
            SaleOrderInfoForApply saleOrderInfoForApply = new SaleOrderInfoForApply();
            BeanUtils.copyProperties(rspPO,saleOrderInfoForApply);
            // For each row, the status code is converted through OrderStatus and EnumsService into
            // its display text.
            saleOrderInfoForApply.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(rspPO.getOrderStatus())));
            orderList.add(saleOrderInfoForApply);
        }
        rspBO.setRows(orderList);
        // Totals and page number are read back from the Page object handed to the mapper, so these
        // reads must follow the query.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
