/*
 * An NC receivable request. id holds the inspection voucher id as text, while inspectionVoucherId
 * and orderId carry numeric ids beside the head and item lines.
 */
package com.zenronix.pfsc.external.nc.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 应收单（同步到NC）入参
 */
@Data
public class NcReceivableBillUpReqBO implements Serializable {
    private static final long serialVersionUID = 7689915234671376235L;

    /** 单据ID（验收单ID） */
    private String id;

    /** 表头 */
    private NcReceivableBillUpRecBillBO billHead;

    /** 表体 */
    private List<NcReceivableBillUpRecItemBO> item;

    /** 验收单ID */
    private Long inspectionVoucherId;

    /** 订单ID */
    private Long orderId;
}
