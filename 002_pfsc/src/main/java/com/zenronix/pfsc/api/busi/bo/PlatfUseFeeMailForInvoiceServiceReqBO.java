/*
 * Request naming a sender by name, address and phone, plus the invoice numbers that go with that
 * sender.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 平台服务费邮寄发票 请求参数
 */
@Data
public class PlatfUseFeeMailForInvoiceServiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Sender name, address and phone are free text; no format is checked in this class.
     */
    private String senderName;
    private String senderAddr;
    private String senderPhone;
    /**
     * 发票号码列表
     */
    private List<String> invoiceNoList;
}
