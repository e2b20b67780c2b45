/*
 * Holds the response codes and descriptions as strings. Success is "0000" and the parameter error
 * is "0001". Failures use 18000, general data errors count up from 18001, operation-specific
 * errors count up from 18050, and internal exception codes count down from 18998. Codes are
 * compared as text, so the download success value "0" is distinct from "0000".
 */
package com.zenronix.pfsc.constants;

/**
 * 应答CODE常量
 * 注意：错误码取值范围需要在18000-18999之间
 */
public class FscRspConstants {

    public final static String RSP_CODE_SUCCESS = "0000";
    public final static String RSP_DESC_SUCCESS = "成功";

    /**
     * Like the success code, this sits outside the 18000–18999 range that the class note sets for
     * error codes.
     */
    public final static String RSP_CODE_PARAM_ERROR = "0001";

    /**
     * 失败编码与描述
     */
    public final static String RSP_CODE_FAILUR = "18000";
    public final static String RSP_DESC_FAILUR = "失败";

    public final static String RSP_CODE_DATA_NULL = "18001";

    public final static String RSP_CODE_DATA_REPETITIVE = "18002";

    public final static String RSP_CODE_DATA_STATUS_ERROR = "18003";

    public final static String RSP_CODE_CALL_EXT_SERVICE_QRY_DATA_NULL = "18004";

    public final static String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "18005";

    public final static String RSP_CODE_DB_EXECUTE_CUD_RESULT_LESS_1 = "18006";

    /**
     * Codes from 18050 up are tied to specific operations rather than to generic data conditions.
     */
    public final static String RSP_CODE_ADD_MAIN_ACCOUNT_FAILED = "18050";

    public final static String RSP_CODE_LIST_SUB_ACCT_ERROR = "18051";

    public final static String RSP_CODE_ADD_SUB_ACCT_ERROR = "18052";

    public final static String RSP_CODE_QRY_AUDIT_DETAIL_ERROR = "18053";

    public final static String RSP_CODE_QRY_DIC_FOR_FRONT_ERROR = "18054";

    public final static String RSP_CODE_CREATE_DIC_FOR_FRONT_ERROR = "18055";

    public final static String RSP_CODE_UPDATE_DIC_FOR_FRONT_ERROR = "18056";

    public final static String RSP_CODE_DELETE_DIC_FOR_FRONT_ERROR = "18057";

    public final static String RSP_CODE_QRY_DIC_ERROR = "180058";

    public final static String RECONCILITION_DETAIL_IMPORT_ERROR = "18059";

    /**
     * 内部service层调用异常，根据服务名称加随机数
     */
    public final static String LIST_SUB_ACCT_EXCEPTION = "18998";
    /**
     * Exception codes so far run downward from 18998 to 18990, one per internal call site.
     */
    public final static String SUB_ACCT_DETAIL_EXCEPTION = "18997";

    public final static String WF_DEAL_TASK_BUSI_EXCEPTION = "18996";

    public final static String WF_END_DEAL_SYNCH_FINANCE_EXCEPTION = "18995";
    public final static String  ADD_REC_AMT_CONFIRM_EXCEPTION="18994";

    public final static String  WF_REISSUE_FINANCE_EXCEPTION="18993";

	/**
	 *   附件添加删除
	 */
	public final static String  BUSI_ACCESSORY_DEL_EXCEPTION="18992";
	public final static String  BUSI_ACCESSORY_INSERT_EXCEPTION="18991";
	public final static String  BUSI_ACCESSORY_TEMPLATE_MULTI_DATA_EXCEPTION="18990";
	/**
     * 微服务应答CODE,0表示成功
     */
    public final static String RSP_CODE_FOR_DOWNLOAD_SUCCESS = "0";
}
