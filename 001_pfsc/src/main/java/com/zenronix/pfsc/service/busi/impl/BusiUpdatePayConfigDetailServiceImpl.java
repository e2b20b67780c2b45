/*
 * Handles a POST that edits one pay config detail record by its id. The request body is copied
 * onto a new PayConfigDetail, and the stored row is loaded to confirm it exists and to read its
 * old overdraft quota. Then one of two mapper updates runs, depending on whether the quota
 * changed. Rejections return code 8888 with a message; success returns 0000 with the id echoed.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdatePayConfigDetailService;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.PayTypeConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfigDetail;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePayConfigDetailService")
public class BusiUpdatePayConfigDetailServiceImpl implements BusiUpdatePayConfigDetailService {

    private static final Logger log = LoggerFactory.getLogger(BusiUpdatePayConfigDetailServiceImpl.class);


    @Autowired
    private PayConfigMapper payConfigMapper;
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;
    @Autowired
    private PayTypeConfigMapper payTypeConfigMapper;

    @PostMapping("updatePayConfigDetail")
    public UpdatePayConfigDetailFscRspBo updatePayConfigDetail(@RequestBody UpdatePayConfigDetailFscReqBo updatePayConfigDetailFscReqBo) {
        UpdatePayConfigDetailFscRspBo updatePayConfigDetailFscRspBo = new UpdatePayConfigDetailFscRspBo();

        // Without an id there is no row to look up, so the request is rejected before any database
        // access.
        if (updatePayConfigDetailFscReqBo.getPayConfigDetailId() == null) {
            updatePayConfigDetailFscRspBo.setCode("8888");
            updatePayConfigDetailFscRspBo.setMessage("支付配置ID不能为空！！");
            return updatePayConfigDetailFscRspBo;
        }

        PayConfigDetail payConfigDetail = new PayConfigDetail();
        // Properties with matching names and types are copied from the request, so the entity
        // carries the caller's id and edited fields.
        BeanUtils.copyProperties(updatePayConfigDetailFscReqBo, payConfigDetail);
        // The stored row is read only to check that it exists and to get the current quota for the
        // comparison below.
        PayConfigDetail payConfigDetail1 = payConfigDetailMapper.selectByPrimaryKey(payConfigDetail.getPayConfigDetailId());
        if (payConfigDetail1 == null) {
            updatePayConfigDetailFscRspBo.setCode("8888");
            updatePayConfigDetailFscRspBo.setMessage("支付配置ID不能为空！！");
            return updatePayConfigDetailFscRspBo;
        }

        //设置更新用户id，时间
        payConfigDetail.setUpdateTime(new Date());
        // Audit fields are set on this entity so that both update branches inherit them through
        // the second copy.
        payConfigDetail.setUpdateUserId(updatePayConfigDetailFscReqBo.getUserId());
        payConfigDetail.setUpdateUserName(updatePayConfigDetailFscReqBo.getUsername());
        //如果支持额度没有修改 则查询历史信息 并更新，如果有则更新额度
        BigDecimal overdraftQuotaOld = payConfigDetail1.getOverdraftQuota();
        BigDecimal overdraftQuotaNew = updatePayConfigDetailFscReqBo.getOverdraftQuota();
        // compareTo ignores scale, so an old quota of 100.00 and a new one of 100 count as
        // unchanged and take this branch. A null new quota also lands here, while an old null with
        // a new 50 goes to the quota branch.
        if (overdraftQuotaNew == null || (overdraftQuotaOld != null && overdraftQuotaOld.compareTo(overdraftQuotaNew) == 0)) {
            PayConfigDetail payConfigDetail2 = new PayConfigDetail();
            BeanUtils.copyProperties(payConfigDetail, payConfigDetail2);
            // Both branches set isExcept to 0 and null out balance and used quota, so which
            // statement runs decides whether the quota is written.
            payConfigDetail2.setIsExcept(0);
            payConfigDetail2.setPayConfigDetailId(updatePayConfigDetailFscReqBo.getPayConfigDetailId());
            payConfigDetail2.setOverdraftQuota(null);
            payConfigDetail2.setBalance(null);
            payConfigDetail2.setUsedQuota(null);
            payConfigDetailMapper.updateByPrimaryKeyByPayConfigId(payConfigDetail2);
        } else {
            PayConfigDetail payConfigDetail2 = new PayConfigDetail();
            BeanUtils.copyProperties(payConfigDetail, payConfigDetail2);
            payConfigDetail2.setIsExcept(0);
            payConfigDetail2.setPayConfigDetailId(updatePayConfigDetailFscReqBo.getPayConfigDetailId());
            // Only this branch passes the request's quota on, through the statement variant that
            // includes it.
            payConfigDetail2.setOverdraftQuota(payConfigDetail.getOverdraftQuota());
            payConfigDetail2.setBalance(null);
            payConfigDetail2.setUsedQuota(null);
            payConfigDetailMapper.updateByPrimaryKeyByPayConfigIdWithQuota(payConfigDetail2);

        }

        // The row count of the update is not read, so 0000 is returned once either statement has
        // run.
        updatePayConfigDetailFscRspBo.setPayConfigDetailId(updatePayConfigDetailFscReqBo.getPayConfigDetailId());
        updatePayConfigDetailFscRspBo.setCode("0000");
        updatePayConfigDetailFscRspBo.setMessage("保存成功");
        return updatePayConfigDetailFscRspBo;
    }
}
