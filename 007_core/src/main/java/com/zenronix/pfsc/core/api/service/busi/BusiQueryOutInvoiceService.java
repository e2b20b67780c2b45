/*
 * Only a paged query is declared: queryPageOutInvoice takes an OutInvoiceInfoRepBO and returns
 * PfscRspPageBaseBO rows of OutInvoiceInfoRspBO, with no unpaged variant.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.core.api.bo.busi.OutInvoiceInfoRepBO;
import com.zenronix.pfsc.core.api.bo.busi.OutInvoiceInfoRspBO;
import com.zenronix.pfsc.core.base.PfscRspPageBaseBO;

/**
 * Program Name: pfsc
 * <p> Description: 查询出账发票接口
 */
public interface BusiQueryOutInvoiceService {

    PfscRspPageBaseBO<OutInvoiceInfoRspBO> queryPageOutInvoice(OutInvoiceInfoRepBO reqBo);
}
