/*
 * Exposes two POST endpoints over settlement-mode configuration. One pages through non-deleted
 * exception records that match the request fields and maps each to a response row. The other
 * resolves each requested item in turn: it uses the single matching exception record, or, when
 * there is none, all main settlement-mode records that match the item. All results go into one
 * shared list. Both endpoints turn the sub-type and business-mode codes into labels the same way,
 * and a failure comes back as code 8888 from the paged query but as a thrown business exception
 * with code 18000 from the per-item query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiSettlementModeExceptQryListService;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryListBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryListReqBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryListRspBo;
import com.zenronix.pfsc.api.busi.bo.SettlementModeExceptFscQryRspBo;
import com.zenronix.pfsc.dao.SettlementModeExceptMapper;
import com.zenronix.pfsc.dao.SettlementModeMapper;
import com.zenronix.pfsc.dao.po.SettlementMode;
import com.zenronix.pfsc.dao.po.SettlementModeExcept;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The base path joins the three string constants with slashes, so both endpoint paths sit under
 * that combined prefix.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.pfsc.api.busi.BusiSettlementModeExceptQryListService")
public class BusiSettlementModeExceptQryListServiceImpl implements BusiSettlementModeExceptQryListService {

    /**
     * Both loggers use the same class category; the per-item endpoint writes its progress lines
     * through this one and its failures through the other.
     */
    private static final Logger log = LoggerFactory.getLogger(BusiSettlementModeExceptQryListServiceImpl.class);

    private static final Logger logger = LoggerFactory.getLogger(BusiSettlementModeExceptQryListServiceImpl.class);

    @Autowired
    private SettlementModeExceptMapper settlementModeExceptMapper;

    @Autowired
    private SettlementModeMapper settlementModeMapper;

    @PostMapping("settlementModeExceptQryList")
    public RspPage<SettlementModeExceptFscQryListRspBo> settlementModeExceptQryList(@RequestBody SettlementModeExceptFscQryListReqBo settlementModeExceptFscQryListReqBo) {
        RspPage<SettlementModeExceptFscQryListRspBo> rspPage = new RspPage();
        // The paging totals returned later are read from this object after selectPage, so it has
        // to be the same instance passed to the mapper.
        Page<SettlementModeExcept> page = new Page<>(settlementModeExceptFscQryListReqBo.getPageNo(),settlementModeExceptFscQryListReqBo.getPageSize());
        List<SettlementModeExceptFscQryListRspBo> settlementModeExceptFscQryListRspBo = new ArrayList<>();
        SettlementModeExcept settlementModeExcept = new SettlementModeExcept();
        // Request fields with matching names become the filter; isDelete is then forced to 0, so
        // deleted rows never match whatever the request held.
        BeanUtils.copyProperties(settlementModeExceptFscQryListReqBo,settlementModeExcept);
        try {
            settlementModeExcept.setIsDelete(0);
            List<SettlementModeExcept> list = settlementModeExceptMapper.selectPage(settlementModeExcept,page);
            // An empty result returns code 0000 with no rows and no paging totals set.
            if(CollectionUtils.isEmpty(list)){
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            for (SettlementModeExcept settlementModeExcept2 : list) {
                SettlementModeExceptFscQryListRspBo bo = new SettlementModeExceptFscQryListRspBo();
                BeanUtils.copyProperties(settlementModeExcept2,bo);
                // Example: subType "0" gets the third-party e-commerce contract label, while "1"
                // or any other non-null string gets the framework agreement label; null leaves the
                // label unset.
                if (settlementModeExcept2.getSubType() != null){
                    if (settlementModeExcept2.getSubType().equals("0")){
                        bo.setSubTypeStr("第三方电商合同");
                    } else {
                        bo.setSubTypeStr("框架协议");
                    }
                }
                // Same rule for business mode: "0" gets the trade mode label, any other non-null
                // value the matchmaking mode label, and null no label.
                if (settlementModeExcept2.getBusiMode() != null){
                    if (settlementModeExcept2.getBusiMode().equals("0")){
                        bo.setBusiModeStr("贸易模式");
                    } else {
                        bo.setBusiModeStr("撮合模式");
                    }
                }
                settlementModeExceptFscQryListRspBo.add(bo);
            }
            // Rows and paging fields are set only after every record has been converted, so an
            // exception part-way leaves them unset.
            rspPage.setRows(settlementModeExceptFscQryListRspBo);
            rspPage.setPageNo(page.getPageNo());
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setCode("0000");
            rspPage.setMessage("成功！");
        } catch (Exception e) {
            e.printStackTrace();
            rspPage.setCode("8888");
            rspPage.setMessage("失败！");
        }
        return rspPage;
    }

    @PostMapping("qrySettlementModeReceptOrSettlement")
    public SettlementModeExceptFscQryRspBo qrySettlementModeReceptOrSettlement(@RequestBody SettlementModeExceptFscQryListReqBo settlementModeExceptFscQryListReqBo) {
        log.error("*************************************外部查询结算配置***************************************");
        log.error("*************************************外部查询结算配置qrySettlementModeReceptOrSettlement入参***************************************"+settlementModeExceptFscQryListReqBo);
        SettlementModeExceptFscQryRspBo settlementModeExceptFscQryRspBo = new SettlementModeExceptFscQryRspBo();
        List<SettlementModeExceptFscQryListRspBo> settlementModeExceptFscQryListRspBo = new ArrayList<>();
        List<SettlementModeExceptFscQryListBo> settlementModeExceptFscQryListBoList = settlementModeExceptFscQryListReqBo.getSettlementModeExceptFscQryListBoList();
        // A null or empty item list skips every lookup and leaves the result list unset, yet code
        // 0000 is still returned at the end.
        if(settlementModeExceptFscQryListBoList!=null&&settlementModeExceptFscQryListBoList.size()>0){
            for (SettlementModeExceptFscQryListBo sfq : settlementModeExceptFscQryListBoList) {
                SettlementModeExcept settlementModeExcept = new SettlementModeExcept();
                BeanUtils.copyProperties(sfq,settlementModeExcept);
                try{
                    // Deleted exception records are excluded; selectBySettle returns at most one
                    // record, which is handled next.
                    settlementModeExcept.setIsDelete(0);
                    //首先查询例外配置
                    SettlementModeExcept settlementModeExcept1 = settlementModeExceptMapper.selectBySettle(settlementModeExcept);
                    //有例外的，直接返回例外的；没有例外，把结算主表配置的符合条件的值全部返回。
                    if(settlementModeExcept1 != null){
                        // A matching exception record wins: only it is returned for this item, and
                        // the main table is not queried.
                        SettlementModeExceptFscQryListRspBo settlementModeExceptFscQryListRspBo1 = new SettlementModeExceptFscQryListRspBo();
                        BeanUtils.copyProperties(settlementModeExcept1,settlementModeExceptFscQryListRspBo1);
                        if (settlementModeExceptFscQryListRspBo1.getSubType() != null) {
                            if (settlementModeExceptFscQryListRspBo1.getSubType().equals("0")) {
                                settlementModeExceptFscQryListRspBo1.setSubTypeStr("第三方电商合同");
                            } else {
                                settlementModeExceptFscQryListRspBo1.setSubTypeStr("框架协议");
                            }
                        }
                        if (settlementModeExceptFscQryListRspBo1.getBusiMode() != null) {
                            if (settlementModeExceptFscQryListRspBo1.getBusiMode().equals("0")) {
                                settlementModeExceptFscQryListRspBo1.setBusiModeStr("贸易模式");
                            } else {
                                settlementModeExceptFscQryListRspBo1.setBusiModeStr("撮合模式");
                            }
                        }
                        settlementModeExceptFscQryListRspBo.add(settlementModeExceptFscQryListRspBo1);

                        // These code and message values are set again after the loop, so they do
                        // not decide the final response.
                        settlementModeExceptFscQryRspBo.setCode("0000");
                        settlementModeExceptFscQryRspBo.setMessage("成功");
                        log.error("*************************************外部查询结算配置返回值***************************************"+settlementModeExceptFscQryRspBo);
                        log.error("*************************************外部查询结算配置结束***************************************");
                    }else{
                        log.error("*************************************没有查到例外，去查符合条件的结算主配置***************************************");
                        // The main-table filter copies fields with matching names from the item,
                        // then sets supplier, contract and sub-type explicitly from the same item.
                        SettlementMode settlementMode = new SettlementMode();
                        BeanUtils.copyProperties(sfq,settlementMode);
                        settlementMode.setSupplierNo(sfq.getSupplierNo());
                        settlementMode.setContractId(sfq.getContractId());
                        //设置其他条件
                        settlementMode.setSubType(sfq.getSubType());
                        //查结算主表的列表信息
                        List<SettlementMode> settlementModes = settlementModeMapper.selectNoPage(settlementMode);
                        // When no main records match, nothing is added for this item and no error
                        // is raised; other items are still resolved.
                        if(settlementModes!=null&& settlementModes.size()>0){
                            for(SettlementMode sm:settlementModes){
                                SettlementModeExceptFscQryListRspBo settlementModeExceptFscQryListRspBo1 = new SettlementModeExceptFscQryListRspBo();
                                BeanUtils.copyProperties(sm,settlementModeExceptFscQryListRspBo1);
                                if (settlementModeExceptFscQryListRspBo1.getSubType() != null) {
                                    if (settlementModeExceptFscQryListRspBo1.getSubType().equals("0")) {
                                        settlementModeExceptFscQryListRspBo1.setSubTypeStr("第三方电商合同");
                                    } else {
                                        settlementModeExceptFscQryListRspBo1.setSubTypeStr("框架协议");
                                    }
                                }
                                if (settlementModeExceptFscQryListRspBo1.getBusiMode() != null) {
                                    if (settlementModeExceptFscQryListRspBo1.getBusiMode().equals("0")) {
                                        settlementModeExceptFscQryListRspBo1.setBusiModeStr("贸易模式");
                                    } else {
                                        settlementModeExceptFscQryListRspBo1.setBusiModeStr("撮合模式");
                                    }
                                }
                                settlementModeExceptFscQryListRspBo.add(settlementModeExceptFscQryListRspBo1);
                            }
                            settlementModeExceptFscQryRspBo.setCode("0000");
                            settlementModeExceptFscQryRspBo.setMessage("成功");
                            log.error("*************************************外部查询结算配置返回值***************************************"+settlementModeExceptFscQryRspBo);
                            log.error("*************************************外部查询结算配置结束***************************************");
                        }
                    }
                }catch (Exception e){
                    // The first failing item ends the whole request: the 8888 code set on the
                    // response is never returned, because a business exception with code 18000 and
                    // the original message is thrown instead.
                    logger.error("失败", e);
                    settlementModeExceptFscQryRspBo.setCode("8888");
                    settlementModeExceptFscQryRspBo.setMessage("失败");
                    throw new PfscExtBusinessException("18000", e.getMessage());
                }
            }
            // The accumulated list is attached only when at least one item was supplied, even if
            // no item matched anything.
            settlementModeExceptFscQryRspBo.setSettlementModeExceptFscQryListRspBoList(settlementModeExceptFscQryListRspBo);
        }
        // Reached only when no item threw, so the code is 0000 and the message is success even
        // when the list is empty.
        settlementModeExceptFscQryRspBo.setCode("0000");
        settlementModeExceptFscQryRspBo.setMessage("成功");
        log.error("*************************************外部查询结算配置返回值***************************************"+settlementModeExceptFscQryRspBo);
        log.error("*************************************外部查询结算配置结束***************************************");
        return settlementModeExceptFscQryRspBo;
    }
}
