/*
 * Serves a paged POST query for workflow approval lists: either the caller's pending items, or the
 * ones they have approved or that are archived. queryAuditList validates the request, turns the
 * bill type into workflow business codes, builds a filter object and a Page, and passes both to
 * one of two workflow-data mapper queries. dealResult then fills in each returned row with the
 * last operator's name, an amount and a company name read from a table chosen by bill type, and
 * dictionary descriptions from getTrans. Paging totals are read back from the same Page object
 * after the query. Failed validation or an unknown query type returns code 0001 with a message.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.core.api.service.busi.FscWfQueryAuditListBusiService;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.pfsc.api.busi.bo.FscWfQueryAuditListBusiRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryApprListRspBO;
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
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under the service-interface path, so queryAuditList is reached by
 * POST at that path plus "queryAuditList".
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.core.api.service.busi.FscWfQueryAuditListBusiService")
public class FscWfQueryAuditListBusiServiceImpl implements FscWfQueryAuditListBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfQueryAuditListBusiServiceImpl.class);

    private WorkFlowDataMapper workFlowDataMapper;
    private WorkFlowParamMapper workFlowParamMapper;
    private RecAmtConfirmMapper recAmtConfirmMapper;
    private EntryTotalInfoMapper entryTotalInfoMapper;
    private ApplyPayInfoMapper applyPayInfoMapper;
    private OrganizationInfoService organizationInfoService;
    private OutstockTotalMapper outstockTotalMapper;
    private BillApplyInfoMapper billApplyInfoMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private DictionaryAtomService dictionaryAtomService;
    private UserInfoService userInfoService;

    /**
     * Spring injects all eleven collaborators through this constructor; none is checked for null,
     * so each must be a bean in the context.
     */
    @Autowired
    public FscWfQueryAuditListBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper,
            WorkFlowParamMapper workFlowParamMapper, RecAmtConfirmMapper recAmtConfirmMapper,
            EntryTotalInfoMapper entryTotalInfoMapper, ApplyPayInfoMapper applyPayInfoMapper,
            OrganizationInfoService organizationInfoService, OutstockTotalMapper outstockTotalMapper,
            BillApplyInfoMapper billApplyInfoMapper, AdvanceReceiveMapper advanceReceiveMapper,DictionaryAtomService dictionaryAtomService,UserInfoService userInfoService) {
        this.workFlowDataMapper = workFlowDataMapper;
        this.workFlowParamMapper = workFlowParamMapper;
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.entryTotalInfoMapper = entryTotalInfoMapper;
        this.applyPayInfoMapper = applyPayInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.outstockTotalMapper = outstockTotalMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.dictionaryAtomService=dictionaryAtomService;
        this.userInfoService=userInfoService;
    }

    @Override
    @PostMapping(value = "queryAuditList")
    public FscWfQueryAuditListBusiRspBO queryAuditList(@RequestBody FscWfQueryAuditListBusiReqBO reqBO) {
        // One response object is used on every path, so the error returns below hand back the same
        // object with only code and description set.
        FscWfQueryAuditListBusiRspBO rspBO = new FscWfQueryAuditListBusiRspBO();
        // validateArg returns null when the request is valid, and hasText treats null or blank as
        // passing.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }

        //获取busiCodeList
        List<String> busiCodeList = getBusiCodeList(reqBO);
        // Out-of-range paging falls back to defaults: pageNo 0 and pageSize -5 become page 1 with
        // 10 rows. The Page is built before the branch so that both query paths fill the same
        // object that is read below.
        Page<WorkFlowDataInfo> page = new Page<>(reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(), reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize());
        WorkFlowDataInfoVO workFlowDataInfoVO = new WorkFlowDataInfoVO();
        workFlowDataInfoVO.setBillType(reqBO.getBillType());
        // A blank operator leaves the filter value null. A non-blank value must parse as a long,
        // otherwise Long.valueOf throws NumberFormatException out of the endpoint.
        workFlowDataInfoVO.setLastOperator(StringUtils.hasText(reqBO.getLastOperator()) ? Long.valueOf(reqBO.getLastOperator()) : null);
        workFlowDataInfoVO.setStatus(reqBO.getStatus());
        workFlowDataInfoVO.setFinancialStatus(reqBO.getFinancialStatus());
        workFlowDataInfoVO.setBillNo(reqBO.getBillNo());
        workFlowDataInfoVO.setSortName(reqBO.getSortName());
        workFlowDataInfoVO.setSortOrder(reqBO.getSortOrder());
        List<QueryApprListRspBO> apprListRspBOList;
        // auditFlag is known to be non-null here because validateArg rejects null, so unboxing in
        // the switch cannot fail on that account.
        switch (reqBO.getAuditFlag()) {
            case 0:
                apprListRspBOList = qryTodoList(reqBO, workFlowDataInfoVO, busiCodeList, page);
                break;
            case 1:
                apprListRspBOList = qryApprovedAndArchivedList(reqBO, workFlowDataInfoVO, busiCodeList, page);
                break;
            // Any flag other than 0 or 1 ends the request before rows or paging fields are set.
            default:
                rspBO.setRespCode("0001");
                rspBO.setRespDesc("未知的查询类型");
                return rspBO;
        }
        // Rows, page number and totals are all taken from the Page after the mapper call has used
        // it, so this block must stay after the switch.
        rspBO.setRows(apprListRspBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批列表信息查询成功");
        return rspBO;
    }

    /**
     * Resolves the request's bill type to workflow business types through the parameter mapper. A
     * missing mapping is only logged and adds nothing, so the list can come back empty even when a
     * bill type was given.
     */
    private List<String> getBusiCodeList(FscWfQueryAuditListBusiReqBO reqBO) {
        List<String> busiCodeList = new ArrayList<>();
        if (StringUtils.hasText(reqBO.getBillType())) {
            WorkFlowParamInfo workFlowParamInfo = new WorkFlowParamInfo();
            workFlowParamInfo.setBillType(reqBO.getBillType());
            WorkFlowParamInfo paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
            if (null != paramInfo) {
                busiCodeList.add(paramInfo.getBusinessType());
            } else {
                LOGGER.info("获取单据类型" + reqBO.getBillType() + "的业务类型为空");
            }
            //若是供应商收入结算或红冲查询，需一并查询收款确认(COLLECTION_CONFIRMATION)的业务类型
            if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(reqBO.getBillType())
                    || WFBillType.SUPPLIER_PAY_INCOME_RED_CALC.getCode().equals(reqBO.getBillType())) {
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
     * 待审批列表查询
     */
    private List<QueryApprListRspBO> qryTodoList(FscWfQueryAuditListBusiReqBO reqBO, WorkFlowDataInfoVO obj, List<String> busiCodeList, Page<WorkFlowDataInfo> page) {
        // The user id is turned into a string by FscCommonUtils.long2String before being passed as
        // the first mapper argument, together with the filter, business codes and Page.
        List<WorkFlowDataInfo> todoApprovalList = workFlowDataMapper.qryTodoApprovalList(FscCommonUtils.long2String(reqBO.getUserId()), obj, busiCodeList, page);
        return dealResult(reqBO, todoApprovalList);
    }

    /**
     * 已审批和已归档列表查询
     */
    private List<QueryApprListRspBO> qryApprovedAndArchivedList(FscWfQueryAuditListBusiReqBO reqBO, WorkFlowDataInfoVO obj, List<String> busiCodeList, Page<WorkFlowDataInfo> page) {
        // Differs from the pending query only in also passing the request's searchType to the
        // mapper.
        List<WorkFlowDataInfo> archivedApprovalList = workFlowDataMapper.qryApprovedAndArchivedList(FscCommonUtils.long2String(reqBO.getUserId()), reqBO.getSearchType(), obj, busiCodeList, page);
        return dealResult(reqBO, archivedApprovalList);
    }

    //组装返回参数
    private List<QueryApprListRspBO> dealResult(FscWfQueryAuditListBusiReqBO reqBO, List<WorkFlowDataInfo> workFlowDatas) {
        List<QueryApprListRspBO> list = new ArrayList<>();
        for (WorkFlowDataInfo workFlowData : workFlowDatas) {
            QueryApprListRspBO listbo = new QueryApprListRspBO();
            if (workFlowData != null) {
                //获取最后操作人姓名
                String name = userInfoService.queryUserNameByUserId(workFlowData.getLastOperator());
                listbo.setLastOperator(name);
                //判断单据类型，获取对应数据
                if (WFBillType.COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    //根据业务单据编号，获取对应金额和公司信息
                    RecAmtConfirm rac = recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该收款确认单据编号" + workFlowData.getBillNo() + "的信息");
                    }

                } else if (WFBillType.PAY_APPLICATION.getCode().equals(workFlowData.getBillType())) {
                    //根据业务单据编号，获取对应金额和公司信息
                    ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(workFlowData.getBillNo());
                    if (null != applyPayInfoPO) {
                        listbo.setMoney(applyPayInfoPO.getPayAmt());
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(applyPayInfoPO.getCompanyId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该付款申请单据编号" + workFlowData.getBillNo() + "的信息");
                    }

                } else if (WFBillType.PURCHASE_STORAGE.getCode().equals(workFlowData.getBillType())) {
                    //根据业务单据编号，获取对应金额和公司信息
                    EntryTotalInfoVO vo = new EntryTotalInfoVO();
                    vo.setApplyNo(workFlowData.getBillNo());
                    EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(vo);
                    if (null != entryTotalInfoPO) {
                        listbo.setMoney(entryTotalInfoPO.getNotTaxAmt());
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(entryTotalInfoPO.getCompanyId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该物资汇总单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(workFlowData.getBillType())) {
                    //根据业务单据编号，获取对应金额和公司信息
                    OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(workFlowData.getBillNo());
                    if (outstockTotal != null) {
                        listbo.setMoney(outstockTotal.getUntaxAmt().add(outstockTotal.getTaxAmt()));
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(outstockTotal.getOrgId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该库存汇总单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.SUPPLIER_PAY_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    //根据业务单据编号，获取对应金额和公司信息
                    RecAmtConfirm rac = recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(workFlowData.getBillType())) {
                    // Income-calculation bills are split by bill number prefix. KPSQ numbers read
                    // one BillApplyInfo by key and take its own company. SRJS numbers sum every
                    // matching record. A bill number with neither prefix leaves money and company
                    // unset.
                    if (workFlowData.getBillNo().startsWith("KPSQ")) {
                        //业务单据编号，获取对应金额和公司信息
                        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(workFlowData.getBillNo());
                        if (null != billApplyInfo) {
                            listbo.setMoney(billApplyInfo.getAmt());
                            //获取公司名称
                            String orgName = organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo());
                            listbo.setCompanyName(orgName);
                        }
                    } else if (workFlowData.getBillNo().startsWith("SRJS")) {
                        //业务单据编号，获取对应金额和公司信息
                        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
                        billApplyInfoVO.setBillNo(workFlowData.getBillNo());
                        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
                        // The sum starts at zero, so no matching records gives 0. Amounts 100.00
                        // and 50.50 give 150.50.
                        BigDecimal applyAmt = BigDecimal.ZERO;
                        for (BillApplyInfo billApply : billApplyInfoList) {
                            applyAmt = applyAmt.add(billApply.getAmt());

                        }
                        listbo.setMoney(applyAmt);
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(reqBO.getOrgId());
                        listbo.setCompanyName(orgName);
                    }

                } else if (WFBillType.DISTRIBUTE_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    RecAmtConfirm rac = recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.SUPPLIER_PAY_INCOME_RED_CALC.getCode().equals(workFlowData.getBillType())) {
                    //业务单据编号，获取对应金额和公司信息
                    BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
                    billApplyInfoVO.setBillNo(workFlowData.getBillNo());
                    List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
                    BigDecimal applyAmt = BigDecimal.ZERO;
                    for (BillApplyInfo billApply : billApplyInfoList) {
                        applyAmt = applyAmt.add(billApply.getAmt());
                    }
                    listbo.setMoney(applyAmt);
                    //获取公司名称
                    String orgName = organizationInfoService.queryOrgName(reqBO.getOrgId());
                    listbo.setCompanyName(orgName);
                } else if (WFBillType.HANDMADE_COLLECTION.getCode().equals(workFlowData.getBillType())) {
                    // Handmade collection bills must also be numeric, because Long.valueOf throws
                    // otherwise. The amount is the advance record's transaction amount and the
                    // company is its receiving organisation.
                    AdvanceReceive selectByPrimaryKey = advanceReceiveMapper.selectByPrimaryKey(Long.valueOf(workFlowData.getBillNo()));
                    if (null != selectByPrimaryKey) {
                        listbo.setMoney(selectByPrimaryKey.getTranAmt());
                        //获取公司名称
                        String orgName = organizationInfoService.queryOrgName(selectByPrimaryKey.getRecOrgId());
                        listbo.setCompanyName(orgName);
                    }
                }

                listbo.setBillNo(workFlowData.getBillNo());
                //获取收到时间
                listbo.setReceiveDate(workFlowData.getReceiveDate());
                listbo.setStatus(workFlowData.getStatus());
                listbo.setProcinstId(workFlowData.getProcInstId());
                listbo.setBillType(workFlowData.getBillType());
                // Bill type, status and financial status each get a description from their own
                // dictionary group; a blank code gives an empty string.
                listbo.setBillTypeDescr(getTrans("WF_BILL_TYPE", workFlowData.getBillType()));
                //获取申请时间
                listbo.setApplyDate(workFlowData.getApplyDate());
                listbo.setStatusDescr(getTrans("D_WORKFLOW_DATA_STATUS", workFlowData.getStatus()));
                listbo.setFinancialStatusDescr(getTrans("D_WORKFLOW_DATA_FINANCIAL_STATUS", workFlowData.getFinancialStatus()));
                listbo.setFinancialStatus(workFlowData.getFinancialStatus());
                listbo.setResultdesc(workFlowData.getResultdesc());
                list.add(listbo);
            }
        }
        return list;
    }

    /**
     * Looks up the label of one code within a dictionary group. A blank code returns "" without
     * calling the dictionary service, as does a null response or null data map. Otherwise the
     * value is read from the returned map using the same code as key.
     */
    private String getTrans(String pcode, String code) {
        if (StringUtils.hasText(code)) {
            DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
            dictionaryAtomReqBo.setpCode(pcode);
            dictionaryAtomReqBo.setCode(code);
            DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
            if (null!=dictionaryAtomRspBo && null!=dictionaryAtomRspBo.getData()) {
                return dictionaryAtomRspBo.getData().get(code);
            }
        }
        return "";
    }

    /**
     * Checks the request, auditFlag and userId in that order and returns the message for the first
     * one that is null, so only one error is reported at a time. Paging and filter fields are not
     * checked here.
     */
    private String validateArg(FscWfQueryAuditListBusiReqBO reqBO) {
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        if (null == reqBO.getAuditFlag()) {
            return "查询类型[auditFlag]不能为空";
        }
        if (null == reqBO.getUserId()) {
            return "当前用户[userId]不能为空";
        }
        return null;
    }

}
