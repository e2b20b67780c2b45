/*
 * Request holding only the notification number of the form to look up.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

@Data
public class RegisterReturnQueryBusiReqBO {

    /**
     * 红字通知单号
     */
    private String notificationNo;

}
