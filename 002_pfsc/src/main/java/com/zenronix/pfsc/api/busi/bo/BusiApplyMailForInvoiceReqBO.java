/*
 * Request to mail invoices, carrying the sender's name, phone, province, city, county and street
 * address, plus a source and a list of BusiApplyMailVO entries.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.api.busi.vo.BusiApplyMailVO;
import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 邮寄发票申请接口 请求参数
 */
@Data
public class BusiApplyMailForInvoiceReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String senderName;
    private String senderAddr;
    private String senderPhone;
    private List<BusiApplyMailVO> applyMailVoList;
    /**
     * 来源
     */
    private String source;
    /**
     * Province, city and county are kept apart from senderAddr; the class does not combine them.
     */
    private String senderProv;
    private String senderCity;
    private String senderCounty;
}
