/*
 * Extends InvoiceReturnDetail with three string lists and three strings, adding no behaviour
 * beyond Lombok's generated members.
 */
package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hashing cover the inherited fields as well as these six.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DzcsInvoiceReturnDetailVO extends InvoiceReturnDetail {
    //通知清单编号
    private List<String> billNos;
    //发票号码1发票代码
    private List<String> invoiceNo1s;
    //排除的明细状态
    private List<String> statusNotIn;
    //通知清单编号+发票代码
    private String billNoConcatInvoiceNo;
    //发票号码2为空标识
    private String invoiceNo2IsNull;
    //排序
    private String orderBy;
}
