package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.QueryPayableDetailReqBO;
import com.zenronix.pfsc.dao.po.PayableDetailPO;
import com.zenronix.pfsc.core.dao.vo.PayableDetailVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for payable-plan detail rows; statements are bound by method name, so renaming a
 * method needs the same change in the mapping.
 */
@Repository
public interface PayableDetailMapper {
    /**
     * 描述：对象插入方法
     * @param payableDetailPO: 需要插入的对象
     * @return int 插入记录数
     */
    int insert(PayableDetailPO payableDetailPO);
    /**
     * 描述：根据主键删除对象
     * @param id: 主键
     * @return int 删除记录数
     */
    int deleteById(long id);

    /**
     * 描述：根据主键数组批量删除对象
     * @param ids: 主键
     * @return int 删除记录数
     */
    int deleteByIds(int[] ids);

    /**
     * 描述：根据对象条件删除对象
     * @param payableDetailPO: 删除的对象条件
     * @return int 删除记录数
     */
    int deleteBy(PayableDetailPO payableDetailPO);

    /**
     * 描述：根据主键修改对象
     * @param payableDetailPO: 需要修改的对象
     * @return int 修改记录数
     */
    int updateById(PayableDetailPO payableDetailPO);
    /**
     * 描述：根据主键值查询对象
     * @param id: 查询的主键Id值
     * @return PayableDetailPO 返回的实例对象
     */
    PayableDetailPO getModelById(String id);
    /**
     * 描述：根据对象条件查询对象
     * @param payableDetailPO: 查询的对象条件
     * @return PayableDetailPO 返回的实例对象
     */
    PayableDetailPO getModelBy(@Param("payableDetailPO") PayableDetailPO payableDetailPO);
    /**
     * 描述：根据对象条件查询列表对象
     * @param payableDetailPO: 查询的对象条件
     * @return List<PayableDetailPO> 返回的结果集
     */
    List<PayableDetailPO> getList(PayableDetailPO payableDetailPO);

    /**
     * 描述：根据对象条件查询分页列表对象
     * @param payableDetailPO: 查询的对象条件
     * @param page: 分页条件
     * @return List<PayableDetailPO> 返回的结果集
     */
	List<PayableDetailPO> getListPage( @Param("payableDetailPO")PayableDetailPO payableDetailPO,@Param("page") Page<Map<String, Object>> page,@Param("orderBy")String orderBy);

    /**
     * 描述：根据对象条件查询逾期分页列表对象
     * @param payableDetailPO: 查询的对象条件
     * @param page: 分页条件
     * @return List<PayableDetailPO> 返回的结果集
     */
    List<PayableDetailPO> getOverdueListPage( @Param("payableDetailPO")PayableDetailPO payableDetailPO,@Param("page") Page<Map<String, Object>> page,@Param("orderBy")String orderBy);

    /**
     * 查询应付计划查询列表
     *
     * @param payableDetailReqBO
     * @return
     */
    public List<PayableDetailPO> getListPageByTerms( @Param("payableDetailReqBO") QueryPayableDetailReqBO payableDetailReqBO, @Param("page") Page<Map<String, Object>> page,@Param("orderBy") String orderBy);
    /**
     * 描述：根据主键值查询记录数
     * @param id: 查询的主键Id
     * @return int 返回记录数
     */
    int getCheckById(long id);
    /**
     * 描述：根据对象查询记录数
     * @param payableDetailPO: 查询的对象条件
     * @return int 返回记录数
     */
    int getCheckBy(PayableDetailPO payableDetailPO);

    /**
     * 描述：批量插入对象
     * @param payableDetailPOs: 插入结果集
     */
    void insertBatch(List<PayableDetailPO> payableDetailPOs);

    /**
     * 描述：根据对象修改应付金额
     * @param payableDetailPO: 需要修改的对象
     * @return int 修改记录数
     */
    int updateAmount(PayableDetailPO payableDetailPO);

    /**
     * @描述：修改付款状态
     * @param : [payableDetailPO]
     * @return int
     */
    int updateSelective(PayableDetailPO payableDetailPO);

    /**
     * 查询销售单计划中的已付款金额
     * @param orderId
     * @return
     */
    PayableDetailPO sumOrderPayAmt(Long orderId);

    /**
     * 查询平台供应商
     * @param payableNos
     * @return
     */
    List<Long> getSupIdByIds(@Param("payableNos") List<String> payableNos);
    /**
     * 查询平台编码
     * @param payableNos
     * @return
     */
    Long getPlaNumByIds(@Param("payableNos") List<String> payableNos);

    /**
     * Takes one named parameter, payno, so the mapping refers to it by that name.
     */
    List<PayableDetailPO> selectListJoinApplyPayInfo(@Param("payno") Long payno);

    /**
     * The condition object is named, so the mapping must read its fields through the
     * payableDetailPO prefix.
     */
    List<PayableDetailPO> querysumAmtByOrderId(@Param("payableDetailPO") PayableDetailPO payableDetailPO);

    /**
     * Takes a VO rather than the PO, so the fields it can filter on come from the VO.
     */
    List<PayableDetailPO> selectList(PayableDetailVO payableDetailVO);

    /**
     * Keyed by payable number rather than by primary key; rows with the same number are all
     * updated.
     */
    int updateByPayableNo(PayableDetailPO payableDetailPO);

    /**
     * Returns the count of updated rows, so zero means nothing matched.
     */
    int updateBy(PayableDetailPO payableDetailPO);

    /**
     * Sets one status on every payable number in the list; an empty list leaves the mapping to
     * decide what matches.
     */
    int updateByNOs(@Param("payableNos") List<String> payableNos, @Param("payAbleStatus") String payAbleStatus);

    /**
     * Same inputs as updateByNOs but a separate statement, so the two can change different
     * columns.
     */
    int updateAmtByNOs(@Param("payableNos") List<String> payableNos, @Param("payAbleStatus") String payAbleStatus);

    /**
     * Applies the fields of one PO to every payable number in the list.
     */
    int updateByNOsBatch(@Param("payableNos") List<String> payableNos,@Param("payableDetailPO") PayableDetailPO payableDetailPO);

    /**
     * Returns the highest existing number for the given prefix, or null when none exists, so
     * callers can derive the next one.
     */
    public String selectMaxPayNoNum(String payNo);

    /**
     * The date is passed as a string, so its format has to match what the mapping compares
     * against.
     */
    List<PayableDetailPO> selectListByPaidDate(@Param("date") String date);

    /**
     * Limited to the listed payable numbers, unlike the two no-argument variants below.
     */
    int updateOverduePenalty(@Param("payableNos") List<String> payableNos);

    /**
     * Takes no arguments, so it applies to every row the mapping selects.
     */
    int updateOverduePenaltyByOverdue();

    /**
     * Also takes no arguments and works over the whole table, like the statement above.
     */
    int updateOverduePenaltyByOverdueNone();
}
