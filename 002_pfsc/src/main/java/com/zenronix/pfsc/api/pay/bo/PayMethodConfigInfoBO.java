/*
 * Serializable bean that declares no fields beyond its serialization version.
 */
package com.zenronix.pfsc.api.pay.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayMethodConfigInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;
}
