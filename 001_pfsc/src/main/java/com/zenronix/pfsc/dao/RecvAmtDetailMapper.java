package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.RecvAmtDetail;
import com.zenronix.pfsc.dao.vo.RecvAmtDetailVO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for received amount detail rows.
 */
@Repository
public interface RecvAmtDetailMapper {
    /**
     * delete by primary key
     *
     * @param id primaryKey
     * @return deleteCount
     */
    int deleteByPrimaryKey(Long id);

    /**
     * insert record to table
     *
     * @param record the record
     * @return insert count
     */
    int insert(RecvAmtDetail record);

    /**
     * insert record to table
     *
     * @param record the record
     * @return insert count
     */
    int insertSelective(RecvAmtDetail record);

    /**
     * select by primary key
     *
     * @param id primary key
     * @return object by primary key
     */
    RecvAmtDetail selectByPrimaryKey(Long id);

    /**
     * update record selective
     *
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKeySelective(RecvAmtDetail record);

    /**
     * update record
     *
     * @param record the updated record
     * @return update count
     */
    int updateByPrimaryKey(RecvAmtDetail record);

    /**
     * @Description 批量添加预收款明细记录
     */
    int insertByBatch(List<RecvAmtDetail> recvAmtDetails);

    /**
     * 求和 到账日期、入账日期、抵扣订单只能为单值
     * @param recvAmtDetailBO bo
     * @return po
     */
    RecvAmtDetail selectSum(RecvAmtDetailVO recvAmtDetailBO);

    /**
     * Returns the VO type, unlike selectSum which returns the PO, so the mapping can fill fields
     * outside the PO.
     */
    RecvAmtDetailVO selectSum2(RecvAmtDetailVO param);

	/**
	 * @param recvAmtDetailVO: 查询的对象条件，此实体在协议号外，其余均有可能为范围查询
	 * @return List<RecvAmtDetail> 收款明细列表
	 */
    List<RecvAmtDetail> getList(RecvAmtDetailVO recvAmtDetailVO);

    // 删除
    int deleteByDocNum(Long id);

}
