/*
 * Plain Java contract with one lookup method taking a request BO and returning a response BO. It
 * has no HTTP mapping.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.SelectProjectNameBySubAcctReqBO;
import com.zenronix.pfsc.api.busi.bo.SelectProjectNameBySubAcctRspBO;

/**
 *  根据sub_acct查询PROJECT_MNAME
 */
public interface SelectProjectNameBySubAcctBusiService {
    SelectProjectNameBySubAcctRspBO select(SelectProjectNameBySubAcctReqBO selectProjectNameBySubAcctReqBO);
}
