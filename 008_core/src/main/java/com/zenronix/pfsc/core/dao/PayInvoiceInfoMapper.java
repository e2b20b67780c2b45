/*
 * Declares MyBatis access for invoice header rows, whose key is the invoice code, invoice number
 * and invoice date rather than a single id. Beyond key-based CRUD, many queries and deletes are
 * keyed by a payment notification number. Several list queries take a Page and an orderBy string
 * for paged listing. Int results are affected row counts, except for the selectCount methods,
 * which return a match count.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.core.dao.po.EntryInvoicePO;
import com.zenronix.pfsc.core.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceDetailVO;
import com.zenronix.pfsc.core.dao.vo.PayInvoiceInfoVO;
import com.zenronix.pfsc.core.dao.vo.Statis;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PayInvoiceInfoMapper {
    int deleteByPrimaryKey(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo,
        @Param("invoiceDate") Date invoiceDate);

    int insert(PayInvoiceInfo record);

    int insertSelective(PayInvoiceInfo record);

    PayInvoiceInfo selectByPrimaryKey(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo,
        @Param("invoiceDate") Date invoiceDate);

    int updateByPrimaryKeySelective(PayInvoiceInfo record);

    int updateByPrimaryKey(PayInvoiceInfo record);

    /** 自定义方法 */
    int updateBy(@Param("whereRecord") PayInvoiceInfo whereRecord, @Param("valueRecord") PayInvoiceInfo valueRecord);

    List<PayInvoiceInfo> selectByNotifyNo(String notificationCode);

    /**
     * Overloads the one-argument form. MyBatis keys statements by method name, so both overloads
     * resolve to the same mapped statement, with the Page passed as an extra argument.
     */
    List<PayInvoiceInfo> selectByNotifyNo(String notificationCode, Page<PayInvoiceInfo> payInvoiceInfoPage);

    /**
     * Receives the notification numbers as a list bound under notificationNos and returns one
     * count across all of them.
     */
    int selectCountByNotifyNos(@Param("notificationNos") List<String> req);

    int selectCount(PayInvoiceInfoVO payInvoiceInfoVO);

    List<PayInvoiceInfo> getListPageByNotifNo(@Param("notificationNo") String notificationNo, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy) throws Exception;

    int updateInvoiceStatus(PayInvoiceInfo payInvoiceInfo);

    List<PayInvoiceInfo> selectByInvoiceNo(String invoiceNo);

    List<PayInvoiceDetailVO> selectJoinDetail(PayInvoiceInfo payInvoiceInfo);

    Statis invoiceStatis(String notificationNo);

    List<PayInvoiceInfo> selectUnsentInvoices(PayInvoiceInfo req);

    int updateMailStatus(PayInvoiceInfo invoiceInfo);

    /**
     * Returns the number of rows written for the whole list.
     */
    int batchInsert(List<PayInvoiceInfo> invoiceList);

    /**
     * Matches on the notification number and the invoice number together, bound as notificationNo
     * and invoiceNo.
     */
    int deleteByNotificationNo(@Param("notificationNo") String notificationNo,@Param("invoiceNo") String invoiceNo);

    int deleteByNotificationNos(@Param("list") List<String> list);

    List<EntryInvoicePO> selectByApplyNo(@Param("applyNo")String applyNo);

    List<EntryInvoicePO> selectListByApplyNo(@Param("applyNo") String applyNo,@Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy)  throws Exception;

    List<EntryInvoicePO> getListByNotificationNo(@Param("notificationNo") String notificationNo,@Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

    /**
     * @Description 根据付款通知单号、发票代码号码查询发票列表
     **/
    List<PayInvoiceInfo>  selectByNotifyNoAndInvoice(PayInvoiceInfoVO vo);

    List<PayInvoiceInfoBO> selectByNo(@Param("notificationNo") String notificationNo);

    List<PayInvoiceInfo> selectByBatchInvoiceNo(List<String> invoiceNoList);
}
