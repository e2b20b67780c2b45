/*
 * Serializable request holder that declares no fields besides serialVersionUID.
 */
package com.zenronix.pfsc.api.invoice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 新增/修改用户入参
 */
@Data
public class AddUserReqBO implements Serializable {

    private static final long serialVersionUID = 3723233769092692899L;
}
