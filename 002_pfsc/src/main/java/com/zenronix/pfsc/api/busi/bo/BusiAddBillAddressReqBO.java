package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 新增发票地址信息 请求参数
 */
@Data
public class BusiAddBillAddressReqBO extends PfscExtReqBaseBO {
    /**
     * Adds no fields, so all data comes from the request base class.
     */
    private static final long serialVersionUID = 1L;
}
