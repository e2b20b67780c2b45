/*
 * Response carrying a primitive notify flag that is false when unset. Because the field is
 * primitive, Lombok @Data names its getter isNotifyFlag.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

@Data
public class BusiCheckOrderInvoiceRspBO extends PfscExtRspBaseBO {
    private static final long serialVersionUID = 2002761357737144414L;
    /**
     * 是否通知供应商
     */
    private boolean notifyFlag;
}
