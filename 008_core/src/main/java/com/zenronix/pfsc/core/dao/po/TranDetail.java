package com.zenronix.pfsc.core.dao.po;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString; callSuper makes equals and hashCode
 * include the PfscExtRspBaseBO fields, so two details with equal fields but different base state are
 * unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TranDetail extends PfscExtRspBaseBO {
    /**
     * Fixed serialVersionUID keeps serialized forms compatible while fields change compatibly.
     */
    private static final long serialVersionUID = 1686321746518112076L;
    private Long txnNo;//流水号
    private Date tranDate;//交易日期
    private String payAcctNo;//付款帐号
    private String recvAcctNo;//收款账号
    private String ccy;//货币
    private BigDecimal tranAmt;//交易金额
    private String businessType;//business_type 业务类型(3一类1二类2)
    private String serviceNo;//service_no 业务单号
    private String remark;//remark 备注
    private String ssn;//ssn 渠道流水号
    private Date postDate;//系统日期
    private Long loginId;//操作员工号
    private Long orgId;//机构代码
    private String busiSsn;//节点代码

}
