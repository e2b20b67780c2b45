/*
 * Request for simulating an invoice-result message, holding a topic and JSON content as raw
 * strings; nothing here parses or checks the JSON.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子发票开票结果消息模拟入参：消息主题与消息内容（JSON）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceMockReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -781493922588513499L;

    /**
     * 消息主题
     */
    private String topic;

    /**
     * 消息内容（JSON）
     */
    private String content;
}
