package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

/**
 * Integer fields stay null when unset, so unboxing them needs a null check.
 */
@Data
public class BookEvent {
    private String businessType;    // 业务类别
    private String drCrFlag;        // 借贷方 D借方 C贷方
    private Integer serviceType;      // 业务环节
    private Integer id;               // 主键id
    private String syncFlag;        // 同步标志 Y 同步 N 不同步
}
