/*
 * Looks up one accessory template by its accessory code and returns its fields with a success
 * code. The mapper's getList is queried with a probe object that holds only that code. The
 * response is filled from the single match, left without template fields when nothing matches, and
 * replaced by a BusinessException when the code matches more than one row.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.QryAccessoryTemplateInfoRspBO;
import com.zenronix.pfsc.api.busi.QryAccessoryTemplateInfoService;
import com.zenronix.pfsc.core.dao.AccessoryTemplateMapper;
import com.zenronix.pfsc.core.dao.po.AccessoryTemplate;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("qryAccessoryTemplateInfoService")
public class QryAccessoryTemplateInfoServiceImpl implements QryAccessoryTemplateInfoService {

    private static final Logger LOGGER = LoggerFactory.getLogger(QryAccessoryTemplateInfoServiceImpl.class);

    @Autowired
    private AccessoryTemplateMapper accessoryTemplateMapper;

    @Override
    public QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(QryAccessoryTemplateInfoReqBO reqBO) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("板下载_模板详情查询入参:{}", JSON.toJSONString(reqBO));
        }

        // 1、查询数据库
        AccessoryTemplate accessoryTemplate = new AccessoryTemplate();
        // Only the accessory code is set on the probe, so it is the one criterion this method
        // supplies to getList.
        accessoryTemplate.setAccessoryCode(reqBO.getAccessoryCode());
        List<AccessoryTemplate> list = accessoryTemplateMapper.getList(accessoryTemplate);

        // 2、返回结果
        QryAccessoryTemplateInfoRspBO rspBO = new QryAccessoryTemplateInfoRspBO();
        // 检验是否能查询到模板信息
        if (!CollectionUtils.isEmpty(list)) {
            // A duplicate code is an error rather than a first-match pick. For example, three rows
            // give code 18992 and a message that reports 3 identical records.
            if (list.size() > 1) {
                // 数据库存在多个重复的附件编码，抛出异常
                throw new BusinessException("18992", "根据附件编码查询详情存在【" + list.size() + "条相同的记录】");
            }
            // BeanUtils copies properties with matching names from the template entity onto the
            // response object.
            BeanUtils.copyProperties(list.get(0), rspBO);
        }
        // Reached both for one match and for no match, so 0000 with empty template fields means
        // the code was not found.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("模板下载_模板详情查询成功");

        return rspBO;
    }
}
