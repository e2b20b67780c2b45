/*
 * Exposes a POST endpoint that runs the pay-info mapper's time-out update and answers with a new,
 * empty response object.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.FscBusiTaskUpdatePayInfoTypeService;
import com.zenronix.pfsc.api.busi.bo.FscBusiTaskUpdatePayInfoTypeReqBO;
import com.zenronix.pfsc.api.busi.bo.FscBusiTaskUpdatePayInfoTypeRspBO;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscBusiTaskUpdatePayInfoTypeService")
public class FscBusiTaskUpdatePayInfoTypeServiceImpl implements FscBusiTaskUpdatePayInfoTypeService {

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Override
    @PostMapping("update")
    public FscBusiTaskUpdatePayInfoTypeRspBO update(@RequestBody FscBusiTaskUpdatePayInfoTypeReqBO fscBusiTaskUpdatePayInfoTypeReqBO) {
        // The request body is never read. The mapper gets a freshly built PO with no fields set by
        // this code, so which rows change, and to what, is decided by the mapper statement alone.
        ApplyPayInfoPO applyPayInfoPO = new ApplyPayInfoPO();
        applyPayInfoMapper.updatePayInfoTypeByTimeOut(applyPayInfoPO);
        // No response code or description is set here.
        return new FscBusiTaskUpdatePayInfoTypeRspBO();
    }
}
