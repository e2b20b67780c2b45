package com.zenronix.pfsc.dao.bo;

import com.zenronix.pfsc.dao.po.AcctTranInfo;

/**
 * Description:
 * 账户交易信息
 */
public class AcctTranInfoVO extends AcctTranInfo {

}
