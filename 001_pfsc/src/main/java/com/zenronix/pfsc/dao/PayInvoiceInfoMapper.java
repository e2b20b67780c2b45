/*
 * MyBatis mapper, as a Spring repository bean, for invoice header records keyed by the trio of
 * invoice code, number and date. Records are read and written by that key, by notification number,
 * by invoice number and by apply number. It also handles batch inserts, invoice-status and
 * mail-status updates, a statistics query, and joins that return detail or entry views.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.core.dao.po.EntryInvoicePO;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceDetailVO;
import com.zenronix.pfsc.dao.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.dao.vo.Statis;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PayInvoiceInfoMapper {
    int deleteByPrimaryKey(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo")String invoiceNo, @Param("invoiceDate")Date invoiceDate);

    int insert(PayInvoiceInfo record);

    int insertSelective(PayInvoiceInfo record);

    PayInvoiceInfo selectByPrimaryKey(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo")String invoiceNo, @Param("invoiceDate") Date invoiceDate);

    int updateByPrimaryKeySelective(PayInvoiceInfo record);

    int updateByNotificationNo(PayInvoiceInfo record);

    int updateByPrimaryKey(PayInvoiceInfo record);


    /**
     * Both arguments have the same type, so only the bind names whereRecord and valueRecord tell
     * the mapped SQL apart; passing them in the wrong order is not caught by the compiler.
     */
    int updateBy(@Param("whereRecord") PayInvoiceInfo whereRecord, @Param("valueRecord") PayInvoiceInfo valueRecord);

    List<PayInvoiceInfo> selectByNotifyNo(String notificationNo);

    /**
     * selectByNotifyNo is overloaded; both overloads run the one mapped statement whose id is the
     * method name, and this one only adds a Page argument.
     */
    List<PayInvoiceInfo> selectByNotifyNo(String notificationNo, Page<PayInvoiceInfo> page);

    /**
     * Returns a primitive int, so a null result from the statement makes MyBatis throw rather than
     * return 0.
     */
    int selectCountByNotifyNos(@Param("notificationNos") List<String> notificationNos);

    int selectCount(PayInvoiceInfoVO vo);

    List<PayInvoiceInfo> getListPageByNotifNo(@Param("notificationNo")String notificationNo, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy) throws Exception;

    int updateInvoiceStatus(PayInvoiceInfo record);

    List<PayInvoiceInfo> selectByInvoiceNo(String invoiceNo);

    List<PayInvoiceDetailVO> selectJoinDetail(PayInvoiceInfo record);

    Statis invoiceStatis(String invoiceNo);

    List<PayInvoiceInfo> selectUnsentInvoices(PayInvoiceInfo record);

    int updateMailStatus(PayInvoiceInfo record);

    int batchInsert(List<PayInvoiceInfo> invoiceInfoList);

    /**
     * The Java parameter updatedNotifcationNo is bound as notificationNo, so the mapped SQL reads
     * it under that name alongside invoiceNo.
     */
    int deleteByNotificationNo(@Param("notificationNo") String updatedNotifcationNo, @Param("invoiceNo") String invoiceNo);

    int deleteByNotificationNos(@Param("list") List<String> notificationNos);


    List<EntryInvoicePO> selectByApplyNo(@Param("applyNo") String applyNo);


    List<EntryInvoicePO> selectListByApplyNo(@Param("applyNo")String applyNo, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy) throws Exception;

    List<EntryInvoicePO> getListByNotificationNo(@Param("notificationNo")String notificationNo, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy) throws Exception;

    List<PayInvoiceInfo> selectByNotifyNoAndInvoice(PayInvoiceInfoVO payInvoiceInfoVO);

    List<PayInvoiceInfoBO> selectByNo(@Param("notificationNo") String notificationNo);
    
    List<PayInvoiceInfo> selectByBatchInvoiceNo(List<String> invoiceNos);


}
