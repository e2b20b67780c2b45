/*
 * Creates a fund sub-account from a request and returns a response object with a result code and
 * description. addSubAccount first takes the org and company from the user record, then checks the
 * request and branches on channelType: 11 to 19 and 21 to 29 are accepted, and 11, 12 and 21 to 29
 * each fill in project, owning org, company type, service type and main account in their own way.
 * The record is then saved through the sub-account service, read back joined with its main
 * account, and copied into the response. getMainAcct and queryAccountId are the lookups the
 * branches share.
 */
package com.zenronix.pfsc.core.service.busi.impl.account;

import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiSubAccountInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiProSubAccountAddService;
import com.zenronix.pfsc.core.dao.MainAcctInfoMapper;
import com.zenronix.pfsc.dao.PurchaseUnitInfoMapper;
import com.zenronix.pfsc.core.dao.po.MainAcctInfo;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.enums.CompanyType;
import com.zenronix.pfsc.core.enums.SubAccountServiceType;
import com.zenronix.pfsc.core.enums.SubAccountStatus;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.SubAccountRespInitService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiProSubAccountAddServiceImpl  implements BusiProSubAccountAddService {

    private static final Logger logger = LoggerFactory.getLogger(BusiProSubAccountAddServiceImpl.class);

    private SubAccountService subAccountAtomService;

    private SubAccountRespInitService subAccountRespInitAtomService;

    private MainAcctInfoMapper mainAcctInfoMapper;

    private OrganizationInfoService organizationInfoAtomService;

    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

    private EnumsService enumsAtomService;

    private UserInfoService userInfoAtomService;

    /**
     * Spring injects all collaborators through this constructor; the fields are assigned once here
     * and not changed afterwards.
     */
    @Autowired
    public BusiProSubAccountAddServiceImpl(SubAccountService subAccountAtomService,
                                           SubAccountRespInitService subAccountRespInitAtomService,
                                           MainAcctInfoMapper mainAcctInfoMapper,
                                           OrganizationInfoService organizationInfoAtomService,
                                           PurchaseUnitInfoMapper purchaseUnitInfoMapper,
                                           EnumsService enumsAtomService,
                                           UserInfoService userInfoAtomService){
        this.subAccountAtomService = subAccountAtomService;
        this.subAccountRespInitAtomService = subAccountRespInitAtomService;
        this.mainAcctInfoMapper = mainAcctInfoMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.purchaseUnitInfoMapper = purchaseUnitInfoMapper;
        this.enumsAtomService = enumsAtomService;
        this.userInfoAtomService = userInfoAtomService;
    }

    @Override
    public BusiSubAccountInfoRspBO addSubAccount(BusiSubAccountInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("新增子账号BO:" + reqBO.toString());
        }

        // When the user is found, its org and company replace whatever the request carried; when
        // it is not found, the request values are kept and checked below.
        UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(reqBO.getUserId());
        if(null != userDetailInfoBO){
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }

        // Stored as the creating org of the sub-account, separate from acctOrgId, which becomes
        // the owning org.
        Long oprOrgId = reqBO.getOrgId();	// 操作者的机构号，登记在子账号名下
        Long superiorOrgId = reqBO.getSuperiorOrgId();
        Long companyId = reqBO.getCompanyId();

        // 基础数据校验
        if (oprOrgId == null) {
            throw new BusinessException("0001", "新增子账号失败,当前操作员机构号为空");
        }
        Integer channelType = reqBO.getChannelType();
        Integer srvType = reqBO.getServiceType();
        String mainAcctNo = reqBO.getMainAcctNo();
        String source = reqBO.getSource();
        Long acctOrgId = reqBO.getAcctOrgId();
        Long projectId = reqBO.getProjectId();
        String subAcctName = reqBO.getSubAcctName();
        Integer companyType = reqBO.getAcctCompanyType();
        BigDecimal overDraft = reqBO.getOverdraft();

        SubAcctInfo subAcct = new SubAcctInfo();

        // A missing overdraft means zero; channel 11 later replaces it with its fixed limit.
        if (overDraft == null) {
            overDraft = BigDecimal.ZERO;
        }
        if (!StringUtils.hasText(subAcctName)) {
            throw new BusinessException("0001", "子账号名称必须输入");
        }

        BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();

        // 第一段判断 根据操作渠道类型: 大于10 && 小于20 || 大于20 && 小于30
        if (channelType > 10 && channelType < 20 || channelType > 20 && channelType < 30) {
        } else {
            // Only the open ranges 11 to 19 and 21 to 29 pass, so for example 15 and 25 continue
            // while 10, 20 and 30 are rejected.
            throw new BusinessException("0001", "未知的操作渠道类型channelType");
        }

        // 第二段判断 且小于20
        if (channelType > 10 && channelType < 20) {
            // 根据当前操作所属公司机构 公司ID 必须有值
            if (companyId == null) {
                throw new BusinessException("0001", "请求中无法找到公司机构(companyId)");
            }

            // 上级机构号等于该公司id
            superiorOrgId = companyId;

            // Channels 13 to 19 match neither 11 nor 12, so for them only superiorOrgId is forced
            // to companyId and the other fields stay as the request sent them.
            if (channelType == 11) {	// 专业公司操作
                if (srvType == null) {
                    throw new BusinessException("0001", "子账号服务类型必须输入");
                }
                // 服务类型为默认的日常办公 不允许添加
                if (SubAccountServiceType.DEFAULT.getCode().equals(srvType)) {
                    throw new BusinessException("0001", "不允许建立此种服务类型的子账号");
                }
                // 账套ID 取 PurchaserAccountUser 字段 PurchaserAccountUser优先 否则取请求方用户项目ID
                projectId = reqBO.getPurchaserAccountUser();
                // For channel 11 the request's projectId is ignored: PurchaserAccountUser is used
                // first, then the operator's first project account.
                if (projectId == null) {
                    // 如果未指明 默认为用户项目ID
                    projectId = queryAccountId(reqBO.getUserId());
                    if (projectId == null) {
                        logger.error("专业公司建立资金账号失败,无效的账套ID=" + projectId);
                        throw new BusinessException("0001", "请求中未发现有效的账套ID");
                    }
                }

                // 账号类型 固定为其他
                acctOrgId = superiorOrgId;
                // The sub-account is owned by the company itself and typed as OTHER, whatever
                // acctCompanyType the request carried.
                companyType = CompanyType.OTHER.getCode();

                if (!StringUtils.hasText(mainAcctNo)) {	// 主账号如果未指定 自动查库
                    mainAcctNo = getMainAcct(source, superiorOrgId);
                }
                // 可透支额度 固定值
                overDraft = new BigDecimal("9999999999999");
            } else if (channelType == 12) {
                // 判断账套ID是否已有
                if (projectId == null) {
                    // 如果未分配账套ID 则默认使用当前操作人信息
                    projectId = queryAccountId(reqBO.getUserId());
                    if (projectId == null) {
                        // 走到这里说明当前操作人账套ID为空
                        throw new BusinessException("0001", "账套ID必须输入");
                    }
                }

                if (acctOrgId == null) {
                    // 先从会员中心根据分账套ID 查询所属机构号
                    ProjectInfoBO projectInfoBO = organizationInfoAtomService.queryProjectName(projectId);
                    if (null == projectInfoBO || null == projectInfoBO.getOrgId()) {
                        respBo.setRespCode("18001");
                        respBo.setRespDesc("根据账套ID从会员中心查询不到子账号所属的机构号");
                        return respBo;
                    }

                    acctOrgId = projectInfoBO.getOrgId();
                }

                // 子账号类型无效
                if (CompanyType.convert(companyType) == null) {
                    // Here companyType comes from the request unchanged and must convert to a
                    // known CompanyType, unlike channels 11 and 21 to 29, which set it themselves.
                    throw new BusinessException("0001", "子账号必须指定是用于采购单位或供应商");
                }

                // 服务类型 固定日常办公
                srvType = SubAccountServiceType.DEFAULT.getCode();

                if (!StringUtils.hasText(mainAcctNo)) {	// 主账号如果未指定 自动查库
                    mainAcctNo = getMainAcct(source, superiorOrgId);
                }
            }
        } else if (channelType > 20 && channelType < 30) {
            // 必须指定子账号所属机构
            if (acctOrgId == null) {
                // In this range superiorOrgId is not replaced by companyId, so the main-account
                // lookup below uses the value from the request, and getMainAcct throws when that
                // is null.
                throw new BusinessException("0001", "子账号所属的机构ID必须输入");
            }
            // 账套ID未指定时 根据当前操作人查询账套ID
            if (projectId == null) {
                projectId = queryAccountId(reqBO.getUserId());
                if (projectId == null) {
                    throw new BusinessException("0001", "账套ID必须输入");
                }
            }

            // 账号类型 固定采购单位
            companyType = CompanyType.PURCHASER.getCode();
            // 服务类型 固定日常办公
            srvType = SubAccountServiceType.DEFAULT.getCode();

            if (!StringUtils.hasText(mainAcctNo)) {	// 主账号如果未指定 自动查库
                mainAcctNo = getMainAcct(source, superiorOrgId);
            }
        }

        // The status is always set to ACTIVED here; the CLOSED check further down depends on the
        // record returned by the save call.
        subAcct.setLoginId(reqBO.getUserId());
        subAcct.setCreateOrgId(oprOrgId);
        subAcct.setMainAcctNo(mainAcctNo);
        subAcct.setOrgId(acctOrgId);
        subAcct.setSubAcctName(reqBO.getSubAcctName());
        subAcct.setServiceType(srvType);
        subAcct.setProjectId(projectId);
        subAcct.setCompanyType(companyType);
        subAcct.setOverdraft(overDraft);
        subAcct.setStatus(SubAccountStatus.ACTIVED.getCode());
        // The returned record replaces the local one, and its respCode and status decide the
        // outcome below.
        subAcct = subAccountAtomService.addSubAccount(subAcct);

        // The response is filled from the stored record before respCode is checked, so a failed
        // save still returns whatever fields initRespBo copied.
        SubAcctInfoExt extInfo = subAccountAtomService.getWithMainAccount(subAcct.getSubAcctNo());
        subAccountRespInitAtomService.initRespBo(extInfo, respBo);

        // 属性转换
        SubAccountStatus sta = SubAccountStatus.getCode(respBo.getStatus());
        // A status code with no matching enum value leaves statusDescr unset.
        if (sta != null) {
            String name = enumsAtomService.getDescr(sta);
            respBo.setStatusDescr(name);
        }

        // Any save result other than 0000 becomes code 18000, carrying the description from the
        // sub-account service.
        if (!"0000".equals(subAcct.getRespCode())) {
            respBo.setRespCode("18000");
            respBo.setRespDesc(subAcct.getRespDesc());
            return respBo;
        }

        if (subAcct.getStatus().equals(SubAccountStatus.CLOSED.getCode())) {
            // Saved but stopped: the code is still 0000, and the message asks for contract data to
            // be maintained.
            respBo.setRespDesc("账户新增成功，状态为停用，请维护合同信息");
        } else {
            respBo.setRespDesc("新增成功");
        }
        respBo.setRespCode("0000");

        return respBo;
    }

    // 建子账号时查询主账号
    private String getMainAcct(String source, Long mainOrg) {
        // Both source and org are required because the main account is looked up by the pair, one
        // main account per org and source.
        logger.info("建子账号查询主账号,来源=" + source + ",主账号机构=" + mainOrg);
        if (!StringUtils.hasText(source)) {
            throw new BusinessException("0001", "来源必须输入");
        }
        if (mainOrg == null) {
            throw new BusinessException("0001", "主账号的机构号无效");
        }

        MainAcctInfo mainInfo = mainAcctInfoMapper.selectByPrimaryKey(mainOrg, source);
        if (mainInfo == null) {
            // Unlike the project lookup in channel 12, a missing main account throws an exception
            // with code 18001 rather than returning a response.
            throw new BusinessException("18001", "此机构对应的专业公司未开通此来源的主账号");
        }

        return mainInfo.getMainAcctNo();
    }

    // 建子账号调用时 获取账套ID
    private Long queryAccountId(Long userId) {
        /**
         * 查询当前操作人的用户项目信息 取第一条的账套ID
         */
        Long accountId = null;
        // Only the first project's accountId is used; a null or empty list gives null, which every
        // caller turns into an exception.
        List<ProjectInfoBO> projectInfoBOList = userInfoAtomService.queryProjectInfoByUserId(userId);
        if(!CollectionUtils.isEmpty(projectInfoBOList)){
            accountId = projectInfoBOList.get(0).getAccountId();
        }
        return accountId;
    }
}
