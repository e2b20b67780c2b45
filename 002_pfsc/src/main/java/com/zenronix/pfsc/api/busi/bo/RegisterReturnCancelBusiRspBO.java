/*
 * Response with no fields of its own; everything it carries comes from PfscExtRspBaseBO.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;

/**
 * 退货登记,取消接口
 */
@Data
public class RegisterReturnCancelBusiRspBO extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -3883448775338923974L;
}
