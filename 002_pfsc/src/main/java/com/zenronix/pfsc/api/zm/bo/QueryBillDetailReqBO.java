/*
 * A request that names one bill by its bill number, added to the inherited base request fields.
 */
package com.zenronix.pfsc.api.zm.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

@Data
public class QueryBillDetailReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 单据编号
     */
    private String billNo;
}
