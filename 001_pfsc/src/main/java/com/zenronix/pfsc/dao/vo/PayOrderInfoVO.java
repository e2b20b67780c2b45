package com.zenronix.pfsc.dao.vo;

import com.zenronix.pfsc.dao.po.PayOrderInfoPO;

import lombok.Data;

/**
 * 支付单查询条件
 */
@Data
public class PayOrderInfoVO extends PayOrderInfoPO {

}
