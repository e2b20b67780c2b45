/*
 * Serves a POST endpoint that checks an approval-detail request and answers with a response code.
 * It returns "0001" with the validation message when the request is null or lacks a process
 * instance id. Otherwise it returns "0000" with a fixed success description. The three
 * collaborators are supplied through the constructor.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService")
public class FscQryAuditDetailBusiServiceImpl implements FscQryAuditDetailBusiService {
    
    private OrganizationInfoService organizationInfoService;
    
    private UserInfoService userInfoService;
    
    private UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper;
    
    /**
     * Constructor injection lets Spring supply all three collaborators, so they are set from the
     * moment the object is built.
     */
    @Autowired
    public FscQryAuditDetailBusiServiceImpl(
            OrganizationInfoService organizationInfoService,
            UserInfoService userInfoService,
            UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper) {
        this.organizationInfoService = organizationInfoService;
        this.userInfoService = userInfoService;
        this.uacOrdTaskCandidateMapper = uacOrdTaskCandidateMapper;
    }
    
    @Override
    @PostMapping("qryAuditDetail")
    public FscQryAuditDetailBusiRspBO qryAuditDetail(
            @RequestBody FscQryAuditDetailBusiReqBO reqBO) {
        
        FscQryAuditDetailBusiRspBO rspBO = new FscQryAuditDetailBusiRspBO();
        
        // A non-blank message means a check failed; validateArg returns null when all checks pass,
        // and hasText treats null as no error.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询审批详情成功");
        return rspBO;
    }
    
    /**
     * Returns the message of the first failing check, so a null request is reported before the id
     * check could dereference it; hasText treats null, empty and whitespace-only ids as missing.
     */
    private String validateArg(FscQryAuditDetailBusiReqBO reqBO) {
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        if (!StringUtils.hasText(reqBO.getProcInstId())) {
            return "流程实例ID不能为空";
        }
        return null;
    }
}
