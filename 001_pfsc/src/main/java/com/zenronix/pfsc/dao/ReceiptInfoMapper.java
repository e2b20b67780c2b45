package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for receipt info rows; most methods declare Exception, so callers must handle or
 * rethrow it.
 */
@Repository
public interface ReceiptInfoMapper {
    /**
     * 描述：对象插入方法
     * @param receiptInfoPO: 需要插入的对象
     * @return int 插入记录数
     */
    int insert(ReceiptInfoPO receiptInfoPO);
    /**
     * 描述：根据主键删除对象
     * @param id: 主键
     * @return int 删除记录数
     */
    int deleteById(long id) throws Exception;

    /**
     * 描述：根据主键数组批量删除对象
     * @param ids: 主键
     * @return int 删除记录数
     */
    int deleteByIds(int[] ids) throws Exception;

    /**
     * 描述：根据对象条件删除对象
     * @param receiptInfoPO: 删除的对象条件
     * @return int 删除记录数
     */
    int deleteBy(ReceiptInfoPO receiptInfoPO) throws Exception;

    /**
     * 描述：根据主键修改对象
     * @param receiptInfoPO: 需要修改的对象
     * @return int 修改记录数
     */
    int updateById(ReceiptInfoPO receiptInfoPO) throws Exception;
    /**
     * 描述：根据主键值查询对象
     * @param id: 查询的主键Id值
     * @return ReceiptInfoPO 返回的实例对象
     */
    ReceiptInfoPO getModelById(long id) throws Exception;
    /**
     * 描述：根据对象条件查询对象
     * @param receiptInfoPO: 查询的对象条件
     * @return ReceiptInfoPO 返回的实例对象
     */
    ReceiptInfoPO getModelBy(ReceiptInfoPO receiptInfoPO) throws Exception;
    /**
     * 描述：根据对象条件查询列表对象
     * @param receiptInfoPO: 查询的对象条件
     * @return List<ReceiptInfoPO> 返回的结果集
     */
    List<ReceiptInfoPO> getList(ReceiptInfoPO receiptInfoPO);

    /**
     * 描述：根据对象条件查询分页列表对象
     * @param receiptInfoPO: 查询的对象条件
     * @param page: 分页条件
     * @return List<ReceiptInfoPO> 返回的结果集
     */
	List<ReceiptInfoPO> getListPage( @Param("receiptInfoPO")ReceiptInfoPO receiptInfoPO,@Param("page") Page<Map<String, Object>> page,@Param("orderBy")String orderBy) throws Exception;
    /**
     * 描述：根据主键值查询记录数
     * @param id: 查询的主键Id
     * @return int 返回记录数
     */
    int getCheckById(long id) throws Exception;
    /**
     * 描述：根据对象查询记录数
     * @param receiptInfoPO: 查询的对象条件
     * @return int 返回记录数
     */
    int getCheckBy(ReceiptInfoPO receiptInfoPO) throws Exception;

    /**
     * 描述：批量插入对象
     * @param receiptInfoPOs: 插入结果集
     */
    void insertBatch(List<ReceiptInfoPO> receiptInfoPOs) throws Exception;

    /**
     * 描述：根据特定条件查询列表对象
     * @param receiptInfoPO: 查询的对象条件
     * @return List<ReceiptInfoPO> 返回的结果集
     */
    public List<ReceiptInfoPO> getListByCon( @Param("receiptInfoPO")ReceiptInfoPO receiptInfoPO,@Param("page") Page<Map<String, Object>> page,@Param("orderBy")String orderBy) throws Exception;

}
