/*
 * Builds display names for sub-account sets by joining text pieces with no separator. Each method
 * reads the main account by its number and resolves its source code through OrderSource. Either
 * method returns an empty string when the account number is blank or its second argument is null,
 * and skips all lookups in that case.
 */
package com.zenronix.pfsc.service.atom;

import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 登录人账户相关原子服务
 */
@Service
public class AccountAtomService {
    @Autowired
    private MainAcctInfoMapper mainAcctInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * 获得采购方账套名称
     * @param mainAcctNo    主账户 尤指当前登录人所属的主账户号
     * @param projectId     项目ID 及 账套ID
     * @return 来源描述 + 项目名称
     */
    public String obtainSubAccountName4Purchase(String mainAcctNo,Long projectId){
        StringBuilder sb = new StringBuilder();
        if(StringUtils.hasText(mainAcctNo)&&null!=projectId){
            // The main account is expected to exist; a null result would fail on getSource rather
            // than yield an empty name.
            MainAcctInfo mainAcctInfo = mainAcctInfoMapper.selectByMainAcc(mainAcctNo);
            String sourceDescr = OrderSource.getInstance(mainAcctInfo.getSource()).getDescr();
            String projectName = organizationInfoService.queryProjectName(projectId).getAccountName();
            // Example: source description A and project name B give AB.
            sb.append(sourceDescr).append(projectName);
        }
        return sb.toString();
    }

    /**
     * 获得运营方账套名称
     * @param mainAcctNo    主账户 尤指当前登录人所属的主账户号
     * @param serviceType   账套类型
     * @return 运营单位名称 + 来源描述 + 账套类型描述
     */
    public String obtainSubAccountName4Oper(String mainAcctNo,Integer serviceType){
        StringBuilder sb = new StringBuilder();
        if(StringUtils.hasText(mainAcctNo)&&null!=serviceType){
            MainAcctInfo mainAcctInfo = mainAcctInfoMapper.selectByMainAcc(mainAcctNo);
            // The operating unit name comes from the org id stored on the main account, not from
            // an argument.
            String operUnitName = organizationInfoService.queryOrgName(mainAcctInfo.getOrgId());
            String sourceDescr = OrderSource.getInstance(mainAcctInfo.getSource()).getDescr();
            String serviceTypeDescr = SubAccountServiceType.getInstance(serviceType).getDescr();
            sb.append(operUnitName).append(sourceDescr).append(serviceTypeDescr);
        }
        return sb.toString();
    }
}
