/*
 * Runs the operator's paged search over invoice applications and returns one page of rows with
 * paging totals. Request fields are copied into a BillApplyInfoVO. An applicant name is turned
 * into a list of user ids. A sale order code or an external order id is turned into a list of
 * application numbers, collected from the matching sale orders and their sale items. If any
 * invoice number or invoice date bound is set, a second mapper query is used instead of the plain
 * one. The mapper fills the shared Page, and its totals are copied into the response with code
 * "0000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiQryBillApplyInfoListService;
import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryBillApplyInfoListRspBO;
import com.zenronix.pfsc.api.busi.bo.QryBillApplyInfoBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.vo.BillApplyInfoVO;
import com.zenronix.pfsc.core.dao.vo.SaleOrderInfoVO;
import com.zenronix.pfsc.dao.SaleItemInfoMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.dao.po.SaleItemInfo;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.dao.vo.SaleItemInfoVO;
import com.zenronix.pfsc.service.atom.UserInfoService;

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
 * 开票申请列表查询（运营方）：按来源、申请单号、申请人、开票状态、发票类型、申请日期、发票号码与开票日期、
 * 关联销售单编号、外部订单id（销售单的订单id）、标包、开票抬头、公采项目分页查询开票申请
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryBillApplyInfoListService")
public class BusiQryBillApplyInfoListServiceImpl implements BusiQryBillApplyInfoListService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryBillApplyInfoListServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private UserInfoService userInfoService;

    @Override
    @PostMapping("qryBillApplyInfoList")
    public BusiQryBillApplyInfoListRspBO qryBillApplyInfoList(@RequestBody BusiQryBillApplyInfoListReqBO reqBO) {
        logger.debug("开票申请列表查询入参：" + reqBO);
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        // copyProperties only fills properties whose names match on both beans, so the applicant
        // id has to be set by hand under the VO's userId name.
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);
        billApplyInfoVO.setUserId(reqBO.getApplyUserId());
        // 申请人名称：查到的用户id做in条件，查不到时以-1占位，即查不到申请单
        if (StringUtils.hasText(reqBO.getApplyUserName())) {
            // Matches users by a LIKE on the name, so one name can yield several ids, and all of
            // them become the in-condition.
            List<Long> userIdList = userInfoService.queryUserIdListByUserNameLike(reqBO.getApplyUserName());
            if (userIdList.isEmpty()) {
                userIdList.add(-1L);
            }
            billApplyInfoVO.setUserIdList(userIdList);
        }
        // 关联销售单编号、外部订单id：取这些销售单所在的开票申请单
        if (StringUtils.hasText(reqBO.getSaleOrderCode()) || reqBO.getExtOrderId() != null) {
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setSaleOrderCode(reqBO.getSaleOrderCode());
            saleOrderInfoVO.setOrderId(reqBO.getExtOrderId());
            List<String> applyNoList = new ArrayList<>();
            // Seeds the list with "-1", the same placeholder used for user ids, so the list is
            // never empty. If no sale order matches, only "-1" is left to match.
            applyNoList.add("-1");
            // Both filters are set even when one is null, so the mapper gets the code, the order
            // id, or both.
            for (SaleOrderInfo saleOrderInfo : saleOrderInfoMapper.getList(saleOrderInfoVO)) {
                if (StringUtils.hasText(saleOrderInfo.getApplyNo())) {
                    applyNoList.add(saleOrderInfo.getApplyNo());
                }
                // 按商品申请的（电子超市）申请单号记在销售明细上
                SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
                // Items are looked up by the order's inspectionId. An application number found on
                // both the order and its items is added twice, because duplicates are not removed.
                saleItemInfoVO.setInspectionId(saleOrderInfo.getInspectionId());
                for (SaleItemInfo saleItemInfo : saleItemInfoMapper.getList(saleItemInfoVO)) {
                    if (StringUtils.hasText(saleItemInfo.getApplyNo())) {
                        applyNoList.add(saleItemInfo.getApplyNo());
                    }
                }
            }
            billApplyInfoVO.setApplyNoList(applyNoList);
        }
        // Newest application numbers come first, so results are in a stable order across pages.
        billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
        // The mapper fills this page object during the query, and the totals in the response are
        // read back from it afterwards.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillApplyInfo> billApplyInfoList;
        // StringUtils.isEmpty treats both null and "" as empty. For example, a request with only
        // invoiceDateStart set goes to getListPageForQryBillApply, while one with no invoice
        // bounds at all uses getListPage.
        if (StringUtils.isEmpty(reqBO.getInvoiceNoStart()) && StringUtils.isEmpty(reqBO.getInvoiceNoEnd())
                && reqBO.getInvoiceDateStart() == null && reqBO.getInvoiceDateEnd() == null) {
            billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);
        } else {
            billApplyInfoList = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
        }
        List<QryBillApplyInfoBO> rows = new ArrayList<>();
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
            QryBillApplyInfoBO row = new QryBillApplyInfoBO();
            BeanUtils.copyProperties(billApplyInfo, row);
            rows.add(row);
        }
        BusiQryBillApplyInfoListRspBO rspBO = new BusiQryBillApplyInfoListRspBO();
        rspBO.setRows(rows);
        // recordsTotal is the number of matching records and total is the number of pages, both
        // taken from the page the mapper filled.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }
}
