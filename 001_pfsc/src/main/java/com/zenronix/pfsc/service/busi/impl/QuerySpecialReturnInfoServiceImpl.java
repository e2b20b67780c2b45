/*
 * Serves a paged POST query over special-return headers and attaches each header's item rows and a
 * readable payment-status label. Request fields are copied onto a SpecialReturnInfo that acts as
 * the filter for selectPage. The paging totals are then read back from the same Page object passed
 * to it. Each header triggers a separate item query by its sale order code, so a page of N headers
 * costs N+1 mapper calls. Any exception inside the query becomes code 8888 and is not rethrown to
 * the caller.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QuerySpecialReturnInfoService;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnInfoRspBO;
import com.zenronix.pfsc.api.busi.bo.QuerySpecialReturnItemInfoRspBO;
import com.zenronix.pfsc.dao.SpecialReturnInfoMapper;
import com.zenronix.pfsc.dao.SpecialReturnItemInfoMapper;
import com.zenronix.pfsc.dao.po.SpecialReturnInfo;
import com.zenronix.pfsc.dao.po.SpecialReturnItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QuerySpecialReturnInfoService")
public class QuerySpecialReturnInfoServiceImpl implements QuerySpecialReturnInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QuerySpecialReturnInfoServiceImpl.class);

    @Autowired
    private SpecialReturnInfoMapper specialReturnInfoMapper;

    @Autowired
    private SpecialReturnItemInfoMapper specialReturnsItemInfoMapper;

    @Override
    @PostMapping("querySpecialReturnInfoListPage")
    public RspPage<QuerySpecialReturnInfoRspBO> querySpecialReturnInfoListPage(@RequestBody QuerySpecialReturnInfoReqBO querySpecialReturnInfoReqBO) {

        logger.error("QuerySpecialReturnInfoReqBO——————————————————————————" + querySpecialReturnInfoReqBO);
        RspPage<QuerySpecialReturnInfoRspBO> rspPage = new RspPage();

        Page<SpecialReturnInfo> page = new Page<SpecialReturnInfo>(querySpecialReturnInfoReqBO.getPageNo(), querySpecialReturnInfoReqBO.getPageSize());
        List<QuerySpecialReturnInfoRspBO> querySpecialReturnInfoRspBO = new ArrayList<>();

        SpecialReturnInfo specialReturnInfo = new SpecialReturnInfo();
        // Same-named, type-compatible properties of the request become the query example, and
        // properties the request does not carry stay unset.
        BeanUtils.copyProperties(querySpecialReturnInfoReqBO, specialReturnInfo);
        try {
            List<SpecialReturnInfo> list = specialReturnInfoMapper.selectPage(specialReturnInfo, page);
            // An empty page still counts as success: it returns code 0000 with no rows and no
            // paging totals set.
            if (CollectionUtils.isEmpty(list)) {
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            list.forEach(rrd -> {
                List<QuerySpecialReturnItemInfoRspBO> querySpecialReturnItemInfoRspBOS = new ArrayList<>();
                SpecialReturnItemInfo specialReturnItemInfo = new SpecialReturnItemInfo();
                // Items are tied to their header only through the sale order code.
                specialReturnItemInfo.setSaleOrderCode(rrd.getSaleOrderCode());
                List<SpecialReturnItemInfo> specialReturnItemInfos = specialReturnsItemInfoMapper.selectList(specialReturnItemInfo);
                // A header with no items still appears in the result and carries an empty list
                // rather than null.
                if (specialReturnItemInfos != null && specialReturnItemInfos.size() > 0) {
                    specialReturnItemInfos.forEach(sri -> {
                        QuerySpecialReturnItemInfoRspBO querySpecialReturnItemInfoRspBO = new QuerySpecialReturnItemInfoRspBO();
                        BeanUtils.copyProperties(sri, querySpecialReturnItemInfoRspBO);
                        querySpecialReturnItemInfoRspBOS.add(querySpecialReturnItemInfoRspBO);
                    });
                }


                QuerySpecialReturnInfoRspBO bo = new QuerySpecialReturnInfoRspBO();
                BeanUtils.copyProperties(rrd, bo);
                bo.setQuerySpecialReturnItemInfoRspBOList(querySpecialReturnItemInfoRspBOS);
                // Status codes map to labels as follows: 0 is unpaid, 1 is payment in progress and
                // 2 is offline payment registered. Any other non-null code, for example 3, is
                // labelled as waived, and a null status leaves the label unset.
                if(rrd.getStatus() != null) {
                    if(rrd.getStatus().equals("0")){
                        bo.setStatusStr("未缴费");
                    }else if(rrd.getStatus().equals("1")){
                        bo.setStatusStr("缴费中");
                    }else if(rrd.getStatus().equals("2")){
                        bo.setStatusStr("线下缴费已登记");
                    }else {
                        bo.setStatusStr("免单");
                    }
                }
                querySpecialReturnInfoRspBO.add(bo);
            });
            // Rows are attached only after every header has been processed.
            rspPage.setRows(querySpecialReturnInfoRspBO);
            rspPage.setPageNo(page.getPageNo());
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setCode("0000");
            rspPage.setMessage("成功！");
        }catch (Exception e) {
            // Failures from either mapper or from bean copying end here, and rows gathered before
            // a failure inside the loop are not attached to the response.
            e.printStackTrace();
            rspPage.setCode("8888");
            rspPage.setMessage("失败！");
        }

        return rspPage;
    }
}
