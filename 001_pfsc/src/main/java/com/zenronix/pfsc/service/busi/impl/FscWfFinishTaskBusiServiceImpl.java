/*
 * Completes one approval step of a workflow instance and records the outcome locally.
 * dealFinishTask validates the request and turns its result flag into a pass or reject verdict. It
 * submits that verdict to the approval center through UacProcessAbilityService, then updates the
 * local workflow row keyed by the process instance id. On rejection, cancelOrder reloads that row
 * and calls the cancel service that matches its bill type. A pass that ends the process marks the
 * row complete and not yet sent to finance. Validation and approval-center failures come back as
 * response codes, while a failed cancel throws PfscExtBusinessException.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.core.api.service.busi.FscWfFinishTaskBusiService;
import com.zenronix.pfsc.api.busi.bo.FscWfFinishTaskBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfFinishTaskBusiRspBO;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.enums.FinancialStatus;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.enums.WFStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.FscCancelApplyPayAtomService;
import com.zenronix.pfsc.service.atom.FscCancelEntryTotalInfoAtomService;
import com.zenronix.pfsc.service.atom.FscCancelOutstockTotalAtomService;
import com.zenronix.pfsc.service.atom.FscCancelReceiptConfirmAtomService;
import com.zenronix.pfsc.service.atom.FscCancelSupPayReceiptOrderAtomService;
import com.zenronix.pfsc.service.atom.FscCancelSupplierPayIncomeCalcAtomService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.bo.FscCancelApplyPayAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelApplyPayAtomRspBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelEntryTotalInfoAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelEntryTotalInfoAtomRspBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelOutstockTotalAtomRspBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelReceiptConfirmAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelReceiptConfirmAtomRspBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupPayReceiptOrderAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupPayReceiptOrderAtomRspBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupplierPayIncomeCalcAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscCancelSupplierPayIncomeCalcAtomRspBO;
import com.zenronix.pfsc.utils.FscCommonUtils;
import com.zenronix.uac.ability.UacProcessAbilityService;
import com.zenronix.uac.ability.bo.UacDealTaskReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("fscWfFinishTaskBusiService")
public class FscWfFinishTaskBusiServiceImpl implements FscWfFinishTaskBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfFinishTaskBusiServiceImpl.class);

    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    /**
     * Value of the request's seqFlowId that means approved; every other non-blank value is treated
     * as a rejection.
     */
    private static final String APPROVAL_SUCCESS = "1";

    /** 审批中心审批结果：通过 0，驳回 1 */
    private static final Integer AUDIT_RESULT_PASS = 0;
    /**
     * The approval center's codes differ from the request flag: the request uses "1" for approve,
     * while the center takes 1 as reject, so the two must not be swapped.
     */
    private static final Integer AUDIT_RESULT_REJECT = 1;

    @Autowired
    private UacProcessAbilityService uacProcessAbilityService;

    @Autowired
    private UserInfoService userInfoService;

    /**
     * This field and the six cancel-service fields below are set once through the constructor,
     * unlike the two field-injected services above.
     */
    private WorkFlowDataMapper workFlowDataMapper;

    private FscCancelSupPayReceiptOrderAtomService fscCancelSupPayReceiptOrderAtomService;

    private FscCancelEntryTotalInfoAtomService fscCancelEntryTotalInfoAtomService;

    private FscCancelOutstockTotalAtomService fscCancelOutstockTotalAtomService;

    private FscCancelReceiptConfirmAtomService fscCancelReceiptConfirmAtomService;

    private FscCancelSupplierPayIncomeCalcAtomService fscCancelSupplierPayIncomeCalcAtomService;

    private FscCancelApplyPayAtomService fscCancelApplyPayAtomService;


    @Autowired
    public FscWfFinishTaskBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper,
                                          FscCancelSupPayReceiptOrderAtomService fscCancelSupPayReceiptOrderAtomService,
                                          FscCancelEntryTotalInfoAtomService fscCancelEntryTotalInfoAtomService,
                                          FscCancelOutstockTotalAtomService fscCancelOutstockTotalAtomService,
                                          FscCancelReceiptConfirmAtomService fscCancelReceiptConfirmAtomService,
                                          FscCancelSupplierPayIncomeCalcAtomService fscCancelSupplierPayIncomeCalcAtomService,
                                          FscCancelApplyPayAtomService fscCancelApplyPayAtomService) {
        this.workFlowDataMapper = workFlowDataMapper;
        this.fscCancelSupPayReceiptOrderAtomService = fscCancelSupPayReceiptOrderAtomService;
        this.fscCancelEntryTotalInfoAtomService = fscCancelEntryTotalInfoAtomService;
        this.fscCancelOutstockTotalAtomService = fscCancelOutstockTotalAtomService;
        this.fscCancelReceiptConfirmAtomService = fscCancelReceiptConfirmAtomService;
        this.fscCancelSupplierPayIncomeCalcAtomService = fscCancelSupplierPayIncomeCalcAtomService;
        this.fscCancelApplyPayAtomService = fscCancelApplyPayAtomService;
    }

    @Override
    public FscWfFinishTaskBusiRspBO dealFinishTask(FscWfFinishTaskBusiReqBO reqBO) {
        FscWfFinishTaskBusiRspBO finishTaskBusiRspBO = new FscWfFinishTaskBusiRspBO();
        // validateArg returns null when the request is usable, and hasText treats both null and
        // blank as no error.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            // Validation failures return code "0001" with the message and make no remote call and
            // no database write.
            finishTaskBusiRspBO.setRespCode("0001");
            finishTaskBusiRspBO.setRespDesc(validateArgStr);
            return finishTaskBusiRspBO;
        }
        // Only an exact "1" approves; for example "0" or "2" both fall through to the reject path.
        boolean approved = APPROVAL_SUCCESS.equals(reqBO.getSeqFlowId());
        //审批中心处理当前环节：通过进入下一环节或结束，驳回即结束
        UacDealTaskReqBO dealTaskReqBO = new UacDealTaskReqBO();
        // procInstId is sent to the approval center as a Long, so it must be a numeric string;
        // something like "abc" throws NumberFormatException here instead of returning a response
        // code.
        dealTaskReqBO.setOrderId(Long.valueOf(reqBO.getProcInstId()));
        dealTaskReqBO.setAuditResult(approved ? AUDIT_RESULT_PASS : AUDIT_RESULT_REJECT);
        dealTaskReqBO.setOperId(FscCommonUtils.long2String(reqBO.getUserId()));
        // The operator's display name is resolved from the user id so the approval center can
        // record who acted.
        dealTaskReqBO.setUsername(userInfoService.queryUserNameByUserId(reqBO.getUserId()));
        dealTaskReqBO.setAuditAdvice(reqBO.getComment());
        // The approval center advances the step on pass, or ends the process on reject, before any
        // local change is made.
        UacNoTaskAuditOrderAuditRspBO dealTaskRspBO = uacProcessAbilityService.dealTask(dealTaskReqBO);
        // Only "0000" counts as success; any other code returns "18000" with the center's
        // description, leaving the local row untouched.
        if (!"0000".equals(dealTaskRspBO.getRespCode())) {
            finishTaskBusiRspBO.setRespCode("18000");
            finishTaskBusiRspBO.setRespDesc("审批中心处理失败：" + dealTaskRspBO.getRespDesc());
            return finishTaskBusiRspBO;
        }
        // The center reports whether this step closed the whole process; the flag decides the
        // approved branch below and is echoed to the caller.
        Boolean wfFinish = dealTaskRspBO.getNoneInstanceBO().getFinish();
        // The object carries only the key and the columns to change, so a selective update writes
        // just these non-null fields. For an approved step that does not finish the process, only
        // lastOperator and receiveDate change and the status stays as it was.
        WorkFlowDataInfo workFlowData = new WorkFlowDataInfo();
        workFlowData.setProcInstId(reqBO.getProcInstId());
        workFlowData.setLastOperator(reqBO.getUserId());
        workFlowData.setReceiveDate(new Date());
        if (!approved) {
            //驳回：撤销单据
            workFlowData.setStatus(WFStatus.REJECTED.getCode());
            // The cancellation runs before the local update. If it throws, the row keeps its old
            // status even though the approval center has already recorded the rejection.
            cancelOrder(reqBO.getProcInstId());
        } else if (wfFinish) {
            //审批完成，等待发送财务
            workFlowData.setStatus(WFStatus.APPROVAL_COMPLETE.getCode());
            workFlowData.setFinancialStatus(FinancialStatus.NO_SEND.getCode());
        }
        workFlowDataMapper.updateByPrimaryKeySelective(workFlowData);
        // wfFinish is returned on every successful path, rejection included, so callers see what
        // the approval center reported.
        finishTaskBusiRspBO.setWfFinish(wfFinish);
        finishTaskBusiRspBO.setRespCode("0000");
        finishTaskBusiRspBO.setRespDesc("审批提交处理成功");
        return finishTaskBusiRspBO;
    }

    /**
     * Reloads the full workflow row by process instance id to get its bill type and bill number.
     * It then dispatches on six bill types and calls the matching cancel service. A bill type that
     * matches none of them cancels nothing and returns normally.
     */
    private void cancelOrder(String procInstId) {
        WorkFlowDataInfo workFlowData = new WorkFlowDataInfo();
        workFlowData.setProcInstId(procInstId);
        // getModelBy looks the row up by the fields set on the probe object, here only procInstId.
        workFlowData = workFlowDataMapper.getModelBy(workFlowData);
        if (WFBillType.COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
            //  收票确认
            FscCancelReceiptConfirmAtomReqBO cancelReceiptConfirmAtomReqBO = new FscCancelReceiptConfirmAtomReqBO();
            // This service takes the bill number as a Long, so the stored billNo must be numeric
            // for this bill type.
            cancelReceiptConfirmAtomReqBO.setDocNum(Long.valueOf(workFlowData.getBillNo()));
            FscCancelReceiptConfirmAtomRspBO cancelReceiptConfirmAtomRspBO = fscCancelReceiptConfirmAtomService.cancelReceiptConfirm(cancelReceiptConfirmAtomReqBO);
            if (!"0000".equals(cancelReceiptConfirmAtomRspBO.getRespCode())) {
                // Any non-"0000" result aborts with code "18996" and the service's own description
                // appended to the message.
                throw new PfscExtBusinessException("18996", "审批驳回时，撤销单据失败" + cancelReceiptConfirmAtomRspBO.getRespDesc());
            }
        }else if (WFBillType.PAY_APPLICATION.getCode().equals(workFlowData.getBillType())) {
            //  付款信息——付款申请
            FscCancelApplyPayAtomReqBO fscCancelApplyPayAtomReqBO = new FscCancelApplyPayAtomReqBO();
            // The payment-application cancel takes the bill number as the stored string, without
            // conversion.
            fscCancelApplyPayAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelApplyPayAtomRspBO fscCancelApplyPayAtomRspBO = fscCancelApplyPayAtomService.cancelApplyPay(fscCancelApplyPayAtomReqBO);
            if (!"0000".equals(fscCancelApplyPayAtomRspBO.getRespCode())) {
                throw new PfscExtBusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelApplyPayAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.PURCHASE_STORAGE.getCode().equals(workFlowData.getBillType())) {
            // 采购入库
            FscCancelEntryTotalInfoAtomReqBO cancelEntryTotalInfoAtomReqBO = new FscCancelEntryTotalInfoAtomReqBO();
            // Purchase-storage bills are cancelled by their string bill number.
            cancelEntryTotalInfoAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelEntryTotalInfoAtomRspBO cancelEntryTotalInfoAtomRspBO = fscCancelEntryTotalInfoAtomService
                    .cancelEntryTotalInfo(cancelEntryTotalInfoAtomReqBO);
            if (!"0000".equals(cancelEntryTotalInfoAtomRspBO.getRespCode())) {
                throw new PfscExtBusinessException("18996", "审批驳回时，撤销单据失败" + cancelEntryTotalInfoAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(workFlowData.getBillType())) {
            // 出库
            FscCancelOutstockTotalAtomReqBO fscCancelOutstockTotalAtomReqBO = new FscCancelOutstockTotalAtomReqBO();
            // Outbound bills are cancelled by their string bill number.
            fscCancelOutstockTotalAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelOutstockTotalAtomRspBO fscCancelOutstockTotalAtomRspBO = fscCancelOutstockTotalAtomService
                    .cancelOutstockTotal(fscCancelOutstockTotalAtomReqBO);
            if (!"0000".equals(fscCancelOutstockTotalAtomRspBO.getRespCode())) {
                throw new PfscExtBusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelOutstockTotalAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.SUPPLIER_PAY_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
            //  供方支付-回单确认
            FscCancelSupPayReceiptOrderAtomReqBO cancelSupPayReceiptOrderAtomReqBO = new FscCancelSupPayReceiptOrderAtomReqBO();
            // As with receipt confirmation, this type needs a numeric billNo because it is parsed
            // to Long.
            cancelSupPayReceiptOrderAtomReqBO.setDocNum(Long.valueOf(workFlowData.getBillNo()));
            FscCancelSupPayReceiptOrderAtomRspBO cancelSupPayReceiptOrderAtomRspBO = fscCancelSupPayReceiptOrderAtomService.cancelSupPayReceiptOrder(cancelSupPayReceiptOrderAtomReqBO);
            if (!"0000".equals(cancelSupPayReceiptOrderAtomRspBO.getRespCode())) {
                throw new PfscExtBusinessException("18996", "审批驳回时，撤销单据失败" + cancelSupPayReceiptOrderAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(workFlowData.getBillType())) {
            //  供方支付-收益计算
            FscCancelSupplierPayIncomeCalcAtomReqBO fscCancelSupplierPayIncomeCalcAtomReqBO = new FscCancelSupplierPayIncomeCalcAtomReqBO();
            // Income-calculation bills are cancelled by their string bill number.
            fscCancelSupplierPayIncomeCalcAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelSupplierPayIncomeCalcAtomRspBO fscCancelSupplierPayIncomeCalcAtomRspBO = fscCancelSupplierPayIncomeCalcAtomService.cancelSupplierPayIncomeCalc(fscCancelSupplierPayIncomeCalcAtomReqBO);
            if (!"0000".equals(fscCancelSupplierPayIncomeCalcAtomRspBO.getRespCode())) {
                throw new PfscExtBusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelSupplierPayIncomeCalcAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Checks run in a fixed order and return the first failing message, so a null request never
     * reaches the field checks. A null return means every check passed.
     */
    private String validateArg(FscWfFinishTaskBusiReqBO reqBO) {
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        // A blank result flag is refused here; otherwise it would silently count as a rejection in
        // dealFinishTask.
        if (!StringUtils.hasText(reqBO.getSeqFlowId())) {
            return "审批结果不能为空";
        }
        // procInstId is only null-checked, so an empty or non-numeric string passes here and fails
        // later at the Long conversion.
        if (null == reqBO.getProcInstId()) {
            return "流程实例ID不能为空";
        }


        return null;
    }

}
