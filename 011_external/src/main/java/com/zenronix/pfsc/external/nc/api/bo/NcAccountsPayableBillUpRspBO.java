/*
 * Carries the result of a remote call as a mutable, serializable bean: a response code and
 * message, plus identifier and description strings that callers set and read. Nothing here checks
 * or interprets those values. The equals, hashCode and toString methods use every field through
 * the getters in declaration order, with the same null-matching rule and the same 59-and-43
 * hashing steps as the line-item bean.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;

/**
 * respCode is a plain String. Testing it against the codes documented on the field is left to
 * callers, and any other value, null included, is stored as given.
 */
public class NcAccountsPayableBillUpRspBO implements Serializable {
    /**
     * Fixed explicitly so streams written earlier still deserialize. Changing it makes those
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9177930728314040622L;

    /**
     * 00000：成功
     * 99999：失败
     */
    private String respCode;

    /**
     * 响应信息
     */
    private String respDesc;

    /** 单据pk**/
    private String  bdocid;
    /** 单据文件名**/
    private String  filename ;
    /** 描述信息为空代表成功**/
    private String resultdescription ;
    /** nc单据pk**/
    private  String billpk ;
    /** 审批流程serialnumber**/
    private  String content ;

    /**
     * Each getter returns null until its setter has been called.
     */
    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public String getBdocid() {
        return bdocid;
    }

    public String getFilename() {
        return filename;
    }

    public String getResultdescription() {
        return resultdescription;
    }

    public String getBillpk() {
        return billpk;
    }

    public String getContent() {
        return content;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public void setBdocid(String bdocid) {
        this.bdocid = bdocid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Null and empty descriptions are both stored as given and are not merged into one. Code that
     * decides success from this field therefore has to handle each of the two cases itself.
     */
    public void setResultdescription(String resultdescription) {
        this.resultdescription = resultdescription;
    }

    public void setBillpk(String billpk) {
        this.billpk = billpk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns false for null or for another type. The canEqual call keeps equality symmetric with
     * subclasses, and two null fields count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NcAccountsPayableBillUpRspBO)) return false;
        final NcAccountsPayableBillUpRspBO other = (NcAccountsPayableBillUpRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$respCode = this.getRespCode();
        final Object other$respCode = other.getRespCode();
        // String.equals is case-sensitive and does not trim. Codes that differ only in case or in
        // whitespace therefore make two responses unequal.
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        final Object this$respDesc = this.getRespDesc();
        final Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        final Object this$bdocid = this.getBdocid();
        final Object other$bdocid = other.getBdocid();
        if (this$bdocid == null ? other$bdocid != null : !this$bdocid.equals(other$bdocid)) return false;
        final Object this$filename = this.getFilename();
        final Object other$filename = other.getFilename();
        if (this$filename == null ? other$filename != null : !this$filename.equals(other$filename)) return false;
        final Object this$resultdescription = this.getResultdescription();
        final Object other$resultdescription = other.getResultdescription();
        if (this$resultdescription == null ? other$resultdescription != null : !this$resultdescription.equals(other$resultdescription))
            return false;
        final Object this$billpk = this.getBillpk();
        final Object other$billpk = other.getBillpk();
        if (this$billpk == null ? other$billpk != null : !this$billpk.equals(other$billpk)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass that adds state keeps such a subclass from being equal to a
     * plain response.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NcAccountsPayableBillUpRspBO;
    }

    @Override
    public int hashCode() {
        // Worked example for a response whose fields are all null: the result starts at 1, becomes
        // 1*59+43 = 102, then 102*59+43 = 6061, and continues the same way through all seven
        // fields. Overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        final Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        final Object $bdocid = this.getBdocid();
        result = result * PRIME + ($bdocid == null ? 43 : $bdocid.hashCode());
        final Object $filename = this.getFilename();
        result = result * PRIME + ($filename == null ? 43 : $filename.hashCode());
        final Object $resultdescription = this.getResultdescription();
        result = result * PRIME + ($resultdescription == null ? 43 : $resultdescription.hashCode());
        final Object $billpk = this.getBillpk();
        result = result * PRIME + ($billpk == null ? 43 : $billpk.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and unset fields appear as "null".
        return "NcAccountsPayableBillUpRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", bdocid=" + this.getBdocid() + ", filename=" + this.getFilename() + ", resultdescription=" + this.getResultdescription() + ", billpk=" + this.getBillpk() + ", content=" + this.getContent() + ")";
    }
}
