/*
 * Response to the push-order request: the resulting order ID, an apply status code and a failure
 * description, on top of the shared response base.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscPushOrderInfoAbilityRspBO extends PfscRspBaseBO {
    private static final long serialVersionUID = -3472304334827493304L;

    private String orderId;

    private Integer applyStatus;

    private String failDesc;
}
