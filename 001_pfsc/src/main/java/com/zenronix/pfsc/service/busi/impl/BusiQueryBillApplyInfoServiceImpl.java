/*
 * Answers a POST query for electronic-market invoice applications, shared by operating-unit and
 * purchasing-unit users. It validates the request, copies it into a BillApplyInfoVO filter and
 * runs one of two paged mapper queries. It then enriches each row with the project name, the
 * joined invoice numbers and dates, the status and source descriptions, and the applicant name.
 * The Page object goes into the mapper call, and its totals are read only after that call. Each
 * returned row triggers a project lookup, an invoice select and a user-name lookup, so page size
 * sets how many extra calls are made.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailRspBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoReqBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiQueryBillApplyInfoRspBO;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票申请服务(电子超市)(专业公司和采购单位)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoService")
public class BusiQueryBillApplyInfoServiceImpl implements BusiQueryBillApplyInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoServiceImpl.class);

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
     * Bound to the class path plus "query"; Spring binds the JSON body of the POST to reqBO.
     */
    @PostMapping("query")
    @Override
    public BusiQueryBillApplyInfoRspBO query(@RequestBody BusiQueryBillApplyInfoReqBO reqBO){
        // The guard skips building the concatenated request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(电子超市)(专业公司和采购单位共用)入参："+reqBO);
        }
        // 校验入参
        if (reqBO == null) {
            // 18000;入参不能为空
            throw new PfscExtBusinessException("18000", "入参不能为空");
        }
        // isOperUnit must hold non-blank text; "1" adds the operating-unit filter and "0" requires
        // a purchase project, while other values pass without either.
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            // ；是否专业公司用户【isOperUnit】不能为空
            throw new PfscExtBusinessException("18000", "是否专业公司用户【isOperUnit】不能为空");
        }

        // A purchasing-unit caller ("0") must name its purchase project, so its query is scoped to
        // that project.
        if ("0".equals(reqBO.getIsOperUnit()) && reqBO.getPurchaseProjectId() == null) {
            // ；采购单位不能为空
            throw new PfscExtBusinessException("18000", "采购单位不能为空");
        }

        // 初始化bo和VO对象
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        // 属性copy
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);

        // 发票编号为空
        billApplyInfoVO.setReturnBillNoIsNull("1");
        // 来源为电子超市
        billApplyInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());

        //添加申请人名称模糊查询条件
        try {
            //由于申请人是一个用户名，不是用户id，不能直接向数据库里面查询
            //所以通过用户名，调用接口查询用户id列表做in的查询
            //如果查询到的用户id列表为空，那么不能返回，影响模糊查询
            //手动添加一个-1的用户id，保证in条件不为空，
            //这样只会匹配用户id为-1的申请单，即查不到数据
            if (null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())) {
                List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
                if (userIdList.isEmpty()) {
                    userIdList.add(-1L);
                }
                billApplyInfoVO.setUserIdList(userIdList);
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            // Any failure while resolving applicant names ends the whole query with error 18000;
            // only the exception message is logged.
            throw new PfscExtBusinessException("18000", "调用会员中心【UmcQryMemByManagementAbilityService】接口查询用户信息失败");
        }
        // 如果是专业公司的查询
        if ("1".equals(reqBO.getIsOperUnit())) {
            // 运营单位编号为当前用户单位编号
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }

        // Widens the end date to the last second of its day, so a value at midnight becomes
        // 23:59:59 of that same day and applications from the whole final day match. Formatting to
        // yyyy-MM-dd first drops any time part that was sent.
        if (billApplyInfoVO.getApplyDateEnd()!=null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                // 18000;格式化日期出错
                throw new PfscExtBusinessException("18000", "格式化日期出错");
            }
        }
        //设置排序
        billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
        // 初始化分页for响应
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // Starts as null and is always assigned by one of the two mapper branches below.
        List<BillApplyInfo> billApplyInfoList = null;
        // 判断不需要关联发票信息查询
        if (StringUtils.isEmpty(reqBO.getInvoiceNoStart()) && StringUtils.isEmpty(reqBO.getInvoiceNoEnd())
                && reqBO.getInvoiceDateStart() == null && reqBO.getInvoiceDateEnd() == null) {
            // With no invoice number or invoice date criteria, the plain list query is enough.
            billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
        } else {
            // Any invoice number or date criterion needs the query variant built for those
            // filters.
            billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
        }

        List<BusiQueryBillApplyInfoDetailRspBO> rows = new ArrayList<>();
        // Per-row enrichment; each step below runs once for every application on the page.
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
            BusiQueryBillApplyInfoDetailRspBO row = new BusiQueryBillApplyInfoDetailRspBO();
            BeanUtils.copyProperties(billApplyInfo, row);
            try {
                // An exception from the project lookup aborts the whole page with 18000; a null
                // result just leaves the project name unset.
                ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId());
                if (projectInfoBO != null) {
                    row.setPurchaseProjectName(projectInfoBO.getAccountName());
                }
            } catch (Exception e) {
                // 18000;调用会员中心接口异常
                throw new PfscExtBusinessException("18000", "调用会员中心接口异常");
            }
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
            // Invoices are matched to the application only by its apply number.
            List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

            StringBuilder invoiceNos = new StringBuilder();
            StringBuilder invoiceDates = new StringBuilder();
            if (saleInvoiceInfoList != null && !saleInvoiceInfoList.isEmpty()) {
                for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
                    // 发票号/发票号(作废)
                    if (SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(saleInvoiceInfo.getInvoiceStatus())) {
                        // A cancelled invoice is wrapped with the void marker, so a cancelled A
                        // followed by an active B gives "(A作废),B".
                        invoiceNos.append("(").
                                append(saleInvoiceInfo.getInvoiceNo()).
                                append("作废),");
                    } else {
                        invoiceNos.append(saleInvoiceInfo.getInvoiceNo()).append(",");
                    }
                    // One date is appended for each invoice, so numbers and dates line up by
                    // position, e.g. "(A作废),B" pairs with "dA,dB".
                    invoiceDates.append(new SimpleDateFormat("yyyy-MM-dd").format(saleInvoiceInfo.getInvoiceDate())).append(",");
                }
                // 去掉末尾的,
                invoiceNos = new StringBuilder(invoiceNos.substring(0, invoiceNos.length() - 1));
                // Both builders end with a comma here, because the loop ran at least once;
                // trimming one character removes it.
                invoiceDates = new StringBuilder(invoiceDates.substring(0, invoiceDates.length() - 1));
            }

            // With no invoices, both fields are set to empty strings.
            row.setInvoiceNos(invoiceNos.toString());
            row.setInvoiceDates(invoiceDates.toString());

            // Numeric status and source codes are mapped to enum instances, then to display text
            // through EnumsService.
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            row.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(billApplyInfo.getSource())));
            //申请人名称
            row.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
            rows.add(row);
        }

        BusiQueryBillApplyInfoRspBO rspBO = new BusiQueryBillApplyInfoRspBO();
        rspBO.setRows(rows);
        // Totals and page number come from the Page that the mapper call used.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        // "0000" marks success; every failure path above exits by throwing
        // PfscExtBusinessException instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }
}
