/*
 * Moves a TranDetail with useNewSsn and strict flags and a parameter map, and links a business
 * serial to a core serial.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.po.TranDetail;

import java.util.Map;

/**
 * 交易流水服务
 *
 */
public interface TransactionService {
    TranDetail transfer(TranDetail tran, boolean useNewSsn, Map<String, Object> poi);

    TranDetail transfer(TranDetail tran, boolean useNewSsn, boolean strict, Map<String, Object> poi);

    int linkBusiAndCoreSsn(String busiSsn, String coreSsn);
}
