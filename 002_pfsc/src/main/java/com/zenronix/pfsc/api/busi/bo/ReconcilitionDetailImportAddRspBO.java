/*
 * Result of a detail import: a batch number, a separate error batch number, the list of validation
 * messages, an error file path and a version number, alongside the common response fields
 * inherited from PfscExtRspBaseBO. All fields are plain holders, set by whatever code builds the
 * response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

public class ReconcilitionDetailImportAddRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -7403461690433925959L;

    /** 批次号 */
    private String batchNumber;

    /**
     * 错误批次号
     */
    private String errorBatchNumber;

    /**
     * 验证信息
     */
    private List<String> validateMessages;

    private String errorFilePath;

    /**
     * Version number is an Integer here, unlike the String versionNo in the history list types.
     */
    private Integer versionNo;

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getErrorBatchNumber() {
        return errorBatchNumber;
    }

    public void setErrorBatchNumber(String errorBatchNumber) {
        this.errorBatchNumber = errorBatchNumber;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check for null
     * rather than expect an empty list.
     */
    public List<String> getValidateMessages() {
        return validateMessages;
    }

    public void setValidateMessages(List<String> validateMessages) {
        this.validateMessages = validateMessages;
    }

    public String getErrorFilePath() {
        return errorFilePath;
    }

    public void setErrorFilePath(String errorFilePath) {
        this.errorFilePath = errorFilePath;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * Prints this class's fields first, then the inherited fields through super.toString().
     */
    @Override
    public String toString() {
        return "ReconcilitionDetailImportAddRspBO{" +
                "batchNumber='" + batchNumber + '\'' +
                ", errorBatchNumber='" + errorBatchNumber + '\'' +
                ", validateMessages=" + validateMessages +
                ", errorFilePath='" + errorFilePath + '\'' +
                ", versionNo=" + versionNo +
                "} " + super.toString();
    }
}
