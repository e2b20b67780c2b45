/*
 * Gathers the string keys and response codes used in component responses; the services set
 * RSP_CODE_SUCCESS with RSP_DESC_SUCCESS on success and RSP_CODE_CALL_THIRD_SERVICE_ERROR when the
 * third-party call fails.
 */
package com.zenronix.pfsc.external.common.base.constants;

/**
 * 响应常量类
 */
public class IfcRspConstants {

    public static final String CODE = "code";

    public static final String MESSAGE = "message";

    /** 组件枚举类3rd返回码 */

    public static final String RSP_THIRD_CODE_SUCCESS = "0";

    /** 组件枚举类返回码 */

    public static final String RSP_CODE_SUCCESS = "0000";
    public static final String RSP_DESC_SUCCESS = "成功";
    public static final String RSP_CODE_FAILUR = "8888";
    public static final String RSP_DESC_FAILUR = "失败";
    public static final String RSP_CODE_PARA_ERROR = "7777";
    
    /**
     * 调用第三方接口获取查询结果为null
     */
    public static final String RSP_CODE_CALL_THIRD_SERVICE_QRY_DATA_NULL = "0001";
    
    /**
     * 调用第三方接口出错
     */
    public static final String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "0002";
}
