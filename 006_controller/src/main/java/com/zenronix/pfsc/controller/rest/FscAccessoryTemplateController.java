/*
 * Serves one POST endpoint, /fsc/accessoryTemplate/qryAccessoryTemplateByCode. It binds the JSON
 * body to QryAccessoryTemplateInfoReqBO and returns the result of the template lookup unchanged.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.api.busi.QryAccessoryTemplateInfoService;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/accessoryTemplate")
public class FscAccessoryTemplateController {

    @Autowired
    private QryAccessoryTemplateInfoService qryAccessoryTemplateInfoService;

    /**
     * Adds no logging or checks of its own. Spring rejects an unparseable JSON body with a 400
     * before the service is ever called.
     */
    @PostMapping(value = "/qryAccessoryTemplateByCode")
    public QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(@RequestBody QryAccessoryTemplateInfoReqBO reqBO){
        return qryAccessoryTemplateInfoService.qryAccessoryTemplateByCode(reqBO);
    }


}
