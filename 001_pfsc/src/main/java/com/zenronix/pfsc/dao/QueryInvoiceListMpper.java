/*
 * MyBatis mapper for invoice list queries: two paged list lookups built from one request object,
 * and detail rows for a single order id.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.QueryInvoiceListBoReqBo;
import com.zenronix.pfsc.api.busi.vo.QueryInvoiceListDetailVo;
import com.zenronix.pfsc.api.busi.vo.QueryInvoiceListVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface QueryInvoiceListMpper {

    List<QueryInvoiceListVo> queryList(QueryInvoiceListBoReqBo queryInvoiceListBoReqBo,@Param("page") Page<Map<String, Object>> page);

    List<QueryInvoiceListDetailVo> queryListDetail(@Param("orderid") String orderid);
    List<QueryInvoiceListVo> queryListAll(QueryInvoiceListBoReqBo queryInvoiceListBoReqBo, @Param("page")Page<Map<String, Object>> page);
}
