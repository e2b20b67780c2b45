/*
 * MyBatis mapper, as a Spring repository bean, for invoice detail lines. Besides reads and writes
 * by Long id, lines are found, paged and deleted by the composite invoice key of code, number and
 * date. Lines are also inserted in batches and looked up by inspection.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.PayInvoiceDetail;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PayInvoiceDetailMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PayInvoiceDetail record);

    int insertSelective(PayInvoiceDetail record);

    PayInvoiceDetail selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PayInvoiceDetail record);

    int updateByPrimaryKey(PayInvoiceDetail record);

    List<PayInvoiceDetail> selectByInvoiceListPK(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo")String invoiceNo, @Param("invoiceDate") Date invoiceDate);

    List<PayInvoiceDetail> getPageByInvoiceListPK(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo")String invoiceNo, @Param("invoiceDate") Date invoiceDate, @Param("page")Page<Map<String, Object>> page, @Param("orderBy")String orderBy) throws Exception;

    /**
     * The whole list is the single argument, so the returned int is the row count MyBatis reports
     * for the one batch statement.
     */
    int insertByBatch(List<PayInvoiceDetail> payInvoiceDetailList);

    int deleteByInvoiceNo(@Param("invoiceCode") String invoiceCode,@Param("invoiceNo") String invoiceNo,@Param("invoiceDate") Date invoiceDate);

    int deleteByInvoiceList(@Param("invoiceDate")Date invoiceDate, @Param("list")List<String> list);

    /**
     * The Java parameter id is bound under the name itemNo, so the mapped SQL refers to it as
     * itemNo, not id.
     */
    PayInvoiceDetail selectBySomeConditions(@Param("itemNo")Long id, @Param("inspectionId")Long inspectionId, @Param("invoiceNoSet")Set<String> invoiceNoSet);

    /** 按验收单和开票通知单号汇总已开票/未开票金额 */
    PayInvoiceDetail selectByInspectionId(@Param("inspectionId") Long inspectionId, @Param("notificationNo") String notificationNo);
}
