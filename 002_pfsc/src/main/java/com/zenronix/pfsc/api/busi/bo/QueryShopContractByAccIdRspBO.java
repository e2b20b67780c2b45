/*
 * Response describing a virtual account: its own number, name and status, the same three for a
 * parent account, and purchaser, project and sale contract text.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class QueryShopContractByAccIdRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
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
    /**
     * 状态
     */
    private String statusDescr;
    /**
     * Parent account number, name and status text, mirroring the account's own subAcctNo,
     * subAcctName and statusDescr.
     */
    private String parentSubAcctNo;
    private String parentSubAcctName;
    private String parentStatusDescr;
    /**
     * 虚拟账户类型
     */
    private Integer virtual;
    private Long parentActId;
    /**
     * 采购单位名称字段
     */
    private String purchaseUnitName;
    private String parentActName;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 销售合同编号
     */
    private String saleContactNo;
    /**
     * type is a String here, while the list request's type filter is an Integer.
     */
    private String type;
}
