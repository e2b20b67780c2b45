/*
 * Loads one sub-account, together with its main-account data, by sub-account number as a POST
 * endpoint. The row found by SubAccountService is mapped into the response by
 * SubAccountRespInitService, the same mapper the list endpoint uses, so single and listed records
 * share one shape.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiProSubAccountLoadService;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.SubAccountService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiProSubAccountLoadService")
public class BusiProSubAccountLoadServiceImpl implements BusiProSubAccountLoadService {

    @Autowired
    private SubAccountService subAcctService;

    @Autowired
    private SubAccountRespInitService initSerivce;

    @PostMapping("loadSubAccount")
    public BusiSubAccountInfoRspBO loadSubAccount(@RequestBody BusiSubAccountInfoReqBO subAcctInfoBO) {
        String subAcctNo = subAcctInfoBO.getSubAcctNo();
        // A null or empty number is rejected before any lookup. A number that matches no row
        // raises the same error code with a different message.
        if (subAcctNo == null || subAcctNo.length() == 0)
            throw new PfscExtBusinessException("18997", "子账号必须输入");
        SubAcctInfoExt extInfo = subAcctService.getWithMainAccount(subAcctNo);
        if (extInfo == null)
            throw new PfscExtBusinessException("18997", "子账号不存在");
        BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
        initSerivce.initRespBo(extInfo, respBo);
        return respBo;
    }
}
