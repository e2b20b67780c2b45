/*
 * Response bean whose single own field is a free-text msg.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

/**
 * 设置纸质发票寄回申请 响应参数
 */
@Data
public class DzcsInvoiceReturnApplyRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 1L;
    private String msg;
}
