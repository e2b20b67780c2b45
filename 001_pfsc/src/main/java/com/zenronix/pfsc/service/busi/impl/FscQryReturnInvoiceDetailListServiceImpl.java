/*
 * Returns the return-invoice detail rows for a red application number. The application is loaded
 * by that number. When it exists and its red-blue flag is "1", the stored return details whose
 * applyNo2 equals the number are copied into response objects. In every other case a single row is
 * returned that holds the requested number in applyNo1, applyNo2 and applyNo3.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.FscQryReturnInvoiceDetailListService;
import com.zenronix.pfsc.api.busi.bo.FscQryReturnInvoiceDetailListReqBO;
import com.zenronix.pfsc.api.busi.bo.FscQryReturnInvoiceDetailListRspBO;
import com.zenronix.pfsc.api.busi.bo.InvoiceReturnDetailBO;
import com.zenronix.pfsc.core.dao.BillApplyInfoMapper;
import com.zenronix.pfsc.core.dao.InvoiceReturnDetailMapper;
import com.zenronix.pfsc.core.dao.po.BillApplyInfo;
import com.zenronix.pfsc.core.dao.po.InvoiceReturnDetail;
import com.zenronix.pfsc.dao.vo.InvoiceReturnDetailVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实现服务
 * 查询发票退票明细列表接口实现
 */
@RestController
@RequestMapping("fscExtService/1.0.0/com.zenronix.pfsc.api.busi.FscQryReturnInvoiceDetailListService")
public class FscQryReturnInvoiceDetailListServiceImpl implements FscQryReturnInvoiceDetailListService {

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * 查询发票退票明细列表接口实现
     */
    @Override
    @PostMapping("qry")
    public FscQryReturnInvoiceDetailListRspBO qry(@RequestBody FscQryReturnInvoiceDetailListReqBO reqBO) {

        // The request body is not null-checked, so a null body makes the getApplyNoRed call below
        // throw NullPointerException.
        FscQryReturnInvoiceDetailListRspBO rspBO = new FscQryReturnInvoiceDetailListRspBO();

        //根据入参申请单号查询开票申请信息
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(reqBO.getApplyNoRed());

        //红蓝标识为1时,按申请单号查询退票明细
        if (null != billApplyInfo && "1".equals(billApplyInfo.getRedBlue())){
            InvoiceReturnDetailVO invoiceReturnDetailVO = new InvoiceReturnDetailVO();
            // Only applyNo2 is set on the filter, so details are matched on that number alone.
            invoiceReturnDetailVO.setApplyNo2(reqBO.getApplyNoRed());
            List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectBy(invoiceReturnDetailVO);
            // When no details match, setRows is skipped, and rows keeps whatever default the
            // response object has rather than being set to an empty list.
            if (!CollectionUtils.isEmpty(invoiceReturnDetails)){
                List<InvoiceReturnDetailBO> invoiceReturnDetailBOS = new ArrayList<>();
                for (InvoiceReturnDetail invoiceReturnDetail:invoiceReturnDetails) {
                    InvoiceReturnDetailBO invoiceReturnDetailBO = new InvoiceReturnDetailBO();
                    // copyProperties copies each readable property of the stored detail onto the
                    // writable property of the same name and compatible type on the response
                    // object.
                    BeanUtils.copyProperties(invoiceReturnDetail,invoiceReturnDetailBO);
                    invoiceReturnDetailBOS.add(invoiceReturnDetailBO);
                }
                rspBO.setRows(invoiceReturnDetailBOS);
            }

            return rspBO;
        }else {
            //否则直接构造参数返回
            List<InvoiceReturnDetailBO> invoiceReturnDetailBOS = new ArrayList<>();

            // This branch covers both a missing application and one whose flag is not "1". For
            // example, applyNoRed "R1" gives one row with applyNo1, applyNo2 and applyNo3 all set
            // to "R1" and no other field set.
            InvoiceReturnDetailBO invoiceReturnDetailBO = new InvoiceReturnDetailBO();
            invoiceReturnDetailBO.setApplyNo2(reqBO.getApplyNoRed());
            invoiceReturnDetailBO.setApplyNo1(reqBO.getApplyNoRed());
            invoiceReturnDetailBO.setApplyNo3(reqBO.getApplyNoRed());

            invoiceReturnDetailBOS.add(invoiceReturnDetailBO);

            rspBO.setRows(invoiceReturnDetailBOS);

            return rspBO;
        }
    }
}
