/*
 * Request to resend mail for several application numbers with new sender details; unlike the mail
 * request, it has no county, source or VO list.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class BusiApplyMailRemailReqBO extends PfscExtReqBaseBO {
    private static final long serialVersionUID = 1L;
    private String senderName;
    private String senderProv;
    private String senderCity;
    private String senderAddr;
    private String senderPhone;
    /**
     * 申请单号
     */
    private List<String> mailTicketNos;
}
