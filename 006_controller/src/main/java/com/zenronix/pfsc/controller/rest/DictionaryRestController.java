/*
 * Exposes dictionary lookup and maintenance as POST endpoints under /fsc/dictionary. Each handler
 * forwards its bound request object to one method of FscDictionaryBusiService and returns the
 * result as Object, which Spring serializes.
 */
package com.zenronix.pfsc.controller.rest;

import com.zenronix.pfsc.core.api.service.busi.FscDictionaryBusiService;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryBusiReqBo;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryCreateBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryDeleteBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscDictionaryUpdateBusiReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/dictionary")
public class DictionaryRestController {
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("/getByPCode")
    public Object dicList(@RequestBody FscDictionaryBusiReqBo reqBo) {
        return fscDictionaryBusiService.qryDic(reqBo);
    }

    @PostMapping("/createDic")
    public Object createDic(FscDictionaryCreateBusiReqBO reqBO) {
        return fscDictionaryBusiService.createDic(reqBO);
    }

    /**
     * Also bound from request parameters rather than a JSON body.
     */
    @PostMapping("/updateDic")
    public Object updateDic(FscDictionaryUpdateBusiReqBO reqBO) {
        return fscDictionaryBusiService.updateDic(reqBO);
    }

    /**
     * Also bound from request parameters; the service receives only the fields present as
     * parameters.
     */
    @PostMapping("/deleteDic")
    public Object deleteDic(FscDictionaryDeleteBusiReqBO reqBO) {
        return fscDictionaryBusiService.deleteDic(reqBO);
    }
}
