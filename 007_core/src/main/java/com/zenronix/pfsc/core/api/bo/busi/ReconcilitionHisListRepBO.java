/*
 * Requests reconciliation history by version, with a flag choosing the temporary table; both are
 * strings, so "1" or "0" arrive as text.
 */
package com.zenronix.pfsc.core.api.bo.busi;

import com.zenronix.pfsc.core.base.PfscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReconcilitionHisListRepBO extends PfscReqBaseBO {
    private static final long serialVersionUID = 9217360868534822955L;
    /**
     * 版本号
     */
    private String versionNo;
    /**
     * 是否为临时表 是：1 否：0
     */
    private String isTempTable;
}
