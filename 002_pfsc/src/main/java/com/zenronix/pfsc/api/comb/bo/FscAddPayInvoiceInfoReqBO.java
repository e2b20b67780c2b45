/*
 * Request body for adding payment invoices: a payment number, supplier and company ids, and a list
 * of invoices. Equality leaves out the fields inherited from the base request.
 */
package com.zenronix.pfsc.api.comb.bo;

import com.zenronix.pfsc.api.comb.vo.FscInvoiceInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscAddPayInvoiceInfoReqBO extends PfscExtReqBaseBO {
    /**
     * 付款单号
     */
    private String notificationNo;

    /**
     * 供应商编码
     */
    private Long supplierNo;

    /**
     * 单位编码
     */
    private Long companyId;

    /**
     * 发票列表
     */
    List<FscInvoiceInfoVO> invoices;
}
