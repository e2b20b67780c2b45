package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

/**
 * 应用BO：查询开票申请单列表出参BO
 */
@Data
public class BusiQryBillApplyInfoListRspBO extends PfscExtRspPageBaseBO<QryBillApplyInfoBO> {
}
