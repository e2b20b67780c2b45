/*
 * Normalises currency codes so that null, empty or "RMB" become "CNY"; any other code, for example
 * "USD", passes through unchanged.
 */
package com.zenronix.pfsc.service.atom;

import org.springframework.stereotype.Service;

@Service
public class CurrencyService {
    private static final String DEFAULT_CCY = "RMB";

    public static String getCcy(String ccy) {
        if (ccy == null || ccy.length() == 0) {
            return "CNY";
        }
        if (DEFAULT_CCY.equals(ccy)) {
            return "CNY";
        }
        return ccy;
    }
}
