/*
 * Request base for external services that adds the caller's display name, a
 * professional-organization flag held as the string 1 or 0 rather than a boolean, and the caller's
 * permission list; equality and toString include the superclass fields.
 */
package com.zenronix.pfsc.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 对外服务请求基类：在 PfscBaseReqBO 的用户、机构、公司信息之外，带上登录用户的姓名、
 * 是否专业组织标识和权限列表。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PfscExtReqBaseBO extends PfscBaseReqBO {
    private static final long serialVersionUID = -6307781593472264539L;
    /**
     * 用户姓名
     */
    private String name;
    /**
     * 是否专业组织 1是 0否
     */
    private String isProfessionalOrgExt;
    /**
     * 用户权限
     */
    private List<AuthorityInfo> permission;
}
