/*
 * Groups three nullable query values, exposed through Lombok-generated accessors, equality and
 * toString.
 */
package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

@Data
public class PayQryUnpaidOrderNumPO {
    /** 供应商id */
    private Long supplierId;

    /** 经办单位编码 */
    private Long operUnitNo;

    /** 结算费用类型 */
    private String payFeeType;
}
