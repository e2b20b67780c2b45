/*
 * One export method, query request in and response out, with no remote mapping annotations
 * attached.
 */
package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.BusiExportRecAmtConfirmReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiExportRecAmtConfirmRspBO;

/**导出应收确认单已收回款条目
 */
public interface BusiExportRecAmtConfirmService {
    BusiExportRecAmtConfirmRspBO exportRecAmtConfirm(BusiExportRecAmtConfirmReqBO query);
}
