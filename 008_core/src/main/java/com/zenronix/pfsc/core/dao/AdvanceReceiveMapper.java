package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.core.dao.po.CheckingAccRec;
import com.zenronix.pfsc.dao.vo.AdvanceRecQueryVO;
import com.zenronix.pfsc.core.dao.vo.AdvanceReceive4PdfVO;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for advance_receive, covering both plain and Dlzq query variants that share the
 * AdvanceReceiveVO filter.
 */
@Repository
public interface AdvanceReceiveMapper {
    /**
     * * @Description: 根据主键删除 advance_receive表的一条记录
     * * @param id advance_receive表的主键
     * * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * * @Description: 整条记录插入 advance_receive表
     * * @param record advance_receive表整条记录对象
     * * @return int
     */
    int insert(AdvanceReceive record);

    /**
     * * @Description: 单独字段插入 advance_receive表
     * * @param record advance_receive表单独字段对象
     * * @return int
     */
    int insertSelective(AdvanceReceive record);

    /**
     * * @Description: 根据主键查询 advance_receive表
     * * @param id advance_receive表主键
     * * @return com.zenronix.pfsc.core.dao.po.AdvanceReceive
     */
    AdvanceReceive selectByPrimaryKey(Long id);

    /**
     * * @Description: 根据主键更新单独字段 advance_receive表
     * * @param record advance_receive表单独字段对象
     * * @return int
     */
    int updateByPrimaryKeySelective(AdvanceReceive record);

    /**
     * * @Description:根据主键更新advance_receive表
     * * @param record advance_receive表整条记录对象
     * * @return int
     */
    int updateByPrimaryKey(AdvanceReceive record);

    /**
     * Unpaged filter query; may return many rows if the VO has few fields set.
     */
    List<AdvanceReceive> selectByCondition(AdvanceReceiveVO advanceRecPOSeach);

    /**
     * @Description: 查询
     * @param advanceReceiveVO
     * @param page
     */
    List<AdvanceReceive> selectListPage(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO, Page<Map<String, Object>> page);

    /**
     * @Description: 查询非电力用供应商有关的充值信息
     * @param advanceReceiveVO
     * @param page
     */
    List<AdvanceReceive> selectListPageDlzq(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO, Page<Map<String, Object>> page);

    /**
     * Looks up by docNum alone; a null docNum goes straight into the mapped SQL.
     */
    List<AdvanceReceiveVO> selectListDlzq(@Param("docNum") Long docNum);

    /**
     * @Description: 取消预收金额确认
     * @param rec
     */
    int cancelRecAmtConfirm(AdvanceReceive rec);

    /**
     * @Description: 新版取消预收金额确认
     * @param advanceReceiveVO
     */
    int cancelRecAmtConfirmXbjDistribute(AdvanceReceiveVO advanceReceiveVO);

    /**
     * @Description: 根据条件更新
     * @param record
     */
    int updateByCondition(AdvanceReceiveVO record);

    /**
     * @Description: 预收确认
     * @param record
     */
    int confirm(AdvanceReceiveVO record);


    /**
     * Count for the same AdvanceRecQueryVO filter as selectByConditions; keep both WHERE clauses
     * identical.
     */
    int selectCountByConditions(AdvanceRecQueryVO advanceRecQueryVO);
    List<AdvanceReceiveVO> selectByConditions(AdvanceRecQueryVO advanceRecQueryVO, @Param("page") Page<Map<String, Object>> page);

    /**
     * @Description: 预收核对时的数据查询
     * @param advanceReceive
     */
    List<AdvanceReceive4PdfVO> select4PdfByCondition (AdvanceReceive advanceReceive);

    /**
     * @Description: 非电力用供应商条件下，预收核对时的数据查询
     * @param advanceReceive
     */
    List<AdvanceReceive4PdfVO> select4PdfByConditionDlzq (AdvanceReceive advanceReceive);

    /**
     * @Description: 查询未核销金额大于0的预收列表
     * @param advanceReceive
     */
    List<AdvanceReceive> selectUnwriteOff(AdvanceReceive advanceReceive);

    /**
     * Returns a single row; a filter matching several rows makes MyBatis throw instead of picking
     * one.
     */
    CheckingAccRec select4Checking(CheckingAccRec checkingAccRec);

    /**
     * Paged form of selectByConditionsList; both bind the VO as "advanceReceiveVO".
     */
    List<AdvanceReceive> selectByConditionsPageList(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO, @Param("page") Page<Map<String, Object>> page);

    /**
     * Rows whose seq is in the VO's list and that still hold an unwritten-off amount, as filtered
     * by the mapped SQL.
     */
    List<AdvanceReceive> selectUnwriteOffBySeqList(AdvanceReceiveVO advanceReceiveVO);

    /**
     * Bound as "seqs"; a result smaller than the list size shows some seqs are missing.
     */
    int selectCountBySeqs(@Param("seqs") List<Long> seqs);

	/**
	 * Count counterpart of selectUnwriteOffBySeqList taking the same VO.
	 */
	int selectCountBySeqList(AdvanceReceiveVO advanceReceiveVO);

	/**
	 * Returns one aggregate row packed into the VO type, not a stored record.
	 */
	AdvanceReceiveVO selectSum(AdvanceReceiveVO advanceReceiveVO);

    List<AdvanceReceive> selectByConditionsList(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO);

    List<AdvanceReceive> selectUnwriteOffByXbjList(AdvanceReceiveVO advanceReceiveVO);

	/**
	 * Looks up by the receipt file name bound as "receipt"; several rows can share one name.
	 */
	List<AdvanceReceive> selectReceiveByFileName(@Param("receipt") String receipt);
}
