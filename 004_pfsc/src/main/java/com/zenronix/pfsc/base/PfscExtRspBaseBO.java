/*
 * Response base for external services that adds a remark; its constructor presets the success code
 * and description from PfscRspConstants.
 */
package com.zenronix.pfsc.base;

import com.zenronix.pfsc.constant.PfscRspConstants;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 对外服务响应基类：respCode 取 PfscRspConstants 的编码（"0000" 成功），respDesc 为说明，另带备注。
 * 新建的应答即为成功；失败时服务设置失败编码或抛出业务异常。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PfscExtRspBaseBO extends PfscRspBaseBO {
    private static final long serialVersionUID = -1960542813274609281L;
    /**
     * 备注
     */
    private String remark;

    /**
     * Every new instance starts as success, so each failure path must overwrite respCode, as the
     * import service does with 18000.
     */
    public PfscExtRspBaseBO() {
        setRespCode(PfscRspConstants.RSP_CODE_SUCCESS);
        setRespDesc(PfscRspConstants.RSP_DESC_SUCCESS);
    }
}
