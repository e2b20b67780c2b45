/*
 * Response to the bill application status push; every field it has comes from the shared external
 * response base.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;

@Data
public class OrderPushBillApplyStatusRspBO extends PfscExtRspBaseBO {


    private static final long serialVersionUID = -7992885192149290114L;

}
