/*
 * Request carrying one inspection record id. Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;
import lombok.Data;

@Data
public class BusiCheckOrderInvoiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 2456858179160996438L;
    /**
     * 验收单id
     */
    private Long inspectionId;
}
