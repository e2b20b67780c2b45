/*
 * Serves one page of return registrations for a UI tab. The tab id is resolved to a
 * comma-separated set of status codes, which are put on the request as the status filter. A sort
 * clause is built from the request, with newest creation date then newest notification number as
 * the default. The mapper fills a Page while returning the rows. Each row is copied into a
 * response object and enriched with invoice number and code, invoice amount, return-type
 * description and supplier name. The paging totals are read from the Page only after the mapper
 * call has run.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.pfsc.api.busi.RegisterReturnQryListBusiService;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnInfoBO;
import com.zenronix.pfsc.api.busi.bo.RegisterReturnQryListBusiReqBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;
import com.zenronix.pfsc.core.dao.ConfTabStateMapper;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.RegisterReturnMapper;
import com.zenronix.pfsc.core.dao.po.ConfTabStatePO;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;
import com.zenronix.pfsc.dao.po.RegisterReturnPO;
import com.zenronix.pfsc.enums.ReturnType;
import com.zenronix.pfsc.exception.PfscExtBusinessException;
import com.zenronix.pfsc.service.atom.EnumsService;
import com.zenronix.pfsc.service.atom.OrganizationInfoService;
import com.zenronix.pfsc.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.RegisterReturnQryListBusiService")
public class RegisterReturnQryListBusiServiceImpl implements RegisterReturnQryListBusiService {

    private static final Logger log = LoggerFactory.getLogger(RegisterReturnQryListBusiServiceImpl.class);
    @Autowired
    private ConfTabStateMapper confTabStateMapper;
    @Autowired
    private RegisterReturnMapper registerReturnMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;

    /**
     * 查询退票登记列表
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping(value = "qryInvoiceReturnList")
    public PfscExtRspPageBaseBO<RegisterReturnInfoBO> qryInvoiceReturnList(@RequestBody RegisterReturnQryListBusiReqBO reqBO) {
        //1.入参
        if(null == reqBO){
            throw new PfscExtBusinessException("0001","查询退票登记列表业务服务-入参对象不能为空");
        }
        // The tab id is mandatory because it alone decides which status codes the list is filtered
        // on.
        if(null == reqBO.getTabId()){
            throw new PfscExtBusinessException("0001","查询退票登记列表业务服务-标签Id[tabId]不能为空");
        }
        //2.构建基础返回参数信息
        PfscExtRspPageBaseBO<RegisterReturnInfoBO> rspPageBaseBO=new PfscExtRspPageBaseBO<>();
        List<String> statusList=new ArrayList<>();
        ConfTabStatePO confTabStatePO = confTabStateMapper.selectByTabId(reqBO.getTabId());
        if(confTabStatePO==null){
            // Error code 18001 is used for a missing record, while 0001 is used for bad input; the
            // other services use the same codes.
            throw new PfscExtBusinessException("18001","查询tabId对应的状态列表无记录");
        }
        //状态编码列表
        String statusCodes = confTabStatePO.getStatusCode();
        // The split keeps entries exactly as stored, without trimming. For example, "10,20,30"
        // gives three statuses, but "10, 20" gives "10" and " 20" with a leading space.
        String[] statusArray = statusCodes.split(",");
        for(String status:statusArray){
            statusList.add(status);
        }
        // The status list is stored on the request itself, so the mapper reads it from there
        // rather than from a separate argument.
        reqBO.setStatusList(statusList);

        // The resulting default is " CREATE_DATE desc,NOTIFICATION_NO desc ". It is handed to
        // obtainOrderBy together with the table name, and that method produces the final clause.
        String defaultOrderBy = " CREATE_DATE desc,".concat("NOTIFICATION_NO desc ");
        String tableName = "d_register_return";
        String orderBy = FscStringUtils.obtainOrderBy(reqBO,tableName,defaultOrderBy);
        // The same Page object is passed to the mapper, and its total count, total pages and page
        // number are read back at the end. Reading them before the query would give values the
        // query has not set.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
        List<RegisterReturnInfoBO> result = new LinkedList<>();
        //3.调用mapper获取列表分页信息
        List<RegisterReturnPO> resultList = registerReturnMapper.getListPage(reqBO, page,orderBy);

        //4.结果对象处理
        if(resultList!=null&&resultList.size()>0){
            for(RegisterReturnPO registerReturnPO:resultList){
                RegisterReturnInfoBO registerReturnInfoBO=new RegisterReturnInfoBO();
                // The copy only fills properties whose names match. The invoice number and code
                // are set by hand below because the entity stores them as invoiceNo1 and
                // invoiceCode1.
                BeanUtils.copyProperties(registerReturnPO, registerReturnInfoBO);
                //设置退票发票信息
                registerReturnInfoBO.setInvoiceNo(registerReturnPO.getInvoiceNo1());
                registerReturnInfoBO.setInvoiceCode(registerReturnPO.getInvoiceCode1());
                //设置发票总金额
                List<PayInvoiceInfo> payInvoiceInfo = payInvoiceInfoMapper.selectByInvoiceNo(registerReturnPO.getInvoiceNo1());
                // Only the first matching invoice's amount is taken. With no match, invoiceAmt
                // keeps whatever the property copy left in it.
                if(payInvoiceInfo!=null && payInvoiceInfo.size()>0){
                    registerReturnInfoBO.setInvoiceAmt(payInvoiceInfo.get(0).getAmt());
                }
                // The stored return-type code is turned into its enum, and its display text is
                // fetched through the enums service.
                registerReturnInfoBO.setReturnTypeStr(enumsService.getDescr(ReturnType.getInstance(registerReturnPO.getReturnType())));
                //设置供应商信息
                String supplierName = organizationInfoService.querySupplierName(registerReturnPO.getSupplierNo());
                registerReturnInfoBO.setSupplierName(supplierName);
                result.add(registerReturnInfoBO);
            }
        }

        // When the query returns nothing, rows is an empty list rather than null.
        rspPageBaseBO.setRows(result);
        rspPageBaseBO.setRecordsTotal(page.getTotalCount());
        // The total field carries the page count, while recordsTotal carries the row count.
        rspPageBaseBO.setTotal(page.getTotalPages());
        rspPageBaseBO.setPageNo(page.getPageNo());
        return rspPageBaseBO;
    }
}
