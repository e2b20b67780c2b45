/*
 * Persistence operations for billing-notification records keyed by a string id or notification
 * number. Besides key-based CRUD, it offers term queries and paged queries, a count that takes the
 * same extension object as selectForPage, and updates for status, amount, pay status and
 * attachments. It also provides a batch insert, plus existence checks and status counts over lists
 * of notification numbers. Named parameters fix how each statement addresses its arguments, such
 * as billNotifReqBO, page and orderBy in getListPage.
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQryNotificationListReqBO;
import com.zenronix.pfsc.dao.vo.NotificationInvoiceVO;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfo;
import com.zenronix.pfsc.core.dao.po.BillNotificationInfoExt;
import com.zenronix.pfsc.core.dao.vo.BillNotificationInfoVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BillNotificationInfoMapper {
    int deleteByPrimaryKey(String id);

    int insert(BillNotificationInfo record);

    int insertSelective(BillNotificationInfo record);

    BillNotificationInfo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(BillNotificationInfo record);

    int updateByPrimaryKey(BillNotificationInfo record);

    List<BillNotificationInfo> selectByInvoiceStatus(String vaule);

    List<BillNotificationInfo> selectList(BillNotificationInfo queryPo);

    /**
     * The names cross over: the compId argument binds as orgId, and the orgId argument binds as
     * supplierNo. The statement sees the annotation names, not the Java names.
     */
    List<BillNotificationInfo> selectByTerms(@Param("orgId") Long compId, @Param("source") String source, @Param("status") String status, @Param("supplierNo") Long orgId, @Param("orderstartDate") Date orderstartDate, @Param("orderendDate") Date orderendDate);

    List<BillNotificationInfo> getListPage(@Param("billNotifReqBO") BusiQryNotificationListReqBO objBO, @Param("ifOnlyCurComp") Boolean ifOnlyCurComp, @Param("page") Page<Map<String, Object>> objectPage, @Param("orderBy") String orderBy);

    /**
     * Takes the same extension object as selectForPage, so one set of criteria can yield both a
     * total and the rows.
     */
    int countForPage(BillNotificationInfoExt ext);

    List<BillNotificationInfo> selectForPage(BillNotificationInfoExt ext);

    /**
     * Mixes an unnamed criteria object with a named page, so the statement reaches the criteria as
     * param1 or arg0.
     */
    List<NotificationInvoiceVO> selectForPageAndFilter(BillNotificationInfoExt ext, @Param("page") Page<Map<String, Object>> objectPage);

    int updateByConditions(BillNotificationInfo notificationPO);

    BillNotificationInfo selectByPrimaryAndCompany(@Param("notificationNo") String notificationNo, @Param("companyId") Long companyId);

    /**
     * @Description: 更新业务通知单应付总额
     */
    int updateAmtByNotificationNo(String notificationNo);

    /**
     * @Description: 统计处于指定状态的业务通知单数量
     */
    int selectStatusCountByNos(@Param("list") List<String> list, @Param("status1") String status1, @Param("status2") String status2);

    /**
	* @Description: 根据业务通知单流水更新业务通知单状态
	*/
    int update(BillNotificationInfoVO vo);

    /**
     * @Description: 新增业务通知单
     */
    void insertBatch(List<BillNotificationInfoExt> rowObjBOList);

    /**
     * @Description: 查询业务通知单导入明细表
     * @return java.util.List<com.zenronix.pfsc.dao.vo.NotificationInvoiceVO>
     */
    List<NotificationInvoiceVO> selectNotificationImportInfoForPage(BillNotificationInfoExt billNotificationInfoPO, @Param("page") Page<Map<String, Object>> page);

    /**
     * @Description: 比对该集合中的业务台通知单是否在业务台通知单列表中
     */
    int checkExist(@Param("list") List<String> list);

    /**
     * @Description: 批量查询业务通知单（注意：多个notifyNo不能汇集到同一个应收单）
     */
    List<BillNotificationInfo> selectBatchNotifyNo(@Param("list") List<String> notifyNoList);

    /** 将给定开票通知单的付款状态更新为 payStatus */
    int updatePayStatus(@Param("notificationNos") List<String> notificationNos, @Param("payStatus") Integer payStatus);

    /** 更新开票通知单的附件 */
    int updateAccessories(@Param("notificationNo") String notificationNo, @Param("accessories") String accessories);
}
