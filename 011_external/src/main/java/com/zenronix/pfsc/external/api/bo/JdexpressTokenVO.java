/*
 * Credentials for calls to the express platform. appKey, token and appSecret feed the request and
 * its signature. custCode and warehouseCode go into the business parameters. The token dates and
 * operUnitNo are not read by BusiJdExpressServiceImpl.
 */
package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 京东物流接口凭证（由 JdexpressToken 复制）
 */
@Data
public class JdexpressTokenVO implements Serializable {
    private static final long serialVersionUID = 406753482911783630L;

    /** 商家编码 */
    private String custCode;

    /** 应用 key */
    private String appKey;

    /** 应用密钥 */
    private String appSecret;

    /** 访问令牌 */
    private String token;

    /** 令牌生成时间 */
    private Date tokenCreateDate;

    /** 令牌失效时间 */
    private Date tokenExpiredDate;

    /** 运营单位 */
    private Long operUnitNo;

    /** 仓库编码 */
    private String warehouseCode;
}
