/*
 * Merges one or more warehouse entries of a single supplier into one summary record and starts its
 * approval workflow. It first requires the listed entries to share exactly one supplier id, then
 * for each entry number loads the entry, refuses it if its status is already "02", stamps it with
 * the new summary number and status "02", and adds up its untaxed, tax and total amounts. The
 * summary row receives these sums plus the source and supplier of the last entry processed. A
 * workflow request for the summary number follows, and any non-"0000" answer, like every other
 * failure here, throws PfscExtBusinessException with code "18000".
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiCreateEntryTotalInfoService;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoRspBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.BillSNService;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreateEntryTotalInfoService")
public class BusiCreateEntryTotalInfoServiceImpl implements BusiCreateEntryTotalInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCreateEntryTotalInfoServiceImpl.class);

    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;

    @Autowired
    private BillSNService billSNService;
    @Autowired
    private FscWfStartAtomService fscWfStartAtomService;


    @PostMapping("createEntryTotalInfo")
    public BusiCreateEntryToatalInfoRspBO createEntryTotalInfo(@RequestBody BusiCreateEntryToatalInfoReqBO reqBO) {
        if (logger.isDebugEnabled()){
            logger.debug("生成汇总单业务服务入参："+reqBO.toString());
        }
        // A null or empty entry list is rejected before any query.
        if (CollectionUtils.isEmpty(reqBO.getEntryNoList())){
            throw new PfscExtBusinessException("18000","入库单集合不能为空");
        }
        logger.debug("增加不同供应商不能一起汇总的校验");
        // The supplier ids must reduce to exactly one distinct value: [7, 7, 9] becomes {7, 9} of
        // size 2 and is refused, and an empty result of size 0 is refused too.
        List<Long> supplierIds = entryInfoMapper.getSupIdByIds(reqBO.getEntryNoList());
        Set<Long> set = new HashSet<>(supplierIds);
        if (set.size()!=1){
            throw new PfscExtBusinessException("18000","不同供应商不能一起汇总");
        }

        Date documentationDate = new Date();//制单日期
        //1.创建响应对象
        BusiCreateEntryToatalInfoRspBO rspBO = new BusiCreateEntryToatalInfoRspBO();
        //2.生成汇总单号
        String applyNo = billSNService.getSnAsString(BillType.MATERIAL_COLLECT);
         //3.根据入库单号循环一条或多条入库单记录
        BigDecimal notTaxAmt = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal amt = BigDecimal.ZERO;
        String source = null;
        Long purchaseId = null;
        for (String entryNo : reqBO.getEntryNoList()) {
            EntryInfoPO entryInfoPO = null;
            //根据入库单号查询单条入库记录
            try {
                entryInfoPO = entryInfoMapper.getModelById(entryNo);
            } catch (Exception e) {
                logger.error("根据入库单号查询入库单记录失败,入库单号为："+entryNo,e);
                throw new PfscExtBusinessException("18000", "查询入库单记录失败");
            }
            //若 “找不到入库单号”，则需要返回错误，抛出异常提示：“找不到入库单号对应的入库单记录，入库单号为：xxxx”
            if (entryInfoPO == null){
                logger.error("找不到入库单号对应的入库单记录，入库单号为"+entryNo);
                throw new PfscExtBusinessException("18000", "找不到入库单号对应的入库单记录，入库单号为"+entryNo);
            }
            //若 “已生成汇总单”，则需要返回错误，抛出异常提示：“生成汇总单失败，入库编号为xxxx的入库单已汇总”
            if ("02".equals(entryInfoPO.getStatus())){
                logger.error("生成汇总单失败，入库编号为"+entryNo+"的入库单已汇总");
                throw new PfscExtBusinessException("18000", "生成汇总单失败，入库编号为"+entryNo+"的入库单已汇总");
            }
           //将入库单的汇总单号回写至入库单记录，并将状态更新为“已汇总”
            entryInfoPO.setApplyNo(applyNo);
            entryInfoPO.setStatus("02");
            try {
                entryInfoMapper.updateById(entryInfoPO);
            } catch (Exception e) {
                logger.error("entryInfoMapper========>updateById更新入库单记录失败，入库编号为："+entryInfoPO.getEntryNo() + e);
                throw new PfscExtBusinessException("18000", "更新入库单记录失败");
            }
            logger.info("成功汇总一笔入库单，入库单号为："+entryNo+",汇总编号为："+applyNo);
           //累计本条入库单记录的不含税金额、税额、价税合计金额
            if (entryInfoPO.getNotTaxAmt() == null){
                logger.error("入库单号为："+entryInfoPO.getEntryNo()+"的不含税金额为空");
                throw new PfscExtBusinessException("18000", "入库单号为："+entryInfoPO.getEntryNo()+"的不含税金额为空");
            }
            if (entryInfoPO.getTax() == null){
                logger.error("入库单号为"+entryInfoPO.getEntryNo()+"的税额为空");
                throw new PfscExtBusinessException("18000", "入库单号为"+entryInfoPO.getEntryNo()+"的税额为空");
            }
            if (entryInfoPO.getAmt() == null){
                logger.error("入库单号为"+entryInfoPO.getEntryNo()+"的价税合计金额为空");
                throw new PfscExtBusinessException("18000", "入库单号为"+entryInfoPO.getEntryNo()+"的价税合计金额为空");
            }
            //累计不含税总金额
            notTaxAmt = notTaxAmt.add(entryInfoPO.getNotTaxAmt());
            //累计税额
            tax = tax.add(entryInfoPO.getTax());
            //累计价税合计金额
            amt = amt.add(entryInfoPO.getAmt());
            //供应商编号、来源单位
            source = entryInfoPO.getSource();
            purchaseId = entryInfoPO.getPurchaseId();
        }
        //4.插入汇总单记录EntryTotalInfoPO
        EntryTotalInfoPO entryTotalInfoPO = new EntryTotalInfoPO();
        entryTotalInfoPO.setApplyNo(applyNo);
        entryTotalInfoPO.setNotTaxAmt(notTaxAmt);
        entryTotalInfoPO.setTax(tax);
        entryTotalInfoPO.setAmt(amt);
        entryTotalInfoPO.setSource(source);
        entryTotalInfoPO.setDocumentationDate(documentationDate);
        entryTotalInfoPO.setPurchaseId(purchaseId);
        entryTotalInfoPO.setDocumentationId(reqBO.getUserId());
        entryTotalInfoPO.setCompanyId(reqBO.getCompanyId());
        try {
            entryTotalInfoMapper.insert(entryTotalInfoPO);
        } catch (Exception e) {
            logger.error("插入汇总单记录失败，制单人为："+reqBO.getUserId(),e);
            throw new PfscExtBusinessException("18000", "插入汇总单记录失败");
        }
        //向工作流中心发起审批请求
        FscWfStartAtomReqBO atomReqBO = new FscWfStartAtomReqBO();
        // Request fields with matching names are copied into the workflow request; the bill
        // number, bill type and finish-event service id are then set explicitly.
        BeanUtils.copyProperties(reqBO,atomReqBO);
        atomReqBO.setBillNo(applyNo);
        atomReqBO.setBillType(WFBillType.PURCHASE_STORAGE);
        atomReqBO.setFinishEvtServiceId("entryTotalWorkFlowFinshEventImpl");
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(atomReqBO);
        // By this point the entries are updated and the summary row is inserted, and a failed
        // approval start is reported as error "18000".
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new PfscExtBusinessException("18000", "生成物资汇总单服务失败,发起审批失败");
        }
        logger.info("成功向汇总单表（d_entry_total_info）插入一笔汇总单记录，汇总单号为："+applyNo);
        //5.响应参数
        rspBO.setApplyNo(applyNo);
        return rspBO;
    }
}
