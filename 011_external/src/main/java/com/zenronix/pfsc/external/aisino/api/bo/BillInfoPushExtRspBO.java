/*
 * Push response holding only a result code and a description, with Lombok-generated accessors.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BillInfoPushExtRspBO implements Serializable {
    private static final long serialVersionUID = -8407761710860876474L;

    private String respCode;
    private String respDesc;
}
