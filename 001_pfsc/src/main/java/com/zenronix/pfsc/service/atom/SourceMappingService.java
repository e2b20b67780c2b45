/*
 * Maps a source code to the accounting platform's and Yuanguang's codes.
 */
package com.zenronix.pfsc.service.atom;

public interface SourceMappingService {

    /**
     * 把来源枚举映射为账务平台对应枚举
     */
    String queryAccountingTargetSource(String source);

    String queryYuanguangTargetSource(String source);

}
