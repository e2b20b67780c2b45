/*
 * Exposes one POST endpoint that reads a special-return request from the JSON body. The request
 * goes unchanged to the injected special-return service, and that service's response object is
 * returned directly as the HTTP response.
 */
package com.zenronix.pfsc.controller.rest.atour;

import com.zenronix.pfsc.api.busi.BusiAddSpecialReturnInfoService;
import com.zenronix.pfsc.api.busi.bo.AddSpecialReturnInfoFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddSpecialReturnInfoFscRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cnnc/estore/fsc")
public class AddSpecialReturnInfoController {

    @Autowired
    private BusiAddSpecialReturnInfoService busiAddSpecialReturnInfoService;

    /**
     * The full path is /cnnc/estore/fsc/addSpecialReturnInfo; the controller itself adds no
     * checks, so all validation is left to the service.
     */
    @PostMapping(value = "/addSpecialReturnInfo")
    public AddSpecialReturnInfoFscRspBo addSpecialReturnInfo(@RequestBody AddSpecialReturnInfoFscReqBo reqBO){
        return busiAddSpecialReturnInfoService.addSpecialReturnInfo(reqBO);
    }
}
