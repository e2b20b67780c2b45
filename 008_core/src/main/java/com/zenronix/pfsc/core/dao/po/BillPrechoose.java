package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

/**
 * The explicit no-argument constructor is kept alongside Lombok's generated accessors.
 */
@Data
public class BillPrechoose {
    public BillPrechoose() {
    }

    private String orderId;             // 订单id
    private Long billId;                // 原开票单id
    private Long addrId;                // 原开票单对应的开票地址id
    private String invoiceClasses;      // 复选发票分类
    private String invoiceType;         // 复选发票类型
    /**
     * Only "Y" and "N" are meant as values; other strings have no defined meaning.
     */
    private String useFlag;             // 使用标志 Y in use; N not in use;
}
