package com.zenronix.uac.constant;

/**
 * Stand-in for the approval centre (UAC) constants of the same name.
 */
public class UacCommConstant {

    private UacCommConstant() {
    }

    /**
     * 流程是否结束
     */
    public static class FINISH_FLAG {

        private FINISH_FLAG() {
        }

        /** 流程结束 */
        public static final String COMPLETION = "COMPLETION";
    }
}
