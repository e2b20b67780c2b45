/*
 * REST endpoints that list and export supplier reconciliation records, either from reconciliation
 * history rows or, for the not-reconciled tab, from purchase payment orders. Each public method
 * checks the request, and most reject a non-numeric orderId by returning an empty success page.
 * Most then pick the company filter field and query a mapper, paged or unpaged. Each row is copied
 * into a ReconciliationHisVo with amounts remapped, dates formatted and status codes turned into
 * names through getDictMap. The request object is changed in place (company filter, reconciliation
 * status), so later mapper calls depend on those writes.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.ReconciliationHisService;
import com.zenronix.pfsc.api.busi.bo.BusiPushSaleOrderInfoOrderReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconciliationReqBo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationHisVo;
import com.zenronix.pfsc.api.busi.vo.ReconciliationRspVo;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.ReconciliationSupMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.dao.SaleOrderInfoMapper;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.ReconciliationSup;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.dao.po.SaleOrderInfo;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;
import com.zenronix.pfsc.utils.DateUtil;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @Description: 查询供应商的对账
*/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.ReconciliationHisService")
public class ReconciliationHisServiceImpl  implements ReconciliationHisService{

    /**
     * Used only through getDictMap to turn status codes into display names.
     */
    private DictionaryAtomService dicDictionaryService;

    private ReconcilitionHisMapper reconcilitionHisMapper;

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private ReconciliationSupMapper reconciliationSupMapper;
    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;

    /**
     * Three dependencies come in through this constructor; the sale order mapper, supplier mapper
     * and account service are injected by field.
     */
    @Autowired
    public ReconciliationHisServiceImpl(DictionaryAtomService dicDictionaryService, ReconcilitionHisMapper reconcilitionHisMapper, PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper) {
        this.dicDictionaryService = dicDictionaryService;
        this.reconcilitionHisMapper = reconcilitionHisMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
    }

    /**
     * Paged history list: validates the request, sets the company filter, queries one page of
     * history rows and adds each row's payment notification number.
     */
    @PostMapping("getReceiptInfo")
    public ReconciliationRspVo getReceiptInfo(@RequestBody ReconciliationReqBo condition) {
        if(null == condition){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        // The parsed value is thrown away; the parse only detects a non-numeric orderId such as
        // "A12", which ends in an empty page with success code, pageNo 1, total 1 and recordsTotal
        // 0. A null or blank orderId skips the parse.
        try{
            String orderId = condition.getOrderId();
            if(StringUtils.hasText(orderId)) Long.valueOf(orderId);
        } catch (Exception e){
            rspVo.setPageNo(1);
            rspVo.setRecordsTotal(0);
            rspVo.setTotal(1);
            rspVo.setRows(new ArrayList<>());
            rspVo.setRespCode("0000");
            rspVo.setRespDesc("成功");
            return rspVo;
        }

        //如果是专业公司接口，需要把公司id转换成运营单位
        if ("0".equals(condition.getIsProfessionalOrgExt())){
            // Only the exact string "0" filters by operating unit; any other value, null included,
            // puts companyId into purchaseNo. The caller's condition object keeps this change.
            condition.setOperUnitNo(condition.getCompanyId());
        }else {
            condition.setPurchaseNo(condition.getCompanyId());
        }

        // Loaded once per request and shared by all rows; keys are status codes as strings, so the
        // Integer status is turned into a string before the lookup.
        Map<String, String> reconclStatusMap = getDictMap("RECONCIL_STATUS");

        // Out-of-range paging is clamped: pageNo -3 with pageSize 0 becomes page 1 of size 10.
        // Totals are read back from this page object after the mapper call.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(condition.getPageNo() < 1 ? 1 : condition.getPageNo(), condition.getPageSize() < 1 ? 10 : condition.getPageSize());
        List<ReconcilitionHis> hisRows = reconcilitionHisMapper.getPageListByCondition(condition, page);
        List<ReconciliationHisVo> rows = new ArrayList<>();
        for(ReconcilitionHis reconciliationHis : hisRows){
            ReconciliationHisVo vo = new ReconciliationHisVo();
            // After the bean copy the amounts are remapped: orderAmt 100 and outAmt 90 give
            // eorderAmt 100 and orderAmt 90. If outAmt is null, vo orderAmt keeps the 100 copied
            // by copyProperties.
            BeanUtils.copyProperties(reconciliationHis, vo);
            if(null != reconciliationHis.getOrderAmt()) vo.setEorderAmt(reconciliationHis.getOrderAmt());
            if(null != reconciliationHis.getOutAmt()) vo.setOrderAmt(reconciliationHis.getOutAmt());
            if(null != reconciliationHis.getOrderId()) vo.setOrderId(reconciliationHis.getOrderId() + "");

            // A status code missing from the dictionary leaves the name null.
            if(null != reconciliationHis.getReconciliationStatus()) vo.setReconciliStatusName(reconclStatusMap.get(reconciliationHis.getReconciliationStatus() + ""));

            if(null != reconciliationHis.getOrderDate()) vo.setOrderDate(DateUtil.dateToStr(reconciliationHis.getOrderDate()));
            if(null != reconciliationHis.getReconciliationDate()) vo.setReconcilDate(DateUtil.dateToStr(reconciliationHis.getReconciliationDate()));
            if(null != reconciliationHis.getRecvDate()) vo.setRecvDate(DateUtil.dateToStr(reconciliationHis.getRecvDate()));
            //查询支付单的通知书号
            if(null != reconciliationHis.getOrderId()){
                String orderId = reconciliationHis.getOrderId();
                PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setPurchaseOrderCode(orderId);
                PayPurchaseOrderInfo modelBy = payPurchaseOrderInfoMapper.getModelBy(payPurchaseOrderInfo);
                if(null != modelBy){
                    String notificationNo = modelBy.getNotificationNo();
                    vo.setNotificationNo(notificationNo);
                }
            }
            rows.add(vo);
        }
        rspVo.setPageNo(page.getPageNo());
        rspVo.setRecordsTotal(page.getTotalCount());
        rspVo.setTotal(page.getTotalPages());
        rspVo.setRows(rows);
        rspVo.setRespCode("0000");
        rspVo.setRespDesc("成功");

        return rspVo;
    }

    /**
     * @Description: Excel导出
     */
    @PostMapping("getHisExcel")
    public ReconciliationRspVo getHisExcel(@RequestBody ReconciliationReqBo condition) {
        if(null == condition){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        //如果是专业公司接口，需要把公司id转换成运营单位
        if ("0".equals(condition.getIsProfessionalOrgExt())){
            condition.setOperUnitNo(condition.getCompanyId());
        }else {
            condition.setPurchaseNo(condition.getCompanyId());
        }

        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        // Dates here keep time of day, unlike the DateUtil.dateToStr used by the list endpoints; a
        // new formatter per call means concurrent requests never share one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //查询字典
        Map<String, String> reconclStatusMap = getDictMap("RECONCIL_STATUS");

        List<ReconcilitionHis> hisRows = reconcilitionHisMapper.getHisByCondition(condition);
        List<ReconciliationHisVo> rows = new ArrayList<>();
        for(ReconcilitionHis reconciliationHis : hisRows){
            if (reconciliationHis!=null){
                ReconciliationHisVo vo = new ReconciliationHisVo();
                BeanUtils.copyProperties(reconciliationHis, vo);
                if(null != reconciliationHis.getOrderAmt()) vo.setEorderAmt(reconciliationHis.getOrderAmt());
                if(null != reconciliationHis.getOutAmt()) vo.setOrderAmt(reconciliationHis.getOutAmt());
                if(null != reconciliationHis.getOrderId()) vo.setOrderId(reconciliationHis.getOrderId() + "");

                if(null != reconciliationHis.getOrderDate()) vo.setOrderDate(simpleDateFormat.format(reconciliationHis.getOrderDate()));
                if(null != reconciliationHis.getReconciliationDate()) vo.setReconcilDate(simpleDateFormat.format(reconciliationHis.getReconciliationDate()));
                if(null != reconciliationHis.getReconciliationStatus()) vo.setReconciliStatusName(reconclStatusMap.get(reconciliationHis.getReconciliationStatus() + ""));
                rows.add(vo);
            }

        }

        // Only rows are filled; paging fields and response code stay at the ReconciliationRspVo
        // defaults.
        rspVo.setRows(rows);
        return rspVo;
    }


    /**
     * @Description: 按不同的标签id查询列表
     */
    @Override
    @PostMapping("getReceiptInfoByTabId")
    public ReconciliationRspVo getReceiptInfoByTabId(@RequestBody ReconciliationReqBo condition) {
        if(null == condition){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        // A null tabId sets the status filter to null and goes to the history branch.
        Integer tabId = condition.getTabId();
        condition.setReconciliationStatus(tabId);
        ReconciliationRspVo rspVo;
        boolean withPage = true;
        if(Integer.valueOf(ReconciliationStatus.NOT_RECONCILED.getCode()).equals(tabId)){
            rspVo = getOrderByTabId(condition, withPage);
        } else {
            rspVo = getReceiptInByTabId(condition, tabId, withPage);
        }
        return rspVo;

    }

    /**
     *
     * @Description: 按不同的标签id导出Excel
     */
    @PostMapping("getExcelByTabId")
    public ReconciliationRspVo getExcelByTabId(@RequestBody ReconciliationReqBo condition) {
        if(null == condition){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }

        Integer tabId = condition.getTabId();
        ReconciliationRspVo rspVo;
        boolean withPage = false;
        if(Integer.valueOf(0).equals(tabId)){
            rspVo = getOrderByTabId(condition, withPage);
        } else {
            rspVo = getReceiptInByTabId(condition, tabId, withPage);
        }
        return rspVo;

    }

    /**
     * Shared by list and export for history tabs: queries rows, adds supplier header data, applies
     * sale order amount changes, fetches purchase project names and translates order status.
     */
    private ReconciliationRspVo getReceiptInByTabId(ReconciliationReqBo condition, Integer tabId, boolean withPage){
        if(null == condition){
            throw new PfscExtBusinessException("0001", "入参不能为空");
        }
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        try{
            String orderId = condition.getOrderId();
            if(StringUtils.hasText(orderId)) Long.valueOf(orderId);
        } catch (Exception e){
            rspVo.setPageNo(1);
            rspVo.setRecordsTotal(0);
            rspVo.setTotal(1);
            rspVo.setRows(new ArrayList<>());
            rspVo.setRespCode("0000");
            rspVo.setRespDesc("成功");
            return rspVo;
        }

        //如果是专业公司接口，需要把公司id转换成运营单位
        if ("0".equals(condition.getIsProfessionalOrgExt())){
            condition.setOperUnitNo(condition.getCompanyId());
        }else {
            condition.setPurchaseNo(condition.getCompanyId());
        }

        List<ReconciliationHisVo> rows = new ArrayList<>();
        // The page is built in both modes, but export mode does not pass it to the mapper, so the
        // paging fields then come from a page no query used.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(condition.getPageNo() < 1 ? 1 : condition.getPageNo(), condition.getPageSize() < 1 ? 10 : condition.getPageSize());
        List<ReconcilitionHis> listrows;
        //查询Excel和列表共同的地方
        if(withPage){
            condition.setReconciliationStatus(tabId);
            listrows = reconcilitionHisMapper.getPageListByCondition(condition, page);
        } else {
            condition.setReconciliationStatus(tabId);
            listrows = reconcilitionHisMapper.getHisByCondition(condition);
        }
        //添加供应商信息、对账信息
        ReconciliationSup reconciliationSup = reconciliationSupMapper.selectByVersionNo(condition.getVersionNo());
        if (null != reconciliationSup){
            rspVo.setReconciliationName(reconciliationSup.getUserName());
            rspVo.setReconciliationDate(reconciliationSup.getReconciliationDate());
            rspVo.setSupplierName(reconciliationSup.getSupplierName());
        }else {
            if (!listrows.isEmpty()){
                rspVo.setReconciliationName(listrows.get(0).getUsername());
                rspVo.setReconciliationDate(listrows.get(0).getReconciliationDate());
                rspVo.setSupplierName(listrows.get(0).getSupplierName());
            }
        }
        List<SaleOrderInfo> saleOrderInfos = new ArrayList<>();
        // Request sale orders are copied into SaleOrderInfo and resolved in one mapper call, then
        // matched to rows by order code below.
        if(condition.getSaleOrderInfos() != null && !condition.getSaleOrderInfos().isEmpty()){
            List<SaleOrderInfo> list = new ArrayList<>();
            for(BusiPushSaleOrderInfoOrderReqBO bo: condition.getSaleOrderInfos()){
                SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
                BeanUtils.copyProperties(bo, saleOrderInfo);
                list.add(saleOrderInfo);
            }
            saleOrderInfos = saleOrderInfoMapper.getListOrderInfo(list);
        }

        Map<String, String> reconclStatusMap = getDictMap("RECONCIL_STATUS");

        for(ReconcilitionHis reconcilitionHis : listrows){
            ReconciliationHisVo vo = new ReconciliationHisVo();
            BeanUtils.copyProperties(reconcilitionHis, vo);

            if(null != reconcilitionHis.getOrderId()) vo.setOrderId(reconcilitionHis.getOrderId() + "");
            if(null != reconcilitionHis.getReconciliationStatus()) vo.setReconciliStatusName(reconclStatusMap.get(reconcilitionHis.getReconciliationStatus() + ""));

            if(null != reconcilitionHis.getOrderDate()) vo.setOrderDate(DateUtil.dateToStr(reconcilitionHis.getOrderDate()));
            if(null != reconcilitionHis.getReconciliationDate()) vo.setReconcilDate(DateUtil.dateToStr(reconcilitionHis.getReconciliationDate()));
            if(null != reconcilitionHis.getRecvDate()) vo.setRecvDate(DateUtil.dateToStr(reconcilitionHis.getRecvDate()));
            //折让金额
            if(!saleOrderInfos.isEmpty()){
                BigDecimal orderAmt = reconcilitionHis.getOrderAmt();
                BigDecimal outAmt = reconcilitionHis.getOutAmt();
                if(null != outAmt) vo.setOrderAmt(outAmt);
                if(null != orderAmt) vo.setEorderAmt(orderAmt);
                for(SaleOrderInfo saleOrderInfo : saleOrderInfos){
                    if(reconcilitionHis.getOrderId().equals(saleOrderInfo.getSaleOrderCode())){
                        BigDecimal amt = saleOrderInfo.getOrderAmt().subtract(reconcilitionHis.getOrderAmt());
                        orderAmt = orderAmt.add(amt);
                        outAmt = outAmt.add(amt);
                        if(null != outAmt) vo.setOrderAmt(outAmt);
                        if(null != orderAmt) vo.setEorderAmt(orderAmt);
                    }
                }
            } else {
                // Without request sale orders the amounts are remapped as in getReceiptInfo.
                if(null != reconcilitionHis.getOutAmt()) vo.setOrderAmt(reconcilitionHis.getOutAmt());
                if(null != reconcilitionHis.getOrderAmt()) vo.setEorderAmt(reconcilitionHis.getOrderAmt());
            }

            if(null != reconcilitionHis.getUsername()) vo.setReconciliationUser(reconcilitionHis.getUsername());

            //调用umc查询采购项目名称
            try {
                UmcQryEnterpriseAccountDetailAbilityReqBO abilityReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
                abilityReqBO.setAccountId(reconcilitionHis.getPurchaseProjectId());
                UmcQryEnterpriseAccountDetailAbilityRspBO rspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(abilityReqBO);

                // A null response or account leaves the project name unset.
                if (rspBO != null && rspBO.getUmcEnterpriseAccountBO() != null){
                    vo.setPurchaseProjectName(rspBO.getUmcEnterpriseAccountBO().getAccountName());
                }
            }catch (Exception e){
                throw new PfscExtBusinessException("18000", "查询账套信息服务失败");
            }


            //翻译订单状态
            if (null != vo.getSaleOrderStatus()) {
                vo.setSaleOrderStatus(OrderStatus.getInstance(reconcilitionHis.getSaleOrderStatus()).getDescr());
            }
            rows.add(vo);
        }

        // In export mode these paging values come from the unqueried page built above.
        rspVo.setRows(rows);
        rspVo.setPageNo(page.getPageNo());
        rspVo.setRecordsTotal(page.getTotalCount());
        rspVo.setTotal(page.getTotalPages());
        rspVo.setRespCode("0000");
        rspVo.setRespDesc("成功");
        return rspVo;
    }


    /**
     * Not-reconciled tab: reads purchase payment orders instead of history rows and does not set
     * the company filter.
     */
    private ReconciliationRspVo getOrderByTabId(ReconciliationReqBo condition, boolean withPage){
        ReconciliationRspVo rspVo = new ReconciliationRspVo();
        //防止orderid传入非long型的字符串
        try{
            String orderId = condition.getOrderId();
            if(StringUtils.hasText(orderId)) Long.valueOf(orderId);
        } catch (Exception e){
            rspVo.setPageNo(1);
            rspVo.setRecordsTotal(0);
            rspVo.setTotal(1);
            rspVo.setRows(new ArrayList<>());
            rspVo.setRespCode("0000");
            rspVo.setRespDesc("成功");
            return rspVo;
        }

        //按未对账的标签查询支付单的表payPurchaseOrderInfo
        Page<Map<String, Object>> page = new Page<>(condition.getPageNo() < 1 ? 1 : condition.getPageNo(), condition.getPageSize() < 1 ? 10 : condition.getPageSize());
        // Rows are returned only when both reconciliation date bounds are null; any date bound
        // ends in an empty success response with total 0, where the invalid-orderId case gives
        // total 1.
        if(null == condition.getReconciliationDateStart() && null == condition.getReconciliationrDateEnd()){
            List<PayPurchaseOrderInfo> payPurchaseOrderInfoList ;
            // Paged mode passes the page; export mode uses the overload without it.
            if(withPage){
                payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.getReconclListPage(condition, page);
            } else {
                payPurchaseOrderInfoList = payPurchaseOrderInfoMapper.getReconclListPage(condition);
            }
            List<ReconciliationHisVo> rows = new ArrayList<>();
            //查询字典，因为数据不是连表查询的，需要单独查进行赋值
            Map<String, String> reconcilStatusMap = getDictMap("RECONCIL_STATUS");
            Map<String, String> orderStatusMap = getDictMap("D_SALE_ORDER_INFO_ORDER_STATUS");

            if (!CollectionUtils.isEmpty(payPurchaseOrderInfoList)){
                for (PayPurchaseOrderInfo orderInfo : payPurchaseOrderInfoList) {
                    ReconciliationHisVo vo = new ReconciliationHisVo();
                    BeanUtils.copyProperties(orderInfo,vo);
                    // The purchase order code is shown as the order id, the same key
                    // getReceiptInfo uses to look up notification numbers.
                    vo.setOrderId(orderInfo.getPurchaseOrderCode());
                    vo.setOrderStatusName(orderStatusMap.get(orderInfo.getOrderStatus()));
                    if(null != orderInfo.getOrderDate()) vo.setOrderDate(DateUtil.dateToStr(orderInfo.getOrderDate()));
                    if(null != orderInfo.getRecvDate()) vo.setRecvDate(DateUtil.dateToStr(orderInfo.getRecvDate()));
                    if(null != orderInfo.getReconcilitionStatus()) vo.setReconciliStatusName(reconcilStatusMap.get(orderInfo.getReconcilitionStatus()));
                    // Only eorderAmt is set here; vo orderAmt keeps whatever the bean copy gave
                    // it.
                    if(null != orderInfo.getOrderAmt()) vo.setEorderAmt(orderInfo.getOrderAmt());
                    rows.add(vo);
                }
            }
            rspVo.setPageNo(page.getPageNo());
            rspVo.setRecordsTotal(page.getTotalCount());
            rspVo.setTotal(page.getTotalPages());
            rspVo.setRows(rows);
            rspVo.setRespCode("0000");
            rspVo.setRespDesc("成功");
            return rspVo;
        }
        // Empty success response for requests with a reconciliation date bound.
        rspVo.setPageNo(1);
        rspVo.setRecordsTotal(0);
        rspVo.setTotal(0);
        rspVo.setRows(new ArrayList<>());
        rspVo.setRespCode("0000");
        rspVo.setRespDesc("成功");
        return rspVo;
    }


    /**
     * Returns the service's data for the given parent code. With no response an empty map is
     * returned, so each lookup then yields a null name.
     */
    private Map<String, String> getDictMap(String pcode){
        Map<String, String> map = new HashMap<>(2);


        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode(pcode);
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }
}
