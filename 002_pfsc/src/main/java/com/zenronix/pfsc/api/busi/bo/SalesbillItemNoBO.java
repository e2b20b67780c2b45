/*
 * Pairs one sales bill item number with a free-text processing remark, both strings with
 * Lombok-generated accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Title SalesbillItemNoBO
 * @Description 销售单明细号BO
 */
@Data
public class SalesbillItemNoBO implements Serializable {

    private static final long serialVersionUID = 4851199705537674938L;

    private String salesbillItemNo;

    private String processRemark;
}
