/*
 * Bundles sales bill main records and sales bill detail records into one serializable message
 * bean, with accessors, equals, hashCode and toString generated by Lombok.
 */
package com.zenronix.pfsc.external.atour.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MessageBO implements Serializable {
    private static final long serialVersionUID = 5376303595499310493L;
    private List<SalesBillMainBO> salesBillMain;
    private List<SalesBillDetailsBO> salesBillDetails;
}
