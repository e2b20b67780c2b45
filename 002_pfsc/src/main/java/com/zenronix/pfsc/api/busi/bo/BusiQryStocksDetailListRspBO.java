/*
 * Paged response of StockDetailListBO entries, with Lombok-generated accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

@Data
public class BusiQryStocksDetailListRspBO extends PfscExtRspPageBaseBO<StockDetailListBO> {
}
