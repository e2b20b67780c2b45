package com.zenronix.pfsc.external.api;

import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;

import java.util.List;

/**
 * User lookups served by UMC.
 */
public interface FscUserInfoFromUmcService {

    /**
     * 根据用户ID查询用户信息
     * @param userId 用户ID
     * @return 用户信息
     */
    UserDetailInfoBO queryUserInfoByUserId(Long userId);

    /**
     * 根据用户名字模糊查询用户Id列表
     * @param userName 用户名字
     * @return 用户Id列表
     */
    List<Long> queryUserIdListByUserNameLike(String userName);

	/**
	 * Lists the projects linked to a user.
	 */
	List<ProjectInfoBO> queryProjectInfoByUserId(Long userId);

}
