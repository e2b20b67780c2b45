package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiQueryReceivable4WriteOffReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryReceivable4WriteOffRspBO;

/**
 * 查询应收账款（用于核销时拆单）
 */
public interface BusiQueryReceivable4WriteOffService {

    /**
     * 查询应收账款（用于核销时拆单）
     */
    BusiQueryReceivable4WriteOffRspBO query(BusiQueryReceivable4WriteOffReqBO reqBo);
}
