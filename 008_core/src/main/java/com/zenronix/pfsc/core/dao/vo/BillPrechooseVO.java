package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.BillPrechoose;

import lombok.Data;

/**
 * BillPrechoose 查询条件
 */
@Data
public class BillPrechooseVO extends BillPrechoose {

}
