/*
 * Repository for advance-receive extension rows. It offers key-based CRUD and batch operations
 * over lists of sequence numbers. Queries return persistence objects, business objects or view
 * objects. The @Param names (seqs, advanceReceiveExtBO, advanceReceiveExtVO) are the names the
 * statements use to reach each argument.
 */
package com.zenronix.pfsc.core.dao;

import com.zenronix.pfsc.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.pfsc.core.dao.po.AdvanceReceiveExtPO;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AdvanceReceiveExtMapper {
    int deleteByPrimaryKey(Long id);

    int deleteBySeqs(@Param("seqs") List<Long> seqs);

    int insert(AdvanceReceiveExtPO record);

    int insertSelective(AdvanceReceiveExtPO record);

    AdvanceReceiveExtPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvanceReceiveExtPO record);

    int updateByPrimaryKey(AdvanceReceiveExtPO record);

    /**
     * Returns void, so the caller gets no count of inserted rows.
     */
    void insertList(List<AdvanceReceiveExtPO> advanceReceiveExtPOList);

    List<AdvanceReceiveExtBO> selectUnwriteOffBySeqList(AdvanceReceiveExtBO advanceReceiveExtBO);

    List<AdvanceReceiveExtBO> selectByConditionsList(@Param("advanceReceiveExtBO") AdvanceReceiveExtBO advanceReceiveExtBO);

    List<AdvanceReceiveExtPO> selectBySeqs(@Param("seqs") List<Long> seqs);

    /**
     * Takes only the sequence list, so the new status value comes from the statement, not from the
     * caller.
     */
    int updateStatusBySeqs(@Param("seqs") List<Long> seqs);

    List<AdvanceReceiveVO> selectListDlzq(@Param("advanceReceiveExtVO")AdvanceReceiveVO advanceReceiveExtVO);
}
