/*
 * Logically deletes one pay config by its id. It first looks the row up, which returns code "8888"
 * when it is missing. It then sets isDelete to 1 through updateByCondition and throws
 * RuntimeException if no row changes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.BusiDelPayConfigService;
import com.zenronix.pfsc.api.busi.bo.DelPayConfigFscReqBo;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelPayConfigService")
public class BusiDelPayConfigServiceImpl implements BusiDelPayConfigService {
    /**
     * 支付配置表
     */
    @Autowired
    private PayConfigMapper payConfigMapper;

    @PostMapping("delPayConfig")
    public RspBaseBO delPayConfig(@RequestBody DelPayConfigFscReqBo delPayConfigFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();

        PayConfig modifyParam = new PayConfig();
        // This lookup lets a missing id produce a normal "8888" response rather than reach the
        // update.
        PayConfig payConfig = payConfigMapper.selectByPrimaryKey(delPayConfigFscReqBo.getPayConfigId());
        if (payConfig == null) {
            rspBO.setCode("8888");
            rspBO.setMessage("配置不存在！！");
            return rspBO;
        }
        modifyParam.setPayConfigId(delPayConfigFscReqBo.getPayConfigId());
        modifyParam.setIsDelete(1); // 逻辑删除
        // A count below 1 after a successful lookup throws, so the caller never sees the code set
        // just before the throw.
        int update = payConfigMapper.updateByCondition(modifyParam);
        if (update < 1) {
            rspBO.setCode("8888");
            rspBO.setMessage("状态变更失败！");
            throw new RuntimeException("状态变更失败！");
        }
        rspBO.setCode("0000");
        rspBO.setMessage("删除成功");

        return rspBO;
    }
}
