/*
 * Response carrying one notification number on top of PfscRspBaseBO; Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class BusiRegetInvoiceRspBO extends PfscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String notificationNo;

}
