/*
 * Serves a POST endpoint that returns one page of receipt records for a given entry number. The
 * response also carries header fields from the entry itself and a contract code from the contract
 * service. The entry is loaded first because its purchase id is the key for the contract lookup.
 * The receipt page is then queried and mapped. The paging totals are read from the same Page
 * object the mapper was given, so those reads must come after the query.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.contract.api.order.service.QryContractOrderInfoService;
import com.zenronix.pfsc.api.busi.BusiQryReceiptInfoListByEntryNoService;
import com.zenronix.pfsc.api.busi.bo.BusiQryReceiptInfoListByEntryNoReqBO;
import com.zenronix.pfsc.api.busi.bo.BusiQryReceiptInfoListByEntryNoRspBO;
import com.zenronix.pfsc.api.busi.bo.ReceiptInfoBO;
import com.zenronix.pfsc.core.dao.EntryInfoMapper;
import com.zenronix.pfsc.dao.ReceiptInfoMapper;
import com.zenronix.pfsc.core.dao.po.EntryInfoPO;
import com.zenronix.pfsc.dao.po.ReceiptInfoPO;
import com.zenronix.pfsc.exception.PfscExtBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQryReceiptInfoListByEntryNoService")
public class BusiQryReceiptInfoListByEntryNoServiceImpl implements BusiQryReceiptInfoListByEntryNoService {

    @Autowired
    private ReceiptInfoMapper receiptInfoMapper;
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private QryContractOrderInfoService qryContractOrderInfoService;

    @PostMapping("qryReceiptInfoListByEntryNo")
    public BusiQryReceiptInfoListByEntryNoRspBO qryReceiptInfoListByEntryNo(@RequestBody BusiQryReceiptInfoListByEntryNoReqBO reqBO) {
        // Only a null entry number is rejected here; any other value goes straight to the lookups.
        if(reqBO.getEntryNo() == null) {
            throw new PfscExtBusinessException("失败","入库单号不能为空！");
        }
        BusiQryReceiptInfoListByEntryNoRspBO rspBO = new BusiQryReceiptInfoListByEntryNoRspBO();
        EntryInfoPO entryInfoPO = entryInfoMapper.getModelById(reqBO.getEntryNo());
        // A missing entry is not an error. The response just keeps its header fields unset,
        // including the purchase id used below for the contract query.
        if(entryInfoPO != null){
            BeanUtils.copyProperties(entryInfoPO,rspBO);
        }
        List<ReceiptInfoBO> rtList = new ArrayList<>();
        // Page number and size come straight from the request; the mapper receives this Page, and
        // the totals set at the end are read back from it.
        Page<Map<String,Object>> page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
        receiptInfoPO.setEntryNo(reqBO.getEntryNo());
        List<ReceiptInfoPO> listPO = null;
        try {
            // The query filters by entry number alone; any failure is printed and rethrown as a
            // business exception carrying the original message.
            listPO = receiptInfoMapper.getListPage(receiptInfoPO,page,"t.ENTRY_DATE");
        } catch (Exception e) {
            e.printStackTrace();
            throw new PfscExtBusinessException("失败",e.getMessage());
        }
        // With no rows, rtList stays the empty list created above, so the response carries an
        // empty row list rather than null.
        if(!CollectionUtils.isEmpty(listPO)){
            rtList = listPO.stream().map(detail ->{
                ReceiptInfoBO receiptInfoBO = new ReceiptInfoBO();
                BeanUtils.copyProperties(detail, receiptInfoBO);
                // Quantity is set explicitly after the bulk copy, so the result holds the record's
                // value even where copyProperties skipped that property.
                receiptInfoBO.setQuantity(detail.getQuantity());
                return receiptInfoBO;
            }).collect(Collectors.toList());
        }
        QryContractOrderInfoReqBO infoReqBO = new QryContractOrderInfoReqBO();
        infoReqBO.setContractType(3);
        List<Integer> contractStatusList = new ArrayList<>();
        contractStatusList.add(4);
        contractStatusList.add(6);
        infoReqBO.setContractStatusList(contractStatusList);
        // The contract query asks for type 3 with status 4 or 6 and uses the entry's purchase id
        // as the supplier id; it runs even when no entry was found.
        infoReqBO.setSupplierId(rspBO.getPurchaseId());
        RspPage<QryContractOrderInfoRspBO> rspPage = qryContractOrderInfoService.selectListByCondition(infoReqBO);
        // Only the first returned row's contract code is used; with no rows the contract code
        // stays unset.
        if(rspPage != null && rspPage.getRows() != null && rspPage.getRows().size()> 0){
            rspBO.setContractCode(rspPage.getRows().get(0).getContractCode());
        }
        rspBO.setRows(rtList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
