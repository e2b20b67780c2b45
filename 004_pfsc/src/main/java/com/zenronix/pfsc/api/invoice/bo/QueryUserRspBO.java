/*
 * Serializable result row that declares no fields besides serialVersionUID.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户列表查询行
 */
@Data
public class QueryUserRspBO implements Serializable {

    private static final long serialVersionUID = 482633187031938542L;
}
