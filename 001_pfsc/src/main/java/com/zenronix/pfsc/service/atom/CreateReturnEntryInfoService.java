/*
 * Single-method contract that turns a return-entry request BO into an entry string.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.service.atom.bo.CreateReturnEntryInfoReqBO;

/**
 * 创建退货凭证数据接口
 *
 */
public interface CreateReturnEntryInfoService {
    String createEntryInfo(CreateReturnEntryInfoReqBO requestBO);
}
