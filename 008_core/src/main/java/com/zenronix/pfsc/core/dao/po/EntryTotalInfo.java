/*
 * Holds an accounting voucher's date, number and type, with accessors, equals, hashCode and
 * toString generated by Lombok.
 */
package com.zenronix.pfsc.core.dao.po;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EntryTotalInfo {

    // 凭证日期
    private Date entryDate;

    // 凭证号
    private String entryNo;

    // 凭证类型
    private String entryType;
}
