package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class PayPurchaseOrderInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据状态描述
     */
    private String orderStatusStr;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    private String linkMan;
    /**
     * 电话
     */
    private String tel;
    private String phoneNumber;
    /**
     * 详细地址
     */
    private String addrDesc;
}
