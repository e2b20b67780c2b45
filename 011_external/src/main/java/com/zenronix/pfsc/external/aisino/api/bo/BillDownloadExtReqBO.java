/*
 * Download request holding two nested blocks, GlobalInfoBO and FpkjxxFptxxNewBO, with accessors
 * generated by Lombok's @Data.
 */
package com.zenronix.pfsc.external.aisino.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BillDownloadExtReqBO implements Serializable {
    private static final long serialVersionUID = -7103326609515140040L;
    private GlobalInfoBO globalInfo;
    private FpkjxxFptxxNewBO fpkjxxFptxxNew;

}
