/*
 * Request adding an invoice application for given inspection ids, with header and mailing address.
 * Lombok @Data builds accessors, equals, hashCode and toString from these three fields only.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.InvoiceHeaderVO;
import com.zenronix.pfsc.api.busi.vo.InvoiceMailAddrInfoVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class BusiAddBillApplyInfoForApplyReqBO extends PfscExtReqBaseBO {
    private List<Long> inspectionIds;
    /**
     *    发票头
     */
    private InvoiceHeaderVO invoiceInfo;
    /**
     *    邮寄信息
     */
    private InvoiceMailAddrInfoVO mailAddrInfo;

}
