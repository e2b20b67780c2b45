package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

/**
 * 查询收款台账确认金额 请求参数
 */
@Data
public class BusiQueryRecAmtConfirmReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
}
