/*
 * Row of a role configuration with a String id, code and name.
 */
package com.zenronix.pfsc.dao.po;


import lombok.Data;

/**
 * 角色配置 (d_role_config)
 */
@Data
public class RoleConfigPO {

    private String id;
    private String roleCode;
    private String roleName;
}
