/*
 * Exposes two POST endpoints that read credit line change records through CreditLineMapper and
 * turn them into response objects. distinctAndSumChangeInfo copies the request onto a CreditLine
 * filter and asks the mapper for its grouped rows. For each row it calls the enterprise account
 * service with that row's account id to fill in the account name. creditLineDetailQryRecord runs a
 * paged query and maps each row's change type code to a display label. It reports the outcome
 * through the code and message on RspPage. The two endpoints share only the injected mapper and
 * account service.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.BusiCreditLineDetailQryService;
import com.zenronix.pfsc.api.busi.bo.CreditLineDetailDisFscQryListRspBo;
import com.zenronix.pfsc.api.busi.bo.CreditLineDetailFscQryListReqBo;
import com.zenronix.pfsc.dao.CreditLineMapper;
import com.zenronix.pfsc.dao.po.CreditLine;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcEnterpriseAccountAbilityBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiCreditLineDetailQryService")
public class BusiCreditLineDetailQryServiceImpl implements BusiCreditLineDetailQryService {
    @Autowired
    private CreditLineMapper creditLineMapper;
    @Autowired
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;

    /**
     * The result has one entry per mapper row, in mapper order. Each entry is kept even when the
     * account lookup finds nothing. A failure anywhere, in the query or in any remote lookup,
     * yields no partial list.
     */
    @PostMapping("distinctAndSumChangeInfo")
    public List<CreditLineDetailDisFscQryListRspBo> distinctAndSumChangeInfo(@RequestBody CreditLineDetailFscQryListReqBo creditLineDetailFscQryListReqBo){
        List<CreditLineDetailDisFscQryListRspBo> creditLineDetailDisFscQryListRspBo = new ArrayList<>();
        CreditLine creditLine = new CreditLine();
        // copyProperties copies only properties whose names and types match, so a request field
        // that has no counterpart on CreditLine takes no part in the query.
        BeanUtils.copyProperties(creditLineDetailFscQryListReqBo, creditLine);
        try{
            List<CreditLine> list = creditLineMapper.distinctAndSumChangeInfo(creditLine);
            for (CreditLine creditLine1 : list) {
                CreditLineDetailDisFscQryListRspBo  CreditLineDetailDisFscQryListRspBo2 =new CreditLineDetailDisFscQryListRspBo();
                BeanUtils.copyProperties(creditLine1,CreditLineDetailDisFscQryListRspBo2);

                // The list is rebuilt for every row and holds just that row's account id. Each row
                // therefore makes its own call to the account service, so 20 rows make 20 calls.
                List<Long>  inAccountIds=new ArrayList<>();
                if(!inAccountIds.contains(creditLine1.getAccountId())){
                    inAccountIds.add(creditLine1.getAccountId());
                }

                UmcQryEnterpriseAccountListNoPageAbilityReqBO umcQryEnterpriseAccountListNoPageAbilityReqBO=new UmcQryEnterpriseAccountListNoPageAbilityReqBO();
                umcQryEnterpriseAccountListNoPageAbilityReqBO.setInAccountIds(inAccountIds);
                UmcQryEnterpriseAccountListNoPageAbilityRspBO  rspBo =umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountListNoPage(umcQryEnterpriseAccountListNoPageAbilityReqBO);

                System.out.println("+++++++++++++++++++++"+rspBo);

                // If the lookup returns null or no rows, the entry keeps the account name and id
                // that were copied from the credit line.
                if(rspBo!=null && rspBo.getRows()!=null &&rspBo.getRows().size()>0){
                    // When several accounts come back, each one overwrites the previous, so the
                    // last row's name and id win. This also replaces the account id copied from
                    // the credit line.
                    for(UmcEnterpriseAccountAbilityBO  umcEnterpriseAccountAbilityBO :rspBo.getRows()){
                        CreditLineDetailDisFscQryListRspBo2.setAccountName(umcEnterpriseAccountAbilityBO.getAccountName());
                        CreditLineDetailDisFscQryListRspBo2.setAccountId(umcEnterpriseAccountAbilityBO.getAccountId());
                    }
                }


                creditLineDetailDisFscQryListRspBo.add(CreditLineDetailDisFscQryListRspBo2);

            }
            System.out.println("============================"+creditLineDetailDisFscQryListRspBo);
            return creditLineDetailDisFscQryListRspBo;
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }


    /**
     * Returns code "0000" both for an empty result and for a filled page. It returns "8888" with
     * no rows when any exception is raised.
     */
    @PostMapping("creditLineDetailQryRecord")
    public RspPage<CreditLineDetailDisFscQryListRspBo> creditLineDetailQryRecord(@RequestBody CreditLineDetailFscQryListReqBo creditLineFscQryListReqBo){
        RspPage<CreditLineDetailDisFscQryListRspBo> rspPage = new RspPage();
        // The same Page object is passed to selectPage, and the totals are read from it
        // afterwards. Those totals therefore reflect whatever the mapper call set on it.
        Page<CreditLine> page = new Page<>(creditLineFscQryListReqBo.getPageNo(),creditLineFscQryListReqBo.getPageSize());
        List<CreditLineDetailDisFscQryListRspBo> creditLineFscQryListRspBo = new ArrayList<>();
        CreditLine creditLine = new CreditLine();
        BeanUtils.copyProperties(creditLineFscQryListReqBo, creditLine);
        try{
            List<CreditLine> list = creditLineMapper.selectPage(creditLine, page);
            // An empty result returns early with the success code but leaves rows, page number and
            // totals unset.
            if (CollectionUtils.isEmpty(list)) {
                rspPage.setCode("0000");
                rspPage.setMessage("查询结果为空！");
                return rspPage;
            }
            for (CreditLine creditLine1 : list) {
                CreditLineDetailDisFscQryListRspBo  CreditLineDetailDisFscQryListRspBo2 =new CreditLineDetailDisFscQryListRspBo();
                BeanUtils.copyProperties(creditLine1,CreditLineDetailDisFscQryListRspBo2);

                // "0", "1" and "2" map to the order placed, cancelled and returned labels. Any
                // other non-null code, for example "5", falls through to the order payment label.
                // A null code leaves the label unset.
                if(creditLine1.getChangeType()!=null){
                    if(creditLine1.getChangeType().equals("0")){
                        CreditLineDetailDisFscQryListRspBo2.setChangeTypeStr("订单下单");
                    }
                    else if(creditLine1.getChangeType().equals("1")){
                        CreditLineDetailDisFscQryListRspBo2.setChangeTypeStr("订单取消");
                    }
                    else if(creditLine1.getChangeType().equals("2")){
                        CreditLineDetailDisFscQryListRspBo2.setChangeTypeStr("订单退货");
                    }
                    else
                        CreditLineDetailDisFscQryListRspBo2.setChangeTypeStr("订单付款");
                }

                creditLineFscQryListRspBo.add(CreditLineDetailDisFscQryListRspBo2);

            }
            rspPage.setRows(creditLineFscQryListRspBo);
            rspPage.setPageNo(page.getPageNo());
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setTotal(page.getTotalPages());
            rspPage.setCode("0000");
            rspPage.setMessage("成功！");
        }catch (Exception e){
            e.printStackTrace();
            rspPage.setCode("8888");
            rspPage.setMessage("失败！");
        }

        return rspPage;
    }
}
