/*
 * Plain serializable row of dtlId, status and message strings, not built on the response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscZjptBankReveiveDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 银行账号
     */
    private String dtlId;
    /**
     * 状态
     */
    private String status;
    private String message;
}
