/*
 * Serves two POST queries under /pfsc/einvoice for invoice application records: one for a list and
 * one for a single record's detail. Each handler binds the JSON body to its request object and
 * returns the matching remote HSF service's result unchanged. Filtering and any error reporting
 * therefore happen in those services.
 */
package com.zenronix.pfsc.controller;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.pfsc.api.invoice.ability.PfscQryApplyInfoDetailAbilityService;
import com.zenronix.pfsc.api.invoice.ability.PfscQryApplyInfoListAbilityService;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoDetailAbilityReqBO;
import com.zenronix.pfsc.api.invoice.ability.bo.PfscQryApplyInfoListAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pfsc/einvoice")
public class PfscQryApplyInfoController {

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscQryApplyInfoListAbilityService pfscQryApplyInfoListAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "PFSC_GROUP_DEV")
    private PfscQryApplyInfoDetailAbilityService pfscQryApplyInfoDetailAbilityService;

    @PostMapping("/qryApplyInfoList")
    public Object qryApplyInfoList(@RequestBody PfscQryApplyInfoListAbilityReqBO reqBo) {

        return pfscQryApplyInfoListAbilityService.qryApplyInfoList(reqBo);
    }

    /**
     * Detail lookup: whatever qryApplyInfoDetail returns is serialized by Spring as the reply
     * body.
     */
    @PostMapping("/qryApplyInfoDetail")
    public Object qryApplyInfoDetail(@RequestBody PfscQryApplyInfoDetailAbilityReqBO reqBo) {

        return pfscQryApplyInfoDetailAbilityService.qryApplyInfoDetail(reqBo);
    }
}
