/*
 * Bean whose only own field is a list of apply number strings; nothing here stops that list from
 * being null or empty.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 设置纸质发票寄回预申请 请求参数
 */
@Data
public class DzcsInvoiceReturnPreApplyReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private List<String> applyNos;
}
