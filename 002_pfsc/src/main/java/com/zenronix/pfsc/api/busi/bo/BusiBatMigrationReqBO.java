/*
 * Request for the batch migration job; it adds no fields to PfscExtReqBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 业务处理层请求BO
 */
public class BusiBatMigrationReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = -1110647483027856334L;


    /**
     * Base text first, then an empty-brace tag marking this subclass.
     */
    public String toString() {
        return super.toString() + "BusiBatMigrationReqBO{} ";
    }
}
