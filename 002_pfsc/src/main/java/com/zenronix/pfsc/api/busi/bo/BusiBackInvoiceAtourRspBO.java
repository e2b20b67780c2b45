/*
 * Response for the invoice send-back; it adds no fields, so its state is the inherited
 * PfscExtRspBaseBO response.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

/**
 * 回传票据数据： 业务处理层响应Bo
 */
@Data
public class BusiBackInvoiceAtourRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -3046266541653817667L;


}
