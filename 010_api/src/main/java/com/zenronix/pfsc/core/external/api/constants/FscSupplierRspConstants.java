/*
 * Response codes and messages for supplier calls: 0000 means success, 0001 means a missing
 * parameter, and failures use codes from 18000 up.
 */
package com.zenronix.pfsc.core.external.api.constants;

/**
 * 供应商返回码
 */
public class FscSupplierRspConstants {

    public static final String RSP_CODE_SUCCESS = "0000";
    public static final String RSP_DESC_SUCCESS = "成功";
    /**
     * Generic failure; 18001 and 18002 below are more specific codes in the same range.
     */
    public static final String RSP_CODE_FAILUR = "18000";
    public static final String RSP_DESC_FAILUR = "失败";
    /**
     * Has no matching description constant, unlike success and failure.
     */
    public static final String RSP_CODE_PARA_NOT_NULL = "0001";

    /**
     * 调用外部供应商接口查询数据为空
     */
    public static final String RSP_CODE_CALL_EXT_SERVICE_QRY_DATA_NULL = "18001";
    /**
     * 调用第三方服务异常
     */
    public static final String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "18002";
}
