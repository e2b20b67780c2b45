/*
 * Paged query request keyed by one notification number; Lombok generates its accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqPageBaseBO;
import lombok.Data;

@Data
public class BusiQryBackMoneyByNotificationNoReqBO extends PfscExtReqPageBaseBO {

    private String notificationNo;

}
