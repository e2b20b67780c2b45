package com.zenronix.order.uoc.constant;

/**
 * Stand-in for the order centre constants of the same name.
 */
public class UocCoreConstant {

    private UocCoreConstant() {
    }

    /**
     * 审批结果
     */
    public static class AUDIT_RESULT {

        private AUDIT_RESULT() {
        }

        /** 驳回 */
        public static final Integer NOT_PASS = 1;
    }
}
