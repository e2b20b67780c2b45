/*
 * Answers audit-list queries over workflow bill records, either the caller's pending items or
 * those already approved or archived. queryAuditList turns the request into a Page and a
 * WorkFlowDataInfoVO filter, gets business codes from getBusiCodeList, and then branches on
 * auditFlag to one of two workflowDataMapper queries. Both branches pass the fetched rows to
 * dealResult. dealResult adds an amount and a counterparty name to each row, looked up by bill
 * type, and fills in descriptions through getTrans. The same Page instance goes into the mapper
 * and is read back afterwards for the page number and totals, so the query has to run before the
 * response is assembled.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryApprListRspBO;
import com.zenronix.pfsc.core.api.service.busi.FscWfQueryAuditListBusiService;
import com.zenronix.pfsc.core.dao.AdvanceReceiveMapper;
import com.zenronix.pfsc.core.dao.ApplyPayInfoMapper;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.dao.OutstockTotalMapper;
import com.zenronix.pfsc.dao.RecAmtConfirmMapper;
import com.zenronix.pfsc.dao.WorkFlowDataMapper;
import com.zenronix.pfsc.dao.WorkFlowParamMapper;
import com.zenronix.pfsc.core.dao.po.AdvanceReceive;
import com.zenronix.pfsc.dao.po.ApplyPayInfoPO;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.dao.po.OutstockTotal;
import com.zenronix.pfsc.dao.po.RecAmtConfirm;
import com.zenronix.pfsc.core.dao.po.WorkFlowDataInfo;
import com.zenronix.pfsc.core.dao.po.WorkFlowParamInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.EntryTotalInfoVO;
import com.zenronix.pfsc.core.dao.vo.WorkFlowDataInfoVO;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;
import com.zenronix.pfsc.utils.FscCommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 描述:  查询列表（查询当前待审批、已审批和已归档的）
 */
@Service
public class FscWfQueryAuditListBusiServiceImpl implements FscWfQueryAuditListBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfQueryAuditListBusiServiceImpl.class);
    /**
     * Collaborators are set once by the constructor. workFlowDataMapper supplies the list rows and
     * workFlowParamMapper maps bill types to business codes. The other mappers are called per row
     * in dealResult to find each bill's amount and owning organisation.
     */
    private WorkFlowDataMapper workFlowDataMapper;
    private WorkFlowParamMapper workFlowParamMapper;
    private RecAmtConfirmMapper recAmtConfirmMapper;
    private EntryTotalInfoMapper entryTotalInfoMapper;
    private ApplyPayInfoMapper applyPayInfoMapper;
    /**
     * Turns organisation or company ids into the name shown as companyName for every bill type
     * that resolves one.
     */
    private OrganizationInfoService organizationInfoAtomService;
    private OutstockTotalMapper outstockTotalMapper;
    private BillApplyInfoMapper billApplyInfoMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    /**
     * Backs getTrans, which turns status and bill-type codes into display text.
     */
    private DictionaryAtomService dictionaryAtomService;
    /**
     * Resolves the lastOperator id of each row into the operator's display name.
     */
    private UserInfoService userInfoAtomService;

    /**
     * Constructor injection: Spring must supply all eleven dependencies before the service can be
     * used.
     */
    @Autowired
    public FscWfQueryAuditListBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper,
                                              WorkFlowParamMapper workFlowParamMapper,
                                              RecAmtConfirmMapper recAmtConfirmMapper,
                                              EntryTotalInfoMapper entryTotalInfoMapper,
                                              ApplyPayInfoMapper applyPayInfoMapper,
                                              OrganizationInfoService organizationInfoAtomService,
                                              OutstockTotalMapper outstockTotalMapper,
                                              BillApplyInfoMapper billApplyInfoMapper,
                                              AdvanceReceiveMapper advanceReceiveMapper,
                                              DictionaryAtomService dictionaryAtomService,
                                              UserInfoService userInfoAtomService
    ) {
        this.workFlowDataMapper = workFlowDataMapper;
        this.workFlowParamMapper = workFlowParamMapper;
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.entryTotalInfoMapper = entryTotalInfoMapper;
        this.applyPayInfoMapper = applyPayInfoMapper;
        this.organizationInfoAtomService = organizationInfoAtomService;
        this.outstockTotalMapper = outstockTotalMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.dictionaryAtomService = dictionaryAtomService;
        this.userInfoAtomService=userInfoAtomService;
    }

    /**
     * Page number and page size below 1 fall back to 1 and 10. A page size of 0 becomes 10 and a
     * page number of -3 becomes 1. A non-blank lastOperator is parsed with Long.valueOf, so
     * non-numeric text fails with NumberFormatException before any query runs.
     */
    @Override
    public FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO) {

        //定义返回参数
        FscWfQueryAuditListBusiRspBO rspBO = new FscWfQueryAuditListBusiRspBO();
        // Computed before the auditFlag check, so the business-code lookup runs even when the flag
        // is later rejected. An empty list is passed to the mapper unchanged when no billType was
        // given.
        List<String> busiCodeList = getBusiCodeList(reqBO);
        /*
         * 将页码小于1的置为1，将每页显示的条数小于1的置为10
         * */
        Page<WorkFlowDataInfo> page = new Page<>(
                reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(),
                reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize()
        );
        //定义返回的单据列表
        List<QueryApprListRspBO> apprListRspBOList;
        //单据查询条件
        WorkFlowDataInfoVO workFlowDataInfoVO = new WorkFlowDataInfoVO();
        // 单据类型
        workFlowDataInfoVO.setBillType(reqBO.getBillType());
        //经办人
        workFlowDataInfoVO.setLastOperator(StringUtils.hasText(reqBO.getLastOperator()) ? Long.valueOf(reqBO.getLastOperator()) : null);
        // 审批状态
        workFlowDataInfoVO.setStatus(reqBO.getStatus());
        // 财务状态
        workFlowDataInfoVO.setFinancialStatus(reqBO.getFinancialStatus());
        // 单据编号
        workFlowDataInfoVO.setBillNo(reqBO.getBillNo());
        // 排序（字段和排序规则）
        workFlowDataInfoVO.setSortName(reqBO.getSortName());
        // Sort field and direction are passed through as received; how they are applied is left to
        // the mapper query.
        workFlowDataInfoVO.setSortOrder(reqBO.getSortOrder());

        //根据auditFlag1:查询已审批和已归档的，0:查询待审批
        switch (reqBO.getAuditFlag()) {
            // Flag 0 lists items waiting for this user's approval.
            case 0:
                //待审批
                apprListRspBOList = qryTodoList(reqBO, workFlowDataInfoVO, busiCodeList, page);
                break;
            // Flag 1 lists items already approved or archived, narrowed further by the request's
            // searchType.
            case 1:
                //已审批和已归档
                apprListRspBOList = qryApprovedAndArchivedList(reqBO, workFlowDataInfoVO, busiCodeList, page);
                break;
            // Any other flag returns code 0001 with no rows and no paging fields set.
            default:
                rspBO.setRespCode("0001");
                rspBO.setRespDesc("未知的查询类型");
                return rspBO;
        }
        //装配返回参数
        rspBO.setRows(apprListRspBOList);
        //页码
        rspBO.setPageNo(page.getPageNo());
        //数据总数
        rspBO.setRecordsTotal(page.getTotalCount());
        //总页码
        rspBO.setTotal(page.getTotalPages());
        //响应编码，描述
        rspBO.setRespCode("0000");
        // 0000 marks success even when the page holds no rows.
        rspBO.setRespDesc("审批列表信息查询成功");
        return rspBO;
    }

    /**
     * 根据billType，获取业务类型
     *
     * @param reqBO
     * @return
     */
    private List<String> getBusiCodeList(FscWfQueryAuditListBusiReqBO reqBO) {
        // Returns an empty list when billType is blank and one business code when the bill type is
        // configured. For the two income-adjustment types it also adds the collection-confirmation
        // business code. For example, SUPPLIER_PAY_INCOME_CALC yields its own code followed by the
        // collection-confirmation code. If the first lookup finds nothing, the list may hold only
        // the collection-confirmation code.
        List<String> busiCodeList = new ArrayList<>();
        if (StringUtils.hasText(reqBO.getBillType())) {
            //根据单据类型获取业务编码
            WorkFlowParamInfo workFlowParamInfo = new WorkFlowParamInfo();
            workFlowParamInfo.setBillType(reqBO.getBillType());
            WorkFlowParamInfo paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
            if (null != paramInfo) {
                busiCodeList.add(paramInfo.getBusinessType());
            } else {
                // A missing configuration is only logged, and the query continues without that
                // business code.
                LOGGER.info("获取单据类型" + reqBO.getBillType() + "的业务类型为空");
            }
            // 收入调整类单据同时加入收款确认流程的业务类型，查询两者全部流程列表数据
            if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(reqBO.getBillType()) ||
                    WFBillType.SUPPLIER_PAY_INCOME_RED_CALC.getCode().equals(reqBO.getBillType())) {
                // Reuses the same query object and overwrites its billType, so the second lookup
                // reads the collection-confirmation configuration.
                workFlowParamInfo.setBillType(WFBillType.COLLECTION_CONFIRMATION.getCode());
                paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
                if (null != paramInfo) {
                    busiCodeList.add(paramInfo.getBusinessType());
                }
            }
        }
        return busiCodeList;
    }

    /**
     * 待审批
     *
     * @param reqBO
     * @param workFlowDataInfoVO
     * @param busiCodeList
     * @param page
     * @return
     */
    private List<QueryApprListRspBO> qryTodoList(FscWfQueryAuditListBusiReqBO reqBO, WorkFlowDataInfoVO workFlowDataInfoVO, List<String> busiCodeList,
                                                 Page<WorkFlowDataInfo> page) {
        // The user id is converted to a string for the mapper. The mapper receives the Page so
        // that the totals can be read from it afterwards in queryAuditList.
        List<WorkFlowDataInfo> workFlowDataList = workFlowDataMapper.qryTodoApprovalList(FscCommonUtils.long2String(reqBO.getUserId()), workFlowDataInfoVO, busiCodeList, page);
        return dealResult(reqBO, workFlowDataList);
    }

    /**
     * 已审批和已归档
     *
     * @param reqBO
     * @param workFlowDataInfoVO
     * @param page
     * @return 返回已审批和已归档的单据列表
     */
    private List<QueryApprListRspBO> qryApprovedAndArchivedList(FscWfQueryAuditListBusiReqBO reqBO, WorkFlowDataInfoVO workFlowDataInfoVO, List<String> busiCodeList,
                                                                Page<WorkFlowDataInfo> page) {
        // Same shape as the pending query, except that searchType is also passed so the mapper can
        // narrow approved versus archived items.
        List<WorkFlowDataInfo> workFlowDataInfoList = workFlowDataMapper.qryApprovedAndArchivedList(FscCommonUtils.long2String(reqBO.getUserId()),
                reqBO.getSearchType(), workFlowDataInfoVO, busiCodeList, page);
        return dealResult(reqBO, workFlowDataInfoList);
    }

    /**
     * 业务处理
     *
     * @param reqBO
     * @param workFlowDatas
     * @return
     */
    private List<QueryApprListRspBO> dealResult(FscWfQueryAuditListBusiReqBO reqBO, List<WorkFlowDataInfo> workFlowDatas) {
        // Null rows are skipped, so the result can be shorter than the fetched list. Bill types
        // that match no branch still receive the shared fields below but no money or companyName.
        // Each row costs one user-name lookup, one or more bill lookups and three dictionary
        // lookups.
        List<QueryApprListRspBO> list = new ArrayList<>();
        for (WorkFlowDataInfo workFlowData : workFlowDatas) {
            QueryApprListRspBO listbo = new QueryApprListRspBO();
            if (workFlowData != null) {
                //设置经办人
                String name = userInfoAtomService.queryUserNameByUserId(workFlowData.getLastOperator());
                listbo.setLastOperator(name);
                // 查询 回款确认
                if (WFBillType.COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    // 回款确认查询
                    RecAmtConfirm rac = this.recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该收款确认单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.PAY_APPLICATION.getCode().equals(workFlowData.getBillType())) {
                    // 查询付款申请信息
                    ApplyPayInfoPO applyPayInfoPO = this.applyPayInfoMapper.getModelById(Long.parseLong(workFlowData.getBillNo()));
                    if (null != applyPayInfoPO) {
                        listbo.setMoney(applyPayInfoPO.getPayAmt());
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(applyPayInfoPO.getCompanyId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该付款申请单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.PURCHASE_STORAGE.getCode().equals(workFlowData.getBillType())) {
                    // 查询物资入库汇总信息
                    EntryTotalInfoVO vo = new EntryTotalInfoVO();
                    vo.setApplyNo(workFlowData.getBillNo());
                    // Purchase-storage totals are found by matching billNo against the apply
                    // number, not by a primary key.
                    EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(vo);
                    if (null != entryTotalInfoPO) {
                        listbo.setMoney(entryTotalInfoPO.getNotTaxAmt());
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(entryTotalInfoPO.getCompanyId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该物资汇总单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(workFlowData.getBillType())) {
                    // 查询出库收款汇总信息
                    OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(workFlowData.getBillNo());
                    // Money is the untaxed amount plus the tax, for example 100.00 + 13.00 =
                    // 113.00.
                    if (outstockTotal != null) {
                        // 金额
                        listbo.setMoney(outstockTotal.getUntaxAmt().add(outstockTotal.getTaxAmt()));
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(outstockTotal.getOrgId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该库存汇总单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.SUPPLIER_PAY_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    // 查询 供应商代垫收款确认
                    // 回款确认查询
                    RecAmtConfirm rac = this.recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(workFlowData.getBillType())) {
                    // 查询 收入调整(计提)
                    // 根据单据编号前缀区分单据

                    if (workFlowData.getBillNo().startsWith("KPSQ")) {
                        // A KPSQ-prefixed bill number names a single bill application, and its
                        // operating unit supplies the company name.
                        BillApplyInfo billApplyInfo = this.billApplyInfoMapper.selectByPrimaryKey(workFlowData.getBillNo());
                        if (null != billApplyInfo) {
                            listbo.setMoney(billApplyInfo.getAmt());
                            // 客商名称
                            String orgName = organizationInfoAtomService.queryOrgName(billApplyInfo.getOperUnitNo());
                            listbo.setCompanyName(orgName);
                        }
                    } else if (workFlowData.getBillNo().startsWith("SRJS")) {
                        // An SRJS-prefixed bill number can match several bill applications, and
                        // their amounts are summed. For example, 50.00 and 30.00 give 80.00, and
                        // no matches give 0. The company name comes from the request's orgId, not
                        // from the bills. Any other prefix leaves money and companyName unset.
                        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
                        billApplyInfoVO.setBillNo(workFlowData.getBillNo());
                        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
                        BigDecimal applyAmt = BigDecimal.ZERO;
                        for (BillApplyInfo billApply : billApplyInfoList
                        ) {
                            applyAmt = applyAmt.add(billApply.getAmt());
                        }
                        listbo.setMoney(applyAmt);
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(reqBO.getOrgId());
                        listbo.setCompanyName(orgName);
                    }

                } else if (WFBillType.DISTRIBUTE_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    // 分配收款确认
                    RecAmtConfirm rac = this.recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.SUPPLIER_PAY_INCOME_RED_CALC.getCode().equals(workFlowData.getBillType())) {
                    // 查询 收入调整（红冲）
                    BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
                    // Red-reversal bills are always summed over every matching bill application,
                    // whatever the prefix, and take the company name from the request's orgId.
                    billApplyInfoVO.setBillNo(workFlowData.getBillNo());
                    List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
                    BigDecimal applyAmt = BigDecimal.ZERO;
                    for (BillApplyInfo billApply : billApplyInfoList
                    ) {
                        applyAmt = applyAmt.add(billApply.getAmt());
                    }
                    listbo.setMoney(applyAmt);
                    // 客商名称
                    String orgName = organizationInfoAtomService.queryOrgName(reqBO.getOrgId());
                    listbo.setCompanyName(orgName);
                } else if (WFBillType.HANDMADE_COLLECTION.getCode().equals(workFlowData.getBillType())) {
                    // 查询 人为收款
                    AdvanceReceive selectByPrimaryKey = advanceReceiveMapper.selectByPrimaryKey(Long.valueOf(workFlowData.getBillNo()));
                    // Manual collections are looked up by the numeric bill number. The amount is
                    // the transaction amount and the company is the receiving organisation.
                    if (null != selectByPrimaryKey) {
                        // 金额
                        listbo.setMoney(selectByPrimaryKey.getTranAmt());
                        // 客商名称
                        String orgName = organizationInfoAtomService.queryOrgName(selectByPrimaryKey.getRecOrgId());
                        listbo.setCompanyName(orgName);
                    }
                }
                // The fields from here on are copied for every non-null row, whether or not a bill
                // lookup above succeeded.
                listbo.setBillNo(workFlowData.getBillNo());
                //接收日期
                listbo.setReceiveDate(workFlowData.getReceiveDate());
                //审批状态
                listbo.setStatus(workFlowData.getStatus());
                //流程实例ID
                listbo.setProcinstId(workFlowData.getProcInstId());
                //单据类型编码
                listbo.setBillType(workFlowData.getBillType());
                //单据类型描述
                listbo.setBillTypeDescr(getTrans("WF_BILL_TYPE", workFlowData.getBillType()));
                //申请日期
                listbo.setApplyDate(workFlowData.getApplyDate());
                //审批状态描述
                listbo.setStatusDescr(getTrans("D_WORKFLOW_DATA_STATUS", workFlowData.getStatus()));
                //财务状态描述
                listbo.setFinancialStatusDescr(getTrans("D_WORKFLOW_DATA_FINANCIAL_STATUS", workFlowData.getFinancialStatus()));
                //财务状态
                listbo.setFinancialStatus(workFlowData.getFinancialStatus());
                // 反馈描述
                listbo.setResultdesc(workFlowData.getResultdesc());
                // Rows are appended in mapper order, so the sort and paging chosen by the query
                // are preserved.
                list.add(listbo);
            }
        }
        return list;
    }


    /**
     * Looks up code under the dictionary group pcode. A blank code returns "" without calling the
     * dictionary, and so does a null response or null data. For example,
     * getTrans("D_WORKFLOW_DATA_STATUS", status) returns the entry keyed by that status.
     */
    private String getTrans(String pcode, String code) {
        if (StringUtils.hasText(code)) {
            DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
            dictionaryAtomReqBo.setPCode(pcode);
            dictionaryAtomReqBo.setCode(code);
            DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
            if (null != dictionaryAtomRspBo && null != dictionaryAtomRspBo.getData()) {
                // The data map is keyed by the code itself. A code missing from the map yields
                // null rather than "".
                return (String) dictionaryAtomRspBo.getData().get(code);
            }
        }
        return "";
    }
}
