/*
 * Serves a POST endpoint that looks up the merchant configured for an organization and returns its
 * fields with a success code. The organization id is required; the config row is read with
 * business type "1" and copied onto the response by property name. Any failure, including a
 * missing row, is logged and rethrown as PfscExtBusinessException with code 18000.
 */
package com.zenronix.pfsc.service.pay.impl;

import com.zenronix.pfsc.api.pay.QryPayMerchantInfoService;
import com.zenronix.pfsc.api.pay.bo.QryPayMerchantInfoReqBO;
import com.zenronix.pfsc.api.pay.bo.QryPayMerchantInfoRspBO;
import com.zenronix.pfsc.dao.OrgMerchantConfigMapper;
import com.zenronix.pfsc.dao.po.OrgMerchantConfigPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询商户信息Service
 */
@RestController
@RequestMapping(value = "fscExtService/1.0.0/com.zenronix.pfsc.api.pay.QryPayMerchantInfoService")
public class QryPayMerchantInfoServiceImpl implements QryPayMerchantInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QryPayMerchantInfoServiceImpl.class);

    @Autowired
    private OrgMerchantConfigMapper orgMerchantConfigMapper;

    @Override
    @PostMapping("qryPayMerchantInfo")
    public QryPayMerchantInfoRspBO qryPayMerchantInfo(@RequestBody QryPayMerchantInfoReqBO qryPayMerchantInfoReqBO) {
        QryPayMerchantInfoRspBO qryMerchantRspBo = new QryPayMerchantInfoRspBO();
        // This check sits outside the try block, so its message reaches the caller without the
        // wrapping done in the catch.
        if (null == qryPayMerchantInfoReqBO.getOrgId()) {
            throw new PfscExtBusinessException("18000", "入参组织机构[orgId]不能为空");
        }
        try {
            // The business type is always "1" here, unlike the channel config query, which takes
            // it from the request.
            OrgMerchantConfigPO orgMerchantConfigPO = orgMerchantConfigMapper.selectByOrgId(qryPayMerchantInfoReqBO.getOrgId(), "1");
            if(null == orgMerchantConfigPO){
                throw new PfscExtBusinessException("18000", "查询机构商户关联关系服务失败失败");
            }
            // Spring copies each readable property of the row onto a writable property of the same
            // name in the response; properties with no counterpart are skipped.
            BeanUtils.copyProperties(orgMerchantConfigPO, qryMerchantRspBo);

            qryMerchantRspBo.setRespCode("0000");
            qryMerchantRspBo.setRespDesc("成功");
        } catch (Exception e) {
            // The missing-row exception above is caught here too, so it is logged and its text
            // nested inside the new message.
            logger.error("查询机构商户关联关系服务失败,：" + e);
            throw new PfscExtBusinessException("18000", "查询机构商户关联关系服务失败失败:" + e);
        }
        return qryMerchantRspBo;
    }
}
