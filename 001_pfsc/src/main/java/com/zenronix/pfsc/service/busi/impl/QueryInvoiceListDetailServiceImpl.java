/*
 * Serves a POST endpoint that returns the invoice detail rows of one order. The request's order id
 * goes to the mapper's queryListDetail, and each returned view object is copied property by
 * property into a new bo that is added to the response list.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.QueryInvoiceListDetailService;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListDetailBo;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListDetailBoReqBo;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListDetailBoRspBo;
import com.zenronix.pfsc.api.busi.vo.QueryInvoiceListDetailVo;
import com.zenronix.pfsc.dao.QueryInvoiceListMpper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单开票列表详情 服务实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryInvoiceListDetailService")
public class QueryInvoiceListDetailServiceImpl implements QueryInvoiceListDetailService {

    @Autowired
    private QueryInvoiceListMpper queryInvoiceListMpper;
    @PostMapping("QueryInvoiceListDetail")
    public QueryInvoiceListDetailBoRspBo QueryInvoiceListDetail(@RequestBody QueryInvoiceListDetailBoReqBo reqBo){
        QueryInvoiceListDetailBoRspBo rspBo = new QueryInvoiceListDetailBoRspBo();
        ArrayList<QueryInvoiceListDetailBo> list = new ArrayList<>();
        // The list is attached to the response before it is filled, so a null or empty query
        // result still yields an empty list rather than a null field.
        rspBo.setQueryInvoiceListDetailBos(list);
        List<QueryInvoiceListDetailVo> queryInvoiceListDetailVos = queryInvoiceListMpper.queryListDetail(reqBo.getOrderid());
        if(!CollectionUtils.isEmpty(queryInvoiceListDetailVos)){
            for(QueryInvoiceListDetailVo po : queryInvoiceListDetailVos){
                QueryInvoiceListDetailBo dataBo = new QueryInvoiceListDetailBo();
                // Spring's copyProperties matches properties by name and assignable type; view
                // fields with no matching bo property are left behind.
                BeanUtils.copyProperties(po,dataBo);
                list.add(dataBo);
            }
        }
        return rspBo;
    }

}
