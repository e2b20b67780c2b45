/*
 * Declares the base operation that creates a payable-settlement invoice and links it to a payable
 * order. When the role option is the supplier, it also moves the order's invoice-link state to
 * pending.
 */
package com.zenronix.pfsc.core.api.service.busi;

import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.InsertPayInvoiceInfoRspBO;

public interface InsertPayInvoiceInfoBusiService {

    /**
     * 新增发票（基础服务）逻辑：
     * 1）新建发票（根据入参新建应付结算单发票表数据）；
     * 2）根据roleOption不同，新建发票和修改应付单的关联，建立发票数据表和应付单数据表的关系，新建一条应付单发票关联数据表数据；
     * 3）修改应付单主表的发票关联任务流状态，从没有状态修改为待关联；（roleOption为1（供应商）时）
     *
     * @param busiReqBO
     * @return
     */
    InsertPayInvoiceInfoRspBO insert(InsertPayInvoiceInfoReqBO busiReqBO);
}
