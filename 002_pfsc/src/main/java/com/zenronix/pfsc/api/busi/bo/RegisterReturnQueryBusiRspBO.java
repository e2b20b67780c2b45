/*
 * Response for a single red-letter notification form: its number, supplier, red amount, invoice
 * and document counts, plus the linked blue invoices and receipt application records. It extends
 * PfscExtRspBaseBO, and Lombok @Data generates the accessors.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class RegisterReturnQueryBusiRspBO extends PfscExtRspBaseBO {

    /**
     * 红字通知单号
     */
    private String notificationNo;

    /**
     * 供应商/商户编号
     */
    private Long supplierNo;

    /**
     * 供应商/商户名称
     */
    private String supplierName;

    /**
     * 红字金额
     */
    private BigDecimal amt;

    /**
     * 红字发票数量
     */
    private Integer invoiceNum;

    /**
     * 关联单据数量
     */
    private Integer orderNum;

    /**
     * 关联蓝字发票列表
     */
    private List<PayInvoiceInfoBO> invoiceList;

    /**
     * 关联收票申请单列表
     */
    private List<BillApplyOrderInfoBO> applyInfoList;


}
