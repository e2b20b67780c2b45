/*
 * Serves a POST endpoint that returns one page of paid payment item rows filtered by order id and
 * inspection id. The request's page number and size build a Page, which is handed to the mapper
 * along with the filter. Each returned row is copied by matching property names into a response
 * object, and the page's totals are then copied into the paged response.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.deal.QueryPayItemInfoListService;
import com.zenronix.pfsc.api.deal.bo.QueryPayItemListReqBO;
import com.zenronix.pfsc.api.deal.bo.QueryPayItemListRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.PayItemInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayItemInfo;
import com.zenronix.pfsc.core.dao.vo.PayItemInfoVO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 根据订单id和验收单id查询详情列表
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.deal.QueryPayItemInfoListService")
public class QueryPayItemInfoListServiceImpl implements QueryPayItemInfoListService {
    /**
     * Both loggers use this class's category: log carries the debug traces and LOGGER the error.
     */
    private static final Logger log  = LoggerFactory.getLogger(QueryPayItemInfoListServiceImpl.class);
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryPayItemInfoListServiceImpl.class);

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * 根据采购单id及验收单id查询详情列表
     * @param queryPayItemListReqBO
     * @return
     */
    @PostMapping("queryPayItemInfoList")
    public PfscExtRspPageBaseBO<QueryPayItemListRspBO> queryPayItemInfoList(@RequestBody QueryPayItemListReqBO queryPayItemListReqBO){
        log.debug("根据订单id和验收单id查询详情列表入参：{}",JSON.toJSONString(queryPayItemListReqBO, SerializerFeature.WriteMapNullValue));

        PfscExtRspPageBaseBO<QueryPayItemListRspBO> rspPage = new PfscExtRspPageBaseBO<>();
        try {
            Page<Map<String, Object>> page = new Page<>(queryPayItemListReqBO.getPageNo(), queryPayItemListReqBO.getPageSize());
            PayItemInfoVO payItemInfoVO=new PayItemInfoVO();
            payItemInfoVO.setOrderId(queryPayItemListReqBO.getOrderId());

            //设置查询仅查询缴费标识为已缴费的订单详情
            payItemInfoVO.setIsPayFlag("1");

            payItemInfoVO.setInspectionId(queryPayItemListReqBO.getInspectionId());
            // page is passed in with the query, and its total count, total pages and page number
            // are read only afterwards, so this call must come before those reads.
            List<PayItemInfo> payList = payItemInfoMapper.selectByPage(payItemInfoVO, page);


            List<QueryPayItemListRspBO> payItemInfoRspBOs = payList.stream().map(PayItemInfo->{
                QueryPayItemListRspBO queryPayItemListRspBO=new QueryPayItemListRspBO();
                // The lambda parameter takes the class name PayItemInfo but holds one row.
                // copyProperties fills only properties of matching name and assignable type, and
                // leaves the rest of the response object at its defaults.
                BeanUtils.copyProperties(PayItemInfo,queryPayItemListRspBO);
                return queryPayItemListRspBO;
            }).collect(Collectors.toList());

            rspPage.setRows(payItemInfoRspBOs);
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setPageNo(page.getPageNo());
        }catch (Exception e) {
            LOGGER.error("通过订单id查询明细列表失败",e);
            throw new PfscExtBusinessException("18000", "通过订单id查询明细列表失败");
        }
        log.debug("根据订单id和验收单id查询详情列表出参：{}",JSON.toJSONString(rspPage, SerializerFeature.WriteMapNullValue));
        return rspPage;
    }
}
