/*
 * Request naming the notifications whose invoices should be fetched again; Lombok @Data supplies
 * the accessors.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class BusiRegetInvoiceReqBO extends PfscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored by reference as the caller set it.
     */
    private List<String> notificationNos;

}
