/*
 * Combines several stock entry records into one summary record and starts its approval workflow.
 * It first requires the entries to share exactly one supplier and draws a MATERIAL_COLLECT serial
 * number as the summary number. It then marks each entry with that number and status "02",
 * totalling its untaxed amount, tax and tax-inclusive amount. The totals are inserted as a summary
 * row, and an approval is started for the same number with a named finish-event service. A failed
 * lookup, an already-summarized entry, a null amount, a database error or a non-"0000" approval
 * reply stops the call with a BusinessException.
 */
package com.zenronix.pfsc.core.service.busi.impl;

import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiCreateEntryToatalInfoRspBO;
import com.zenronix.pfsc.api.busi.BusiCreateEntryTotalInfoService;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.core.dao.EntryTotalInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.core.dao.po.EntryTotalInfoPO;
import com.zenronix.pfsc.enums.BillType;
import com.zenronix.pfsc.enums.WFBillType;
import com.zenronix.pfsc.core.exception.BusinessException;
import com.zenronix.pfsc.service.atom.FscWfStartAtomService;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.pfsc.service.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.pfsc.service.atom.BillSNService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 生成物资汇总单service
 */
@Service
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

    @Override
    public BusiCreateEntryToatalInfoRspBO createEntryTotalInfo(BusiCreateEntryToatalInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("生成汇总单业务服务入参："+reqBO.toString());
        }
        //不同供应商不能一起汇总：查询传入入库编号对应的供应商id，必须只有一种供应商
        logger.debug("增加不同供应商不能一起汇总的校验");
        // There must be exactly one distinct supplier ID. Entries from two suppliers give a set of
        // size 2, and a query returning nothing gives size 0; both are rejected.
        List<Long> supplierIds = entryInfoMapper.getSupIdByIds(reqBO.getEntryNoList());
        Set<Long> set = new HashSet<Long>(supplierIds);
        if(set.size()!=1){
            throw new BusinessException("18000","不同供应商不能一起汇总");
        }

        Date documentationDate = new Date();//制单时间
        BusiCreateEntryToatalInfoRspBO rspBO = new BusiCreateEntryToatalInfoRspBO();//返回报文体
        // The serial number is requested before any entry is checked. It is written into every
        // entry and into the summary row.
        String applyNo = billSNService.getSnAsString(BillType.MATERIAL_COLLECT);//生成流水号
        BigDecimal notTaxAmt = BigDecimal.ZERO;//不含税金额累加器
        BigDecimal tax = BigDecimal.ZERO;//税额累加器
        BigDecimal amt = BigDecimal.ZERO;//价税合计累加器
        String source = null;//来源
        Long purchaseId = null;//采购员ID

        for(String entryNo : reqBO.getEntryNoList()){
            //根据入库单号查询入库记录
            EntryInfoPO entryInfoPO = null;
            try {
                entryInfoPO = entryInfoMapper.getModelById(entryNo);
            }catch (Exception e){
                logger.error("根据入库单号查询入库单记录失败,入库单号为："+entryNo,e);
                throw new BusinessException("18000","查询入库单记录失败");
            }
            if(entryInfoPO==null){
                logger.error("找不到入库单号对应的入库单记录，入库单号为"+entryNo);
                throw new BusinessException("18000","找不到入库单号对应的入库单记录，入库单号为"+entryNo);
            }
            //若入库单状态为“02”，则提示“入库编号为entryNo的入库单已汇总”
            if("02".equals(entryInfoPO.getStatus())){
                logger.error("生成汇总单失败，入库编号为"+entryNo+"的入库单已汇总");
                throw new BusinessException("18000","生成汇总单失败，入库编号为"+entryNo+"的入库单已汇总");
            }
            //反之，修改状态为"02"
            entryInfoPO.setApplyNo(applyNo);//设置汇总单流水号
            entryInfoPO.setStatus("02");//设置汇总状态
            try {
                entryInfoMapper.updateById(entryInfoPO);//更新入库单记录
            }catch (Exception e){
                logger.error("entryInfoMapper========>updateById更新入库单记录失败，入库编号为："+entryInfoPO.getEntryNo()+e );
                throw new BusinessException("18000","更新入库单记录失败");
            }
            logger.info("成功汇总一笔入库单，入库单号为："+entryNo+",汇总编号为："+applyNo);
            //累计不含税金额、税额、价税合计
            if(entryInfoPO.getNotTaxAmt() == null){
                logger.error("入库单号为："+entryInfoPO.getEntryNo()+"的不含税金额为空");
                throw new BusinessException("18000","入库单号为："+entryInfoPO.getEntryNo()+"的不含税金额为空");
            }
            if(entryInfoPO.getTax() == null){
                logger.error("入库单号为"+entryInfoPO.getEntryNo()+"的税额为空");
                throw new BusinessException("18000","入库单号为"+entryInfoPO.getEntryNo()+"的税额为空");
            }
            if(entryInfoPO.getAmt() == null){
                logger.error("入库单号为"+entryInfoPO.getEntryNo()+"的价税合计金额为空");
                throw new BusinessException("18000","入库单号为"+entryInfoPO.getEntryNo()+"的价税合计金额为空");
            }
            // Example: entries with untaxed amounts 100.00 and 50.00, tax 13.00 and 6.50, and
            // totals 113.00 and 56.50 give summary values of 150.00, 19.50 and 169.50.
            notTaxAmt = notTaxAmt.add(entryInfoPO.getNotTaxAmt());
            tax = tax.add(entryInfoPO.getTax());
            amt = amt.add(entryInfoPO.getAmt());
            // Source and buyer ID are overwritten on each pass, so the summary keeps the values of
            // the last entry in the list.
            source = entryInfoPO.getSource();
            purchaseId = entryInfoPO.getPurchaseId();

        }
        //所有判断中途出错都直接报错跳出，全循环完无错，汇总单记录不含税总金额、总税额、总价税合计
        //插入汇总单
        EntryTotalInfoPO entryTotalInfoPO = new EntryTotalInfoPO();
        entryTotalInfoPO.setApplyNo(applyNo);//申请单号
        entryTotalInfoPO.setNotTaxAmt(notTaxAmt);//不含税金额
        entryTotalInfoPO.setTax(tax);//税额
        entryTotalInfoPO.setAmt(amt);//价税合计
        entryTotalInfoPO.setSource(source);//来源
        entryTotalInfoPO.setDocumentationDate(documentationDate);//制单时间
        entryTotalInfoPO.setPurchaseId(purchaseId);//采购员ID
        entryTotalInfoPO.setDocumentationId(reqBO.getUserId());//制单人ID
        entryTotalInfoPO.setCompanyId(reqBO.getCompanyId());//公司ID

        //插入汇总单记录
        try {
            entryTotalInfoMapper.insert(entryTotalInfoPO);
        }catch (Exception e){
            logger.error("插入汇总单记录失败，制单人为："+reqBO.getUserId(),e);
            throw new BusinessException("18000","插入汇总单记录失败");
        }
        //发起审批
        FscWfStartAtomReqBO atomReqBO = new FscWfStartAtomReqBO();
        // Spring copies properties with matching names and types from the request, which carries
        // the user data. The bill number and type are set after the copy so the copy cannot
        // overwrite them.
        BeanUtils.copyProperties(reqBO,atomReqBO);//复制用户信息
        atomReqBO.setBillNo(applyNo);//设置申请单号
        atomReqBO.setBillType(WFBillType.PURCHASE_STORAGE);//设置单据类型
        // The finish-event ID names the handler the workflow runs when approval ends. It is passed
        // as a plain string, so renaming that handler must be mirrored here.
        atomReqBO.setFinishEvtServiceId("entryTotalWorkFlowFinshEventImpl");//设置审批结束的汇总单处理EventService
        FscWfStartAtomRspBO atomRspBO = fscWfStartAtomService.dealStartApproval(atomReqBO);

        // Only reply code "0000" counts as success; the summary row has already been inserted by
        // the time this check runs.
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new BusinessException("18000", "生成物资汇总单服务失败,发起审批失败");
        }
        logger.info("成功向汇总单表（d_entry_total_info）插入一笔汇总单记录，汇总单号为："+applyNo);
        // The response carries only the summary number.
        rspBO.setApplyNo(applyNo);
        return rspBO;
    }
}
