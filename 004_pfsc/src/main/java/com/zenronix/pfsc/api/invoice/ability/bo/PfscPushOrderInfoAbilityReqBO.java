/*
 * Request for a push-order call, carrying one order's header, its item lines and invoice details,
 * plus the requesting user's identity, on top of the shared request base.
 */
package com.zenronix.pfsc.api.invoice.ability.bo;

import com.zenronix.pfsc.api.invoice.bo.PfscPushInvoiceInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoBO;
import com.zenronix.pfsc.api.invoice.bo.PfscPushOrderInfoItemBO;
import com.zenronix.pfsc.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates accessors, and equals and hashCode cover the fields inherited from
 * PfscReqBaseBO as well as the ones declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscPushOrderInfoAbilityReqBO extends PfscReqBaseBO {
    private static final long serialVersionUID = -3472304334827093304L;
    private PfscPushOrderInfoBO orderInfo;
    private List<PfscPushOrderInfoItemBO> itemList;
    private PfscPushInvoiceInfoBO invoiceInfo;
    private Integer orderType;
    private List<String> originOrderInfo;
    private String userId;//用户ID
    private String userName;//用户姓名
    private String userDeptId;//用户单位ID
    private String userDeptName;//用户单位
    private String invoiceMemo;//备注
    private String outShopName;//关联销售申请单对应的店铺名称
}
