/*
 * Declares a batch operation as a plain Java interface with no HTTP mapping, returning the shared
 * base response type.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiBatMigrationReqBO;
import com.zenronix.pfsc.base.PfscExtRspBaseBO;

public interface BusiBatMigrationService {

    /** 
     * @description: 批量转单
     */
    PfscExtRspBaseBO addBatMigration(BusiBatMigrationReqBO reqBO);
}
