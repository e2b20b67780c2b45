/*
 * Declares the MyBatis data access for invoice detail rows: single-row CRUD by a Long id, plus
 * lookups and deletes keyed by the invoice code, invoice number and invoice date that identify the
 * parent invoice. Spring registers it as a repository bean, and each int return is the affected
 * row count that MyBatis reports.
 */
package com.zenronix.pfsc.core.dao;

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

    //根据三个字段查询
    List<PayInvoiceDetail> selectByInvoiceListPK(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo,
        @Param("invoiceDate") Date invoiceDate);

    //根据三个字段分页查询
    List<PayInvoiceDetail> getPageByInvoiceListPK(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo,
                                             @Param("invoiceDate") Date invoiceDate, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy) throws Exception;

    /**
     * Returns the total number of rows written for the whole list, not a per-record result.
     */
    int insertByBatch(List<PayInvoiceDetail> records);

    /**
     * Uses the same three-part key as selectByInvoiceListPK, which returns a List, so one call can
     * delete and count several detail rows.
     */
    int deleteByInvoiceNo(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo,
        @Param("invoiceDate") Date invoiceDate);

    /**
     * Takes one invoice date together with a list bound under the name list, which the statement
     * iterates.
     */
    int deleteByInvoiceList(@Param("invoiceDate")Date invoiceDate, @Param("list")List<String> records);

    //根据多个条件查询发票明细
    PayInvoiceDetail selectBySomeConditions(@Param("itemNo") Long itemNo, @Param("inspectionId") Long inspectionId,
                                            @Param("invoiceNoSet") Set<String> invoiceNoSet);
}
