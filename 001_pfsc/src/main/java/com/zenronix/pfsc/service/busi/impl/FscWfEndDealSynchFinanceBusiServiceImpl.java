/*
 * Finishes an approval workflow by running the finish handler named in its data and recording the
 * outcome. The request's workflow data is copied into a WorkFlowDataInfo, whose finishEvtService
 * names a Spring bean implementing WorkFlowFinishEvent. That bean's process method receives the
 * record, the bill type and the bill number. updateWorkdataRecord writes the outcome (success,
 * failure or exception) to the workflow data row in a transaction of its own. Exceptions from the
 * handler are recorded first and then rethrown as PfscExtBusinessException with code "18995".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.core.api.service.busi.FscWfEndDealSynchFinanceBusiService;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiRspBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowDataInfoBO;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.WorkFlowFinishEvent;
import com.zenronix.pfsc.utils.SpringApplicationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

/**
 * 审批流程结束业务处理服务impl
 */
@Service("fscWfEndDealSynchFinanceBusiService")
public class FscWfEndDealSynchFinanceBusiServiceImpl implements FscWfEndDealSynchFinanceBusiService {
    
    private final static Logger LOGGER = LoggerFactory.getLogger(FscWfEndDealSynchFinanceBusiServiceImpl.class);
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();
    
    
    private WorkFlowDataMapper workFlowDataMapper;
    
    @Autowired
    public FscWfEndDealSynchFinanceBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper) {
        this.workFlowDataMapper = workFlowDataMapper;
    }
    
    @Override
    public FscWfEndDealSynchFinanceBusiRspBO dealWfEndWithoutSynchFinance(
            FscWfEndDealSynchFinanceBusiReqBO reqBO) {
        
        FscWfEndDealSynchFinanceBusiRspBO rspBO = new FscWfEndDealSynchFinanceBusiRspBO();
        // 校验入参对象
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        
        WorkFlowDataInfoBO wfDataInfoBO = reqBO.getWorkFlowDataInfo();
        WorkFlowDataInfo wfDataInfo = new WorkFlowDataInfo();
        // Copies matching properties from the BO into the persistence object, so the handler and
        // the status update below both work on the PO type.
        BeanUtils.copyProperties(wfDataInfoBO, wfDataInfo);
        
        String service = wfDataInfo.getFinishEvtService();
        // The bean name comes from the workflow record itself, so the handler is chosen per record
        // rather than fixed here.
        WorkFlowFinishEvent event = (WorkFlowFinishEvent) SpringApplicationContext.getBean(service);
        if (null == event) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("未获取到流程信息中的审批结束处理类");
            return rspBO;
        }
        
        WFEventResult eventResult = null;
        try {
            eventResult = event.process(wfDataInfo, wfDataInfo.getBillType(), wfDataInfo.getBillNo());
            LOGGER.debug("调用审批完成处理服务出参："+JSON.toJSONString(eventResult));
            // Either signal counts as success: a result with respCode "0001" but isSuccess true
            // still succeeds, while a null result always counts as failure.
            boolean result = eventResult != null && ("0000".equals(eventResult.getRespCode()) || eventResult.isSuccess());
            if (result) {
                updateWorkdataRecord(wfDataInfo, null, true, eventResult);

            }else {
                updateWorkdataRecord(wfDataInfo, null, false, eventResult);

            }
        }catch (Exception e) {
            LOGGER.error("审批流程结束处理服务失败，procInstId=["+wfDataInfo.getProcInstId()+"]", e);
            // The failure is recorded before rethrowing, and because the update commits in its own
            // transaction, it stays written even if a caller's transaction rolls back on the
            // rethrown exception.
            updateWorkdataRecord(wfDataInfo, e, false, null);
            throw new PfscExtBusinessException("18995",
                    "审批流程结束处理服务失败，procInstId=["+wfDataInfo.getProcInstId()+"]", e);
        }
        
        // Reached whenever process does not throw, including when its result counted as failure;
        // that outcome shows only in the workflow data row.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批流程结束处理服务成功");
        return rspBO;
    }
    
    /**
     * 更新工作流相关信息
     */
    private void updateWorkdataRecord(WorkFlowDataInfo wfDataInfo,Exception exception,boolean result,WFEventResult eventResult) {

        // A fresh object carries just the key and the outcome fields for the selective update by
        // primary key below.
        WorkFlowDataInfo workFlowData = new WorkFlowDataInfo();
        // 流程实例ID
        workFlowData.setProcInstId(wfDataInfo.getProcInstId());
        // 财务状态
        if (exception != null) {
            // Handmade collection bills get FAIL, and every other bill type gets SEND_FAIL;
            // outbound collection bills replace SEND_FAIL with the handler's own financialStatus
            // when that is non-blank.
            if ( wfDataInfo.getBillType().equals(WFBillType.HANDMADE_COLLECTION.getCode())){
                workFlowData.setFinancialStatus(FinancialStatus.FAIL.getCode());
            }else {
                workFlowData.setFinancialStatus(FinancialStatus.SEND_FAIL.getCode());

                // 出库汇总单 & 返回的财务状态不为空时，使用返回的财务状态
                if ( WFBillType.OUTBOUND_COLLECTION.getCode().equals(wfDataInfo.getBillType()) && null != eventResult && StringUtils.hasText(eventResult.getFinancialStatus())) {
                    workFlowData.setFinancialStatus(eventResult.getFinancialStatus());
                }
            }
            String res = exception.getMessage(  );
            // 审批结果描述
            workFlowData.setResultdesc("失败" + (StringUtils.hasText(res) ? "："+ res : ""));
            // 如果审批结果描述长度超过500 则截取
            if (StringUtils.hasText(workFlowData.getResultdesc()) && workFlowData.getResultdesc().length() > 500){
                workFlowData.setResultdesc(workFlowData.getResultdesc().substring(0, 500));
            }
        } else if (!result) {
            if ( wfDataInfo.getBillType().equals(WFBillType.HANDMADE_COLLECTION.getCode())){
                workFlowData.setFinancialStatus(FinancialStatus.FAIL.getCode());
            }else {
                workFlowData.setFinancialStatus(FinancialStatus.SEND_FAIL.getCode());

                // 出库汇总单 & 返回的财务状态不为空时，使用返回的财务状态
                if ( WFBillType.OUTBOUND_COLLECTION.getCode().equals(wfDataInfo.getBillType()) && null != eventResult && StringUtils.hasText(eventResult.getFinancialStatus())) {
                    workFlowData.setFinancialStatus(eventResult.getFinancialStatus());
                }
            }
            // A null handler result leaves only the plain failure text and no reference number;
            // otherwise the result's ssn becomes refNo.
            if (null == eventResult) {
                workFlowData.setResultdesc("失败");
            } else {
                workFlowData.setRefNo(eventResult.getSsn());
                String res = eventResult.getRespDesc();
                // 审批结果描述
                workFlowData.setResultdesc("失败" + (StringUtils.hasText(res) ? "："+ res : ""));
                // 如果审批结果描述长度超过500 则截取
                if (StringUtils.hasText(workFlowData.getResultdesc()) && workFlowData.getResultdesc().length() > 500) {
                    workFlowData.setResultdesc(workFlowData.getResultdesc().substring(0, 500));
                }
            }
        } else {
            // Success mirrors the failure split: SUCCESS for handmade collection bills,
            // SEND_SUCCESS for every other type.
            if ( wfDataInfo.getBillType().equals(WFBillType.HANDMADE_COLLECTION.getCode())){
                workFlowData.setFinancialStatus(FinancialStatus.SUCCESS.getCode());
            }else {
                workFlowData.setFinancialStatus(FinancialStatus.SEND_SUCCESS.getCode());
            }
            // 审批结果描述
            workFlowData.setResultdesc("成功");
        }
        
        
        // PROPAGATION_REQUIRES_NEW suspends any transaction already open on this thread, so the
        // status update commits or rolls back independently of it.
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        try {
            workFlowDataMapper.updateByPrimaryKeySelective(workFlowData);
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            LOGGER.error("更新workdata表业务状态失败，流程实例ID:"+wfDataInfo.getProcInstId(), e);
            transactionManager.rollback(transactionStatus);
        }
    }

    /**
     * Returns the message of the first failing check, or null when both pass; the null-request
     * check comes first so the second check cannot dereference null.
     */
    private String validateArg(FscWfEndDealSynchFinanceBusiReqBO reqBO) {
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        if (null == reqBO.getWorkFlowDataInfo()) {
            return "流程信息不能为空";
        }
        return null;
    }
}
