package com.zenronix.pfsc.constants;

/**
 * PFSC 常用常量
 */
public class FscCommonConstants {
	
	/**
	 * 渊广系统接口调用成功的返回值
	 */
	public static final String YUANGUANG_RSP_SUCCESS_CODE = "1";

    /**
     * 审批失败后重试次数
     */
    public static final Integer APPROVAL_TRY_COUNT = 3;
    /**
     * 审批对象类型，渊广调接口用
     */
    public static final String AUDIT_OBJ_TYPE_FSC = "09";
    /**
     * 流程发起人dept字段传给渊广
     */
    public static final String WF_DEPT_ID = "dept_start";
    /**
     * 流程发起人roleId字段传给渊广
     */
    public static final String WF_ROLE_ID = "station_start";
    /**
     * 流程发起人跳过环节标识tacheCode传给渊广
     */
    public static final String WF_TACHE_CODE = "tache_start";

    /**
     * 通用标识1
     */
    public static final String COMMON_FLAG = "1";

    /**
     * 开票导入批次号起始值
     */
    public static final Integer BASIC_INVOICE_BATCH_NUM = 1;

    /**
     * 审批对象类型
     */
    public static final class OBJ_TYPE {
        /**
         * 付款申请审批
         */
        public static final Integer FSC_APPLY_PAY_APPROVAL = 9;
    }
}
