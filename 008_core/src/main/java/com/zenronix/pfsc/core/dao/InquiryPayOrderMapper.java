package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrder;
import com.zenronix.pfsc.core.dao.po.InquiryPayOrderExt;
import com.zenronix.pfsc.dao.po.PayQryUnpaidOrderNumPO;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceVO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Most updates return the affected row count, so zero means no row matched.
 */
@Repository
public interface InquiryPayOrderMapper {

    /**
     * desc:新增支付单信息
     *
     * @param po
     * @return
     */
    int insert(InquiryPayOrder po);

	
	
    /**
     * desc:查询支付单信息
     *
     * @param vo
     * @return
     */
    int getCount(InquiryPayOrderExt vo);

    /**
     * desc: 查询支付单信息
     *
     * @param vo
     * @return
     */
    List<InquiryPayOrder> getList(InquiryPayOrderExt vo);

    /**
     * desc:查询支付单信息
     *
     * @param vo
     * @return
     */
    InquiryPayOrder selectByPrimaryKey(InquiryPayOrderExt vo);

    /**
     * desc:更新支付单状态
     *
     * @param vo
     * @return
     */
    int updateState(InquiryPayOrderExt vo);

    /**
     * desc:根据时间查询数据
     *
     * @param vo
     * @return
     */
    List<InquiryPayOrder> selectBySettleDate(InquiryPayOrderExt vo);

    /**
     * desc:根据订单号查询支付标识
     * @param orderNo
     * @return
     */
    String queryOrderTypeByOrderNo(String orderNo);

    /**
     * desc:根据订单号撤销相关支付信息
     * @param orderNo
     * @return
     */
    int updateByCancelOrder(String orderNo);



    /**
     * desc: 查询竞价方式下未生成支付单信息
     * @param po
     * @return
     */
    int queryUnpaidOrderNum(PayQryUnpaidOrderNumPO po);

    /**
     * desc: 根据支付单号查询支付单信息
     * @param payOrderNoList
     * @return
     */
    List<InquiryPayOrder> selectByPayOrderNos(List<String> payOrderNoList);

    /**
     * desc:更新支付单状态
     * @param vo
     * @return
     */
    int updateForBill(PayInvoiceVO vo);
    /**
     * desc:更新支付单信息
     * @param vo
     * @return
     */
    int updateBy(InquiryPayOrderExt vo);
	
	
    /**
     * Only the non-null fields of the extended object are written.
     */
    int updateByPrimaryKeySelective(InquiryPayOrderExt inquiryPayOrderExt);
	
	/**
	 * The filter object carries both the pay order numbers and the payment status.
	 */
	List<InquiryPayOrder> selectByPayOrderNosAndPaymentStatus(InquiryPayOrderExt inquiryPayOrderExt);

    /**
     * Two unannotated parameters, so the mapping must refer to them by position, not by name.
     */
    List<InquiryPayOrder> getListByPage(InquiryPayOrderExt inquiryPayOrderExt, Page<Map<String, Object>> page);

    /**
     * Filters pay orders by the payment status list held in the extended object.
     */
    List<InquiryPayOrder> getInquiryOrderByPaymentStatusList(InquiryPayOrderExt inquiryPayOrderExt);

    /**
     * Matches by pay order number rather than by primary key.
     */
    int updateStateByPayOrderNo(InquiryPayOrderExt vo);
    /**
     * desc:根据支付单号终止支付单信息
     * @param payOrderNO
     * @return
     */
    int updateByEndOrder(String payOrderNO);
}
