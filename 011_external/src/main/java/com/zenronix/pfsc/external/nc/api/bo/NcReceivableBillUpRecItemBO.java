package com.zenronix.pfsc.external.nc.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * NCI{客户账单信息上传}
 *  收入表体分组
 */
@Data
public class NcReceivableBillUpRecItemBO implements Serializable {

    /**
     * Fixed serialization id: serialized copies stay readable after fields are added or removed,
     * as long as this value is kept. Change it only to reject old copies on purpose. Note that
     * buysellflag and objtype are primitive ints, so an unset value reads as 0 rather than null.
     * Every amount field is a BigDecimal and may be null when unset.
     */
    private static final long serialVersionUID = -3587813487206416089L;

    /**收支方向*/
    private int buysellflag;

    /**合同编号*/
    private String contractno;

    /**对方单位*/
    private String customer;

    /**发票编号*/
    private String invoiceno;

    /**本币余额*/
    private BigDecimal local_money_bal;

    /**本币金额*/
    private BigDecimal local_money_de;

    /**本币不含税金额*/
    private BigDecimal local_notax_de;

    /**本币税额*/
    private BigDecimal local_tax_de;

    /**原币余额*/
    private BigDecimal money_bal;

    /**原币金额*/
    private BigDecimal money_de;

    /**原币不含税金额*/
    private BigDecimal notax_de;

    /**计划(结算)占用金额*/
    private BigDecimal occupationmny;

    /**单据类型*/
    private int objtype;

    /**币种*/
    private String pk_currtype;

    /**部门*/
    private String pk_deptid;

    /**财务组织*/
    private String pk_org;

    /**采购订单*/
    private String purchaseorder;

    /**单据表体备注*/
    private String scomment;

    /**结算组织*/
    private String sett_org;

    /**合同税率*/
    private BigDecimal taxrate;

    /**自制部门*/
    private String Def30;

    /**其它应收*/
    private String Def25;

    /**备注摘要*/
    private String Def24;

    /**自制税率*/
    private String Def1;

    /**自制经济事项类型*/
    private String Def2;

    /**自制批次号*/
    private String Def3;

    /**自制经营单位*/
    private String Def4;

    /**自制管理区域*/
    private String Def5;

    /**自制产品类别*/
    private String Def6;
}
