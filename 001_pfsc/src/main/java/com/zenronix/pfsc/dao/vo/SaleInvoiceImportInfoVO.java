package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.SaleInvoiceImportInfo;

import lombok.Data;

/**
 * 销项发票导入查询条件
 */
@Data
public class SaleInvoiceImportInfoVO extends SaleInvoiceImportInfo {

}
