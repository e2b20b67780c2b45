package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

/**
 * 应用BO：查询入账信息列表出参BO
 */
@Data
public class BusiQryEntryInfoListRspBO extends PfscExtRspPageBaseBO<QryEntryInfoBO> {

}
