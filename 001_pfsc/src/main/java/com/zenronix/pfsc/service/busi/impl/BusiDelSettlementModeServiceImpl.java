/*
 * Soft-deletes one settlement-mode record over an HTTP POST endpoint. It first looks the record up
 * by its id, then marks it deleted instead of removing the row, and reports the outcome through
 * code and message fields on the response.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.BusiDelSettlementModeService;
import com.zenronix.pfsc.api.busi.bo.DelSettlementModeFscReqBo;
import com.zenronix.pfsc.dao.SettlementModeMapper;
import com.zenronix.pfsc.dao.po.SettlementMode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The path segments mirror the service interface's fully qualified name, so the endpoint resolves
 * to POST .../BusiDelSettlementModeService/delSettlementMode.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelSettlementModeService")
public class BusiDelSettlementModeServiceImpl implements BusiDelSettlementModeService {

    @Autowired
    private SettlementModeMapper settlementModeMapper;



    @Override
    @PostMapping("delSettlementMode")
    public RspBaseBO delSettlementMode(@RequestBody DelSettlementModeFscReqBo delSettlementModeFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();
        SettlementMode modifyParam = new SettlementMode();
        //查询该条数据在数据库中是否有对应值
        SettlementMode settlementMode = settlementModeMapper.selectByPrimaryKey(delSettlementModeFscReqBo.getSettlementModeId());
        // An unknown id returns code 8888 at once and never reaches the update.
        if (settlementMode == null){
            rspBO.setCode("8888");
            rspBO.setMessage("配置不存在！！");
            return rspBO;
        }
        // Only the id and the delete flag are set on the parameter object, so the update targets
        // this one record and changes only its flag.
        modifyParam.setSettlementModeId(delSettlementModeFscReqBo.getSettlementModeId());
        modifyParam.setIsDelete(1);
        int update = settlementModeMapper.updateByCondition(modifyParam);
        // Zero rows updated raises a RuntimeException, so the caller sees an exception rather than
        // the 8888 response prepared just above.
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
