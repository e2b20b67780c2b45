/*
 * Request for applying for an electronic invoice, per its description against a return order. It
 * carries the amount, the red/blue flag, order and supplier ids, a remark, business info, invoice
 * line items and order invoice info. Lombok @Data generates the accessors and toString. With
 * callSuper = true, equals and hashCode also compare the inherited PfscReqBaseBO fields.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscBusiInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscOrderInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscSaleItemInfoBO;
import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 电子发票申请，根据退货单申请请求bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyByReqAbilityReqBO extends PfscReqBaseBO {
    /**
     * Fixed so that serialized instances stay compatible; changing it makes data serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5497278461457618957L;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 蓝补红冲
     */
    private String redBlue;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 申请备注
     */
    private String remark;
    /**
     * 供应商门店id
     */
    private String supplierShopId;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 业务信息
     */
    private PfscBusiInvoiceInfoBO busiInvoiceInfoBo;
    /**
     * 开票商品信息明细
     */
    private List<PfscSaleItemInfoBO> saleItemInfoList;
    /**
     * 订单发票信息
     */
    private PfscOrderInvoiceInfoBO orderInvoiceInfoBo;
}
