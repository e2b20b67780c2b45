/*
 * Response to a cancel-notification request carrying an alert message. Lombok equality also
 * compares superclass fields.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiCancelNotificationRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = 2435007273390459531L;

    /**
     * 预警消息
     */
    private String alertMsg;

}
