package com.zenronix.pfsc.api.trade.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class BillApplyInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据状态名字(开票状态名字)
     */
    private String billStatusStr;
    private String invoiceClassesStr;
    /**
     * 开票类型名字
     */
    private String invoiceTypeStr;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    private String isPayStr;
}
