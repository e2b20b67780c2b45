package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * ZM 销售订单查询结果
 */
@Data
public class ZmSaleOrderInfoRspPO {

    private Long inspectionId;
}
