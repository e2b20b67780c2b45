package com.zenronix.pfsc.core.dao.vo;

import com.zenronix.pfsc.core.dao.po.AfterSaleDetail;

import lombok.Data;

/**
 * AfterSaleDetail 查询条件
 */
@Data
public class AfterSaleDetailVO extends AfterSaleDetail {

}
