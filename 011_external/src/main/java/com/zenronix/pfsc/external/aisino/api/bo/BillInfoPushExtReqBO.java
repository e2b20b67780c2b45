/*
 * Push request that declares no fields; only its serialization version is fixed.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BillInfoPushExtReqBO implements Serializable {
    private static final long serialVersionUID = 6605249258441514976L;
}
