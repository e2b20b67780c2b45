package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class FscExportInvoiceSentCombReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
