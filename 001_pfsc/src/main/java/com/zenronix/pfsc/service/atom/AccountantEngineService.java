/*
 * Declares the accounting engine entry point: one request in, a list of Long values out.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.AccountantEngineReqBO;

import java.util.List;

public interface AccountantEngineService {
    /**
     * 会计引擎对外提供服务接口方法
     */
    List<Long> executeAccountantEngine(AccountantEngineReqBO reqBO);
}
