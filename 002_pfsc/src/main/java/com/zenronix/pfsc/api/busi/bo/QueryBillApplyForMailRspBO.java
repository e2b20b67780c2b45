/*
 * Paged response whose rows are PurchaseNoListVO; it adds only a serialization version id.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class QueryBillApplyForMailRspBO extends PfscExtRspPageBaseBO<PurchaseNoListVO> {
    private static final long serialVersionUID = 7603278147661041694L;
}
