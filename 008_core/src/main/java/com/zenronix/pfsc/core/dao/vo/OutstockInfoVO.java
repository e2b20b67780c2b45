/*
 * Adds an outstockNos list to OutstockInfo; Lombok builds accessors, a no-arg constructor and
 * equality over inherited fields too.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.OutstockInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class OutstockInfoVO extends OutstockInfo {
    
    private List<String> outstockNos;
    
}
