/*
 * Offers three POST endpoints that logically delete pay config detail rows. Each sets isDelete to
 * 1 through updateByCondition. They differ in how rows are selected: by payConfigId, by the
 * detail's primary key, or by whatever fields the request carries. An update count below 1 throws
 * RuntimeException. Success returns code "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.pfsc.api.busi.BusiDelPayConfigDetailService;
import com.zenronix.pfsc.api.busi.bo.DelPayConfigDetailFscReqBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.po.PayConfigDetail;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelPayConfigDetailService")
public class BusiDelPayConfigDetailServiceImpl implements BusiDelPayConfigDetailService {
    /**
     * 支付配置表
     */
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;

    /**
     * Marks every detail row whose payConfigId equals the request value. When none is updated, the
     * caller receives the thrown exception, not rspBO, so the code and message set just before it
     * do not reach the caller.
     */
    @PostMapping("delPayConfigDetailByPayConfigId")
    public RspBaseBO delPayConfigDetailByPayConfigId(@RequestBody DelPayConfigDetailFscReqBo delPayConfigDetailFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();

        PayConfigDetail modifyParam = new PayConfigDetail();
        modifyParam.setPayConfigId(delPayConfigDetailFscReqBo.getPayConfigId());
        modifyParam.setIsDelete(1); // 逻辑删除
        int update = payConfigDetailMapper.updateByCondition(modifyParam);
        if (update < 1) {
            rspBO.setCode("8888");
            rspBO.setMessage("删除失败！");
            throw new RuntimeException("删除失败！");
        }
        rspBO.setCode("0000");
        rspBO.setMessage("删除成功");

        return rspBO;
    }

    @PostMapping("delPayConfigDetailByDetailId")
    public RspBaseBO delPayConfigDetailByDetailId(@RequestBody DelPayConfigDetailFscReqBo delPayConfigDetailFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();

        PayConfigDetail modifyParam = new PayConfigDetail();
        // Checking that the row exists first means a missing detail id returns code "8888"
        // normally instead of throwing.
        PayConfigDetail payConfigDetail = payConfigDetailMapper.selectByPrimaryKey(delPayConfigDetailFscReqBo.getPayConfigDetailId());
        if (payConfigDetail == null) {
            rspBO.setCode("8888");
            rspBO.setMessage("例外不存在！！");
            return rspBO;
        }
        modifyParam.setPayConfigDetailId(delPayConfigDetailFscReqBo.getPayConfigDetailId());
        modifyParam.setIsDelete(1); // 逻辑删除
        // The condition carries only the detail id, so at most the rows with that id are marked.
        int update = payConfigDetailMapper.updateByCondition(modifyParam);
        if (update < 1) {
            rspBO.setCode("8888");
            rspBO.setMessage("状态变更失败！");
            throw new RuntimeException("状态变更失败！");
        }
        rspBO.setCode("0000");
        rspBO.setMessage("删除成功");

        return rspBO;
    }

    @PostMapping("delPayConfigDetail")
    public RspBaseBO delPayConfigDetail(@RequestBody DelPayConfigDetailFscReqBo delPayConfigDetailFscReqBo) {
        RspBaseBO rspBO = new RspBaseBO();

        PayConfigDetail modifyParam = new PayConfigDetail();
        // The filter is built from every same-named request property. Which columns limit the
        // update therefore depends on which fields the request fills in.
        BeanUtils.copyProperties(delPayConfigDetailFscReqBo, modifyParam);
        modifyParam.setIsDelete(1); // 逻辑删除
        int update = payConfigDetailMapper.updateByCondition(modifyParam);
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
