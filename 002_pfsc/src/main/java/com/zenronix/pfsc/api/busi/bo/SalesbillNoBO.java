/*
 * Pairs one sales bill number with a free-text processing remark, both strings with
 * Lombok-generated accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Title SalesbillNoBO
 * @Description 销售单号BO
 */
@Data
public class SalesbillNoBO implements Serializable {

    private static final long serialVersionUID = -3578595638241993938L;

    private String salesbillNo;

    private String processRemark;
}
