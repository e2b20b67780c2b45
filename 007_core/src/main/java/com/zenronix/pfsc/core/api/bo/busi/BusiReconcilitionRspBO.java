/*
 * Reconciliation response adding a batch number and a flag to the PfscExtRspBaseBO result; Lombok
 * generates the accessors.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class BusiReconcilitionRspBO extends PfscExtRspBaseBO {


    private static final long serialVersionUID = -7403461690433925959L;

    /**
     * Boxed type, so an unset batch number is null rather than 0.
     */
    private Integer batchNo;

    /**
     * 开票申请发起: 所选订单是否都已勾稽 (已勾稽则无需再对账)
     */
    private Boolean flag;
}
