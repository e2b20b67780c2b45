/*
 * Paged listing of payment application records: the JSON POST body is bound to the query request
 * and passed straight to the service, whose paged response is returned unchanged.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.QueryApplyPayInfoService;
import com.zenronix.pfsc.api.busi.bo.ApplyPayInfoBO;
import com.zenronix.pfsc.api.busi.bo.QueryApplyPayInfoReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款申请信息列表分页查询接口
 */
@RestController
@RequestMapping("/cnnc/estore/fsc")
public class QuaryApplyPayInfoListController {
    @Autowired
    private QueryApplyPayInfoService queryApplyPayInfoService;

    /**
     * Paging and filter values come entirely from the request body; the controller adds no checks
     * or defaults of its own.
     */
    @PostMapping("/applyPayInfoList")
    public PfscExtRspPageBaseBO<ApplyPayInfoBO> applyPayInfoList(@RequestBody QueryApplyPayInfoReqBO reqBO){
        return queryApplyPayInfoService.queryApplyListPage(reqBO);
    }


}
