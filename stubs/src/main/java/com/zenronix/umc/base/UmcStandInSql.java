package com.zenronix.umc.base;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in helper (no UMC original): builds the "IN (?, ?, ...)" and LIMIT parts of the member
 * centre stand-ins' SQL; values always go in as parameters.
 */
public final class UmcStandInSql {

    private UmcStandInSql() {
    }

    /** "?, ?, ?" for the given values */
    public static String marks(Collection<?> values) {
        return String.join(", ", Collections.nCopies(values.size(), "?"));
    }

    /** " LIMIT ?, ?" and its two parameters when both page values are positive, else "" (all rows) */
    public static String limit(Integer pageNo, Integer pageSize, List<Object> args) {
        if (pageNo == null || pageSize == null || pageNo < 1 || pageSize < 1) {
            return "";
        }
        args.add((long) (pageNo - 1) * pageSize);
        args.add(pageSize);
        return " LIMIT ?, ?";
    }
}
