package com.zenronix.pfsc.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 集成接口 -> 收款确认单 -> 明细
 */
@Data
public class BusiTransferRecAmtConfirmDetailReqBO implements Serializable {
    private static final long serialVersionUID = 7868619871485090083L;

    /** 业务类型 */
    private String ywlx;

    /** 合同编号 */
    private String htbh;

    /** 产品品种分类 */
    private String cppzfl;

    /** 付款方 */
    private String fkf;

    /** 收款方 */
    private String skf;

    /** 业务事项 */
    private String ywsx;

    /** 收款方式 */
    private String skfs;

    /** 收款银行账号 */
    private String skyhzh;

    /** 现金流量分类 */
    private String xjllfl;

    /** 收款金额 */
    private BigDecimal skje;

    /** 收款前已收款金额 */
    private BigDecimal skqyskje;

    /** 本次应收金额 */
    private BigDecimal bcysje;

    /** 备注 */
    private String bz;
}
