/*
 * Test endpoint that ignores its request body and always answers with response code "0000" and a
 * success description, with no lookup or side effect.
 */
package com.zenronix.pfsc.service;

import com.zenronix.pfsc.api.PfscExtTestService;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.PfscExtTestService")
public class PfscExtTestServiceImpl implements PfscExtTestService {

    @Override
    @PostMapping(value = "test")
    public PfscExtRspBaseBO test(@RequestBody PfscExtReqBaseBO reqBo) {
        // Only the code and description are set; other response fields are left as the constructor
        // sets them.
        PfscExtRspBaseBO rspBo = new PfscExtRspBaseBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

}
