/*
 * Serializable holder for four string identifiers and credentials that travel with each request,
 * with getters, setters, equality and toString generated by Lombok.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class GlobalInfoBO implements Serializable {
    private static final long serialVersionUID = 5036003039269844658L;
    /**
     * 终端编号
     */
    private String terminalCode;
    /**
     * 应用ID
     */
    private String appId;
    /**
     * 纳税人识别号
     */
    private String taxpayerId;
    /**
     * 授权码
     */
    private String authorizationCode;
}
