/*
 * Response codes and their descriptions. Success and generic failure use four digits, while the
 * specific errors share the five-digit range 18000–18009.
 */
package com.zenronix.pfsc.constant;

public class PfscRspConstants {

    public static final String RSP_CODE_SUCCESS = "0000";
    public static final String RSP_DESC_SUCCESS = "成功";

    public static final String RSP_CODE_FAILURE = "8888";
    public static final String RSP_DESC_FAILURE = "失败";

    /**
     * The codes are Strings compared by value, and the constant names use different prefixes
     * (RSP_, RESP_ or none), so search by the code value when tracing a response.
     */
    public static final String RSP_CODE_PARAM_OBJ_EMPTY_ERROR = "18000";// 请求接口-参数对象为空
    public static final String RSP_CODE_PARAM_FIELD_EMPTY_ERROR = "18001";// 请求接口-合法性校验失败（参数字段为空或参数组合为空）
    public static final String RESP_CODE_PARAM_VALUE_ERROR = "18002";// 接口请求参数值不合法
    public static final String RESP_CODE_QUERY_NOT_EXIST_ERROR = "18003";// 数据库查询结果不存在

    public static final String RESP_CODE_DB_INSERT_ERROR = "18004";// 数据库数据新增失败
    public static final String RESP_CODE_DB_DELETE_ERROR = "18005";// 数据库数据删除失败
    public static final String RESP_CODE_DB_UPDATE_ERROR = "18006";// 数据库数据更新失败

    public static final String RSP_CODE_QRY_OTHER_CENTER_INFO_ERROR = "18007";// 查询其它中心接口返回应答失败
    public static final String UNSUPPORTED_OPERATE_TYPE_ERROR = "18008";// 不支持该类型的操作

    public static final String RESP_CODE_INVOKE_PKGED_ALI_API_ERROR = "18009";// 调用封装的阿里接口出错
}
