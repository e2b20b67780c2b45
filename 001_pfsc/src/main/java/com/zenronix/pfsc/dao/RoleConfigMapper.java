/*
 * MyBatis mapper reading one role configuration record by string id.
 */
package com.zenronix.pfsc.dao;

import com.zenronix.pfsc.dao.po.RoleConfigPO;

import org.springframework.stereotype.Repository;

@Repository
public interface RoleConfigMapper {


    RoleConfigPO selectByPrimaryKey(String id);

}
