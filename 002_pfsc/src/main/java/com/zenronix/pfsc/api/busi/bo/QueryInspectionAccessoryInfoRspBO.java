/*
 * Paged response whose rows are InvoiceOrderInfoBO items; unlike the other objects here it has no
 * Lombok @Data.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

public class QueryInspectionAccessoryInfoRspBO extends PfscExtRspPageBaseBO<InvoiceOrderInfoBO> {


    private static final long serialVersionUID = -8812829281222012095L;

}
