/*
 * Serves a paged POST query of order invoice lists whose query depends on the caller's permission
 * keys. A matching key picks one of two mapper queries, each given a Page built from the request's
 * page number and size. The returned rows are copied into bos, and the totals held by that page
 * are copied onto the response. A request with no matching key gets code 8888 and no rows.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryInvoiceListService;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListBo;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListBoReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListBoRspBo;
import com.zenronix.pfsc.api.busi.vo.QueryInvoiceListVo;
import com.zenronix.pfsc.base.AuthorityInfo;
import com.zenronix.pfsc.dao.QueryInvoiceListMpper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单开票列表查询 服务实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryInvoiceListService")
public class QueryInvoiceListServiceImpl implements QueryInvoiceListService {
    @Autowired
    private QueryInvoiceListMpper queryInvoiceListMpper;

    @PostMapping("QueryInvoiceList")
    public QueryInvoiceListBoRspBo QueryInvoiceList(@RequestBody QueryInvoiceListBoReqBo reqBo){
        QueryInvoiceListBoRspBo rspBo = new QueryInvoiceListBoRspBo();
        ArrayList<QueryInvoiceListBo> listBos = new ArrayList<>();
        // One list object backs both rows and queryInvoiceListBos, so filling it fills both
        // response fields.
        rspBo.setRows(listBos);
        rspBo.setQueryInvoiceListBos(listBos);
        Page<Map<String, Object>> page = null;
        List<QueryInvoiceListVo> queryInvoiceListVos=null;
        // Counts matching keys. It stays 0 only when no entry carries 001 or 002, and page is
        // assigned exactly when it rises above 0, which is what lets the page reads further down
        // run.
        int flat = 0;
        for(AuthorityInfo auth:reqBo.getPermission()){
            // Key 001 takes precedence: it runs queryListAll and stops the loop. Key 002 runs
            // queryList but keeps scanning, so a later 001 in the same list replaces that result,
            // and repeated 002 entries rerun the same query with a fresh page.
            if(auth.getKey().equals("001")){
                page = new Page<Map<String, Object>>(reqBo.getPageNo(), reqBo.getPageSize());
                queryInvoiceListVos = queryInvoiceListMpper.queryListAll(reqBo,page);
                flat++;
                break;
            }else if(auth.getKey().equals("002")){
                page = new Page<Map<String, Object>>(reqBo.getPageNo(), reqBo.getPageSize());
                queryInvoiceListVos = queryInvoiceListMpper.queryList(reqBo,page);
                flat++;
            }
        }
        if(flat==0){
            //没有权限
            rspBo.setRespCode("8888");
            rspBo.setRespDesc("请使用采购员角色或采购管理员角色");
            return rspBo;
        }

        if(!CollectionUtils.isEmpty(queryInvoiceListVos)){
            for(QueryInvoiceListVo po : queryInvoiceListVos){
                QueryInvoiceListBo dataBo = new QueryInvoiceListBo();
                BeanUtils.copyProperties(po,dataBo);
                listBos.add(dataBo);
            }
        }
        // The totals are read from the page object that was handed to the query that produced
        // queryInvoiceListVos.
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        rspBo.setPageNo(page.getPageNo());
        return rspBo;
    }

}
