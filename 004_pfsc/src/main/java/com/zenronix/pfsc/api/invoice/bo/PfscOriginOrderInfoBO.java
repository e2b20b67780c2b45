/*
 * Snapshot of an original order (creation time, creating operator and department, ID and amount),
 * all held as strings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.api.invoice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PfscOriginOrderInfoBO implements Serializable {

    private static final long serialVersionUID = 4709049413320236779L;
    //原订单创建时间
    private String createTime;
    //原订单创建人员ID
    private String createOperId;
    //原订单创建人员姓名
    private String createOperName;
    //原订单创建人员部门ID
    private String createOperDeptId;
    //原订单创建人员部门名称
    private String createOperDeptName;
    //原订单ID
    private String orderId;
    //原订单金额
    private String orderAmt;
}
