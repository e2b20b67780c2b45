/*
 * Request to cancel a notification, holding source, notification number and a confirm flag. Lombok
 * generates the accessors and toString, and equality includes superclass fields.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiCancelNotificationReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -4214829368667011304L;

    /**
     * 消息来源
     */
    private String source;

    /**
     * 通知单号
     */
    private String notificationNo;

    /**
     * 是否跳出确认标志
     */
    private Boolean confirmFlag;

}
