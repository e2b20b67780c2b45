/*
 * Builds an attachment file name of the form company_billType_billNo followed by a suffix. The
 * bill type name comes from the bill type configuration in EnumsService, and the company name
 * comes from OrganizationInfoService. The suffix defaults to .pdf and may only be set to .pdf,
 * .xls or .xlsx.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiGetYuanGuangAttachmentNameService;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiGetYuanGuangAttachmentNameRspBO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 获取远光财务系统附件名称
 */
@Service
public class BusiGetYuanGuangAttachmentNameServiceImpl implements BusiGetYuanGuangAttachmentNameService {
    private static final Logger logger = LoggerFactory.getLogger(BusiGetYuanGuangAttachmentNameServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public BusiGetYuanGuangAttachmentNameRspBO query(BusiGetYuanGuangAttachmentNameReqBO reqBO) {

        if(logger.isDebugEnabled()) {
            logger.debug("获取远光财务系统附件名称服务入参："+reqBO);
        }
        //入参校验
        if(null==reqBO){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        BusiGetYuanGuangAttachmentNameRspBO attachmentNameRspBO = new BusiGetYuanGuangAttachmentNameRspBO ();
        // 读取并转换远光单据类型配置项
        Map<String, String> billTypeConfig = enumsService.queryYuanGuangBillTypeConfig();
        // Without a configuration map no name is built, and the response is returned with its
        // attachment name unset rather than as an error.
        if(null != billTypeConfig) {
            String suffixName = ".pdf";
            // 获取单据类型名称
            String billTypeName = billTypeConfig.get(reqBO.getBillTypeCode());
            // 获取入参中的公司(客户)名称
            String companyName = organizationInfoService.queryOrgName(reqBO.getCompanyId());
            // 校验入参中的后缀名格式
            if(!StringUtils.isEmpty(reqBO.getSuffixName())) {
                suffixName = reqBO.getSuffixName();

                // 如果不是符合规范的附件后缀名，抛出异常
                if(!".pdf".equals(suffixName) && !".xls".equals(suffixName) && !".xlsx".equals(suffixName)) {
                    throw new PfscExtBusinessException("18000", "后缀名格式有误");
                }
            }

            // 拼接附件名称
            String attachmentName = companyName + "_" + billTypeName + "_" + reqBO.getBillNo() + suffixName;
            attachmentNameRspBO.setAttachmentName(attachmentName);
        }

        // 响应组织
        return attachmentNameRspBO;
    }
}
