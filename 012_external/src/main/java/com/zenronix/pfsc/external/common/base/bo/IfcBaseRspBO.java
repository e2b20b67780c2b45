/*
 * Holds the component-level response code and description that response objects carry, with value
 * equality over both fields, so two responses with the same code and description compare equal and
 * hash alike.
 */
package com.zenronix.pfsc.external.common.base.bo;

import java.io.Serializable;

public class IfcBaseRspBO implements Serializable {
    private static final long serialVersionUID = 7748348558414277182L;

    /**
     * 组件的响应编码
     */
    private String respCode;

    /**
     * 组件的响应描述
     */
    private String respDesc;

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IfcBaseRspBO)) return false;
        IfcBaseRspBO other = (IfcBaseRspBO) o;
        // Asks the other object whether it accepts this type, so a subclass that narrows canEqual
        // does not compare equal to a plain base instance even though the instanceof check passed.
        if (!other.canEqual(this)) return false;
        Object this$respCode = this.getRespCode();
        Object other$respCode = other.getRespCode();
        if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
        Object this$respDesc = this.getRespDesc();
        Object other$respDesc = other.getRespDesc();
        if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof IfcBaseRspBO;
    }

    @Override
    public int hashCode() {
        // Mixes each field into the running result and uses 43 for a null field; with both fields
        // null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        Object $respCode = this.getRespCode();
        result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
        Object $respDesc = this.getRespDesc();
        result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IfcBaseRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ")";
    }
}
