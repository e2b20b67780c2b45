package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryListBusiReqBO;
import com.zenronix.pfsc.core.dao.po.RegisterReturnDetailPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for return registration detail rows.
 */
@Repository
public interface RegisterReturnDetailMapper {

    /**
     * 描述：对象插入方法
     * @param registerReturnDetailPO: 需要插入的对象
     * @return int 插入记录数
     */
    int insert(RegisterReturnDetailPO registerReturnDetailPO);

    /**
     * 描述：批量插入对象
     * @param registerReturnDetailPOList: 插入结果集
     */
    int insertBatch(List<RegisterReturnDetailPO> registerReturnDetailPOList);

    /**
     * 根据ID查询退货明细
     * @param id id
     * @return
     */
    List<RegisterReturnDetailPO> selectByPrimaryKey(String id);

    /**
     * 根据ID更新数据 不支持批量
     * @param record record
     * @return
     */
    int updateByPrimaryKeySelective(RegisterReturnDetailPO record);

    /**
     * 根据ID更新入账状态
     * @param record record
     * @return
     */
    int updateByPrimaryKey(RegisterReturnDetailPO record);

    /**
     * 根据对象条件查询分页列表对象
     * @param reqBO: 查询的对象条件
     * @param page: 分页条件
     * @return List<RegisterReturnDetailPO> 返回的结果集
     */
    List<RegisterReturnDetailPO> getListPage(@Param("reqBO")RegisterReturnQryListBusiReqBO reqBO, @Param("page") Page<Map<String, Object>> page, @Param("orderBy")String orderBy);

    /**
     * 根据退货登记单号、登记入账状态查询退货登记明细列表
     * @param po registerStatus
     * @return
     */
    RegisterReturnDetailPO select(RegisterReturnDetailPO po);

}
