/*
 * Holds the fixed set of tax rates allowed on invoice lines. The set is unmodifiable and matches
 * exact strings, so "0.060" does not match "0.06".
 */
package com.zenronix.pfsc.external.common.einvoice.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 电子发票接口常量类
 */
public class IfcEinvoiceConstants {

    /**
     * 开票明细允许的税率（按字符串原样比较）
     */
    public static final Set<String> TAX_RATE_COL = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("0", "0.03", "0.04", "0.06", "0.11", "0.13", "0.17")));

    private IfcEinvoiceConstants() {
    }
}
