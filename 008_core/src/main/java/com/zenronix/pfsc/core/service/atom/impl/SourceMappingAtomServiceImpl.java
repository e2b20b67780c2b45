/*
 * Maps an order source to its target source. It reads the mapping row stored under that source and
 * a mapping-type code. One method uses the accounting sub type and the other uses the Yuanguang
 * type. If a row is missing, the source's enum description goes into the error log and into
 * BusinessException 18001.
 */
package com.zenronix.pfsc.core.service.atom.impl;
import com.zenronix.pfsc.service.atom.EnumsService;

import com.zenronix.pfsc.core.dao.SourceMappingMapper;
import com.zenronix.pfsc.dao.po.SourceMapping;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SourceMappingType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.SourceMappingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SourceMappingAtomServiceImpl implements SourceMappingService {
    private static final Logger logger = LoggerFactory.getLogger(SourceMappingAtomServiceImpl.class);

    @Autowired
    private EnumsService enumsAtomService;

    @Autowired
    private SourceMappingMapper sourceMappingMapper;

    @Override
    public String queryAccountingTargetSource(String source) {
        // The same source can have one row per mapping type, and this code picks the accounting
        // mapping.
        String mappingType = SourceMappingType.MAPPING_TYPE_SUB.getCode();
        SourceMapping sourceMapping = sourceMappingMapper.selectByPrimaryKey(source, mappingType);
        if (null == sourceMapping) {
            // The source description is resolved only to make the error message readable for
            // configuration staff.
            String sourceName = enumsAtomService.getDescr(OrderSource.getInstance(source));
            logger.error("来源[" + sourceName + "]未配置记账映射关系，请配置");
            throw new BusinessException("18001", "来源[" + sourceName + "]未配置记账映射关系，请配置");
        }
        return sourceMapping.getSourceTarget();
    }

    @Override
    public String queryYuanguangTargetSource(String source) {
        // This selects the Yuanguang mapping row, which is separate from the accounting mapping
        // queried above.
        String mappingType = SourceMappingType.MAPPING_TYPE_YUANGUANG.getCode();
        SourceMapping sourceMapping = sourceMappingMapper.selectByPrimaryKey(source, mappingType);
        if (null == sourceMapping) {
            String sourceName = enumsAtomService.getDescr(OrderSource.getInstance(source));
            logger.error("来源[" + sourceName + "]未配置远光参数映射关系，请配置");
            throw new BusinessException("18001", "来源[" + sourceName + "]未配置远光参数映射关系，请配置");
        }
        return sourceMapping.getSourceTarget();
    }

}
