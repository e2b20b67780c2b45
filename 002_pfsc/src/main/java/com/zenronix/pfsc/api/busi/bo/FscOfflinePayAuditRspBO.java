/*
 * Empty audit response; its serialVersionUID must stay stable for serialized instances to
 * round-trip.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscOfflinePayAuditRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 4388906346071899540L;
}
