package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.PayInvoiceInfo;

import lombok.Data;

/**
 * 应付发票查询条件
 */
@Data
public class PayInvoiceInfoVO extends PayInvoiceInfo {

}
