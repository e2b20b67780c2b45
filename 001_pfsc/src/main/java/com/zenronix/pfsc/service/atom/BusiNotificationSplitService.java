package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.api.vo.busi.OrderInfoVO;

import java.math.BigDecimal;
import java.util.List;

public interface BusiNotificationSplitService {
    /**
     *
     * @param orderInfoVOS 订单信息
     * @param splitCount 拆分的份数
     * @param splitType 拆分类型
     * @param maxAmount 每份的最大总金额
     * @return 拆分后的订单分组
     */
    List<List<OrderInfoVO>> getSplitResult(List<OrderInfoVO> orderInfoVOS, Integer splitCount, String splitType, BigDecimal maxAmount);

}
