/*
 * Serializable response holder that declares no fields besides serialVersionUID.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 根据ID查询用户出参
 */
@Data
public class GetUserRspBO implements Serializable {

    private static final long serialVersionUID = -2774135753290553725L;
}
