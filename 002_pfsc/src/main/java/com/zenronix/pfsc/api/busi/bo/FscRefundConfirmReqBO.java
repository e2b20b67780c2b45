/*
 * Request to confirm one refund, identified only by the refund record's Long id, which may be
 * null.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

@Data
public class FscRefundConfirmReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -6203386386594623352L;

    //退款记录Id
    private Long refundRecordId;
}
