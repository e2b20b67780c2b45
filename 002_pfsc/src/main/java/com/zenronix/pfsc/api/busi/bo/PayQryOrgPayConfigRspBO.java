/*
 * Paged response of PayQryOrgPayConfigRowRspBO rows that also reports the checking file save path
 * and the save-day count.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class PayQryOrgPayConfigRspBO extends PfscExtRspPageBaseBO<PayQryOrgPayConfigRowRspBO> {
    private static final long serialVersionUID = 1L;
    private String checkingFileSavePath;
    private Integer checkingFileSaveDays;
}
