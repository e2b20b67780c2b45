/*
 * Exposes a POST endpoint that inserts one PayTypeConfig row built from the request. Matching
 * properties are copied over, then a sequence-generated id and the current time are set before
 * insertSelective. Any failure is logged and rethrown as PfscExtBusinessException with code 18000
 * and the original message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.pfsc.api.busi.BusiAddPayTypeConfigService;
import com.zenronix.pfsc.api.busi.bo.AddPayTypeConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.AddPayTypeConfigFscRspBo;
import com.zenronix.pfsc.dao.PayConfigDetailMapper;
import com.zenronix.pfsc.dao.PayConfigMapper;
import com.zenronix.pfsc.dao.PayTypeConfigMapper;
import com.zenronix.pfsc.dao.po.PayTypeConfig;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiAddPayTypeConfigService")
@Slf4j
public class BusiAddPayTypeConfigServiceImpl implements BusiAddPayTypeConfigService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddPayTypeConfigServiceImpl.class);

    @Autowired
    private PayConfigMapper payConfigMapper;
    @Autowired
    private PayTypeConfigMapper payTypeConfigMapper;
    @Autowired
    private PayConfigDetailMapper payConfigDetailMapper;


    @Override
    @PostMapping("addPayTypeConfig")
    public AddPayTypeConfigFscRspBo addPayTypeConfig(@RequestBody AddPayTypeConfigFscReqBo addPayTypeConfigFscReqBo) {
        AddPayTypeConfigFscRspBo addPayTypeConfigFscRspBo = new AddPayTypeConfigFscRspBo();
        log.error("新增支付的入参是" + addPayTypeConfigFscReqBo.toString());
        try {
            // Unlike the config insert, this sets no creator fields or isDelete. The new
            // payTypeConfigId is not put into the response, so a successful call returns an empty
            // response object.
            Long payTypeConfigId = Sequence.getInstance().nextId();
            PayTypeConfig payTypeConfig = new PayTypeConfig();
            // The copy runs before the id and time setters, so values from the request for those
            // two fields are replaced.
            BeanUtils.copyProperties(addPayTypeConfigFscReqBo, payTypeConfig);
            payTypeConfig.setPayTypeConfigId(payTypeConfigId);
            payTypeConfig.setCreateTime(new Date());
            payTypeConfigMapper.insertSelective(payTypeConfig);
        }catch (Exception e){
            logger.error("失败",e);
            // Failures reach the caller as a thrown business exception rather than as an error
            // code inside the response.
            throw new PfscExtBusinessException("18000", e.getMessage());
        }
        return addPayTypeConfigFscRspBo;
    }
}
