/*
 * Returns the mail or logistics status entries for invoices as a list of strings, on top of the
 * common response fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import java.util.List;

/**
 * 发票物流信息出参
 */
public class BusiInvoiceWayBillRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 916322214967902805L;
    /**
     * Stored by reference and null until set; callers should check for null before iterating.
     */
    private List<String> mailStatusList;//物流状态集合

    public List<String> getMailStatusList() {
        return mailStatusList;
    }

    public void setMailStatusList(List<String> mailStatusList) {
        this.mailStatusList = mailStatusList;
    }

    @Override
    public String toString() {
        return "BusiInvoiceWayBillRspBO [mailStatusList=" + mailStatusList + "]";
    }
}
