/*
 * One row of the shop contract list: purchaser, project and parent account names, sale contract
 * number, status text, source, and the virtual account number and name. It has fewer fields than
 * the by-account response: no parent number, type or virtual flag.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class QueryShopContractRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购单位名称字段
     */
    private String purchaseUnitName;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    private String parentActName;
    /**
     * 销售合同编号
     */
    private String saleContactNo;
    /**
     * 状态
     */
    private String statusDescr;
    /**
     * 来源
     */
    private String source;
    /**
     * 虚拟账户编号
     */
    private String subAcctNo;
    /**
     * 子账户名称
     */
    private String subAcctName;
}
