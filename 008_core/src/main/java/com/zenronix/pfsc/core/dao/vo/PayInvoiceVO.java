/*
 * Lombok data holder for one apply number, lists of apply and pay order numbers, and an order
 * status.
 */
package com.zenronix.pfsc.core.dao.vo;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class PayInvoiceVO {

    private String applyNo;
    private List<String> applyNoList;
    private  List<String> payOrderNos;

    private String orderStatus;

}
