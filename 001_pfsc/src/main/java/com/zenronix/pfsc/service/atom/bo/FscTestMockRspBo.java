/*
 * Response bean adding one string payload to the base response; callSuper brings the inherited
 * fields into equals, hashCode and toString.
 */
package com.zenronix.pfsc.service.atom.bo;

import com.zenronix.pfsc.base.PfscExtRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 测试挡板查询出参：挡板返回数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FscTestMockRspBo extends PfscExtRspBaseBO {

    private static final long serialVersionUID = -5093317420982751664L;

    /** 挡板返回数据 */
    private String data;
}
