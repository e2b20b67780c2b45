package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.QryOutstockDetailByNoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class BusiQryOutstockDetailListByOutstockNoRspBO extends PfscExtRspPageBaseBO<QryOutstockDetailByNoVO> {
    private static final long serialVersionUID = 1L;
    /**
     * 备案号
     */
    private String contractCode;
}
