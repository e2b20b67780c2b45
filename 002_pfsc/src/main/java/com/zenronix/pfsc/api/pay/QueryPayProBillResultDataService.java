/*
 * Declares two paged reconciliation queries against fscExtService as an OpenFeign client. The
 * summary call returns count and amount totals with judgement codes, one row per bill period. The
 * detail call returns one row per order with both sides' amounts and times. Both replies come
 * wrapped in PfscExtRspPageBaseBO, whose rows are the plain Serializable classes in the bo
 * package.
 */
package com.zenronix.pfsc.api.pay;

import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataDetailReqBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataDetailRspBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataReqBO;
import com.zenronix.pfsc.api.pay.bo.QueryPayProBillResultDataRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service name, group, version and path prefix on the interface apply to both methods. Only
 * the final segment differs: queryPayProBillResultData for totals, queryPayProBillResultDataDetail
 * for rows.
 */
@TempServiceInfo(invokeTypes = {ServiceInvokeType.SpringCloud}, version = "1.0.0", group = "fscExtService")
@FeignClient(value = "fscExtService")
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QueryPayProBillResultDataService")
public interface QueryPayProBillResultDataService {

    /*
     * 对账结果统计接口
     */
    @PostMapping(value = "queryPayProBillResultData")
    PfscExtRspPageBaseBO<QueryPayProBillResultDataRspBO> queryPayProBillResultData(@RequestBody QueryPayProBillResultDataReqBO req);


    /*
     * 查询对账结果详细接口
     */
    @PostMapping(value = "queryPayProBillResultDataDetail")
    PfscExtRspPageBaseBO<QueryPayProBillResultDataDetailRspBO> queryPayProBillResultDataDetail(@RequestBody QueryPayProBillResultDataDetailReqBO req);


}
