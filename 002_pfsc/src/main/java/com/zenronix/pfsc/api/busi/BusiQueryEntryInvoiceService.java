package com.zenronix.pfsc.api.busi;

import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRepBO;
import com.zenronix.pfsc.api.busi.bo.EntryInvoiceInfoRspBO;
import com.zenronix.pfsc.base.PfscExtRspPageBaseBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 查询入账发票
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("atour-fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiQueryEntryInvoiceService")
public interface BusiQueryEntryInvoiceService {

    /**
     * @Description 查询入账发票列表
     */
    @PostMapping("queryEntryInvoice")
    List<EntryInvoiceInfoRspBO> queryEntryInvoice(@RequestBody String reqStr);

    /**
     * @Description 查询入账发票分页列表
     */
    @PostMapping("queryPageEntryInvoice")
    PfscExtRspPageBaseBO<EntryInvoiceInfoRspBO> queryPageEntryInvoice(@RequestBody EntryInvoiceInfoRepBO reqBO);
}
