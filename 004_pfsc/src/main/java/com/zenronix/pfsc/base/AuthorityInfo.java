/*
 * One permission of the requesting user, identified only by its string key; PfscExtReqBaseBO
 * carries a list of them.
 */
package com.zenronix.pfsc.base;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户权限信息：请求中携带的一项权限（权限编码 key，如 "001" 采购管理员、"002" 采购员）。
 */
@Data
public class AuthorityInfo implements Serializable {
    private static final long serialVersionUID = 4136021735271863218L;
    /**
     * 权限编码
     */
    private String key;
}
