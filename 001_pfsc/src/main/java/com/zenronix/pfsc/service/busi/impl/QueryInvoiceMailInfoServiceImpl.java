/*
 * Queries electric-area bill applications in pages for two kinds of caller, told apart by
 * isOperUnit. The request is checked and copied into a BillApplyInfoVO, fixed filters are added,
 * and the VO goes with a Page to getListPage. Each record becomes a row bo with its bill status
 * description, and the page totals fill the response. Unlike the other classes here, it is a plain
 * Spring service with no request mapping.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.QueryInoviceMailInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDetailDlzqRspBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQueryBillApplyInfoDlzqRspBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.enums.BillStatus;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询开票申请服务(电力专区)(专业公司和采购单位共用)实现类
 *
 */
@Service
public class QueryInvoiceMailInfoServiceImpl implements QueryInoviceMailInfoService {
    
    private static final Logger logger = LoggerFactory.getLogger(QueryInvoiceMailInfoServiceImpl.class);
    
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    
    /**
     * Throws PfscExtBusinessException with code 0001 for a null request, a blank isOperUnit, or
     * isOperUnit "0" without purchaseNo. It throws code 18000 if the end date cannot be parsed
     * back.
     */
    @Override
    public BusiQueryBillApplyInfoDlzqRspBO query(BusiQueryBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请服务(电力专区)(专业公司和采购单位共用)入参：" + reqBO);
        }
        // 入参检验
        if (reqBO == null) {
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new PfscExtBusinessException("0001", "是否专业公司用户【isOperUnit】不能为空");
        }
        // Only the value "0" requires purchaseNo; any other non-blank value passes this check.
        if ("0".equals(reqBO.getIsOperUnit())) {
            if (reqBO.getPurchaseNo() == null) {
                throw new PfscExtBusinessException("0001", "采购单位【purchaseNo】不能为空");
            }
        }

        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);
        // The source always becomes the electric-area code, replacing any copied value, and
        // returnBillNoIsNull is always set to 1.
        billApplyInfoVO.setSource(OrderSource.ELECTRIC_AREA.getCode());//来源为电力专区的订单
        billApplyInfoVO.setReturnBillNoIsNull("1");
        // For "1", companyId becomes the operating-unit filter. Otherwise operUnitNo keeps
        // whatever copyProperties brought over.
        if ("1".equals(reqBO.getIsOperUnit())) {
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        // Moves the end date to the last second of its day so that the whole end day matches. A
        // date D at 10:30 is formatted as D, has 23:59:59 appended, and is parsed back as D
        // 23:59:59, using the default time zone both ways.
        if (billApplyInfoVO.getApplyDateEnd() != null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd()) + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                throw new PfscExtBusinessException("18000","格式化日期出错");
            }
        }
        // Sorts by apply number, highest first.
        billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        // The totals read at the end come from the page object handed to this query.
        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO,page);

        List<BusiQueryBillApplyInfoDetailDlzqRspBO> rows = new ArrayList<>();
        for(BillApplyInfo billApplyInfo : billApplyInfoList){
            BusiQueryBillApplyInfoDetailDlzqRspBO row = new BusiQueryBillApplyInfoDetailDlzqRspBO();
            BeanUtils.copyProperties(billApplyInfo, row);
            // The stored status code is mapped through BillStatus.getInstance before enumsService
            // supplies its text.
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            rows.add(row);
        }
        BusiQueryBillApplyInfoDlzqRspBO rspBO = new BusiQueryBillApplyInfoDlzqRspBO();
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
