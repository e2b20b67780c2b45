/*
 * Runs the finish handler of a completed approval workflow and records the outcome on the workflow
 * data record. The entry method validates the request, copies the workflow info into a persistence
 * object, looks up the handler bean by the name stored in its finish-event service field, and
 * calls it with the bill type and number. The outcome (success, reported failure or thrown
 * exception) is written back by updateWorkdataRecord as a financial status and result text in a
 * separate transaction. A thrown handler exception is recorded first and then rethrown as a
 * BusinessException.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfEndDealSynchFinanceBusiRspBO;
import com.zenronix.pfsc.core.api.bo.busi.WorkFlowDataInfoBO;
import com.zenronix.pfsc.core.api.service.busi.FscWfEndDealSynchFinanceBusiService;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.dao.vo.WFEventResult;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.core.exception.BusinessException;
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
 * @see FscWfEndDealSynchFinanceBusiService
 */
@Service("fscWfEndDealSynchFinanceBusiService")
public class FscWfEndDealSynchFinanceBusiServiceImpl implements FscWfEndDealSynchFinanceBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfEndDealSynchFinanceBusiServiceImpl.class);
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    private WorkFlowDataMapper workFlowDataMapper;

    @Autowired
    public FscWfEndDealSynchFinanceBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper) {
        this.workFlowDataMapper = workFlowDataMapper;
    }


    @Override
    public FscWfEndDealSynchFinanceBusiRspBO dealWfEndWithoutSynchFinance(FscWfEndDealSynchFinanceBusiReqBO reqBO) {
        FscWfEndDealSynchFinanceBusiRspBO rspBO = new FscWfEndDealSynchFinanceBusiRspBO();

        // validateArg returns null when the request is usable, so any text here is an error
        // message returned with code 0001.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }

        WorkFlowDataInfoBO wfDataInfoBO = reqBO.getWorkFlowDataInfo();
        WorkFlowDataInfo wfDataInfo = new WorkFlowDataInfo();
        BeanUtils.copyProperties(wfDataInfoBO, wfDataInfo);
        String service = wfDataInfo.getFinishEvtService();
        // The bean name comes from the workflow data itself, so each workflow record names its own
        // finish handler; the cast requires that bean to implement WorkFlowFinishEvent.
        WorkFlowFinishEvent event = (WorkFlowFinishEvent) SpringApplicationContext.getBean(service);

        if (null == event) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("未获取到流程信息中的审批结束处理类");
            return rspBO;
        }

       try {
           WFEventResult eventResult = event.process(wfDataInfo, wfDataInfo.getBillType(), wfDataInfo.getBillNo());
           LOGGER.debug("调用审批完成处理服务出参：" + JSON.toJSONString(eventResult));
           // Either a 0000 response code or the success flag counts as success; a null result is
           // treated as a failure.
           boolean result = eventResult !=null && ("0000".equals(eventResult.getRespCode()) || eventResult.isSuccess());
           if(result){
               //1、更新workdata表信息
               updateWorkdataRecord(wfDataInfo, null, true, eventResult);
           }else{
               //2、更新workdata表信息
               updateWorkdataRecord(wfDataInfo, null, false, eventResult);
           }

       } catch (Exception e) {
           LOGGER.error("审批流程结束处理服务失败，procInstId=[" + wfDataInfo.getProcInstId() + "]", e);

           // The failure is stored before rethrowing; because that write runs in its own new
           // transaction, it commits independently of any caller transaction rolled back by the
           // exception thrown below.
           updateWorkdataRecord(wfDataInfo, e, false, null);

           throw new BusinessException("18995", "审批流程结束处理服务失败，procInstId=[" + wfDataInfo.getProcInstId() + "]", e);
       }
        // Reached for both handler success and handler-reported failure, so 0000 here only means
        // the handler ran without throwing; the real outcome is in the stored financial status.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批流程结束处理服务成功");
        return rspBO;
    }

    /**
     * Exactly one of three cases applies, checked in this order: a non-null exception, a false
     * result, then success. Handmade-collection bills get FAIL or SUCCESS, other bill types
     * SEND_FAIL or SEND_SUCCESS.
     */
    private void updateWorkdataRecord(WorkFlowDataInfo wfDataInfo, Exception exception, boolean result,WFEventResult eventResult){
        // A fresh object keyed only by procInstId, so the selective update writes just the status,
        // result text and reference number set below and leaves other columns unchanged.
        WorkFlowDataInfo workFlowData = new WorkFlowDataInfo();
        workFlowData.setProcInstId(wfDataInfo.getProcInstId());

        if(exception!=null){
            if(wfDataInfo.getBillType().equals(WFBillType.HANDMADE_COLLECTION.getCode())){
                workFlowData.setFinancialStatus(FinancialStatus.FAIL.getCode());
            }else {
                workFlowData.setFinancialStatus(FinancialStatus.SEND_FAIL.getCode());
                // For outbound-collection bills a non-blank financial status supplied by the
                // handler replaces SEND_FAIL.
                if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(wfDataInfo.getBillType()) && null != eventResult && StringUtils.hasText(eventResult.getFinancialStatus())) {
                    workFlowData.setFinancialStatus(eventResult.getFinancialStatus());
                }
            }
            String res = exception.getMessage();
            // The result text is 失败 alone, or 失败： followed by the message, and is then cut to its
            // first 500 characters.
            workFlowData.setResultdesc("失败"+ ( StringUtils.hasText(res)? "：" + res :"") );
            if(StringUtils.hasText(workFlowData.getResultdesc()) && workFlowData.getResultdesc().length() > 500){
                workFlowData.setResultdesc(workFlowData.getResultdesc().substring(0,500));
            }
        }else if(!result){
            if(wfDataInfo.getBillType().equals(WFBillType.HANDMADE_COLLECTION.getCode())){
                workFlowData.setFinancialStatus(FinancialStatus.FAIL.getCode());
            }else {
                workFlowData.setFinancialStatus(FinancialStatus.SEND_FAIL.getCode());
                if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(wfDataInfo.getBillType()) && null != eventResult && StringUtils.hasText(eventResult.getFinancialStatus())) {
                    workFlowData.setFinancialStatus(eventResult.getFinancialStatus());
                }
            }
            if(null ==eventResult){
                workFlowData.setResultdesc("失败");
            }else {
                // The handler's serial number is stored as the reference number only when a result
                // object exists.
                workFlowData.setRefNo(eventResult.getSsn());
                String res = eventResult.getRespDesc();
                workFlowData.setResultdesc("失败"+ ( StringUtils.hasText(res)? "：" + res :"") );
                if(StringUtils.hasText(workFlowData.getResultdesc()) && workFlowData.getResultdesc().length() > 500){
                    workFlowData.setResultdesc(workFlowData.getResultdesc().substring(0,500));
                }
            }
        }else{
            if(wfDataInfo.getBillType().equals(WFBillType.HANDMADE_COLLECTION.getCode())){
                workFlowData.setFinancialStatus(FinancialStatus.SUCCESS.getCode());
            }else {
                workFlowData.setFinancialStatus(FinancialStatus.SEND_SUCCESS.getCode());
            }

            workFlowData.setResultdesc("成功");
        }

        DataSourceTransactionManager platformTransactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // REQUIRES_NEW suspends any surrounding transaction, so this update commits or rolls back
        // on its own.
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = platformTransactionManager.getTransaction(transDefinition);
        try {
            workFlowDataMapper.updateByPrimaryKeySelective(workFlowData);
            platformTransactionManager.commit(transactionStatus);
        } catch (Exception e) {
            LOGGER.error("更新workdata表业务状态失败，流程实例ID:" + wfDataInfo.getProcInstId(), e);
            platformTransactionManager.rollback(transactionStatus);
        }
    }

    /**
     * 检查入参
     * @param reqBO
     * @return null代表验证通过；否则返回错误信息
     */
    private String validateArg(FscWfEndDealSynchFinanceBusiReqBO reqBO) {
        // Only null checks are made; the contents of the workflow info, such as the finish-event
        // service name, are not checked here.
        if (null == reqBO) {
            return "入参对象不能为空";
        }

        if (null == reqBO.getWorkFlowDataInfo()) {
            return "流程信息不能为空";
        }
        return null;
    }
}
