/*
 * Offers two POST endpoints that remove pay type config rows, either by pay config id or by pay
 * config detail id, through PayTypeConfigMapper. Any exception from the mapper is caught and
 * printed. The same empty response object is returned whether the call succeeded or failed, so the
 * caller cannot tell the two apart.
 */
package com.zenronix.pfsc.service.busi.impl;

import com.zenronix.pfsc.api.busi.BusiDelPayTypeConfigService;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigDetailFscRspBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscReqBo;
import com.zenronix.pfsc.api.busi.bo.UpdatePayConfigFscRspBo;
import com.zenronix.pfsc.dao.PayTypeConfigMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.pfsc.api.busi.BusiDelPayTypeConfigService")
public class BusiDelPayTypeConfigServiceImpl implements BusiDelPayTypeConfigService {
    @Autowired
    private PayTypeConfigMapper payTypeConfigMapper;
    @PostMapping("deletePayTypeConfig")
    public UpdatePayConfigFscRspBo deletePayTypeConfig(@RequestBody UpdatePayConfigFscReqBo updatePayConfigFscReqBo) {
        UpdatePayConfigFscRspBo updatePayConfigFscRspBo = new UpdatePayConfigFscRspBo();
        try{
            // The mapper's returned value, if any, is not read, so the number of rows removed is
            // never reported.
            payTypeConfigMapper.deleteByPayConfigId(updatePayConfigFscReqBo.getPayConfigId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return updatePayConfigFscRspBo;
    }

    @PostMapping("deletePayTypeConfigByDetailId")
    public UpdatePayConfigDetailFscRspBo deletePayTypeConfigByDetailId(@RequestBody UpdatePayConfigDetailFscReqBo updatePayConfigDetailFscReqBo) {
        UpdatePayConfigDetailFscRspBo updatePayConfigDetailFscRspBo = new UpdatePayConfigDetailFscRspBo();
        try{
            // This runs in the same way as the call above, but uses the detail id taken from the
            // request body.
            payTypeConfigMapper.deleteByPayConfigDetailId(updatePayConfigDetailFscReqBo.getPayConfigDetailId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return updatePayConfigDetailFscRspBo;
    }
}
