/*
 * Declares the database operations on accessory template records and exposes them as a Spring
 * repository bean. MyBatis binds each statement by method name, and the paged query names its
 * arguments "page" and "po".
 */
package com.zenronix.pfsc.core.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.dao.po.AccessoryTemplate;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AccessoryTemplateMapper {

    /**
     * Takes a whole record rather than a bare key. MyBatis returns the affected row count, so 0
     * means no row matched.
     */
    int deleteByCode(AccessoryTemplate po);

    int insert(AccessoryTemplate po);


    /**
     * @Method: getList
     * @Param: [po]
     * @Return: java.util.List<com.zenronix.pfsc.core.dao.po.AccessoryTemplate>
     * @Description: 查询所有附件模版类型（不分页）
     */
    List<AccessoryTemplate> getList(AccessoryTemplate po);

    /**
     * @Method: getListPage
     * @Param: [page, po]
     * @Return: java.util.List<com.zenronix.pfsc.core.dao.po.AccessoryTemplate>
     * @Description: 分页查询所有附件模版类型
     */
    List<AccessoryTemplate> getListPage(@Param("page") Page<Map<String, Object>> page, @Param("po") AccessoryTemplate po);
}
