package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.dao.po.BillNotificationImportInfo;

import lombok.Data;

/**
 * BillNotificationImportInfo 查询条件
 */
@Data
public class BillNotificationImportInfoVO extends BillNotificationImportInfo {

}
