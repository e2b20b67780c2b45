/*
 * Outbound-order list response that is generic in its row type T, which it hands to the paged
 * base, and it adds no fields.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.OutstockInfoVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

/**
 * 查询出库单信息列表对应的接口 响应参数
 */
@Data
public class BusiQueryOutstockInfoRspBO<T> extends PfscExtRspPageBaseBO<T> {
    private static final long serialVersionUID = 1L;
}
