/*
 * Serializable response holding a code and a description string, with accessors and equality
 * generated by Lombok.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceIssueExtRspBO implements Serializable {
    private static final long serialVersionUID = -2430478291237005416L;
    private String respCode;

    private String respDesc;
}
