/*
 * Returns one page of advance-receipt records for the caller's company, enriched for display. The
 * caller's company replaces the org filter, and rows are sorted newest POST_DATE first. Each row
 * is copied into a detail object, which then gets payer and receiver names, an agreement flag,
 * receive type, source and status descriptions, a shadow-account flag, the remaining amount and a
 * file URL. The page object passed to the mapper is read afterwards for totals and page number.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQueryRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiAdvanceRecQuerySubRspBO;
import com.zenronix.pfsc.core.api.bo.busi.SubAcctInfoExt;
import com.zenronix.pfsc.api.busi.BusiAdvanceRecQueryService;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.dao.SubAcctInfoMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.SubAcctInfo;
import com.zenronix.pfsc.dao.vo.AdvanceRecQueryVO;
import com.zenronix.pfsc.dao.vo.AdvanceReceiveVO;
import com.zenronix.pfsc.enums.AdvanceReceiveStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.ReceiveType;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.external.api.bo.UserDetailInfoBO;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.SubAccountService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiAdvanceRecQueryServiceImpl implements BusiAdvanceRecQueryService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAdvanceRecQueryServiceImpl.class);
    /**
     * Fixed at construction; later log-level changes do not affect it.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * 机构信息原子服务
     */
    private OrganizationInfoService organizationInfoAtomService;
    /**
     * 用户信息原子服务
     */
    private UserInfoService userInfoAtomService;
    /**
     * 子账户信息原子服务
     */
    private SubAccountService subAccountAtomService;
    /**
     * 枚举转换原子服务
     */
    private EnumsService enumsAtomService;
    /**
     * 预收流水表 Mapper
     */
    private AdvanceReceiveMapper advanceReceiveMapper;
    /**
     * 查询子账户Mapper
     */
    private SubAcctInfoMapper subAcctInfoMapper;

    /**
     * Constructor injection of the atom services and mappers used to enrich each row.
     */
    @Autowired
    public BusiAdvanceRecQueryServiceImpl(
            OrganizationInfoService organizationInfoAtomService,
            UserInfoService userInfoAtomService,
            SubAccountService subAccountAtomService,
            EnumsService enumsAtomService,
            AdvanceReceiveMapper advanceReceiveMapper,
            SubAcctInfoMapper subAcctInfoMapper) {
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.userInfoAtomService = userInfoAtomService;
        this.subAccountAtomService = subAccountAtomService;
        this.enumsAtomService = enumsAtomService;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.subAcctInfoMapper = subAcctInfoMapper;
    }

    @Override
    public BusiAdvanceRecQueryRspBO queryBusiAdvanceRec(BusiAdvanceRecQueryReqBO reqBO) {
        if(isDebugEnabled){
            logger.debug("查询收款信息服务入参："+reqBO.toString());
        }
        //使用已登陆用户获取已登陆用户的所属机构ID和公司ID
        //根据userId调用umc获取用户详细信息，根据id获取orgId及公司ID
        UserDetailInfoBO userDetailInfoBO = userInfoAtomService.queryUserInfoByUserId(reqBO.getUserId());
        // With no user found, the request's own orgId and companyId stay in place.
        if(null != userDetailInfoBO) {
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }

        //拼装Mapper参数
        AdvanceRecQueryVO vo = new AdvanceRecQueryVO();
        //复制前台属性
        BeanUtils.copyProperties(reqBO,vo);
        //机构ID取公司ID，排序字段按POST_DATE倒序
        vo.setOrgId(reqBO.getCompanyId());
        // The request's ssn is passed to the query as jiaoylsh, and accountId is carried over
        // explicitly.
        vo.setJiaoylsh(reqBO.getSsn());
        vo.setAccountId(reqBO.getAccountId());
        vo.setOrderBy("POST_DATE desc");

        //查询
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The same page object is read after the loop for totalCount, totalPages and pageNo.
        List<AdvanceReceiveVO> rows = advanceReceiveMapper.selectByConditions(vo, page);

        //返回参数拼装
        BusiAdvanceRecQueryRspBO rspBO = new BusiAdvanceRecQueryRspBO();
        //拼接公共属性
        BeanUtils.copyProperties(vo,rspBO);

        List<BusiAdvanceRecQuerySubRspBO> detailRows = new ArrayList<>();

        for (AdvanceReceiveVO rowVo : rows) {
            BusiAdvanceRecQuerySubRspBO detail = new BusiAdvanceRecQuerySubRspBO();
            //复制属性
            BeanUtils.copyProperties(rowVo,detail);
            // A copy as AdvanceReceive is needed because the payer-name lookup takes that type; it
            // also supplies recSubAcct for the shadow-account check.
            AdvanceReceive row = new AdvanceReceive();
            BeanUtils.copyProperties(rowVo,row);
            //付款方名称
            String payOrgName = organizationInfoAtomService.obtainOrgNameByAdvanceReceive(row);
            detail.setPayOrgName(payOrgName);
            //收款方名称  orgId 机构号
            String recOrgName = organizationInfoAtomService.queryOrgName(rowVo.getRecOrgId());
            detail.setRecOrgName(recOrgName);
            //代理协议 与转入账户名称进行比较，一致为一致，不一致可能存在代理转入问题
            if (payOrgName != null) {
                if (payOrgName.equals(detail.getTransferAcctName())) {
                    detail.setAgreement("一致");
                } else {
                    detail.setAgreement("不一致");
                }
            }
            //收款类型
            detail.setRecTypeName(enumsAtomService.getDescr(ReceiveType.getInstance(rowVo.getRecType())));
            //订单来源，根据PFSC子账户表的source获取订单来源
            SubAcctInfoExt subAcctInfoExt = subAccountAtomService.getWithMainAccount(rowVo.getRecSubAcct());
            // If the sub-account is not found, sourceName stays unset.
            if(subAcctInfoExt != null){
                detail.setSourceName(enumsAtomService.getDescr(OrderSource.getInstance(subAcctInfoExt.getSource())));
            }
            //状态
            AdvanceReceiveStatus receiveStatus = AdvanceReceiveStatus.getInstance(rowVo.getStatus());
            // An unknown status code shows as an empty description instead of failing.
            detail.setStatusDescr(receiveStatus==null ? "" : receiveStatus.getCodeDescr());

            // 判断收款账户，调用会员中心服务是否为影子账户
            try {
                // 1、查询收款信息的子账户
                String subAcctNo = row.getRecSubAcct();
                // 2、根据子账户查询账户ID
                SubAcctInfo subAcctInfo = subAcctInfoMapper.selectByPrimaryKey(subAcctNo);
                // Any failure in this block, including a missing sub-account row or a null shadow
                // flag, is only logged; isVirtual stays unset and the row is still returned.
                logger.info("查询到的accountId是:" + subAcctInfo.getProjectId());
                Long account = subAcctInfo.getProjectId();
                ProjectInfoBO projectInfoBO = organizationInfoAtomService.queryProjectName(account);
                // The shadow flag is rendered as its integer text, e.g. 1 becomes "1".
                detail.setIsVirtual(Integer.toString(projectInfoBO.getIsShadowAccount().intValue()));
            } catch (Exception e) {
                logger.error("调用会员中心服务发生错误" + e);
            }


            //设置尚可使用金额
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));

            // 解析凭证,得出URL,赋值给receiptUrl
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));

            // The remaining amount set just above is tranAmt minus writeoffAmt, e.g. 100.00 −
            // 30.00 = 70.00.
            detailRows.add(detail);
        }

        rspBO.setRows(detailRows);
        // Totals come from the page filled by the query, not from the size of this list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
