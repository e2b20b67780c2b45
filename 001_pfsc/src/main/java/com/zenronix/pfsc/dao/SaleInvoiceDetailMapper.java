/*
 * MyBatis mapper for sale invoice line items: primary-key CRUD, a paged filtered list, lines by
 * invoice number, and one aggregated row over matching lines. In selectListPage only the VO is
 * named, so the page reaches the statement positionally, as param2.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceDetail;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceDetailVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleInvoiceDetailMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SaleInvoiceDetail record);

    int insertSelective(SaleInvoiceDetail record);

    SaleInvoiceDetail selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SaleInvoiceDetail record);

    int updateByPrimaryKey(SaleInvoiceDetail record);

    /**
     * 描述：根据对象条件查询分页列表对象
     * @param SaleInvoiceDetailVO: 查询的对象条件
     * @param page: 分页条件
     * @return List<SaleInvoiceDetail> 返回的结果集
     */
    List<SaleInvoiceDetail> selectListPage(@Param("saleInvoiceDetailVO") SaleInvoiceDetailVO SaleInvoiceDetailVO, Page<Map<String, Object>> page);

    /**
     * The invoice number reaches the statement as invoiceNo; an invoice with no lines yields an
     * empty list, not null.
     */
    List<SaleInvoiceDetail> selectByInvoiceNo(@Param("invoiceNo")String invoiceNo);

    /**
     * 查询多条的总金额，求和
     * @param record
     * @return
     */
    SaleInvoiceDetail selectSumOfItem(SaleInvoiceDetailVO record);


}
