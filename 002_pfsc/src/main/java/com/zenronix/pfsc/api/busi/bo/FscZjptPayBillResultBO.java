/*
 * Plain serializable row of serialNoErp, status and message strings, not built on the response
 * base.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscZjptPayBillResultBO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * ERP申请单号
     */
    private String serialNoErp;
    /**
     * 状态
     */
    private String status;
    private String message;
}
