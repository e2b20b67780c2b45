package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 分页查询入账发票信息 响应参数
 */
@Data
public class EntryInvoiceInfoRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 税率
     */
    private String taxRate;
}
