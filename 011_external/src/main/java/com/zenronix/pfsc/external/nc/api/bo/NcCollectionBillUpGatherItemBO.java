/*
 * Holds one collection line item as plain data: contract, customer, receiving account, invoice,
 * and amounts in local and original currency, with and without tax. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class NcCollectionBillUpGatherItemBO implements Serializable {
    /**
     * Fixed so serialized instances still deserialize after class edits that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = 101207983616320978L;
    //合同ID
    private String contractno;
    //业务伙伴代码
    private String customer;
    //收款银行账户
    private String recaccount;
    //发票号
    private String invoiceno;
    //本位币余额
    private BigDecimal local_money_bal;
    //本位币金额
    private BigDecimal local_money_cr;
    //本位币无税金额
    private BigDecimal local_notax_cr;
    //原币余额
    private BigDecimal money_bal;
    //原币金额
    private BigDecimal money_cr;
    //原币无税金额
    private BigDecimal notax_cr;
    /**
     * Primitive int, so it reads 0 when never set, while every other field here reads null.
     */
    private int objtype;
    //币种编码
    private String pk_currtype;
    //部门ID
    private String pk_deptid;
    //组织ID
    private String pk_org;
    //合同关联订单（采购）
    private String purchaseorder;
    //备注
    private String scomment;
    private String def30;
    private String def25;
    private String def24;
    private String def1;
    private String def2;
    private String def3;
    private String def4;
    private String def5;
}
