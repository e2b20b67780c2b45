/*
 * Queries inquiry-and-price-comparison invoice applications for both suppliers and operating
 * units. query copies the request into a BillApplyInfoVO and adds the scope, end-date, ordering,
 * fee-type, status and applicant filters. It then runs a single paged mapper query and passes the
 * list and Page to buildResp. buildResp turns each application into a response row, with
 * descriptions, the first invoice's attachment, a billed flag and user names. Totals are read from
 * the Page after the mapper has run.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQueryBillApplyInfoXbjService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailXbjRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoXbjReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoXbjRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.dao.SaleInvoiceInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.SaleInvoiceInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.core.enums.InquiryPayFeeType;
import com.zenronix.pfsc.core.enums.InvoiceClasses;
import com.zenronix.pfsc.core.enums.InvoiceType;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.enums.YesNo;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.UserInfoService;
import com.zenronix.pfsc.utils.FileUtils;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 开票申请服务(询比价)(专业公司和供应商共用)
 */
@Service
public class BusiQueryBillApplyInfoXbjServiceImpl implements BusiQueryBillApplyInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBillApplyInfoXbjServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private UserInfoService userInfoService;

    /**
     * The scope depends on supId: a value above 0 filters by supplier, while null or 0 falls back
     * to companyId as the operating unit.
     */
    @Override
    public BusiQueryBillApplyInfoXbjRspBO query(BusiQueryBillApplyInfoXbjReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(询比价)(专业公司和供应商共用)入参："+reqBO);
        }

        // 初始化bo和VO对象
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        // 属性copy
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);
        // 来源为询比价
        billApplyInfoVO.setSource(OrderSource.CONSULT_PRICE.getCode());

        // 区分供应商和专业公司
        if(reqBO.getSupId()!=null && reqBO.getSupId()>0L){
            //供应商登录
            billApplyInfoVO.setSupplierNo(reqBO.getSupId());
        }else{
            //专业公司
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        // Same end-of-day widening as the market query: a midnight end date becomes 23:59:59, so
        // that whole last day is included.
        if (billApplyInfoVO.getApplyDateEnd()!=null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                // 18000;格式化日期出错
                throw new PfscExtBusinessException("18000", "格式化日期出错");
            }
        }

        // 发票编号为空
        billApplyInfoVO.setReturnBillNoIsNull("1");

        //排序
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_bill_apply_info", "t.APPLY_DATE DESC");
        // Ordering is computed by the helper from the request, the table name and a default of
        // newest apply date first.
        billApplyInfoVO.setOrderBy(orderBy);

        //筛选支付费用类型
        if (null != reqBO.getInquiryPayFeeType()) {
            //当条件支付费用类型不为空，只查询该单子类型的单据
            billApplyInfoVO.setPayFeeType(reqBO.getInquiryPayFeeType());
        } else {
            // Without an explicit fee type, only the trade and purchase service-fee types are
            // listed, so other fee types never appear.
            List<String> payFeeTypeList = new ArrayList<>();
            payFeeTypeList.add(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
            payFeeTypeList.add(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode());
            billApplyInfoVO.setPayFeeTypeList(payFeeTypeList);
        }

        //筛选开票状态
        Set<String> billStatusSet = reqBO.getBillStatusSet();
        // An empty or absent status set adds no status filter.
        if (!CollectionUtils.isEmpty(billStatusSet)) {
            //如果查询条件中包含SEND_BILL状态，把发票作废、部分退货、退货也加入条件
            if (billStatusSet.contains(BillStatus.SEND_BILL.getCode())) {
                // Asking for SEND_BILL also returns applications whose invoice was voided or
                // partly or fully returned, so {SEND_BILL} becomes four codes.
                billStatusSet.add(BillStatus.INVOICE_INVALID.getCode());
                billStatusSet.add(BillStatus.INVOICE_RETURN_PART.getCode());
                billStatusSet.add(BillStatus.INVOICE_RETURN.getCode());
            }
            billApplyInfoVO.setBillStatusSet(billStatusSet);
        }

        //添加申请人名称模糊查询条件
        if (null != reqBO.getUserNameLike() && StringUtils.hasText(reqBO.getUserNameLike())) {
            List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getUserNameLike());
            // The -1 placeholder keeps the IN condition non-empty, so an unmatched name yields no
            // rows instead of dropping the filter.
            if (userIdList.isEmpty()) {
                userIdList.add(-1L);
            }
            billApplyInfoVO.setUserIdList(userIdList);
        }

        // 初始化分页
        Page<Map<String,Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // Unlike the market query, this one always uses the plain list query.
        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);

        return buildResp(billApplyInfoList, page);
    }

    /**
     * 构建响应结果
     *
     * @param billApplyInfoList
     * @param page
     * @return
     */
    private BusiQueryBillApplyInfoXbjRspBO buildResp(List<BillApplyInfo> billApplyInfoList, Page<Map<String,Object>> page) {
        // Builds one row per application, with an invoice select and two user-name lookups for
        // each.
        List<BusiQueryBillApplyInfoDetailXbjRspBO> rows = new ArrayList<>();
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
            BusiQueryBillApplyInfoDetailXbjRspBO row = new BusiQueryBillApplyInfoDetailXbjRspBO();
            BeanUtils.copyProperties(billApplyInfo, row);
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            row.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
            // The invoice type is held as a string and parsed to an Integer before the enum
            // lookup.
            row.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));

            //查询发票附件信息
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
            List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            if (!CollectionUtils.isEmpty(saleInvoiceInfoList)) {
                // Only the first invoice returned for the apply number supplies the attachment URL
                // and file name.
                row.setInvoiceUrl(FileUtils.obtainOSSUrl(saleInvoiceInfoList.get(0).getElectronicInvoiceName()));
                row.setElectronicInvoiceName(saleInvoiceInfoList.get(0).getElectronicInvoiceName());
            }

            // The billed flag is YES only when billNo has text other than "0"; blank, null or "0"
            // all give NO.
            if (StringUtils.hasText(row.getBillNo()) && !"0".equals(row.getBillNo())) {
                row.setYesNoDescr(enumsService.getDescr(YesNo.getInstance(YesNo.YES.getCode())));
            } else {
                row.setYesNoDescr(enumsService.getDescr(YesNo.getInstance(YesNo.NO.getCode())));
            }

            // The push person and the applicant are separate user IDs, each resolved to a name.
            row.setPushPeopleName(userInfoService.queryUserNameByUserId(billApplyInfo.getPushPeopleId()));
            row.setUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
            rows.add(row);
        }

        BusiQueryBillApplyInfoXbjRspBO rspBO = new BusiQueryBillApplyInfoXbjRspBO();
        rspBO.setRows(rows);
        // Record count, page count and page number are read from the Page after the mapper query;
        // no response code is set here.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }
}
