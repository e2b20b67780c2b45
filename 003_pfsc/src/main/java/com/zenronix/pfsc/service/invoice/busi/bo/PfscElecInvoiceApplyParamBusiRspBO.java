/*
 * Output of the shared-parameter service, bundling what an application needs for one order. It
 * holds the electronic-invoice apply number as a Long, the apply code and serial number as text,
 * the merchant's invoice info, the sale order's item rows and the order's invoice info.
 */
package com.zenronix.pfsc.service.invoice.busi.bo;

import com.zenronix.pfsc.base.PfscRspBaseBO;
import com.zenronix.pfsc.po.FscBusiInvoiceInfoPO;
import com.zenronix.pfsc.po.FscOrderInvoiceInfoPO;
import com.zenronix.pfsc.po.OrderItemInfoPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 电子发票申请提交共用入参业务服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PfscElecInvoiceApplyParamBusiRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = -4692907087738280427L;

    /**
     * 电子发票申请单号
     */
    private Long dzfpNo;

    /**
     * 申请编码
     */
    private String applyCode;

    /**
     * 开票流水号
     */
    private String serialNo;

    /**
     * 商户开票信息
     */
    private FscBusiInvoiceInfoPO busiInvoiceInfo;

    /**
     * 销售订单明细
     */
    private List<OrderItemInfoPO> saleItemInfoList;

    /**
     * 订单开票信息
     */
    private FscOrderInvoiceInfoPO orderInvoiceInfo;
}
