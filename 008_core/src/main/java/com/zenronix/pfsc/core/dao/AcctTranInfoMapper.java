package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.bo.AcctTranInfoExt;
import com.zenronix.pfsc.dao.bo.AcctTranInfoVO;
import com.zenronix.pfsc.dao.po.AcctTranInfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for acct_tran_info.
 */
@Repository
public interface AcctTranInfoMapper {
    /**
     * * @Description: 根据主键删除 acct_tran_info表的一条记录
     * * @param id acct_tran_info表的主键
     * * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * * @Description: 整条记录插入 acct_tran_info表
     * * @param record acct_tran_info表整条记录对象
     * * @return int
     */
    int insert(AcctTranInfo record);

    /**
     * * @Description: 单独字段插入 acct_tran_info表
     * * @param record acct_tran_info表单独字段对象
     * * @return int
     */
    int insertSelective(AcctTranInfo record);

    /**
     * * @Description: 根据主键查询 acct_tran_info表
     * * @param id acct_tran_info表主键
     * * @return com.zenronix.pfsc.dao.po.AcctTranInfo
     */
    AcctTranInfo selectByPrimaryKey(Long id);

    /**
     * * @Description: 根据主键更新单独字段 acct_tran_info表
     * * @param record acct_tran_info表单独字段对象
     * * @return int
     */
    int updateByPrimaryKeySelective(AcctTranInfo record);

    /**
     * * @Description:根据主键更新acct_tran_info表
     * * @param record acct_tran_info表整条记录对象
     * * @return int
     */
    int updateByPrimaryKey(AcctTranInfo record);

    /**
     * Count for the same filter used by queryPageSelective; the two must stay in step for paging
     * totals.
     */
    int selectForCount(AcctTranInfoExt po);
    List<AcctTranInfoExt> queryPageSelective(AcctTranInfoExt po);

    /**
     * @Description:根据条件联合查询
     */
    List<AcctTranInfoExt> unionQuery(@Param("record") AcctTranInfoExt po, Page<Map<String, Object>> page);

    /**
     * Queries by the fields set on the VO; the parameter name does not describe its type.
     */
    List<AcctTranInfo> selectBy(AcctTranInfoVO esExchangePO);

}
