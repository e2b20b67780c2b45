/*
 * Declares user lookups: full details by user ID, user IDs by a fuzzy real-name match, and project
 * lists by user ID. A name search returns IDs, which fit the ID-based calls.
 */
package com.zenronix.pfsc.core.external.api.ability.umc;

import com.zenronix.pfsc.core.external.api.bo.umc.ProjectInfoBO;
import com.zenronix.pfsc.core.external.api.bo.umc.UserDetailInfoBO;

import java.util.List;

public interface PfscUserInfoFromUmcService {
    /**
     * 根据userId获取用户发信息
     */
    UserDetailInfoBO queryUserInfoByUserId(Long userId);

    /**
     * 根据真实姓名模糊查询用户ID列表
     */
    List<Long> queryUserIdListByUserNameLike(String trueName);

    /**
     * 根据用户ID查询UMC中项目列表
     */
    List<ProjectInfoBO> queryProjectInfoByUserId(Long userId);
}
