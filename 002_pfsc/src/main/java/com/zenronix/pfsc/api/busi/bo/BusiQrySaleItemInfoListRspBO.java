/*
 * Paged response whose rows are SaleItemInfoRspBO items; it adds no fields of its own.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

@Data
public class BusiQrySaleItemInfoListRspBO extends PfscExtRspPageBaseBO<SaleItemInfoRspBO> {
}
