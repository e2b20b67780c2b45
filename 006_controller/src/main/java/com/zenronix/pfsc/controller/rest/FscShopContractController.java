/*
 * Exposes three POST endpoints under one base path for shop contract upkeep: a list query, a
 * by-account detail lookup and an update. Each one delegates its JSON body to one injected service
 * and returns the result as Object. The fields are package-private, unlike the private fields in
 * the sibling controllers, so other code in this package can reach them.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.BusiUpdateShopContractByAccIdService;
import com.zenronix.pfsc.api.busi.QueryShopContractBusiService;
import com.zenronix.pfsc.api.busi.QueryShopContractByAccIdBusiService;
import com.zenronix.pfsc.api.busi.bo.BusiUpdateShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryShopContractReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description： 店铺合同维护rest
 **/
@RestController
@RequestMapping("/fsc/contract")
public class FscShopContractController {

    @Autowired
    QueryShopContractBusiService queryShopContractBusiService;
    @Autowired
    QueryShopContractByAccIdBusiService queryShopContractByAccIdBusiService;
    @Autowired
    BusiUpdateShopContractByAccIdService busiUpdateShopContractByAccIdService;

    /**
     * 合同维护-合同信息查询
     */
    @PostMapping("/queryContractList")
    public Object queryInvoiceForMail(@RequestBody QueryShopContractReqBO reqBo){
        // Spring routes by path, not by method name, so renaming these handler methods does not
        // change their URLs.
        return queryShopContractBusiService.query(reqBo);
    }

    /**
     * 合同维护-维护详情查询
     */
    @PostMapping("/queryMaintenanceDetail")
    public Object queryToMail(@RequestBody QueryShopContractByAccIdReqBO reqBo){
        // Looks up one record by account id through selectById and returns it unchanged.
        return queryShopContractByAccIdBusiService.selectById(reqBo);
    }

    /**
     * 合同维护-提交合同信息维护
     */
    @PostMapping("/submitContractInfoMaintenance")
    public Object queryInvoiceSent(@RequestBody BusiUpdateShopContractByAccIdReqBO reqBo){
        // The only write call here. The update itself is done by the service.
        return busiUpdateShopContractByAccIdService.update(reqBo);
    }
}
