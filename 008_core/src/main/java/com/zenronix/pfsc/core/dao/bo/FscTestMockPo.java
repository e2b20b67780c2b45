package com.zenronix.pfsc.core.dao.bo;

import lombok.Data;

/**
 * 测试挡板数据 (d_fsc_test_mock)
 */
@Data
public class FscTestMockPo {

    /** 服务名 */
    private String service;
    /** 方法名 */
    private String method;
    /** 挡板返回数据 */
    private String data;
}
