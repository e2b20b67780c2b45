/*
 * Fills a BusiSubAccountInfoRspBO response object from the given SubAcctInfoExt sub-account data.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;

/**
 * 初始化子账户返回结果
 */
public interface SubAccountRespInitService {

    void initRespBo(SubAcctInfoExt ext,BusiSubAccountInfoRspBO respBo);

}
