/*
 * Request that adds a single company number, company_no, to the base request fields; its accessor
 * names expose it as the bean property company_no.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

public class BusiGetBillDataReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = 1886605252151912797L;

    private Long company_no;

    public Long getCompany_no() {
        return company_no;
    }

    public void setCompany_no(Long company_no) {
        this.company_no = company_no;
    }

    @Override
    public String toString() {
        return "BusiGetBillDataReqBO [company_no=" + company_no + "]";
    }
}
