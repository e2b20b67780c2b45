/*
 * Handles a POST that edits a pay config header by id and then pushes the same values down to its
 * detail records. The stored header is read first to get the old overdraft quota, and then the
 * header is updated selectively. Next, a detail update keyed by the pay config id runs, with or
 * without the quota depending on whether it changed. Success is reported only when the header
 * update touched at least one row.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiUpdatePayConfigService;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.PayTypeConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiUpdatePayConfigService")
public class BusiUpdatePayConfigServiceImpl implements BusiUpdatePayConfigService {

    private static final Logger log = LoggerFactory.getLogger(BusiUpdatePayConfigServiceImpl.class);


    @Autowired
    private PayConfigMapper payConfigMapper;
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;
    @Autowired
    private PayTypeConfigMapper payTypeConfigMapper;

    @PostMapping("updatePayConfig")
    public UpdatePayConfigFscRspBo updatePayConfig(@RequestBody UpdatePayConfigFscReqBo updatePayConfigFscReqBo) {
        UpdatePayConfigFscRspBo updatePayConfigFscRspBo = new UpdatePayConfigFscRspBo();

        // Without an id, neither the header lookup nor the updates can be keyed, so the request
        // ends here with 8888.
        if (updatePayConfigFscReqBo.getPayConfigId() == null) {
            updatePayConfigFscRspBo.setCode("8888");
            updatePayConfigFscRspBo.setMessage("支付配置ID不能为空！！");
            return updatePayConfigFscRspBo;
        }

        PayConfig payConfig = new PayConfig();
        BeanUtils.copyProperties(updatePayConfigFscReqBo, payConfig);
        // Read before the update so that the old quota reflects the stored value, not the new one.
        PayConfig payConfig1 = payConfigMapper.selectByPrimaryKey(payConfig.getPayConfigId());

        //设置更新用户id，时间
        payConfig.setUpdateTime(new Date());
        payConfig.setUpdateUserId(updatePayConfigFscReqBo.getUserId());
        payConfig.setUpdateUserName(updatePayConfigFscReqBo.getUsername());
        // The affected-row count is kept to decide the response at the end; the detail update
        // below runs whatever its value.
        int i = payConfigMapper.updateByPrimaryKeySelective(payConfig);

        //如果支持额度没有修改 则查询历史信息 并更新，如果有则更新额度
        BigDecimal overdraftQuotaOld = payConfig1.getOverdraftQuota();
        BigDecimal overdraftQuotaNew = updatePayConfigFscReqBo.getOverdraftQuota();
        // Same test as for a single detail: a null new quota, or one equal by compareTo (200.0
        // against 200), means unchanged, and no quota is written.
        if (overdraftQuotaNew == null || (overdraftQuotaOld != null && overdraftQuotaOld.compareTo(overdraftQuotaNew) == 0)) {
            PayConfigDetail payConfigDetail = new PayConfigDetail();
            // The detail entity is filled from the header's same-named properties, so the header's
            // edits and audit fields flow down to its details.
            BeanUtils.copyProperties(payConfig, payConfigDetail);
            // Here isExcept is set to 1, where the single-detail edit uses 0.
            payConfigDetail.setIsExcept(1);
            payConfigDetail.setPayConfigId(payConfig.getPayConfigId());
            payConfigDetail.setOverdraftQuota(null);
            payConfigDetail.setBalance(null);
            payConfigDetail.setUsedQuota(null);
            payConfigDetailMapper.updateByPrimaryKeyByPayConfigId(payConfigDetail);
        } else {
            PayConfigDetail payConfigDetail = new PayConfigDetail();
            BeanUtils.copyProperties(payConfig, payConfigDetail);
            payConfigDetail.setIsExcept(1);
            payConfigDetail.setPayConfigId(payConfig.getPayConfigId());
            payConfigDetail.setOverdraftQuota(payConfig.getOverdraftQuota());
            payConfigDetail.setBalance(null);
            payConfigDetail.setUsedQuota(null);
            payConfigDetailMapper.updateByPrimaryKeyByPayConfigIdWithQuota(payConfigDetail);
        }

        // When no header row was updated, the response goes back with no code, message or id set.
        if (i > 0) {
            updatePayConfigFscRspBo.setPayConfigId(updatePayConfigFscReqBo.getPayConfigId());
            updatePayConfigFscRspBo.setCode("0000");
            updatePayConfigFscRspBo.setMessage("保存成功");
        }
        return updatePayConfigFscRspBo;
    }
}
