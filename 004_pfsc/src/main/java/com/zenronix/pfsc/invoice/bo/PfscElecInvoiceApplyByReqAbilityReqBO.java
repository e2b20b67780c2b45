/*
 * Bundles every input for one invoice application: the amount, order and supplier identifiers, the
 * receiving party, the invoice lines and the sales order details.
 */
package com.zenronix.pfsc.invoice.bo;

import com.zenronix.pfsc.base.PfscReqBaseBO;
import com.zenronix.pfsc.invoice.bo.common.PfscBusiInvoiceInfoBO;
import com.zenronix.pfsc.invoice.bo.common.PfscOrderInvoiceInfoBO;
import com.zenronix.pfsc.invoice.bo.common.PfscSaleItemInfoBO;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyByReqAbilityReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = -5497278461457618957L;

    /**
     * BigDecimal keeps the money amount exact, without the binary rounding errors that double
     * would bring.
     */
    private BigDecimal amount;  // 金额

    private String redBlue;  // 红蓝标识

    private String orderId;  // 销售订单编号

    private String remark; // 备注

    private String supplierShopId; // 供应商店铺编号

    private String supplierId; // 销售单位编号

    private PfscBusiInvoiceInfoBO busiInvoiceInfoBo;   // 收票方信息

    /**
     * Each element describes one invoice detail line, so a single application can carry several
     * lines.
     */
    private List<PfscSaleItemInfoBO> saleItemInfoList;  // 发票明细清单

    private PfscOrderInvoiceInfoBO orderInvoiceInfoBo;  // 销售单信息

}
