/*
 * Generic paged response for checking query results; the caller chooses the row type T.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.PayCheckingVO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import lombok.Data;

@Data
public class PayQryCheckingRspBO<T> extends PfscExtRspPageBaseBO<T> {
    private static final long serialVersionUID = 1L;
}
