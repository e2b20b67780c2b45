/*
 * Starts an approval process for a bill in the external approval centre and records it locally. It
 * first requires a workflow parameter row configured for the bill type. It then sends a start
 * request carrying the bill number, the user and a fixed node, department and role taken from
 * configuration. Only after the approval centre answers 0000 does it insert a workflow data row,
 * tied to the returned process instance id and marked as in audit. A missing parameter row throws
 * an exception, while a rejected start returns code 18001.
 */
package com.zenronix.pfsc.service.atom.impl;

import com.zenronix.pfsc.constants.FscCommonConstants;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.dao.WorkFlowParamMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowParamInfo;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.pfsc.utils.FscCommonUtils;
import com.zenronix.uac.ability.UacProcessAbilityService;
import com.zenronix.uac.ability.bo.UacStartProcessReqBO;
import com.zenronix.uac.ability.bo.UacStartProcessRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 调用工作流启动流程实现类
 */
@Service("fscWFStartAtomService")
public class FscWfStartAtomServiceImpl implements FscWfStartAtomService {

  private static final Logger LOGGER = LoggerFactory.getLogger(FscWfStartAtomServiceImpl.class);

  @Autowired
  private WorkFlowParamMapper workFlowParamMapper;

  @Autowired
  private WorkFlowDataMapper workFlowDataMapper;

  @Autowired
  private UacProcessAbilityService uacProcessAbilityService;

  @Autowired
  private UserInfoService userInfoService;
    /**
     * 工作人员：流转节点编码
     */
    @Value("${AUDIT_TACHE_CODE}")
    private String tacheCode;

    /**
     * 工作人员：单位ID
     */
    @Value("${AUDIT_DEPT_ID}")
    private String deptId;

    /**
     * 工作人员：岗位ID
     */
    @Value("${AUDIT_ROLE_ID}")
    private String roleId;

    /**
     * Validation failures return 0001 before any table or remote service is touched.
     */
    @Override
    public FscWfStartAtomRspBO dealStartApproval(FscWfStartAtomReqBO reqBO) {
        FscWfStartAtomRspBO rspBO = new FscWfStartAtomRspBO();
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        //查询工作流参数信息表  依据单据类型
        WorkFlowParamInfo workFlowParamInfo = new WorkFlowParamInfo();
        workFlowParamInfo.setBillType(reqBO.getBillType().getCode());
        // The parameter row is only checked for presence; none of its fields are used further in
        // this method.
        WorkFlowParamInfo paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
        //为空抛错
        if (null == paramInfo) {
            LOGGER.info("工作流参数表无单据类型" + reqBO.getBillType() + "相应的数据记录");
            // This failure is thrown rather than returned, unlike the others, so callers must
            // handle PfscExtBusinessException as well as the response code.
            throw new PfscExtBusinessException("18001", "工作流参数表未配置流程参数");
        }
        //在审批中心创建审批对象（发起人环节、单位、岗位取配置），以其流程实例ID记录工作流信息
        UacStartProcessReqBO startReqBO = new UacStartProcessReqBO();
        startReqBO.setObjType(Integer.valueOf(FscCommonConstants.AUDIT_OBJ_TYPE_FSC));
        // The bill number is sent as the object id, which links the approval process to this bill.
        startReqBO.setObjId(reqBO.getBillNo());
        startReqBO.setOperId(FscCommonUtils.long2String(reqBO.getUserId()));
        // The user name is resolved from the user id through a separate service call made before
        // the start request.
        startReqBO.setUsername(userInfoService.queryUserNameByUserId(reqBO.getUserId()));
        Map<String, Object> variables = new HashMap<>();
        // The three configured values are passed as process variables, so every process starts at
        // the same node, department and role regardless of bill type.
        variables.put(FscCommonConstants.WF_TACHE_CODE, tacheCode);
        variables.put(FscCommonConstants.WF_DEPT_ID, deptId);
        variables.put(FscCommonConstants.WF_ROLE_ID, roleId);
        startReqBO.setVariables(variables);
        UacStartProcessRspBO startRspBO = uacProcessAbilityService.startProcess(startReqBO);
        // Putting the literal first also treats a null response code as failure.
        if (!"0000".equals(startRspBO.getRespCode())) {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("审批中心创建审批对象失败：" + startRspBO.getRespDesc());
            return rspBO;
        }
        // The local row is written only after a successful start, so a rejected start leaves no
        // workflow data behind.
        insertWorkFlowData(reqBO, startRspBO.getOrderId());
        //成功返回成功信息
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批流程启动成功");
        return rspBO;
    }

    //工作流存库
    private void insertWorkFlowData(FscWfStartAtomReqBO reqBO, Long orderId) {
        // One timestamp serves as both receive and apply date, so the two are always identical on
        // insert.
        Date date = new Date();
        WorkFlowDataInfo workFlowDataInfo=new WorkFlowDataInfo();
        workFlowDataInfo.setProcInstId(FscCommonUtils.long2String(orderId));
        workFlowDataInfo.setBillType(reqBO.getBillType().getCode());
        workFlowDataInfo.setBillNo(reqBO.getBillNo());
        workFlowDataInfo.setReceiveDate(date);
        workFlowDataInfo.setLastOperator(reqBO.getUserId());
        workFlowDataInfo.setStatus(WFStatus.IN_THE_AUDIT.getCode());
        // The finish-event service id is stored as given in the request, and the try count starts
        // from the shared constant.
        workFlowDataInfo.setFinishEvtService(reqBO.getFinishEvtServiceId());
        workFlowDataInfo.setTryCount(FscCommonConstants.APPROVAL_TRY_COUNT);
        workFlowDataInfo.setApplyDate(date);
        workFlowDataMapper.insert(workFlowDataInfo);
    }


    //校验入参
  private String validateArg(FscWfStartAtomReqBO reqBO) {
    if (null == reqBO) {
      return "入参对象不能为空";
    }
    if (!StringUtils.hasText(reqBO.getBillNo())) {
      return "单据编号[billNo]不能为空";
    }
    if (null == reqBO.getBillType()) {
      return "单据类型[billType]不能为空";
    }
    return null;
  }

}
