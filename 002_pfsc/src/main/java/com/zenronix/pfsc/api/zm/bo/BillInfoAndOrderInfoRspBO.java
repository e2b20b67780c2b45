/*
 * Serializable Lombok data bean holding one bill's header fields plus the list of its orders.
 */
package com.zenronix.pfsc.api.zm.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class BillInfoAndOrderInfoRspBO implements Serializable {
    private String billNo;
    private String billStatus;
    private String billDate;
    private String purchaseNo;
    private String purchaseName;
    private String purchaseProjectId;
    private String purchaseProjectName;
    private Long orderNum;
    private BigDecimal billMoney;
    private String notificationNo;
    /**
     * Java serialization writes each element too, so OrderInfoBO must be serializable.
     */
    private List<OrderInfoBO> orderInfoVOS;
}
