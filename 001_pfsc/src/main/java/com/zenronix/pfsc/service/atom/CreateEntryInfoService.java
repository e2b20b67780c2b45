/*
 * Contract for building an entry string from a base request, entry type, entry count and amount.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import java.math.BigDecimal;

/*
凭证获取服务
 */

public interface CreateEntryInfoService {

    public String createEntryInfo(PfscExtReqBaseBO reqBo,  String entryType, int entryCount, BigDecimal amount);

}
