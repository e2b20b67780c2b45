/*
 * Declares a Spring Cloud OpenFeign client for two list queries, things waiting to be mailed and
 * things already mailed. Both take the same request type and return the same response type, so
 * only the POST path differs.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the first two segments of the request path below, so change them
 * together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.QueryBillApplyForImportInvoiceService")
public interface QueryBillApplyForImportInvoiceService {
    /**
     *@Description 待邮寄列表查询
     */
    @PostMapping("queryToMail")
    public QueryBillApplyForMailRspBO queryToMail(@RequestBody QueryBillApplyForMailReqBO reqBO);

    /**
     *@Description 已邮寄列表查询
     */
    @PostMapping("queryMailed")
    public QueryBillApplyForMailRspBO queryMailed(@RequestBody QueryBillApplyForMailReqBO reqBO);
}
