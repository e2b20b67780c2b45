/*
 * Holds an organisation code and name with a department code and name as plain strings. Lombok
 * derives equals and hashCode from all four fields, so two instances match only when every code
 * and name matches, with a null field equal only to null. The accessors are written by hand rather
 * than generated.
 */
package com.zenronix.pfsc.api.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class DeptBO implements Serializable {
    private static final long serialVersionUID = 4769179547917479280L;

    private String orgcode;

    private String orgname;

    private String deptcode;

    private String deptname;

    public String getOrgcode() {
        return orgcode;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getDeptcode() {
        return deptcode;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setDeptcode(String deptcode) {
        this.deptcode = deptcode;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }
}
