package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.dao.vo.OutstockDetailVO;

import lombok.Data;

/**
 * 出库单明细查询 响应参数
 */
@Data
public class BusiQueryOutstockDetaiRspBO<T> extends PfscExtRspPageBaseBO<T> {
    private static final long serialVersionUID = 1L;
    /**
     * 采购商名称
     */
    private String purchaseName;
}
