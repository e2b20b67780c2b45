package com.zenronix.order.extend.constant;

/**
 * Stand-in for the order centre constants of the same name.
 */
public class PebExtConstant {

    private PebExtConstant() {
    }

    /**
     * 操作记录类型
     */
    public static class RecordType {

        private RecordType() {
        }

        /** 审批 */
        public static final String ONE = "1";
    }
}
