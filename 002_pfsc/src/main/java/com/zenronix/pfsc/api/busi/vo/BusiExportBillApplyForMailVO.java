package com.zenronix.pfsc.api.busi.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BusiExportBillApplyForMailVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 序号
     */
    private Integer serialNumber;
    private String senderAddrDesc;
    private String senderName;
    private String senderTel;
}
