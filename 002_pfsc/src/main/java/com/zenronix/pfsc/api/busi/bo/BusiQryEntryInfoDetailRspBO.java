package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import lombok.Data;

/**
 * 应用BO：查询入账信息明细列表出参BO
 */
@Data
public class BusiQryEntryInfoDetailRspBO extends PfscExtRspPageBaseBO<EntryInfoDetailBO> {

}
