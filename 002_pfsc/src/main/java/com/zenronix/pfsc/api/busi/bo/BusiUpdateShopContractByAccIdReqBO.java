/*
 * Request to update the shop contract of a purchase project, passing the project id, the account
 * set name and a contract code.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class BusiUpdateShopContractByAccIdReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目id
     */
    private Long purchaseProjectId;
    /**
     * 采购账套名称
     */
    private String purchaseProjectName;
    /**
     * 合同编码
     */
    private String saleContactNo;
}
