/*
 * Serializable bean that carries one workflow process record: process instance id, bill type and
 * number, dates, last operator, status and result text, a finishing service name and a try count.
 * Each getter returns its field as stored, each setter assigns its field with no checks, and
 * toString prints every field.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 流程数据业务对象
 */
public class WorkFlowDataInfoBO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; changing it
     * makes deserializing earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7629301667849405488L;

    /**
     * 流程实例id
     */
    private String procInstId;

    /**
     * 单据类型
     */
    private String billType;

    /**
     * 单据号
     */
    private String billNo;

    /**
     * 接单日期(单据提报日期)
     */
    private Date receiveDate;

    /**
     * 上一操作人
     */
    private Long lastOperator;

    /**
     * 审批结果 0:处理中  1:同意   2:拒绝
     *          3:退回采购申请人  4:作废   5.停止
     */
    private String status;

    /**
     * 关联单号
     */
    private String refNo;

    /**
     * 资金审批状态
     */
    private String financialStatus;

    /**
     * 审批结果描述
     */
    private String resultdesc;

    /**
     * 流程结束后待调用的后台服务
     */
    private String finishEvtService;

    /**
     * 流程拒绝时执行的服务失败时的执行次数
     */
    private Integer tryCount;

    /**
     * 申请时间
     */
    private Date applyDate;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Returns the stored Date instance itself, so a caller that changes it also changes this
     * object.
     */
    public Date getReceiveDate() {
        return receiveDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through
     * getReceiveDate.
     */
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Long getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(Long lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores any string as given; nothing here limits it to the codes listed on the field.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getFinancialStatus() {
        return financialStatus;
    }

    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    public String getResultdesc() {
        return resultdesc;
    }

    public void setResultdesc(String resultdesc) {
        this.resultdesc = resultdesc;
    }

    public String getFinishEvtService() {
        return finishEvtService;
    }

    public void setFinishEvtService(String finishEvtService) {
        this.finishEvtService = finishEvtService;
    }

    /**
     * Returns null when no count was set, so unboxing it into an int needs a null check.
     */
    public Integer getTryCount() {
        return tryCount;
    }

    public void setTryCount(Integer tryCount) {
        this.tryCount = tryCount;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    /**
     * Like setReceiveDate, keeps the caller's Date reference rather than a copy.
     */
    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation: string fields appear in single quotes, null fields
        // print as null, and dates use Date's own toString format.
        return "WorkFlowDataInfoBO{" +
                "procInstId='" + procInstId + '\'' +
                ", billType='" + billType + '\'' +
                ", billNo='" + billNo + '\'' +
                ", receiveDate=" + receiveDate +
                ", lastOperator=" + lastOperator +
                ", status='" + status + '\'' +
                ", refNo='" + refNo + '\'' +
                ", financialStatus='" + financialStatus + '\'' +
                ", resultdesc='" + resultdesc + '\'' +
                ", finishEvtService='" + finishEvtService + '\'' +
                ", tryCount=" + tryCount +
                ", applyDate=" + applyDate +
                '}';
    }
}
