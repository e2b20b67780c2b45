/*
 * Serves a paged HTTP query for invoice application records, used by both professional company
 * users and purchasing units. The request is checked and copied into a BillApplyInfoVO filter,
 * with a flag that limits results to records not yet billed. The filter is then narrowed by a
 * member-center name search, by the caller's company, by an end-of-day apply date and by an
 * invoice type mapping. One of two mapper queries fills a Page, and each returned record gains its
 * purchase project name, joined invoice numbers and dates, enum descriptions and submitter name.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;
import com.zenronix.pfsc.api.zm.QueryZmBillApplyInfoService;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.bo.ProjectInfoBO;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailInfoAbilityBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcQryMemByManagementAbilityRspBO;
import com.zenronix.umc.ability.user.UmcQryMemByManagementAbilityService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 查询开票申请服务
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.QueryZmBillApplyInfoService")
public class QueryZmBillApplyInfoServiceImpl implements QueryZmBillApplyInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryZmBillApplyInfoServiceImpl.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;
    /**
     * 用户中心查询用户信息
     */
    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;
    /**
     * 会员中心按管理员查询下级用户
     */
    @Autowired
    private UmcQryMemByManagementAbilityService umcQryMemByManagementAbilityService;

    /**
     * Runs the whole query in one pass: validation, filter building, one paged mapper call, then
     * per-row enrichment, so each row costs several extra remote and database calls.
     */
    @PostMapping("query")
    @Override
    public BusiQueryBillApplyInfoRspBO query(@RequestBody BusiQueryBillApplyInfoReqBO reqBO) {
        // Guarded so the request's string form is built only when debug logging is on.
        if(logger.isDebugEnabled()){
            logger.debug("查询开票申请服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        if(reqBO==null){
            throw new PfscExtBusinessException("18000","入参不能为空");
        }
        // 字段校验
        if(!StringUtils.hasText(reqBO.getIsOperUnit())){
            throw new PfscExtBusinessException("18000","是否专业公司用户【isOperUnit】不能为空");
        }
        // isOperUnit must have text; "0" also requires a purchase project ID, "1" is scoped by
        // company ID further down, and any other value passes with neither scope applied.
        if("0".equals(reqBO.getIsOperUnit()) && reqBO.getPurchaseProjectId() == null){
            throw new PfscExtBusinessException("18000","采购单位不能为空");
        }

        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        // Request fields with matching names become filter conditions; the steps below overwrite
        // or add to them, so they must run after this copy.
        BeanUtils.copyProperties(reqBO,billApplyInfoVO);
        // 只返回未开票的记录
        billApplyInfoVO.setReturnBillNoIsNull("1");

        //若用户名输入非空，则据此查询userId列表，然后加入查询条件

        //用户id换orgId逻辑
        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
        // The caller's member detail supplies the root organisation that bounds the name search;
        // this call sits outside the try, so its exceptions propagate unchanged.
        umcMemDetailQueryAbilityReqBO.setUserIdWeb(reqBO.getUserId());
        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO =   umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
        // If the member lookup returns null, the name filter is skipped even when a name was
        // given.
        if(null != umcMemDetailQueryAbilityRspBO){
            try {
                if(null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())) {
                    List<Long> userIdList = new ArrayList<>();
                    UmcQryMemByManagementAbilityReqBO umcQryMemByManagementAbilityReqBO = new UmcQryMemByManagementAbilityReqBO();
                    umcQryMemByManagementAbilityReqBO.setMemName2(reqBO.getUserNameLike());
                    //用户id换orgId逻辑
                    umcQryMemByManagementAbilityReqBO.setOrgIdWeb(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRootOrgId());
                    umcQryMemByManagementAbilityReqBO.setQueryType("02");//人员名称模糊查询
                    logger.debug("调用会员中心服务查询用户ID列表入参："+JSON.toJSONString(umcQryMemByManagementAbilityReqBO));
                    // The user ID of every member returned is collected into the userIdList
                    // filter.
                    UmcQryMemByManagementAbilityRspBO umcQryMemByManagementAbilityRspBO = umcQryMemByManagementAbilityService.qryMem(umcQryMemByManagementAbilityReqBO);
                    logger.debug("调用会员中心服务查询用户ID列表返回出参："+JSON.toJSONString(umcQryMemByManagementAbilityRspBO));
                    if (null != umcQryMemByManagementAbilityRspBO && null != umcQryMemByManagementAbilityRspBO) {
                        if (!CollectionUtils.isEmpty(umcQryMemByManagementAbilityRspBO.getRows())) {
                            for (UmcMemDetailInfoAbilityBO umcMemDetailInfoAbilityBO : umcQryMemByManagementAbilityRspBO.getRows()) {
                                userIdList.add(umcMemDetailInfoAbilityBO.getUserId());
                            }
                        }
                    }
                    //如果查询结果为空则向sql传-1,防止查询条件为空
                    if(userIdList.isEmpty()){
                        // For example, a name that matches nobody yields the list [-1] instead of
                        // an empty one.
                        userIdList.add(-1L);
                    }
                    //查询条件加入查询
                    billApplyInfoVO.setUserIdList(userIdList);
                }
            }catch (Exception e){
                // Any exception in the name lookup, including a missing detail body from the
                // member call, is logged by message and replaced by a business exception with code
                // 18000.
                logger.error(e.getMessage());
                throw new PfscExtBusinessException("18000","调用会员中心【UmcQryMemByManagementAbilityService】接口查询用户信息失败");
            }
        }

        // Professional company users see only their own company's records through operUnitNo; "0"
        // users are scoped by the copied purchaseProjectId instead.
        if("1".equals(reqBO.getIsOperUnit())){
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        //时间加入最后一天因为，传递过来的是2010-02-01格式，无法做时间之间的查询。
        if (billApplyInfoVO.getApplyDateEnd()!=null){
            try {
                // For example, an end date of 2010-02-01 is formatted, extended to "2010-02-01
                // 23:59:59" and parsed back, so applications made at any time on that day fall
                // inside the range.
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd());
                applyDateEndString = applyDateEndString + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                throw new PfscExtBusinessException("18000","格式化日期出错");
            }
        }

        // Type "2" is searched as "0"; the request object is changed too, so any later read of
        // reqBO sees "0".
        if(null != reqBO.getInvoiceType() && reqBO.getInvoiceType().equals("2")){
            billApplyInfoVO.setInvoiceType("0");//发票类型2按0查询
            reqBO.setInvoiceType("0");
        }

        // Newest application numbers come first.
        billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillApplyInfo> billApplyInfoList = null;
        // The plain list query runs only when all four invoice number and invoice date bounds are
        // blank; any single one of them switches to the query meant for invoice-based filtering.
        if(StringUtils.isEmpty(reqBO.getInvoiceNoStart()) && StringUtils.isEmpty(reqBO.getInvoiceNoEnd())
                && reqBO.getInvoiceDateStart()==null && reqBO.getInvoiceDateEnd()==null){
            billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO,page);
        }else{
            billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO,page);
        }

        List<BusiQueryBillApplyInfoDetailRspBO> rows = new ArrayList<>();
        // Rows keep the mapper's order; each one triggers a project lookup, an invoice select, two
        // enum lookups and a user-name lookup.
        for(BillApplyInfo billApplyInfo : billApplyInfoList){
            BusiQueryBillApplyInfoDetailRspBO row = new BusiQueryBillApplyInfoDetailRspBO();
            BeanUtils.copyProperties(billApplyInfo,row);
            //查出采购单位名称
            try { 
                // Any failure here aborts the whole page with a business error instead of leaving
                // the name blank; a null result only leaves the name unset.
                ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId());
                if(projectInfoBO != null){row.setPurchaseProjectName(projectInfoBO.getAccountName());}
            }catch (Exception e){
                throw new PfscExtBusinessException("18000","调用会员中心接口异常");
            }
            // 展示发票号
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            // 用applyNo查询发票
            saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());

            List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            StringBuilder invoiceNos = new StringBuilder();
            StringBuilder invoiceDates = new StringBuilder();
            // With no invoices both strings stay empty.
            if(saleInvoiceInfoList!=null && !saleInvoiceInfoList.isEmpty()){
                for(SaleInvoiceInfo saleInvoiceInfo:saleInvoiceInfoList){
                    // 作废的发票号标注作废
                    if (SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(saleInvoiceInfo.getInvoiceStatus())) {
                        // A cancelled invoice is wrapped, so number B2 becomes "(B2作废),".
                        invoiceNos.append("(").append(saleInvoiceInfo.getInvoiceNo()).append("作废),");
                    } else {
                        invoiceNos.append(saleInvoiceInfo.getInvoiceNo()).append(",");
                    }
                    invoiceDates.append(new SimpleDateFormat("yyyy-MM-dd").format(saleInvoiceInfo.getInvoiceDate())).append(",");
                }
                //去除最后一个字符,
                invoiceNos = new StringBuilder(invoiceNos.substring(0, invoiceNos.length() - 1));
                invoiceDates = new StringBuilder(invoiceDates.substring(0, invoiceDates.length() - 1));
            }
            row.setInvoiceNos(invoiceNos.toString());
            row.setInvoiceDates(invoiceDates.toString());
            // Status and source codes are turned into enum instances, then into display text
            // through enumsService.
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            row.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(billApplyInfo.getSource())));
            row.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
            rows.add(row);
        }
        BusiQueryBillApplyInfoRspBO rspBO = new BusiQueryBillApplyInfoRspBO();
        rspBO.setRows(rows);
        // Totals come from the Page the mapper call filled, not from the size of rows.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        // "0000" with a success message is returned whenever no exception was thrown, including
        // for an empty page.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }
}
