/*
 * Serves a POST endpoint that validates a request for approval candidates. It returns "0001" with
 * a message naming the first missing input, or "0000" with a success description.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.FscQryCandidateListBusiService;
import com.zenronix.pfsc.api.busi.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryCandidateListBusiRspBO;

import java.util.ArrayList;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.FscQryCandidateListBusiService")
public class FscQryCandidateListBusiServiceImpl implements FscQryCandidateListBusiService {
    
    @PostMapping("qryCandidateList")
    public FscQryCandidateListBusiRspBO qryCandidateList(@RequestBody FscQryCandidateListBusiReqBO reqBO) {
        FscQryCandidateListBusiRspBO rspBO = new FscQryCandidateListBusiRspBO();
        // Set before any check, so every response, failing or not, carries a non-null empty
        // candidate list.
        rspBO.setCandidateList(new ArrayList<>());
        
        // Checks run in order: request, then deptId, then tacheCode, and the first failure returns
        // at once; whitespace-only values count as missing.
        if (null == reqBO) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("入参对象[reqBO]不能为空");
            return rspBO;
        }
        if (!StringUtils.hasText(reqBO.getDeptId())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("部门ID[deptId]不能为空");
            return rspBO;
        }
        if (!StringUtils.hasText(reqBO.getTacheCode())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("环节编码[tacheCode]不能为空");
            return rspBO;
        }
        
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("获取审批获选人列表成功");
        return rspBO;
    }
}
