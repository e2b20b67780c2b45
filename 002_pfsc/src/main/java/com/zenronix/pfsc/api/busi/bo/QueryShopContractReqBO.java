/*
 * Paged filter for shop contracts by sale contract number, account name, status and an account id.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;

import lombok.Data;

@Data
public class QueryShopContractReqBO extends PfscExtReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 销售合同编号
     */
    private String saleContactNo;
    /**
     * 子账户名称
     */
    private String subAcctName;
    /**
     * 状态
     */
    private String status;
    /**
     * 预收账户
     */
    private Long accountId;
    /**
     * Integer type filter; the by-account response reports type as a String, so the two need
     * converting before comparison.
     */
    private Integer type;
}
