package com.zenronix.pfsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryListBusiReqBO;
import com.zenronix.pfsc.dao.po.RegisterReturnPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for return registration header rows keyed by a string id.
 */
@Repository
public interface RegisterReturnMapper {

    /**
     * 描述：对象插入方法
     * @param register: 需要插入的对象
     * @return int 插入记录数
     */
    int insert(RegisterReturnPO register);

    /**
     * 描述：对象插入方法
     * @param register: 需要插入的对象
     * @return int 插入记录数
     */
    int insertSelective(RegisterReturnPO register);

    /**
     * 根据ID查询退货登记
     * @param id registerId
     * @return
     */
    RegisterReturnPO selectByPrimaryKey(String id);

    /**
     * 根据ID更新数据
     * @param register record
     * @return
     */
    int updateByPrimaryKeySelective(RegisterReturnPO register);

    /**
     * 根据ID更新退货状态
     * @param register record
     * @return
     */
    int updateReturnStatus(RegisterReturnPO register);

	/**
     * 描述：根据对象条件查询分页列表对象
     * @param reqBO: 查询的对象条件
     * @param page: 分页条件
     * @return List<RegisterReturnPO> 返回的结果集
     */
	List<RegisterReturnPO> getListPage(@Param("reqBO")RegisterReturnQryListBusiReqBO reqBO,@Param("page") Page<Map<String, Object>> page,@Param("orderBy")String orderBy);

}
