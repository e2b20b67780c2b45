/*
 * Serves an HTTP POST endpoint that returns the approval history of a workflow instance. It
 * fetches the audit log for the process instance, then enriches each entry: the operator's
 * department name is resolved through the user and organization lookups, and the next handlers are
 * either fixed end-of-process labels or the names of the candidates registered for the next task.
 * Entries are sorted by deal time and returned with paging figures copied from the audit-log
 * response. All four collaborators are supplied through the constructor.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.AuditLogDetailBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.util.StringUtils;

/**
 * @see FscQryAuditDetailBusiService
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.FscQryAuditDetailBusiService")
public class FscQryAuditDetailBusiServiceImpl implements FscQryAuditDetailBusiService {

    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;

    private OrganizationInfoService organizationInfoAtomService;

    private UserInfoService userInfoAtomService;

    private UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper;

    @Autowired
    public FscQryAuditDetailBusiServiceImpl(UacQryAuditLogAbilityService uacQryAuditLogAbilityService,
                                            OrganizationInfoService organizationInfoAtomService,
                                            UserInfoService userInfoAtomService,
                                            UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper) {

        this.uacQryAuditLogAbilityService = uacQryAuditLogAbilityService;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.userInfoAtomService = userInfoAtomService;
        this.uacOrdTaskCandidateMapper = uacOrdTaskCandidateMapper;
    }

    @Override
    @PostMapping("qryAuditDetail")
    public FscQryAuditDetailBusiRspBO qryAuditDetail(@RequestBody FscQryAuditDetailBusiReqBO reqBO) {
        FscQryAuditDetailBusiRspBO rspBO = new FscQryAuditDetailBusiRspBO();
        UacQryAuditLogReqBO auditQryLogAbilityReqBO = new UacQryAuditLogReqBO();
        // procInstId must be a numeric string, since Long.valueOf throws NumberFormatException
        // otherwise; it is sent as the order id of the audit-log query.
        auditQryLogAbilityReqBO.setOrderId(Long.valueOf(reqBO.getProcInstId()));
        UacQryAuditLogRspBO auditQryLogAbilityRspBO = uacQryAuditLogAbilityService.qryLog(auditQryLogAbilityReqBO);
        // Any response code other than 0000 ends the request with code 18053 and no rows.
        if (!"0000".equals(auditQryLogAbilityRspBO.getRespCode())) {
            rspBO.setRespCode("18053");
            rspBO.setRespDesc("未查询到审批详情");
            return rspBO;
        }
        List<AuditLogDetailBO> auditLogDetailBOList = new ArrayList<>();
        List<ApprovalLogBO> rows = auditQryLogAbilityRspBO.getRows();
        for (ApprovalLogBO approvalLogBO : rows) {
            AuditLogDetailBO auditLogDetailBO = new AuditLogDetailBO();
            // Copies same-named properties from the log entry, which is how orderId, nextStepId,
            // finish, operid and dealTime used below get their values.
            BeanUtils.copyProperties(approvalLogBO, auditLogDetailBO);
            // Defaults to empty so entries with no operator id or no matching user get a blank
            // department rather than null.
            String orgName = "";
            if (StringUtils.hasText(auditLogDetailBO.getOperid()))  {
                UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(Long.valueOf(auditLogDetailBO.getOperid()));
                if (null != userDetailInfoBO) {
                    orgName = organizationInfoAtomService.queryOrgName(userDetailInfoBO.getOrgId());
                }
            }
            auditLogDetailBO.setOperDept(orgName);

            // A finished step has no next handler, so fixed end-node labels replace the candidate
            // lookup.
            if (null != auditLogDetailBO.getFinish() && UacCommConstant.FINISH_FLAG.COMPLETION.equals(auditLogDetailBO.getFinish())) {
                auditLogDetailBO.setNextStepName("流程结束节点");
                auditLogDetailBO.setNextStepDesc("流程结束节点");
                auditLogDetailBO.setNextOperName("流程结束");
            } else {
                // Candidates are looked up by this entry's order id and next step id; candidates
                // without an operator id or whose user name is blank are skipped.
                OrdTaskCandidatePO taskCandidatePO = new OrdTaskCandidatePO();
                taskCandidatePO.setOrderId(auditLogDetailBO.getOrderId());
                taskCandidatePO.setTaskId(auditLogDetailBO.getNextStepId());
                List<OrdTaskCandidatePO> list = uacOrdTaskCandidateMapper.getList(taskCandidatePO);
                StringBuilder name = new StringBuilder();
                for (OrdTaskCandidatePO candidatePO : list) {
                    if (StringUtils.hasText(candidatePO.getOperId())) {
                        String userName = userInfoAtomService.queryUserNameByUserId(Long.valueOf(candidatePO.getOperId()));
                        if (StringUtils.hasText(userName)) {
                            name.append(userName).append(",");
                        }
                    }
                }
                // Drops the trailing separator: names A and B build "A,B,", which becomes "A,B";
                // with no names the field is an empty string.
                auditLogDetailBO.setNextOperName(name.length() > 0 ? name.substring(0, name.length() - 1) : "");
            }

            auditLogDetailBOList.add(auditLogDetailBO);
        }

        // Sorts ascending by deal time after enrichment, so the output order does not depend on
        // the order the audit-log service returned.
        auditLogDetailBOList.sort(Comparator.comparing(AuditLogDetailBO::getDealTime));

        rspBO.setRows(auditLogDetailBOList);
        rspBO.setPageNo(auditQryLogAbilityRspBO.getPageNo());
        rspBO.setRecordsTotal(auditQryLogAbilityRspBO.getTotalRecords());
        // Total receives the page count, while recordsTotal receives the record count.
        rspBO.setTotal(auditQryLogAbilityRspBO.getTotalPages());

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询审批详情成功");
        return rspBO;
    }
}
