/*
 * Adds nothing to OutstockDetail; it is the same data under a separate type.
 */
package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.OutstockDetail;

public class OutstockDetailVO extends OutstockDetail {
}
