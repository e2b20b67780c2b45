/*
 * Runs a two-phase supplier reconciliation over HTTP. In the first phase, a pair of endpoints
 * pulls an external party's order amounts into a temp table under a fresh version number and
 * returns that number. cancelReconclition and cancelReconclitionJD both select local orders
 * through getOrderList, and they stamp each temp row with one more than
 * reconcilitionHisTempMapper.selectVersion returns. In the second phase, registerReconcilition and
 * registerReconcilitionJD take that version back and return 18000 unless temp rows exist for it.
 * They then log a supplier reconciliation record, write or update agreement and disagreement
 * history, and copy each status onto the matching purchase orders. The class keeps no state of its
 * own beyond its injected collaborators; the two phases are tied together only by the version
 * number and the tables behind it.
 */
package com.zenronix.pfsc.service.trade.impl;

import com.zenronix.pfsc.api.busi.bo.BusiReconcilitionRepBO;
import com.zenronix.pfsc.core.api.bo.busi.BusiReconcilitionRspBO;
import com.zenronix.pfsc.api.busi.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRepBO;
import com.zenronix.pfsc.api.busi.bo.ReconcilitionHisListRspBO;
import com.zenronix.pfsc.api.busi.vo.ReconcilitionHisListVO;
import com.zenronix.pfsc.api.trade.BusiApplyeconcilitionService;
import com.zenronix.pfsc.core.dao.DicDictionaryMapper;
import com.zenronix.pfsc.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.pfsc.dao.ReconciliationSupMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisMapper;
import com.zenronix.pfsc.dao.ReconcilitionHisTempMapper;
import com.zenronix.pfsc.core.dao.bo.DicDictionaryPO;
import com.zenronix.pfsc.core.dao.po.PayPurchaseOrderInfo;
import com.zenronix.pfsc.dao.po.ReconciliationSup;
import com.zenronix.pfsc.dao.po.ReconcilitionHis;
import com.zenronix.pfsc.core.dao.po.ReconcilitionHisTemp;
import com.zenronix.pfsc.core.dao.po.ReconcilitionListTempPo;
import com.zenronix.pfsc.core.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.pfsc.enums.OrderSource;
import com.zenronix.pfsc.core.enums.OrderStatus;
import com.zenronix.pfsc.enums.ReconciliationStatus;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.external.api.BusiGetReconciliationDataService;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataRspVO;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataServiceReqBO;
import com.zenronix.pfsc.external.api.bo.BusiGetReconciliationDataServiceRspBO;
import com.zenronix.pfsc.core.external.api.bo.uoc.FscUnacceptedOrderInfoBO;
import com.zenronix.pfsc.external.api.bo.PayReconciliationDetailVO;
import com.zenronix.pfsc.service.atom.OrderService;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * Exposed as a REST controller under the mapped path, so each public method is a POST endpoint
 * taking a JSON body, while the same methods also satisfy BusiApplyeconcilitionService.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.trade.BusiApplyeconcilitionService")
public class BusiApplyeconcilitionServiceImpl implements BusiApplyeconcilitionService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyeconcilitionServiceImpl.class);
    /**
     * Value of isTempTable that selects the temp table in queryReconcilitionHisListTo; any other
     * non-blank value yields an 18000 response with an empty row list.
     */
    private static final String IS_TEMP_YES = "1";

    /**
     * History table per version: whether it is empty decides between the insert and update routes
     * in registerReconcilition, and it receives the agreement, disagreement, non-acceptance and
     * after-sale rows.
     */
    @Autowired
    private ReconcilitionHisMapper reconcilitionHisMapper;

    /**
     * Local purchase orders: source of the order list for both fetch endpoints and target of the
     * per-status reconciliation updates.
     */
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    /**
     * Looks up order details by external order id to fill in non-acceptance rows before they are
     * inserted.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Queried with parent code SUPPLIER and the supplier number as code; the entry's description
     * becomes the supplier name sent out and stored with temp rows.
     */
    @Autowired
    private DicDictionaryMapper dicDictionaryMapper;

    /**
     * External reconciliation data source: one date-range call in cancelReconclition, one call per
     * local order in cancelReconclitionJD.
     */
    @Autowired
    private BusiGetReconciliationDataService busiGetReconciliationDataService;

    /**
     * Temp table keyed by version number: selectVersion seeds the next version and
     * selectByVersionNo gates both register endpoints.
     */
    @Autowired
    private ReconcilitionHisTempMapper reconcilitionHisTempMapper;

    /**
     * Receives one supplier reconciliation record per register call that finds temp rows.
     */
    @Autowired
    private ReconciliationSupMapper reconciliationSupMapper;

    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

    /**
     * Turns the temp rows of the given version into reconciliation history. A blank version
     * returns 18000 without touching any table. Otherwise the supplier record is written first,
     * and then the history already stored for that version picks the route. If it is empty,
     * agreement, disagreement, non-acceptance and after-sale rows are inserted. If not, only
     * agreement and disagreement rows are updated. After each agreement or disagreement step the
     * matching order ids are read and their status set. Mapper failures inside the try blocks are
     * rethrown as PfscExtBusinessException with code 18000 and a step-specific message.
     */
    @Override
    @PostMapping("registerReconcilition")
    public BusiReconcilitionRspBO registerReconcilition(@RequestBody BusiReconcilitionRepBO reqBO) {
        // Guarded so the string concatenation only happens when debug logging is on.
        if(logger.isDebugEnabled()){
            logger.debug("结算对账服务的实现类入参："+reqBO.getVersionNo());
        }
        BusiReconcilitionRspBO rspBO = new BusiReconcilitionRspBO();
        // hasText rejects null, empty and whitespace-only versions; a non-numeric one still fails
        // at Integer.valueOf inside the next try and surfaces as the 18000 supplier-record error.
        if(!StringUtils.hasText(reqBO.getVersionNo())){
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无对账数据不能对账，请导入对账数据");
            return rspBO;
        }

        // These three are never reassigned in this method, so every mapper call below receives
        // null for purchase number, purchaser id and business model.
        Long purchaseNo = null;
        Long purchaserId = null;
        String busiModel = null;
        try{
            // Temp rows gate the whole run: with none for this version the call returns 18000
            // before anything is written.
            List<ReconcilitionHisTemp> listTemp = reconcilitionHisTempMapper.selectByVersionNo(Integer.valueOf(reqBO.getVersionNo()));
            if(CollectionUtils.isEmpty(listTemp)){
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("无对账数据不能对账，请导入对账数据");
                return rspBO;
            }
            // The supplier name comes from the first temp row only; the record is stamped with the
            // current time and the requester's name from getName.
            ReconciliationSup reconciliationSup = new ReconciliationSup();
            reconciliationSup.setReconciliationDate(new Date());
            reconciliationSup.setSupplierName(listTemp.get(0).getSupplierName());
            reconciliationSup.setUserName(reqBO.getName());
            reconciliationSup.setVersionNo(Integer.valueOf(reqBO.getVersionNo()));
            reconciliationSupMapper.insert(reconciliationSup);
        }catch (Exception e){
            logger.error("添加结算供应商对账记录失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "添加结算供应商对账记录失败");
        }
        List<ReconcilitionHis> reconcilitionHis;
        try{
            // The rows found here choose the route below, so a second registration of the same
            // version takes the update branch instead of inserting again.
            reconcilitionHis = reconcilitionHisMapper.selectByVersionNo(Integer.valueOf(reqBO.getVersionNo()));
        }catch (Exception e){
            logger.error("查询结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "查询结算对账失败");
        }
        if(CollectionUtils.isEmpty(reconcilitionHis)){
            // 该版本尚无对账记录：新增
            try {
                // Agreement rows are inserted with the after-sale order status code and the
                // agreement status; the request's selected-order list is passed through, and the
                // three filters are null.
                reconcilitionHisMapper.insertAccountAgreement(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.AGREEMENT.getCode(), reqBO.getName(), purchaseNo,reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel,purchaserId);
            } catch (Exception e) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "金额一致结算对账失败");
            }

            try {
                // Collects order ids for this version with agreement status and writes that status
                // onto them; CollectionUtils.isEmpty covers both null and empty, so zero matches
                // issue no update.
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.AGREEMENT.getCode());
                if ((!CollectionUtils.isEmpty(orderId))){
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.AGREEMENT.getCode());
                }
            } catch (Exception e) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "金额一致结算对账更新状态失败");
            }

            try {
                // Disagreement rows are inserted with the same arguments as the agreement step
                // except the reconciliation status code.
                reconcilitionHisMapper.insertAccountDisagreement(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.DISAGREEMENT.getCode(), reqBO.getName(),purchaseNo,reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel,purchaserId);
            } catch (Exception e) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "金额不一致结算对账失败");
            }
            try {
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.DISAGREEMENT.getCode());
                if (!CollectionUtils.isEmpty(orderId)){
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
                }
            } catch (Exception e) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "金额不一致结算对账更新状态失败");
            }

            // 查询未验收的对账记录
            List<ReconcilitionHis> nonacceptanceList = reconcilitionHisMapper.selectNonacceptance(
                    Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.NON_ACCEPTANCE.getCode(),
                    purchaseNo, reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel);

            // Rows returned by selectNonacceptance are filled in here and then passed to
            // insertReconcilitionHisList; the query itself runs outside any try, so its failures
            // propagate unwrapped rather than as 18000.
            if(null != nonacceptanceList && !nonacceptanceList.isEmpty()){
                List<String> extOrderIdList = new LinkedList<>();
                for(ReconcilitionHis rechis:nonacceptanceList){
                    extOrderIdList.add(rechis.getExtOrderId());
                }
                // 去除重复的外部订单号
                Set<String> middleLinkedHashSet = new LinkedHashSet<>(extOrderIdList);
                // LinkedHashSet drops repeated ids while keeping first-seen order: rows with ids
                // A, B, A produce the request list A, B, so each order is asked for once.
                List<String> afterHashSetList = new ArrayList<>(middleLinkedHashSet);

                // A null result aborts with 18000 before any non-acceptance row is inserted.
                FscUnacceptedOrderInfoBO unacceptedOrder = orderService.getUnacceptedOrder(afterHashSetList);
                if(null == unacceptedOrder){
                    logger.error("调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
                    throw new PfscExtBusinessException("18000", "调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
                }
                logger.debug("调用订单中心，根据外部订单ID查询采购订单信息服务成功！");
                // Each map is keyed by external order id; a row whose id is absent from a map gets
                // null for that field.
                Map<String, String> orderIdMap = unacceptedOrder.getOrderIdMap();
                Map<String, Date> createTimeMap = unacceptedOrder.getCreateTimeMap();
                Map<String, Integer> supplierIdMap = unacceptedOrder.getSupplierIdMap();
                Map<String, String> supplierNameMap = unacceptedOrder.getSupplierNameMap();
                Map<String, Long> companyIdMap = unacceptedOrder.getCompanyIdMap();
                for(ReconcilitionHis reconhis:nonacceptanceList){
                    reconhis.setOrderId(orderIdMap.get(reconhis.getExtOrderId()));
                    reconhis.setOrderDate(createTimeMap.get(reconhis.getExtOrderId()));
                    reconhis.setSupplierNo(supplierIdMap.get(reconhis.getExtOrderId()));
                    reconhis.setSupplierName(supplierNameMap.get(reconhis.getExtOrderId()));
                    reconhis.setOperUnitNo(companyIdMap.get(reconhis.getExtOrderId()));
                    // purchaseNo is still null here, so every row's purchase number is set to
                    // null, and the requester's name is stamped as the user.
                    reconhis.setPurchaseNo(purchaseNo);
                    reconhis.setUsername(reqBO.getName());
                }
                try {
                    // One batch insert for all enriched rows; by this point the agreement and
                    // disagreement steps have already run.
                    reconcilitionHisMapper.insertReconcilitionHisList(nonacceptanceList);
                } catch (Exception e){
                    logger.error("商城未验收结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                    throw new PfscExtBusinessException("18000", "商城未验收结算对账失败");
                }
            }

            try {
                // After-sale rows are only produced on this first-registration route; the update
                // route below has no counterpart.
                reconcilitionHisMapper.insertAftersale(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.AFTER_SALE.getCode(), reqBO.getName(),purchaseNo,busiModel,purchaserId);
            } catch (Exception e) {
                logger.error("商城售后中结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "商城售后中结算对账失败");
            }
        }else {
            // 该版本已有对账记录：更新
            try {
                // Update route: the same agreement and disagreement steps, but through
                // updateAccountAgreement and updateAccountDisagreement, which take no
                // selected-order list.
                reconcilitionHisMapper.updateAccountAgreement(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.AGREEMENT.getCode(), reqBO.getName(),purchaseNo,busiModel,purchaserId);
            } catch (Exception e) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "金额一致结算对账更新失败");
            }

            try {
                // Status propagation repeats the insert route's logic; its error messages differ
                // so the log tells the two routes apart.
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.AGREEMENT.getCode());
                if ((!CollectionUtils.isEmpty(orderId))){
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.AGREEMENT.getCode());
                }
            } catch (Exception e) {
                logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "更新金额一致结算对账更新状态失败");
            }

            try {
                reconcilitionHisMapper.updateAccountDisagreement(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.DISAGREEMENT.getCode(), reqBO.getName(),purchaseNo,busiModel,purchaserId);
            } catch (Exception e) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "金额不一致结算对账更新失败");
            }
            try {
                List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.DISAGREEMENT.getCode());
                if (!CollectionUtils.isEmpty(orderId)){
                    payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
                }
            } catch (Exception e) {
                logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "更新金额不一致结算对账更新失败");
            }
        }


        // On success the version is parsed again from the request string and echoed back as the
        // batch number.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setBatchNo(Integer.valueOf(reqBO.getVersionNo()));
        return rspBO;
    }

    /**
     * 调用电商对账数据接口，并将返回的数据存入对账临时表，返回版本号
     **/
    @Override
    @PostMapping("cancelReconclition")
    public ReconcilitionHisListRspBO cancelReconclition(@RequestBody QueryPayPurchaseOrderInfoReqBO queryPayPurchaseOrderInfoReqBO) {
        // Builds the local order list first; when it is null or empty nothing else runs and the
        // response goes back with no code, description or version set.
        ReconcilitionHisListRspBO rspBo = new ReconcilitionHisListRspBO();
        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = getOrderList(queryPayPurchaseOrderInfoReqBO);
        String startDate = "";
        String endDate = "";
        if(payPurchaseOrderInfoPOs!=null&&payPurchaseOrderInfoPOs.size()>0){
            // The external query's date range is taken from the first and last orders as the
            // mapper returned them, formatted yyyy-MM-dd; a null order date leaves that bound as
            // the empty string.
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            if(payPurchaseOrderInfoPOs.get(0).getOrderDate()!=null){
                startDate = sd.format(payPurchaseOrderInfoPOs.get(0).getOrderDate());
            }
            if(payPurchaseOrderInfoPOs.get(payPurchaseOrderInfoPOs.size()-1).getOrderDate()!=null){
                endDate = sd.format(payPurchaseOrderInfoPOs.get(payPurchaseOrderInfoPOs.size()-1).getOrderDate());
            }
            BusiGetReconciliationDataServiceRspBO busiGetReconciliationDataServiceRspBO = new BusiGetReconciliationDataServiceRspBO();
            BusiGetReconciliationDataServiceReqBO recBO = new BusiGetReconciliationDataServiceReqBO();
            recBO.setSupplierId(queryPayPurchaseOrderInfoReqBO.getSupplierNo());
            recBO.setStartDate(startDate);
            recBO.setEndDate(endDate);
            // The purchase field of the outgoing request carries the operating unit number from
            // the incoming request.
            recBO.setPurchaseNo(queryPayPurchaseOrderInfoReqBO.getOperUnitNo().toString());
            DicDictionaryPO dic = new DicDictionaryPO();
            dic.setCode(queryPayPurchaseOrderInfoReqBO.getSupplierNo().toString());
            dic.setPCode("SUPPLIER");
            DicDictionaryPO dicDictionaryPO = dicDictionaryMapper.getModelByCondition(dic);
            recBO.setSupplierName(dicDictionaryPO.getDescrip());
            busiGetReconciliationDataServiceRspBO = busiGetReconciliationDataService.getReconciliationData(recBO);

            // Data counts only when the service answered, the list is non-empty and its first
            // entry has at least one order; otherwise the response is 18000 with the empty-data
            // message.
            if(busiGetReconciliationDataServiceRspBO!=null && busiGetReconciliationDataServiceRspBO.getDataList() !=null && !busiGetReconciliationDataServiceRspBO.getDataList().isEmpty() && busiGetReconciliationDataServiceRspBO.getDataList().get(0).getOrders().size() != 0){
                new ReconcilitionDetailImportRedisAddItemReqBO();
                List<ReconcilitionListTempPo> list = new ArrayList<>();

                if(busiGetReconciliationDataServiceRspBO.getDataList().size() != 0){
                    // The next version is whatever selectVersion returns plus one, with null
                    // treated as 0, so a null gives version 1 and a returned 7 gives 8.
                    Integer versionNo = reconcilitionHisTempMapper.selectVersion();
                    if(versionNo == null){
                        versionNo = 0;
                    }
                    for(BusiGetReconciliationDataRspVO reVO:busiGetReconciliationDataServiceRspBO.getDataList()){

                        // versionNum is derived from the unchanged versionNo on each pass, so all
                        // data entries share one version number rather than one each.
                        Integer versionNum = versionNo.intValue() + 1;
                        // A single temp object serves every order of this entry: its fields are
                        // overwritten before each insertSelective, so each insert carries the
                        // current order's id and amount.
                        ReconcilitionListTempPo reconcilitionListTempPo = new ReconcilitionListTempPo();

                        for(PayReconciliationDetailVO payReconciliationDetailVO:reVO.getOrders()){
                            logger.error("对象：" + payReconciliationDetailVO.toString());
                            reconcilitionListTempPo.setVersionNo(versionNum);
                            reconcilitionListTempPo.setSupplierName(dicDictionaryPO.getDescrip());
                            reconcilitionListTempPo.setExtOrderId(payReconciliationDetailVO.getOrderId());
                            reconcilitionListTempPo.setOutAmt(payReconciliationDetailVO.getOrderPrice());

                            logger.error("获取金额：" + payReconciliationDetailVO.getOrderPrice());
                            reconcilitionHisTempMapper.insertSelective(reconcilitionListTempPo);
                        }
                        list.add(reconcilitionListTempPo);
                        // Rewritten on each pass, but always with the same number.
                        rspBo.setVersionNo(versionNum.toString());
                    }
                }
                rspBo.setRespCode("0000");
                rspBo.setRespDesc("成功");
            }else{
                rspBo.setRespCode("18000");
                rspBo.setRespDesc("电商接口返回数据为空");
            }
        }
        return rspBo;
    }

    /**
     * Reads temp rows back for display. A blank version is not an error: it returns 0000 with no
     * rows set. A blank isTempTable throws 18000. The value 1 copies each temp row into a list VO
     * via BeanUtils.copyProperties, which fills only properties whose names and types match. Any
     * other value returns 18000 with an empty row list.
     */
    private ReconcilitionHisListRspBO queryReconcilitionHisListTo(ReconcilitionHisListRepBO reqBo) {
        if(logger.isDebugEnabled()){
            logger.debug("查询结算对账服务的实现类入参：版本号：" + reqBo.getVersionNo() + "是否临时表：" + reqBo.getIsTempTable());
        }
        ReconcilitionHisListRspBO rspBo = new ReconcilitionHisListRspBO();
        UmcQryEnterpriseAccountDetailAbilityReqBO qryEnterpriseAccountDetailAbilityReqBO = new UmcQryEnterpriseAccountDetailAbilityReqBO();
        UmcQryEnterpriseAccountDetailAbilityRspBO qryEnterpriseAccountDetailAbilityRspBO = new UmcQryEnterpriseAccountDetailAbilityRspBO();
        if(!StringUtils.hasText(reqBo.getVersionNo())){
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
            return rspBo;
        }
        if(!StringUtils.hasText(reqBo.getIsTempTable())){
            throw new PfscExtBusinessException("18000", "是否临时表不能为空");
        }
        if(IS_TEMP_YES.equals(reqBo.getIsTempTable())){
            List<ReconcilitionHisTemp> reconcilitionHisTemp;
            try {
                // A non-numeric version fails inside this try and is reported as the query
                // failure.
                reconcilitionHisTemp = reconcilitionHisTempMapper.selectByVersionNo(Integer.valueOf(reqBo.getVersionNo()));
            } catch (Exception e) {
                logger.error("查询结算对账失败，版本号为：" + reqBo.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "查询结算对账失败");
            }
            List<ReconcilitionHisListVO> reconcilitionHisListVoList = new ArrayList<>();
            for(ReconcilitionHisTemp reconcilitionHisTemps: reconcilitionHisTemp){
                ReconcilitionHisListVO reconcilitionHisListVO = new ReconcilitionHisListVO();
                BeanUtils.copyProperties(reconcilitionHisTemps,reconcilitionHisListVO);
                reconcilitionHisListVoList.add(reconcilitionHisListVO);
            }
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
            rspBo.setRows(reconcilitionHisListVoList);
        }else {
            logger.error("是否临时表为空，版本号为：" + reqBo.getVersionNo());
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("是否临时表不能为空");
            rspBo.setRows(new ArrayList<>());
        }
        return rspBo;
    }

    /**
     * Translates the request into the mapper's filter for electric-market orders.
     * BeanUtils.copyProperties first carries over every matching property, and then the company id
     * is routed by isProfessionalOrgExt. With 0 it becomes the operating unit, and the request's
     * purchase number is used if given, otherwise the company is passed as excludeOrg. Any other
     * value, null included, writes the company id into the purchase number. Example: flag 0,
     * company 5 and no purchase number give operUnitNo 5 and excludeOrg 5.
     */
    private List<PayPurchaseOrderInfo> getOrderList(QueryPayPurchaseOrderInfoReqBO reqBO) {
        PayPurchaseOrderInfo payPurchaseOrder = new PayPurchaseOrderInfo();
        BeanUtils.copyProperties(reqBO, payPurchaseOrder);
        payPurchaseOrder.setSource(OrderSource.ELECTRIC_MARKET.getCode());

        if("0".equals(reqBO.getIsProfessionalOrgExt())){
            payPurchaseOrder.setOperUnitNo(reqBO.getCompanyId());
        }else {
            payPurchaseOrder.setPurchaseNo(reqBO.getCompanyId());
        }

        if(null != reqBO.getSupplierNo()){
            payPurchaseOrder.setSupplierNo(reqBO.getSupplierNo());
        }
        Long excludeOrg = null;
        if("0".equals(reqBO.getIsProfessionalOrgExt())){
            if(null != reqBO.getPurchaseNo()){
                payPurchaseOrder.setPurchaseNo(reqBO.getPurchaseNo());
            }else {
                excludeOrg = reqBO.getCompanyId();
            }
        }
        // Only the payModel value purchaser restricts the query to the requesting user as
        // purchaser.
        if(null != reqBO.getPayModel() && ("purchaser").equals(reqBO.getPayModel())){
            payPurchaseOrder.setPurchaserId(reqBO.getUserId());
        }

        PayPurchaseOrderInfoVO vo = new PayPurchaseOrderInfoVO();
        // The filter object is copied once more into the VO, whose source, date ranges, excludeOrg
        // and purchaserId are then set explicitly.
        BeanUtils.copyProperties(payPurchaseOrder, vo);
        vo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        vo.setOrderDateStart(reqBO.getOrderDateStart());
        vo.setOrderDateEnd(reqBO.getOrderDateEnd());
        vo.setRecvDateStart(reqBO.getRecvDateStart());
        vo.setRecvDateEnd(reqBO.getRecvDateEnd());
        vo.setExcludeOrg(excludeOrg);
        vo.setPurchaserId(payPurchaseOrder.getPurchaserId());
        // When the caller picked specific orders, only their order and inspection ids are
        // forwarded; a null list leaves the VO's list unset, while an empty list sends an empty
        // one.
        if(reqBO.getQueryPayPurchaseOrderInfoReqBOs() != null){
            List<PayPurchaseOrderInfo> payPurchaseOrderInfos = new ArrayList<>();
            for(QueryPayPurchaseOrderInfoReqBO reqBO1:reqBO.getQueryPayPurchaseOrderInfoReqBOs()){
                PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                payPurchaseOrderInfo.setOrderId(reqBO1.getOrderId());
                payPurchaseOrderInfo.setInspectionId(reqBO1.getInspectionId());

                payPurchaseOrderInfos.add(payPurchaseOrderInfo);
            }
            vo.setPayPurchaseOrderInfos(payPurchaseOrderInfos);
        }

        List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListPageExcludePurchaseByJD(vo);
        return payPurchaseOrderInfoPOs;

    }

    /**按订单获取京东对账明细并存入对账临时表，返回版本号**/
    @Override
    @PostMapping("cancelReconclitionJD")
    public ReconcilitionHisListRspBO cancelReconclitionJD(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO) {
        // Unlike cancelReconclition, the version is reserved before any external call and returned
        // even when no order yields details; then nothing is written to the temp table, and a
        // later registerReconcilitionJD for that version stops at its empty temp-row check.
        ReconcilitionHisListRspBO rspBO = new ReconcilitionHisListRspBO();
        // The only check made before the try; a null supplier number fails here before any lookup.
        if (null == reqBO.getSupplierNo()) {
            throw new PfscExtBusinessException("0001", "供应商ID必须输入");
        }

        try {
            DicDictionaryPO dic = new DicDictionaryPO();
            dic.setCode(reqBO.getSupplierNo() + "");
            dic.setPCode("SUPPLIER");
            DicDictionaryPO dicDictionaryPO = dicDictionaryMapper.getModelByCondition(dic);

            List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = getOrderList(reqBO);
            // Computed once before the loop: null becomes 0 and then 1, a returned 7 becomes 8,
            // and every row for every order shares it.
            Integer versionNum = reconcilitionHisTempMapper.selectVersion();
            if(versionNum == null){
                versionNum = 0;
            }
            versionNum = versionNum + 1;
            BusiGetReconciliationDataServiceRspBO busiGetReconciliationDataServiceRspBO = new BusiGetReconciliationDataServiceRspBO();
            // One external detail call per local order, keyed by its external order id; an empty
            // order list skips the loop entirely.
            for (PayPurchaseOrderInfo payPurchaseOrderInfo : payPurchaseOrderInfoPOs) {
                BusiGetReconciliationDataServiceReqBO busiGetReconciliationDataServiceReqBO = new BusiGetReconciliationDataServiceReqBO();
                busiGetReconciliationDataServiceReqBO.setOrderId(payPurchaseOrderInfo.getExtOrderId());
                busiGetReconciliationDataServiceReqBO.setSupplierId(reqBO.getSupplierNo());
                busiGetReconciliationDataServiceReqBO.setSupplierName(dicDictionaryPO.getDescrip());
                busiGetReconciliationDataServiceRspBO = busiGetReconciliationDataService.getJDOrderDetailData(busiGetReconciliationDataServiceReqBO);

                // Only the first data entry's orders are written, and an order whose response
                // lacks them is skipped without failing the run.
                if (busiGetReconciliationDataServiceRspBO.getDataList() != null
                        && !busiGetReconciliationDataServiceRspBO.getDataList().isEmpty()
                        && busiGetReconciliationDataServiceRspBO.getDataList().get(0) != null
                        && busiGetReconciliationDataServiceRspBO.getDataList().get(0).getOrders() != null
                        && busiGetReconciliationDataServiceRspBO.getDataList().get(0).getOrders().size() > 0) {
                    for (PayReconciliationDetailVO payReconciliationDetailVO : busiGetReconciliationDataServiceRspBO.getDataList().get(0).getOrders()) {
                        // A fresh temp object per detail, unlike cancelReconclition, which reuses
                        // one across its inserts.
                        ReconcilitionListTempPo reconcilitionListTempPo = new ReconcilitionListTempPo();
                        reconcilitionListTempPo.setVersionNo(versionNum);
                        reconcilitionListTempPo.setSupplierName(dicDictionaryPO.getDescrip());
                        reconcilitionListTempPo.setExtOrderId(payReconciliationDetailVO.getOrderId());
                        reconcilitionListTempPo.setOutAmt(payReconciliationDetailVO.getOrderPrice());

                        logger.error("对象：" + reconcilitionListTempPo.toString());
                        reconcilitionHisTempMapper.insertSelective(reconcilitionListTempPo);
                    }
                }
            }
            rspBO.setVersionNo(versionNum.toString());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }catch (Exception e) {
                logger.error("获取对账数据失败：" ,e);
                throw new PfscExtBusinessException("0001", "供应商ID必须输入");
        }
        return rspBO;
    }

    /**
     * Always takes the insert route: there is no lookup of existing history, so registering the
     * same version twice runs every insert step again. It writes two agreement batches, with the
     * literals 2 and then 4, and two disagreement batches, with 1 and then 3. Status propagation
     * follows each pair, then comes non-acceptance enrichment, and there is no after-sale step.
     * History rows take reqBO.getUsername(), while the supplier record takes reqBO.getName().
     */
    @Override
    @PostMapping("registerReconcilitionJD")
    public BusiReconcilitionRspBO registerReconcilitionJD(@RequestBody BusiReconcilitionRepBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("结算对账服务的实现类入参："+reqBO.getVersionNo());
        }
        BusiReconcilitionRspBO rspBO = new BusiReconcilitionRspBO();
        // Same blank-version guard as registerReconcilition, followed below by the same temp-row
        // check and supplier record.
        if(!StringUtils.hasText(reqBO.getVersionNo())){
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("无对账数据不能对账，请导入对账数据");
            return rspBO;
        }

        // Never reassigned, so each mapper call below receives null for these filters.
        Long purchaseNo = null;
        Long purchaserId = null;
        String busiModel = null;
        // 往供应商对账记录表插入数据 获取供应商名称，操作人，创建时间，版本号
        try {
            List<ReconcilitionHisTemp> listTemp = reconcilitionHisTempMapper.selectByVersionNo(Integer.valueOf(reqBO.getVersionNo()));
            if(CollectionUtils.isEmpty(listTemp)){
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("无对账数据不能对账，请导入对账数据");
                return rspBO;
            }
            ReconciliationSup reconciliationSup = new ReconciliationSup();
            reconciliationSup.setReconciliationDate(new Date());
            reconciliationSup.setSupplierName(listTemp.get(0).getSupplierName());
            reconciliationSup.setUserName(reqBO.getName());
            reconciliationSup.setVersionNo(Integer.valueOf(reqBO.getVersionNo()));
            reconciliationSupMapper.insert(reconciliationSup);
        }catch (Exception e){
            logger.error("添加结算供应商对账记录失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "添加结算供应商对账记录失败");
        }
        try {
            // Both calls share one catch, so a failure of the second reports the same agreement
            // error as a failure of the first.
            reconcilitionHisMapper.insertAccountByJD(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.AGREEMENT.getCode(), reqBO.getUsername(),2,purchaseNo,reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel,purchaserId);
            reconcilitionHisMapper.insertAccountByJD(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.AGREEMENT.getCode(), reqBO.getUsername(),4,purchaseNo,reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel,purchaserId);
        } catch (Exception e) {
            logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "金额一致结算对账失败");
        }
        try {
            // Runs once after both agreement batches rather than after each of them.
            List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.AGREEMENT.getCode());
            if ((!CollectionUtils.isEmpty(orderId))){
                payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.AGREEMENT.getCode());
            }
        } catch (Exception e) {
            logger.error("金额一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "金额一致结算对账更新状态失败");
        }

        try {
            // The disagreement pair mirrors the agreement pair, with the literals 1 and 3 and the
            // disagreement status.
            reconcilitionHisMapper.insertAccountByJD(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.DISAGREEMENT.getCode(), reqBO.getUsername(),1,purchaseNo,reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel,purchaserId);
            reconcilitionHisMapper.insertAccountByJD(Integer.valueOf(reqBO.getVersionNo()), OrderStatus.AFTER_SALE.getCode(), ReconciliationStatus.DISAGREEMENT.getCode(), reqBO.getUsername(),3,purchaseNo,reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel,purchaserId);
        } catch (Exception e) {
            logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "金额不一致结算对账失败");
        }
        try {
            List<String> orderId = payPurchaseOrderInfoMapper.selectByrstatus(Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.DISAGREEMENT.getCode());
            if (!CollectionUtils.isEmpty(orderId)){
                payPurchaseOrderInfoMapper.updateReconciliation(orderId,ReconciliationStatus.DISAGREEMENT.getCode());
            }
        } catch (Exception e) {
            logger.error("金额不一致结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
            throw new PfscExtBusinessException("18000", "金额不一致结算对账更新状态失败");
        }

        // 查询未验收的对账记录
        List<ReconcilitionHis> nonacceptanceList = reconcilitionHisMapper.selectNonacceptance(
                Integer.valueOf(reqBO.getVersionNo()), ReconciliationStatus.NON_ACCEPTANCE.getCode(),
                purchaseNo, reqBO.getQueryPayPurchaseOrderInfoReqBOs(),busiModel);

        // Same enrichment as registerReconcilition, but it runs on every call here; the query
        // above sits outside any try, so its errors propagate unwrapped.
        if(null != nonacceptanceList && !nonacceptanceList.isEmpty()){
            List<String> extOrderIdList = new LinkedList<>();
            for(ReconcilitionHis rechis:nonacceptanceList){
                extOrderIdList.add(rechis.getExtOrderId());
            }
            // 去除重复的外部订单号
            Set<String> middleLinkedHashSet = new LinkedHashSet<>(extOrderIdList);
            // Duplicate external ids are removed in first-seen order before the order service
            // call, so each order is requested once.
            List<String> afterHashSetList = new ArrayList<>(middleLinkedHashSet);

            FscUnacceptedOrderInfoBO unacceptedOrder = orderService.getUnacceptedOrder(afterHashSetList);
            if(null == unacceptedOrder){
                logger.error("调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
                throw new PfscExtBusinessException("18000", "调用订单中心，根据外部订单ID查询采购订单信息服务失败！");
            }
            logger.debug("调用订单中心，根据外部订单ID查询采购订单信息服务成功！");
            Map<String, String> orderIdMap = unacceptedOrder.getOrderIdMap();
            Map<String, Date> createTimeMap = unacceptedOrder.getCreateTimeMap();
            Map<String, Integer> supplierIdMap = unacceptedOrder.getSupplierIdMap();
            Map<String, String> supplierNameMap = unacceptedOrder.getSupplierNameMap();
            Map<String, Long> companyIdMap = unacceptedOrder.getCompanyIdMap();
            // Unlike registerReconcilition, purchase number and user name are not set here, so
            // rows keep whatever selectNonacceptance returned for them.
            for(ReconcilitionHis reconhis:nonacceptanceList){
                reconhis.setOrderId(orderIdMap.get(reconhis.getExtOrderId()));
                reconhis.setOrderDate(createTimeMap.get(reconhis.getExtOrderId()));
                reconhis.setSupplierNo(supplierIdMap.get(reconhis.getExtOrderId()));
                reconhis.setSupplierName(supplierNameMap.get(reconhis.getExtOrderId()));
                reconhis.setOperUnitNo(companyIdMap.get(reconhis.getExtOrderId()));
            }
            try {
                reconcilitionHisMapper.insertReconcilitionHisList(nonacceptanceList);
            } catch (Exception e){
                logger.error("商城未验收结算对账失败，版本号为：" + reqBO.getVersionNo(),e);
                throw new PfscExtBusinessException("18000", "商城未验收结算对账失败");
            }
        }

        // On success the version is echoed back as the batch number.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setBatchNo(Integer.valueOf(reqBO.getVersionNo()));
        return rspBO;
    }
}
