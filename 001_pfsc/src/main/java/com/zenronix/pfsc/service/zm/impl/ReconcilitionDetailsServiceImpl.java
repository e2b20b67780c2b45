/*
 * Serves the detail view of one reconciliation statement over HTTP POST. The reconciliation code
 * is required, and the statement header is loaded by that code to fill user, supplier, code and
 * date. The detail rows come from a second mapper query driven by properties copied from the
 * request. Each row becomes a response item with a confirmation label, a purchase project name
 * from the enterprise-account service, dictionary labels for the ERP flag, order status and
 * reconciliation status, and reformatted dates. Three private helpers each fetch one dictionary
 * map per call from the dictionary service.
 */
package com.zenronix.pfsc.service.zm.impl;

import com.zenronix.pfsc.api.zm.ReconcilitionDetailsService;
import com.zenronix.pfsc.api.zm.bo.ReconcilitionDetails;
import com.zenronix.pfsc.api.zm.bo.ReconcilitionDetailsReqBO;
import com.zenronix.pfsc.api.zm.bo.ReconcilitionDetailsRspBO;
import com.zenronix.pfsc.dao.CheckBillInfoMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.dao.po.ReconcilitionDetailsReqPO;
import com.zenronix.pfsc.dao.po.ReconcilitionDetailsRspPO;
import com.zenronix.pfsc.dao.po.ReconcilitionZmPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.DictionaryAtomService;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomReqBo;
import com.zenronix.pfsc.service.atom.bo.DictionaryAtomRspBo;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountDetailAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 对账单详情查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.zm.ReconcilitionDetailsService")
public class ReconcilitionDetailsServiceImpl implements ReconcilitionDetailsService {


    private static final Logger LOGGER = LoggerFactory.getLogger(ReconcilitionDetailsServiceImpl.class);

    /**
     * These three collaborators arrive through the constructor below, while the account service is
     * field-injected instead.
     */
    private CheckBillInfoMapper checkBillInfoMapper;
    private ReconcilitionHisMapper reconcilitionHisMapper;
    private DictionaryAtomService dicDictionaryService;

    @Autowired
    private UmcQryEnterpriseAccountDetailAbilityService umcQryEnterpriseAccountDetailAbilityService;

    /**
     * Spring calls this constructor with the two mappers and the dictionary service; the account
     * service field is filled separately after construction.
     */
    @Autowired
    public ReconcilitionDetailsServiceImpl(CheckBillInfoMapper checkBillInfoMapper, ReconcilitionHisMapper reconcilitionHisMapper, DictionaryAtomService dicDictionaryService) {
        this.checkBillInfoMapper = checkBillInfoMapper;
        this.reconcilitionHisMapper = reconcilitionHisMapper;
        this.dicDictionaryService = dicDictionaryService;
    }

    /**
     * Returns the reconciliation header plus one detail row per order. The header is looked up by
     * reconciliation code and must exist, or the call throws PfscExtBusinessException. Date parse
     * failures are printed and skip only that field, leaving it null. A null date value still
     * throws NullPointerException.
     */
    @PostMapping("queryReconcilitionDetails")
    @Override
    public ReconcilitionDetailsRspBO queryReconcilitionDetails(@RequestBody ReconcilitionDetailsReqBO reconcilitionDetailsReqBO) {

        ReconcilitionDetailsRspBO rspBO = new ReconcilitionDetailsRspBO();
        // Only null is rejected; an empty code passes on to the header lookup and is then handled
        // by its not-found check.
        if (reconcilitionDetailsReqBO.getReconciliationCode() == null) {
            throw new PfscExtBusinessException("18000", "对账单号不能为空");
        }

        // The same request object is reused for every row's account lookup, with its account id
        // overwritten each time.
        UmcQryEnterpriseAccountDetailAbilityReqBO umcReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
        UmcQryEnterpriseAccountDetailAbilityRspBO umcRspBO = new UmcQryEnterpriseAccountDetailAbilityRspBO();



        List<ReconcilitionDetails> reconcilitionDetails = new ArrayList<>();
        ReconcilitionDetailsReqPO reqPO = new ReconcilitionDetailsReqPO();
        ReconcilitionDetailsRspPO rspPO = new ReconcilitionDetailsRspPO();
        List<ReconcilitionDetailsRspPO> rspPOList = new ArrayList<>();
        // Same-named properties of the request are copied into reqPO, which alone drives the
        // detail query below; the header lookup uses the reconciliation code directly instead.
        BeanUtils.copyProperties(reconcilitionDetailsReqBO, reqPO);

        ReconcilitionZmPO reconcilitionZmPO = checkBillInfoMapper.selectByCode(reconcilitionDetailsReqBO.getReconciliationCode());
        if (reconcilitionZmPO == null) {
            throw new PfscExtBusinessException("18000", "对账单不存在");
        }
      rspBO.setUserName(reconcilitionZmPO.getUserName());
      rspBO.setSupName(reconcilitionZmPO.getSupName());
      // Header and response spell the code property differently (reconcilition versus
      // reconciliation), so the value is copied field by field.
      rspBO.setReconciliationCode(reconcilitionZmPO.getReconcilitionCode());
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The date's toString text is expected in the pattern java.util.Date.toString
            // produces, parsed with Locale.US so the English day and month names match, and
            // rewritten as yyyy-MM-dd HH:mm:ss.
            String dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(reconcilitionZmPO.getReconcilitionDate().toString()));
            LOGGER.error("时间格式：" + dd);
            System.out.println("时间格式：" + dd);
          rspBO.setReconcilitionDate(dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result replaces the empty list created above; a null or empty result leaves the
        // detail list empty rather than null.
        rspPOList = checkBillInfoMapper.queryReconcilitionDetails(reqPO);
        if (rspPOList != null && rspPOList.size() > 0) {
            for (ReconcilitionDetailsRspPO reconcilitionDetailsRspPO : rspPOList) {
                ReconcilitionDetails detailsBO = new ReconcilitionDetails();
                detailsBO.setBillConfirm(reconcilitionDetailsRspPO.getBillConfirm());
                // Only the codes 01 and 02 get a confirmation label; any other code, including
                // null, keeps the raw code with no label.
                if("01".equals(reconcilitionDetailsRspPO.getBillConfirm())){
                    detailsBO.setBillConfirmStr("未确认");
                }
                if("02".equals(reconcilitionDetailsRspPO.getBillConfirm())){
                    detailsBO.setBillConfirmStr("已确认");
                }

                // Each row's project id goes into the shared request, so every row costs one
                // account-service call.
                umcReqBO.setAccountId(reconcilitionDetailsRspPO.getPurchaseProjectId());
                umcRspBO = umcQryEnterpriseAccountDetailAbilityService.qryEnterpriseAccountDetail(umcReqBO);

                detailsBO.setPurchaseProjectName(umcRspBO.getUmcEnterpriseAccountBO().getAccountName());

                if (reconcilitionDetailsRspPO.getErpOrder() !=null){
                    // isErpMap queries the dictionary service on each call, as do the two status
                    // helpers, so a row with all three codes makes three dictionary lookups.
                    detailsBO.setErpOrder(isErpMap().get(reconcilitionDetailsRspPO.getErpOrder()));
                }
                detailsBO.setErpOrderNo(reconcilitionDetailsRspPO.getErpOrderNo());
                detailsBO.setExtOrderId(reconcilitionDetailsRspPO.getExtOrderId());
                detailsBO.setOrderAmt(reconcilitionDetailsRspPO.getOrderAmt());

                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Order and receive dates use the same reformatting as the header date; a
                    // parse failure is printed and leaves only that field unset, and the row is
                    // still added.
                    String dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(reconcilitionDetailsRspPO.getOrderDate().toString()));
                    LOGGER.error("时间格式：" + dd);
                    System.out.println("时间格式：" + dd);
                    detailsBO.setOrderDate(dd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (reconcilitionDetailsRspPO.getOrderStatus() !=null){
                    detailsBO.setOrderStatus(reconcilitionDetailsRspPO.getOrderStatus());
                    // The raw status code is kept next to its dictionary label; a code missing
                    // from the D_SALE_ORDER_INFO_ORDER_STATUS dictionary yields a null label.
                    detailsBO.setOrderStatusStr(getSaleOrderStatusMap().get(reconcilitionDetailsRspPO.getOrderStatus()));
                }
                detailsBO.setPurchaseOrderCode(reconcilitionDetailsRspPO.getPurchaseOrderCode());
                detailsBO.setPurchaseProjectId(reconcilitionDetailsRspPO.getPurchaseProjectId().toString());
                if (reconcilitionDetailsRspPO.getReconciliationStatus()!=null){
                    detailsBO.setReconciliationStatus(reconcilitionDetailsRspPO.getReconciliationStatus());
                    // Labels come from the RECONCIL_STATUS dictionary; an unknown code leaves the
                    // label null while the code itself is still set.
                    detailsBO.setReconciliationStatusStr(getReconcilStatusMap().get(reconcilitionDetailsRspPO.getReconciliationStatus()));
                }

                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dd = format.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(reconcilitionDetailsRspPO.getRecvDate().toString()));
                    LOGGER.error("时间格式：" + dd);
                    System.out.println("时间格式：" + dd);
                    detailsBO.setRecvDate(dd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Stock organization and using department fields are copied only when non-null, so
                // absent values keep the item's defaults.
                if (reconcilitionDetailsRspPO.getStockOrgId() !=null){
                    detailsBO.setStockOrgId(reconcilitionDetailsRspPO.getStockOrgId());
                }

                if (reconcilitionDetailsRspPO.getStockOrgName() !=null){
                    detailsBO.setStockOrgName(reconcilitionDetailsRspPO.getStockOrgName());
                }

                if (reconcilitionDetailsRspPO.getUseDepartmentId() !=null){
                    detailsBO.setUseDepartmentId(reconcilitionDetailsRspPO.getUseDepartmentId());
                }

                if (reconcilitionDetailsRspPO.getUseDepartmentName() !=null){
                    detailsBO.setUseDepartmentName(reconcilitionDetailsRspPO.getUseDepartmentName());
                }

                reconcilitionDetails.add(detailsBO);
            }

        }
        // The list is attached even when empty, so callers always get a list here.
        rspBO.setReconcilitionDetails(reconcilitionDetails);

        // Success code 0000 is returned whenever the method completes without throwing, whether or
        // not detail rows were found.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("对账单详情查询成功");
        return rspBO;
    }

    /**
     * Returns the RECONCIL_STATUS code-to-label map; with no dictionary response, the empty map is
     * returned and every lookup yields null.
     */
    private Map<String, String> getReconcilStatusMap() {
        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode("RECONCIL_STATUS");
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }

    /**
     * Same lookup and empty-map fallback for the order-status dictionary
     * D_SALE_ORDER_INFO_ORDER_STATUS.
     */
    private Map<String, String> getSaleOrderStatusMap() {
        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode("D_SALE_ORDER_INFO_ORDER_STATUS");
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }

    /**
     * Same lookup and empty-map fallback for the IS_ERP dictionary.
     */
    private Map<String, String> isErpMap() {
        Map<String, String> map = new HashMap<>(2);
        DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
        dictionaryAtomReqBo.setpCode("IS_ERP");
        DictionaryAtomRspBo dictionaryAtomRspBo = dicDictionaryService.qryDic(dictionaryAtomReqBo);
        if (null != dictionaryAtomRspBo) {
            map = dictionaryAtomRspBo.getData();
        }
        return map;
    }

}
