/*
 * Declares the MyBatis mapper for invoice mailing records keyed by a mail info id, reached through
 * Spring as a repository bean. Besides single-row create, read, update and delete, it lists
 * invoices still to be mailed and those already mailed, paged with a Page argument or unpaged,
 * filtered by request BOs. It also finds and deletes mailing rows by purchase number or unified
 * express number, and updates them by mail ticket number. Three methods also take a
 * newOldProccessDone flag, passed to the statement as its own named parameter.
 */
package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeHasMailInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.PlatfUseFeeToBeMailedInvoiceListReqBO;
import com.zenronix.pfsc.api.busi.bo.QueryBillApplyForMailReqBO;
import com.zenronix.pfsc.api.busi.vo.InvoiceForMailVO;
import com.zenronix.pfsc.api.busi.vo.PurchaseNoListVO;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceMailInfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleInvoiceMailInfoMapper {
    /**
     * Returns the rows removed, so 0 means no record had that id.
     */
    int deleteByPrimaryKey(String mailInfoId);

    int insert(SaleInvoiceMailInfo record);

    int insertSelective(SaleInvoiceMailInfo record);

    SaleInvoiceMailInfo selectByPrimaryKey(String mailInfoId);

    int updateByPrimaryKeySelective(SaleInvoiceMailInfo record);

    int updateByPrimaryKey(SaleInvoiceMailInfo record);

    /**
     * All three arguments are named, so the statement reads request fields through the reqBO
     * prefix and the page and sort text by their own names. The result holds one PurchaseNoListVO
     * per row.
     */
    List<PurchaseNoListVO> queryToMailListPage(@Param("reqBO")QueryBillApplyForMailReqBO reqBO, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * 待邮寄发票列表，不分页
     * @param reqBO
     * @param orderBy
     * @return
     */
    List<InvoiceForMailVO> queryToMailInvoice(@Param("reqBO")QueryBillApplyForMailReqBO reqBO, @Param("orderBy") String orderBy);

    /**
     * 待邮寄发票列表，不分页，用于查询发票详情
     * @param reqBO
     * @param orderBy
     * @return
     */
    List<InvoiceForMailVO> queryToMailInvoiceImport(@Param("reqBO")QueryBillApplyForMailReqBO reqBO, @Param("orderBy") String orderBy);

    /**
     * Returns a list, so no match yields an empty list rather than null. Both arguments are boxed,
     * so callers may pass null.
     */
    List<SaleInvoiceMailInfo> selectByPurchaseNo(@Param("purchaseNo") Long purchaseNo, @Param("newOldProccessDone") String newOldProccessDone);

    List<SaleInvoiceMailInfo> selectByExpressNo(String unifiedExpressNo);

    /**
     * Returns the count of rows removed. It may be more than one, since selectByExpressNo returns
     * a list for the same express number.
     */
    int deleteByExpressNo(String unifiedExpressNo);

    /**
     * 已邮寄发票信息列表，不需要变化的部分
     * @param reqBO
     * @param newOldProccessDone
     * @param page
     * @param orderBy
     * @return
     */
    List<SaleInvoiceMailInfo> queryMailedListPage(@Param("reqBO")QueryBillApplyForMailReqBO reqBO, @Param("newOldProccessDone") String newOldProccessDone, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy);

    /**
     * 已邮寄发票列表，不分页
     * @param reqBO
     * @return
     */
    List<InvoiceForMailVO> getHasMailInvoiceList(QueryBillApplyForMailReqBO reqBO);

    /**
     * 已邮寄发票列表，不分页,用于查询发票详情
     * @param reqBO
     * @return
     */
    List<InvoiceForMailVO> getHasMailInvoiceListImport(QueryBillApplyForMailReqBO reqBO);

    /**
     * The condition and the new values must both come from the one SaleInvoiceMailInfo argument.
     * The result is the affected row count.
     */
    int updateByMailTicketNo(SaleInvoiceMailInfo smi);


    /**
     * Paged like queryToMailListPage, but filtered by the platform-use-fee request BO and
     * returning InvoiceForMailVO rows.
     */
    List<InvoiceForMailVO> getPlatfUseFeeToBeMailedInvoice(@Param("reqBO") PlatfUseFeeToBeMailedInvoiceListReqBO reqBO,
                                                           @Param("page") Page<Map<String, Object>> page,
                                                           @Param("orderBy") String orderBy);

    /**
     * Takes the same newOldProccessDone flag as queryMailedListPage, placed between the request
     * and the page.
     */
    List<InvoiceForMailVO> getPlatfUseFeeHasMailInvoice(@Param("reqBO") PlatfUseFeeHasMailInvoiceListReqBO reqBO,
                                                        @Param("newOldProccessDone") String newOldProccessDone,
                                                        @Param("page") Page<Map<String, Object>> page,
                                                        @Param("orderBy") String orderBy);
}
