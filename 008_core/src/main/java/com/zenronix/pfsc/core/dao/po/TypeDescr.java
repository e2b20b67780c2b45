package com.zenronix.pfsc.core.dao.po;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class TypeDescr {
    private String grpName;//组名1 汇缴1的组名
    private String typeCode;//code 类型号(SETT_C)
    private String descr; //description 描述(批扣成功)
    private BigDecimal sortOrd;
}
