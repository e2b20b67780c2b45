/*
 * Request naming a notification number and an entry type, where 0 is automatic and 1 is manual. An
 * unset int entryType reads as 0, the automatic case. Lombok generates the accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

@Data
public class BusiCreateEntryInfoReqBO extends PfscExtReqBaseBO {
    /**
     * 业务单据通知编号
     */
    private String notificationNo;
    /**
     * 入账标志 0:自动入账 1:手工入账
     */
    private int entryType;
}
