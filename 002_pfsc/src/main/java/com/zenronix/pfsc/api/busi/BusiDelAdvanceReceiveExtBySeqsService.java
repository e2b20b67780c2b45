/*
 * Plain Java interface with one delete operation on a request object, returning a dedicated
 * response type and carrying no Feign or HTTP mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.DelAdvanceReceiveExtReqBO;
import com.zenronix.pfsc.api.busi.bo.DelAdvanceReceiveExtRspBO;

public interface BusiDelAdvanceReceiveExtBySeqsService {

    /**
     * 物理删除预收款管理信息(支持批量)
     */
    DelAdvanceReceiveExtRspBO delete(DelAdvanceReceiveExtReqBO delAdvanceReceiveExtReqBO);
}
