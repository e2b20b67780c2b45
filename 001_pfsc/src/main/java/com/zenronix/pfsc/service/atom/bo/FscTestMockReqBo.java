/*
 * Plain serializable bean with Lombok accessors, equals, hashCode and toString for its two lookup
 * keys.
 */
package com.zenronix.pfsc.service.atom.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 测试挡板查询入参：服务名与方法名
 */
@Data
public class FscTestMockReqBo implements Serializable {

    private static final long serialVersionUID = 8127364402259847106L;

    /** 服务名 */
    private String service;

    /** 方法名 */
    private String method;
}
