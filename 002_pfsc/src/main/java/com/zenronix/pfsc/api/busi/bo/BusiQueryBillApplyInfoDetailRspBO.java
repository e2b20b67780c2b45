package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiQueryBillApplyInfoDetailRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 采购项目名称
     */
    private String purchaseProjectName;
    /**
     * 以逗号分隔的多个发票号码
     */
    private String invoiceNos;
    private String invoiceDates;
    /**
     * 单据状态描述
     */
    private String billStatusDescr;
    /**
     * 来源描述
     */
    private String sourceDescr;
    private String subUserName;
}
