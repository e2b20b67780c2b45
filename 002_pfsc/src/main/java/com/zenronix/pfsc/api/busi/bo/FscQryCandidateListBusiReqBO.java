/*
 * Request asking the workflow for candidate handlers, narrowed by department id, workflow task
 * code and role id. All three are strings set through plain accessors; nothing here requires any
 * of them or checks their format.
 */
package com.zenronix.pfsc.api.busi.bo;

import com.zenronix.pfsc.base.PfscExtReqBaseBO;

/**
 * 工作流查询处理人--入参
 */
public class FscQryCandidateListBusiReqBO extends PfscExtReqBaseBO {

    private static final long serialVersionUID = -7536895898809527332L;
    /**
     * 部门id
     */
    private String deptId;
    /**
     * 工作流任务编码
     */
    private String tacheCode;
    /**
     * 角色id
     */
    private String roleId;

    /**
     * Kept as a String even though it names an id, so callers pass it unconverted.
     */
    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getTacheCode() {
        return tacheCode;
    }

    public void setTacheCode(String tacheCode) {
        this.tacheCode = tacheCode;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Prints the base class fields first, then the three filters in single quotes; unset filters
     * appear as 'null'.
     */
    @Override
    public String toString() {
        return super.toString() + "FscQryCandidateListBusiReqBO{" +
                "deptId='" + deptId + '\'' +
                ", tacheCode='" + tacheCode + '\'' +
                ", roleId='" + roleId + '\'' +
                '}';
    }
}
