/*
 * Offers two POST endpoints that logically delete settlement mode exception rows by setting
 * isDelete to 1 through updateByCondition. One marks every row under a settlement mode id. The
 * other marks a single row by its exception detail id after confirming the row exists. An update
 * count below 1 throws RuntimeException. Success returns code "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.BusiDelSettlementModeExceptService;
import com.zenronix.pfsc.api.busi.bo.DelSettlementModeExceptFscReqBo;
import com.zenronix.pfsc.dao.SettlementModeExceptMapper;
import com.zenronix.pfsc.dao.po.SettlementModeExcept;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelSettlementModeExceptService")
public class BusiDelSettlementModeExceptServiceImpl implements BusiDelSettlementModeExceptService {
    /**
     * 结算方式例外明细表
     */
    @Autowired
    private SettlementModeExceptMapper settlementModeExceptMapper;

    @PostMapping("delSettlementModeExceptBySettlementModeId")
    public RspBaseBO delSettlementModeExceptBySettlementModeId(@RequestBody DelSettlementModeExceptFscReqBo delSettlementModeExceptFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();
        SettlementModeExcept modifyParam = new SettlementModeExcept();
        // Only the settlement mode id and the delete flag are set on the filter, so every
        // exception row under that mode is marked.
        modifyParam.setSettlementModeId(delSettlementModeExceptFscReqBo.getSettlementModeId());
        modifyParam.setIsDelete(1); // 逻辑删除
        int update = settlementModeExceptMapper.updateByCondition(modifyParam);
        // Zero matching rows also counts as a failure, so a mode with no exception rows throws
        // here.
        if (update < 1) {
            rspBO.setCode("8888");
            rspBO.setMessage("状态变更失败！");
            throw new RuntimeException("状态变更失败！");
        }
        rspBO.setCode("0000");
        rspBO.setMessage("删除成功");

        return rspBO;
    }

    @PostMapping("delSettlementModeExceptByDetailId")
    public RspBaseBO delSettlementModeExceptByDetailId(@RequestBody DelSettlementModeExceptFscReqBo delSettlementModeExceptFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();

        SettlementModeExcept modifyParam = new SettlementModeExcept();
        // Looking the row up first lets a missing detail id return code "8888" without throwing.
        SettlementModeExcept settlementModeExcept = settlementModeExceptMapper.selectByPrimaryKey(delSettlementModeExceptFscReqBo.getExceptDetailId());
        if (settlementModeExcept == null) {
            rspBO.setCode("8888");
            rspBO.setMessage("配置不存在！！");
            return rspBO;
        }
        modifyParam.setExceptDetailId(delSettlementModeExceptFscReqBo.getExceptDetailId());
        modifyParam.setIsDelete(1); // 逻辑删除
        // The filter holds only the detail id, so a row that was found but then not updated ends
        // in the thrown exception.
        int update = settlementModeExceptMapper.updateByCondition(modifyParam);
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
