/*
 * Exposes a single parameterless archive statement that returns the affected row count.
 */
package com.zenronix.pfsc.core.dao;

import org.springframework.stereotype.Repository;

@Repository
public interface AcctPinganDataArchiveMapper {

    int archive();

}
