/*
 * Exposes a POST endpoint that creates one PayConfig row from the request. The request is copied
 * onto the entity by property name, then given a sequence-generated id, the caller's user id and
 * name as creator, the current time and isDelete 0 before insertSelective writes it. The new id is
 * returned in the response. Any failure is logged and rethrown as PfscExtBusinessException with
 * code 18000 and the original message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.busi.BusiAddPayConfigService;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayConfigFscRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.po.PayConfig;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.Date;

import lombok.extern.slf4j.Slf4j;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SuppressWarnings("ALL")
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayConfigService")
@Slf4j
public class BusiAddPayConfigServiceImpl implements BusiAddPayConfigService {
    /**
     * This logger is used for the failure path, while the Lombok log field writes the entry trace.
     */
    private static final Logger logger = LoggerFactory.getLogger(BusiAddPayConfigServiceImpl.class);

    @Autowired
    private PayConfigMapper payConfigMapper;
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;

    @Override
    @PostMapping("addPayConfig")
    public AddPayConfigFscRspBo addPayConfig(@RequestBody AddPayConfigFscReqBo addPayConfigFscReqBo) {
        AddPayConfigFscRspBo addPayConfigFscRspBo = new AddPayConfigFscRspBo();
        log.error("新增支付的入参是" + addPayConfigFscReqBo.toString());
        try {
            // The id is drawn before the insert so it can be returned without reading the row
            // back. copyProperties runs before the setters, so request values cannot override the
            // id, creator or audit fields.
            Long payConfigId = Sequence.getInstance().nextId();
            PayConfig payConfig = new PayConfig();
            BeanUtils.copyProperties(addPayConfigFscReqBo, payConfig);
            payConfig.setPayConfigId(payConfigId);
            payConfig.setCreateUserId(addPayConfigFscReqBo.getUserId());
            payConfig.setCreateUserName(addPayConfigFscReqBo.getUsername());
            payConfig.setCreateTime(new Date());
            payConfig.setIsDelete(0);
            payConfigMapper.insertSelective(payConfig);
            // The insert's row count is not checked, so the id is returned whenever no exception
            // occurs.
            addPayConfigFscRspBo.setPayConfigId(payConfigId);
        }catch (Exception e){
            // The stack trace is logged here because the rethrown exception keeps only the
            // message.
            logger.error("失败",e);
            throw new PfscExtBusinessException("18000", e.getMessage());
        }
        return addPayConfigFscRspBo;
    }

}
