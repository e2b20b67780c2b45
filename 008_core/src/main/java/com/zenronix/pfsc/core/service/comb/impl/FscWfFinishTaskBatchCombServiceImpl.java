/*
 * Batch-submits approval results for a list of process instances. The request is validated first.
 * One query then checks that all returned records share the first record's bill type and are all
 * in audit; a failed check rejects the whole batch before anything is submitted. For each id, the
 * finish-task busi service is called. When the result is "1" and the workflow reports it has
 * finished, the end-of-approval comb service is also run for that id. Failures are counted per id
 * without aborting the batch, and the response is "0000" with a summary of the counts.
 */
package com.zenronix.pfsc.core.service.comb.impl;

import com.zenronix.pfsc.api.busi.bo.FscWfFinishTaskBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfFinishTaskBusiRspBO;
import com.zenronix.pfsc.api.comb.bo.FscWfEndWithoutSynchFinanceCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.pfsc.api.comb.bo.FscWfFinishTaskBatchCombRspBO;
import com.zenronix.pfsc.core.api.service.busi.FscWfFinishTaskBusiService;
import com.zenronix.pfsc.api.comb.FscWfEndWithoutSynchFinanceCombService;
import com.zenronix.pfsc.api.comb.FscWfFinishTaskBatchCombService;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.core.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @description ：批量审批提交处理comb服务实现类
 */
@Service
public class FscWfFinishTaskBatchCombServiceImpl implements FscWfFinishTaskBatchCombService {
	private final static Logger LOGGER = LoggerFactory.getLogger(FscWfFinishTaskBatchCombServiceImpl.class);
	private final static boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();
	/**
	 * A seqFlowId equal to this value is the only case that triggers the end-of-approval step
	 * after submission.
	 */
	private static final String AUDIT_SUCCESS = "1";

	private WorkFlowDataMapper workFlowDataMapper;
	private FscWfFinishTaskBusiService fscWfFinishTaskBusiService;
	private FscWfEndWithoutSynchFinanceCombService fscWfEndWithoutSynchFinanceCombService;

	@Autowired
	public FscWfFinishTaskBatchCombServiceImpl(WorkFlowDataMapper workFlowDataMapper, FscWfFinishTaskBusiService fscWfFinishTaskBusiService, FscWfEndWithoutSynchFinanceCombService fscWfEndWithoutSynchFinanceCombService) {
		this.workFlowDataMapper = workFlowDataMapper;
		this.fscWfFinishTaskBusiService = fscWfFinishTaskBusiService;
		this.fscWfEndWithoutSynchFinanceCombService = fscWfEndWithoutSynchFinanceCombService;
	}

	@Override
	public FscWfFinishTaskBatchCombRspBO dealFinishTaskBatch(FscWfFinishTaskBatchCombReqBO reqBO) {
		// Logs the whole request at info level, using its toString.
		LOGGER.info("批量审批提交处理服务入参：" + reqBO);
		FscWfFinishTaskBatchCombRspBO rspBO = new FscWfFinishTaskBatchCombRspBO();
		// A non-blank message means validation failed and is returned with code "0001"; null means
		// it passed.
		String validateArgStr = validateArg(reqBO);
		if (StringUtils.hasText(validateArgStr)) {
			rspBO.setRespCode("0001");
			rspBO.setRespDesc(validateArgStr);
			return rspBO;
		}

		try {
			checkTypeAndStatus(reqBO.getProcInstIdList());
		} catch (BusinessException e) {
			rspBO.setRespCode(e.getMsgCode());
			rspBO.setRespDesc(e.getMsgInfo());
			return rspBO;
		}

		int faultCount = 0;

		// Ids are processed one at a time. A failure does not stop the rest, and this method does
		// not undo submissions that already succeeded.
		for (String procInstId : reqBO.getProcInstIdList()) {
			// true means this id failed.
			boolean apprResult = dealObjectAudit(procInstId, reqBO);
			if (apprResult) {
				faultCount++;
			}
		}
		int total = reqBO.getProcInstIdList().size();
		// Example: 10 ids with 3 failures give successCount 7.
		int successCount = total - faultCount;
		// The code is "0000" even if every id failed.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("审批处理完成，总计提交" + total + "条，其中处理成功" + successCount + "条，失败" + faultCount + "条，失败的审批单据请尝试重新提交");
		return rspBO;
	}

	/**
	 * @ Description：进行对象的审批，失败时返回true
	 * @ Return Type：boolean
	 */
	private boolean dealObjectAudit(String procInstId, FscWfFinishTaskBatchCombReqBO reqBO) {
		// 步骤一：调用工作流提交接口
        FscWfFinishTaskBusiReqBO wfFinishTaskBusiReqBO = new FscWfFinishTaskBusiReqBO();
        // Every id gets the same comment, result and user from the batch request.
        wfFinishTaskBusiReqBO.setProcInstId(procInstId);
        wfFinishTaskBusiReqBO.setComment(reqBO.getComment());
        wfFinishTaskBusiReqBO.setSeqFlowId(reqBO.getSeqFlowId());
        wfFinishTaskBusiReqBO.setUserId(reqBO.getUserId());
        FscWfFinishTaskBusiRspBO wfFinishTaskBusiRspBO = fscWfFinishTaskBusiService.dealFinishTask(wfFinishTaskBusiReqBO);
        // A null wfFinish counts as failure even when the code is "0000".
        if (!"0000".equals(wfFinishTaskBusiRspBO.getRespCode()) || null == wfFinishTaskBusiRspBO.getWfFinish()) {
            if (IS_DEBUG_ENABLED) {
                LOGGER.debug("审批提交处理服务失败，procInstId=[" + procInstId + "]" + wfFinishTaskBusiRspBO.getRespDesc());
            }
            return true;
        }
        // 审批同意且工作流流程已经结束时，调用审批结束处理（不发送财务）服务
        if (AUDIT_SUCCESS.equals(reqBO.getSeqFlowId()) && null != wfFinishTaskBusiRspBO.getWfFinish() && wfFinishTaskBusiRspBO.getWfFinish()) {
            FscWfEndWithoutSynchFinanceCombReqBO wfEndWithoutSynchFinanceCombReqBO = new FscWfEndWithoutSynchFinanceCombReqBO();
            wfEndWithoutSynchFinanceCombReqBO.setProcInstId(procInstId);
            // The submission counts as failed when the end-of-approval step fails.
            if (!"0000".equals(fscWfEndWithoutSynchFinanceCombService.dealWfEndWithoutSynchFinance(wfEndWithoutSynchFinanceCombReqBO).getRespCode())) {
                // Logged at error level whatever the debug setting.
                LOGGER.error("审批结束处理服务失败，procInstId=[" + procInstId + "]");
                return true;
            }
        }
        return false;

	}

	/**
	 * @ Description：校验单据类型一致，且审批状态都为审批中；以第一条的单据类型作为比较依据
	 * @ Return Type：void
	 */
	private void checkTypeAndStatus(List<String> procInstIdList) {
		// Statuses and bill types are gathered in parallel, one entry per returned row.
		List<String> statusList = new ArrayList<>();
		List<String> billTypeList = new ArrayList<>();
		List<WorkFlowDataInfo> workFlowDataList;
		try{
            // One query covers all the ids, and any exception from it becomes code "18996".
            workFlowDataList = workFlowDataMapper.selectByProcInstId(procInstIdList);
        }catch(Exception e){//系统异常
            LOGGER.error("查询数据库表workFlowDataMapper发生异常：" + e.toString());
            throw new BusinessException("18996", "数据库异常");
        }
		// Only the returned rows are checked; their count is not compared with the number of ids.
		if (!CollectionUtils.isEmpty(workFlowDataList)) {
			for (WorkFlowDataInfo workFlowDataInfo : workFlowDataList) {
				statusList.add(workFlowDataInfo.getStatus());
				billTypeList.add(workFlowDataInfo.getBillType());
			}
		}
		if (CollectionUtils.isEmpty(billTypeList)) {
			throw new BusinessException("18996", "未查询到单据类型");
		}
		// The first row is the reference; for example, the types A, A, B fail at the third row.
		String billTypeOne = billTypeList.get(0);
		for (String billType : billTypeList) {
			if (!billTypeOne.equals(billType)) {
				throw new BusinessException("18996", "必须为同一类型的单据才可进行批量审批处理");
			}
		}

		if (CollectionUtils.isEmpty(statusList)) {
			throw new BusinessException("18996", "未查询到审批状态");
		}
		// A single row that is not in audit rejects the whole batch.
		for (String status : statusList) {
			if (!WFStatus.IN_THE_AUDIT.getCode().equals(status)) {
				throw new BusinessException("18996", "审批状态必须都为审批中");
			}

		}
	}

	/**
	 * @ Description：校验入参，不通过时返回错误描述
	 * @ Return Type：String
	 */
	private String validateArg(FscWfFinishTaskBatchCombReqBO reqBO) {
		if (null == reqBO) {
			return "入参对象不能为空";
		}
		// A null, empty or whitespace-only approval result is rejected.
		if (!StringUtils.hasText(reqBO.getSeqFlowId())) {
			return "审批结果不能为空";
		}
		// A null or empty id list is rejected.
		if (CollectionUtils.isEmpty(reqBO.getProcInstIdList())) {
			return "流程实例ID集合不能为空";
		}
		// null tells the caller that validation passed.
		return null;
	}

}
