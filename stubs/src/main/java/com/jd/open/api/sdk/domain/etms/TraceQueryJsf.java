package com.jd.open.api.sdk.domain.etms;

import java.io.Serializable;

/**
 * Stand-in for the JD open-platform SDK class of the same name (not on Maven Central): holder of
 * the trace rows of a JD express waybill as the JD trace query answers them.
 */
public class TraceQueryJsf implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One trace row of a waybill.
     */
    public static class TraceDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /** 运单号 */
        private String waybillCode;
        /** 操作标题 */
        private String opeTitle;
        /** 操作说明 */
        private String opeRemark;
        /** 操作人 */
        private String opeName;
        /** 操作时间 */
        private String opeTime;

        public String getWaybillCode() {
            return waybillCode;
        }

        public void setWaybillCode(String waybillCode) {
            this.waybillCode = waybillCode;
        }

        public String getOpeTitle() {
            return opeTitle;
        }

        public void setOpeTitle(String opeTitle) {
            this.opeTitle = opeTitle;
        }

        public String getOpeRemark() {
            return opeRemark;
        }

        public void setOpeRemark(String opeRemark) {
            this.opeRemark = opeRemark;
        }

        public String getOpeName() {
            return opeName;
        }

        public void setOpeName(String opeName) {
            this.opeName = opeName;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public void setOpeTime(String opeTime) {
            this.opeTime = opeTime;
        }
    }
}
