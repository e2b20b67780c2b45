/*
 * Serializable query holder that declares no fields besides serialVersionUID.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户列表查询入参
 */
@Data
public class QueryUserReqBO implements Serializable {

    private static final long serialVersionUID = 1603595909107484773L;
}
