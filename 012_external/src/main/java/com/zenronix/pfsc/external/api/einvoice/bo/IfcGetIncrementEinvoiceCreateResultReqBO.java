/*
 * Query for invoice results changed within a time window for one payee tax registration number,
 * optionally filtered by issuing status and paged by pageNo and pageSize. All these fields are
 * object types, so any of them may be left null.
 */
package com.zenronix.pfsc.external.api.einvoice.bo;

import com.zenronix.pfsc.external.common.einvoice.base.IfcEinvoiceBaseReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 获取增量开票结果入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IfcGetIncrementEinvoiceCreateResultReqBO extends IfcEinvoiceBaseReqBO {

    private static final long serialVersionUID = -4865446139726651436L;

    /**
     * 收款方税务登记证号
     */
    private String payeeRegisterNo;

    /**
     * 起始查询时间
     */
    private Date startModified;

    /**
     * 终止查询时间
     */
    private Date endModified;

    /**
     * 开票状态
     */
    private String status;

    /**
     * 页码
     */
    private Long pageNo;

    /**
     * 每页条数
     */
    private Long pageSize;
}
