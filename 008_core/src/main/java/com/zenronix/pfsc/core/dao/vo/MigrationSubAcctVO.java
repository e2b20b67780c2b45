/*
 * Adds a subAcctNo string to MigrationSubAcct; Lombok supplies accessors and equality that
 * includes inherited fields.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.MigrationSubAcct;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class MigrationSubAcctVO extends MigrationSubAcct {
    
    private String subAcctNo;

}
