/*
 * MyBatis mapper for sale bill records: insert, delete and read by id, paged notification
 * searches, order lines looked up per bill number, and amount and status updates by bill number.
 */
package com.zenronix.pfsc.dao;

import com.github.pagehelper.Page;
import com.zenronix.pfsc.api.zm.bo.BillInfoAndOrderInfoReqBO;
import com.zenronix.pfsc.api.zm.bo.QueryBillDetailReqBO;
import com.zenronix.pfsc.api.zm.vo.BillInfoAndOrderInfoVO;
import com.zenronix.pfsc.api.zm.vo.OrderInfoVO11;
import com.zenronix.pfsc.core.dao.po.SaleBillInfoPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleBillInfoMapper {
    int deleteByPrimaryKey(String id);

    int insert(SaleBillInfoPO saleBillInfoPO);

    int insertSelective(SaleBillInfoPO record);

    SaleBillInfoPO selectByPrimaryKey(String id);

    /**
     * 销售通知查询
     * @param page
     * @param billInfoAndOrderInfoReqBO
     * @return
     */
    List<BillInfoAndOrderInfoVO> select(@Param("page") Page<Map<String, Object>> page, @Param("billInfoAndOrderInfoReqBO") BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO);

    List<BillInfoAndOrderInfoVO> selectDetail(QueryBillDetailReqBO queryBillDetailReqBO);

    /**
     * The order-sale lookups all take a bill number named billNo, except selectOrderSale1, which
     * takes the whole request object.
     */
    List<OrderInfoVO11> selectOrderSale(@Param("billNo") String billNo);

    List<OrderInfoVO11> selectOrderSale2(@Param("billNo") String billNo);

    List<OrderInfoVO11> selectOrderSale1(@Param("billInfoAndOrderInfoReqBO") BillInfoAndOrderInfoReqBO queryBillDetailReqBO);

    List<OrderInfoVO11> selectOrderSaleDetail(@Param("billNo") String billNo);
    int updateByBillNo(SaleBillInfoPO saleBillInfoPO);
    /**
     * Two overloads share this name: this one takes a bill number and returns an int row count,
     * the one below takes no argument and returns nothing.
     */
    int updateAmtByNotificationNo(@Param("billNo")String billNo);

    List<BillInfoAndOrderInfoVO> selectByBillStatus(@Param("billInfoAndOrderInfoReqBO") BillInfoAndOrderInfoReqBO billInfoAndOrderInfoReqBO, @Param("page") com.ohaotian.plugin.db.Page<Map<String, Object>> page);

    void updateAmtByNotificationNo();
}
