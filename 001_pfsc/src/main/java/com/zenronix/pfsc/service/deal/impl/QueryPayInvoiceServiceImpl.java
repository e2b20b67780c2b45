/*
 * Serves pay-invoice header rows: lookup by notification number; get, update and delete by the
 * composite key of invoice code, number and date; and batch insert. All results pass through one
 * helper that maps persistence rows to response beans and sets code 0000. A caller can tell found
 * from not found only by whether the list is present.
 */
package com.zenronix.pfsc.service.deal.impl;

import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.pfsc.api.deal.QueryPayInvoiceService;
import com.zenronix.pfsc.api.deal.bo.BusiPayInvoiceInfoReqBO;
import com.zenronix.pfsc.api.deal.bo.BusiPayInvoiceInfoRspBO;
import com.zenronix.pfsc.api.deal.bo.PayInvoiceInfoBO;
import com.zenronix.pfsc.dao.PayInvoiceInfoMapper;
import com.zenronix.pfsc.dao.po.PayInvoiceInfo;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付发票(d_pay_invoice_info)：按通知单查询、按发票主键(代码+号码+开票日期)查询/删除/更新、批量新增
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.deal.QueryPayInvoiceService")
public class QueryPayInvoiceServiceImpl implements QueryPayInvoiceService {

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    @PostMapping("selectByNotifyNo")
    public BusiPayInvoiceInfoRspBO selectByNotifyNo(@RequestBody BusiPayInvoiceInfoReqBO bo) {
        // The list the mapper returns is mapped into the response, and a null list leaves the
        // field unset.
        return success(payInvoiceInfoMapper.selectByNotifyNo(bo.getNotificationNo()));
    }

    @Override
    @PostMapping("deleteByPrimaryKey")
    public BusiPayInvoiceInfoRspBO deleteByPrimaryKey(@RequestBody BusiPayInvoiceInfoReqBO bo) {
        PayInvoiceInfoBO iv = bo.getPayInvoiceInfoBO();
        // The three key parts together identify the row, and payInvoiceInfoBO must be non-null or
        // this line throws NullPointerException.
        payInvoiceInfoMapper.deleteByPrimaryKey(iv.getInvoiceCode(), iv.getInvoiceNo(), iv.getInvoiceDate());
        return success(null);
    }

    @Override
    @PostMapping("selectByPrimaryKey")
    public BusiPayInvoiceInfoRspBO selectByPrimaryKey(@RequestBody BusiPayInvoiceInfoReqBO bo) {
        PayInvoiceInfoBO iv = bo.getPayInvoiceInfoBO();
        PayInvoiceInfo found = payInvoiceInfoMapper.selectByPrimaryKey(iv.getInvoiceCode(), iv.getInvoiceNo(), iv.getInvoiceDate());
        // A single hit is wrapped in a one-element list; no hit leaves the list unset rather than
        // empty.
        return success(found == null ? null : Collections.singletonList(found));
    }

    @Override
    @PostMapping("batchInsert")
    public BusiPayInvoiceInfoRspBO batchInsert(@RequestBody BusiPayInvoiceInfoReqBO bo) {
        List<PayInvoiceInfo> rows = BeanMapper.mapList(bo.getNewIvDetails(), PayInvoiceInfo.class);
        // An empty mapped list skips the insert call.
        if (!rows.isEmpty()) {
            payInvoiceInfoMapper.batchInsert(rows);
        }
        return success(null);
    }

    @Override
    @PostMapping("updateByPrimaryKeySelective")
    public BusiPayInvoiceInfoRspBO updateByPrimaryKeySelective(@RequestBody BusiPayInvoiceInfoReqBO bo) {
        // The whole bean is copied by matching property names, so the composite key fields it
        // carries pick the row to update.
        payInvoiceInfoMapper.updateByPrimaryKeySelective(toPO(bo.getPayInvoiceInfoBO()));
        return success(null);
    }

    private static PayInvoiceInfo toPO(PayInvoiceInfoBO iv) {
        PayInvoiceInfo po = new PayInvoiceInfo();
        BeanUtils.copyProperties(iv, po);
        return po;
    }

    private static BusiPayInvoiceInfoRspBO success(List<PayInvoiceInfo> rows) {
        BusiPayInvoiceInfoRspBO rsp = new BusiPayInvoiceInfoRspBO();
        // Write endpoints pass null here, so their responses carry no list.
        if (rows != null) {
            rsp.setPayInvoiceInfoBOs(BeanMapper.mapList(rows, PayInvoiceInfoBO.class));
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }
}
