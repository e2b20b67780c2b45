/*
 * Serializable base response holding a result code and description, with Lombok-generated
 * accessors.
 */
package com.zenronix.pfsc.base;

import lombok.Data;

import java.io.Serializable;

@Data
public class PfscRspBaseBO implements Serializable {
    private static final long serialVersionUID = 8504429706973469986L;
    private String respCode;
    private String respDesc;
}
